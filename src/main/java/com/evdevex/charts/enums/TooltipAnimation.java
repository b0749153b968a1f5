package com.evdevex.charts.enums;

/**
 * How a tooltip appears and disappears.
 */
public enum TooltipAnimation {
    None, Fade, Pop
}
