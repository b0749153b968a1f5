/*
 * Draws the spokes of a polar chart's angular axis. For each visible label it draws a short major
 * tick pointing outward, then the label text just beyond the tick's outer end. onDraw must run
 * first, because it stores the axis and computes the spoke count that both drawing methods read.
 * Ticks are painted before labels. Spoke angles are spaced evenly over 360 degrees, and positions
 * come from the axis's polarAngleToPoint, with the inner radius taken from the secondary axis's
 * computed desired height.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.evdevex.charts.enums.Visibility;

class ChartPolarAxisRenderer {
    ChartAxis axis;
    SfChart mArea;
    /**
     * Number of evenly spaced spokes, set by onDraw before each draw. It is a float, so 360 /
     * mTotalSpokes divides in floating point.
     */
    private float mTotalSpokes;

    public ChartPolarAxisRenderer() {
    }

    // Places each label outside its spoke, shifted according to the quadrant the spoke points into.
    void drawAxisLabel(Canvas canvas) {
        float spokeAngle;

        // Degrees between spokes; for example, 8 spokes give 45. With zero spokes the division
        // gives infinity, but the loop below never runs.
        spokeAngle = 360 / mTotalSpokes;

        for (int labelCounter = 0; labelCounter < mTotalSpokes; labelCounter++) {
            PointF textPosition;
            ChartLabelStyle style = axis.getLabelStyle();
            Size textSize = axis.getLabelStyle().measureLabel(axis.getVisibleLabels().get(labelCounter).getLabelContent().toString());
            float xPadding = textSize.getWidth() + axis.getLabelStyle().getMarginLeft() + axis.getLabelStyle().getMarginRight();
            float yPadding = textSize.getHeight() + axis.getLabelStyle().getMarginTop() + axis.getLabelStyle().getMarginBottom();
            float labelAngle = spokeAngle * labelCounter;
            // Same radius drawMajorTick uses as a tick's outer end, so each label starts just past
            // its tick.
            float labelOffset = mArea.mSecondaryAxis.mComputedDesiredSize.getHeight() + axis.getMajorTickStyle().getTickSize();
            PointF point = axis.polarAngleToPoint(labelOffset, labelAngle);

            // Shifts the angle into the range -90 to under 270 so the branches below can test
            // quadrants; with 4 spokes the labels land exactly on -90, 0, 90 and 180. Each branch
            // moves the point left by the full label width (xPadding) or by half of it, and down
            // by half the label height (yPadding), as that side needs.
            float angle = labelAngle - 90;

            // Compared with the normal case, the inversed branches for 0, 180 and the quadrants
            // between swap which side gets the full-width left shift.
            if (axis.isInversed()) {

                if (angle == -90) {
                    point.x = point.x - (xPadding / 2);
                    textPosition = new PointF(point.x + style.marginLeft, point.y - (yPadding / 2));
                } else if (angle == 0) {
                    point.x = point.x - xPadding;
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y + style.getMarginTop());
                } else if (angle == 90) {
                    point.x = point.x - (xPadding / 2);
                    point.x = point.x + style.marginLeft;
                    textPosition = new PointF(point.x, point.y + (yPadding / 2) + style.getMarginTop());
                } else if (angle == 180) {
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y + style.getMarginTop());
                } else if (isBetween(angle, 1, 89)) {
                    point.x = point.x - xPadding;
                    point.x = point.x + style.getMarginRight();
                    textPosition = new PointF(point.x, point.y + (yPadding / 2) + style.getMarginTop());
                } else if (isBetween(angle, 91, 179)) {
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y + (yPadding / 2));
                } else if (isBetween(angle, 181, 269)) {
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y + style.getMarginTop());
                } else if (isBetween(angle, -90, 0)) {
                    point.x = point.x - xPadding;
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y - style.getMarginBottom());
                } else {
                    textPosition = point;
                }
            } else {

                if (angle == -90) {
                    point.x = point.x - (xPadding / 2);
                    textPosition = new PointF(point.x + style.marginLeft, point.y - (yPadding / 2));
                } else if (angle == 0) {
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y + style.getMarginTop());
                } else if (angle == 90) {
                    point.x = point.x - (xPadding / 2);
                    point.x = point.x + style.marginLeft;
                    textPosition = new PointF(point.x, point.y + (yPadding / 2) + style.getMarginTop());
                } else if (angle == 180) {
                    point.x = point.x - xPadding;
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y + style.getMarginTop());
                } else if (isBetween(angle, 1, 89)) {
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y + (yPadding / 2));
                } else if (isBetween(angle, 91, 179)) {
                    point.x = point.x - xPadding;
                    point.x = point.x + style.getMarginRight();
                    textPosition = new PointF(point.x, point.y + (yPadding / 2) + style.getMarginTop());
                } else if (isBetween(angle, 181, 269)) {
                    point.x = point.x - xPadding;
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y - style.getMarginBottom());
                } else if (isBetween(angle, -90, 0)) {
                    point.x = point.x + style.getMarginLeft();
                    textPosition = new PointF(point.x, point.y + style.getMarginTop());
                } else {
                    textPosition = point;
                }
            }

            canvas.drawText((String) axis.getVisibleLabels().get(labelCounter).getLabelContent(), textPosition.x, textPosition.y, style.getTextPaint());
        }
    }

    /**
     * Draws one radial tick per spoke, from the secondary axis's computed height outward by the
     * major tick size, at the same angles drawAxisLabel uses.
     */
    void drawMajorTick(Canvas canvas) {
        PointF start, end;
        float angle;

        angle = 360 / mTotalSpokes;
        double startRadius = mArea.getSecondaryAxis().mComputedDesiredSize.getHeight();

        double endRadius = startRadius + axis.mMajorTickStyle.getTickSize();

        for (int tickCounter = 0; tickCounter < mTotalSpokes; tickCounter++) {
            start = axis.polarAngleToPoint((float) startRadius, angle * tickCounter);
            end = axis.polarAngleToPoint((float) endRadius, angle * tickCounter);
            canvas.drawLine(start.x, start.y, end.x, end.y, axis.getMajorTickStyle().getPaint());
        }
    }

    /**
     * Inclusive at both ends.
     */
    boolean isBetween(float value, float start, float end) {
        if (start <= value && value <= end)
            return true;
        else
            return false;
    }

    /**
     * Draws the major ticks and labels of the polar axis.
     *
     * @param canvas The canvas to draw on.
     * @param axis   The axis to draw.
     */
    public void onDraw(Canvas canvas, ChartAxis axis) {
        // A category axis gets one spoke per label and other axes get one fewer. With 5 numeric
        // labels the spokes are 90 degrees apart, and the fifth label, which would land at 360 on
        // top of the first, is neither ticked nor drawn.
        mTotalSpokes = (axis instanceof CategoryAxis) ? axis.getVisibleLabels().size() : axis
                .getVisibleLabels().size() - 1;
        // Stored before drawing because drawMajorTick and drawAxisLabel read this field, not a
        // parameter.
        this.axis = axis;

        if (axis.getVisibility() == Visibility.Visible) {
            drawMajorTick(canvas);
            drawAxisLabel(canvas);
        }
    }
}
