package com.evdevex.rangenavigator.enums;

/**
 * The alignment of a range navigator scale label within its interval.
 */
public enum LabelAlignment {
    LEFT, CENTER, RIGHT
}
