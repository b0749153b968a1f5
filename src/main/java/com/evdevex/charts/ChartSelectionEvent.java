package com.evdevex.charts;

/**
 * Describes a data point selection that has been applied.
 */
public class ChartSelectionEvent {

    private int mSelectedDataPointIndex;

    private int mPreviousSelectedIndex;

    private ChartSeries mSelectedSeries;

    private ChartSegment mSelectedSegment;

    /**
     * Gets the index of the selected data point, or -1 when the point was deselected.
     */
    public int getSelectedDataPointIndex() {
        return mSelectedDataPointIndex;
    }

    /**
     * Sets the index of the selected data point.
     */
    public void setSelectedDataPointIndex(int index) {
        mSelectedDataPointIndex = index;
    }

    /**
     * Gets the index of the data point selected before.
     */
    public int getPreviousSelectedIndex() {
        return mPreviousSelectedIndex;
    }

    /**
     * Sets the index of the data point selected before.
     */
    public void setPreviousSelectedIndex(int index) {
        mPreviousSelectedIndex = index;
    }

    /**
     * Gets the series of the selected data point.
     */
    public ChartSeries getSelectedSeries() {
        return mSelectedSeries;
    }

    /**
     * Sets the series of the selected data point.
     */
    public void setSelectedSeries(ChartSeries series) {
        mSelectedSeries = series;
    }

    /**
     * Gets the segment of the selected data point.
     */
    public ChartSegment getSelectedSegment() {
        return mSelectedSegment;
    }

    /**
     * Sets the segment of the selected data point.
     */
    public void setSelectedSegment(ChartSegment segment) {
        mSelectedSegment = segment;
    }
}
