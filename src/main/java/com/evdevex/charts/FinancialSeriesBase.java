/*
 * Base for Cartesian series that keeps a list of registered technical indicators.
 */
package com.evdevex.charts;

import java.util.ArrayList;

/**
 * @hide
 */

public abstract class FinancialSeriesBase extends CartesianSeries
{
    ArrayList registeredTechnicalIndicator = new ArrayList();

}
