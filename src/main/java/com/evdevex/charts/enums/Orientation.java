package com.evdevex.charts.enums;

/**
 * The direction of an axis or of a legend's items.
 */
public enum Orientation {
    Auto, Horizontal, Vertical
}
