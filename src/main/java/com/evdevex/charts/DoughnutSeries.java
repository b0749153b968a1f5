/*
 * A pie series whose segments are ring slices. The hole is a fraction of the radius, 0.4 by
 * default, and changing it updates the area.
 */
package com.evdevex.charts;

public class DoughnutSeries extends PieSeries {

    float mDoughnutCoefficient = 0.4F;

    protected ChartSegment createSegment()
    {
        return new DoughnutSegment();
    }

    public float getDoughnutCoefficient() {
        return mDoughnutCoefficient;
    }

    public void setDoughnutCoefficient(float value)
    {
        if(mDoughnutCoefficient != value) {
            mDoughnutCoefficient = value;
            updateArea();
        }
    }
}
