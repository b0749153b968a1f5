package com.evdevex.charts;

public abstract class R$string {
    /**
     * Filled from R.string when the class loads.
     */
    public static final int q;
    public static final int quarter;
    public static final int w;
    public static final int week;

    static {
        q = R.string.q;
        quarter = R.string.quarter;
        w = R.string.w;
        week = R.string.week;
    }
}
