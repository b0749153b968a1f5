package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;

/**
 * Draws cartesian grid lines: across the series clip rect, a vertical line at each tick of a
 * horizontal axis and a horizontal line at each tick of a vertical axis. The cartesian sibling of
 * {@link PolarGridLinesRenderer}.
 */
class CartesianGridLinesRenderer implements AxisLayout {

    SfChart mArea;

    /**
     * Grid lines take their positions from the axes, so there is nothing to measure.
     */
    @Override
    public Size measure(Size availableSize) {
        return availableSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF clipRect = mArea.mSeriesClipRect;
        if (clipRect == null) {
            return;
        }
        for (ChartAxis axis : mArea.mAxes) {
            // Axes not yet arranged have no position to draw at.
            if (axis.mRenderedRect == null) {
                continue;
            }
            if (axis.canDrawMajorGridLines()) {
                drawLines(canvas, axis, clipRect, (ArrayList<Double>) axis.tickPositions,
                        axis.mMajorGridLineStyle.getPaint());
            }
            if (axis.mSmallTickRequired && ((RangeAxisBase) axis).canDrawMinorGridLines()) {
                drawLines(canvas, axis, clipRect, (ArrayList<Double>) ((RangeAxisBase) axis).mSmallTickPoints,
                        ((RangeAxisBase) axis).getMinorGridLineStyle().getPaint());
            }
        }
    }

    /**
     * Draws one line across the clip rect at each value. valueToPoint is relative to the axis's
     * arrange rect, which is in area coordinates.
     */
    private void drawLines(Canvas canvas, ChartAxis axis, RectF clipRect, ArrayList<Double> values,
                           Paint paint) {
        for (Double value : values) {
            float position = axis.valueToPoint(value);
            if (axis.mOrientation == Orientation.Horizontal) {
                float x = axis.mArrangeRect.left + position;
                canvas.drawLine(x, clipRect.top, x, clipRect.bottom, paint);
            } else {
                float y = axis.mArrangeRect.top + position;
                canvas.drawLine(clipRect.left, y, clipRect.right, y, paint);
            }
        }
    }
}
