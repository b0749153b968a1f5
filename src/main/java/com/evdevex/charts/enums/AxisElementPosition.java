package com.evdevex.charts.enums;

/**
 * Where an axis element (labels, ticks) sits relative to the axis line.
 */
public enum AxisElementPosition {
    Inside, Outside
}
