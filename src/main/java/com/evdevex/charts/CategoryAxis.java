/*
 * Axis whose positions are data indices. Each range padding pass picks, as the label source, the
 * visible series on this axis with the most points. Labels come from that series' numeric x
 * values, formatted as dates or numbers, or else from its string x values. With between-ticks
 * placement, the range is widened by half a category and ticks sit halfway between the labels.
 */
package com.evdevex.charts;

import com.evdevex.charts.enums.LabelPlacement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * CategoryAxis class responsible for holding the properties related to category
 * axis and needs to be set to XAxis property of the series when {@link ChartSeries} series
 * is added to the chart.
 */

public class CategoryAxis extends ChartAxis {

    /**
     * Used to store the label placement information.
     */
    LabelPlacement mLabelPlacement = LabelPlacement.OnTicks;

    ChartSeries mActualSeries;

    /**
     * Initializes a new class instance for category axis.
     */
    public CategoryAxis() {
        // The constructor starts with an empty strip line list, so the listener is in place before
        // any strip line is added.
        setStripLines(new com.evdevex.charts.ObservableArrayList());
    }

    /**
     * Picks the visible series on this axis with the largest data count; because the test is >,
     * the first series wins among equal counts. Returns null when none qualify. The chart must be
     * set.
     */
    private final ChartSeries getActualSeries() {
        ChartSeries actualSeries = null;
        int seriesDataCount = 0;
        for (ChartSeries series : mSfChart.mVisibleSeries) {
            if (series instanceof AxisBase && (((AxisBase) series).getActualXAxis() == this) && series.mDataCount > seriesDataCount) {
                actualSeries = series;
                seriesDataCount = series.mDataCount;
            }
        }
        return actualSeries;
    }

    /** {@inheritDoc} */
    @Override
    protected DoubleRange applyRangePadding(DoubleRange range, double actualInterval) {
        // The label source is refreshed here, so generateVisibleLabels and getLabelContent depend
        // on this having run first.
        mActualSeries = getActualSeries();

        // Add extra range to achieve major ticks between category values.
        if (mLabelPlacement == LabelPlacement.BetweenTicks) {
            // Example: a range of 0..4.7 becomes -0.5..4.5. The start is always -0.5 and the end
            // is truncated to a whole category.
            range = new DoubleRange(-0.5, (int)range.mEnd + 0.5);
        }
        return range;
    }

    /** {@inheritDoc} */
    @Override
    protected double calculateActualInterval(DoubleRange range, Size availableSize) {
        double interval = Double.NaN;

        // An explicit positive interval is used as given.
        if (!Double.isNaN(mInterval) && mInterval > 0) {
            interval = mInterval;
            return interval;
        } else {
            double categories = getActualDesiredIntervalsCount(availableSize);
            // Example: a delta of 20 over 6 desired intervals gives floor(3.33) = 3; a delta of 3
            // gives floor(0.5) = 0, raised to 1, since categories are whole steps.
            interval = Math.max(1.0, Math.floor(range.mDelta / categories));
            return interval;
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void generateVisibleLabels() {

        if (mActualSeries == null) {
            return;
        }

        DoubleRange range = mVisibleRange;
        ChartAxisLabel label;
        Object labelContent;

        double interval = mActualInterval;
        double visibleInterval = mVisibleInterval;
        double firstLabelValue = range.mStart;
        // Aligns the start to a multiple of the interval. Example: start 3.5 with interval 2 gives
        // 2.
        double startPos = firstLabelValue - firstLabelValue % interval;

        int seriesDataCount = mActualSeries.mDataCount;

        double i = startPos;
        double position = 0.0;
        while (i <= range.mEnd) {
            double position1 = i;

            if (range.inside(position1)) {
                // Only positions that index real data get labels.
                if (position1 < seriesDataCount && position1 > -1) {
                    position = (int) Math.round(position1);
                    labelContent = getLabelContent(position);
                    label = new ChartAxisLabel(this, position, labelContent);

                    mVisibleLabels.add(label);

                    // Labels and ticks coincide unless ticks go between categories.
                    if (mLabelPlacement != LabelPlacement.BetweenTicks) {
                        tickPositions.add(position);
                    }
                }
            }

            i += visibleInterval;
        }

        // For BetweenTicks placement, ticks are placed halfway between the
        // category values.
        // Ex: 0.5, 1.5, 2.5, 3.5.
        if (mLabelPlacement == LabelPlacement.BetweenTicks) {
            double tickPosition = 0.0;
            i = startPos;

            while (i <= range.mEnd) {
                // Example: i = 2 places a tick at 1.5.
                tickPosition = (int) Math.round(i) - 0.5;
                if (range.inside(tickPosition)) {
                    if (tickPosition < seriesDataCount && tickPosition > -1) {
                        tickPositions.add(tickPosition);
                    }
                }
                i += 1;
            }

            // Adds one more tick half a step past the last category. Example: range -0.5..4.5 with
            // 5 points gives ticks at -0.5 through 3.5 in the loop, and 4.5 here.
            tickPosition += 1;
            if (range.inside(tickPosition)) {
                if (tickPosition < seriesDataCount && tickPosition > -1) {
                    tickPositions.add(tickPosition);
                }
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    protected Object getLabelContent(double point) {
        Object labelContent = null;
        // Numeric x values are indexed by the position; date values are read as epoch
        // milliseconds, with dd/MM/yyyy used when no label format is set.
        double[] xValues = mActualSeries.mChartDataManager.xValues;

        if (xValues != null && xValues.length > point && point >= 0) {
            switch (mActualSeries.mXAxisValueType) {
                case Date:
                    String format = mLabelStyle.getLabelFormat();
                    if (format == null) {
                        format = "dd/MM/yyyy";
                    }
                    SimpleDateFormat sdf = new SimpleDateFormat(format);
                    double millis = xValues[(int) point];
                    labelContent = sdf.format(new Date((long) millis));
                    break;
                case Double:
                    double value = xValues[(int) point];
                    labelContent = super.getLabelContent(value);
                    break;
            }
        }
        else {
            // When the position falls outside the numeric values, the category's string x value is
            // used instead.
            ArrayList xStringValues = mActualSeries.mChartDataManager.mXStringValues;
            if (xStringValues != null && xStringValues.size() > point && point >= 0) {
                labelContent = xStringValues.get((int) point);
            }
        }
        return labelContent;
    }

    /**
     * Returns the label placement.
     * @return LabelPlacement
     */
    public LabelPlacement getLabelPlacement() {
        return mLabelPlacement;
    }

    /**
     * Returns the strip Lines.
     * @return ObservableArrayList
     */
    public com.evdevex.charts.ObservableArrayList getStripLines() {
        return mStripLines;
    }

    /**
     * Specifies the label placement.
     * @param value
     */
    public void setLabelPlacement(LabelPlacement value) {
        if (mLabelPlacement != value) {
            mLabelPlacement = value;
            // The axis is laid out again only when the placement changes.
            layoutAxis();
        }
    }

    /**
     * Specifies the strip lines to render or highlight the particular rectangular regions on the chart.
     * @param value
     */
    public void setStripLines(com.evdevex.charts.ObservableArrayList value) {
        // A non-empty list invalidates its first strip line and returns without laying out the
        // axis; an empty or null list lays out the axis instead.
        if (value != null) {
            mStripLines = value;
            mStripLines.setOnCollectionChangedListener(stripLinesCollectionChanged);
            if (mStripLines.size() > 0) {
                mStripLines.get(0).invalidate();
                return;
            }
        } else {
            mStripLines = null;
        }
        layoutAxis();
    }
}
