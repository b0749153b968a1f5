package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdevex.charts.enums.AxisElementPosition;
import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;

/**
 * The strip of a cartesian axis that holds the axis line and its major and minor ticks. Its
 * thickness is the longest tick, never less than the line's stroke width.
 * <p>
 * With outside ticks the line lies on the strip edge facing the series and the ticks point away
 * from it; with inside ticks the strip overlaps the series, the line lies on its far edge and the
 * ticks point into the series.
 */
class CartesianAxisElementRenderer extends LayoutCalculator {

    CartesianAxisElementRenderer(ChartAxis axis) {
        super(axis);
    }

    @Override
    Size measure(Size availableSize) {
        float extent = Math.max(mAxis.mMajorTickStyle.getTickSize(), mAxis.mLineStyle.getStrokeWidth());
        if (mAxis.mSmallTickRequired) {
            extent = Math.max(extent, ((RangeAxisBase) mAxis).mMinorTickStyle.getTickSize());
        }
        mDesiredSize = mAxis.mOrientation == Orientation.Horizontal
                ? new Size(availableSize.mWidth, extent) : new Size(extent, availableSize.mHeight);
        return mDesiredSize;
    }

    /**
     * Draws in coordinates local to the strip. Across the axis, the line and the ticks start from
     * the same strip edge; along it, values are placed with the axis's valueToPoint.
     */
    @Override
    void onDraw(Canvas canvas, Size size) {
        boolean horizontal = mAxis.mOrientation == Orientation.Horizontal;
        float extent = horizontal ? size.mHeight : size.mWidth;
        float length = horizontal ? size.mWidth : size.mHeight;
        // The series lies above a bottom axis and right of a left axis; opposed axes face the other way.
        boolean seriesAtZero = horizontal != mAxis.mOpposedPosition;
        boolean inside = mAxis.tickPosition == AxisElementPosition.Inside;
        // The edge the line lies on, and the direction the ticks point from it.
        boolean lineAtZero = seriesAtZero != inside;
        float edge = lineAtZero ? 0 : extent;
        float direction = lineAtZero ? 1 : -1;

        if (mAxis.mLineStyle.canDraw()) {
            float line = edge + direction * mAxis.mLineStyle.getStrokeWidth() / 2;
            drawCross(canvas, horizontal, 0, length, line, mAxis.mLineStyle.getPaint(), true);
        }
        if (mAxis.mMajorTickStyle.canDraw()) {
            drawTicks(canvas, horizontal, (ArrayList<Double>) mAxis.tickPositions, edge,
                    edge + direction * mAxis.mMajorTickStyle.getTickSize(), mAxis.mMajorTickStyle.getPaint());
        }
        if (mAxis.mSmallTickRequired) {
            ChartAxisTickStyle minorTickStyle = ((RangeAxisBase) mAxis).mMinorTickStyle;
            if (minorTickStyle.canDraw()) {
                drawTicks(canvas, horizontal, (ArrayList<Double>) ((RangeAxisBase) mAxis).mSmallTickPoints,
                        edge, edge + direction * minorTickStyle.getTickSize(), minorTickStyle.getPaint());
            }
        }
    }

    private void drawTicks(Canvas canvas, boolean horizontal, ArrayList<Double> values, float from,
                           float to, Paint paint) {
        for (Double value : values) {
            float position = mAxis.valueToPoint(value);
            drawCross(canvas, horizontal, from, to, position, paint, false);
        }
    }

    /**
     * Draws a line from start to end at the given position; along the axis when alongAxis is true,
     * across it otherwise.
     */
    private static void drawCross(Canvas canvas, boolean horizontal, float start, float end,
                                  float position, Paint paint, boolean alongAxis) {
        if (horizontal == alongAxis) {
            canvas.drawLine(start, position, end, position, paint);
        } else {
            canvas.drawLine(position, start, position, end, paint);
        }
    }
}
