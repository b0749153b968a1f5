package com.evdevex.charts.enums;

/**
 * Where a category axis places its labels relative to its ticks.
 */
public enum LabelPlacement {
    OnTicks, BetweenTicks
}
