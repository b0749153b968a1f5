package com.evdevex.charts.enums;

/**
 * How a numerical axis pads its range beyond the data.
 */
public enum NumericalPadding {
    Auto, Normal, Round, Additional, None
}
