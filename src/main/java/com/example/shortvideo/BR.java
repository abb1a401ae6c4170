/*
 * Declares a single int constant, _all, with value zero.
 */
package com.example.shortvideo;

/**
 * 自动生成的类
 */

public class BR {
  public static final int _all = 0;

}
