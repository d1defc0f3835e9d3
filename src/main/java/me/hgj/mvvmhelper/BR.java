/*
 * Fixed integer IDs for binding variables, starting with _all at zero.
 */
package me.hgj.mvvmhelper;

/**
 * BR的作用是创建每个变量的关联ID，这样我们就能在xml中使用该变量；
 */

public class BR {
  public static final int _all = 0;
  public static final int click = 1;
  public static final int view = 2;
  public static final int viewModel = 3;
}
