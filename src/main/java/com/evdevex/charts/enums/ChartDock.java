package com.evdevex.charts.enums;

/**
 * The side of the chart a legend is docked to.
 */
public enum ChartDock {
    Left, Top, Right, Bottom, Floating
}
