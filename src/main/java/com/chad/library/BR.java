/*
 * Four integer constants numbered from zero, one per named property.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int view = 2;

  public static final int viewModel = 3;
}
