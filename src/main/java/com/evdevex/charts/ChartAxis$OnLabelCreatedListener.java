package com.evdevex.charts;

/**
 * Called as each label is added to the visible labels, with its index in that list.
 */
public interface ChartAxis$OnLabelCreatedListener {
    void onLabelCreated(int labelIndex, ChartAxis$ChartAxisLabel chartAxisLabel);
}
