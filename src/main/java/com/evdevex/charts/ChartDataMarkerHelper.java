/*
 * Computes where a bar or column data-marker label sits relative to its data point and passes the
 * result to series.drawDataMarkerLabel. Bar methods shift only x and column methods shift only y,
 * each by half the extent plus padding from the given midpoint. The direction depends on the
 * position and on the value's sign, and each outer method mirrors its inner counterpart.
 */
package com.evdevex.charts;

import android.graphics.Canvas;

import com.evdevex.charts.enums.DataMarkerPosition;

public abstract class ChartDataMarkerHelper {
    /**
     * Example: x=100, width=80, padding=4, Bottom with a positive value gives xPos = 40 + 100 + 4
     * = 144; any other position gives 100 − 40 − 4 = 56. A zero value takes the same branch as a
     * negative one.
     */
    final static void drawBarInnerPosition(ChartSeries series, int pointIndex, Canvas canvas,
                                           String dataMarkerLabel, float x, float y, float width,
                                           double value, float padding, DataMarkerPosition position) {
        float xPos;
        if (position == DataMarkerPosition.Bottom)
            if (value > 0)
                xPos = width / 2 + x + padding;
            else
                xPos = x - width / 2 - padding;
        else if (value > 0)
            xPos = x - width / 2 - padding;
        else
            xPos = width / 2 + x + padding;

        series.drawDataMarkerLabel(pointIndex, canvas, dataMarkerLabel, xPos, y);
    }

    /**
     * Each branch is the opposite of drawBarInnerPosition, so the same inputs with Bottom and a
     * positive value give 56 instead of 144.
     */
    final static void drawBarOuterPosition(ChartSeries series, int pointIndex, Canvas canvas,
                                           String dataMarkerLabel, float x, float y, float width,
                                           double value, float padding, DataMarkerPosition position) {
        float xPos;
        if (position == DataMarkerPosition.Bottom)
            if (value > 0)
                xPos = x - width / 2 - padding;
            else
                xPos = width / 2 + x + padding;
        else if (value > 0)
            xPos = width / 2 + x + padding;
        else
            xPos = x - width / 2 - padding;

        series.drawDataMarkerLabel(pointIndex, canvas, dataMarkerLabel, xPos, y);
    }

    final static void drawColumnInnerPosition(ChartSeries series, int pointIndex, Canvas canvas,
                                              String dataMarkerLabel, float x, float y, float height,
                                              double value, float padding, DataMarkerPosition position) {
        float yPos;
        // Example: y=200, height=60, padding=4, Bottom, positive value gives yPos = 200 − 30 − 4 =
        // 166.
        if (position == DataMarkerPosition.Bottom)
            if (value > 0)
                yPos = y - height / 2 - padding;
            else
                yPos = height / 2 + y + padding;
        else if (value > 0)
            yPos = height / 2 + y + padding;
        else
            yPos = y - height / 2 - padding;

        series.drawDataMarkerLabel(pointIndex, canvas, dataMarkerLabel, x, yPos);
    }

    /**
     * With y=200, height=60, padding=4, Bottom and a positive value, yPos = 30 + 200 + 4 = 234,
     * the opposite of the inner case; a value of 0 follows the negative branch.
     */
    final static void drawColumnOuterPosition(ChartSeries series, int pointIndex, Canvas canvas,
                                              String dataMarkerLabel, float x, float y, float height,
                                              double value, float padding, DataMarkerPosition position) {
        float yPos;
        if (position == DataMarkerPosition.Bottom)
            if (value > 0)
                yPos = height / 2 + y + padding;
            else
                yPos = y - height / 2 - padding;
        else if (value > 0)
            yPos = y - height / 2 - padding;
        else
            yPos = height / 2 + y + padding;

        series.drawDataMarkerLabel(pointIndex, canvas, dataMarkerLabel, x, yPos);
    }
}
