/*
 * Draws data markers, optional connector lines and marker labels for a series of x/y value pairs.
 * drawMarkerAndLabel walks the x and y arrays in step and maps each pair to screen points through
 * the actual axes, swapping them when the series is transposed. It draws the marker, then, if a
 * connector height is set, a line from the point at the connector angle, whose end becomes the
 * label anchor. drawXYSeriesLabel then picks the label drawing by position. Connector endpoints,
 * marker positions and the auto, inner and outer label methods are overridable; here the label
 * methods draw nothing.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.evdevex.charts.enums.DataMarkerLabelPosition;

/**
 * Creates the two dimensional (2D) series
 */
public abstract class XyDataSeries extends CartesianSeries {

    /**
     * White acts as "not yet set": the first marker pass replaces it with the connector style's
     * stroke color, so an explicit white is replaced as well.
     */
    int connectorLineColor = Color.WHITE;

    /**
     * The selected color is used only when this index is selected, selection is enabled, and the
     * selected color is not the Integer.MAX_VALUE sentinel. Padding is applied only without a
     * connector, since otherwise the label sits at the line's end.
     */
    private void drawXYSeriesLabel(Canvas canvas, double yValue, int i, float x, float y, Size labelSize) {
        int seriesColor = 0;
        if (i == getSelectedDataPointIndex() && mDataPointSelectionEnabled && (mSelectedDataPointColor != Integer.MAX_VALUE)) {
            seriesColor = getSelectedDataPointColor();
        } else
            seriesColor = getSeriesColor(i);

        updateDataMarkerLabelBackground(seriesColor);
        float padding = 0;
        padding = (dataMarker.getConnectorLineStyle().connectorHeight == 0) ? dataMarker.labelStyle.getLabelPaddingWithDensity()
                : 0;
        float offsetX = dataMarker.labelStyle.getOffsetX();
        float offsetY = dataMarker.labelStyle.getOffsetY();

        // Offsets are added to the anchor for every position. Center needs no size or padding. A
        // position not listed here draws nothing.
        switch (dataMarker.labelStyle.labelPosition) {
            case Auto: {
                drawAutoLabel(i, canvas, getMarkerLabelContent(i), x + offsetX, y + offsetY, labelSize.mWidth,
                        labelSize.mHeight, yValue, padding);
                break;
            }
            case Center: {
                drawDataMarkerLabel(i, canvas, getMarkerLabelContent(i), x + offsetX, y + offsetY);
                break;
            }
            case Outer: {
                drawOuterLabel(i, canvas, getMarkerLabelContent(i), x + offsetX, y + offsetY, labelSize.mWidth,
                        labelSize.mHeight, yValue, padding);
                break;
            }
            case Inner: {
                drawInnerLabel(i, canvas, getMarkerLabelContent(i), x + offsetX, y + offsetY, labelSize.mWidth,
                        labelSize.mHeight, yValue, padding);
                break;
            }
        }
    }

    /**
     * Draws nothing here, so Auto labels appear only where this method is overridden.
     */
    void drawAutoLabel(int pointIndex, Canvas canvas, String markerLabelContent, float x, float y, float width, float height,
                       double yValue, float padding) {
    }

    void drawInnerLabel(int pointIndex, Canvas canvas, String markerLabelContent, float x, float y, float width, float height,
                        double value, float padding) {
    }

    @Override
    void drawMarkerAndLabel(Canvas canvas) {

        double[] xVals = getXValues();
        double[] yVals = getYValues();

        final boolean showMarker = dataMarker.showMarker;
        final boolean showLabel = dataMarker.showLabel;

        final float connectorAngle = dataMarker.getConnectorLineStyle().connectorRotationAngle;
        final float connectorHeight = dataMarker.getConnectorLineStyle().connectorHeight;
        final Paint markerFillPaint = dataMarker.markerFillPaint;
        final Paint markerStrokePaint = dataMarker.markerStrokePaint;
        // The style stores degrees; Math.cos and Math.sin below take radians.
        final float angle = (float) Math.toRadians(connectorAngle);
        final Paint connectorPaint = dataMarker.connectorLineStyle.getPaint();

        if (connectorLineColor == Color.WHITE) {
            connectorLineColor = dataMarker.connectorLineStyle.getStrokeColor();
        }

        // Both value arrays must hold at least mDataCount entries.
        for (int i = 0; i < mDataCount; i++) {
            double xValue = xVals[i];
            double yValue = yVals[i];

            // A NaN y value is a gap: no marker, connector or label is drawn for it.
            if (Double.isNaN(yValue)) {
                continue;
            }

            float x = getMarkerXPos(i, xValue);
            float y = getMarkerYPos(i, yValue);

            // When transposed, the y value lies along the horizontal screen axis, so the two
            // positions trade places.
            if (isActualTransposed()) {
                x = getMarkerYPos(i, yValue);
                y = getMarkerXPos(i, xValue);
            }
            if (showMarker) {
                drawDataMarker(i, canvas, markerFillPaint, markerStrokePaint, x, y);
            }

            String label = getMarkerLabelContent(i);
            // Measured before the connector so the start-point methods can take the label size
            // into account.
            Size labelSize = dataMarker.labelStyle.measureLabel(label);

            if (connectorHeight > 0) {
                Path connector = new Path();
                float connectionPointX = getConnectorLineStartPointX(i, x, angle, labelSize);
                float connectionPointY = getConnectorLineStartPointY(i, y, angle, labelSize);
                connector.moveTo(connectionPointX, connectionPointY); // connector start point

                float labelX = getConnectorLineEndPointX(i, connectionPointX, yValue, angle, connectorHeight);
                float labelY = getConnectorLineEndPointY(i, connectionPointY, yValue, angle, connectorHeight);
                // clip the label within size when panning/zooming not in progress
                if (dataMarker.labelStyle.getLabelPosition() == DataMarkerLabelPosition.Auto && getXAxis().getZoomFactor() == 1 && getYAxis().getZoomFactor() == 1) {
                    // X value clipping
                    if (labelX < 0) {
                        labelX = 0;
                    } else if (labelX > mArea.mSeriesClipRect.width()) {
                        labelX = mArea.mSeriesClipRect.width();
                    }
                    // Y value clipping
                    if (labelY < 0) {
                        labelY = 0;
                    } else if (labelY > mArea.mSeriesClipRect.height()) {
                        labelY = mArea.mSeriesClipRect.height();
                    }
                }
                connector.lineTo(labelX, labelY); // connector end point
                // the label is drawn at the connector end point
                x = labelX;
                y = labelY;

                // Draw connector line
                int paletteColor;
                // The palette color is used only if the series palette is on and the connector
                // color was not changed explicitly. A valid selected-point color overrides either
                // choice.
                if (dataMarker.mUseSeriesPalette && !dataMarker.connectorLineStyle.isStrokeColorChanged) {
                    paletteColor = (i == getSelectedDataPointIndex() && mDataPointSelectionEnabled &&
                            (mSelectedDataPointColor != Integer.MAX_VALUE)) ? getSelectedDataPointColor() : getSeriesColor(i);
                } else {
                    paletteColor = (i == getSelectedDataPointIndex() && mDataPointSelectionEnabled &&
                            (mSelectedDataPointColor != Integer.MAX_VALUE)) ? getSelectedDataPointColor() : connectorLineColor;
                }
                connectorPaint.setColor(paletteColor);
                // The label moves to the line's end even when the style does not allow drawing the
                // line.
                if (dataMarker.connectorLineStyle.canDraw()) {
                    canvas.drawPath(connector, dataMarker.connectorLineStyle.getPaint()); // draw connector line
                }
            }

            if (showLabel) {
                drawXYSeriesLabel(canvas, yValue, i, x, y, labelSize);
            }
        }
    }

    void drawOuterLabel(int pointIndex, Canvas canvas, String markerLabelContent, float x, float y, float width, float height,
                        double yValue, float padding) {
    }

    /**
     * Screen y grows downward, so the sine term is subtracted to make positive angles point up.
     * Example: height 20 at 90° gives (x, y - 20); at 0° it gives (x + 20, y).
     */
    float getConnectorLineEndPointX(int i, float pointX, double yValue, float angle, float connectorHeight) {
        return (float) (pointX + (connectorHeight * Math.cos(angle)));
    }

    float getConnectorLineEndPointY(int i, float pointY, double yValue, float angle, float connectorHeight) {
        return (float) (pointY - (connectorHeight * Math.sin(angle)));
    }

    /**
     * By default the connector starts at the point itself; the angle and label size are not used
     * here.
     */
    float getConnectorLineStartPointX(int i, float pointX, float angle, Size labelSize) {
        return pointX;
    }

    float getConnectorLineStartPointY(int i, float pointY, float angle, Size labelSize) {
        return pointY;
    }

    protected float getMarkerXPos(int i, double value) {
        return getActualXAxis().valueToPoint(value);
    }

    protected float getMarkerYPos(int i, double value) {
        return getActualYAxis().valueToPoint(value);
    }

    /**
     * Returns null when no data manager is attached.
     */
    double[] getYValues() {
        return mChartDataManager != null ? mChartDataManager.yValues : null;
    }
}
