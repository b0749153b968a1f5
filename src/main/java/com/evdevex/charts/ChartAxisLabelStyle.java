package com.evdevex.charts;

import com.evdevex.charts.enums.AxisElementPosition;

/**
 * {@link ChartAxisLabelStyle} depicts the styles of the labels of an axis.
 */
public class ChartAxisLabelStyle extends ChartLabelStyle {

	/**
	 * Whether the labels sit outside (away from the series) or inside the axis line.
	 */
	AxisElementPosition labelsPosition = AxisElementPosition.Outside;
}
