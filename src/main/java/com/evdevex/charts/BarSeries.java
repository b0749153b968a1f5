package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.evdevex.charts.enums.DataMarkerLabelPosition;
import com.evdevex.charts.enums.DataMarkerPosition;

/**
 * Holds the bar helpers of a transposed column series, whose values run horizontally: the column
 * helpers of {@link ColumnSeries} with x and y swapped.
 */
final class BarSeries {

    /**
     * Mirror of the column label placement: the label goes past the bar's value end, to the right
     * for a positive value and to the left otherwise (toward the baseline for Bottom). When either
     * axis is zoomed it is only offset; otherwise it is kept inside the series clip rect.
     */
    static void drawBarAutoLabel(CartesianSeries barSeries, DataMarkerPosition dataMarkerPosition,
                                 int index, Canvas canvas, String label, float xPos, float yPos,
                                 float width, float height, double yValue, float markerSize) {
        float clipWidth = barSeries.mArea.mSeriesClipRect.width();
        boolean zoomed = barSeries.getXAxis().getZoomFactor() < 1
                || barSeries.getYAxis().getZoomFactor() < 1;
        boolean connector = barSeries.dataMarker.getConnectorLineStyle().getConnectorHeight() > 0.0f;
        float posX;
        float posY = zoomed ? yPos : clampAcross(yPos, height, barSeries.mArea.mSeriesClipRect.height());
        if (dataMarkerPosition == DataMarkerPosition.Top
                || dataMarkerPosition == DataMarkerPosition.Center) {
            if (yValue > 0.0) {
                if (zoomed) {
                    posX = xPos + (width / 2.0f) + markerSize;
                } else if (xPos + width + markerSize >= clipWidth) {
                    // No room on the right: pinned near the clip edge with a connector, else moved
                    // to the left of the point.
                    posX = connector ? clipWidth - (width / 2.0f) - markerSize
                            : xPos - (width / 2.0f) - markerSize;
                } else if (xPos - (width / 2.0f) - markerSize <= 0) {
                    posX = width / 2.0f;
                } else {
                    posX = xPos + (width / 2.0f) + markerSize;
                }
            } else {
                if (zoomed) {
                    posX = xPos - (width / 2.0f) - markerSize;
                } else if (xPos + (width / 2.0f) >= clipWidth) {
                    posX = clipWidth - (width / 2.0f);
                } else if (xPos - width - markerSize <= 0) {
                    posX = (connector ? width / 2.0f : xPos + (width / 2.0f)) + markerSize;
                } else {
                    posX = xPos - (width / 2.0f) - markerSize;
                }
            }
        } else {
            // Bottom offsets the label toward the baseline, clamped to the right edge first, then
            // to the left one.
            if (zoomed) {
                posX = yValue > 0.0 ? xPos - (width / 2.0f) - markerSize : xPos + (width / 2.0f) + markerSize;
            } else if (xPos + (width / 2.0f) + markerSize >= clipWidth) {
                posX = clipWidth - (width / 2.0f) - markerSize;
            } else if (xPos - (width / 2.0f) - markerSize <= 0) {
                posX = (width / 2.0f) + markerSize;
            } else if (yValue > 0.0) {
                posX = xPos - width / 2.0f - markerSize;
            } else {
                posX = xPos + width / 2.0f + markerSize;
            }
        }
        barSeries.drawDataMarkerLabel(index, canvas, label, posX, posY);
    }

    /**
     * Keeps a label of the given size centred on the position but inside 0..clipSize.
     */
    private static float clampAcross(float position, float size, float clipSize) {
        if (position - size / 2.0f <= 0) {
            return size / 2.0f;
        }
        return position + size / 2.0f >= clipSize ? clipSize - size / 2.0f : position;
    }

    /**
     * Mirror of the column connector end point along x. Screen x grows toward the value end, so
     * each sign is the opposite of the column's: with cos(angle)=1, a line length of 10 and xPos
     * 100, Top/Outer/positive gives 110.
     */
    static float getBarConnectorLineEndPointX(ChartDataMarker labelSettings,
                                              DataMarkerPosition dataMarkerPosition, int pointIndex,
                                              float xPos, double yValue, float angle, float lineLength) {
        boolean inner = labelSettings.labelStyle.labelPosition == DataMarkerLabelPosition.Inner;
        // Whether the label lies on the value-end side of its marker: inner for a Bottom marker,
        // outer otherwise.
        boolean outward = (dataMarkerPosition == DataMarkerPosition.Bottom) == inner;
        boolean right = outward == (yValue > 0);
        float offset = (float) (Math.cos(angle) * lineLength);
        return right ? xPos + offset : xPos - offset;
    }

    /**
     * Moves the tooltip anchor to the bar's value end (past the marker, if any), vertically
     * centred on the bar. rect is the bar in chart coordinates, limited to the clip rect.
     */
    static void arrangeBarSeriesTooltip(ChartTooltipBehavior tooltip, TooltipInfo info, RectF rect,
                                        RectF clipRect, float markerWidth, float markerHeight) {
        // The anchor already carries the tooltip offset and lies at the value end of the bar.
        float anchorX = info.mXPosition - tooltip.getOffsetX();
        float x = Math.abs(anchorX - rect.right) <= Math.abs(anchorX - rect.left)
                ? rect.right + markerWidth : rect.left - markerWidth;
        x = Math.max(clipRect.left, Math.min(clipRect.right, x));
        info.mXPosition = x + tooltip.getOffsetX();
        info.mYPosition = rect.centerY() + tooltip.getOffsetY();
    }
}
