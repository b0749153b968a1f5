/*
 * Shrinks a rectangle or a size by per-side insets, never letting the remaining width or height go
 * below zero.
 */
package com.evdevex.charts.utils;

import android.graphics.RectF;

import com.evdevex.charts.Size;

public abstract class ChartLayoutUtils {

    /**
     * Returns a new RectF shifted by left and top; e.g. width 100, left 10, right 20 gives width
     * 70.
     */
    public static RectF subtractThickness(RectF rect, float left, float top, float right, float bottom) {
        float x = rect.left + left, y = rect.top + top, width = 0, height = 0;
        width = rect.width() > left + right ? rect.width() - (left + right) : width;
        height = rect.height() > top + bottom ? rect.height() - (top + bottom) : height;
        return new RectF(x, y, width + x, height + y);
    }

    /**
     * Mutates and returns the given Size; argument order is left, right, top, bottom, unlike the
     * RectF overload.
     */
    public static Size subtractThickness(Size size, float left, float right, float top, float bottom) {
        size.setWidth(Math.max(size.getWidth() - left - right, 0));
        size.setHeight(Math.max(size.getHeight() - top - bottom, 0));
        return size;
    }
}
