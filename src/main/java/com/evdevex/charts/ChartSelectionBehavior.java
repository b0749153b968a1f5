/*
 * Turns a short tap into data-point selection. onTouchDown records the press, and onTouchUp counts
 * it as a tap only if the finger moved less than a density-scaled distance. onPointerClicked then
 * finds the first selectable series with a point under the tap. A changing event goes first to the
 * chart's listener and then to onSelectionChanging, which applies the selection unless it was
 * cancelled; only after that is a changed event raised. The behavior's selectedDataPointIndex and
 * each series's current and previous selected indexes together decide whether a tap selects a
 * point, moves the selection or clears it.
 */
package com.evdevex.charts;

public class ChartSelectionBehavior extends ChartBehavior {

    float previousX, previousY;

    boolean isDefaultBehavior;

    /**
     * -1 means nothing is selected. Both event builders read this field, so it must be set before
     * they run.
     */
    int selectedDataPointIndex = -1;

    void onPointerClicked(float x, float y) {
        ChartSeries series;
        ChartSegment segment;

        // Walks the visible series from last to first and stops at the first hit, so a tap selects
        // in at most one series.
        for (int index = sfChart.mVisibleSeries.size() - 1; index >= 0; --index) {
            series = sfChart.mVisibleSeries.get(index);

            if (series.mDataPointSelectionEnabled) {
                selectedDataPointIndex = series.getDataPointIndex(x, y);
                if (selectedDataPointIndex >= 0) {
                    segment = series.mSelectedSegment;

                    // The changed event fires only if neither the listener nor onSelectionChanging
                    // cancelled.
                    if (raiseSelectionChangingListener(series, segment))
                        raiseSelectionChangedListener(series, segment);
                    return;
                }
            }
        }
    }

    protected void onSelectionChanged(ChartSelectionEvent selectionEvent) {

    }

    protected void onSelectionChanging(ChartSelectionChangingEvent selectionChangingEvent) {
        // Runs after the chart's listener, so a cancel set there is honored. A subclass that
        // overrides this decides whether segment colors update.
        if (!selectionChangingEvent.isCancel())
            updateSegmentSelection(selectionChangingEvent.getSelectedSeries(), selectedDataPointIndex);
    }

    @Override
    protected void onTouchDown(float x, float y) {
        super.onTouchDown(x, y);
        previousX = x;
        previousY = y;
    }

    @Override
    protected void onTouchUp(float x, float y) {
        super.onTouchUp(x, y);

        float touchValue = 35.0f, scrollValue = 50.0f;

        // A tap allows up to 35 dp of horizontal and 50 dp of vertical movement; at density 2 that
        // is 70 and 100 pixels.
        if (Math.abs(x - previousX) <= touchValue * SfChart.DENSITY && Math.abs(y - previousY) <= scrollValue * SfChart.DENSITY)
            onPointerClicked(x, y);
    }

    /**
     * Fires when the selection is changed.
     */
    void raiseSelectionChangedListener(ChartSeries series, ChartSegment segment) {
        //Create new SelectionEvent
        ChartSelectionEvent event = new ChartSelectionEvent();
        //Set the changed data point index
        event.setSelectedDataPointIndex(selectedDataPointIndex);
        //Set the previous selected data point index
        event.setPreviousSelectedIndex(series.mPreviousSelectedDataPointIndex);
        //Set the changed series
        if (selectedDataPointIndex != -1)
            event.setSelectedSeries(series);
        else
            event.setSelectedSeries(null);
        event.setSelectedSegment(segment);

        //Fires the listener while data point selection changed
        sfChart.raiseOnSelectionChangedListener(event);

        //calls onSelectionChanged
        onSelectionChanged(event);

        // Updated after notifying, so the event above still carried the old previous index.
        series.mPreviousSelectedDataPointIndex = series.mSelectedDataPointIndex;
    }

    /**
     * Fires when the selection is about to change.
     */
    boolean raiseSelectionChangingListener(ChartSeries series, ChartSegment segment) {
        // Creates new ChartSelectionChangingEvent
        ChartSelectionChangingEvent event = new ChartSelectionChangingEvent();
        event.setSelectedDataPointIndex(selectedDataPointIndex);
        // Set the previous selected data point index
        event.setPreviousSelectedIndex(series.mPreviousSelectedDataPointIndex);
        // Set the changing series
        event.setSelectedSeries(series);
        //Set the selected segment
        event.setSelectedSegment(segment);

        //Fires the listener while data point selection is changing
        sfChart.raiseOnSelectionChangingListener(event);

        // calls onSelectionChanging method
        onSelectionChanging(event);
        return !event.isCancel();
    }

    void resetColor(ChartSeries series, int selectedIndex) {
        if (series.isIndividualSegment()) {
            ChartSegment selectedSegment = series.getChartSegments().get(selectedIndex);
            selectedSegment.isSelected = false;
            selectedSegment.setColor(series.getSeriesColor(selectedIndex));
        }
    }

    void updateSegmentColor(ChartSeries series, int selectedIndex) {
        // Integer.MAX_VALUE marks that no selection color was set, which leaves the segment's
        // color unchanged.
        if (series.mSelectedDataPointColor != Integer.MAX_VALUE) {
            series.getChartSegments().get(selectedIndex).isSelected = true;
            series.getChartSegments().get(selectedIndex).setColor(series.getSelectedDataPointColor());
        }
    }

    void updateSegmentSelection(ChartSeries series, int selectedDataPointIndex) {
        int oldIndex = series.mPreviousSelectedDataPointIndex;

        // Tapping the point already recorded as previous clears the selection. For example,
        // tapping index 3 twice clears both indexes on the second tap, so the changed event
        // reports index -1 and no series.
        if (selectedDataPointIndex == oldIndex) {
            series.mSelectedDataPointIndex = -1;
            this.selectedDataPointIndex = -1;
            // Reset the selection color
            resetColor(series, selectedDataPointIndex);

            if (series instanceof AccumulationSeries)
                sfChart.updateLegendColor(series);
            series.updateSeries();
            return;
        } else if (oldIndex != -1) {
            resetColor(series, oldIndex);
        }
        // Resets the color of the current selection when it differs from the new one, which covers
        // the case where no previous index was recorded.
        if (series.mSelectedDataPointIndex != selectedDataPointIndex) {
            if (series.mSelectedDataPointIndex != -1) {
                // Reset the selection color
                resetColor(series, series.mSelectedDataPointIndex);
            }
            series.mSelectedDataPointIndex = selectedDataPointIndex;
        }

        this.selectedDataPointIndex = selectedDataPointIndex;

        if (series.isIndividualSegment()) {
            // update selection color
            updateSegmentColor(series, selectedDataPointIndex);
        }
        if (series instanceof AccumulationSeries)
            sfChart.updateLegendColor(series);

        series.updateSeries();
    }

    void updateSelection(ChartSeries series, int selectedIndex) {
        if (series.mDataPointSelectionEnabled) {
            updateSegmentSelection(series, selectedIndex);
            // Programmatic selection raises only the changed event, with no chance to cancel.
            ChartSegment tappedSegment = series.getChartSegments().get(series.getSegmentIndex(selectedIndex));
            raiseSelectionChangedListener(series, tappedSegment);
        } else
            series.mPreviousSelectedDataPointIndex = selectedIndex;
    }
}
