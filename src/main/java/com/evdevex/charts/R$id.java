package com.evdevex.charts;

public abstract class R$id {

    /**
     * Every field except legendScrollView is filled in the static block, so none of them is a
     * compile-time constant. They are read from R.id when the class loads and cannot be used as
     * switch case labels.
     */
    public static final int axisLayout;
    public static final int bottom_labels;
    public static final int chartAreaLayout;
    public static final int chartTitle;
    public static final int content;
    public static final int dataMarkerLayout;
    public static final int gridLineLayout;
    public static final int gridLinesLayout;
    public static final int iconView;
    public static final int label;
    public static final int legendHeader;
    public static final int legendItemsLayout;
    /**
     * This literal is a compile-time constant, so code using it keeps this exact number.
     */
    public static final int legendScrollView = 2131230952;
    public static final int legendViewGroup;
    public static final int rootLayout;
    public static final int seriesLayout;
    public static final int stripLinesLayout;
    public static final int technicalIndicatorLayout;
    public static final int thumbLayout;
    public static final int top_labels;

    static {
        axisLayout = R.id.axisLayout;
        bottom_labels = R.id.bottom_labels;
        chartAreaLayout = R.id.chartAreaLayout;
        chartTitle = R.id.chartTitle;
        content = R.id.content;
        dataMarkerLayout = R.id.dataMarkerLayout;
        gridLineLayout = R.id.gridLineLayout;
        gridLinesLayout = R.id.gridLinesLayout;
        iconView = R.id.iconView;
        label = R.id.label;
        legendHeader = R.id.legendHeader;
        legendItemsLayout = R.id.legendItemsLayout;
        legendViewGroup = R.id.legendViewGroup;
        rootLayout = R.id.rootLayout;
        seriesLayout = R.id.seriesLayout;
        stripLinesLayout = R.id.stripLinesLayout;
        technicalIndicatorLayout = R.id.technicalIndicatorLayout;
        thumbLayout = R.id.thumbLayout;
        top_labels = R.id.top_labels;
    }
}
