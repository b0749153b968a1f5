package com.evdevex.charts.enums;

/**
 * The shape of a legend item's icon.
 */
public enum ChartLegendIcon {
    None, Circle, StraightLine, Rectangle, SeriesType, Pentagon, Diamond, Triangle, InvertedTriangle, Cross
}
