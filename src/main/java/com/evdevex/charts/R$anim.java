package com.evdevex.charts;

/**
 * Animation resource identifiers of this library.
 */
public abstract class R$anim {
    public static final int fadein = 2130771983;
    public static final int fadeout = 2130771984;
    public static final int scale_in = 2130771985;
    public static final int scale_out = 2130771986;
}
