package com.evdevex.charts;

import android.graphics.Canvas;

/**
 * The labels strip of a cartesian axis. It measures and draws the axis's visible labels through
 * the horizontal or vertical {@link AxisLabelLayout} that fits the axis's current orientation.
 */
class CartesianAxisLabelsRenderer implements LayoutCalculator {

    ChartAxis mAxis;

    /**
     * The label layout made by the last measure.
     */
    AxisLabelLayout mLabelLayout;

    Size mDesiredSize;

    float mLeft;

    float mTop;

    CartesianAxisLabelsRenderer(ChartAxis axis) {
        mAxis = axis;
    }

    @Override
    public float getLeft() {
        return mLeft;
    }

    @Override
    public void setLeft(float left) {
        mLeft = left;
    }

    @Override
    public float getTop() {
        return mTop;
    }

    @Override
    public void setTop(float top) {
        mTop = top;
    }

    @Override
    public Size getDesiredSize() {
        return mDesiredSize;
    }

    /**
     * The label layout is made anew each time, because the orientation can change when a series
     * is transposed.
     */
    @Override
    public Size measure(Size availableSize) {
        mLabelLayout = AxisLabelLayout.createAxisLayout(mAxis);
        mDesiredSize = mLabelLayout.measure(availableSize);
        return mDesiredSize;
    }

    @Override
    public void onDraw(Canvas canvas, Size size) {
        if (mLabelLayout != null) {
            mLabelLayout.onDraw(canvas, size);
        }
    }
}
