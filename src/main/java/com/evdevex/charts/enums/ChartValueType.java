package com.evdevex.charts.enums;

/**
 * The kind of values a series' x data holds.
 */
public enum ChartValueType {
    None, String, Date, Double
}
