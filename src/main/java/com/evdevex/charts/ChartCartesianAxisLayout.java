/*
 * Places the chart's cartesian axes around the series area. measure splits mArea.mAxes into
 * vertical and horizontal lists. measureAxis then measures them repeatedly until the plot size
 * settles, which sets the series clip rect and the per-side thickness totals. updateArrangeRect
 * reads those totals and stacks each axis outward from the plot as an arrange rect. onDraw
 * translates the canvas to each rect and lets the axis renderer draw. mArea must be set before
 * measure, and measure must run before onDraw can place anything.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.evdevex.charts.enums.Orientation;
import com.evdevex.charts.utils.ChartLayoutUtils;

import java.util.ArrayList;

/**
 * Default implementation of {@link com.evdevex.charts.AxisLayout} interface, it arranges axis sequentially.
 *
 * <p>
 * On each side of the series area, the first axis is placed closest to the series area and
 * the rest are arranged one after another away from it.
 */

public class ChartCartesianAxisLayout implements com.evdevex.charts.AxisLayout {
    /**
     * Chart whose axes are laid out; measure uses it without a null check, while onDraw checks it.
     */
    SfChart mArea;
    /**
     * Total thickness taken by axes on each side, summed from the size lists; written by
     * measureAxis and read by updateArrangeRect.
     */
    private float mLeft;
    private float mTop;
    private float mRight;
    private float mBottom;
    /**
     * Per-axis thickness per side, in axis order; the first axis on each side contributes its size
     * minus its inside padding.
     */
    private ArrayList mLeftSizes;
    private ArrayList mRightSizes;
    private ArrayList mTopSizes;
    private ArrayList mBottomSizes;
    /**
     * Rebuilt from mArea.mAxes on every measure call.
     */
    ArrayList mVerticalAxis;
    ArrayList mHorizontalAxis;

    /**
     * Initializing the new instance of cartesian axis.
     */
    public ChartCartesianAxisLayout() {
        init();
    }

    /**
     * Fixed-point loop: a vertical axis's width depends on the height it gets, and a horizontal
     * axis's height depends on the width it gets. Example with a 400x300 size: the left axis
     * measured at height 300 takes 40, so tempRect is 360 wide. The first pass forces measuring
     * the horizontals at width 360; bottom 30 gives rectF 360x270, which differs from tempRect's
     * height 300, so the loop runs again. The second pass re-measures the verticals at height 270;
     * if left stays 40 the width is unchanged and the loop ends with 360x270.
     */
    private RectF measureAxis(Size desiredSize) {
        if (desiredSize == null) {
            return null;
        }

        RectF rectF = new RectF(0, 0, desiredSize.mWidth, desiredSize
                .mHeight);
        boolean isCalculate = true;
        // Forces horizontal measurement on the first pass even when the vertical axes changed
        // nothing, for example when there are no vertical axes.
        boolean firstTimeCalculation = true;
        while (isCalculate) {
            mLeft = mRight = mBottom = mTop = 0;
            mLeftSizes.clear();
            mRightSizes.clear();
            measureVerticalAxis(mVerticalAxis, new Size(desiredSize.mWidth, rectF
                    .height()), mLeftSizes, mRightSizes);
            for (float size : (ArrayList<Float>) mLeftSizes) {
                mLeft += size;
            }
            for (float size : (ArrayList<Float>) mRightSizes) {
                mRight += size;
            }
            // The top and bottom lists still hold the previous pass's values, so tempRect reflects
            // them; on the first pass measure has emptied them and they add 0.
            if (mTopSizes.size() > 0) {
                for (float size : (ArrayList<Float>) mTopSizes) {
                    mTop += size;
                }
            }
            if (mBottomSizes.size() > 0) {
                for (float size : (ArrayList<Float>) mBottomSizes) {
                    mBottom += size;
                }
            }
            RectF tempRect = new RectF(0, 0, desiredSize.mWidth, desiredSize.mHeight);
            tempRect = ChartLayoutUtils.subtractThickness(tempRect, mLeft, mTop, mRight,
                    mBottom);
            isCalculate = (Math.abs(rectF.width() - tempRect.width()) > 0.5)
                    || (firstTimeCalculation);
            if (isCalculate) {
                mTopSizes.clear();
                mBottomSizes.clear();
                measureHorizontalAxis(mHorizontalAxis, new Size(tempRect.width(),
                                desiredSize.mHeight), mTopSizes,
                        mBottomSizes);
                mTop = mBottom = 0;
                for (float size : (ArrayList<Float>) mTopSizes) {
                    mTop += size;
                }
                for (float size : (ArrayList<Float>) mBottomSizes) {
                    mBottom += size;
                }

                rectF = new RectF(0, 0, desiredSize.mWidth, desiredSize.mHeight);
                rectF = ChartLayoutUtils.subtractThickness(rectF, mLeft, mTop, mRight,
                        mBottom);
                // Loop again only if the horizontal thickness moved the plot height by more than
                // half a pixel.
                isCalculate = Math.abs(tempRect.height() - rectF.height()) > 0.5;
            }
            firstTimeCalculation = false;

        }

        return rectF;
    }

    /**
     * Starts from the plot's inner edges: left = mLeft, right = width - mRight, top = mTop, bottom
     * = height - mBottom. Each axis is stacked outward from its edge, and the first axis on a side
     * overlaps the plot by its inside padding. Example: a lone left axis 50 wide with padding 10
     * gives mLeft 40 and a rect from 0 to 40. A lone opposed axis 50 wide with padding 10 gives
     * mRight 40 and a rect from width - 50 to width.
     */
    private void updateArrangeRect(Size desiredSize) {
        if (desiredSize == null) {
            return;
        }
        float right = desiredSize.mWidth - mRight;
        float left = mLeft;
        float top = mTop;
        float bottom = desiredSize.mHeight - mBottom;

        boolean isFirstOpposed = true;
        boolean isFirstVertical = true;
        boolean isFirstBottom = true;
        for (com.evdevex.charts.ChartAxis axis : (ArrayList<com.evdevex.charts.ChartAxis>)
                mVerticalAxis) {

            if (axis.mOpposedPosition) {
                right -= (isFirstOpposed) ? axis.mInsidePadding : 0;
                RectF rectF = new RectF(right, mTop, right +
                        axis.mComputedDesiredSize.mWidth, mTop +
                        axis.mComputedDesiredSize.mHeight);
                axis.setArrangeRect(rectF);
                right += axis.mComputedDesiredSize.mWidth;
                isFirstOpposed = false;
            } else {
                float elementWidth = isFirstVertical ?
                        axis.mComputedDesiredSize.mWidth - axis.mInsidePadding :
                        axis.mComputedDesiredSize.mWidth;
                // Vertical rects all start at mTop with the axis's desired height; left moves
                // outward so the next left axis sits beyond this one.
                RectF rect = new RectF(left - elementWidth, mTop, left,
                        mTop + axis.mComputedDesiredSize.mHeight);
                axis.setArrangeRect(rect);
                left = rect.left;
                isFirstVertical = false;
            }
        }
        // The opposed flag is reused for top axes, so it must be reset after the vertical loop.
        isFirstOpposed = true;

        for (com.evdevex.charts.ChartAxis axis : (ArrayList<com.evdevex.charts.ChartAxis>)
                mHorizontalAxis) {
            if (axis.mOpposedPosition) {
                float elementHeight = isFirstOpposed ?
                        axis.mComputedDesiredSize.mHeight - axis.mInsidePadding :
                        axis.mComputedDesiredSize.mHeight;
                RectF rect = new RectF(mLeft, top - elementHeight,
                        mLeft + axis.mComputedDesiredSize.mWidth, top);
                axis.setArrangeRect(rect);
                top = rect.top;
                isFirstOpposed = false;
            } else {
                // The first bottom axis is raised by its inside padding but keeps its full height,
                // so its rect reaches the bottom edge of the size.
                RectF rectF = new RectF(mLeft, bottom - (isFirstBottom ? axis.mInsidePadding : 0),
                        mLeft + axis.mComputedDesiredSize.mWidth, bottom - (isFirstBottom ? axis
                        .mInsidePadding : 0) +
                        axis.mComputedDesiredSize.mHeight);
                axis.setArrangeRect(rectF);
                bottom = rectF.bottom;
                isFirstBottom = false;
            }

        }
    }

    /**
     * Measures each horizontal axis against availableSize and appends its height to topSizes if
     * opposed, otherwise to bottomSizes, subtracting inside padding for the first axis of each
     * side.
     */
    private final void measureHorizontalAxis(ArrayList axisList, Size availableSize,
                                             ArrayList topSizes, ArrayList bottomSizes) {
        boolean isFirstBottom = true;
        boolean isFirstTop = true;

        for (com.evdevex.charts.ChartAxis chartAxis : (ArrayList<com.evdevex.charts.ChartAxis>) axisList) {
            chartAxis.computeDesiredSize(availableSize);
            if (chartAxis.mOpposedPosition) {
                topSizes.add(isFirstTop ? chartAxis.mComputedDesiredSize.mHeight - chartAxis
                        .mInsidePadding : chartAxis.mComputedDesiredSize.mHeight);
                isFirstTop = false;
            } else {
                bottomSizes.add(isFirstBottom ? chartAxis.mComputedDesiredSize.mHeight - chartAxis
                        .mInsidePadding : chartAxis.mComputedDesiredSize.mHeight);
                isFirstBottom = false;
            }
        }
    }

    /**
     * Vertical counterpart: it appends widths, putting opposed axes on the right and the rest on
     * the left.
     */
    private final void measureVerticalAxis(ArrayList axisCollection, Size availableSize,
                                           ArrayList leftSizes, ArrayList rightSizes) {
        boolean isFirstLeft = true;
        boolean isFirstRight = true;

        for (com.evdevex.charts.ChartAxis axis : (ArrayList<com.evdevex.charts.ChartAxis>) axisCollection) {
            axis.computeDesiredSize(availableSize);
            if (axis.mOpposedPosition) {
                rightSizes.add(isFirstRight ? axis.mComputedDesiredSize.mWidth - axis
                        .mInsidePadding : axis.mComputedDesiredSize.mWidth);
                isFirstRight = false;
            } else {
                leftSizes.add(isFirstLeft ? axis.mComputedDesiredSize.mWidth - axis.mInsidePadding : axis
                        .mComputedDesiredSize.mWidth);
                isFirstLeft = false;
            }
        }
    }

    /**
     * Initializes Axis Layout.
     */
    final void init() {
        mLeftSizes = new ArrayList();
        mTopSizes = new ArrayList();
        mRightSizes = new ArrayList();
        mBottomSizes = new ArrayList();
        mVerticalAxis = new ArrayList();
        mHorizontalAxis = new ArrayList();
    }

    /**
     * Measures all axes, axis labels, ticks, and minor elements
     * and decide the preferred size to render the axes elements.
     *
     * @param availableSize Size which can be utilized.
     * @return Always null.
     */
    public Size measure(Size availableSize) {
        // Any orientation other than Vertical is treated as horizontal.
        mLeft = mTop = mRight = mBottom = 0;
        mVerticalAxis.clear();
        mHorizontalAxis.clear();
        for (com.evdevex.charts.ChartAxis axis : mArea.mAxes) {
            if (axis.mOrientation == Orientation.Vertical) {
                mVerticalAxis.add(axis);
            } else {
                mHorizontalAxis.add(axis);
            }
        }
        mLeftSizes.clear();
        mRightSizes.clear();
        mTopSizes.clear();
        mBottomSizes.clear();
        // A null availableSize leaves the clip rect null, and updateArrangeRect then returns
        // without arranging anything.
        mArea.mSeriesClipRect = measureAxis(availableSize);
        mArea.setAxisThickness(mLeft, mTop, mRight, mBottom);

        updateArrangeRect(availableSize);
        // Results reach callers only through mArea and each axis's arrange rect.
        return null;
    }

    /**
     * Draws the axes which are initialized.
     *
     * @param canvas The canvas object on which the axis is drawn.
     */
    public void onDraw(Canvas canvas) {

        if (mArea != null) {
            for (com.evdevex.charts.ChartAxis chartAxis : mArea.mAxes) {
                RectF arrangeRect = chartAxis.mArrangeRect;
                // Axes without an arrange rect are skipped.
                if (arrangeRect != null) {
                    canvas.save();
                    // Translating makes each renderer draw in axis-local coordinates; save and
                    // restore keep the shift from carrying over to the next axis.
                    canvas.translate(arrangeRect.left, arrangeRect.top);
                    if (chartAxis.mAxisRenderer != null) {
                        chartAxis.mAxisRenderer.onDraw(canvas);
                    }
                    canvas.restore();
                }
            }

        }
    }
}
