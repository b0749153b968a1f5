package com.evdevex.charts;

import android.graphics.RectF;

/**
 * What a series hands to the tooltip behaviour for one hit data point: the series, the point,
 * its label text, the anchor in chart coordinates and the label rect. The label rect is shared
 * by reference with the behaviour and the tooltip view.
 */
class TooltipInfo {

    /**
     * The series that was hit.
     */
    ChartSeries mSeries;

    /**
     * The x of the anchor point.
     */
    float mXPosition;

    /**
     * The y of the anchor point.
     */
    float mYPosition;

    /**
     * The index of the data point that was hit.
     */
    int mDataPointIndex;

    /**
     * The text of the tooltip.
     */
    String mLabel;

    /**
     * The data point that was hit.
     */
    ChartDataPoint mChartDataPoint;

    /**
     * The rect of the tooltip label.
     */
    RectF mLabelRect = new RectF();
}
