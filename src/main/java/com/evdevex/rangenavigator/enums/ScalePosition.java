package com.evdevex.rangenavigator.enums;

/**
 * Whether the range navigator's scale labels sit inside or outside the content.
 */
public enum ScalePosition {
    INSIDE, OUTSIDE
}
