package com.evdevex.charts;

/**
 * A series plotted against an X and a Y axis, reporting its data ranges.
 */
public interface AxisBase {

    /**
     * Gets the X axis the series is plotted against.
     */
    ChartAxis getActualXAxis();

    /**
     * Gets the Y axis the series is plotted against.
     */
    RangeAxisBase getActualYAxis();

    /**
     * Gets the range of the series' X values.
     */
    DoubleRange getXRange();

    /**
     * Gets the range of the series' Y values.
     */
    DoubleRange getYRange();
}
