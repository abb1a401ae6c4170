/*
 * Holds the single binding id _all, set to 0.
 */
package com.ixvera.cruise.base;

public class BR {
  public static final int _all = 0;
}
