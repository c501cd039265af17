/*
 * Maps names to fixed integer constants numbered 0 to 4, with _all taking 0.
 */
package com.dorvoro.shapeutils;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int data = 2;

  public static final int handler = 3;

  public static final int viewModel = 4;
}
