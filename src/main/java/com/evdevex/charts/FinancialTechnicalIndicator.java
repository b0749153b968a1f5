/*
 * Abstract base for technical indicators that draw against a registered financial series. It holds
 * the chart, the axes, the data manager and flags for animation and generated points. Subclasses
 * supply drawing, point generation, data, validation and axis-range updates.
 */
package com.evdevex.charts;

import android.graphics.Canvas;

import com.evdevex.charts.enums.Visibility;

/**
 * @hide
 */
public abstract class FinancialTechnicalIndicator{

    SfChart sfChart;
    ChartAxis mXAxis;
    RangeAxisBase mYAxis;
    TechnicalIndicatorsDataManager mChartDataManager;
    boolean mIsAnimationActive;
    boolean mPointsGenerated;
    FinancialSeriesBase registeredSeries;

    abstract void onDraw(Canvas canvas);
    protected abstract void generatePoints();

    public abstract Iterable getDataSource();

    abstract void validateRegisterSeries();

    abstract void updateAxisRange(ChartAxis xAxis, DoubleRange xRange);



    public abstract Visibility getVisibility();

}
