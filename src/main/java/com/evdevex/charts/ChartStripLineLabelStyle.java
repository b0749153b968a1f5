package com.evdevex.charts;

/**
 * Represents a class that used to customize the label style for {@link ChartStripLine}
 */
public abstract class ChartStripLineLabelStyle extends ChartLabelStyle {
    /**
     * The axis whose strip line this label style belongs to.
     */
    ChartAxis mAxis;
}
