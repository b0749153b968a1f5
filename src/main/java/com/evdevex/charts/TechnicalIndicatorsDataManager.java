package com.evdevex.charts;

/**
 * The data of a technical indicator, the counterpart of a series' {@link ChartDataManager}; an
 * indicator draws and generates points only once it has one.
 */
class TechnicalIndicatorsDataManager {
}
