package com.google.android.gms.base;

/**
 * Raw resource IDs with type byte 0x0c. Because of sorted order, sound1 to sound3 get 0x0007 to
 * 0x0009, ahead of tickingsound.
 */
public final class R$raw {
  public static final int audienceapplause = 0x7f0c0000;
  public static final int clownhorn = 0x7f0c0001;
  public static final int ding = 0x7f0c0002;
  public static final int evillaugh = 0x7f0c0003;
  public static final int metalgong = 0x7f0c0004;
  public static final int rooster = 0x7f0c0005;
  public static final int school = 0x7f0c0006;
  public static final int sound1 = 0x7f0c0007;
  public static final int sound2 = 0x7f0c0008;
  public static final int sound3 = 0x7f0c0009;
  public static final int tickingsound = 0x7f0c000a;
}
