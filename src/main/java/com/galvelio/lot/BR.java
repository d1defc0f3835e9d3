/*
 * Data-binding variable ids, where _all (0) signals a change to every property.
 */
package com.galvelio.lot;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int view = 2;

  public static final int viewModel = 3;
}
