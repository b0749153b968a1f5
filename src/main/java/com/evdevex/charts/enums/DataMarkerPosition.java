package com.evdevex.charts.enums;

/**
 * Where a column's data marker is placed along the column.
 */
public enum DataMarkerPosition {
    Top, Center, Bottom
}
