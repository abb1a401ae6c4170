/*
 * Binding-variable id table: only the catch-all id _all exists, valued 0.
 */
package com.ixvera.tencent_video;

public class BR {
  public static final int _all = 0;
}
