package com.google.android.gms.base;

/**
 * XML resource IDs with type byte 0x10, three entries numbered from index 0.
 */
public final class R$xml {
  public static final int provider_paths = 0x7f100000;
  public static final int widget = 0x7f100001;
  public static final int widgetwithtime = 0x7f100002;
}
