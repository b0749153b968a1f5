package com.evdevex.charts;

/**
 * Called during range calculation with the actual minimum and maximum; the event may carry
 * replacement actual and visible ranges.
 */
public interface ChartAxis$OnActualRangeChangedListener {
    void onActualRangeChanged(ActualRangeChangedEvent actualRangeChangedEvent);
}
