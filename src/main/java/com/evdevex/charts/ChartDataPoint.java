package com.evdevex.charts;

/**
 * <p>
 * Represents a single data point of a chart series.
 * </p>
 */
public class ChartDataPoint {
    /**
     * Which fields are set depends on the constructor; the rest stay null.
     */
    Comparable xValue;
    Number yValue, high, low, open, close, volume, size;
    /**
     * No constructor sets index, so it stays 0 unless assigned elsewhere.
     */
    int index;

    /**
     * Initializes a new instance of the ChartDataPoint class.
     *
     * @param x : Comparable
     * @param y : Number
     *
     */
    public ChartDataPoint(Comparable x, Number y) {
        xValue = x;
        yValue = y;
    }

    /**
     * <p>
     * Initializes a new instance of ChartDataPoint class.
     * </p>
     *
     * @param x the <code>x</code> value to define the value.
     * @param y the <code>y</code> value to define the value.
     * @param z the <code>z</code> value to define the value.
     */
    public ChartDataPoint(Comparable x, Number y, Number z) {
        // y fills both yValue and high, and z fills both low and size. getY, getHigh, getLow and
        // getSize therefore all return values from this point.
        xValue = x;
        yValue = high = y;
        low = size = z;
    }

    /**
     * <p>
     * Initializes a new instance of ChartDataPoint class.
     * </p>
     *
     * @param x the <code>x</code> value to bind a data for the stock chart.
     * @param open the <code>open</code> value to bind a data for the stock chart.
     * @param high the <code>high</code> value to bind a data for the stock chart.
     * @param low the <code>low</code> value to bind a data for the stock chart.
     * @param close the <code>close</code> value to bind a data for the stock chart.
     */
    public ChartDataPoint(Comparable x, Number open, Number high, Number low, Number close) {
        // yValue is left null here, so getY returns null for points built with open/high/low/close
        // values.
        xValue = x;
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
    }

    /**
     * <p>
     * Initializes a new instance of ChartDataPoint class.
     * </p>
     *
     * @param x the <code>x</code> value to bind a data for the stock chart.
     * @param open the <code>open</code> value to bind a data for the stock chart.
     * @param high the <code>high</code> value to bind a data for the stock chart.
     * @param low the <code>low</code> value to bind a data for the stock chart.
     * @param close the <code>close</code> value to bind a data for the stock chart.
     * @param volume the <code>volume</code> value to bind a data for the stock chart.
     */
    public ChartDataPoint(Comparable x, Number open, Number high, Number low, Number close, Number volume) {
        xValue = x;
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
        this.volume = volume;
    }

    /**
     * <p>
     * Gets the close value of the data point.
     * </p>
     *
     * @return the <code>close</code> value of the data point.
     */
    public Number getClose() {
        return close;
    }

    /**
     * <p>
     * Gets the high value of the data point.
     * </p>
     *
     * @return the <code>high</code> value of the data point.
     */
    public Number getHigh() {
        return high;
    }

    /**
     * <p>
     * Gets the low value of the data point.
     * </p>
     *
     * @return the <code>low</code> value of the data point.
     */
    public Number getLow() {
        return low;
    }

    /**
     * <p>
     * Gets the open value of the data point.
     * </p>
     *
     * @return the <code>open</code> value of the data point.
     */
    public Number getOpen() {
        return open;
    }

    /**
     * Set only by the three-argument constructor; null for every other point.
     */
    Number getSize() {
        return size;
    }

    /**
     * <p>
     * Gets the volume value of the data point.
     * </p>
     *
     * @return the <code>volume</code> value of the data point.
     */
    public Number getVolume() {
        return volume;
    }

    /**
     * <p>
     * Gets the x value of the data point.
     * </p>
     *
     * @return the x value of the data point.
     */
    public Comparable getX() {
        return xValue;
    }

    /**
     * <p>
     * Gets the y value of the data point.
     * </p>
     *
     * @return the y value of the data point.
     */
    public Number getY() {
        return yValue;
    }
}
