package com.evdevex.charts;

import android.graphics.Color;

import com.evdevex.charts.enums.EdgeLabelsVisibilityMode;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Base class for axes that display a numeric range.
 */
public abstract class RangeAxisBase extends ChartAxis {

    //region Fields

    //  Value of the MinorTicksPerInterval property.  The default value is 0.
    int mMinorTicksPerInterval = 0;
    /**
     * Minor grid lines also need a drawable style; see canDrawMinorGridLines.
     */
    private boolean mShowMinorGridLines = true;

    EdgeLabelsVisibilityMode mEdgeLabelsVisibilityMode = EdgeLabelsVisibilityMode.Default;

    //  Collection of double values where the small ticks are rendered.
    final ArrayList mSmallTickPoints = new ArrayList();

    ChartLineStyle mMinorGridLineStyle;

    ChartAxisTickStyle mMinorTickStyle;

    //endregion
    
    //region Constructor

    protected RangeAxisBase() {
        mMinorGridLineStyle = new ChartLineStyle();
        // Style changes are reported back to this axis.
        mMinorGridLineStyle.valueChangedListener = this;
        mMinorGridLineStyle.setStrokeColor(Color.rgb(0xb8, 0xb8, 0xb8));
        mMinorGridLineStyle.setStrokeWidth(0.3f);
        mMinorGridLineStyle.getPaint().setAntiAlias(true);
        mMinorTickStyle=new ChartAxisTickStyle();
        mMinorTickStyle.setTickSize(4);
        mMinorTickStyle.valueChangedListener = this;
    }

    //endregion
    
    //region Properties

    /**
     * Gets the value that indicates how edge labels are to be displayed.
     * @remarks
     * This property gets or sets a value that indicates how edge labels are to be displayed. Edge labels are the labels
     *   that represent minimum value in axis  and maximum value in axis.
     */
    public EdgeLabelsVisibilityMode getEdgeLabelsVisibilityMode() {
        return mEdgeLabelsVisibilityMode;
    }

    //region MinorGridLineStyle
	/// <summary>
	/// Gets the style that indicates how minor grid lines are drawn on a chart.
	/// </summary>
	/// <remarks>
	/// Minor grid lines appear between the labels of the major grid lines.
	/// </remarks>
	/// <seealso cref="ChartLineStyle"/>
    public ChartLineStyle getMinorGridLineStyle() {
        return mMinorGridLineStyle;
    }

    /**
     * Gets the style of the minor tick of the axis.
     */
    public ChartAxisTickStyle getMinorTickStyle() {
        return mMinorTickStyle;
    }
	
    /**
     * Gets the number of minor ticks per interval of major ticks.
     * @remarks
     * Minor ticks appear between major ticks.
     */
    public int getMinorTicksPerInterval() {
        return this.mMinorTicksPerInterval;
    }

	/**
     * Gets a value indicating whether to show minor grid lines of the axis.
     * @remarks
     * Minor grid lines appear between major grid lines.
     */
    public boolean getShowMinorGridLines() {
        return this.mShowMinorGridLines;
    }

    /**
     * Sets the value that indicates how edge labels are to be displayed.
     */
    public void setEdgeLabelsVisibilityMode(EdgeLabelsVisibilityMode value) {
        if (mEdgeLabelsVisibilityMode != value) {
            mEdgeLabelsVisibilityMode = value;
            // The axis is laid out again only when the mode actually changes.
            layoutAxis();
        }
    }

    public void setMinorTicksPerInterval(int value) {
        if (mMinorTicksPerInterval == value) {
            return;
        }
        mMinorTicksPerInterval = value;
        // Any count of 0 or less turns minor ticks off.
        this.mSmallTickRequired = mMinorTicksPerInterval > 0 ? true : false;
        layoutAxis();
    }

    public void setShowMinorGridLines(boolean value) {
        if (mShowMinorGridLines == value) {
            return;
        }
        mShowMinorGridLines = value;
        layoutAxis();
    }

    //endregion

    //region Methods

    /**
     * For radial axis, get the polar coordinates at a given value in an axis
     * */
    @Override
    public float valueToPolarCoefficient(double value) {
        // Maps a value onto 0..1 across the visible range. With start 10 and delta 40, value 30
        // gives 0.5. Values outside the range fall below 0 or above 1.
        return (float) ((value - mVisibleRange.mStart) / mVisibleRange.mDelta);
    }

    /**
     * Compute the start and end position for small tick based on the interval and minor ticks per interval.
     */
    protected void addSmallTicksPoint(double start, double interval) {
        // Adds the minor ticks between start and start + interval. With interval 10 and 4 minor
        // ticks, the shift is 2 and the ticks are at 2, 4, 6 and 8 past start.
        double minorTickshiftValue = interval / (mMinorTicksPerInterval + 1);
        double minorTickValue = start + minorTickshiftValue;
        double endValue = mVisibleRange.mEnd;
        double localMax = start + interval;
        while (true) {
            // Rounding to two decimals stops accumulated error from letting a tick land just under
            // the next major tick. Ticks also stop at the visible end.
            if ((double)Math.round(minorTickValue * 100.0)/100.0 < localMax && minorTickValue <= endValue) {
                // Ticks outside the visible range are skipped, but the walk carries on.
                if (mVisibleRange.inside(minorTickValue)) {
                    mSmallTickPoints.add(minorTickValue);
                }
                minorTickValue = minorTickValue + minorTickshiftValue;
            } else {
                break;
            }
        }
    }

    /**
     * Returns whether the minor grid lines can be drawn.
     */
    boolean canDrawMinorGridLines() {
        return (mShowMinorGridLines &&
            mMinorGridLineStyle.canDraw());
    }

    /**
     * The set interval, or the nice interval of the range when none is set.
     */
    @Override
    protected double calculateActualInterval(DoubleRange actualRange, Size size) {
        // A NaN, zero or negative interval falls back to the computed nice interval.
        if (!Double.isNaN(mInterval) && mInterval > 0) {
            return mInterval;
        }

        return calculateNiceInterval(actualRange, size);
    }

    /**
     * The visible range as the base class finds it, with the interval of a zoomed axis.
     */
    @Override
    protected void calculateVisibleRange(Size size) {
        super.calculateVisibleRange(size);
        // Only when zoomed is the visible interval recomputed from the visible range. An explicit
        // interval is kept unless auto interval on zoom is enabled.
        if (mZoomFactor < 1 || mZoomPosition > 0) {
            double interval;
            if (!Double.isNaN(mInterval)) {
                interval = mInterval;
                if (mAutoIntervalOnZoomingEnabled) {
                    interval = calculateNiceInterval(mVisibleRange, size);
                }
            } else {
                interval = calculateNiceInterval(mVisibleRange, size);
            }
            mVisibleInterval = interval;
        }
    }

    /**
     * Generates the tick and label positions of the axis.
     */
    @Override
    protected void generateVisibleLabels() {
        final double added = mVisibleInterval;
        double point;
        mSmallTickPoints.clear();

		/** checking for edge labels */
        if ((getEdgeLabelsVisibilityMode() == EdgeLabelsVisibilityMode.AlwaysVisible) || (getEdgeLabelsVisibilityMode() == EdgeLabelsVisibilityMode.Visible && mZoomFactor == 1.0f)) {
            point = mVisibleRange.mStart;
        }
        else
        {
            // Otherwise the start is snapped down to a multiple of the interval. With start 13 and
            // interval 5 this gives 10: no label is made there, but its minor ticks can still fall
            // inside the range; -13 gives -15.
            point = Math.floor(mVisibleRange.mStart / mVisibleInterval) * mVisibleInterval;
        }
        final double end = mVisibleRange.mEnd;

		// generate a label at each interval
        while (point <= end && !Double.isInfinite(point)) {
            if (mVisibleRange.inside(point)) {
                mVisibleLabels.add(new ChartAxisLabel(this, point, getLabelContent(point)));
                tickPositions.add(point);
            }
			// generating minor ticks point
            if (mMinorTicksPerInterval>0) {
                addSmallTicksPoint(point, mVisibleInterval);
            }
            // BigDecimal addition avoids binary drift. 0.1 + 0.2 stays 0.3 rather than
            // 0.30000000000000004.
            point = BigDecimal.valueOf(point).add(BigDecimal.valueOf(added)).doubleValue();
        }

		// adding extra label at the end
        if (mVisibleLabels.get(mVisibleLabels.size() - 1).getPosition()!= mVisibleRange.mEnd && (getEdgeLabelsVisibilityMode() == EdgeLabelsVisibilityMode.AlwaysVisible || (getEdgeLabelsVisibilityMode() == EdgeLabelsVisibilityMode.Visible && mZoomFactor == 1.0f))) {
            mVisibleLabels.add(new ChartAxisLabel(this, mVisibleRange.mEnd, getLabelContent(mVisibleRange.mEnd)));
            tickPositions.add(mVisibleRange.mEnd);
        }
        
    }

    //endregion
}
