package com.evdevex.charts;

/**
 * Describes a data point selection about to be applied; a listener can cancel it.
 */
public class ChartSelectionChangingEvent extends ChartSelectionEvent {

    private boolean mCancel;

    /**
     * Gets whether the selection change is cancelled.
     */
    public boolean isCancel() {
        return mCancel;
    }

    /**
     * Sets whether the selection change is cancelled.
     */
    public void setCancel(boolean cancel) {
        mCancel = cancel;
    }
}
