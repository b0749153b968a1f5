/*
 * Hosts a chart as an Android FrameLayout: it inflates a fixed stack of layers (title, grid lines,
 * axes, strip lines, indicators, series, data markers) and keeps the series, axes, behaviors and
 * technical indicators that draw into them. Changes to the series, behavior and indicator lists
 * reach the chart through collection listeners, which attach or detach items, mark segments or
 * side-by-side data stale and call scheduleUpdateArea. That call only requests a layout; the next
 * onLayout runs updateArea, which assigns default axes, builds segments, generates indicator
 * points, measures the axes, moves every layer onto the series clip rectangle and invalidates the
 * renderers. The first series decides the area type (cartesian, accumulation or polar), which
 * picks the axis and grid layout strategies and which series count as visible. Side-by-side
 * columns come from calculateSbsPosition, updateMinWidth and updateSBS, which share
 * mSideBySideMinWidth and sideBySideSeriesPosition.
 */
package com.evdevex.charts;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evdevex.charts.enums.ChartColorPalette;
import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Represents the core class of chart library.
 *
 */
public class SfChart extends FrameLayout {

    /**
     * Left and top axis thickness, written by setAxisThickness.
     */
    float mAxisLeft;
    float mAxisTop;
    /**
     * Tooltip callbacks; raiseOnTooltipCreatedListener and raiseOnTooltipDismissListener do
     * nothing while these are null.
     */
    private OnTooltipCreatedListener mTooltipCreatedListener;
    private OnTooltipDismissListener mTooltipDismissListener;

    /**
     * Holds the axes of the chart.
     */
    ArrayList<ChartAxis> mAxes;

    /**
     * Area type of the chart: 0 cartesian, 1 accumulation (no axes), 2 polar,
     * Integer.MAX_VALUE accepts both cartesian and accumulation series.
     */
    int areaType = -1;
    /**
     * True from the first scheduleUpdateArea call until updateArea finishes. It stops repeated
     * requestLayout calls, and it makes onMeasure skip measureAxis, since updateArea will measure
     * the axes anyway.
     */
    boolean mIsScheduled;

    /**
     * Value of mSideBySideMinWidth just before invalidateMinWidth resets it to Double.MAX_VALUE.
     */
    double mPreviousSBSMinWidth;
    /**
     * When false, updateSBS centres each side-by-side series on its x value at its own width
     * instead of giving each column its own slot.
     */
    boolean mSideBySideSeriesPlacement = true;

    /**
     * Holds the actual size of the chart.
     */
    Size mActualSize;

    /**
     * Holds the available size of the chart.
     */
    Size mAvailableSize;
    /**
     * Created in init and added to the root layout after inflation, so it sits above the inflated
     * layers; updateArea invalidates it after every pass.
     */
    BehaviorRenderer mBehaviorRenderer;

    /**
     * Holds the root layout of the chart.
     */
    ChartRootLayout mRootLayout;

    /**
     * Holds the clipping rectangle of chart area.
     */
    RectF mSeriesClipRect;

    /**
     * Holds the layout that hosts the series views.
     */
    FrameLayout mSeriesLayout;

    /**
     * Holds the chart area bound.
     */
    RectF mSeriesBounds;

    /**
     * Holds collection of visible series in chart.
     */
    ChartSeriesCollection mVisibleSeries;

    /**
     * Holds collection of series in chart.
     */
    ChartSeriesCollection mSeries;
    /**
     * Stays null until getLegend creates it; addLegend, removeSeries, onClearList and
     * updateLegendColor skip all legend work while it is null.
     */
    ChartLegend mLegend;

    /**
     * Holds the center point of polar series.
     */
    PointF polarAxisCenter;
    /**
     * Placed at the same origin as mSeriesLayout by measureAxis, so markers and series share
     * coordinates.
     */
    FrameLayout mDataMarkerLayout;

    /**
     * Holds the primary (horizontal) axis of the chart.
     */
    ChartAxis mPrimaryAxis;

    /**
     * Holds the secondary (vertical) axis of the chart.
     */
    RangeAxisBase mSecondaryAxis;

    /**
     * Retrieves the collection of behaviors for the chart.
     */
    ObservableArrayList<ChartBehavior> mBehaviors;

    /**
     * Retrieves the collection of indicators for the chart.
     */
    ObservableArrayList<FinancialTechnicalIndicator> mIndicators;
    /**
     * Its x and y offset the clip rectangle in getSeriesBounds, turning series-area coordinates
     * into chart-view coordinates.
     */
    ChartAreaLayout mAreaLayout;

    /**
     * Holds the color palette for series.
     */
    ChartColorModel mColorModel;

    /**
     * Holds the grid lines renderer of the chart.
     */
    GridLinesRenderer mGridLinesRenderer;

    /**
     * Holds the chart title.
     */
    ChartTitle mTitle;

    /**
     * Holds the axis renderer of the chart.
     */
    ChartAxisLayout mAxisRenderer;

    /**
     * Holds the renderer for strip lines.
     */
    ChartStripLinesRenderer mChartStripLinesRenderer;

    /**
     * Holds the renderer for technical indicators.
     */
    TechnicalIndicatorRenderer mTechnicalIndicatorRenderer;

    /**
     * Holds the sbs information of the series.
     */
    HashMap sideBySideSeriesPosition;

    /**
     * Initialize the instance for SfChart.
     */
    public SfChart(final Context context) {
        // Passes null attributes to the two-argument constructor, so init runs once on this path
        // too.
        this(context, null);
    }

    /**
     * Initialize the instance for SfChart.
     */
    public SfChart(final Context context, final AttributeSet attrs) {
        // The View must be built before init, because init reads resources and inflates children
        // through getContext().
        super(context, attrs);
        // Inflates the layers and sets up the collections; every constructor ends here.
        init();
    }

    /**
     * Initialize the instance for SfChart.
     */
    public SfChart(final Context context, final AttributeSet attrs, final int defStyle) {
        // Same setup as the two-argument constructor, with a default style.
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Holds the display density.
     */
    static float DENSITY = -1.0f;

    /**
     * Attaches the desired TechnicalIndicator to the chart.
     *
     * @param indicator
     *            technical indicator series
     */
    final void addTechnicalIndicator(final FinancialTechnicalIndicator indicator) {
        // Sets the back references first, so the indicator and its axes can reach the chart. Its
        // axes are appended to mAxes without the contains check that addSeries uses.
        indicator.sfChart = this;
        if (indicator.mXAxis != null) {
            indicator.mXAxis.mSfChart = this;
            mAxes.add(indicator.mXAxis);
        }

        if (indicator.mYAxis != null) {
            indicator.mYAxis.mSfChart = this;
            mAxes.add(indicator.mYAxis);
        }

        // Runs against the indicator's registered series before the data manager exists.
        indicator.validateRegisterSeries();
        // The indicator's data manager lets updateArea generate its points and the renderer draw it.
        indicator.mChartDataManager = new TechnicalIndicatorsDataManager();
        // Points are not generated here; updateArea calls generatePoints on the next layout pass,
        // once the indicator has a data source.
        scheduleUpdateArea();
    }

    /**
     * Gets the largest width of the series in the given side by side list.
     *
     * @param sbsList
     * @return double
     */
    private double getSBSMaxWidth(final List sbsList) {
        // Starts at 0, so an empty list or all-negative widths give 0. Example: widths 0.8 and 0.6
        // give 0.8.
        double sbsMaxWidth = 0.0d;
        for (final CartesianSeries series : (List<CartesianSeries>) sbsList) {
            final double width = series.getActualWidth();
            if (sbsMaxWidth <= width) {
                sbsMaxWidth = width;
            }
        }
        return sbsMaxWidth;
    }

    /**
     * Gets the sum of the largest widths of all side by side positions.
     *
     * @return double
     */
    private double getTotalWidth() {
        // Adds the widest actual width of each column. Example: column 0 holds widths 0.8 and 0.6
        // and column 1 holds 0.5, so the total is 0.8 + 0.5 = 1.3. A null map gives 0.
        double totalWidth = 0.0d;
        double sbsWidth = 0.0d;
        if (sideBySideSeriesPosition != null) {
            // Reads keys 0 to size-1 in turn, which relies on calculateSbsPosition numbering
            // columns from 0 without gaps.
            for (int col = 0; col < sideBySideSeriesPosition.size(); col++) {
                for (final CartesianSeries series
                        : (List<CartesianSeries>) sideBySideSeriesPosition.get(col)) {
                    final double width = series.getActualWidth();
                    if (sbsWidth <= width) {
                        sbsWidth = width;
                    }
                }
                totalWidth += sbsWidth;
                // Reset for each column, so one column's maximum does not carry into the next.
                sbsWidth = 0.0d;
            }
        }
        return totalWidth;
    }

    /**
     * Initializes the elements in chart.
     */
    private void init() {
        // The static DENSITY is overwritten by every chart instance with its context's display
        // density.
        DENSITY = getContext().getResources().getDisplayMetrics().density;
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated tree to this view, which is why the findViewById calls below can
        // find its children.
        inflater.inflate(R.layout.chart_layout, this, true);
        mRootLayout = (ChartRootLayout) findViewById(R.id.rootLayout);
        mAreaLayout = (ChartAreaLayout) findViewById(R.id.chartAreaLayout);
        // The area layout, strip line renderer, indicator renderer and title all need a back
        // reference to the chart to read its state while drawing.
        mAreaLayout.area = this;
        mGridLinesRenderer = (GridLinesRenderer) findViewById(R.id.gridLineLayout);
        mAxisRenderer = (ChartAxisLayout) findViewById(R.id.axisLayout);

        mChartStripLinesRenderer = (ChartStripLinesRenderer) findViewById(R.id.stripLinesLayout);
        mChartStripLinesRenderer.sfChart = this;

        mTechnicalIndicatorRenderer = (TechnicalIndicatorRenderer) findViewById(R.id.technicalIndicatorLayout);
        mTechnicalIndicatorRenderer.sfChart = this;
        mSeriesLayout = (FrameLayout) findViewById(R.id.seriesLayout);

        mDataMarkerLayout = (FrameLayout) findViewById(R.id.dataMarkerLayout);

        mVisibleSeries = new ChartSeriesCollection();
        mSeries = new ChartSeriesCollection();
        // Every later add, insert, replace, remove or clear on the series list now goes to
        // seriesCollectionChanged.
        mSeries.setOnCollectionChangedListener(seriesCollectionChanged);

        // The axis list is a plain list to the chart; no collection listener is attached to it.
        mAxes = new ObservableArrayList<ChartAxis>();

        // Each setter also attaches the matching collection listener, so behaviors and indicators
        // added later are wired to this chart.
        setBehaviors(new ObservableArrayList());
        setTechnicalIndicators(new ObservableArrayList());

        mColorModel = new ChartColorModel();
        // Metro is the default palette until the caller changes the color model.
        mColorModel.setColorPalette(ChartColorPalette.Metro);

        // On a palette change, every segment of every visible series is recoloured, all legend
        // icons are updated (null means all items) and a new update pass is scheduled.
        mColorModel.setValueChangedListener(new ChartColorModel.ValueChangedListener() {

            @Override
            public void valueChanged(final String chartThemes) {
                for (final ChartSeries series : mVisibleSeries) {
                    for (final ChartSegment segment : series.mChartSegments) {
                        series.updateColor(segment);
                    }
                }
                updateLegendColor(null);
                scheduleUpdateArea();
            }
        });


        // Lets child layers such as tooltips and data markers draw past their own bounds and over
        // the padding.
        setClipChildren(false);
        setClipToPadding(false);

        // Added after inflation, so it is the topmost child of the root layout and draws over the
        // series.
        mBehaviorRenderer = new BehaviorRenderer(getContext(), this);
        mRootLayout.addView(mBehaviorRenderer);

        mTitle = (ChartTitle) findViewById(R.id.chartTitle);
        mTitle.area = this;

        // Default title style: 18 text size, 10 pixels of bottom padding, black text.
        mTitle.setTextSize(18);
        mTitle.setPadding(0, 0, 0, 10);
        mTitle.setTextColor(Color.BLACK);

        final int screenLayout = getContext().getResources().getConfiguration().screenLayout;
        // Screens whose size class is large or above get 20 pixels of padding on each side;
        // smaller screens get 10.
        if ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setPadding(20, 20, 20, 20);
        } else {
            setPadding(10, 10, 10, 10);
        }

        // Both sizes start empty; onMeasure compares them to decide whether the axes must be
        // measured again.
        mSeriesBounds = new RectF();
        mActualSize = Size.EMPTY;
        mAvailableSize = Size.EMPTY;
        // areaType starts at -1, so this call is not skipped and the cartesian axis and grid
        // layouts exist before any series is added.
        setAreaType(0);
    }

    /**
     * Measures the axes and positions the series layouts.
     */
    @SuppressWarnings("ResourceType")
    private void measureAxis() {
        // Cartesian, polar and mixed areas measure their axis and grid layouts against the
        // available size. An accumulation area has no axes, so its clip rectangle is the whole
        // available size.
        switch (areaType) {
            case 0:
            case 2:
            case Integer.MAX_VALUE:
                mAxisRenderer.axisLayout.measure(mAvailableSize);
                mAxisRenderer.invalidate();
                mGridLinesRenderer.axisLayout.measure(mAvailableSize);
                mGridLinesRenderer.invalidate();
                break;
            case 1:
                mSeriesClipRect = new RectF(0, 0, mAvailableSize.mWidth, mAvailableSize.mHeight);
                break;
            default:
                break;
        }
        // Every drawing layer is moved to the clip rectangle's top-left, so points computed
        // relative to the series area line up across series, markers, strip lines and indicators.
        mSeriesLayout.setX(mSeriesClipRect.left);
        mSeriesLayout.setY(mSeriesClipRect.top);
        mDataMarkerLayout.setX(mSeriesClipRect.left);
        mDataMarkerLayout.setY(mSeriesClipRect.top);

        mChartStripLinesRenderer.setX(mSeriesClipRect.left);
        mChartStripLinesRenderer.setY(mSeriesClipRect.top);

        mTechnicalIndicatorRenderer.setX(mSeriesClipRect.left);
        mTechnicalIndicatorRenderer.setY(mSeriesClipRect.top);

        // The clip bounds are in each layer's own coordinates, so they start at 0,0 and take the
        // clip rectangle's size.
        mTechnicalIndicatorRenderer
                .setClipBounds(new RectF(0, 0, mSeriesClipRect.width(), mSeriesClipRect.height()));

        mChartStripLinesRenderer
                .setClipBounds(new RectF(0, 0, mSeriesClipRect.width(), mSeriesClipRect.height()));
    }

    /**
     * Resets the segments.
     */
    private void resetSegments() {
        // Clearing the flag makes the next updateArea call internalCreateSegments for every
        // visible series.
        for (final ChartSeries visibleSeries : mVisibleSeries) {
            visibleSeries.mSegmentsCreated = false;
        }
    }

    /**
     * Sets the area type.
     *
     * @param value
     */
    private void setAreaType(final int value) {
        // Returning for the same value keeps the current axis and grid layout objects instead of
        // building new ones.
        if (areaType == value) {
            return;
        }
        areaType = value;
        int visibility = View.VISIBLE;
        // Type 1 hides the axes and grid lines. Type 0 uses cartesian layouts, and every other
        // value, Integer.MAX_VALUE and 2 among them, uses polar layouts.
        if (areaType == 1) {
            visibility = View.GONE;
        } else if (areaType == 0) {

            mGridLinesRenderer.axisLayout = new CartesianGridLinesRenderer();
            ((CartesianGridLinesRenderer) mGridLinesRenderer.axisLayout).mArea = this;
            mAxisRenderer.axisLayout = new ChartCartesianAxisLayout();
            ((ChartCartesianAxisLayout) mAxisRenderer.axisLayout).mArea = this;
        } else {
            mGridLinesRenderer.axisLayout = new PolarGridLinesRenderer();
            ((PolarGridLinesRenderer) mGridLinesRenderer.axisLayout).mArea = this;
            mAxisRenderer.axisLayout = new ChartPolarAxisLayout();
            ((ChartPolarAxisLayout) mAxisRenderer.axisLayout).mArea = this;
        }
        // Both renderers are VISIBLE for every type except 1, which sets them to GONE.
        mAxisRenderer.setVisibility(visibility);
        mGridLinesRenderer.setVisibility(visibility);
    }

    /**
     * Adds the legend.
     *
     * @param index
     * @param series
     */
    @SuppressWarnings("ResourceType")
    void addLegend(final int index, final ChartSeries series) {
        // A legend item is added only when the legend exists, the legend is visible and the series
        // asks to appear on it.
        if (mLegend != null) {
            if (mLegend.mVisibility == com.evdevex.charts.enums.Visibility.Visible
                    && series.mVisibilityOnLegend == com.evdevex.charts.enums.Visibility.Visible) {
                mLegend.addLegendItem(index, series);
            }
        }
    }

    /**
     * Adds the ChartSeries into chart series collection.
     *
     * @param seriesModel
     *            chart series
     */
    final void addSeries(final ChartSeries seriesModel) {
        // Any change to the series set makes the stacking values stale.
        stackingValuesCalculated = false;
        // Only the first visible series sets the area type: cartesian gives 0, accumulation gives
        // 1, and any other series gives 2.
        if (mVisibleSeries.size() == 0) {
            if (seriesModel instanceof CartesianSeries) {
                setAreaType(0);
            } else if (seriesModel instanceof AccumulationSeries) {
                setAreaType(1);
            } else {
                setAreaType(2);
            }
        }
        // The series needs the chart reference before its views are added and before
        // onAttachedToChart runs.
        seriesModel.mArea = this;

        // The series view joins the series layout and its marker view joins the marker layout,
        // even if the series does not become visible below.
        seriesModel.addSeriesView(mSeriesLayout, mDataMarkerLayout);
        if (seriesModel instanceof CartesianSeries) {

            final CartesianSeries series = (CartesianSeries) seriesModel;
            // Each axis goes into mAxes only once, however many series share it, and is pointed
            // back at this chart.
            if (series.getXAxis() != null) {
                if (!mAxes.contains(series.getXAxis())) {
                    mAxes.add(series.getXAxis());
                }
                series.getXAxis().mSfChart = this;
            }
            if (series.getYAxis() != null) {
                series.getYAxis().mSfChart = this;
                if (!mAxes.contains(series.getYAxis())) {
                    mAxes.add(series.getYAxis());
                }
            }

            // A new side-by-side series changes the columns, so the cached map is dropped and
            // calculateSbsPosition rebuilds it.
            if (series.isSideBySide()) {
                sideBySideSeriesPosition = null;
            }

            // A series joins the visible list only if its kind matches the area type and its own
            // visibility is Visible. For example, an accumulation series added to a cartesian
            // chart keeps its view but is never drawn through updateArea.
            if ((areaType == 0 || areaType == Integer.MAX_VALUE)
                    && seriesModel.mVisibility == com.evdevex.charts.enums.Visibility.Visible) {
                mVisibleSeries.add(seriesModel);
            }
        } else if (seriesModel instanceof AccumulationSeries) {
            if ((areaType == 1 || areaType == Integer.MAX_VALUE)
                    && seriesModel.mVisibility == com.evdevex.charts.enums.Visibility.Visible) {
                mVisibleSeries.add(seriesModel);
            }
        }
        // The legend position is the series' index in mSeries, so legend order follows collection
        // order.
        addLegend(mSeries.indexOf(seriesModel), seriesModel);
        seriesModel.onAttachedToChart();
        // Segments of every visible series are rebuilt, not just the new one, because axis ranges
        // and side-by-side slots may have changed.
        resetSegments();
        scheduleUpdateArea();
    }

    /**
     * Adds the ChartSeries into chart series collection at specified index.
     *
     * @param index
     * @param seriesModel
     *            chart series
     */
    final void addSeriesAtIndex(final int index, final ChartSeries seriesModel) {
        // Same steps as addSeries, but the area type comes from the first series of the collection
        // rather than from whichever series is added first.
        stackingValuesCalculated = false;
        // An insert at index 0 can change the first series and so the area type; this recomputes
        // it and may rebuild the visible list before the checks below.
        invalidateVisibleSeries();
        seriesModel.mArea = this;
        seriesModel.addSeriesView(mSeriesLayout, mDataMarkerLayout);
        if (seriesModel instanceof CartesianSeries) {

            final CartesianSeries series = (CartesianSeries) seriesModel;
            if (series.getXAxis() != null) {
                if (!mAxes.contains(series.getXAxis())) {
                    mAxes.add(series.getXAxis());
                }
                series.getXAxis().mSfChart = this;
            }
            if (series.getYAxis() != null) {
                series.getYAxis().mSfChart = this;
                if (!mAxes.contains(series.getYAxis())) {
                    mAxes.add(series.getYAxis());
                }
            }

            if (series.isSideBySide()) {
                sideBySideSeriesPosition = null;
            }

            // The contains check is needed because invalidateVisibleSeries may already have added
            // this series while rebuilding the visible list.
            if ((areaType == 0 || areaType == Integer.MAX_VALUE)
                    && seriesModel.mVisibility == com.evdevex.charts.enums.Visibility.Visible
                    && !mVisibleSeries.contains(seriesModel)) {
                mVisibleSeries.add(seriesModel);
            }
        } else if (seriesModel instanceof AccumulationSeries) {
            if ((areaType == 1 || areaType == Integer.MAX_VALUE)
                    && seriesModel.mVisibility == com.evdevex.charts.enums.Visibility.Visible
                    && !mVisibleSeries.contains(seriesModel)) {
                mVisibleSeries.add(seriesModel);
            }
        }

        // The legend item goes at the given index instead of the index looked up in mSeries.
        addLegend(index, seriesModel);
        seriesModel.onAttachedToChart();
        resetSegments();

        scheduleUpdateArea();
    }

    /**
     * Calculates sbs position.
     */
    final void calculateSbsPosition() {
        // The column map is cached; it is rebuilt only after addSeries, addSeriesAtIndex or
        // removeSeries sets it to null.
        if (sideBySideSeriesPosition != null) {
            return;
        }

        // Keys are column numbers counted from 0 without gaps, which getTotalWidth and updateSBS
        // rely on.
        sideBySideSeriesPosition = new HashMap<Integer, List>();

        // Clears every visible series' flag, so each side-by-side series is placed in exactly one
        // column during this pass.
        for (final ChartSeries seriesItem : mVisibleSeries) {
            if (seriesItem instanceof CartesianSeries) {
                ((CartesianSeries) seriesItem).isSbsValueCalculated = false;
            }
        }
        // For each visible cartesian series, walks the series registered on its actual x axis,
        // giving each side-by-side series not yet placed a new column.
        for (final ChartSeries visibleSeries : mVisibleSeries) {
            // Restarts for each visible series, so column numbers start at 0 again for the series
            // of each axis.
            int sbsCount = -1;
            if (visibleSeries instanceof CartesianSeries) {
                final CartesianSeries cartesianSeries = (CartesianSeries) visibleSeries;
                final HashMap categoryRegisteredSeries = new HashMap();
                if (cartesianSeries.getActualXAxis() != null) {
                    for (final ChartSeries registeredSeries : cartesianSeries.getActualXAxis()
                            .mRegisteredSeries) {
                        if (registeredSeries.isSideBySide()) {
                            final CartesianSeries seriesItem = (CartesianSeries) registeredSeries;
                            if (!seriesItem.isSbsValueCalculated) {
                                sbsCount++;
                                sideBySideSeriesPosition.put(sbsCount, new ArrayList<CartesianSeries>());
                                // Rewritten as each column is made, so it ends as that axis's
                                // column count. Example: column A, a non-side-by-side line, then
                                // column B give A index 0, B index 1 and a count of 2.
                                cartesianSeries.getXAxis().sideBySideSeriesCount
                                        = sbsCount + 1;
                                ((List<CartesianSeries>) sideBySideSeriesPosition.get(sbsCount))
                                        .add(seriesItem);
                                seriesItem.sideBySideIndex = sbsCount;
                                seriesItem.isSbsValueCalculated = true;
                            }
                        }
                    }
                    // Recomputes the ranges from every column placed so far each time a visible
                    // series with an actual x axis is processed.
                    updateSBS();
                }

            }
        }

    }

    /**
     * Retrieves the axes collection of the chart.
     *
     * @return ArrayList
     */
    public ArrayList getAxes() {
        return mAxes;
    }

    /**
     * Retrieves the collection of behaviors for the chart.
     *
     * @return ObservableArrayList
     */
    public ObservableArrayList getBehaviors() {
        return mBehaviors;
    }

    /**
     * Retrieves the colormodel of the chart series.
     *
     * @return ChartColorModel
     */
    public ChartColorModel getColorModel() {
        return mColorModel;
    }

    /**
     * Retrieves the Legend properties of Chart.
     *
     * @return ChartLegend
     */
    public ChartLegend getLegend() {
        if (mLegend == null) {
            mLegend = new ChartLegend(getContext());
            mLegend.area = this;
        }
        return mLegend;
    }

    /**
     * Retrieves the primary (horizontal) axis of the chart.
     *
     * @return ChartAxis
     */
    public ChartAxis getPrimaryAxis() {
        return mPrimaryAxis;
    }

    /**
     * Retrieves the secondary (vertical) axis of the chart.
     *
     * @return RangeAxisBase
     */
    public RangeAxisBase getSecondaryAxis() {
        return mSecondaryAxis;
    }

    /**
     * Retrieves the collection of series in chart.
     *
     * @return ChartSeriesCollection
     */
    public ChartSeriesCollection getSeries() {
        return mSeries;
    }

    /**
     * Gets the series bounds.
     *
     * @return
     */
    public RectF getSeriesBounds() {
        // Offsets the series clip rectangle by the area layout's position, giving bounds in this
        // view's coordinates. The same RectF is overwritten and returned on each call.
        mSeriesBounds.set(mSeriesClipRect.left + mAreaLayout.getX(),
                mSeriesClipRect.top + mAreaLayout.getY(),
                mSeriesClipRect.right + mAreaLayout.getX(),
                mSeriesClipRect.bottom + mAreaLayout.getY());
        return mSeriesBounds;
    }

    /**
     * Gets the series clip rectangle.
     *
     * @return
     */
    public RectF getSeriesClipRect() {
        return mSeriesClipRect;
    }

    /**
     * Gets the index of the ChartSeries.
     *
     * @param series
     * @return int
     */
    int getSeriesIndex(final ChartSeries series) {
        return mSeries.indexOf(series);
    }

    /**
     * Holds the smallest distance between x values of the side by side series.
     */
    double mSideBySideMinWidth = Double.MAX_VALUE;

    /**
     * Retrieves the Technical indicators of the chart series.
     *
     * @return ObservableArrayList
     */
    public ObservableArrayList getTechnicalIndicators() {
        return mIndicators;
    }

    /**
     * Retrieves the title properties of the chart.
     *
     * @return ChartTitle
     */
    public ChartTitle getTitle() {
        return mTitle;
    }

    /**
     * Invalidates minimum width.
     */
    final void invalidateMinWidth() {
        // Saves the old minimum, then resets to Double.MAX_VALUE so the updateMinWidth calls below
        // can lower it again from scratch.
        mPreviousSBSMinWidth = mSideBySideMinWidth;
        mSideBySideMinWidth = Double.MAX_VALUE;

        if (mSeries != null) {
            // Walks mSeries rather than only the visible series, so hidden side-by-side series
            // also count toward the minimum gap.
            for (final ChartSeries visibleSeries : mSeries) {
                if (visibleSeries instanceof CartesianSeries) {
                    final CartesianSeries cartesianSeries = (CartesianSeries) visibleSeries;

                    if (cartesianSeries.isSideBySide()) {
                        // At least two points are needed for a gap between x values.
                        if (cartesianSeries.mChartDataManager != null
                                && cartesianSeries.mDataCount > 1) {
                            updateMinWidth(cartesianSeries.mChartDataManager.xValues,
                                    cartesianSeries.mDataCount, cartesianSeries.isIndexed());
                        }
                    }
                }
            }
        }
    }

    /**
     * Invalidates visible series.
     */
    void invalidateVisibleSeries() {
        // With no series left, the area goes back to cartesian and nothing is visible.
        if (mSeries.size() == 0) {
            setAreaType(0);
            mVisibleSeries.clear();
            return;
        }

        int newAreaType;

        // the first series decides the area type

        if (mSeries.get(0) instanceof CartesianSeries) {
            newAreaType = 0;
        } else if (mSeries.get(0) instanceof AccumulationSeries) {
            newAreaType = 1;
        } else {
            newAreaType = 2;
        }

        // The visible list is rebuilt only when the area type changes; otherwise it is left as it
        // is.
        if (newAreaType != areaType) {
            setAreaType(newAreaType);
            mVisibleSeries.clear();
            for (final ChartSeries seriesItem : mSeries) {
                // Each series view is made visible first, and the loop below hides the visible
                // series whose kind does not match.
                if (seriesItem.mSeriesRenderer != null) {
                    seriesItem.mSeriesRenderer.getView().setVisibility(View.VISIBLE);
                }
                if (seriesItem.mVisibility == com.evdevex.charts.enums.Visibility.Visible) {
                    // Only area type 0 with cartesian series, or type 1 with accumulation series,
                    // counts as a match. With type 2 no series matches, so every series whose
                    // visibility is Visible has its renderer set to GONE.
                    if ((areaType == 0
                            && seriesItem instanceof CartesianSeries)
                            || (areaType == 1
                            && seriesItem instanceof AccumulationSeries)) {
                        mVisibleSeries.add(seriesItem);
                    } else {
                        final ChartRenderer chartRenderer = seriesItem.mSeriesRenderer;
                        if (chartRenderer != null) {
                            chartRenderer.getView().setVisibility(View.GONE);
                        }
                    }
                }

            }
        }
    }

    /**
     * Cleared whenever series are added, removed or cleared, and set by updateStackingValues once
     * a side-by-side map exists and at least one series is visible.
     */
    boolean stackingValuesCalculated;

    /**
     * Gets side by side series placement.
     *
     * @return boolean
     */
    public boolean isSideBySideSeriesPlacement() {
        return mSideBySideSeriesPlacement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onLayout(final boolean changed, final int left, final int top,
                            final int right, final int bottom) {
        // Every layout pass runs updateArea; this is how the requestLayout from scheduleUpdateArea
        // turns into an update.
        super.onLayout(changed, left, top, right, bottom);
        updateArea();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A MeasureSpec of 0 is UNSPECIFIED mode with size 0, so there is no height to lay out
        // against.
        if (heightMeasureSpec == 0) {
            return;
        }
        // The available size is updated only when it differs from the actual size; both are Size
        // references and the reference is copied.
        if (mActualSize.mHeight != mAvailableSize.mHeight
                || mActualSize.mWidth != mAvailableSize.mWidth) {
            mAvailableSize = mActualSize;
            // While an update is scheduled, measuring is left to updateArea, which calls
            // measureAxis itself.
            if (!mIsScheduled) {
                measureAxis();
            }

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Accumulation series that explode on touch get down and up events; other actions such as
        // moves reach them only through the handled flag.
        for (final ChartSeries chartSeries : mSeries) {
            // for pie/doughnut series
            if (chartSeries instanceof AccumulationSeries) {
                if (((AccumulationSeries) chartSeries).isExplodableOnTouch()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        chartSeries.onTouchDown(event);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        chartSeries.onTouchUp(event);
                    }

                    // handled is a field, so its value carries over from one event to the next.
                    handled = true;
                }
            }
        }

        // Each registered behavior receives every touch event in list order.
        if (getBehaviors() != null && getBehaviors().size() >= 1) {
            handled = true;
            final Iterator chartBehaviors = mBehaviors.iterator();
            while (chartBehaviors.hasNext()) {
                final ChartBehavior chartBehavior = (ChartBehavior) chartBehaviors.next();
                chartBehavior.onTouchEvent(event);
            }

            // The touch point is moved into content coordinates by subtracting the padding. Only
            // touches inside the series clip rectangle ask the parent not to intercept, so
            // scrolling a parent from outside the plot still works.
            if (getParent() != null && mSeriesClipRect.contains(event.getX() - getPaddingLeft(),
                    event.getY() - getPaddingTop())) {
                getParent().requestDisallowInterceptTouchEvent(handled);
            }
        }
        // The base class still sees the event, but its result is ignored; the chart returns
        // handled.
        super.onTouchEvent(event);
        return handled;
    }

    /**
     * Converts the point to value.
     *
     * @param axis
     * @param x
     * @param y
     * @return float
     */
    float pointToValue(final ChartAxis axis, final float x, final float y) {
        // Turns a point in this view's coordinates into series-area coordinates before the axis
        // converts it. Example: x = 150 with a bounds left of 50 gives the axis 100.
        final float axisX = x - getSeriesBounds().left;
        final float axisY = y - getSeriesBounds().top;
        return axis.pointToValue(axisX, axisY);
    }

    /**
     * Converts the point to value.
     *
     * @param axis
     * @param pt
     * @return
     */
    public float pointToValue(final ChartAxis axis, final PointF pt) {
        // Same conversion as the float overload, given as a PointF; the input point is not
        // changed.
        final PointF newPt = new PointF(pt.x - getSeriesBounds().left,
                pt.y - getSeriesBounds().top);
        return axis.pointToValue(newPt);
    }

    /**
     * Raises the selection change event.
     *
     * @param args
     */
    void raiseOnSelectionChangedListener(final ChartSelectionEvent args) {
        // A selection event with no listener set is dropped.
        if (onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged(this, args);
        }
    }

    /**
     * Raises the selection changing event.
     *
     * @param args
     */
    void raiseOnSelectionChangingListener(final ChartSelectionChangingEvent args) {
        // A selection-changing event with no listener set is dropped.
        if (onSelectionChangingListener != null) {
            onSelectionChangingListener.onSelectionChanging(this, args);
        }
    }

    /**
     * Raises the tooltip creation event.
     *
     * @param args
     */
    void raiseOnTooltipCreatedListener(final TooltipView args) {
        // A tooltip-created event with no listener set is dropped.
        if (mTooltipCreatedListener != null) {
            mTooltipCreatedListener.onCreated(this, args);
        }
    }

    /**
     * Raises the tooltip dismiss event.
     *
     * @param args
     */
    void raiseOnTooltipDismissListener(final TooltipView args) {
        // A tooltip-dismiss event with no listener set is dropped.
        if (mTooltipDismissListener != null) {
            mTooltipDismissListener.onDismiss(this, args);
        }
    }

    /**
     * Redraws the chart without calculating and creating segments.
     */
    public void redrawChart() {
        // Only redraws; segments, ranges and layer positions stay as they are, and no update pass
        // is scheduled.
        if (mAxisRenderer != null) {
            mAxisRenderer.invalidate();
        }
        if (mGridLinesRenderer != null) {
            mGridLinesRenderer.invalidate();
        }
        if (mSeries != null) {
            // Redraws the series and marker renderers of every series, hidden ones included; a
            // series with no renderer yet is skipped.
            for (final ChartSeries series : mSeries) {
                if (series.mSeriesRenderer != null) {
                    series.mSeriesRenderer.getView().invalidate();
                }
                if (series.mDataMarkerRenderer != null) {
                    series.mDataMarkerRenderer.getView().invalidate();
                }
            }
        }
        if (mChartStripLinesRenderer != null) {
            mChartStripLinesRenderer.getView().invalidate();
        }

    }

    /**
     * Reloads the chart, the segments of series are recreated.
     */
    public void reloadChart() {
        // Marks every series, hidden ones included, so the next updateArea rebuilds the segments
        // of whichever are visible.
        for (final ChartSeries series : mSeries) {
            series.mSegmentsCreated = false;
        }
        scheduleUpdateArea();
    }

    /**
     * Removes default selection behaviors.
     */
    void removeDefaultSelectionBehaviors() {
        // Finds a default selection behavior and notes whether a non-default one also exists.
        // Example: [default selection, tooltip, custom selection] removes index 0.
        final Iterator behaviors = mBehaviors.iterator();
        int defaultBehaviorIndex = -1;
        boolean hasOtherSelectionBehavior = false;
        while (behaviors.hasNext()) {
            final ChartBehavior behavior = (ChartBehavior) behaviors.next();
            if (behavior instanceof ChartSelectionBehavior) {
                if (((ChartSelectionBehavior) behavior).isDefaultBehavior) {
                    // indexOf returns the first equal element, so with several defaults this
                    // records the index of the first match of the last one seen.
                    defaultBehaviorIndex = mBehaviors.indexOf(behavior);
                } else {
                    hasOtherSelectionBehavior = true;
                }
            }
        }

        // The default is kept while it is the only kind of selection behavior present.
        if (defaultBehaviorIndex >= 0 && hasOtherSelectionBehavior) {
            // Removes by position, using the int overload.
            mBehaviors.remove(defaultBehaviorIndex);
        }

    }

    /**
     * Removes default tooltip behaviors.
     *
     * @param behaviorIgnored
     */
    void removeDefaultTooltipBehaviors(final Object behaviorIgnored) {
        // Records the last tooltip behavior other than the given one and removes it, so at most
        // one is removed per call. Example: [tooltipA, tooltipB] with tooltipB given removes
        // tooltipA.
        final Iterator behaviors = mBehaviors.iterator();
        int defaultBehaviorIndex = -1;
        while (behaviors.hasNext()) {
            final ChartBehavior behavior = (ChartBehavior) behaviors.next();
            if (behavior instanceof ChartTooltipBehavior) {
                if (behaviorIgnored != behavior) {
                    defaultBehaviorIndex = mBehaviors.indexOf(behavior);
                }
            }
        }
        if (defaultBehaviorIndex >= 0) {
            mBehaviors.remove(defaultBehaviorIndex);
        }
    }

    /**
     * Removes the ChartSeries from chart series collection.
     *
     * @param seriesModel
     *            chart series
     */
    final void removeSeries(final ChartSeries seriesModel) {
        // Stacking values are stale once any series leaves.
        stackingValuesCalculated = false;
        // Only a series that could have a legend item has one removed.
        if (mLegend != null && seriesModel.mVisibilityOnLegend == com.evdevex.charts.enums.Visibility.Visible) {
            mLegend.removeLegendItem(seriesModel);
        }
        // The series leaves the visible list before the area type is recomputed from the remaining
        // series.
        if (mVisibleSeries.contains(seriesModel)) {
            mVisibleSeries.remove(seriesModel);
        }
        invalidateVisibleSeries();
        seriesModel.removeSeriesView(mSeriesLayout, mDataMarkerLayout);
        // Every series that is not an accumulation series is unregistered from its x and y axes
        // through the CartesianSeries cast.
        if (!(seriesModel instanceof AccumulationSeries)) {
            final CartesianSeries cartesianSeries = (CartesianSeries) seriesModel;
            final ChartAxis xAxis = cartesianSeries.getXAxis();
            final ChartAxis yAxis = cartesianSeries.getYAxis();
            if (xAxis != null) {
                if (xAxis.mRegisteredSeries.contains(seriesModel)) {
                    xAxis.removeRegisteredSeries(seriesModel);
                }

                // An axis is dropped from mAxes once no series is registered on it, unless it is
                // the chart's own primary axis, which stays for later series.
                if (xAxis.mRegisteredSeries.size() == 0 && xAxis != mPrimaryAxis) {
                    mAxes.remove(xAxis);
                }
            }
            if (yAxis != null) {
                if (yAxis.mRegisteredSeries.contains(seriesModel)) {
                    yAxis.removeRegisteredSeries(seriesModel);
                }

                // The same rule applies to the vertical axis: the chart's secondary axis stays
                // even with no series on it.
                if (yAxis.mRegisteredSeries.size() == 0 && yAxis != mSecondaryAxis) {
                    mAxes.remove(yAxis);
                }
            }
        }

        // Removing a side-by-side series changes the columns, so the cached map is dropped.
        if (seriesModel.isSideBySide()) {
            sideBySideSeriesPosition = null;
        }

        resetSegments();
        scheduleUpdateArea();
    }

    /**
     * Removes the desired TechnicalIndicator from chart.
     *
     * @param indicator
     *            technical indicator series
     */
    void removeTechnicalIndicator(final FinancialTechnicalIndicator indicator) {
        // The indicator's axes leave mAxes, and it is unregistered from the series it read data
        // from.
        if (indicator.mYAxis != null) {
            mAxes.remove(indicator.mYAxis);
        }

        if (indicator.mXAxis != null) {
            mAxes.remove(indicator.mXAxis);
        }

        if (indicator.registeredSeries != null) {
            indicator.registeredSeries.registeredTechnicalIndicator.remove(indicator);
        }
        // Without a data manager, updateArea no longer generates points for this indicator.
        indicator.mChartDataManager = null;

        scheduleUpdateArea();
    }

    /**
     * Called to schedule the update area.
     */
    void scheduleUpdateArea() {
        // Several changes before the next layout lead to a single requestLayout and a single
        // updateArea; updateArea clears the flag.
        if (!mIsScheduled) {
            mIsScheduled = true;
            mRootLayout.requestLayout();
        }
    }

    /**
     * Sets the thickness of the axis.
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    void setAxisThickness(final float left, final float top, final float right,
                          final float bottom) {
        // Only the left and top values are stored.
        mAxisLeft = left;
        mAxisTop = top;
    }

    /**
     * Sets the axis to the series.
     *
     * @param series
     */
    void setAxisforSeries(final CartesianSeries series) {
        // Fills in only the missing axes, with the chart's primary and secondary axis; these may
        // themselves be null if never set.
        if (series != null) {
            if (series.getXAxis() == null) {
                series.setXAxis(mPrimaryAxis);
            }

            if (series.getYAxis() == null) {
                series.setYAxis(mSecondaryAxis);
            }
        }
    }

    /**
     * Sets the collection of behaviors to the chart.
     *
     * @param value
     */
    public void setBehaviors(final ObservableArrayList value) {
        // Replaces the list and attaches behaviorCollectionChanged, so behaviors added from now on
        // get the chart reference and run init.
        mBehaviors = value;
        mBehaviors.setOnCollectionChangedListener(behaviorCollectionChanged);
    }

    /**
     * Sets the labels generated listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnLabelsGeneratedListener(final OnLabelsGeneratedListener listener) {

    }

    /**
     * Sets the reset zoom listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnResetZoomListener(final OnResetZoomListener listener) {

    }

    /**
     * Sets the scroll listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnScrollListener(final OnScrollListener listener) {

    }

    /**
     * Keeps track of series selection.
     */
    public void setOnSelectionChangedListener(final OnSelectionChangedListener value) {
        // A null value is ignored, so a listener set earlier stays in place.
        if (value != null) {
            onSelectionChangedListener = value;
        }
    }

    /**
     * Keeps track of series selection.
     */
    public void setOnSelectionChangingListener(final OnSelectionChangingListener value) {
        // Unlike the selection-changed setter, null is stored here and clears the listener.
        onSelectionChangingListener = value;
    }

    /**
     * Sets the selection zoom delta listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnSelectionZoomDeltaListener(final OnSelectionZoomDeltaListener listener) {

    }

    /**
     * Sets the selection zoom end listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnSelectionZoomEndListener(final OnSelectionZoomEndListener listener) {

    }

    /**
     * Sets the selection zoom start listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnSelectionZoomStartListener(final OnSelectionZoomStartListener listener) {

    }

    /**
     * Keeps track of tooltip creation.
     */
    public void setOnTooltipCreatedListener(final OnTooltipCreatedListener value) {
        // Null clears the callback.
        mTooltipCreatedListener = value;
    }

    /**
     * Keeps track of tooltip dismiss.
     */
    public void setOnTooltipDismissListener(final OnTooltipDismissListener value) {
        // Null clears the callback.
        mTooltipDismissListener = value;
    }

    /**
     * Sets the zoom delta listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnZoomDeltaListener(final OnZoomDeltaListener listener) {

    }

    /**
     * Sets the zoom end listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnZoomEndListener(final OnZoomEndListener listener) {

    }

    /**
     * Sets the zoom start listener; the listener is not used.
     *
     * @param listener
     */
    public void setOnZoomStartListener(final OnZoomStartListener listener) {

    }

    /**
     * Sets the primary axis of the chart.
     *
     * @param value
     */
    public void setPrimaryAxis(final ChartAxis value) {
        // Setting the same instance again does nothing.
        if (mPrimaryAxis == value) {
            return;
        }

        // Clearing the axis removes it from mAxes and detaches it from every visible series that
        // used it, marking those series for segment rebuild.
        if (value == null && mPrimaryAxis != null) {
            mAxes.remove(mPrimaryAxis);

            for (final ChartSeries visibleSeries : mVisibleSeries) {
                if (visibleSeries instanceof CartesianSeries) {
                    final CartesianSeries cartesianSeries = (CartesianSeries) visibleSeries;
                    if (cartesianSeries.getXAxis() == mPrimaryAxis) {
                        cartesianSeries.setXAxis(null);
                        visibleSeries.mSegmentsCreated = false;
                    }
                }
            }
            mPrimaryAxis = null;
        } else {
            // Whatever axis is given becomes horizontal.
            value.mOrientation = Orientation.Horizontal;
            // The old primary axis leaves mAxes and is detached from visible series that used it;
            // their segments are not marked for rebuild here.
            if (mPrimaryAxis != null && mAxes.contains(mPrimaryAxis)) {
                mAxes.remove(mPrimaryAxis);
                for (final ChartSeries visibleSeries : mVisibleSeries) {
                    if (visibleSeries instanceof CartesianSeries) {
                        final CartesianSeries cartesianSeries = (CartesianSeries) visibleSeries;
                        if (cartesianSeries.getXAxis() == mPrimaryAxis) {
                            cartesianSeries.setXAxis(null);
                        }
                    }
                }
            }

            mPrimaryAxis = value;
            mPrimaryAxis.mSfChart = this;
            if (!mAxes.contains(mPrimaryAxis)) {
                // The new primary axis is inserted at the front of mAxes.
                mAxes.add(0, mPrimaryAxis);
            }

            // Visible side-by-side series left without an x axis recompute their minimum width;
            // updateArea later gives them this axis through setAxisforSeries.
            for (final ChartSeries visibleSeries : mVisibleSeries) {
                if (visibleSeries instanceof CartesianSeries) {
                    final CartesianSeries cartesianSeries = (CartesianSeries) visibleSeries;
                    if (cartesianSeries.getXAxis() == null) {
                        if (cartesianSeries.isSideBySide()) {
                            cartesianSeries.updateMinWidth();
                        }
                    }
                }
            }
            // The new axis takes effect on the next update pass.
            scheduleUpdateArea();
        }
    }

    /**
     * Sets the secondary axis of the chart.
     *
     * @param value
     */
    public void setSecondaryAxis(final RangeAxisBase value) {
        // Setting the same instance again does nothing.
        if (mSecondaryAxis == value) {
            return;
        }

        // Clearing the axis removes it from mAxes and detaches it from visible series that used
        // it, marking them for segment rebuild.
        if (value == null && mSecondaryAxis != null) {
            mAxes.remove(mSecondaryAxis);
            for (final ChartSeries visibleSeries : mVisibleSeries) {
                if (visibleSeries instanceof CartesianSeries) {
                    final CartesianSeries cartesianSeries = (CartesianSeries) visibleSeries;
                    if (cartesianSeries.getYAxis() == mSecondaryAxis) {
                        cartesianSeries.setYAxis(null);
                        visibleSeries.mSegmentsCreated = false;
                    }
                }
            }
            mSecondaryAxis = null;
        } else {
            // Whatever axis is given becomes vertical.
            value.mOrientation = Orientation.Vertical;
            // The old secondary axis leaves mAxes and is detached from visible series that used
            // it.
            if (mSecondaryAxis != null && mAxes.contains(mSecondaryAxis)) {
                mAxes.remove(mSecondaryAxis);
                for (final ChartSeries visibleSeries : mVisibleSeries) {
                    if (visibleSeries instanceof CartesianSeries) {
                        final CartesianSeries cartesianSeries = (CartesianSeries) visibleSeries;
                        if (cartesianSeries.getYAxis() == mSecondaryAxis) {
                            cartesianSeries.setYAxis(null);
                        }
                    }
                }
            }

            mSecondaryAxis = value;
            mSecondaryAxis.mSfChart = this;
            if (!mAxes.contains(mSecondaryAxis)) {
                // Also inserted at the front, so setting the primary and then the secondary axis
                // gives mAxes the order [secondary, primary, ...].
                mAxes.add(0, mSecondaryAxis);
            }
            scheduleUpdateArea();
        }
    }

    /**
     * Sets the collection of series.
     *
     * @param value
     */
    public void setSeries(final ChartSeriesCollection value) {
        // Setting the same collection again does nothing.
        if (mSeries == value) {
            return;
        }

        if (mSeries != null) {
            // Each old series goes through removeSeries, so legend items, series views and axis
            // registrations are undone.
            for (final ChartSeries series : mSeries) {
                removeSeries(series);
            }

        }
        mSeries = value;
        // With the visible list empty, the first series added below sets the area type again.
        mVisibleSeries.clear();
        if (mSeries != null) {
            // The listener is attached before the loop, and each series already in the new
            // collection is added through addSeries.
            mSeries.setOnCollectionChangedListener(seriesCollectionChanged);
            for (final ChartSeries seriesItem : value) {
                addSeries(seriesItem);
            }

        }
    }

    /**
     * Sets side by side properties for series.
     *
     * @param value
     */
    public void setSideBySideSeriesPlacement(final boolean value) {
        // Only side-by-side series depend on this setting, so only their segments are rebuilt.
        if (mSideBySideSeriesPlacement != value) {
            mSideBySideSeriesPlacement = value;
            for (final ChartSeries visibleSeries : mVisibleSeries) {
                if (visibleSeries.isSideBySide()) {
                    visibleSeries.mSegmentsCreated = false;
                }
            }
            scheduleUpdateArea();
        }
    }

    /**
     * Sets the collection of indicators to chart.
     *
     * @param value
     */
    public void setTechnicalIndicators(final ObservableArrayList value) {
        // Replaces the list and attaches indicatorCollectionChanged, so indicators added from now
        // on are wired to this chart.
        mIndicators = value;
        mIndicators.setOnCollectionChangedListener(indicatorCollectionChanged);
    }

    /**
     * Update the Area.
     */
    void updateArea() {
        // Series are given default axes first, so segment creation below already has axes to map
        // through.
        for (final ChartSeries seriesItem : mVisibleSeries) {
            if (seriesItem instanceof CartesianSeries) {
                setAxisforSeries((CartesianSeries) seriesItem);
            }
        }
        // Segments are built once and reused until something clears mSegmentsCreated.
        for (final ChartSeries visibleSeries : mVisibleSeries) {
            if (!visibleSeries.mSegmentsCreated) {
                visibleSeries.internalCreateSegments();
                visibleSeries.mSegmentsCreated = true;
            }
            // updateRange is called only for series that are also an AxisBase.
            if (visibleSeries instanceof AxisBase) {
                visibleSeries.updateRange();
            }
        }

        if (mIndicators != null) {
            for (final FinancialTechnicalIndicator indicator : mIndicators) {
                // Points are generated once per indicator, and only when it is visible, has a data
                // manager from addTechnicalIndicator and has a data source.
                if (indicator.getVisibility()
                        == com.evdevex.charts.enums.Visibility.Visible && !indicator.mPointsGenerated) {
                    if (indicator.mChartDataManager != null
                            && indicator.getVisibility() == com.evdevex.charts.enums.Visibility.Visible) {
                        if (indicator.getDataSource() != null) {
                            indicator.generatePoints();
                        }
                    }
                }
            }
        }

        // The indicator layer is redrawn before measureAxis moves and clips it.
        if (mTechnicalIndicatorRenderer != null) {
            mTechnicalIndicatorRenderer.invalidate();
        }
        // Measures the axes and moves all layers onto the clip rectangle before the series are
        // redrawn.
        measureAxis();

        for (final ChartSeries visibleSeries : mVisibleSeries) {
            visibleSeries.invalidate();
        }
        // Cleared before the behaviors run, so a behavior that schedules another update from
        // onLayoutUpdated gets a new layout pass.
        mIsScheduled = false;
        if (mBehaviorRenderer != null) {
            mBehaviorRenderer.invalidate();
        }
        if (mChartStripLinesRenderer != null) {
            mChartStripLinesRenderer.getView().invalidate();
        }
        if (mBehaviors != null) {
            // Each behavior is told that layout finished, so it can follow the new clip rectangle
            // and axes.
            for (final ChartBehavior behavior : mBehaviors) {
                behavior.onLayoutUpdated();
            }
        }
        // Unless a touch is down, every axis leaves the scrolling state at the end of the pass.
        if (!isTouchDown) {
            for (final ChartAxis axis : mAxes) {
                axis.isScrolling = false;
            }
        }
    }

    /**
     * Updates legend item color.
     *
     * @param series
     */
    void updateLegendColor(final ChartSeries series) {
        // Nothing happens unless the legend exists and is visible.
        if (mLegend != null && mLegend.mVisibility == com.evdevex.charts.enums.Visibility.Visible) {
            if (mLegend.legendLayout != null && mLegend.legendLayout.legendItems != null) {
                for (final ChartLegendItem legendItem : mLegend.legendLayout.legendItems) {
                    // Null or an accumulation series updates every legend icon; for any other
                    // series only the first item for that series is updated and the loop stops.
                    if (series == null || series instanceof AccumulationSeries) {
                        mLegend.legendLayout.updateLegendIconColor(legendItem);
                    } else if (series == (legendItem.mSeries)) {
                        mLegend.legendLayout.updateLegendIconColor(legendItem);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Updates minimum width for series.
     *
     * @param xValues
     * @param length
     * @param isIndexed
     */
    final void updateMinWidth(final double[] xValues, final int length, boolean isIndexed) {
        // Indexed or null x values use a gap of 1, since consecutive indices are 1 apart.
        double minGap = 1;
        double[] sortedX;
        if (xValues != null && !isIndexed) {
            // The array is sorted on a clone, so the caller's x values keep their order. length
            // must not exceed xValues.length, or the sort throws.
            sortedX = xValues.clone();
            // Only the first length values are sorted, and the sorted copy's neighbours give the
            // gaps.
            Arrays.sort(sortedX, 0, length);
            minGap = Double.MAX_VALUE;
            double lower = 0;
            for (int i = 0; i < length - 1; i++) {
                lower = sortedX[i];
                double gap = sortedX[i + 1] - lower;
                // A zero gap from repeated x values is replaced by the current minimum, so it
                // never lowers the result. Example: x values {3, 1, 2, 2} sort to 1, 2, 2, 3, with
                // gaps 1, 0 and 1, giving 1.
                double minValue = gap == 0 ? minGap : Math.abs(gap);
                minGap = Math.min(minValue, minGap);
            }

        }
        // If every x value is equal, minGap is still MAX_VALUE and 1 is used.
        final double minWidth = (minGap != Double.MAX_VALUE) ? minGap : 1;
        // Keeps the smallest gap across all series since invalidateMinWidth last reset it.
        // Example: one series with gap 0.5 and another with gap 2 give 0.5.
        mSideBySideMinWidth = Math.min(mSideBySideMinWidth, minWidth);
        // Stacking values are refreshed once the minimum changes.
        updateStackingValues();
    }

    /**
     * Update SBS size for series.
     */
    final void updateSBS() {
        // Turns each column into an x range around a data point. Example with two 0.8-wide
        // columns, no spacing and a minimum width of 1: totalWidth 1.6 / 2 columns = 0.8, the
        // start is -1 × 0.8 / 2 = -0.4, so the ranges are [-0.4, 0] and [0, 0.4].
        if (sideBySideSeriesPosition != null) {
            final double totalWidth = getTotalWidth();
            // The number of columns; seriesWidth is the mean widest width per column.
            final double seriesCount = sideBySideSeriesPosition.size();
            final double seriesWidth = totalWidth / seriesCount;
            double currentSegmentPosition = 0.0d;
            // start position of the current side by side column
            double sbsPosition = 0.0d;
            for (int col = 0; col < sideBySideSeriesPosition.size(); col++) {
                final List sbsList = (List) sideBySideSeriesPosition.get(col);
                // The widest raw width in the column. It is not clamped, unlike width below, so
                // the centring offset uses the unclamped value.
                final double sbsMaxWidth = getSBSMaxWidth(sbsList);
                for (final CartesianSeries series : (List<CartesianSeries>) sbsList) {
                    // Spacing and width are clamped to the range 0 to 1 before use.
                    final double spacing = (series.getActualSpacing() < 0) ? 0
                            : ((series.getActualSpacing() > 1) ? 1 :
                            series.getActualSpacing());
                    final double width = (series.getActualWidth() < 0) ? 0
                            : ((series.getActualWidth() > 1) ? 1
                            : series.getActualWidth());

                    // Without side-by-side placement, every series is centred on its x value.
                    // Example: width 0.8 gives [-0.4, 0.4].
                    if (!mSideBySideSeriesPlacement) {
                        series.sbsInfo = new DoubleRange(-width / 2.0d, width / 2.0d);
                    } else if (series.getActualXAxis() != null) {
                        // No computed minimum, still Double.MAX_VALUE, is treated as a gap of 1.
                        final double sideBySideMinWidth = mSideBySideMinWidth == Double.MAX_VALUE ? 1
                                : mSideBySideMinWidth;
                        final int seriesSBSCount = series.getActualXAxis()
                                .sideBySideSeriesCount;
                        // The series in column 0 resets the start to the left edge of the whole
                        // group, half the scaled mean width to the left of the point.
                        if (series.sideBySideIndex == 0) {
                            sbsPosition = -sideBySideMinWidth * seriesWidth / 2.0d;
                        }
                        // A series narrower than the widest in its column is moved right to centre
                        // it. Example: widest 0.8, width 0.4, two columns, minimum width 1 gives
                        // (0.8 - 0.4) / 2 × 1 / 2 = 0.1.
                        double left = sbsPosition + (sbsMaxWidth - width)
                                / seriesSBSCount
                                * sideBySideMinWidth / 2.0d;
                        // The right edge is the left edge plus this series' share of the minimum
                        // gap, width / column count × minimum width.
                        double right = width
                                / seriesSBSCount * sideBySideMinWidth + left;
                        // Spacing takes half of its scaled amount from each edge. Example: spacing
                        // 0.2 with two columns and a minimum width of 1 narrows [-0.4, 0] to
                        // [-0.35, -0.05].
                        final double seriesSpacing = spacing * sideBySideMinWidth
                                / seriesSBSCount;
                        // If left is NaN, spacing is not applied and the NaN range is stored as
                        // it is.
                        if (!Double.isNaN(left)) {
                            left += seriesSpacing / 2.0d;
                            right -= seriesSpacing / 2.0d;
                        }
                        series.sbsInfo = new DoubleRange(left, right);
                        // The next column starts at this series' right edge plus half the spacing,
                        // so the gaps between columns equal the spacing taken inside them.
                        currentSegmentPosition = right + seriesSpacing / 2.0d;
                    } else {
                        // A series with no actual x axis gets an empty range.
                        series.sbsInfo = DoubleRange.getEmpty();
                    }
                }
                // Carries the end of this column to the start of the next.
                sbsPosition = currentSegmentPosition;
            }
        }
    }

    /**
     * Updates the stacking values.
     */
    final void updateStackingValues() {
        // The flag ends true only if the side-by-side map exists and at least one series is
        // visible.
        if (sideBySideSeriesPosition != null) {
            if (!stackingValuesCalculated) {
                for (final ChartSeries visibleSeries : this.mVisibleSeries) {
                    stackingValuesCalculated = true;
                }
            }
        }
    }

    /**
     * Converts value to points.
     *
     * @param axis
     * @param value
     * @return float
     */
    public float valueToPoint(final ChartAxis axis, final double value) {
        // Converts a value on the axis to a point in this view: the axis-local point plus the
        // bounds' left edge for a horizontal axis, or its top edge otherwise. Example: an axis
        // point of 120 with a left edge of 30 gives 150.
        if (axis != null) {
            final Orientation axisOrientation = axis.mOrientation;
            return axis.valueToPoint(value) + ((axisOrientation
                    == Orientation.Horizontal) ? getSeriesBounds().left : getSeriesBounds().top);
        }

        // A null axis gives NaN instead of a point.
        return Float.NaN;
    }

    /**
     * Listens to changes of the series collection.
     */
    ObservableArrayList.OnCollectionChangedListener seriesCollectionChanged =
            new ObservableArrayList.OnCollectionChangedListener() {

                // Bulk additions do nothing here.
                @Override
                public void onAddAll(final int count) {

                }

                /**
                 * Called when a series is added at an index.
                 *
                 * @param index
                 * @param object
                 */
                public void onAddIndex(final int index, final Object object) {
                    // The collection's insert index is passed on, so the legend item lands at the
                    // same position.
                    addSeriesAtIndex(index, (ChartSeries) object);
                }

                /**
                 * Called when a series is added at the end.
                 *
                 * @param object
                 */
                public void onAddObject(final Object object) {
                    // Appended series go through the same path as series given to setSeries.
                    addSeries((ChartSeries) object);
                }

                /**
                 * Called when the list is cleared.
                 */
                @SuppressWarnings("ResourceType")
                @Override
                public void onClearList() {
                    // Clears all views in reverse order, so removing one child does not shift the
                    // index of the next child to remove.
                    stackingValuesCalculated = false;
                    for (int i = mSeriesLayout.getChildCount() - 1; i >= 0; i--) {
                        mSeriesLayout.removeViewAt(i);
                    }

                    if (mLegend != null) {
                        mLegend.clear();
                    }

                    if (mDataMarkerLayout != null) {
                        for (int i = mDataMarkerLayout.getChildCount() - 1; i >= 0; i--) {
                            mDataMarkerLayout.removeViewAt(i);
                        }
                    }

                    // Unregisters each visible cartesian series from its axes. Every such axis
                    // except the chart's own primary and secondary axis leaves mAxes, without
                    // checking whether other series still use it.
                    for (int i = mVisibleSeries.size() - 1; i >= 0; i--) {
                        final ChartSeries seriesItem = mVisibleSeries.get(i);
                        if (!(seriesItem instanceof AccumulationSeries)) {
                            final CartesianSeries cartesianSeries = (CartesianSeries) seriesItem;

                            final ChartAxis xAxis = cartesianSeries.getXAxis();
                            final ChartAxis yAxis = cartesianSeries.getYAxis();
                            if (xAxis != null) {
                                if (xAxis.mRegisteredSeries.contains(seriesItem)) {
                                    xAxis.removeRegisteredSeries(seriesItem);
                                }

                                if (xAxis != mPrimaryAxis) {
                                    mAxes.remove(xAxis);
                                }
                            }
                            if (yAxis != null) {
                                if (yAxis.mRegisteredSeries.contains(seriesItem)) {
                                    yAxis.removeRegisteredSeries(seriesItem);
                                }

                                if (yAxis != mSecondaryAxis) {
                                    mAxes.remove(yAxis);
                                }
                            }
                        }
                    }

                    // Series that were not visible were not unregistered above; the visible list
                    // is now empty.
                    mVisibleSeries.clear();

                    scheduleUpdateArea();
                }

                @Override
                public void onRemoveIndex(final int index, final Object object) {
                    // Removal by index is handled like removal by object.
                    removeSeries((ChartSeries) object);

                }

                /**
                 * Called when a series is removed.
                 *
                 * @param object
                 */
                public void onRemoveObject(final Object object) {
                    // The series' legend item, views and axis registrations are undone, and the
                    // area type is recomputed.
                    removeSeries((ChartSeries) object);
                }

                /**
                 * Called when a series is replaced with new series.
                 *
                 * @param oldIndex
                 * @param object
                 */
                public void onSetObject(final int oldIndex, final Object object) {
                    // Removes the series, then adds the replacement at the same index. Only the new
                    // series is passed, so the replaced one is the attached series whose view is
                    // still in the series layout but which the collection no longer holds.
                    for (int i = 0; i < mSeriesLayout.getChildCount(); i++) {
                        // Each child of the series layout is cast to SeriesRenderer to find the
                        // series it draws.
                        final ChartSeries oldSeries = ((SeriesRenderer) mSeriesLayout.getChildAt(i)).mSeries;
                        if (!mSeries.contains(oldSeries)) {
                            removeSeries(oldSeries);
                            break;
                        }
                    }
                    // The replacement is inserted at the replaced series' index.
                    addSeriesAtIndex(oldIndex, (ChartSeries) object);
                }
            };

    /**
     * Listens to changes of the behaviors collection.
     */
    ObservableArrayList.OnCollectionChangedListener behaviorCollectionChanged =
            new ObservableArrayList.OnCollectionChangedListener() {
                @Override
                public void onAddAll(final int count) {

                }

                @Override
                public void onAddIndex(final int index, final Object object) {

                }

                /**
                 * Called when a behavior is added at the end.
                 *
                 * @param object
                 */
                public void onAddObject(final Object object) {
                    // The behavior gets the chart reference before the removal helpers and its own
                    // init run.
                    final ChartBehavior behavior = (ChartBehavior) object;
                    behavior.sfChart = SfChart.this;
                    if (behavior instanceof ChartSelectionBehavior) {
                        // Called for any selection behavior; the default one is dropped only when
                        // a non-default selection behavior is also present.
                        removeDefaultSelectionBehaviors();
                    }
                    if (behavior instanceof ChartTooltipBehavior) {
                        if (object instanceof ChartTooltipBehavior) {
                            // The new tooltip behavior is passed as the one to keep, so an
                            // existing tooltip behavior is removed.
                            removeDefaultTooltipBehaviors(object);
                        }
                    }
                    // init runs last, after the chart reference is set and any displaced behavior
                    // is gone.
                    behavior.init();
                }

                /**
                 * Called when the list is cleared.
                 */
                @Override
                public void onClearList() {

                }

                @Override
                public void onRemoveIndex(final int index, final Object object) {

                }

                @Override
                public void onRemoveObject(final Object object) {

                }

                @Override
                public void onSetObject(final int index, final Object object) {

                }
            };
    /**
     * Adds and removals, by index or by object, go to addTechnicalIndicator and
     * removeTechnicalIndicator; bulk adds, replacements and clears do nothing.
     */
    ObservableArrayList.OnCollectionChangedListener indicatorCollectionChanged =
            new ObservableArrayList.OnCollectionChangedListener() {

                @Override
                public void onAddAll(final int count) {

                }

                /**
                 * Called when an indicator is added at an index.
                 *
                 * @param index
                 * @param object
                 */
                public void onAddIndex(final int index, final Object object) {
                    // The index is ignored; the indicator's axes are appended to mAxes either way.
                    addTechnicalIndicator((FinancialTechnicalIndicator) object);
                }

                /**
                 * Called when an indicator is added at the end.
                 *
                 * @param object
                 */
                public void onAddObject(final Object object) {
                    addTechnicalIndicator((FinancialTechnicalIndicator) object);
                }

                /**
                 * Called when the list is cleared.
                 */
                @Override
                public void onClearList() {

                }

                @Override
                public void onRemoveIndex(final int index, final Object object) {
                    // Removal by index is handled like removal by object.
                    removeTechnicalIndicator((FinancialTechnicalIndicator) object);

                }

                /**
                 * Called when an indicator is removed.
                 *
                 * @param object
                 */
                public void onRemoveObject(final Object object) {
                    removeTechnicalIndicator((FinancialTechnicalIndicator) object);
                }

                @Override
                public void onSetObject(final int index, final Object object) {

                }
            };
    /**
     * Read at the end of updateArea: while true, the axes keep their scrolling state.
     */
    boolean isTouchDown;

    /**
     * Represents the selection changed listener.
     */
    public interface OnSelectionChangedListener {

        /**
         * Keeps track of series selection.
         *
         * @param sfChart
         * @param selectionEvent
         */
        void onSelectionChanged(SfChart sfChart, ChartSelectionEvent selectionEvent);
    }

    /**
     * Represents the selection changing listener.
     */
    public interface OnSelectionChangingListener {

        /**
         * Keeps track of series selection.
         *
         * @param sfChart
         * @param selectionChangingEvent
         */
        void onSelectionChanging(SfChart sfChart, ChartSelectionChangingEvent selectionChangingEvent);
    }

    /**
     * Called through raiseOnTooltipDismissListener with the tooltip view being dismissed.
     */
    public interface OnTooltipDismissListener {
        void onDismiss(SfChart chart, TooltipView tooltipView);
    }

    /**
     * Called through raiseOnTooltipCreatedListener with the tooltip view just created.
     */
    public interface OnTooltipCreatedListener {
        void onCreated(SfChart chart, TooltipView tooltipView);
    }

    /**
     * Has no methods; its setter accepts a listener and stores nothing.
     */
    public interface OnLabelsGeneratedListener {
    }

    public interface OnResetZoomListener {
    }

    public interface OnScrollListener {
    }

    public interface OnSelectionZoomDeltaListener {
    }

    public interface OnSelectionZoomEndListener {
    }

    public interface OnSelectionZoomStartListener {
    }

    /**
     * Called through the raise methods; null means no callback.
     */
    OnSelectionChangedListener onSelectionChangedListener;
    OnSelectionChangingListener onSelectionChangingListener;

    /**
     * Set once the chart has handled a touch event.
     */
    boolean handled = false;

    public interface OnZoomDeltaListener {
    }

    public interface OnZoomEndListener {
    }

    public interface OnZoomStartListener {
    }

}
