/*
 * Declares a single binding identifier constant, _all, set to zero.
 */
package com.melbetor.calculator;

public class BR {
  public static final int _all = 0;
}
