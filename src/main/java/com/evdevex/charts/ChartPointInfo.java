package com.evdevex.charts;

import android.graphics.Color;

/**
 * Point details for the trackball, ordered by screen position along the series' value direction.
 */
public class ChartPointInfo implements Comparable {
    ChartDataPoint mChartDataPoint;
    int mDataPointIndex;
    String mLabel;
    ChartTrackballLabelStyle mLabelStyle = new ChartTrackballLabelStyle() {
        {
            setTextSize(13);
            setStrokeColor(Color.BLACK);
            setTextColor(Color.WHITE);
            // Cleared after the default text color is applied, so the white default does not leave
            // the flag set.
            isTextColorUpdated = false;
            setStrokeWidth(1);
            setMarginBottom(5);
            setMarginLeft(5);
            setMarginRight(5);
            setMarginTop(5);
        }
    };
    ChartSeries mSeries;
    int mColor = Color.WHITE;
    boolean mVisible = true;
    float mXPosition;
    float mYPosition;
    @Override
    public int compareTo(Object another) {
        float leftPlace = 0, rightPlace = 0;
        // Transposed series are ordered by x position; all others by y position.
        if (mSeries.isActualTransposed()) {
            leftPlace = mXPosition;
            rightPlace = ((ChartPointInfo) another).mXPosition;
        } else {
            leftPlace = mYPosition;
            rightPlace = ((ChartPointInfo) another).mYPosition;
        }
        // Any other type throws ClassCastException.
        return Float.compare(leftPlace, rightPlace);
    }

    /**
     * Gets the ChartDataPoint.
     */
    public ChartDataPoint getChartDataPoint() {
        return mChartDataPoint;
    }

    /**
     * Gets the color of this point.
     */
    public int getColor() {
        return mColor;
    }

    /**
     * Gets the data point index.
     */
    public int getDataPointIndex() {
        return mDataPointIndex;
    }

    /**
     * Gets the label of this point.
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * Gets the ChartLabelStyle.
     */
    public ChartLabelStyle getLabelStyle() {
        return mLabelStyle;
    }

    /**
     * Gets the series to which this point belongs.
     */
    public ChartSeries getSeries() {
        return mSeries;
    }

    /**
     * Gets the x-coordinate of the pointInfo.
     */
    public float getXPosition() {
        return mXPosition;
    }

    /**
     * Gets the y-coordinate of the pointInfo.
     */
    public float getYPosition() {
        return mYPosition;
    }

    /**
     * Gets whether the point is visible.
     */
    public boolean isVisible() {
        return mVisible;
    }

    /**
     * sets the label of this point.
     */
    public void setLabel(String value) {
        // Labels are compared by reference, not by content.
        if (mLabel == value)
            return;

        mLabel = value;

    }

    /**
     * Sets whether this point is visible.
     */
    public void setVisible(boolean value) {
        if (mVisible == value)
            return;

        mVisible = value;

    }
}
