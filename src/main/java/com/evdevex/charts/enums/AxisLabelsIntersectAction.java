package com.evdevex.charts.enums;

/**
 * What an axis does with labels that overlap each other.
 */
public enum AxisLabelsIntersectAction {
    Hide, MultipleRows
}
