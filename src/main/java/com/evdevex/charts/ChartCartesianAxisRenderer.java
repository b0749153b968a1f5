package com.evdevex.charts;

import android.graphics.Canvas;

import com.evdevex.charts.enums.AxisElementPosition;
import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;
import java.util.Collections;

public class ChartCartesianAxisRenderer {
    ChartAxis mChartAxis;
    /**
     * layout expects the labels renderer at index 0 and the tick renderer at index 1.
     */
    ArrayList mLayoutCalculators = new ArrayList();

    ChartCartesianAxisRenderer(ChartAxis axis) {
        mChartAxis = axis;
    }

    /**
     * Sums every element's size plus the title. A vertical axis takes the summed width and the
     * full available height; a horizontal axis takes the summed height and the full width.
     */
    Size computeSize(Size availableSize) {
        ChartCartesianAxisRenderer calculator = this;
        Size desiredSize1;

        AxisTitleStyle title = calculator.mChartAxis.mTitle;
        float width = 0;
        float height = 0;
        float leftPadding = 0;
        float topPadding = 0;
        for (LayoutCalculator calculators : (ArrayList<LayoutCalculator>)
                calculator.mLayoutCalculators) {
            // Offsets are reset before measuring; layout assigns the real ones afterwards.
            calculators.setLeft(0);
            calculators.setTop(0);
            calculators.measure(availableSize);
            Size sizes = calculators.getDesiredSize();
            if (calculators instanceof CartesianAxisLabelsRenderer
                    && calculator.mChartAxis.mLabelStyle.labelsPosition ==
                    AxisElementPosition.Inside) {
                leftPadding += sizes.mWidth;
                topPadding += sizes.mHeight;
            }
            if (calculators instanceof CartesianAxisElementRenderer) {
                if (calculator.mChartAxis.tickPosition == AxisElementPosition.Inside) {
                    // An inside tick adds its size minus the axis line stroke. A 5 wide tick with
                    // a 1 wide line adds 4.
                    leftPadding += sizes.mWidth - calculator.mChartAxis.mLineStyle
                            .getStrokeWidth();
                    topPadding += sizes.mHeight - calculator.mChartAxis.mLineStyle
                            .getStrokeWidth();
                }
            }
            width += sizes.mWidth;
            height += sizes.mHeight;
        }
        if (title != null && title.text != null) {
            title.measure();
            Size sizes = title.getDesiredSize();
            width += sizes.mWidth;
            height += sizes.mHeight;
        }
        if (calculator.mChartAxis.mOrientation == Orientation.Vertical) {
            // Inside padding is the part of the axis that overlaps the series area; the axis
            // layout subtracts it.
            calculator.mChartAxis.mInsidePadding = leftPadding;
            desiredSize1 = new Size(width, availableSize.mHeight);
        } else {
            calculator.mChartAxis.mInsidePadding = topPadding;
            desiredSize1 = new Size(availableSize.mWidth, height);
        }
        return desiredSize1;
    }

    final void layout(Size desiredSize) {
        ChartCartesianAxisRenderer calculator = this;
        LayoutCalculator labelRenderer = (LayoutCalculator) calculator.mLayoutCalculators.get
                (0);
        LayoutCalculator tickRenderer = (LayoutCalculator) calculator.mLayoutCalculators.get(1);
        ArrayList orderedElements = new ArrayList();
        ArrayList orderedSized = new ArrayList();
        boolean transAxis = calculator.mChartAxis.mOrientation == Orientation.Vertical;
        // True for a left or a bottom axis, not for both.
        boolean reverse = transAxis ^ calculator.mChartAxis.mOpposedPosition;


        if (calculator.mChartAxis.tickPosition == AxisElementPosition.Inside) {
            // Inside elements go to the front of the list, outside ones to the back. After the
            // optional reversal, inside elements face the series area and the title ends up on the
            // far side.
            orderedElements.add(0, tickRenderer);
            orderedSized.add(0, tickRenderer.getDesiredSize());
        } else {
            orderedElements.add(tickRenderer);
            orderedSized.add(tickRenderer.getDesiredSize());
        }

        if (calculator.mChartAxis.mLabelStyle.labelsPosition == AxisElementPosition.Inside) {
            orderedElements.add(0, labelRenderer);
            orderedSized.add(0, labelRenderer.getDesiredSize());
        } else {
            orderedElements.add(labelRenderer);
            orderedSized.add(labelRenderer.getDesiredSize());
        }

        AxisTitleStyle title = calculator.mChartAxis.mTitle;
        if (title != null && title.text != null) {
            orderedElements.add(title);
            orderedSized.add(title.getDesiredSize());
        }

        // a vertical axis or an opposed axis (but not both) reverses the order
        // of the elements before they are arranged
        if (reverse) {
            Collections.reverse(orderedElements);
            Collections.reverse(orderedSized);
        }

        float left = 0;
        float top = 0;

        for (int i = 0; i < orderedElements.size(); i++) {
            Object element = orderedElements.get(i);
            if (transAxis) {
                if (element == title) {
                    // The title is centered along the axis length; across the axis it sits at the
                    // running offset.
                    title.top = desiredSize.mHeight / 2;
                    title.left = left;
                } else {
                    ((LayoutCalculator) element).setLeft(left);
                }
                // Each element advances the offset by its own measured size, so elements stack
                // without overlap.
                left += ((Size) orderedSized.get(i)).mWidth;
            } else {
                if (element == title) {
                    title.left = desiredSize.mWidth / 2;
                    title.top = top;
                } else {
                    ((LayoutCalculator) element).setTop(top);
                }
                top += ((Size) orderedSized.get(i)).mHeight;
            }
        }

    }

    void onDraw(Canvas canvas) {
        ChartCartesianAxisRenderer calculator = this;
        for (LayoutCalculator chartElement : (ArrayList<LayoutCalculator>)
                calculator.mLayoutCalculators) {
            canvas.save();
            // Each element draws relative to its own offset; the title uses the coordinates set in
            // layout.
            canvas.translate(chartElement.getLeft(), chartElement.getTop());
            chartElement.onDraw(canvas, chartElement.getDesiredSize());
            canvas.restore();
        }
        AxisTitleStyle title = calculator.mChartAxis.mTitle;
        if (title != null && title.text != null) {
            title.draw(canvas);
        }
    }
}
