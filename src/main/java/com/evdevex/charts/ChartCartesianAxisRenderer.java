/*
 * Measures, arranges and draws the parts of a single axis: the label and tick calculators in
 * mLayoutCalculators plus an optional title. computeSize measures every part, sums them into the
 * axis thickness and records in mChartAxis.mInsidePadding how much of that thickness lies inside
 * the plot. layout puts the parts in order across the axis and assigns each an offset, using the
 * sizes stored by those measure calls, so computeSize must run first. onDraw then paints each part
 * at its offset.
 */
package com.evdevex.charts;

import android.graphics.Canvas;

import com.evdevex.charts.enums.AxisElementPosition;
import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;
import java.util.Collections;

public class ChartCartesianAxisRenderer {
    ChartAxis mChartAxis;
    /**
     * layout reads index 0 as the label renderer and index 1 as the tick renderer, so the list
     * needs at least two entries in that order.
     */
    ArrayList mLayoutCalculators = new ArrayList();

    ChartCartesianAxisRenderer(ChartAxis axis) {
        mChartAxis = axis;
    }

    Size computeSize(Size availableSize) {
        Size desiredSize;

        AxisTitleStyle title = mChartAxis.mTitle;
        float width = 0;
        float height = 0;
        float leftPadding = 0;
        float topPadding = 0;
        for (LayoutCalculator calculator : (ArrayList<LayoutCalculator>)
                mLayoutCalculators) {
            // Offsets are reset before measuring; layout assigns the real ones afterwards.
            calculator.setLeft(0);
            calculator.setTop(0);
            calculator.measure(availableSize);
            Size size = calculator.getDesiredSize();
            if (calculator instanceof CartesianAxisLabelsRenderer
                    && mChartAxis.mLabelStyle.labelsPosition ==
                    AxisElementPosition.Inside) {
                leftPadding += size.mWidth;
                topPadding += size.mHeight;
            }
            // Inside ticks count toward the padding minus the axis line's stroke width; a tick
            // element 6 wide with a stroke of 1 adds 5.
            if (calculator instanceof CartesianAxisElementRenderer) {
                if (mChartAxis.tickPosition == AxisElementPosition.Inside) {
                    leftPadding += size.mWidth - mChartAxis.mLineStyle
                            .getStrokeWidth();
                    topPadding += size.mHeight - mChartAxis.mLineStyle
                            .getStrokeWidth();
                }
            }
            // Both dimensions are accumulated, but only the one across the axis is kept: width for
            // vertical axes, height for horizontal ones.
            width += size.mWidth;
            height += size.mHeight;
        }
        if (title != null && title.text != null) {
            title.measure();
            Size size = title.getDesiredSize();
            width += size.mWidth;
            height += size.mHeight;
        }
        // Example: a vertical axis with inside labels 30 wide and outside ticks 6 wide gets width
        // 36 and inside padding 30.
        if (mChartAxis.mOrientation == Orientation.Vertical) {
            mChartAxis.mInsidePadding = leftPadding;
            desiredSize = new Size(width, availableSize.mHeight);
        } else {
            mChartAxis.mInsidePadding = topPadding;
            desiredSize = new Size(availableSize.mWidth, height);
        }
        return desiredSize;
    }

    final void layout(Size desiredSize) {
        LayoutCalculator labelRenderer = (LayoutCalculator) mLayoutCalculators.get
                (0);
        LayoutCalculator tickRenderer = (LayoutCalculator) mLayoutCalculators.get(1);
        ArrayList orderedElements = new ArrayList();
        ArrayList orderedSizes = new ArrayList();
        boolean transAxis = mChartAxis.mOrientation == Orientation.Vertical;
        // True for a vertical axis or an opposed axis, but not both.
        boolean reverse = transAxis ^ mChartAxis.mOpposedPosition;


        // Inside elements go to the front and outside ones to the end. Inside labels are inserted
        // after the ticks, so they land ahead of inside ticks: both inside gives labels, ticks,
        // title; both outside gives ticks, labels, title.
        if (mChartAxis.tickPosition == AxisElementPosition.Inside) {
            orderedElements.add(0, tickRenderer);
            orderedSizes.add(0, tickRenderer.getDesiredSize());
        } else {
            orderedElements.add(tickRenderer);
            orderedSizes.add(tickRenderer.getDesiredSize());
        }

        if (mChartAxis.mLabelStyle.labelsPosition == AxisElementPosition.Inside) {
            orderedElements.add(0, labelRenderer);
            orderedSizes.add(0, labelRenderer.getDesiredSize());
        } else {
            orderedElements.add(labelRenderer);
            orderedSizes.add(labelRenderer.getDesiredSize());
        }

        AxisTitleStyle title = mChartAxis.mTitle;
        if (title != null && title.text != null) {
            orderedElements.add(title);
            orderedSizes.add(title.getDesiredSize());
        }

        // a vertical axis or an opposed axis (but not both) reverses the order
        // of the elements before they are arranged
        if (reverse) {
            Collections.reverse(orderedElements);
            Collections.reverse(orderedSizes);
        }

        float left = 0;
        float top = 0;

        // Offsets accumulate along the thickness direction. Example for a non-opposed horizontal
        // axis with outside ticks 5 high and labels 20 high: ticks at top 0, labels at 5, title at
        // 25.
        for (int i = 0; i < orderedElements.size(); i++) {
            Object element = orderedElements.get(i);
            if (transAxis) {
                if (element == title) {
                    // The title is centred along the axis, while its other coordinate is the
                    // running offset.
                    title.top = desiredSize.mHeight / 2;
                    title.left = left;
                } else {
                    ((LayoutCalculator) element).setLeft(left);
                }
                left += ((Size) orderedSizes.get(i)).mWidth;
            } else {
                if (element == title) {
                    title.left = desiredSize.mWidth / 2;
                    title.top = top;
                } else {
                    ((LayoutCalculator) element).setTop(top);
                }
                top += ((Size) orderedSizes.get(i)).mHeight;
            }
        }

    }

    /**
     * Each calculator draws after the canvas is moved to its offset, inside save and restore; the
     * title draws with its own coordinates and no translation.
     */
    void onDraw(Canvas canvas) {
        for (LayoutCalculator chartElement : (ArrayList<LayoutCalculator>)
                mLayoutCalculators) {
            canvas.save();
            canvas.translate(chartElement.getLeft(), chartElement.getTop());
            chartElement.onDraw(canvas, chartElement.getDesiredSize());
            canvas.restore();
        }
        AxisTitleStyle title = mChartAxis.mTitle;
        if (title != null && title.text != null) {
            title.draw(canvas);
        }
    }
}
