/*
 * Holds one binding variable id, _all, with value 0, for the mapper.
 */
package com.ixvera.cruise.user;

public class BR {
  public static final int _all = 0;
}
