package com.evdevex.charts;

import android.graphics.Color;

import com.evdevex.charts.enums.ChartLabelAlignment;

/**
 * Represents a class that used to customize the label style for {@link TrackballBehavior} in {@link SfChart}
 */

public class ChartTrackballAxisLabelStyle extends ChartLabelStyle {
    ChartLabelAlignment mLabelAlignment;
    ChartAxis mAxis;

    /**
     * Defaults are white text and stroke on a black background, text size 9, stroke width 1, and a
     * margin of 5 on every side.
     */
    public ChartTrackballAxisLabelStyle() {
        setTextColor(Color.WHITE);
        setTextSize(9);
        setStrokeWidth(1);
        setStrokeColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);

        setMarginBottom(5);
        setMarginTop(5);
        setMarginRight(5);
        setMarginLeft(5);
        // Set through the setter so the default goes through the same path as later changes.
        setLabelAlignment(ChartLabelAlignment.Center);
    }

    /**
     * Gets the label alignment for trackballs's axes label.
     *
     * <value> Represents the alignment type of trackball's axes. The default value is <b>ChartLabelAlignment.Center</b>.</value>
     */
    public ChartLabelAlignment getLabelAlignment() {
        return mLabelAlignment;
    }

    /**
     * Sets the label alignment for trackballs's axes label.
     *
     * <value> Represents the alignment type of trackball's axes. The default value is <b>ChartLabelAlignment.Center</b>.</value>
     */
    public void setLabelAlignment(ChartLabelAlignment labelAlignment) {
        // Assigning the current value returns early; either way, nothing else is notified.
        if (this.mLabelAlignment == labelAlignment)
            return;
        this.mLabelAlignment = labelAlignment;
    }
}
