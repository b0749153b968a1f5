package com.evdevex.charts.enums;

/**
 * The alignment of a label against its anchor.
 */
public enum ChartLabelAlignment {
    Center
}
