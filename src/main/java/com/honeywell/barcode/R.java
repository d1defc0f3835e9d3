package com.honeywell.barcode;

public final class R {
  private R() {}
}
