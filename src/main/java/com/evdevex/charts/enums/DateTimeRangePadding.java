package com.evdevex.charts.enums;

/**
 * How a date-time axis pads its range beyond the data.
 */
public enum DateTimeRangePadding {
    Auto, None
}
