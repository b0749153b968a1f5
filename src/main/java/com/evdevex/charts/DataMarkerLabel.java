package com.evdevex.charts;

/**
 * The text of one data marker label, handed to the label-created listener, which can replace it.
 */
public class DataMarkerLabel {

    int mIndex;

    String mLabel;

    DataMarkerLabel(int index, String label) {
        mIndex = index;
        mLabel = label;
    }

    /**
     * Gets the index of the data point the label belongs to.
     */
    public int getIndex() {
        return mIndex;
    }

    /**
     * Gets the label text.
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * Sets the label text.
     */
    public void setLabel(String label) {
        mLabel = label;
    }
}
