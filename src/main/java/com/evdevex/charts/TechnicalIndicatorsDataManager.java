package com.evdevex.charts;

/**
 * The data of a technical indicator, the counterpart of a series' {@link ChartDataManager}; an
 * indicator draws and generates points only once it has one. The chart gives an indicator one when it
 * is added to the chart's indicators and takes it back when it is removed.
 */
class TechnicalIndicatorsDataManager {
}
