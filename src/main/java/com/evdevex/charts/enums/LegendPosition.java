package com.evdevex.charts.enums;

/**
 * Whether the legend is placed inside or outside the plot area.
 */
public enum LegendPosition {
    Inside, Outside
}
