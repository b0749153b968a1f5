package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdevex.charts.enums.Orientation;
import com.evdevex.charts.enums.Visibility;

/**
 * A band across the plot area from {@code start} to {@code start + width} on its axis (in axis
 * values, so category positions on a category axis), drawn behind the series.
 */
public class NumericalStripLine extends ChartStripLine {

    double mStart;

    double mWidth;

    Visibility mVisibility = Visibility.Visible;

    private final Paint mFillPaint = new Paint();

    public NumericalStripLine() {
        mLabelStyle = new ChartStripLineLabelStyle() { };
        mFillPaint.setColor(Color.LTGRAY);
    }

    /**
     * Fills the band on the given axis across the whole plot, in the strip line renderer's
     * coordinates: vertical for a horizontal axis, horizontal for a vertical one.
     */
    @Override
    void drawStripLines(Canvas canvas, ChartAxis chartAxis, ChartStripLine chartStripLine) {
        RectF plot = chartAxis.mSfChart.mSeriesClipRect;
        float from = chartAxis.valueToPoint(mStart);
        float to = chartAxis.valueToPoint(mStart + mWidth);
        RectF band = chartAxis.mOrientation == Orientation.Horizontal
                ? new RectF(from, 0, to, plot.height()) : new RectF(0, from, plot.width(), to);
        band.sort();
        canvas.drawRect(band.left, band.top, band.right, band.bottom, mFillPaint);
    }

    @Override
    public Visibility getVisibility() {
        return mVisibility;
    }

    /**
     * Redraws the strip lines once this line is on an axis of a chart.
     */
    @Override
    public void invalidate() {
        if (mAxis != null && mAxis.mSfChart != null) {
            mAxis.mSfChart.mChartStripLinesRenderer.invalidate();
        }
    }

    /**
     * Sets the axis value where the band starts.
     */
    public void setStart(double value) {
        mStart = value;
        invalidate();
    }

    /**
     * Sets the width of the band, in axis values.
     */
    public void setWidth(double value) {
        mWidth = value;
        invalidate();
    }

    /**
     * Sets the colour that fills the band.
     */
    public void setFillColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    /**
     * Sets the visibility; a line that is Gone is not drawn.
     */
    public void setVisibility(Visibility value) {
        mVisibility = value;
        invalidate();
    }
}
