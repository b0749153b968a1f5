package com.evdevex.charts.enums;

/**
 * How an axis draws the labels at both ends of its range.
 */
public enum EdgeLabelsDrawingMode {
    Center, Shift, Hide
}
