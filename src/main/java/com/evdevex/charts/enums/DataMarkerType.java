package com.evdevex.charts.enums;

/**
 * The shape of a data marker.
 */
public enum DataMarkerType {
    Ellipse, Cross, Square, Diamond, InvertedTriangle, Pentagon, Hexagon, Plus, Triangle, HorizontalLine, VerticalLine
}
