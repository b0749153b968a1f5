package com.evdevex.rangenavigator.enums;

/**
 * When the range navigator shows its thumb tooltips.
 */
public enum TooltipDisplayMode {
    ON_DEMAND, ALWAYS
}
