package com.evdevex.charts;

import android.graphics.Canvas;

/**
 * Measures and draws the axes (or grid lines) of a chart area, in area coordinates.
 */
public interface AxisLayout {

    /**
     * Measures for the given available size.
     */
    Size measure(Size availableSize);

    /**
     * Draws into the canvas of the hosting view.
     */
    void onDraw(Canvas canvas);
}
