/*
 * A list of ChartSeries that adds no members to ObservableArrayList.
 */
package com.evdevex.charts;

public class ChartSeriesCollection extends ObservableArrayList<ChartSeries> {
}
