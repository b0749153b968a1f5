package com.evdevex.charts.enums;

/**
 * Whether a chart element is shown.
 */
public enum Visibility {
    Visible, Gone
}
