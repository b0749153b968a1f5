package com.evdevex.charts.enums;

/**
 * The colour palette a chart or series takes its colours from.
 */
public enum ChartColorPalette {
    None, Metro, TomatoSpectrum, Pineapple, Custom
}
