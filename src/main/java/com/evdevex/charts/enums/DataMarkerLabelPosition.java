package com.evdevex.charts.enums;

/**
 * Where a data marker label is placed relative to its data point.
 */
public enum DataMarkerLabelPosition {
    Auto, Inner, Outer, Center
}
