/*
 * Turns data values into pixel positions along one chart axis, and back, and builds the range,
 * interval and labels used to draw that axis. A layout pass calls computeDesiredSize. That step
 * builds the actual range from the visible series and indicators, picks an interval and applies
 * padding. It then takes the visible range either from the range-changed listener or from the zoom
 * factor and position, generates labels and asks the renderer for a size. setArrangeRect then
 * fixes mRenderedRect and the offsets that valueToPoint and pointToValue depend on, so those
 * conversions are only meaningful after both steps have run. Setters store a value only when it
 * changes, then either schedule a chart layout or just invalidate the renderers. The style objects
 * report their own changes back through onValueChanged.
 */
package com.evdevex.charts;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.evdevex.charts.enums.AxisElementPosition;
import com.evdevex.charts.enums.AxisLabelsIntersectAction;
import com.evdevex.charts.enums.ChartValueType;
import com.evdevex.charts.enums.EdgeLabelsDrawingMode;
import com.evdevex.charts.enums.Orientation;
import com.evdevex.charts.enums.Visibility;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * This class contains style properties for the styling the Axis along the X and Y direction
 */
public abstract class ChartAxis implements ChartStyle.OnValueChangedListener {
    /**
     * Multipliers that calculateNiceInterval applies to a power of ten, tried from largest to
     * smallest; the loop stops at the first one that would give more intervals than desired, so
     * the order matters.
     */
    final int[] mIntervalDivs = new int[]{10, 5, 2, 1};

    /**
     * Keeps postTransposeCheck from queuing a second check while one is still pending; the queued
     * runnable clears it once it has run.
     */
    boolean isTransposeCheckPosted;

    /**
     * When true and an auto-scrolling delta is set, calculateRangeAndInterval keeps the existing
     * actual range and only recomputes the visible window.
     */
    boolean isScrolling;

    /**
     * Flips coefficients in valueToCoefficient and coefficientToValue, reverses the generated
     * label list and negates polar angles.
     */
    boolean mIsInversed;

    /**
     * Read only in applyCustomVisibleRange: when true, a visible range supplied by the listener
     * gets its own nice interval; otherwise it reuses mActualInterval.
     */
    boolean mAutoIntervalOnZoomingEnabled = true;

    /**
     * Stored here and triggers a layout when changed, but nothing in this class reads it.
     */
    boolean mOpposedPosition;

    /*package*/ SfChart mSfChart;

    /*package_local*/ AxisTitleStyle mTitle;

    /**
     * Hold the range on axis
     */
    DoubleRange mVisibleRange;
    /**
     * Full padded data range, or the range the listener replaced it with; zoom factor and position
     * are fractions of its delta.
     */
    DoubleRange mActualRange;

    /**
     * Hold the actual interval
     */
    double mInterval = Double.NaN;
    /**
     * Result of calculateActualInterval; generateVisibleLabels also uses it to align the first
     * label position.
     */
    double mActualInterval;
    /**
     * Step between consecutive generated labels.
     */
    double mVisibleInterval;

    /**
     * Hold the appropriate delta value which is used to update visible range.
     */
    double mAutoScrollingDelta = Double.NaN;

    /**
     * Hold the number of labels to be displayed
     */
    int mMaximumLabels = 3;

    /**
     * Object containing line style of axis.
     */
    ChartLineStyle mLineStyle;

    /**
     * Object containing style for the major grid lines
     */
    ChartLineStyle mMajorGridLineStyle;

    /**
     * Object containing style for the major ticks
     */
    ChartAxisTickStyle mMajorTickStyle;

    /**
     * It contains large tick values
     */
    ArrayList tickPositions;

    /**
     * Represents zoom factor value.
     */
    float mZoomFactor = 1f;

    /**
     * Represents zoom position value.
     */
    float mZoomPosition;

    /**
     * Represents the Visibility property.
     */
    /*package_local*/ Visibility mVisibility = Visibility.Visible;

    /*package*/ AxisLabelsIntersectAction mLabelsIntersectAction = AxisLabelsIntersectAction.Hide;

    /*package*/ /*package*/ Orientation mOrientation;

    /**
     * Object containing label style of axis, to configure it's style.
     */
    ChartAxisLabelStyle mLabelStyle;

    /**
     * Object containing style for the trackball label.
     */
    ChartTrackballAxisLabelStyle mTrackballLabelStyle;

    /**
     * Minimal distance in pixel to the parent edge.
     */
    float mInsidePadding;

    /*package_local*/ boolean mSmallTickRequired;

    /*package_local*/ float labelExtent;

    /**
     * Represents PlotOffset property.
     */
    float mPlotOffset;

    /**
     * Represents PlotOffset property.
     */
    float mActualPlotOffset;

    /*package_local*/ boolean mShowTrackballInfo;

    /**
     * Its setter goes through onValueChanged with needsLayout set, so a change leads to a full
     * layout.
     */
    AxisElementPosition tickPosition;

    EdgeLabelsDrawingMode mEdgeLabelsDrawingMode = EdgeLabelsDrawingMode.Center;

    /*package_local*/ Size mComputedDesiredSize;

    /**
     * It contains Axis labels
     */
    /*package*/ ObservableArrayList<ChartAxisLabel> mVisibleLabels;

    /**
     * Created once in updateRenderers and reused across layouts, together with
     * mAxisLabelsRenderer.
     */
    LayoutCalculator mAxisElementRenderer;

    /*package*/ ChartCartesianAxisRenderer mAxisRenderer;

    /*package*/ LayoutCalculator mAxisLabelsRenderer;

    /**
     * Series plotted against this axis; the first entry is the reference for the transpose check
     * and for deciding on date labels.
     */
    ArrayList<ChartSeries> mRegisteredSeries;

    /**
     * A boolean value represents whether the major gridlines should be displayed or not
     */
    private boolean mShowMajorGridLines = true;

    /**
     * It contains the strip lines of the axis
     */
    /*package_local*/ ObservableArrayList<ChartStripLine> mStripLines;

    /**
     * Axes paired with this one through some series; addRegisteredSeries only adds an axis that is
     * not already present.
     */
    private ArrayList mAssociatedAxes;

    /**
     * Changing it only redraws; it never triggers a new layout.
     */
    float axisLineOffset;

    /**
     * Hold the offset value of parent rect along left side
     */
    float leftOffset;

    /**
     * Hold the offset value of parent rect along top
     */
    float topOffset;

    /*package*/ RectF mArrangeRect;

    /*package*/ RectF mRenderedRect;

    /**
     * Hold the actual available side by side series count
     */
    int sideBySideSeriesCount;

    /**
     * Rotation angle of longest displaying label.
     */
    float labelRotationAngle;

    /**
     * Last size passed to computeDesiredSize.
     */
    Size mAvailableSize;

    /**
     * Represents the Name property.
     */
    String mName;

    /**
     * Called from axisCollectionChanged once for every label added to mVisibleLabels.
     */
    OnLabelCreatedListener onLabelCreatedListener;

    /**
     * When set, calculateRangeAndInterval lets this listener supply the actual and visible ranges
     * instead of using the zoom values.
     */
    OnActualRangeChangedListener onActualRangeChangedListener;

    /**
     * init runs first so the style objects and lists exist before any setter or listener can touch
     * them.
     */
    public ChartAxis() {
        init();
    }

    /**
     * Get the collections of associated axis within same chart.
     */
    public ArrayList getAssociatedAxes() {
        // Returns the live list held by this axis, so changes made by callers affect the axis.
        return mAssociatedAxes;
    }

    /**
     * Get the delta value on axis.
     */
    public double getAutoScrollingDelta() {
        return mAutoScrollingDelta;
    }

    public float getAxisLineOffset() {
        return this.axisLineOffset;
    }

    public EdgeLabelsDrawingMode getEdgeLabelsDrawingMode() {
        return mEdgeLabelsDrawingMode;
    }

    /**
     * Get the interval value of an axis.
     */
    public double getInterval() {
        return this.mInterval;
    }

    public float getLabelExtent() {
        return this.labelExtent;
    }

    /**
     * Get the object containing style for the labels on an axis.
     */
    public ChartAxisLabelStyle getLabelStyle() {
        return this.mLabelStyle;
    }

    /**
     * Gets the action to apply when axis labels intersects.
     *
     * @see AxisLabelsIntersectAction
     */
    public AxisLabelsIntersectAction getLabelsIntersectAction() {
        return mLabelsIntersectAction;
    }

    /**
     * Gets the object that represents the line style for an axis.
     */
    public ChartLineStyle getLineStyle() {
        return mLineStyle;
    }

    /**
     * Gets the object that represents the major grid line style for an axis.
     */
    public ChartLineStyle getMajorGridLineStyle() {
        return mMajorGridLineStyle;
    }

    /**
     * Gets the object that represents the major tick style for an axis.
     */
    public ChartAxisTickStyle getMajorTickStyle() {
        return mMajorTickStyle;
    }

    /**
     * Get the maximum labels value in numeric axis.
     */
    public int getMaximumLabels() {
        return this.mMaximumLabels;
    }

    /**
     * Get name of the axis.
     */
    public String getName() {
        return mName;
    }

    public Orientation getOrientation() {
        return mOrientation;
    }

    public float getPlotOffset() {
        return mPlotOffset;
    }

    /**
     * Gets or sets a value indicating whether to display major grid lines.
     */
    public boolean getShowMajorGridLines() {
        return mShowMajorGridLines;
    }

    /**
     * Gets a values indicating whether to show information in trackball.
     */
    public boolean getShowTrackballInfo() {
        return mShowTrackballInfo;
    }

    public AxisElementPosition getTickPosition() {
        return tickPosition;
    }

    /**
     * Get the title of an axis.
     */
    public AxisTitleStyle getTitle() {
        // The title style is built lazily, so mTitle stays null until the first call here.
        if (mTitle == null) {
            initTitle();
        }
        return mTitle;
    }

    /**
     * Gets the object that represents the style for an axis label, which is
     * shows trackball.
     */
    public ChartTrackballAxisLabelStyle getTrackballLabelStyle() {
        return this.mTrackballLabelStyle;
    }

    /**
     * Gets the visibility of the axis.
     *
     * @see Visibility
     */
    public Visibility getVisibility() {
        return mVisibility;
    }

    public ObservableArrayList<ChartAxisLabel> getVisibleLabels() {
        return this.mVisibleLabels;
    }

    /**
     * Get the visible range on an axis.
     */
    public DoubleRange getVisibleRange() {
        return this.mVisibleRange;
    }

    /**
     * Gets the value that represents zoom factor of axis.
     */
    public float getZoomFactor() {
        return mZoomFactor;
    }

    /**
     * Gets the value that represents zoom position of axis.
     */
    public float getZoomPosition() {
        return mZoomPosition;
    }

    /**
     * Applies automatic interval when zooming is enabled.
     */
    public boolean isAutoIntervalOnZoomingEnabled() {
        return mAutoIntervalOnZoomingEnabled;
    }

    public boolean isInversed() {
        return mIsInversed;
    }

    /**
     * Gets a value whether the axis is drawn in opposed position. Default value
     * is false.
     */
    public boolean isOpposedPosition() {
        return mOpposedPosition;
    }

    /**
     * Does nothing while the axis is not attached to a chart; otherwise it only schedules an
     * update rather than measuring right away.
     */
    final void layoutAxis() {
        if (mSfChart != null) mSfChart.scheduleUpdateArea();
    }

    /**
     * Invalidates the Axis
     */
    @Override
    public void onValueChanged(String property, boolean needsLayout) {
        // Style changes that may alter the axis size need a layout; the rest only repaint.
        if (needsLayout) {
            this.layoutAxis();
        } else {
            this.redrawAxis();
        }
    }

    /**
     * Converts points to values of an axis.
     */
    float pointToValue(float xPosition, float yPosition) {
        // Normalises the pixel position within the rendered rect and maps it through the visible
        // range; the vertical case uses 1 minus the fraction because screen y grows downward.
        // Example: rendered width 200, leftOffset 10, x 110 gives 0.5, which is 50 on a 0..100
        // range. Returns NaN when there is no chart.
        if (mSfChart != null) {
            if (mOrientation == Orientation.Horizontal) {
                return (float) coefficientToValue((xPosition - leftOffset) / mRenderedRect.width());
            } else {
                return (float) coefficientToValue(1.0 - (yPosition - topOffset) / mRenderedRect.height());

            }
        } else {
            return Float.NaN;
        }
    }

    /**
     * Same mapping as the two-float overload, taking the coordinates from a PointF.
     */
    public float pointToValue(PointF point) {
        if (mSfChart != null) {
            if (mOrientation == Orientation.Horizontal) {
                return (float) coefficientToValue(((point.x - leftOffset)) / mRenderedRect.width());

            } else {
                return (float) coefficientToValue(1.0 - (point.y - topOffset) / mRenderedRect.height());

            }
        } else {
            return Float.NaN;
        }
    }

    /**
     * arg is in degrees. Subtracting 90 puts angle 0 straight above the centre in screen
     * coordinates. Example: r 10, arg 0 gives angle -90, so the point is (centre x, centre y -
     * 10). When inversed, arg is negated before the shift so angles run the other way.
     */
    PointF polarAngleToPoint(float r, float arg) {
        PointF point = new PointF();
        float angle = mIsInversed ? -arg : arg;
        //Center point of Polar or Radar chart is calculated by using polarRadius and arg (Angle) by using the center point of the radar.
        angle -= 90f;
        point.x = (float) (mSfChart.polarAxisCenter.x + r * Math.cos((angle * Math.PI / 180)));
        point.y = (float) (mSfChart.polarAxisCenter.y + r * Math.sin((angle * Math.PI / 180)));
        return point;
    }

    /**
     * Defers the check through mSfChart.post so that several registrations in a row queue only one
     * check. When it runs, it throws IllegalStateException if any registered series differs from
     * the first in isActualTransposed.
     */
    void postTransposeCheck() {
        if (!isTransposeCheckPosted && mSfChart != null) {
            mSfChart.post(new Runnable() {
                @Override
                public void run() {
                    for (ChartSeries series : mRegisteredSeries) {
                        if (((CartesianSeries) mRegisteredSeries.get(0)).isActualTransposed() !=
                                ((CartesianSeries) series).isActualTransposed()) {
                            throw new IllegalStateException("The Axis of " + mRegisteredSeries.get(0).getClass() + " is not compatible with the Axis of " + series.getClass());
                        }
                    }
                    isTransposeCheckPosted = false;
                }
            });
            isTransposeCheckPosted = true;
        }
    }

    /**
     * Unlinks the series' two axes from each other only when the other axis is no longer in the
     * chart's axes list; this removes the series but still leaves the pairing while both axes stay
     * in the chart.
     */
    void removeRegisteredSeries(ChartSeries series) {
        mRegisteredSeries.remove(series);
        ChartAxis xAxis = ((CartesianSeries) series).getActualXAxis();
        ChartAxis yAxis = ((CartesianSeries) series).getActualYAxis();
        if (mSfChart != null && xAxis != null && yAxis != null) {
            if (!mSfChart.mAxes.contains(yAxis))
                xAxis.mAssociatedAxes.remove(yAxis);
            if (!mSfChart.mAxes.contains(xAxis))
                yAxis.mAssociatedAxes.remove(xAxis);
        }
    }

    /**
     * Sets whether the automatic interval is applied when zooming.
     */
    public void setAutoIntervalOnZoomingEnabled(boolean applyAutoInterval) {
        if (mAutoIntervalOnZoomingEnabled == applyAutoInterval) {
            return;
        }
        mAutoIntervalOnZoomingEnabled = applyAutoInterval;
        layoutAxis();
    }

    /**
     * Sets the delta on an axis for auto-scrolling.
     */
    public void setAutoScrollingDelta(double autoScrollingDelta) {
        // NaN never equals NaN, so setting NaN while the value is already NaN still schedules a
        // layout.
        if (mAutoScrollingDelta == autoScrollingDelta) {
            return;
        }
        mAutoScrollingDelta = autoScrollingDelta;
        layoutAxis();
    }

    public void setAxisLineOffset(float axisLineOffset) {
        if (this.axisLineOffset == axisLineOffset) {
            return;
        }
        this.axisLineOffset = axisLineOffset;
        redrawAxis();
    }

    public void setEdgeLabelsDrawingMode(EdgeLabelsDrawingMode mode) {
        if (mEdgeLabelsDrawingMode != mode) {
            mEdgeLabelsDrawingMode = mode;
            layoutAxis();
        }
    }

    /**
     * Set the interval on an axis.
     */
    public void setInterval(double interval) {
        if (this.mInterval == interval) {
            return;
        }
        this.mInterval = interval;
        layoutAxis();
    }

    /**
     * Gets or sets a value indicating whether the values of an axis are drawn
     * in the opposite direction.
     */
    public void setInversed(boolean inversed) {
        if (mIsInversed != inversed) {
            mIsInversed = inversed;
            layoutAxis();
        }
    }

    public void setLabelExtent(float labelExtent) {
        if (this.labelExtent == labelExtent) {
            return;
        }
        this.labelExtent = labelExtent;
        layoutAxis();
    }

    /**
     * Sets the rotation angle of the axis labels.
     */
    public void setLabelRotationAngle(final float angle) {
        if (this.labelRotationAngle == angle) return;
        this.labelRotationAngle = angle;
        layoutAxis();
    }

    /**
     * The labelsIntersectAction property defines how to deal with overlapping
     * of labels. Default labelsIntersectAction property value is Hide.
     *
     * @see AxisLabelsIntersectAction
     */
    public void setLabelsIntersectAction(AxisLabelsIntersectAction labelsIntersectAction) {
        if (mLabelsIntersectAction != labelsIntersectAction) {
            mLabelsIntersectAction = labelsIntersectAction;
            layoutAxis();
        }
    }

    /**
     * Sets the maximum labels value in numeric axis.
     */
    public void setMaximumLabels(int maximumLabels) {
        if (mMaximumLabels != maximumLabels) {
            mMaximumLabels = maximumLabels;
            layoutAxis();
        }
    }

    /**
     * Sets name of the axis.
     */
    public void setName(String name) {
        // Names are compared by reference, so an equal name held in a different String instance
        // still counts as a change.
        if (this.mName == name) {
            return;
        }
        this.mName = name;
        layoutAxis();
    }

    public void setOnActualRangeChangedListener(OnActualRangeChangedListener onActualRangeChangedListener) {
        this.onActualRangeChangedListener = onActualRangeChangedListener;
    }

    public void setOnLabelCreatedListener(OnLabelCreatedListener onLabelCreatedListener) {
        this.onLabelCreatedListener = onLabelCreatedListener;
    }

    /**
     * Sets a value indicating whether the axis is drawn in opposed position.
     */
    public void setOpposedPosition(boolean opposedPosition) {
        if (mOpposedPosition != opposedPosition) {
            mOpposedPosition = opposedPosition;
            layoutAxis();
        }
    }

    public void setPlotOffset(float offset) {
        if (mPlotOffset != offset) {
            mPlotOffset = offset;
            // A NaN plot offset is treated as zero everywhere the offset enters size or rect
            // calculations.
            mActualPlotOffset = Float.isNaN(mPlotOffset) ? 0 : mPlotOffset;
            layoutAxis();
        }
    }

    /**
     * Sets a value indicating whether to draw or hide major grid lines.
     */
    public void setShowMajorGridLines(boolean showGridLines) {
        if (mShowMajorGridLines == showGridLines) {
            return;
        }
        mShowMajorGridLines = showGridLines;
        layoutAxis();
    }

    /**
     * Sets a value indicating whether to show information in trackball.
     */
    public void setShowTrackballInfo(boolean showTrackballInfo) {
        // Only stores the flag; no layout or redraw follows.
        this.mShowTrackballInfo = showTrackballInfo;
    }

    public void setTickPosition(AxisElementPosition tickPosition) {
        if (this.tickPosition == tickPosition) {
            return;
        }
        this.tickPosition = tickPosition;
        // Same effect as layoutAxis, routed through the style-change callback.
        onValueChanged("ChartAxis.tickPosition", true);
    }

    public void setVisibility(Visibility visibility) {
        if (mVisibility != visibility) {
            mVisibility = visibility;
            layoutAxis();
        }
    }

    public void setZoomFactor(float zoomFactor) {
        if (mZoomFactor != zoomFactor) {
            mZoomFactor = zoomFactor;
            layoutAxis();
        }
    }

    public void setZoomPosition(float zoomPosition) {
        if (mZoomPosition != zoomPosition) {
            mZoomPosition = zoomPosition;
            layoutAxis();
        }
    }

    /**
     * Converts an axis value to a proportional value.
     */
    public float valueToCoefficient(double value) {
        // Fraction of the visible range at which the value lies. Example: range 20..120 and value
        // 45 give 0.25, or 0.75 when inversed. Values outside the range give fractions below 0 or
        // above 1.
        double coefficient = (value - mVisibleRange.getStart()) / mVisibleRange.getDelta();
        return (float) (mIsInversed ? (1 - coefficient) : coefficient);
    }

    /**
     * Converts values to points on an axis.
     */
    public float valueToPoint(double value) {
        // Horizontal axes add the fraction of the width to leftOffset. Vertical axes use 1 minus
        // the fraction so that larger values sit higher. Example: height 300, topOffset 5,
        // fraction 0.25 gives 225 + 5 = 230.
        float factor;
        float coeff = valueToCoefficient(value);

        if (mOrientation == Orientation.Horizontal) {
            factor = mRenderedRect.width() * coeff;
            return factor + leftOffset;
        } else {
            factor = mRenderedRect.height() * (1.0f - coeff);
            return factor + topOffset;
        }
    }

    /**
     * Scales the fraction by (1 - 1/offset) so that the last value does not land on the full
     * circle where the first one sits. Example: range 0..4 with 5 labels puts value 4 at 1 * 0.8 =
     * 0.8. With no labels, offset is delta + 1.
     */
    public float valueToPolarCoefficient(double value) {
        double start = mVisibleRange.getStart();
        double range = mVisibleRange.getDelta();
        double percentage = (value - start) / range;
        double offset = range + 1;

        if (mVisibleLabels.size() > 0) offset = mVisibleLabels.size();

        double result = percentage * (1 - 1 / offset);
        return (float) result;
    }

    /**
     * Order matters: actual range, then interval, then padding with that interval, then
     * auto-scroll, then visible range. Each step reads fields that the one before it wrote.
     */
    private final void calculateRangeAndInterval(Size availableSize) {
        // While scrolling with a delta set, the earlier actual range and interval are kept, so
        // dragging does not rescale the axis.
        if (isScrolling && !Double.isNaN(mAutoScrollingDelta)) {
            calculateVisibleRange(availableSize);
            return;
        }

        DoubleRange actualRange = calculateActualRange();
        // With no data, the axis falls back to 0..1.
        if (actualRange.isEmpty()) actualRange = addDefaultRange(0.0);
        // A single-valued range such as 5..5 becomes 5..6, so later divisions by the delta are not
        // divisions by zero.
        if (actualRange.getStart() == actualRange.getEnd()) actualRange = addDefaultRange(actualRange.getStart());

        // The plot offset is removed from both ends along the axis direction only, matching the
        // rect that setArrangeRect later builds.
        Size arrangeSize = mOrientation != Orientation.Horizontal ? new Size(availableSize.mWidth,
                availableSize.mHeight - (2 * mActualPlotOffset)) : new Size(availableSize.mWidth - (2 * mActualPlotOffset), availableSize.mHeight);

        mActualInterval = calculateActualInterval(actualRange, arrangeSize);
        mActualRange = applyRangePadding(actualRange, mActualInterval);

        // Only a set, non-negative delta pins the visible window to the end of the actual range.
        if (!Double.isNaN(mAutoScrollingDelta) && mAutoScrollingDelta >= 0.0d) {
            updateAutoScrollingDelta(mActualRange, mAutoScrollingDelta);
        }

        // The listener takes priority over the zoom values when choosing the visible range.
        if (onActualRangeChangedListener != null) applyCustomVisibleRange(arrangeSize);
        else calculateVisibleRange(arrangeSize);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private final void init() {
        // The label list reports each added label to onLabelCreatedListener through
        // axisCollectionChanged.
        mVisibleLabels = new ObservableArrayList();
        mVisibleLabels.setOnCollectionChangedListener(axisCollectionChanged);
        tickPositions = new ArrayList();
        mLineStyle = new ChartLineStyle();
        // Each style registers this axis as its listener, so a style change reaches onValueChanged
        // and then leads to a layout or a redraw.
        mLineStyle.valueChangedListener = this;
        mLineStyle.setStrokeWidth(1f);
        mLineStyle.setStrokeColor(Color.rgb(184, 184, 184));
        mLabelStyle = new ChartAxisLabelStyle();
        mLabelStyle.valueChangedListener = this;
        mLabelStyle.setTextColor(Color.rgb(89, 89, 89));
        mLabelStyle.setTextSize(9);
        mLabelStyle.marginLeft = mLabelStyle.marginTop = mLabelStyle.marginBottom = mLabelStyle.marginRight = 1.5f;
        mMajorGridLineStyle = new ChartLineStyle();
        mMajorGridLineStyle.valueChangedListener = this;
        mMajorGridLineStyle.setStrokeColor(Color.rgb(184, 184, 184));
        mMajorGridLineStyle.setStrokeWidth(0.5f);
        mMajorGridLineStyle.getPaint().setAntiAlias(true);
        mMajorTickStyle = new ChartAxisTickStyle();
        mMajorTickStyle.valueChangedListener = this;
        mTrackballLabelStyle = new ChartTrackballAxisLabelStyle();
        mTrackballLabelStyle.mAxis = this;
        mRegisteredSeries = new ArrayList();
        mAssociatedAxes = new ArrayList();
    }

    private void initTitle() {
        // The title also calls onValueChanged on this axis when it changes, like the other styles.
        mTitle = new AxisTitleStyle();
        mTitle.axis = this;
        mTitle.valueChangedListener = this;
        mTitle.setTextSize(12);
        mTitle.marginTop = mTitle.marginBottom = mTitle.marginLeft = mTitle.marginRight = 7f;

    }

    /**
     * When the visible delta is not positive, labels and ticks from the previous pass are kept as
     * they are.
     */
    private final void updateLabels() {
        if (mVisibleRange.getDelta() > 0) {
            mVisibleLabels.clear();
            tickPositions.clear();

            // A maximum of zero or less leaves the label list empty after it has been cleared.
            if (mMaximumLabels > 0) {
                generateVisibleLabels();
                if (isInversed()) Collections.reverse(mVisibleLabels);
            }
        }
    }

    /**
     * Reuses the existing calculators but clears and refills the renderer's list each pass, so it
     * always holds exactly the labels calculator followed by the element calculator.
     */
    private void updateRenderers() {
        if (mAxisLabelsRenderer == null) {
            mAxisLabelsRenderer = new CartesianAxisLabelsRenderer(this);
        }
        if (mAxisElementRenderer == null) {
            mAxisElementRenderer = new CartesianAxisElementRenderer(this);
        }
        if (mAxisRenderer != null) mAxisRenderer.mLayoutCalculators.clear();
        else mAxisRenderer = new ChartCartesianAxisRenderer(this);
        mAxisRenderer.mLayoutCalculators.add(mAxisLabelsRenderer);
        mAxisRenderer.mLayoutCalculators.add(mAxisElementRenderer);
    }

    /**
     * A range of width one starting at the given value.
     */
    DoubleRange addDefaultRange(Double start) {
        return new DoubleRange(start, start + 1);
    }

    /**
     * Links the series' X and Y axes to each other in both directions without duplicates, then
     * queues the transpose consistency check.
     */
    void addRegisteredSeries(ChartSeries series) {
        mRegisteredSeries.add(series);
        ChartAxis xAxis = ((CartesianSeries) series).getXAxis();
        ChartAxis yAxis = ((CartesianSeries) series).getYAxis();

        if (xAxis != null && yAxis != null) {
            if (!xAxis.mAssociatedAxes.contains(yAxis)) xAxis.mAssociatedAxes.add(yAxis);
            if (!yAxis.mAssociatedAxes.contains(xAxis)) yAxis.mAssociatedAxes.add(xAxis);
        }

        postTransposeCheck();
    }

    /**
     * The event starts with the current actual range; the listener may replace the actual range,
     * set a visible range, or do both.
     */
    void applyCustomVisibleRange(Size availableSize) {
        DoubleRange visibleRange;
        ActualRangeChangedEvent actualRangeChangedEvent = new ActualRangeChangedEvent(this);

        actualRangeChangedEvent.setActualMaximum(mActualRange.getEnd());
        actualRangeChangedEvent.setActualMinimum(mActualRange.getStart());

        onActualRangeChangedListener.onActualRangeChanged(actualRangeChangedEvent);

        DoubleRange actualRange = actualRangeChangedEvent.getActualRange();

        // Compared by reference, so the interval is recomputed only when the event returns a
        // different range object.
        if (actualRange != mActualRange) {
            mActualRange = actualRange;
            mActualInterval = calculateActualInterval(mActualRange, availableSize);
        }

        visibleRange = actualRangeChangedEvent.getVisibleRange();

        // An empty visible range from the listener means the zoom values decide the window
        // instead.
        if (visibleRange.isEmpty()) {
            calculateVisibleRange(availableSize);
        } else {
            mVisibleRange = visibleRange;
            mVisibleInterval = mAutoIntervalOnZoomingEnabled ? calculateNiceInterval(mVisibleRange, availableSize) : mActualInterval;
            // Zoom values are derived back from the supplied window. Example: actual 0..100 and
            // visible 20..60 give position 0.2 and factor 0.4.
            mZoomPosition = (float) ((mVisibleRange.getStart() - mActualRange.getStart()) / mActualRange.getDelta());
            mZoomFactor = (float) ((mVisibleRange.getEnd() - mVisibleRange.getStart()) / mActualRange.getDelta());
        }
    }

    /**
     * The base version returns the range unchanged; subclasses that pad their ranges override it.
     */
    protected DoubleRange applyRangePadding(DoubleRange range, double interval) {
        if (mSfChart.getSeries().size() > 0) {
            mSfChart.mSeries.get(0);
        }
        return range;
    }

    /**
     * The base version always returns 1, whatever the range or size.
     */
    protected double calculateActualInterval(DoubleRange range, Size availableSize) {
        return 1.0d;
    }

    /**
     * Each visible series adds its X range when this is its actual X axis, otherwise its Y range
     * when this is its actual Y axis. Every technical indicator may then widen the range in place.
     */
    protected DoubleRange calculateActualRange() {
        DoubleRange range = DoubleRange.getEmpty();
        for (Object visibleSeries : mSfChart.mVisibleSeries) {
            AxisBase series = (AxisBase) visibleSeries;
            if (series.getActualXAxis() == this) {
                range.union(series.getXRange());
            } else if (series.getActualYAxis() == this) {
                range.union(series.getYRange());
            }
        }
        for (Object indicator : mSfChart.mIndicators) {
            ((FinancialTechnicalIndicator) indicator).updateAxisRange(this, range);
        }

        return range;
    }

    /**
     * Example: range 0..100 with 3 desired intervals gives delta about 33.3 and threshold 10.
     * Candidate 100 gives 1 interval, candidate 50 gives 2, both within 3, but 20 gives 5, so the
     * loop stops and returns 50. If even the first candidate gives too many intervals, the raw
     * delta is returned.
     */
    protected double calculateNiceInterval(DoubleRange range, Size availableSize) {
        double interval = range.getDelta();
        double length = getActualDesiredIntervalsCount(availableSize);
        double delta = interval / length;
        double threshold = Math.pow(10, Math.floor(Math.log10(delta)));

        for (double intervalDiv : mIntervalDivs) {
            double candidate = intervalDiv * threshold;
            if (length < (interval / candidate)) break;
            delta = candidate;
        }

        return delta;
    }

    /**
     * The window starts at position times the actual delta and spans factor times the delta; if it
     * falls outside the actual range, it is shifted back in while keeping its width. Example:
     * actual 0..100, factor 0.5, position 0.7 gives 70..120, which becomes 50..100. A factor of 1
     * or more shows the whole actual range.
     */
    protected void calculateVisibleRange(Size availableSize) {
        mVisibleRange = mActualRange;
        mVisibleInterval = mActualInterval;
        if (mZoomFactor < 1f) {
            double visibleStart = mZoomPosition * mActualRange.getDelta() + mActualRange.getStart();
            double visibleEnd = visibleStart + (mZoomFactor * mActualRange.getDelta());

            if (visibleStart < mActualRange.getStart()) {
                visibleEnd += mActualRange.getStart() - visibleStart;
                visibleStart = mActualRange.getStart();
            }
            if (visibleEnd > mActualRange.getEnd()) {
                visibleStart -= visibleEnd - mActualRange.getEnd();
                visibleEnd = mActualRange.getEnd();
            }
            mVisibleRange = new DoubleRange(visibleStart, visibleEnd);
        }
    }

    /**
     * Both the flag and the style's own canDraw must allow drawing.
     */
    boolean canDrawMajorGridLines() {
        return mShowMajorGridLines && mMajorGridLineStyle.canDraw();
    }

    /**
     * Inverse of valueToCoefficient: 0.25 on a 20..120 range gives 45, or 95 when inversed.
     */
    public double coefficientToValue(double coefficient) {
        if (mIsInversed) coefficient = 1 - coefficient;
        return mVisibleRange.getStart() + coefficient * mVisibleRange.getDelta();
    }

    /**
     * Must run before setArrangeRect, which uses the plot offset and the renderer prepared here.
     */
    void computeDesiredSize(Size availableSize) {

        mAvailableSize = availableSize;
        this.calculateRangeAndInterval(availableSize);

        // A visible axis measures itself with fresh renderers and labels.
        if (this.mVisibility == Visibility.Visible) {
            mInsidePadding = 0;
            updateRenderers();
            updateLabels();
            mComputedDesiredSize = mAxisRenderer.computeSize(availableSize);
        } else {
            // A hidden axis still generates labels but has zero thickness. Dropping the renderer
            // makes setArrangeRect skip the renderer layout.
            updateLabels();
            mActualPlotOffset = Float.isNaN(mPlotOffset) ? 0 : mPlotOffset;
            mInsidePadding = 0;
            mAxisRenderer = null;
            mComputedDesiredSize = mOrientation == Orientation.Horizontal ? new Size(availableSize.mWidth, 0.0f) : new Size(0.0f, availableSize.mHeight);
        }
    }

    /**
     * The first candidate is the start minus its remainder by the actual interval, and candidates
     * outside the visible range are skipped. Example: start 23, interval 10 and step 10 try 20
     * first, which is skipped, then add 30, 40 and so on up to the end.
     */
    protected void generateVisibleLabels() {
        double position;
        double visibleInterval = mVisibleInterval;
        double start = mVisibleRange.getStart();
        position = start - start % mActualInterval;

        while (position <= mVisibleRange.getEnd()) {
            if (mVisibleRange.inside(position)) {
                mVisibleLabels.add(new ChartAxisLabel(this, position, getLabelContent(position)));
            }
            position += visibleInterval;
        }
    }

    /**
     * The pixel length times 1.5/DENSITY is scaled by the label setting, reduced to 54 percent for
     * horizontal axes, and read as a percentage. Example: width 1000 with DENSITY 2 gives 750, and
     * 750 * (3 * 0.54 / 100) is about 12.15 intervals. The result is never below 1.
     */
    protected double getActualDesiredIntervalsCount(Size availableSize) {
        double size = mOrientation == Orientation.Horizontal ? availableSize.mWidth : availableSize.mHeight;
        double defaultLabelsForSize = (1.5 / SfChart.DENSITY) * size;

        double ratio = mOrientation == Orientation.Horizontal ? 0.54 : 1;
        double labels = mMaximumLabels;
        labels *= ratio;
        double labelsInPercentage = labels / 100.0;
        double defaultMaximumLabels = defaultLabelsForSize * labelsInPercentage;
        return Math.max(defaultMaximumLabels, 1.0d);
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    /**
     * Date text is used only when the first registered series has date X values and this axis
     * carries X: vertical when the first visible series is transposed, horizontal when it is not.
     * DateFormat reads the number as epoch milliseconds. Other values use DecimalFormat with at
     * most six fraction digits. A null format becomes an empty pattern.
     */
    protected Object getLabelContent(double value) {
        String format;
        format = mLabelStyle.getLabelFormat();
        if (format == null) {
            format = "";
        }
        SimpleDateFormat dateFormat;
        boolean isDateRange = false;
        if (mRegisteredSeries != null && mRegisteredSeries.size() > 0 && (mRegisteredSeries.get(0).mXAxisValueType == ChartValueType.Date)) {
            isDateRange = true;
        }

        if (isDateRange && mOrientation == Orientation.Vertical && mSfChart.mVisibleSeries != null && mSfChart.mVisibleSeries.size() > 0 && mSfChart.mVisibleSeries.get(0).isActualTransposed() || isDateRange && mOrientation == Orientation.Horizontal && mSfChart.mVisibleSeries != null && mSfChart.mVisibleSeries.size() > 0 && !mSfChart.mVisibleSeries.get(0).isActualTransposed()) {
            dateFormat = new SimpleDateFormat(format);
            return dateFormat.format(value);

        } else {
            DecimalFormat decimalFormat = new DecimalFormat(format);
            decimalFormat.setMaximumFractionDigits(6);
            return decimalFormat.format(value);
        }
    }

    /**
     * Repaints the axis and the grid lines without measuring again, for changes that do not affect
     * size.
     */
    final void redrawAxis() {
        if (mSfChart != null) {
            mSfChart.mAxisRenderer.invalidate();
            // Invalidate the grid lines as well.
            mSfChart.mGridLinesRenderer.invalidate();
        }
    }

    /**
     * The rect is compared by reference. It is shrunk by the plot offset at both ends along the
     * axis. Example: a horizontal arrange rect from 40 with width 300 and offset 10 gives a
     * rendered rect from 50 to 340, with leftOffset 10. The renderer is then laid out with the
     * full arrange size.
     */
    void setArrangeRect(RectF arrangeRect) {
        if (mArrangeRect != arrangeRect) {
            mArrangeRect = arrangeRect;
            if (mOrientation == Orientation.Horizontal) {
                float x = arrangeRect.left + mActualPlotOffset;
                float width = Math.max(0, arrangeRect.width() - (2 * mActualPlotOffset));
                mRenderedRect = new RectF(x, arrangeRect.top, x + width, arrangeRect.height() + arrangeRect.top);
            } else {
                float y = arrangeRect.top + mActualPlotOffset;
                float height = Math.max(0, arrangeRect.height() - (2 * mActualPlotOffset));
                mRenderedRect = new RectF(arrangeRect.left, y, arrangeRect.width() + arrangeRect.left, y + height);
            }
            leftOffset = mRenderedRect.left - arrangeRect.left;
            topOffset = mRenderedRect.top - arrangeRect.top;

            if (mAxisRenderer != null) {
                mAxisRenderer.layout(new Size(mArrangeRect.width(), mArrangeRect.height()));
            }
        }

    }

    /**
     * Shows the last delta units of the range. Example: actual 0..100 and delta 25 give 75..100,
     * factor 0.25 and position 0.75. Because those zoom values are stored, a later
     * calculateVisibleRange rebuilds the same window.
     */
    void updateAutoScrollingDelta(DoubleRange range, double delta) {
        DoubleRange visibleRange = new DoubleRange(range.getEnd() - delta, mActualRange.getEnd());

        mVisibleRange = visibleRange;

        double factor = visibleRange.getDelta() / mActualRange.getDelta();
        mZoomFactor = (float) factor;
        mZoomPosition = 1 - mZoomFactor;
    }

    /**
     * Only single-object adds are acted on; each one passes the added label and its current index
     * to onLabelCreatedListener.
     */
    ObservableArrayList.OnCollectionChangedListener axisCollectionChanged = new ObservableArrayList.OnCollectionChangedListener() {
        @Override
        public void onAddAll(int startindex) {
        }

        @Override
        public void onAddIndex(int index, Object value) {
        }

        @Override
        public void onAddObject(Object value) {
            if (onLabelCreatedListener != null)
                onLabelCreatedListener.onLabelCreated(mVisibleLabels.indexOf(value), (ChartAxisLabel) value);
        }

        @Override
        public void onClearList() {
        }

        @Override
        public void onRemoveIndex(int index, Object value) {
        }

        @Override
        public void onRemoveObject(Object value) {
        }

        @Override
        public void onSetObject(int index, Object value) {
        }


    };

    /**
     * Adding or replacing a strip line binds it and its label style to this axis before
     * invalidating it. Removing one repaints the strip line renderer, and clearing the list
     * schedules a layout.
     */
    ObservableArrayList.OnCollectionChangedListener stripLinesCollectionChanged = new ObservableArrayList.OnCollectionChangedListener() {
        @Override
        public void onAddAll(int startindex) { }

        @Override
        public void onAddIndex(int index, Object value) {
            ChartStripLine line = (ChartStripLine) value;
            ChartAxis axis = ChartAxis.this;
            line.mAxis = axis;
            line.mLabelStyle.valueChangedListener = axis;
            line.mLabelStyle.mAxis = axis;
            line.invalidate();
        }

        @Override
        public void onAddObject(Object value) {
            ChartStripLine line = (ChartStripLine) value;
            ChartAxis axis = ChartAxis.this;
            line.mAxis = axis;
            line.mLabelStyle.valueChangedListener = axis;
            line.mLabelStyle.mAxis = axis;
            line.invalidate();
        }

        @Override
        public void onClearList() {
            layoutAxis();
        }

        @Override
        public void onRemoveIndex(int index, Object value) {
            mSfChart.mChartStripLinesRenderer.invalidate();
        }

        @Override
        public void onRemoveObject(Object value) {
            mSfChart.mChartStripLinesRenderer.invalidate();
        }

        @Override
        public void onSetObject(int index, Object value) {
            ChartStripLine line = (ChartStripLine) value;
            ChartAxis axis = ChartAxis.this;
            line.mAxis = axis;
            line.mLabelStyle.valueChangedListener = axis;
            line.mLabelStyle.mAxis = axis;
            line.invalidate();

        }

    };

    /**
     * position is in axis value units and labelContent is the text from getLabelContent. Labels
     * start out visible; the axis argument is not stored.
     */
    public static class ChartAxisLabel {
        boolean isVisible;
        Object labelContent;
        double position;

        ChartAxisLabel(ChartAxis axis, double position, Object labelContent) {
            this.isVisible = true;
            this.position = position;
            this.labelContent = labelContent;
        }

        public Object getLabelContent() {
            return this.labelContent;
        }

        public double getPosition() {
            return this.position;
        }

        public boolean isVisible() {
            return this.isVisible;
        }

        public void setIsVisible(boolean isVisible) {
            this.isVisible = isVisible;
        }

        public void setLabelContent(Object labelContent) {
            this.labelContent = labelContent;
        }

        public void setPosition(double position) {
            this.position = position;
        }
    }

    /**
     * Receives each label as it is added to the visible label list, together with its index there.
     */
    public interface OnLabelCreatedListener {
        void onLabelCreated(int labelIndex, ChartAxisLabel chartAxisLabel);
    }

    /**
     * Called during layout with an event holding the actual minimum and maximum; any actual or
     * visible range set on the event replaces the computed one.
     */
    public interface OnActualRangeChangedListener {
        void onActualRangeChanged(ActualRangeChangedEvent actualRangeChangedEvent);
    }
}
