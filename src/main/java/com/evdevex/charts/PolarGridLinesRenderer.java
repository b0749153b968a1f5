/*
 * Draws polar grid lines. For each chart axis it counts spokes from the visible labels, then draws
 * concentric circles for a vertical axis and radial spokes from the centre for any other. measure
 * must run before onDraw, because the centre is half of desiredSize, and mArea must be set.
 * totalSpokes is shared state, rewritten for each axis just before that axis draws.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;

public class PolarGridLinesRenderer implements AxisLayout {

    SfChart mArea;
    private Size desiredSize;
    private float totalSpokes = 0;

    @Override
    public Size measure(Size size) {
        this.desiredSize = new Size(size.getWidth(), size.getHeight());
        return size;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (ChartAxis axis : mArea.mAxes) {
            // A category axis gets one spoke per label and any other axis gets one fewer, so five
            // labels give four spokes.
            if (axis instanceof CategoryAxis) {
                totalSpokes = axis.getVisibleLabels().size();
            } else {
                totalSpokes = axis.getVisibleLabels().size() - 1;
            }

            if (axis.mOrientation == Orientation.Vertical) {
                drawSecondaryAxisGridLine(axis, canvas);
            } else {
                drawPrimaryAxisGridLine(axis, canvas);
            }
        }
    }

    private void drawPrimaryAxisGridLine(ChartAxis axis, Canvas canvas) {
        Paint paint = axis.mMajorGridLineStyle.getPaint();
        // Spokes are evenly spaced from angle 0: eight spokes are 45 degrees apart, drawn at 0, 45
        // and so on up to 315, and their length is the vertical axis's desired height.
        float spokeAngle = 360 / totalSpokes;
        float radius = mArea.getSecondaryAxis().mComputedDesiredSize.getHeight();
        for (int j = 0; j < totalSpokes; j++) {
            PointF p = axis.polarAngleToPoint(radius, spokeAngle * j);
            canvas.drawLine(desiredSize.getWidth() / 2, desiredSize.getHeight() / 2, p.x, p.y, paint);
        }

    }

    private void drawSecondaryAxisGridLine(ChartAxis axis, Canvas canvas) {
        ArrayList<Double> tickPositions = axis.tickPositions;
        if (tickPositions.size() > 0) {
            Paint tickPaint = axis.mMajorGridLineStyle.getPaint();
            Paint minorTickPaint = null;
            if(axis.mSmallTickRequired) {
                minorTickPaint =  ((RangeAxisBase)axis).getMinorGridLineStyle().getPaint();
            }
            float radius = (axis.mRenderedRect.top - mArea.mAxisTop);
            // Because radius is subtracted back out, length is simply the height of the axis
            // rectangle.
            float length = (axis.mRenderedRect.bottom - mArea.mAxisTop) - radius;

            if(axis.canDrawMajorGridLines()) {
                for (Double i : tickPositions) {
                    float normPosition = axis.valueToCoefficient(i);
                    // Circles shrink as the coefficient grows: with length 200, a coefficient of
                    // 0.25 gives radius 150 and a coefficient of 1 gives radius 0 at the centre.
                    float spoke = (1 - normPosition)* length;
                    ChartSeries series = mArea.getSeries().get(0);
                    canvas.drawCircle(desiredSize.getWidth() / 2, desiredSize.getHeight() / 2, spoke, tickPaint);
                }
            }

            // mSmallTickRequired is checked first, so the cast and minorTickPaint are used only
            // when minor ticks are enabled.
            if(axis.mSmallTickRequired && ((RangeAxisBase)axis).canDrawMinorGridLines()) {
                for (Double i : (ArrayList<Double>) ((RangeAxisBase)axis).mSmallTickPoints) {
                    float normPosition = axis.valueToCoefficient(i);
                    float spoke = (1 - normPosition)* length;
                    ChartSeries series = mArea.getSeries().get(0);
                    canvas.drawCircle(desiredSize.getWidth() / 2, desiredSize.getHeight() / 2, spoke, minorTickPaint);
                }
            }
        }
    }

}
