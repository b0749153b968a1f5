package com.evdevex.charts;

import android.graphics.Canvas;

/**
 * A measurable, drawable strip of one cartesian axis (its labels, or its line and ticks),
 * placed by an offset across the axis.
 */
interface LayoutCalculator {

    /**
     * Sets the strip's left offset within the axis.
     */
    void setLeft(float left);

    /**
     * Sets the strip's top offset within the axis.
     */
    void setTop(float top);

    /**
     * Gets the strip's left offset within the axis.
     */
    float getLeft();

    /**
     * Gets the strip's top offset within the axis.
     */
    float getTop();

    /**
     * Measures the strip for the available size and stores its desired size.
     */
    Size measure(Size availableSize);

    /**
     * Gets the size found by the last measure.
     */
    Size getDesiredSize();

    /**
     * Draws the strip; the canvas is translated to the strip's origin.
     */
    void onDraw(Canvas canvas, Size size);
}
