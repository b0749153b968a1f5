package com.evdevex.charts.enums;

/**
 * What a data marker label shows.
 */
public enum LabelContent {
    YValue, Percentage
}
