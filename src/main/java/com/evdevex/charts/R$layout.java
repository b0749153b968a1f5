package com.evdevex.charts;

public abstract class R$layout {
    /**
     * Filled from R.layout when the class loads, not fixed at compile time.
     */
    public static final int chart_layout;
    public static final int chart_legend;
    public static final int chart_legend_item;
    public static final int range_navigator_layout;

    static {
        chart_layout = R.layout.chart_layout;
        chart_legend = R.layout.chart_legend;
        chart_legend_item = R.layout.chart_legend_item;
        range_navigator_layout = R.layout.range_navigator_layout;
    }
}
