package com.evdevex.charts.enums;

/**
 * The side of an anchor point an element (e.g. a tooltip) is placed on.
 */
public enum ChartElementPosition {
    Left, Top, Right, Bottom
}
