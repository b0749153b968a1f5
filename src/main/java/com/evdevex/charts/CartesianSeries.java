/*
 * Models a series plotted against an x axis and a y range axis. When the series has no axis of its
 * own, it falls back to the chart area's primary and secondary axes. Setting an axis unregisters
 * the series from the old axis, registers it with the new one and keeps the area's axis list in
 * step. Segment creation collects x and y extremes, which updateRange turns into the series
 * ranges, widened for side-by-side layouts. Hit testing maps a touch point to an axis value to
 * find the nearest data points and to place tooltips. Transposing swaps which axis runs
 * horizontally.
 */
package com.evdevex.charts;

import android.graphics.PointF;
import android.graphics.RectF;

import com.evdevex.charts.enums.DateTimeRangePadding;
import com.evdevex.charts.enums.NumericalPadding;
import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * CartesianSeries class is responsible for holding the x, y, state properties
 * and x and y axes.Base class for all the series derived from ChartSeries and
 * implements AxisBase.
 */

public abstract class CartesianSeries extends ChartSeries implements AxisBase {

    /**
     * Specifies the side of the series.
     */
    int sideBySideIndex;
    /**
     * Specifies the values when the series is side by side.
     */
    DoubleRange sbsInfo;
    /**
     * Specifies the y range.
     */
    DoubleRange mYRange;
    /**
     * Specifies the x range.
     */
    DoubleRange mXRange;
    /**
     * Specifies the value of SBS.
     */
    boolean isSbsValueCalculated;
    /**
     * Specifies the x axis.
     */
    private ChartAxis mXAxis;
    /**
     * Specifies the y axis.
     */
    private RangeAxisBase mYAxis;
    /**
     * Minimum and maximum values of the x and y axis ranges.
     */
    double yAxisMin = Double.MAX_VALUE, yAxisMax = -Double.MAX_VALUE, xAxisMin = Double.MAX_VALUE, xAxisMax = -Double.MAX_VALUE;

    /**
     * It needs to be called when ever we are changing transpose value in any
     * cartesian series
     */
    private void onTransposedChanged() {
        // Only if it is the default value then we need to reset
        // the value based on transpose
        if (dataMarker != null && !dataMarker.getConnectorLineStyle().isConnectorAngleChanged) {
            dataMarker.getConnectorLineStyle().connectorRotationAngle = isActualTransposed() ? 0 : 90;
        }

        // The x axis turns vertical when transposed and the y axis does the opposite, so the two
        // axes always stay perpendicular.
        if (getActualXAxis() != null) {
            getActualXAxis().mOrientation = isActualTransposed() ? Orientation.Vertical : Orientation.Horizontal;

            // Runs only after the new orientation is assigned, so the check sees the transposed
            // state.
            getActualXAxis().postTransposeCheck();
        }

        if (getActualYAxis() != null) {
            getActualYAxis().mOrientation = isActualTransposed() ? Orientation.Horizontal : Orientation.Vertical;
        }

        // The area is refreshed last, once the marker angle and both axis orientations carry the
        // new state.
        updateArea();
    }

    /**
     * Detaches the series from the old axis and attaches it to the new one. Setting the same axis
     * again unregisters and then re-registers it, so it still ends up registered once.
     */
    private void validateXAxis(final ChartAxis oldAxis, final ChartAxis newAxis) {
        if (oldAxis != null && oldAxis.mRegisteredSeries.contains(this)) {
            oldAxis.removeRegisteredSeries(this);
            if (mArea != null) {
                // The area's side-by-side positions are dropped because the set of series on the
                // old axis has changed.
                mArea.sideBySideSeriesPosition = null;
            }

            // An emptied axis leaves the area's list only when it is neither the primary nor the
            // secondary axis; those two stay reachable through their own fields.
            if (oldAxis.mRegisteredSeries.size() == 0 && mArea != null && mArea.mAxes.contains(oldAxis)) {
                if (mArea.mPrimaryAxis != oldAxis && mArea.mSecondaryAxis != oldAxis) {
                    mArea.mAxes.remove(oldAxis);
                }
            }
        }

        // Assigned between detach and attach, so getActualXAxis already returns the new axis
        // during the later steps.
        mXAxis = newAxis;

        if (newAxis != null) {
            if (mArea != null && !mArea.mAxes.contains(newAxis)) {
                // The primary and secondary axes are never added to the list, which mirrors the
                // removal rule above.
                if (newAxis != mArea.mPrimaryAxis && newAxis != mArea.mSecondaryAxis) {
                    mArea.mAxes.add(newAxis);
                }
            }

            newAxis.mSfChart = mArea;
            // The check keeps the series from being registered twice on the same axis.
            if (!newAxis.mRegisteredSeries.contains(this)) {
                newAxis.addRegisteredSeries(this);
            }

            newAxis.mOrientation = isActualTransposed() ? Orientation.Vertical : Orientation.Horizontal;
        }

        updateArea();
    }

    /**
     * Follows the same detach and attach rules as validateXAxis, but leaves the area's
     * side-by-side positions untouched.
     */
    private void validateYAxis(final RangeAxisBase oldAxis,
                               final RangeAxisBase newAxis) {
        if (oldAxis != null && oldAxis.mRegisteredSeries.contains(this)) {
            oldAxis.removeRegisteredSeries(this);

            if (oldAxis.mRegisteredSeries.size() == 0 && mArea != null && mArea.mAxes.contains(oldAxis)) {
                if (mArea.mPrimaryAxis != oldAxis && mArea.mSecondaryAxis != oldAxis) {
                    mArea.mAxes.remove(oldAxis);
                }
            }
        }

        mYAxis = newAxis;

        if (newAxis != null) {
            if (mArea != null && !mArea.mAxes.contains(newAxis)) {
                if (newAxis != mArea.mPrimaryAxis && newAxis != mArea.mSecondaryAxis) {
                    mArea.mAxes.add(newAxis);
                }
            }

            newAxis.mSfChart = mArea;
            if (!newAxis.mRegisteredSeries.contains(this)) {
                newAxis.addRegisteredSeries(this);
            }

            // The y axis lies horizontal when transposed, the reverse of the x axis.
            newAxis.mOrientation = isActualTransposed() ? Orientation.Horizontal : Orientation.Vertical;
        }

        updateArea();
    }

    /**
     * Overwrites p.x with the axis value under the touch point. For non-indexed data, a linear
     * scan keeps the point with the smallest distance to that value; because the test is <=, the
     * later index wins on ties. Example: hit value 2.4 and x values 1, 2, 3 give distances 1.4,
     * 0.4 and 0.6, so the result is (2, y[1]). With no data, both coordinates stay NaN.
     */
    public PointF findNearestChartPoint(PointF p) {
        ChartAxis xAxis = getActualXAxis();
        double[] xValues = mChartDataManager.xValues;

        if (xValues != null && !isIndexed()) {
            float xValue, yValue;
            double nearestX, hitLocation;

            // The scan starts from the visible range start, so a point is taken only if it is at
            // least as close as that start.
            nearestX = xAxis.mVisibleRange.mStart;
            double[] yValues = mChartDataManager.getActualYValues();

            p.x = (float) mArea.pointToValue(xAxis, p.x, p.y);

            hitLocation = p.x;
            xValue = Float.NaN;
            yValue = Float.NaN;

            for (int i = 0; i < mDataCount; i++) {
                double pointX = xValues[i];

                if (Math.abs(hitLocation - pointX) <= Math.abs(hitLocation - nearestX)) {
                    xValue = (float) pointX;
                    nearestX = pointX;
                    yValue = (float) yValues[i];
                }
            }

            return new PointF(xValue, yValue);
        } else {
            if (mArea != null) {
                p.x = (float) mArea.pointToValue(xAxis, p.x, p.y);
                // On an indexed axis the axis value is an index, so rounding, kept within the
                // data, gives the nearest data point.
                int x = Math.min(Math.max(Math.round(p.x), 0), mDataCount - 1);
                double yValue = mChartDataManager.getActualYValues()[x];
                return new PointF(x, (float) yValue);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the data points nearest the touch, setting each point's index field. Points whose
     * signed distance equals the current best join the list; a strictly or equally closer point on
     * the other side clears it. Example: hit 5 with x values 4, 4, 6 collects the first two
     * points, then the 6 replaces them both. The data source must be a list of ChartDataPoint.
     */
    public List findNearestChartPoints(float x, float y) {
        ChartAxis xAxis = getActualXAxis();
        List nearestPoints = new ArrayList();
        double[] xValues = mChartDataManager.xValues;

        if (xValues != null && !isIndexed()) {
            double nearestX, hitLocation;

            nearestX = xAxis.mVisibleRange.mStart;

            hitLocation = mArea.pointToValue(xAxis, x, y);

            double lastDiff = Double.NaN;
            for (int i = 0; i < mDataCount; i++) {
                double pointX = xValues[i];
                if (lastDiff == (hitLocation - pointX)) {
                    ChartDataPoint point = ((List<ChartDataPoint>) getDataSource()).get(i);
                    point.index = i;
                    nearestPoints.add(point);
                } else if (Math.abs(hitLocation - pointX) <= Math.abs(hitLocation - nearestX)) {
                    ChartDataPoint point = ((List<ChartDataPoint>) getDataSource()).get(i);
                    point.index = i;
                    nearestX = pointX;
                    lastDiff = hitLocation - pointX;
                    nearestPoints.clear();
                    nearestPoints.add(point);
                }
            }
        } else {
            if (mArea != null) {
                // On an indexed axis, the rounded value is the data index; an index outside
                // 0..mDataCount-1 yields an empty list.
                int hitIndex = (int) Math.round(mArea.pointToValue(xAxis, x, y));
                if (hitIndex < mDataCount && hitIndex >= 0) {
                    ChartDataPoint point = ((List<ChartDataPoint>) getDataSource()).get(hitIndex);
                    point.index = hitIndex;
                    nearestPoints.add(point);
                }
            }
        }

        return nearestPoints;
    }

    double getActualSpacing() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public ChartAxis getActualXAxis() {
        // Returns null when neither an own axis nor a chart area is present.
        return mXAxis == null && mArea != null ? mArea.mPrimaryAxis : mXAxis;
    }

    /** {@inheritDoc} */
    @Override
    public RangeAxisBase getActualYAxis() {
        return mYAxis == null && mArea != null ? mArea.mSecondaryAxis : mYAxis;
    }

    double getActualWidth() {
        return 0;
    }

    @Override
    TooltipInfo getTooltipInfo(float hitx, float hity, ChartTooltipBehavior tooltip) {
        ChartDataPoint point;
        Number yValue;
        String toolTipLabel;
        float xPos;
        float yPos;
        float left;
        float right;
        float top;
        float bottom;
        double x;
        double y;
        RectF bounds = mArea.getSeriesBounds();

        int dataIndex = getTooltipIndex(hitx, hity);

        if (dataIndex < 0) {
            return null;
        }

        point = ((List<ChartDataPoint>) getDataSource()).get(dataIndex);

        x = getXValues()[dataIndex];
        xPos = mArea.valueToPoint(getXAxis(), x);

        if (!Double.isNaN(xPos)) {
            // if it is side by side, then we need to get the middle of the x position
            if (isSideBySide()) {
                // Moves x to the centre of this series' side-by-side slot. Example: x = 3 with a
                // slot of -0.4..-0.2 gives 3 - 0.4 + 0.1 = 2.7.
                x = x + sbsInfo.mStart + ((sbsInfo.mEnd - sbsInfo.mStart) / 2);
                xPos = mArea.valueToPoint(getXAxis(), x);
            }

            yValue = point.yValue;

            if (yValue == null) {
                return null;
            }

            y = yValue.doubleValue();
            toolTipLabel = tooltip.getFormattedValue(y);

            if (Double.isNaN(y)) {
                return null;
            }

            yPos = mArea.valueToPoint(getYAxis(), y);

            // When transposed, the x value lies along the vertical axis, so the two screen
            // coordinates swap.
            if (isActualTransposed()) {
                float temp = xPos;
                xPos = yPos;
                yPos = temp;
            }

            // Clamps the position into the series bounds. Example: yPos -10 with top 0 becomes 0;
            // the same is done against bottom, left and right.
            top = bounds.top;
            yPos = (top < yPos) ? (yPos) : top;

            bottom = bounds.bottom;
            yPos = (bottom > yPos) ? (yPos) : bottom;

            left = bounds.left;
            xPos = (left < xPos) ? (xPos) : left;

            right = bounds.right;
            xPos = (right > xPos) ? (xPos) : right;
            TooltipInfo tooltipInfo = new TooltipInfo();
            tooltipInfo.mSeries = this;
            tooltipInfo.mXPosition = xPos;
            tooltipInfo.mYPosition = yPos;
            tooltipInfo.mDataPointIndex = dataIndex;
            tooltipInfo.mLabel = toolTipLabel;
            tooltipInfo.mChartDataPoint = point;
            // The tooltip rectangle is computed only after every position and label field is
            // filled in.
            calculateTooltipRect(tooltipInfo, tooltip);
            return tooltipInfo;
        }
        return null;
    }

    /**
     * Returns the x axis.
     * @return ChartAxis
     */
    public ChartAxis getXAxis() {
        return mXAxis;
    }

    /** {@inheritDoc} */
    @Override
    public DoubleRange getXRange() {
        return mXRange;
    }

    /**
     * Returns the y axis.
     * @return RangeAxisBase
     */
    public RangeAxisBase getYAxis() {
        return mYAxis;
    }

    /** {@inheritDoc} */
    @Override
    public DoubleRange getYRange() {
        return mYRange;
    }

    /** {@inheritDoc} */
    @Override
    void internalCreateSegments() {
        // Sentinel extremes: any real value is below MAX_VALUE and above -MAX_VALUE, so the first
        // value compared replaces them.
        xAxisMin = Double.MAX_VALUE;
        xAxisMax = -Double.MAX_VALUE;
        yAxisMin = Double.MAX_VALUE;
        yAxisMax = -Double.MAX_VALUE;

        // Side-by-side slots are computed before the base class builds segments, so the segments
        // can use them.
        if (isSideBySide()) {
            mArea.calculateSbsPosition();
        }

        super.internalCreateSegments();
    }

    /** {@inheritDoc} */
    @Override
    void invalidate() {
        ChartAxis xAxis = getActualXAxis();
        RangeAxisBase yAxis = getActualYAxis();

        // Segments are laid out only when both axes resolve, because their layout depends on the
        // axes.
        if (xAxis != null && yAxis != null) {
            for (int i = 0; i < mChartSegments.size(); i++) {
                mChartSegments.get(i).onLayout();
            }
        }

        RectF clipped = mArea.mSeriesClipRect;

        if (clipped != null) {
            // The clip rectangle is moved to the origin and keeps only the series clip size, for
            // both the series and the marker renderer.
            mSeriesRenderer.setClipBounds(new RectF(0, 0, clipped.width(), clipped.height()));

            if (dataMarker != null && mDataMarkerRenderer != null) {
                mDataMarkerRenderer.setClipBounds(new RectF(0, 0, clipped.width(), clipped.height()));
            }
        }

        mSeriesRenderer.getView().invalidate();

        if (dataMarker != null && mDataMarkerRenderer != null) {
            mDataMarkerRenderer.getView().invalidate();
        }

        startAnimation();
    }

    /** {@inheritDoc} */
    @Override
    boolean isIndexed() {
        // On a category axis, x positions are data indices 0..n-1, which the hit-testing branches
        // above rely on.
        return (getActualXAxis() instanceof CategoryAxis);
    }

    /**
     * Returns true, if transposed.
     * @return boolean
     */
    public boolean isTransposed() {
        return mTransposed;
    }

    @Override
    protected void onAttachedToChart() {
        super.onAttachedToChart();
        // Runs after attaching, because updateMinWidth does nothing without a chart area.
        updateMinWidth();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDataChanged() {
        super.onDataChanged();

        if (mArea != null) {
            mArea.invalidateMinWidth();

            // The side-by-side layout is recomputed only when the minimum width actually changed.
            if (mArea.mPreviousSBSMinWidth != mArea.mSideBySideMinWidth) {
                mArea.updateSBS();
            }
        }
    }

    /**
     * Specifies the transposed value.
     * @param value
     */
    public void setTransposed(boolean value) {
        // Setting the current value again does nothing, so orientations are not reset.
        if (mTransposed != value) {
            mTransposed = value;
            onTransposedChanged();
        }
    }

    /**
     * Specifies the x axis.
     * @param value
     */
    public void setXAxis(ChartAxis value) {
        validateXAxis(mXAxis, value);
        // The x axis decides isIndexed, which feeds the minimum-width calculation; the y axis
        // setter has no such step.
        updateMinWidth();
    }

    /**
     * Specifies the y axis.
     * @param value
     */
    public void setYAxis(RangeAxisBase value) {
        validateYAxis(mYAxis, value);
    }

    /**
     * When transposed, the screen x comes from the y axis and the y value. transformToVisibleY
     * below mirrors this.
     */
    final float transformToVisibleX(double actualX, double actualY) {
        // If transposed in true then Yaxis is used to set X in screen
        if (isTransposed()) {
            return getActualYAxis().valueToPoint(actualY);
        } else {
            return getActualXAxis().valueToPoint(actualX);
        }
    }

    final float transformToVisibleY(double actualX, double actualY) {
        // If transposed in true then Xaxis is used to set Y in screen
        if (isTransposed()) {
            return getActualXAxis().valueToPoint(actualX);
        } else {
            return getActualYAxis().valueToPoint(actualY);
        }
    }

    final void updateMinWidth() {
        // Needs at least two points, since the minimum width is a spacing between x values.
        if (mChartDataManager != null && isSideBySide() && mArea != null && mDataCount > 1) {
            mArea.updateMinWidth(mChartDataManager.xValues, mDataCount, isIndexed());
        }
    }

    /** {@inheritDoc} */
    @Override
    void updateRange() {
        // With no data, both ranges become null and the sentinel extremes stay as they are.
        if (mDataCount <= 0) {
            mXRange = mYRange = null;
        } else {

            mXRange = new DoubleRange(xAxisMin, xAxisMax);
            mYRange = new DoubleRange(yAxisMin, yAxisMax);

            if (xAxisMin == Double.MAX_VALUE) {
                xAxisMin = 0;
            }

            if (xAxisMax == -Double.MAX_VALUE) {
                xAxisMax = 0;
            }

            if (yAxisMin == Double.MAX_VALUE) {
                yAxisMin = 0;
            }

            if (yAxisMax == -Double.MAX_VALUE) {
                yAxisMax = 0;
            }

            // if we have only one point, then to get the minimum possible width of that point, we are increasing the range
            double actualSpacing = mArea.mSideBySideMinWidth == Double.MAX_VALUE ? 1 : mArea.mSideBySideMinWidth;
            // Example: a side-by-side minimum width of 2 gives a padding of 1, so an x range of
            // 0..10 becomes -1..11. MAX_VALUE means no width was found, so the padding is 0.5.
            double padding = actualSpacing / 2;

            if (isSideBySide() && mChartDataManager != null) {

                double min = mXRange.mStart - padding;
                double max = mXRange.mEnd + padding;
                mXRange = new DoubleRange(min, max);

                if (getActualXAxis() instanceof NumericalAxis) {
                    // if no padding then we need to remove the padding added for the additional sbs space.
                    if (((NumericalAxis)getActualXAxis()).mRangePadding == NumericalPadding.None && mXRange != null) {
                        // Undoing the padding gives back the unpadded range exactly.
                        min = mXRange.mStart + padding;
                        max = mXRange.mEnd - padding;
                        mXRange = new DoubleRange(min, max);
                    }
                } else if (getActualXAxis() instanceof DateTimeAxis) {
                    // re-setting range for the same reason as numerical axis
                    if (((DateTimeAxis)getActualXAxis()).mRangePadding == DateTimeRangePadding.None && mXRange != null) {
                        min = mXRange.mStart + padding;
                        max = mXRange.mEnd - padding;
                        mXRange = new DoubleRange(min, max);
                    }
                }

            } else if (mChartSegments.size() == 0 && mDataCount == 1 && mChartDataManager != null) {
                // for single data source we should set the same values
                final double[] xValues = getXValues();
                final double[] yValues = mChartDataManager.yValues;

                // Each range is replaced only when its array holds at least one value.
                if (xValues != null && xValues.length > 0) {
                    mXRange = new DoubleRange(xValues[0], xValues[0]);
                }

                if (yValues != null && yValues.length > 0) {
                    mYRange = new DoubleRange(yValues[0], yValues[0]);
                }
            }
        }
    }

    /**
     * Flags every visible series in the area for segment recreation, not only this one, because a
     * side-by-side change affects all the slots.
     */
    final void updateSbsSeries() {
        if (mArea != null) {
            Iterator<ChartSeries> iterator = mArea.mVisibleSeries.iterator();
            while (iterator.hasNext()) {
                ChartSeries seriesInner = iterator.next();
                seriesInner.mSegmentsCreated = false;
            }

            updateSbsValues();
            updateArea();
        }
    }

    void updateSbsValues() {
        // Recalculates only when side-by-side positions exist; validateXAxis may have cleared
        // them.
        if (mArea != null && mArea.sideBySideSeriesPosition != null) {
            mArea.updateSBS();
        }
    }
}
