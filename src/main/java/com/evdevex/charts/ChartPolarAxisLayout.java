/*
 * Measures, arranges and draws the axes of a polar chart. measure takes a vertical axis as the
 * secondary axis and any other as the primary, sizes both, reports the left thickness to the chart
 * area and fixes each axis's arrange rectangle, which onDraw then uses. mArea must be assigned
 * before either call, and measure must run before onDraw. The primary axis spans the whole area
 * and is drawn by the polar renderer; the secondary axis is a vertical strip rising from the
 * center.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.evdevex.charts.enums.Orientation;

import java.util.Collections;

class ChartPolarAxisLayout implements AxisLayout {
    SfChart mArea;
    private ChartAxis mPrimaryAxis;
    private ChartAxis mSecondaryAxis;
    /**
     * Horizontal thickness reported through setAxisThickness; mRight is only ever reset to 0, so
     * only mLeft can be nonzero.
     */
    private float mLeft;
    private float mRight;
    ChartPolarAxisRenderer mPolarAxisRenderer;

    public ChartPolarAxisLayout() {
        mPolarAxisRenderer = new ChartPolarAxisRenderer();
    }

    /**
     * The secondary rect ends at the center and rises by the axis's desired height, with its left
     * edge mLeft left of center. For a 400 by 300 size, mLeft 30 and a desired size of 40 by 120,
     * the rect is 170, 30, 210, 150.
     */
    private void updateArrangeRect(Size size) {
        mPrimaryAxis
                .setArrangeRect(new RectF(0, 0, size.getWidth(), size
                        .getHeight()));
        Size verticalAxisSize = mSecondaryAxis.mComputedDesiredSize;
        mSecondaryAxis
                .setArrangeRect(new RectF(size.getWidth() / 2 - mLeft,
                        size.getHeight() / 2 - verticalAxisSize.getHeight(),
                        size.getWidth() / 2 - mLeft
                                + verticalAxisSize.getWidth(),
                        size.getHeight() / 2));

    }

    /**
     * Each visible label's extent is its text size plus tick size, twice the line stroke width and
     * both label margins on that side; the largest width and height are kept separately, and no
     * labels give 0 by 0.
     */
    Size ComputeMaximumLabelSize() {
        float maxWidth = 0;
        float maxHeight = 0;
        for (int i = 0; i < mArea.mPrimaryAxis.getVisibleLabels().size(); i++) {
            Size labelSize = mArea.mPrimaryAxis.getLabelStyle().measureLabel(
                    (String) mArea.mPrimaryAxis.getVisibleLabels().get(i)
                            .getLabelContent());
            maxWidth = Math.max(
                labelSize.getWidth()
                            + mArea.mPrimaryAxis.getMajorTickStyle()
                            .getTickSize()
                            + mPrimaryAxis.getLineStyle().getStrokeWidth()
                            * 2
                            + mArea.mPrimaryAxis.getLabelStyle()
                            .getMarginLeft()
                            + mArea.mPrimaryAxis.getLabelStyle()
                            .getMarginRight(), maxWidth);
            maxHeight = Math.max(
                labelSize.getHeight()
                            + mPrimaryAxis.getMajorTickStyle().getTickSize()
                            + mArea.mPrimaryAxis.getLineStyle()
                            .getStrokeWidth()
                            * 2
                            + mArea.mPrimaryAxis.getLabelStyle()
                            .getMarginTop()
                            + mArea.mPrimaryAxis.getLabelStyle()
                            .getMarginBottom(), maxHeight);
        }
        return new Size(maxWidth, maxHeight);
    }

    @Override
    public Size measure(Size size) {
        this.mRight = this.mLeft = 0;
        mArea.polarAxisCenter = new PointF(size.getWidth() / 2,
                size.getHeight() / 2);
        mArea.mSeriesClipRect = new RectF(0, 0, size.mWidth, size.mHeight);

        // When several axes share an orientation, the last one in mAxes is used.
        for (ChartAxis axis : mArea.mAxes) {
            if (axis.mOrientation == Orientation.Vertical) {
                mSecondaryAxis = axis;

            } else {
                mPrimaryAxis = axis;
            }
        }
        measureHorizontalAxis(size);
        Size maximumSize = ComputeMaximumLabelSize();
        // Reserves the largest label on both sides: a 400 by 300 area with a largest label of 50
        // by 20 leaves 300 by 260.
        maximumSize = new Size(size.getWidth() - (maximumSize.getWidth() * 2), size.getHeight()
                - (maximumSize.getHeight() * 2));
        measureVerticalAxis(maximumSize);
        // Inside padding is added after measureVerticalAxis, because that method resets mLeft.
        mLeft += mSecondaryAxis.mInsidePadding;
        mArea.setAxisThickness(mLeft, 0, mRight, 0);
        updateArrangeRect(size);
        // Results go out through the chart area and the axes' rects, not through the return value.
        return null;
    }

    void measureHorizontalAxis(Size size) {
        mPrimaryAxis.computeDesiredSize(size);
        // Inversion is applied by reversing the visible label list in place after measuring.
        if (mPrimaryAxis.isInversed())
            Collections.reverse(mPrimaryAxis.getVisibleLabels());
    }

    /**
     * The vertical axis is measured in a square of half the shorter side, so 300 by 260 gives 130
     * by 130. Its desired width becomes the left thickness unless the axis is opposed.
     */
    void measureVerticalAxis(Size size) {
        float verticalAxisHeight;
        verticalAxisHeight = size.getHeight() > size.getWidth() ? size.getWidth() / 2 : size.getHeight() / 2;
        float verticalAxisWidth = 0;
        mLeft = mRight = 0;
        float shorterSide = size.getHeight() > size.getWidth() ? size.getWidth() : size.getHeight();
        shorterSide = shorterSide / 2;
        size = new Size(shorterSide, verticalAxisHeight);
        mSecondaryAxis.computeDesiredSize(size);
        if (!mSecondaryAxis.isOpposedPosition()) {
            verticalAxisWidth = mSecondaryAxis.mComputedDesiredSize.mWidth;
            mLeft += verticalAxisWidth;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // For each vertical entry in mAxes, mSecondaryAxis is drawn translated to its arrange
        // rect; for each other entry, mPrimaryAxis is drawn by the polar renderer.
        for (ChartAxis axis : mArea.mAxes) {
            if (axis.mOrientation == Orientation.Vertical) {
                canvas.save();
                RectF r = mSecondaryAxis.mArrangeRect;
                canvas.translate(r.left, r.top);
                mSecondaryAxis.mAxisRenderer.onDraw(canvas);
                canvas.restore();
            } else {
                mPolarAxisRenderer.mArea = mArea;
                mPolarAxisRenderer.onDraw(canvas, mPrimaryAxis);
            }
        }
    }
}
