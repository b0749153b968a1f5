package com.evdevex.charts;

import android.graphics.Canvas;

/**
 * A measurable, drawable strip of one cartesian axis (its labels, or its line and ticks),
 * placed by an offset across the axis.
 */
abstract class LayoutCalculator {

    ChartAxis mAxis;

    /**
     * The size found by the last measure.
     */
    Size mDesiredSize;

    float mLeft;

    float mTop;

    LayoutCalculator(ChartAxis axis) {
        mAxis = axis;
    }

    /**
     * Sets the strip's left offset within the axis.
     */
    void setLeft(float left) {
        mLeft = left;
    }

    /**
     * Sets the strip's top offset within the axis.
     */
    void setTop(float top) {
        mTop = top;
    }

    /**
     * Gets the strip's left offset within the axis.
     */
    float getLeft() {
        return mLeft;
    }

    /**
     * Gets the strip's top offset within the axis.
     */
    float getTop() {
        return mTop;
    }

    /**
     * Gets the size found by the last measure.
     */
    Size getDesiredSize() {
        return mDesiredSize;
    }

    /**
     * Measures the strip for the available size and stores its desired size.
     */
    abstract Size measure(Size availableSize);

    /**
     * Draws the strip; the canvas is translated to the strip's origin.
     */
    abstract void onDraw(Canvas canvas, Size size);
}
