package com.evdevex.charts;

import android.graphics.Canvas;

/**
 * The labels strip of a cartesian axis. It measures and draws the axis's visible labels through
 * the horizontal or vertical {@link AxisLabelLayout} that fits the axis's current orientation.
 */
class CartesianAxisLabelsRenderer extends LayoutCalculator {
    /**
     * The label layout made by the last measure.
     */
    AxisLabelLayout mLabelLayout;

    CartesianAxisLabelsRenderer(ChartAxis axis) {
        super(axis);
    }

    /**
     * The label layout is made anew each time, because the orientation can change when a series
     * is transposed.
     */
    @Override
    Size measure(Size availableSize) {
        mLabelLayout = AxisLabelLayout.createAxisLayout(mAxis);
        mDesiredSize = mLabelLayout.measure(availableSize);
        return mDesiredSize;
    }

    @Override
    void onDraw(Canvas canvas, Size size) {
        if (mLabelLayout != null) {
            mLabelLayout.onDraw(canvas, size);
        }
    }
}
