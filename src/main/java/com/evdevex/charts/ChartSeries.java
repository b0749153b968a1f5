/*
 * Defines the shared base for chart series: it holds one series' data, its segments and its two
 * views (series drawing and data markers), and pushes every property change on to the owning chart
 * in mArea. Data arrives through setDataSource, which builds a ChartDataManager.
 * internalCreateSegments then clears the segment list and asks the subclass to fill it. The list's
 * add listener colors each new segment, and invalidate lays segments out, redraws both views and
 * starts any pending animation. Most setters return early when the value is unchanged, and
 * otherwise update the legend, the chart's behaviors or the chart layout. addOrRemoveSeries,
 * addSeriesView and getDataPointIndex read mArea with no null check, so the series must be
 * attached to a chart before they run.
 */
package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evdevex.charts.enums.ChartColorPalette;
import com.evdevex.charts.enums.ChartElementPosition;
import com.evdevex.charts.enums.ChartLegendIcon;
import com.evdevex.charts.enums.ChartValueType;
import com.evdevex.charts.enums.DataMarkerType;
import com.evdevex.charts.enums.LabelContent;
import com.evdevex.charts.enums.Visibility;
import com.evdevex.charts.utils.ChartShapeUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Iterator;

/**
 * Subclasses supply createSegment and createSegments and may override the default hooks below. By
 * default a series has one segment per data point (isIndividualSegment), is not indexed
 * (isIndexed) and is not side by side (isSideBySide). getTooltipInfo, drawMarkerAndLabel,
 * updateRange and the touch handlers do nothing here.
 */
@SuppressWarnings("rawtypes")
public abstract class ChartSeries {
    /**
     * Number of data points; getXValues uses it to size the index array that stands in for x
     * values in indexed series.
     */
    protected int mDataCount;
    String mLabel;
    /**
     * Stroke color given to every segment in updateColor, and restored on the selected segment
     * when selection is switched off.
     */
    int strokeColor;
    /**
     * Cleared whenever segments must be rebuilt: after a data change, after an alpha change, and
     * for every visible series when a side-by-side series changes visibility.
     */
    boolean mSegmentsCreated;
    int mSelectedDataPointColor = Color.parseColor("#513F3F");
    /**
     * A value of -1 means no data point is selected.
     */
    int mSelectedDataPointIndex = -1;
    /**
     * Compared with mSelectedDataPointIndex so the selection behavior is only told when the
     * selection really differs.
     */
    int mPreviousSelectedDataPointIndex = -1;
    /**
     * One Paint object is shared by all segments, because updateColor assigns it to each one.
     * getMarkerPaint returns the same object with anti-aliasing switched on.
     */
    Paint mPaint = new Paint();
    SfChart mArea;
    ChartDataManager mChartDataManager;
    ObservableArrayList<ChartSegment> mChartSegments;
    /**
     * Decides whether getActualXValues returns a string, a Date or a double. It is reset to None
     * on every setDataSource call.
     */
    ChartValueType mXAxisValueType = ChartValueType.None;
    boolean mTooltipEnabled = false;
    Visibility mVisibility = Visibility.Visible;
    boolean mDataPointSelectionEnabled;
    boolean mAnimationEnabled = false;
    /**
     * Stored in seconds. animate and startAnimation multiply it by 1000 to get milliseconds; for
     * example, 1.5 becomes 1500.
     */
    double mAnimationDuration = 1;
    /**
     * Together with mAnimationEnabled and isForceToAnimate, this decides canAnimate. setDataSource
     * re-arms it from mAnimationEnabled, so new data animates only when animation is enabled.
     */
    boolean mCanAnimate = false;
    boolean mIsAnimationActive = false;
    boolean isForceToAnimate = false;
    OnDataMarkerLabelCreatedListener onDataMarkerLabelCreatedListener;
    float mStrokeWidth = 2;
    /**
     * Integer.MAX_VALUE marks "no explicit color". While it holds, getSeriesColor picks a color
     * from the series palette or the chart palette.
     */
    int mColor = Integer.MAX_VALUE;
    ChartDataMarker dataMarker;
    ChartLegendIcon mLegendIcon = ChartLegendIcon.Circle;
    Visibility mVisibilityOnLegend = Visibility.Visible;
    ChartColorModel mColorModel;
    /**
     * Created on first use by getRenderer. invalidate, updateAnimation and removeSeriesView assume
     * it already exists.
     */
    ChartRenderer mSeriesRenderer;
    ChartRenderer mDataMarkerRenderer;
    /**
     * Set by getDataPointIndex to the segment whose hit test matched.
     */
    ChartSegment mSelectedSegment;
    float mAlpha = 1;
    ChartAnimator mAnimation;
    boolean mTransposed = false;

    /**
     * Only additions are handled: each segment added to the list is colored right away, so
     * segments built by createSegments get their color, stroke and alpha as they are inserted.
     * Every other change to the list is ignored.
     */
    ObservableArrayList.OnCollectionChangedListener segmentCollectionChanged = new ObservableArrayList
            .OnCollectionChangedListener() {

        @Override
        public void onAddObject(Object object) {
            ChartSegment segment = (ChartSegment) object;
            updateColor(segment);
        }

        @Override
        public void onAddIndex(int index, Object object) {

        }

        @Override
        public void onAddAll(int index) {

        }

        @Override
        public void onRemoveObject(Object o) {

        }

        @Override
        public void onRemoveIndex(int index, Object object) {
        }

        @Override
        public void onSetObject(int index, Object object) {

        }

        @Override
        public void onClearList() {

        }
    };

    /**
     * Any change to the color model refreshes the legend color, recolors every existing segment
     * and redraws both views.
     */
    protected ChartSeries() {
        mColorModel = new ChartColorModel();
        mColorModel.setValueChangedListener(new ChartColorModel.ValueChangedListener() {
            @Override
            public void valueChanged(String propertyName) {
                if (mArea != null) {
                    mArea.updateLegendColor(ChartSeries.this);
                }

                Iterator iterator = mChartSegments.iterator();
                while (iterator.hasNext()) {
                    updateColor((ChartSegment) iterator.next());
                }
                if (mSeriesRenderer != null) {
                    mSeriesRenderer.getView().invalidate();
                }
                if (mDataMarkerRenderer != null) {
                    mDataMarkerRenderer.getView().invalidate();
                }
            }
        });
        // The listener is attached as soon as the list exists, so every segment added later passes
        // through updateColor.
        mChartSegments = new ObservableArrayList();
        mChartSegments.setOnCollectionChangedListener(segmentCollectionChanged);
    }

    /**
     * Add or Remove series from mVisibleSeries list.
     *
     */
    void addOrRemoveSeries() {
        // A visible series is inserted only if it belongs to the chart's series list and is not
        // already visible. The insert position is clamped to the list size because List.add(index)
        // throws past the end. For example, series index 3 with 2 visible series inserts at
        // position 2.
        if (mVisibility == Visibility.Visible) {
            if (mArea.mSeries.contains(this) && !mArea.mVisibleSeries.contains(this)) {
                int index = mArea.getSeriesIndex(this);
                int count = mArea.mVisibleSeries.size();
                mArea.mVisibleSeries.add((index > count ? count : index), this);
                this.mSeriesRenderer.getView().setVisibility(View.VISIBLE);

                if (dataMarker != null) {
                    mDataMarkerRenderer.getView().setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (mArea.mVisibleSeries.contains(this)) {
                mArea.mVisibleSeries.remove(this);
                this.mSeriesRenderer.getView().setVisibility(View.GONE);

                if (dataMarker != null) {
                    mDataMarkerRenderer.getView().setVisibility(View.GONE);
                }
            }
        }
        // Side-by-side positions and stacking values depend on the full set of visible series, so
        // they are reset and every visible series is marked for rebuilding.
        if (isSideBySide()) {
            mArea.sideBySideSeriesPosition = null;
            mArea.stackingValuesCalculated = false;
            for (ChartSeries series : mArea.mVisibleSeries) {
                series.mSegmentsCreated = false;
            }
        }
        mArea.scheduleUpdateArea();
    }

    /**
     * Attaches the series view, and the data marker view when a marker exists, to the chart
     * layouts. Storing the marker view in dataMarker.view stops getDataMarker from adding it a
     * second time. Selection and tooltip behaviors are added to the chart only if none of that
     * type exists yet, so several series share one behavior.
     */
    void addSeriesView(FrameLayout seriesLayout, FrameLayout dataMarkerLayout) {
        seriesLayout.addView(getRenderer(seriesLayout.getContext()).getView());

        if (dataMarker != null) {
            dataMarkerLayout.addView(getDataMarkerRenderer(dataMarkerLayout.getContext()).getView());
            dataMarker.view = mDataMarkerRenderer.getView();
        }
        if (mDataPointSelectionEnabled && !containsSelectionBehavior()) {
            ChartSelectionBehavior chartSelectionBehavior = new ChartSelectionBehavior();
            chartSelectionBehavior.isDefaultBehavior = true;
            mArea.mBehaviors.add(chartSelectionBehavior);
        }
        if (mTooltipEnabled && !containsTooltipBehavior()) {
            mArea.mBehaviors.add(new ChartTooltipBehavior());
        }
    }

    /**
     * Animates the series.
     */
    public void animate() {
        // Setting isForceToAnimate makes canAnimate true even when mAnimationEnabled is false, so
        // an explicit call always plays.
        mCanAnimate = true;
        isForceToAnimate = true;
        mIsAnimationActive = true;
        this.getAnimator().animate((int) (getAnimationDuration() * 1000));
    }

    /**
     * The position is first shifted by the behavior's offsets, then a box the size of the label
     * plus margins is centered on it. Example: point (100,50), a 40x20 label and margins of 5 give
     * the rectangle (75,35,125,65).
     */
    final void calculateTooltipRect(TooltipInfo tooltipInfo,
                                    ChartTooltipBehavior behavior) {
        tooltipInfo.mXPosition += behavior.getOffsetX();
        tooltipInfo.mYPosition += behavior.getOffsetY();
        Size labelSize = behavior.measureLabel(tooltipInfo.mLabel);
        float left = behavior.mMarginLeft;
        float right = behavior.mMarginRight;
        float top = behavior.mMarginTop;
        float bottom = behavior.mMarginBottom;

        tooltipInfo.mLabelRect = new RectF(tooltipInfo.mXPosition - labelSize.mWidth / 2 - left,
                tooltipInfo.mYPosition - labelSize.mHeight / 2 - top,
                tooltipInfo.mXPosition + labelSize.mWidth / 2 + right,
                tooltipInfo.mYPosition + labelSize.mHeight / 2 + bottom);
    }

    /**
     * Requires mCanAnimate to be armed, plus either animation enabled or a forced run from
     * animate().
     */
    boolean canAnimate() {
        return mCanAnimate && (mAnimationEnabled || isForceToAnimate);
    }

    /**
     * Check whether the selection behavior is added in ChartBehaviorManager collection.
     *
     * @return true if behavior is added to the ChartBehaviorManager;otherwise false.
     */
    boolean containsSelectionBehavior() {
        // Matches by instanceof, so subclasses of ChartSelectionBehavior also count, and the first
        // match ends the scan.
        for (ChartBehavior behavior : mArea.mBehaviors) {
            if (behavior instanceof ChartSelectionBehavior) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check whether the tooltip behavior is added in ChartBehaviorManager collection.
     *
     * @return true if behavior is added to the ChartBehaviorManager;otherwise false.
     */
    boolean containsTooltipBehavior() {
        for (ChartBehavior behavior : mArea.mBehaviors) {
            if (behavior instanceof ChartTooltipBehavior) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a single segment. How segments are built is left to each subclass.
     */
    protected abstract ChartSegment createSegment();

    /**
     * Expected to fill mChartSegments. internalCreateSegments empties the list before calling it.
     */
    protected abstract void createSegments();

    /**
     * Method to draw the data marker icon.
     *
     * @param pointIndex index of the data point.
     * @param canvas     canvas to draw on given series.
     * @param fill       used to fill the data marker.
     * @param stroke     used to set stroke width and color.
     * @param x          x-position of the data marker icon.
     * @param y          y-position of the data marker icon.
     */
    @SuppressWarnings({"EmptyMethod", "UnusedParameters"})
    protected void drawDataMarker(int pointIndex, Canvas canvas, Paint fill, Paint stroke, float x,
                                  float y) {
        // Marker size is scaled by SfChart.DENSITY to pixels. Ellipse uses a bounding box centered
        // on (x,y). Square and the line types halve the size to get half-extents; a 10x10 marker
        // at density 2 gives a square from x-10 to x+10. Line types are drawn immediately with the
        // stroke paint, while every other shape is built into a path first. Any type not listed
        // leaves the path empty.
        float width, height;
        Path path = new Path();
        width = dataMarker.markerWidth * SfChart.DENSITY;
        height = dataMarker.markerHeight * SfChart.DENSITY;
        switch (dataMarker.markerType) {
            case Ellipse:
                float startX = x - width / 2;
                float startY = y - height / 2;
                path.addArc(new RectF(startX, startY, width + startX, height + startY), 0, 360);
                break;
            case Cross:
                ChartShapeUtils.drawCross(path, x, y, width, height);
                break;
            case Square:
                width /= 2;
                height /= 2;
                path.addRect(x - width, y - height, x + width, y + height, Path.Direction.CW);
                break;
            case Diamond:
                ChartShapeUtils.drawDiamond(path, x, y, width, height);
                break;
            case InvertedTriangle:
                ChartShapeUtils.drawInvertedTriangle(path, x, y, width, height);
                break;
            case Pentagon:
                ChartShapeUtils.drawPentagon(path, x, y, width, height);
                break;
            case Hexagon:
                ChartShapeUtils.drawHexagon(path, x, y, width, height);
                break;
            case Plus:
                ChartShapeUtils.drawPlus(path, x, y, width, height);
                break;
            case Triangle:
                ChartShapeUtils.drawTriangle(path, x, y, width, height);
                break;
            case HorizontalLine:
                width /= 2;
                canvas.drawLine(x - width, y, x + width, y, stroke);
                break;
            case VerticalLine:
                height /= 2;
                canvas.drawLine(x, y - height, x, y + height, stroke);
                break;
            default:
                break;
        }
        // The stroke is drawn before the fill, so the fill covers the inner half of the outline.
        if (!(dataMarker.markerType == DataMarkerType.HorizontalLine || dataMarker.markerType == DataMarkerType
                .VerticalLine)) {
            canvas.drawPath(path, stroke);
            canvas.drawPath(path, fill);
        }
    }

    /**
     * Method to draw the data marker label.
     *
     * @param pointIndex index of the data point.
     * @param canvas     canvas to draw on given series.
     * @param label      string value to display as a data marker label.
     * @param x          x-position of the data marker label.
     * @param y          y-position of the data marker label.
     */

    protected void drawDataMarkerLabel(int pointIndex, Canvas canvas, String label, float x,
                                       float y) {
        // Empty labels draw nothing. save and restore keep the rotation about (x,y) from affecting
        // later drawing. The background is drawn when the series palette is in use or the label
        // style reports it can draw one.
        if (!label.isEmpty()) {
            canvas.save();
            if (this.dataMarker.labelStyle.getAngle() != 0) {
                canvas.rotate(this.dataMarker.labelStyle.getAngle(), x, y);
            }
            if (dataMarker.mUseSeriesPalette || dataMarker.labelStyle.canDraw()) {
                this.dataMarker.labelStyle.drawBackground(canvas, x, y);
            }
            this.dataMarker.labelStyle.drawLabel(canvas, label, x, y);
            canvas.restore();
        }
    }

    /**
     * Hook for subclasses; nothing is drawn here.
     */
    void drawMarkerAndLabel(Canvas canvas) {
    }

    /**
     * Places the label box on the side named by mActualPosition, separated from the point by
     * mPointerLength. Example for Top: point (100,80), a 40x20 label and pointer 10 give
     * (80,50,120,70). Any other position leaves the existing rectangle unchanged.
     */
    void generateTooltipRect(ChartTooltipBehavior tooltipBehavior,
                             Size labelSize) {
        ChartElementPosition position = tooltipBehavior.mActualPosition;
        if (position == ChartElementPosition.Top) {
            tooltipBehavior.mTooltipInfo.mLabelRect.set(tooltipBehavior.mTooltipInfo.mXPosition - labelSize.mWidth / 2,
                    tooltipBehavior.mTooltipInfo.mYPosition - labelSize.mHeight - tooltipBehavior.mPointerLength,
                    tooltipBehavior.mTooltipInfo.mXPosition + labelSize.mWidth / 2,
                    tooltipBehavior.mTooltipInfo.mYPosition - tooltipBehavior.mPointerLength);
        } else if (position == ChartElementPosition.Bottom) {
            tooltipBehavior.mTooltipInfo.mLabelRect.set(tooltipBehavior.mTooltipInfo.mXPosition - labelSize.mWidth / 2,
                    tooltipBehavior.mTooltipInfo.mYPosition + tooltipBehavior.mPointerLength,
                    tooltipBehavior.mTooltipInfo.mXPosition + labelSize.mWidth / 2,
                    tooltipBehavior.mTooltipInfo.mYPosition + labelSize.mHeight + tooltipBehavior.mPointerLength);
        } else if (position == ChartElementPosition.Right) {
            tooltipBehavior.mTooltipInfo.mLabelRect.set(
                    tooltipBehavior.mTooltipInfo.mXPosition + tooltipBehavior.mPointerLength,
                    tooltipBehavior.mTooltipInfo.mYPosition - labelSize.mHeight / 2,
                    tooltipBehavior.mTooltipInfo.mXPosition + labelSize.mWidth + tooltipBehavior.mPointerLength,
                    tooltipBehavior.mTooltipInfo.mYPosition + labelSize.mHeight / 2);
        } else if (position == ChartElementPosition.Left) {
            tooltipBehavior.mTooltipInfo.mLabelRect.set(
                    tooltipBehavior.mTooltipInfo.mXPosition - tooltipBehavior.mPointerLength - labelSize.mWidth,
                    tooltipBehavior.mTooltipInfo.mYPosition - labelSize.mHeight / 2,
                    tooltipBehavior.mTooltipInfo.mXPosition - tooltipBehavior.mPointerLength,
                    tooltipBehavior.mTooltipInfo.mYPosition + labelSize.mHeight / 2);
        }
    }

    /**
     * For String axes this returns the stored string. For Date axes it treats the double as epoch
     * milliseconds and wraps it in a Date. Otherwise it returns the raw double, boxed.
     */
    Object getActualXValues(int index) {
        if (index > mDataCount && mChartDataManager == null) {
            return null;
        }
        if (mXAxisValueType == ChartValueType.String) {
            return mChartDataManager.mXStringValues.get(index);
        } else if (mXAxisValueType == ChartValueType.Date) {
            return new Date((long) mChartDataManager.xValues[index]);
        } else {
            return mChartDataManager.xValues[index];
        }
    }

    /**
     * Gets the alpha factor which value is lies in between 0 and 1.
     *
     * @return alpha value of the series.
     */
    public float getAlpha() {
        return mAlpha;
    }

    /**
     * Returns the animation duration for series in seconds
     *
     * @return Returns animation duration.
     */

    public double getAnimationDuration() {
        return this.mAnimationDuration;
    }

    /**
     * Created on first use. setAnimationEnabled(false) discards it, so the next call builds a
     * fresh animator.
     */
    ChartAnimator getAnimator() {
        if (mAnimation == null) {
            mAnimation = new ChartAnimator(this);
        }
        return mAnimation;
    }

    public ObservableArrayList<ChartSegment> getChartSegments() {
        return mChartSegments;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * Gets the color model of the series.
     */
    public ChartColorModel getColorModel() {
        return mColorModel;
    }

    /**
     * Gets the data marker class which provides properties to customize the data marker.
     *
     * @return a data marker properties.
     */
    public ChartDataMarker getDataMarker() {
        // The marker is created on first access. If the series is already attached and the marker
        // view has not been added, the view is placed in the chart's marker layout here, so
        // enabling markers after attachment still shows them.
        if (dataMarker == null) {
            dataMarker = new ChartDataMarker(this);
        }
        if (dataMarker != null && mArea != null && dataMarker.view == null) {
            mArea.mDataMarkerLayout.addView(getDataMarkerRenderer(mArea.getContext()).getView());
            dataMarker.view = mDataMarkerRenderer.getView();
        }
        return dataMarker;
    }

    ChartRenderer getDataMarkerRenderer(Context context) {
        if (mDataMarkerRenderer == null) {
            mDataMarkerRenderer = new DataMarkerRenderer(context, this);
        }
        return mDataMarkerRenderer;
    }

    /**
     * Gets the index of the data point at the given point.
     *
     * @param x x coordinate of point.
     * @param y y coordinate of point.
     * @return data point index, or -1 if no data point is hit.
     */
    public int getDataPointIndex(float x, float y) {
        // Touch coordinates are converted to series-local ones by subtracting the series bounds
        // origin and the chart padding. For example, bounds left 40, padding 8 and x 100 give 52.
        // The first segment whose hitTest returns 0 or more wins and is remembered in
        // mSelectedSegment. An empty segment list, or no hit, yields -1.
        float adjustedX = x - (mArea.getSeriesBounds().left + mArea.getPaddingLeft());
        float adjustedY = y - (mArea.getSeriesBounds().top + mArea.getPaddingTop());

        int seriesPoint = -1;
        for (int i = 0; i < getChartSegments().size(); i++) {
            ChartSegment segment = getChartSegments().get(i);
            seriesPoint = segment.hitTest(adjustedX, adjustedY);
            if (seriesPoint >= 0) {
                mSelectedSegment = segment;
                return seriesPoint;
            }
        }

        return seriesPoint;
    }

    /**
     * Gets the data collection which will be used by the series.
     *
     * @return an iterable data source.
     */
    public Iterable getDataSource() {
        // Requires setDataSource to have been called first, since the data manager is created
        // there.
        return mChartDataManager.getDataSource();
    }

    public String getLabel() {
        return mLabel;
    }

    public ChartLegendIcon getLegendIcon() {
        return mLegendIcon;
    }

    /**
     * Returns a value that is represented by the DataMarker from the data point’s y value based on the
     * dataMarker.labelContent and the specified format in the dataMarker.labelStyle.labelFormat.
     *
     * @param index Data point index
     * @return the y value in string.
     */
    String getMarkerLabelContent(int index) {
        // Without a data manager there is no label and null is returned.
        if (mChartDataManager == null) {
            return null;
        }

        String markerLabel = "";
        // For YValue the raw y value is used. For Percentage the y value is divided by the total
        // of all y values; for example, y 25 of total 200 gives 12.5.
        if (dataMarker.labelContent == LabelContent.YValue) {
            markerLabel = String.valueOf(mChartDataManager.yValues[index]);
        } else if (dataMarker.labelContent == LabelContent.Percentage) {
            markerLabel = String.valueOf((mChartDataManager.yValues[index]
                    / mChartDataManager.getTotalY()) * 100);
        }

        // When a format is set, the label text is parsed back into a double and reformatted. For
        // example, the pattern 0.00 turns 12.5 into 12.50.
        if (dataMarker.labelStyle.labelFormat != null) {
            double labelDouble = Double.parseDouble(markerLabel);
            DecimalFormat decimalFormat = new DecimalFormat(dataMarker.labelStyle.labelFormat);
            markerLabel = decimalFormat.format(labelDouble);
        }
        // The listener may change mLabel on the event object, and whatever it leaves there becomes
        // the returned label.
        if (onDataMarkerLabelCreatedListener != null) {
            DataMarkerLabel dataMarkerLabel = new DataMarkerLabel(index, markerLabel);
            onDataMarkerLabelCreatedListener.onLabelCreated(dataMarkerLabel);
            markerLabel = dataMarkerLabel.mLabel;
        }
        return markerLabel;
    }

    /**
     * Returns the same Paint object the segments hold, so changes made through it affect segment
     * drawing too.
     */
    protected Paint getMarkerPaint() {
        mPaint.setAntiAlias(true);
        return mPaint;
    }

    /**
     * Created once and reused. addSeriesView attaches its view to the chart.
     */
    ChartRenderer getRenderer(Context context) {
        if (mSeriesRenderer == null) {
            mSeriesRenderer = new SeriesRenderer(context, this);
        }
        return mSeriesRenderer;
    }

    /**
     * Maps a data point index to a segment index. A negative index maps to -1. When each point has
     * its own segment, the index is returned as is. Otherwise an empty or single-segment series
     * maps to 0, and any index at or beyond the list size is clamped to the last segment; for
     * example, point 7 with 5 segments gives 4.
     */
    int getSegmentIndex(int selectedPointIndex) {
        if (selectedPointIndex < 0) {
            return -1;
        } else {
            if (isIndividualSegment()) {
                return selectedPointIndex;
            } else {
                if (getChartSegments().size() == 0 || getChartSegments().size() == 1) {
                    return 0;
                } else {
                    return selectedPointIndex == getChartSegments().size() ||
                            selectedPointIndex > getChartSegments().size() - 1 ? getChartSegments().size() - 1 :
                            selectedPointIndex;
                }
            }
        }
    }

    /**
     * Gets the color to be applied to the selected data point.
     */
    public int getSelectedDataPointColor() {
        return mSelectedDataPointColor;
    }

    /**
     * Gets the index of the selected data point.
     *
     * @return index of the selected data point.
     */
    public int getSelectedDataPointIndex() {
        return mSelectedDataPointIndex;
    }

    /**
     * Priority is explicit color, then series palette, then chart palette. When the series palette
     * is None, the series' position in the chart's list picks a chart palette color. The result is
     * transparent if that palette is also None or the series is not in the list. Otherwise the
     * series palette is indexed by the point index.
     */
    int getSeriesColor(int index) {
        if (mColor != Integer.MAX_VALUE) {
            return mColor;
        } else if (mColorModel.getColorPalette() == ChartColorPalette.None) {
            if (mArea.mColorModel.getColorPalette() == ChartColorPalette.None) {
                return Color.TRANSPARENT;
            } else {
                int seriesIndex = mArea.mSeries.indexOf(this);
                return seriesIndex >= 0 ? mArea.mColorModel.getColor(seriesIndex) : Color.TRANSPARENT;
            }
        } else {
            return mColorModel.getColor(index);
        }
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * Delegates to getDataPointIndex, so a tooltip hit also updates mSelectedSegment.
     */
    int getTooltipIndex(float xPos, float yPos) {
        return getDataPointIndex(xPos, yPos);
    }

    /**
     * Returns null here; subclasses build the tooltip content.
     */
    TooltipInfo getTooltipInfo(float xPos, float yPos,
                               ChartTooltipBehavior tooltipBehavior) {
        return null;
    }

    public Visibility getVisibility() {
        return mVisibility;
    }

    public Visibility getVisibilityOnLegend() {
        return mVisibilityOnLegend;
    }

    /**
     * Indexed series, or data without x values, get positions 0..mDataCount-1; a count of 3 gives
     * {0,1,2}. Otherwise the data manager's own array is returned, so callers share it. With no
     * data manager the result is null.
     */
    final double[] getXValues() {
        if (mChartDataManager != null) {
            double[] xdata;
            if (isIndexed() || mChartDataManager.xValues == null) {
                xdata = new double[mDataCount];
                for (int i = 0; i < mDataCount; i++) {
                    xdata[i] = i;
                }
            } else {
                xdata = mChartDataManager.xValues;
            }
            return xdata;
        }
        return null;
    }

    /**
     * Segments are cleared and rebuilt. A pending selection is then reapplied through the first
     * selection behavior only when the selected index is in range, selection is enabled and the
     * index differs from the previous selection.
     */
    @SuppressWarnings("unchecked")
    void internalCreateSegments() {
        if (mChartSegments.size() != 0) {
            mChartSegments.clear();
        }
        createSegments();
        if (mChartSegments.size() > mSelectedDataPointIndex && mArea != null && mArea.mBehaviors !=
                null && mDataPointSelectionEnabled && mSelectedDataPointIndex >= 0 &&
                mPreviousSelectedDataPointIndex != mSelectedDataPointIndex) {
            for (ChartBehavior behavior : mArea.mBehaviors) {
                if (behavior instanceof ChartSelectionBehavior) {
                    ((ChartSelectionBehavior) behavior).updateSelection(this, mSelectedDataPointIndex);
                    break;
                }
            }
        }
    }

    /**
     * Each segment is laid out before the views are redrawn, so the redraw uses fresh geometry. A
     * pending animation then starts.
     */
    void invalidate() {
        for (int i = 0; i < mChartSegments.size(); i++) {
            mChartSegments.get(i).onLayout();
        }
        mSeriesRenderer.getView().invalidate();
        if (dataMarker != null && mDataMarkerRenderer != null) {
            mDataMarkerRenderer.getView().invalidate();
        }
        startAnimation();
    }

    boolean isActualTransposed() {
        return mTransposed;
    }

    public boolean isAnimationEnabled() {
        return this.mAnimationEnabled;
    }

    public boolean isDataPointSelectionEnabled() {
        return mDataPointSelectionEnabled;
    }

    /**
     * Default: x values come from the data rather than from point positions.
     */
    boolean isIndexed() {
        return false;
    }

    /**
     * Default: one segment per data point. This drives getSegmentIndex and which segment gets the
     * selection color.
     */
    boolean isIndividualSegment() {
        return true;
    }

    /**
     * Default: not side by side, so visibility changes do not reset shared positions.
     */
    boolean isSideBySide() {
        return false;
    }

    public boolean isTooltipEnabled() {
        return mTooltipEnabled;
    }

    /**
     * Hook for subclasses; it does nothing here.
     */
    protected void onAttachedToChart() {
    }

    /**
     * Runs the same refresh as a color model change, for use when the series' own color or stroke
     * width changes.
     */
    @SuppressWarnings("unchecked")
    final void onColorChanged() {
        Iterator iterator = mChartSegments.iterator();
        while (iterator.hasNext()) {
            updateColor((ChartSegment) iterator.next());
        }
        if (mArea != null) {
            mArea.updateLegendColor(ChartSeries.this);
        }
        if (mSeriesRenderer != null) {
            mSeriesRenderer.getView().invalidate();
        }
        if (mDataMarkerRenderer != null) {
            mDataMarkerRenderer.getView().invalidate();
        }
    }

    /**
     * Marks segments stale and asks the series view for a new layout. It then schedules a chart
     * update, which is skipped when the series is unattached.
     */
    protected void onDataChanged() {
        mSegmentsCreated = false;
        if (mSeriesRenderer != null) {
            mSeriesRenderer.getView().requestLayout();
        }
        updateArea();
    }

    /**
     * Touch hooks do nothing here; subclasses override them to react to gestures.
     */
    @SuppressWarnings("UnusedParameters")
    void onTouchDown(MotionEvent motionEvent) {
    }

    @SuppressWarnings("UnusedParameters")
    protected void onTouchMove(MotionEvent motionEvent) {
    }

    @SuppressWarnings("UnusedParameters")
    void onTouchUp(MotionEvent motionEvent) {
    }

    /**
     * Each view is removed only if its parent is the given layout, so a view attached elsewhere is
     * left alone.
     */
    void removeSeriesView(FrameLayout seriesLayout, FrameLayout dataMarkerLayout) {
        View seriesView = mSeriesRenderer.getView();
        if (seriesView.getParent() == seriesLayout) {
            seriesLayout.removeView(seriesView);
        }
        if (dataMarker != null) {
            View dataMarkerView = mDataMarkerRenderer.getView();
            if (dataMarkerView.getParent() == dataMarkerLayout) {
                dataMarkerLayout.removeView(dataMarkerView);
            }
        }
    }

    /**
     * Sets the alpha factor which value is lies in between 0 and 1.
     *
     * @param value alpha value of the series
     */
    public void setAlpha(float value) {
        // Alpha reaches segments through updateColor, so the segments are marked stale and a chart
        // update is scheduled.
        if (mAlpha != value) {
            mAlpha = value;
            mSegmentsCreated = false;
            updateArea();
        }
    }

    /**
     * Sets the animation duration for series in seconds
     *
     * @param animationDuration animation duration.
     */
    public void setAnimationDuration(double animationDuration) {
        this.mAnimationDuration = animationDuration;
    }

    /**
     * Sets to enable Animation for chart.
     *
     * @param value animation enable property
     */
    public void setAnimationEnabled(boolean value) {
        // Enabling arms both animation flags. Disabling detaches all listeners from the underlying
        // animator and drops the ChartAnimator, so no further frames reach this series.
        mAnimationEnabled = value;
        if (mAnimationEnabled) {
            mCanAnimate = true;
            mIsAnimationActive = true;
        } else {
            if (mAnimation != null && mAnimation.mAnimator != null) {
                mAnimation.mAnimator.removeUpdateListener(mAnimation.mListener);
                mAnimation.mAnimator.removeAllListeners();
            }
            mAnimation = null;
        }
    }

    /**
     * Sets the color to the series.
     *
     * @param color property that customize the series.
     */
    public void setColor(int color) {
        // An unchanged color returns early. Otherwise onColorChanged recolors every segment and
        // the legend.
        if (mColor == color) {
            return;
        }
        mColor = color;
        onColorChanged();
    }

    /**
     * Enables or disables data point selection for the series.
     *
     * @param value Property customize the data point selection.
     */
    public void setDataPointSelectionEnabled(boolean value) {
        // When the flag changes on an attached series, a default selection behavior is added if
        // none exists. The selected segment is then recolored for each selection behavior:
        // enabling applies the selection color, and disabling restores the series color and stroke
        // and clears isSelected. Both steps happen only for series with one segment per point.
        if (mDataPointSelectionEnabled != value) {
            mDataPointSelectionEnabled = value;
            if (mArea != null && mArea.mBehaviors != null) {
                if (mArea.mBehaviorRenderer != null) {
                    mArea.mBehaviorRenderer.invalidate();
                }
                if (mDataPointSelectionEnabled && !containsSelectionBehavior()) {
                    ChartSelectionBehavior chartSelectionBehavior = new ChartSelectionBehavior();
                    chartSelectionBehavior.isDefaultBehavior = true;
                    mArea.mBehaviors.add(chartSelectionBehavior);
                }

                if (mSelectedDataPointIndex >= 0 && getChartSegments().size() > mSelectedDataPointIndex) {
                    for (ChartBehavior behavior : mArea.mBehaviors) {
                        if (behavior instanceof ChartSelectionBehavior) {
                            ChartSelectionBehavior chartSelectionBehavior = (ChartSelectionBehavior) behavior;
                            if (mDataPointSelectionEnabled) {
                                if (isIndividualSegment()) {
                                    chartSelectionBehavior.updateSegmentColor(this, mSelectedDataPointIndex);
                                }
                            } else {
                                if (isIndividualSegment()) {
                                    ChartSegment selectedSegment =
                                            getChartSegments().get(mSelectedDataPointIndex);
                                    selectedSegment.isSelected = false;
                                    selectedSegment.setColor(getSeriesColor(mSelectedDataPointIndex));
                                    selectedSegment.setStrokeColor(strokeColor);
                                }
                            }
                            if (this instanceof AccumulationSeries) {
                                mArea.updateLegendColor(this);
                            }
                            updateSeries();
                        }
                    }
                }
            }
        }
    }

    /**
     * The selection is reset only when an existing source is replaced after segments were built.
     * The animation flags are re-armed from mAnimationEnabled so new data animates if enabled.
     */
    public void setDataSource(Iterable dataSource) {
        mXAxisValueType = ChartValueType.None;
        if (mChartDataManager != null && mChartDataManager.mDataSource != null) {
            if (mSegmentsCreated) {
                mSelectedDataPointIndex = -1;
            }
        }
        if (mChartDataManager == null) {
            mChartDataManager = new ChartDataManager(this);
        }
        mChartDataManager.setDataSource(dataSource);

        mCanAnimate = mAnimationEnabled;
        mIsAnimationActive = mCanAnimate;
    }

    /**
     * The check compares references, so an equal string held in a different object still triggers
     * a legend update. Accumulation series are skipped by this legend refresh.
     */
    public void setLabel(String label) {
        if (mLabel != label) {
            mLabel = label;
            if (!(this instanceof AccumulationSeries)) {
                if (mArea != null && mArea.mLegend != null) {
                    if (mArea.mLegend.mVisibility == Visibility.Visible) {
                        if (mArea.mLegend.legendLayout != null) {
                            mArea.mLegend.legendLayout.updateLegendLabel(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the legend icon to this series.
     */
    public void setLegendIcon(ChartLegendIcon legendIcon) {
        // Returns early when unchanged; otherwise updateLegendIcon shows or hides the icon in the
        // legend.
        if (mLegendIcon == legendIcon) {
            return;
        }
        mLegendIcon = legendIcon;
        updateLegendIcon();
    }

    /**
     * Sets the listener for data marker label.
     */
    public void setOnDataMarkerLabelCreatedListener(OnDataMarkerLabelCreatedListener listener) {
        // The listener is called from getMarkerLabelContent each time a marker label is produced.
        onDataMarkerLabelCreatedListener = listener;
    }

    /**
     * Sets the color to be applied to the selected data point.
     */
    public void setSelectedDataPointColor(int color) {
        // Only the selected segment is recolored, found through getSegmentIndex. Accumulation
        // series also refresh the legend. The first selection behavior found ends the loop.
        if (mSelectedDataPointColor == color) {
            return;
        }
        mSelectedDataPointColor = color;
        if (mArea != null && mArea.mBehaviors != null) {
            if (mDataPointSelectionEnabled && mSelectedDataPointIndex >= 0) {
                for (ChartBehavior behavior : mArea.mBehaviors) {
                    if (behavior instanceof ChartSelectionBehavior) {
                        if (isIndividualSegment()) {
                            updateColor(getChartSegments().get(getSegmentIndex
                                    (mSelectedDataPointIndex)));
                        }
                        if (this instanceof AccumulationSeries) {
                            mArea.updateLegendColor(this);
                        }
                        updateSeries();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets index for the selected data point.
     *
     * @param pointIndex Data point index
     */
    public void setSelectedDataPointIndex(int pointIndex) {
        // Passing -1 deselects. In that case the behavior receives the previous index so it can
        // clear that point. Only the first selection behavior is notified.
        if (mSelectedDataPointIndex == pointIndex) {
            return;
        }
        mSelectedDataPointIndex = pointIndex;
        if (mArea != null && mArea.mBehaviors != null) {
            if (mPreviousSelectedDataPointIndex != mSelectedDataPointIndex) {
                for (ChartBehavior behavior : mArea.mBehaviors) {
                    if (behavior instanceof ChartSelectionBehavior) {
                        ((ChartSelectionBehavior) behavior).updateSelection(this, mSelectedDataPointIndex == -1
                                ? mPreviousSelectedDataPointIndex : mSelectedDataPointIndex);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Uses onColorChanged because updateColor also applies stroke width to every segment.
     */
    public void setStrokeWidth(float value) {
        if (mStrokeWidth == value) {
            return;
        }
        mStrokeWidth = value;
        onColorChanged();
    }

    /**
     * Sets the mTooltipEnabled property of series.
     *
     * @param value Property customize the tooltip.
     */
    public void setTooltipEnabled(boolean value) {
        // Enabling adds a tooltip behavior to an attached chart if none exists yet. Disabling
        // leaves any existing behavior in place.
        if (value == mTooltipEnabled) {
            return;
        }
        mTooltipEnabled = value;
        if (mArea != null && mArea.mBehaviors != null && mTooltipEnabled &&
                !containsTooltipBehavior()) {
            mArea.mBehaviors.add(new ChartTooltipBehavior());
        }
    }

    /**
     * Sets the visibility for series.
     *
     * @param value Property customize the visibility.
     */
    public void setVisibility(Visibility value) {
        // The legend item is updated only when both the legend and this series' legend entry are
        // visible. addOrRemoveSeries then updates the visible series list.
        if (value != mVisibility) {
            mVisibility = value;
            if (mArea != null) {
                if (mArea.mLegend != null) {
                    if (mArea.mLegend.mVisibility == Visibility.Visible &&
                            mVisibilityOnLegend == Visibility.Visible) {
                        mArea.mLegend.updateLegendItem(this);
                    }
                }
                addOrRemoveSeries();
            }
        }
    }

    /**
     * Sets the visibility of the series for legend.
     *
     * @param value Property customize the legend visibility.
     */
    public void setVisibilityOnLegend(Visibility value) {
        // Showing re-adds the legend item at the series' position in the chart's list. Hiding
        // removes it, and both schedule a chart update.
        if (mVisibilityOnLegend != value) {
            mVisibilityOnLegend = value;
            if (mArea != null && mArea.mLegend != null) {
                if (mVisibilityOnLegend == Visibility.Visible) {
                    mArea.mLegend.addLegendItem(mArea.mSeries.indexOf(this), this);
                } else {
                    mArea.mLegend.removeLegendItem(this);
                }
                mArea.scheduleUpdateArea();
            }
        }
    }

    /**
     * mIsAnimationActive is an extra gate on top of canAnimate. Both animate() and
     * setAnimationEnabled(true) set it.
     */
    void startAnimation() {
        if (canAnimate() && mIsAnimationActive) {
            getAnimator().animate((int) (getAnimationDuration() * 1000));
        }
    }


    /**
     * Redraws only the series view; the marker view is not invalidated here.
     */
    void updateAnimation() {
        mSeriesRenderer.getView().invalidate();
    }

    /**
     * Does nothing until the series is attached to a chart.
     */
    final void updateArea() {
        if (mArea != null) {
            mArea.scheduleUpdateArea();
        }
    }

    /**
     * Every segment shares the series Paint. The segment's own position in the list decides its
     * color. It gets the selection color when it is the selected segment, selection is enabled,
     * that color is not the MAX_VALUE sentinel and each point has its own segment; for example,
     * selected point 2 colors segment 2. Otherwise it gets the explicit color or getSeriesColor.
     */
    final void updateColor(ChartSegment segment) {
        segment.mPaint = mPaint;
        int index = mChartSegments.indexOf(segment);
        int color;
        if (index == getSegmentIndex(mSelectedDataPointIndex) && mDataPointSelectionEnabled &&
                mSelectedDataPointColor != Integer.MAX_VALUE && isIndividualSegment()) {
            color = getSelectedDataPointColor();
        } else {
            color = mColor != Integer.MAX_VALUE ? mColor : getSeriesColor(index);
        }
        segment.setColor(color);
        segment.setStrokeWidth(mStrokeWidth);
        segment.setStrokeColor(strokeColor);
        segment.setAlpha(getAlpha());
    }

    /**
     * The label background follows the series color only when the series palette is in use and no
     * background was set by hand. Unless the text color was set by hand, it becomes the contrast
     * color of the current background.
     */
    void updateDataMarkerLabelBackground(int color) {
        if (dataMarker.mUseSeriesPalette && !dataMarker.labelStyle.isBackgroundColorUpdated) {
            dataMarker.labelStyle.backgroundPaint.setColor(color);
        }
        if (!dataMarker.labelStyle.isTextColorUpdated) {
            dataMarker.labelStyle.getTextPaint().setColor(ChartColorModel.getContrastColor
                    (dataMarker.labelStyle.backgroundPaint.getColor()));
        }
    }

    /**
     * Only the legend item belonging to this series is changed. Accumulation series keep scanning,
     * because they own one legend item per data point. Requires the legend layout to exist when
     * the legend is not gone.
     */
    void updateLegendIcon() {
        if (mVisibilityOnLegend != Visibility.Gone) {
            boolean isValidSeries = mArea != null && mArea.mLegend != null && mArea
                    .mLegend.mVisibility != Visibility.Gone;
            if (isValidSeries) {
                ChartLegendLayout legendLayout = mArea.mLegend.legendLayout;
                for (ChartLegendItem item : legendLayout.legendItems) {
                    if (item.mSeries.equals(this)) {
                        if (mLegendIcon == ChartLegendIcon.None) {
                            item.legendIcon.setVisibility(View.GONE);
                        } else {
                            item.legendIcon.setVisibility(View.VISIBLE);
                            item.legendIcon.requestLayout();
                        }
                        // Accumulation series own one legend item per data point.
                        if (!(this instanceof AccumulationSeries)) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Hook for subclasses; no range is computed here.
     */
    void updateRange() {
    }

    /**
     * Redraws whichever of the two views exist, without rebuilding segments.
     */
    final void updateSeries() {
        if (mSeriesRenderer != null) {
            mSeriesRenderer.getView().invalidate();
        }
        if (mDataMarkerRenderer != null) {
            mDataMarkerRenderer.getView().invalidate();
        }
    }

    /**
     * Specify the Listener to get calls whenever DataMarker Label in charts is created.
     */
    public interface OnDataMarkerLabelCreatedListener {
        /**
         * Specify the method to handle whenever the Label is created for DataMarker.
         *
         * @param labels Returns the DataMarkerLabel for charts.
         */
        void onLabelCreated(DataMarkerLabel labels);
    }

}
