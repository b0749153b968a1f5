package com.evdevex.charts.enums;

/**
 * Where the data marker labels of a circular series are placed.
 */
public enum CircularSeriesDataMarkerPosition {
    Inside, Outside, OutsideExtended
}
