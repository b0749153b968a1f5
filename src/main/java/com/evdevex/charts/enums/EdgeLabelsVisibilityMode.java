package com.evdevex.charts.enums;

/**
 * Whether an axis always shows the labels at its range edges.
 */
public enum EdgeLabelsVisibilityMode {
    Default, AlwaysVisible, Visible
}
