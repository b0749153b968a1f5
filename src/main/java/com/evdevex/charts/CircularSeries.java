/*
 * Places and draws the data-marker labels, connector lines and markers of a circular series, and
 * sizes and centers the circle itself. invalidate sets the radius from the available area and
 * calls getActualCenter, which shifts the center so that a partial arc is centered.
 * drawMarkerAndLabel visits each point. When there is a connector height it starts a Path at the
 * marker and hands it to renderConnectorLine; otherwise it goes straight to renderMarkerAndLabel.
 * renderMarkerAndLabel picks drawAutoLabel, drawInnerLabel, drawOuterLabel or a centered label,
 * and with smart labels it rotates each label until it clears earlier ones. Placed label
 * rectangles collect in bounds, and the draw order collects in mDataMarkerOrder; both are emptied
 * at the end of each normal drawMarkerAndLabel pass.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.evdevex.charts.enums.CircularSeriesDataMarkerPosition;
import com.evdevex.charts.enums.ConnectorType;
import com.evdevex.charts.enums.DataMarkerLabelPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * An abstract class to contain a common definition for circular chart series
 */
public abstract class CircularSeries extends AccumulationSeries {

    /**
     * When true, labels are moved until they stop overlapping earlier labels; in OutsideExtended
     * mode it also makes points draw in vertical order per side and stacks colliding labels.
     */
    boolean mSmartLabelsEnabled;

    /**
     * Start of the arc in degrees; getActualCenter wraps it into -630..630 and converts it with
     * angle * 2π / 360.
     */
    float mStartAngle;

    /**
     * Set by invalidate to mCircularCoefficient times half the smaller available dimension, e.g.
     * 0.8 * (300 / 2) = 120 for a 400 x 300 area.
     */
    float radius;

    /**
     * Reset to false before each connector point; when set, renderConnectorLine draws neither the
     * connector nor the marker and label for that point.
     */
    private boolean mLabelsIntersected;

    /**
     * End of the arc in degrees, wrapped the same way as mStartAngle before use.
     */
    float mEndAngle = 360;

    /**
     * Fraction of half the smaller available side used as the radius.
     */
    float mCircularCoefficient = 0.8f;

    ConnectorType mConnectorType = ConnectorType.Line;

    /**
     * Offset used by explodeBounds (scaled by density) and part of the bend distance in the
     * outside smart-label connector.
     */
    float mExplodeRadius = 10;

    /**
     * Rebuilt for each point, so no path segments carry over between points.
     */
    private Path mConnectorLine;

    CircularSeriesDataMarkerPosition mDataMarkerPosition = CircularSeriesDataMarkerPosition.Inside;

    /**
     * Rectangle of the label being placed; isIntersect and getEdges read it, and getEdges may
     * replace it.
     */
    private RectF mCurrentRect;

    /**
     * Rectangles of labels already placed in the current pass; every overlap test runs against
     * this list, so its order of filling follows the point draw order.
     */
    private ArrayList bounds = new ArrayList<RectF>();

    /**
     * Last label rectangle placed in OutsideExtended smart mode; a colliding label is stacked just
     * below it.
     */
    private RectF mPrevRect = new RectF();

    /**
     * Half of this value is the margin for clamping x positions in Auto mode.
     */
    float labelWidth;

    /**
     * Half of this value is the margin for clamping y positions in Auto mode, and the vertical
     * offset of the stacked-label bend point.
     */
    float labelHeight;

    /**
     * Center computed by getActualCenter in invalidate; smart labels orbit around it.
     */
    PointF center;

    // -1 until it is taken from the connector line style
    int connectorLineColor = -1;

    /**
     * Point indices in draw order for OutsideExtended with smart labels: left-side points first,
     * then right-side points, each sorted by marker y.
     */
    private ArrayList mDataMarkerOrder = new ArrayList();

    /**
     * Continues connectorLine (already moved to the marker at x, y) through the bend point labelX,
     * labelY to the label, sets the connector color, draws the path, then the marker and label.
     * labelPosition holds the two label column x values, and is read only in OutsideExtended mode.
     */
    private void renderConnectorLine(int pointIndex, float angle, float labelX, float labelY, float x, float y, float[] labelPosition, Path connectorLine, Canvas canvas) {
        double radian = angle % (2 * Math.PI);
        // 1.57 and 4.71 are about π/2 and 3π/2, so angles in that band count as the left half;
        // e.g. 7.0 % 2π ≈ 0.72 is on the right.
        boolean pointsAtTheLeft = radian > 1.57 && radian < 4.71;
        float labelRectX, labelRectY;
        int color = mChartSegments.get(pointIndex).getColor();
        Paint connectorLinePaint = this.dataMarker.connectorLineStyle.getPaint();
        String text = getMarkerLabelContent(pointIndex);
        // Both outside modes end the connector at a separate label point (labelRectX, labelRectY)
        // beyond the bend; Inside ends at the bend itself.
        if (mDataMarkerPosition == CircularSeriesDataMarkerPosition.OutsideExtended || mDataMarkerPosition == CircularSeriesDataMarkerPosition.Outside) {
            float controlPointX = 0;
            boolean isIntersected = false;
            // Extended labels snap to a fixed column: labelPosition[0] for the left side,
            // labelPosition[1] for the right.
            if (mDataMarkerPosition == CircularSeriesDataMarkerPosition.OutsideExtended) {
                Size size = dataMarker.labelStyle.measureLabel(text);

                float labelShiftWidth;

                if (pointsAtTheLeft) {
                    // With a column at 100 and a 40-wide label this gives 80, and the half shift
                    // below brings it back to the column.
                    labelRectX = labelPosition[0] - size.mWidth / 2;
                    labelShiftWidth = size.mWidth;
                } else {
                    labelRectX = labelPosition[1] - size.mWidth / 2;
                    labelShiftWidth = -size.mWidth;
                }

                // One tenth of the marker-to-label distance, e.g. 50 gives 5; longer connectors
                // push the label further out.
                float cone = (float) Math.sqrt(Math.pow((x - labelRectX), 2) + Math.pow((y - labelY), 2)) / 10;

                // Net effect: the left label x is the column plus cone and the right label x is
                // the column minus cone, e.g. 105 or 95 for column 100 and cone 5.
                if (pointsAtTheLeft) {
                    labelRectX += (labelShiftWidth / 2) + cone;
                } else {
                    labelRectX -= (labelShiftWidth / 2) + cone;
                }

                labelRectY = labelY;
                // With smart labels, each extended label is tested against all rectangles placed
                // earlier in this pass.
                if (mSmartLabelsEnabled) {
                    mCurrentRect = this.dataMarker.labelStyle.getLabelRect(labelRectX, labelRectY, size.mWidth, size.mHeight);
                    if (isIntersect()) {
                        if (pointsAtTheLeft) {
                            // radius / 2 * 0.2 is radius * 0.1, so the extra bend sits a tenth of
                            // the radius beyond the label edge.
                            controlPointX = (float) ((labelRectX + labelShiftWidth / 2) + radius / 2 * 0.2);
                        } else {
                            controlPointX = (float) ((labelRectX + labelShiftWidth / 2) - radius / 2 * 0.2);
                        }
                        isIntersected = true;

                        // move the label below the previously placed one
                        labelRectY = mPrevRect.bottom + dataMarker.labelStyle.marginBottom + mCurrentRect.height() / 2;
                        mCurrentRect = this.dataMarker.labelStyle.getLabelRect(labelRectX, labelRectY, size.mWidth, size.mHeight);
                    }

                    // Every extended label is recorded, overlapping or not, so later labels stack
                    // below the most recent one.
                    mPrevRect = mCurrentRect;
                    bounds.add(mPrevRect);
                    // A label pushed below the clip area hides this point's connector and label.
                    if (mCurrentRect.bottom > mArea.mSeriesClipRect.height())
                        mLabelsIntersected = true;
                }
            } else {
                // Plain Outside places the label half a connector height further out horizontally
                // from the bend.
                float halfConnectorHeight = this.dataMarker.connectorLineStyle.connectorHeight / 2;
                if (pointsAtTheLeft) {
                    labelRectX = labelX - halfConnectorHeight;
                } else {
                    labelRectX = labelX + halfConnectorHeight;
                }
                labelRectY = labelY;
            }

            // In Auto mode without smart labels, both the bend and the label point are clamped
            // into the clip rectangle with half the label size as margin; e.g. labelX = -5 becomes
            // labelWidth / 2.
            if (this.dataMarker.labelStyle.labelPosition == DataMarkerLabelPosition.Auto && !mSmartLabelsEnabled) {
                if (labelX <= 0) {
                    labelX = labelWidth / 2;
                } else if (labelX >= mArea.mSeriesClipRect.width()) {
                    labelX = this.mArea.mSeriesClipRect.width() - labelWidth / 2;
                }
                if (labelY <= 0) {
                    labelY = labelHeight / 2;
                } else if (labelY >= mArea.mSeriesClipRect.height()) {
                    labelY = this.mArea.mSeriesClipRect.height() - labelHeight / 2;
                }
                if (labelRectX <= 0) {
                    labelRectX = labelWidth / 2;
                } else if (labelRectX >= mArea.mSeriesClipRect.width()) {
                    labelRectX = mArea.mSeriesClipRect.width() - labelWidth / 2;
                }
                if (labelRectY <= 0) {
                    labelRectY = labelHeight / 2;
                } else if (labelRectY >= mArea.mSeriesClipRect.height()) {
                    labelRectY = mArea.mSeriesClipRect.height() - labelHeight / 2;
                }
            }
            // A Line connector goes marker, bend, optional stacked-label bend, then label; the
            // extra bend is used only if it lies further out than the first bend, so the line
            // never turns back inward.
            if (this.mConnectorType == ConnectorType.Line) {
                connectorLine.lineTo(labelX, labelY);
                if (isIntersected && (pointsAtTheLeft ? controlPointX < labelX : controlPointX > labelX)) {
                    connectorLine.lineTo(controlPointX, labelHeight / 2 + labelRectY);
                }
                connectorLine.lineTo(labelRectX, labelRectY);
            } else if (this.mConnectorType == ConnectorType.Bezier) {
                // Bezier uses the bend as the control point of one quadratic curve from marker to
                // label.
                connectorLine.quadTo(labelX, labelY, labelRectX, labelRectY);
            }
            // The label is drawn at the label point, not at the bend.
            labelX = labelRectX;
        } else {
            // Inside: the connector runs straight from the marker to the bend, which is also where
            // the label is drawn.
            if (this.dataMarker.labelStyle.labelPosition == DataMarkerLabelPosition.Auto) {
                if (labelX <= 0) {
                    labelX = labelWidth / 2;
                } else if (labelX >= mArea.mSeriesClipRect.width()) {
                    labelX = this.mArea.mSeriesClipRect.width() - labelWidth / 2;
                }
                if (labelY <= 0) {
                    labelY = labelHeight / 2;
                } else if (labelY >= mArea.mSeriesClipRect.height()) {
                    labelY = this.mArea.mSeriesClipRect.height() - labelHeight / 2;
                }
            }
            connectorLine.lineTo(labelX, labelY);
            labelRectY = labelY;
        }
        int connectorColor;
        // Palette mode uses the point's series color unless the connector stroke color was
        // changed; otherwise connectorLineColor is used. In both cases the selection color wins
        // when selection is on, this point is selected and the selected color is not
        // Integer.MAX_VALUE.
        if (dataMarker.mUseSeriesPalette && !dataMarker.connectorLineStyle.isStrokeColorChanged) {

            if (pointIndex == getSelectedDataPointIndex() && mDataPointSelectionEnabled && mSelectedDataPointColor != Integer.MAX_VALUE) {
                connectorColor = getSelectedDataPointColor();
            } else {
                connectorColor = this.getSeriesColor(pointIndex);
            }
        } else {
            if (pointIndex == getSelectedDataPointIndex() && mDataPointSelectionEnabled && mSelectedDataPointColor != Integer.MAX_VALUE) {
                connectorColor = getSelectedDataPointColor();
            } else {
                connectorColor = connectorLineColor;
            }
        }
        connectorLinePaint.setColor(connectorColor);

        // Inside and Outside smart labels draw their own connectors in the getSmartLabelsFor
        // methods, so this draws only without smart labels or in OutsideExtended.
        if ((!mSmartLabelsEnabled || mDataMarkerPosition == CircularSeriesDataMarkerPosition.OutsideExtended) && this.dataMarker.connectorLineStyle.canDraw()) {
            if (!mLabelsIntersected) {
                canvas.drawPath(connectorLine, this.dataMarker.connectorLineStyle.getPaint());
            }
        }
        if (!mLabelsIntersected)
            renderMarkerAndLabel(pointIndex, x, y, labelX, labelRectY, color, canvas);
    }

    /**
     * Draws the marker, then positions the label by labelStyle.labelPosition; color is the segment
     * color, which becomes the label background unless the point is selected.
     */
    private void renderMarkerAndLabel(int pointIndex, float x, float y, float labelX, float labelY, int color, Canvas canvas) {
        // Under smart labels, except OutsideExtended, the getSmartLabelsFor methods draw the
        // marker, so it is skipped here to avoid drawing it twice.
        if (this.dataMarker.showMarker && (!mSmartLabelsEnabled || mDataMarkerPosition == CircularSeriesDataMarkerPosition.OutsideExtended))
            drawDataMarker(pointIndex, canvas, this.dataMarker.markerFillPaint, this.dataMarker.markerStrokePaint, x, y);
        if (this.dataMarker.showLabel) {
            float offsetX = this.dataMarker.labelStyle.offsetX;
            float offsetY = this.dataMarker.labelStyle.offsetY;
            if (pointIndex == getSelectedDataPointIndex() && mDataPointSelectionEnabled && mSelectedDataPointColor != Integer.MAX_VALUE)
                color = getSelectedDataPointColor();
            updateDataMarkerLabelBackground(color);
            String text = getMarkerLabelContent(pointIndex);
            Size size = dataMarker.labelStyle.measureLabel(text);

            double radian = getAngle(pointIndex);
            radian = radian % (2 * Math.PI);
            boolean pointsAtTheLeft = radian > 1.57 && radian < 4.71;
            // True for radian below about π; drawInnerLabel and drawOuterLabel use it to shift the
            // label vertically.
            boolean pointsUpwards = radian < 3.14;
            float padding = 0.0f;
            // Padding applies only when there is no connector, since a connector already separates
            // label and marker.
            if (this.dataMarker.getConnectorLineStyle().connectorHeight == 0) {
                padding = dataMarker.labelStyle.getLabelPaddingWithDensity();
            }
            switch (this.dataMarker.labelStyle.labelPosition) {
                case Auto:
                    drawAutoLabel(pointIndex, canvas, text, labelX + offsetX, labelY + offsetY, size.mWidth, size.mHeight, padding);
                    break;
                case Inner:
                    drawInnerLabel(pointIndex, canvas, text, labelX + offsetX, labelY + offsetY, pointsAtTheLeft, pointsUpwards, size.mWidth, size.mHeight, padding);
                    break;
                case Outer:
                    drawOuterLabel(pointIndex, canvas, text, labelX + offsetX, labelY + offsetY, pointsAtTheLeft, pointsUpwards, size.mWidth, size.mHeight, padding);
                    break;
                // The Center case passes labelX and labelY without offsetX and offsetY, unlike the
                // other three cases.
                case Center:
                    PointF labelPosition;
                    if (mSmartLabelsEnabled && mDataMarkerPosition != CircularSeriesDataMarkerPosition.OutsideExtended) {
                        labelPosition = getSmartLabelsPosition(pointIndex, canvas, text, labelX, labelY, size.mWidth, size.mHeight);
                        labelX = labelPosition.x;
                        labelY = labelPosition.y;
                    }
                    drawDataMarkerLabel(pointIndex, canvas, text, labelX, labelY);
                    break;
            }
        }
    }

    /**
     * Moves the label center so that its box plus padding stays inside the clip rectangle; e.g.
     * width 40, padding 4 and labelX 10 gives 10 - 20 - 4 <= 0, so labelX becomes 24. Smart
     * placement then runs on the clamped point.
     */
    void drawAutoLabel(int pointIndex, Canvas canvas, String text, float labelX, float labelY, float width, float height, float padding) {
        // keep the label inside the clip rectangle
        float halfWidth = width / 2;
        if (labelX - halfWidth - padding <= 0) {
            labelX = halfWidth + padding;
        } else if (labelX + halfWidth + padding >= mArea.mSeriesClipRect.width()) {
            labelX = mArea.mSeriesClipRect.width() - halfWidth - padding;
        }
        float halfHeight = height / 2;
        if (labelY - halfHeight - padding <= 0) {
            labelY = halfHeight + padding;
        } else if (labelY + halfHeight + padding >= mArea.mSeriesClipRect.height()) {
            labelY = mArea.mSeriesClipRect.height() - halfHeight - padding;
        }
        if (mSmartLabelsEnabled && mDataMarkerPosition != CircularSeriesDataMarkerPosition.OutsideExtended) {
            PointF labelPosition = getSmartLabelsPosition(pointIndex, canvas, text, labelX, labelY, width, height);
            labelX = labelPosition.x;
            labelY = labelPosition.y;
        }
        drawDataMarkerLabel(pointIndex, canvas, text, labelX, labelY);
    }

    /**
     * Shifts the label toward the circle's center. It shifts both axes for Inside (or Outside
     * without a connector), and only x otherwise.
     */
    void drawInnerLabel(int pointIndex, Canvas canvas, String text, float labelX, float labelY, boolean pointsAtTheLeft, boolean pointsUpwards, float width, float height, float padding) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        if (mDataMarkerPosition == CircularSeriesDataMarkerPosition.Inside
                || (mDataMarkerPosition == CircularSeriesDataMarkerPosition.Outside && getDataMarker().getConnectorLineStyle().getConnectorHeight() == 0)) {
            labelX = pointsAtTheLeft ? halfWidth + labelX + padding : labelX - halfWidth - padding;
            labelY = pointsUpwards ? labelY - halfHeight - padding : halfHeight + labelY + padding;
        } else if (mDataMarkerPosition == CircularSeriesDataMarkerPosition.Outside) {
            // This branch runs only with a nonzero connector height, so padding is 0 here.
            labelX = (pointsAtTheLeft ? halfWidth + labelX : labelX - halfWidth) + padding;
        } else if (mDataMarkerPosition == CircularSeriesDataMarkerPosition.OutsideExtended) {
            labelX = pointsAtTheLeft ? halfWidth + labelX : labelX - halfWidth;
        }
        // Smart placement starts from the shifted point, and OutsideExtended is excluded because
        // renderConnectorLine already handled its overlaps.
        if (mSmartLabelsEnabled && mDataMarkerPosition != CircularSeriesDataMarkerPosition.OutsideExtended) {
            PointF labelPosition = getSmartLabelsPosition(pointIndex, canvas, text, labelX, labelY, width, height);
            labelX = labelPosition.x;
            labelY = labelPosition.y;
        }
        drawDataMarkerLabel(pointIndex, canvas, text, labelX, labelY);
    }

    /**
     * Mirror of drawInnerLabel: shifts the label away from the center, by the same amounts and
     * under the same position cases.
     */
    void drawOuterLabel(int pointIndex, Canvas canvas, String text, float labelX, float labelY, boolean pointsAtTheLeft, boolean pointsUpwards, float width, float height, float padding) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        if (mDataMarkerPosition == CircularSeriesDataMarkerPosition.Inside
                || (mDataMarkerPosition == CircularSeriesDataMarkerPosition.Outside && getDataMarker().getConnectorLineStyle().getConnectorHeight() == 0)) {
            labelX = pointsAtTheLeft ? labelX - halfWidth - padding : halfWidth + labelX + padding;
            labelY = pointsUpwards ? halfHeight + labelY + padding : labelY - halfHeight - padding;
        } else if (mDataMarkerPosition == CircularSeriesDataMarkerPosition.Outside) {
            labelX = pointsAtTheLeft ? labelX - halfWidth - padding : halfWidth + labelX + padding;
        } else if (mDataMarkerPosition == CircularSeriesDataMarkerPosition.OutsideExtended) {
            labelX = pointsAtTheLeft ? labelX - halfWidth : halfWidth + labelX;
        }
        if (mSmartLabelsEnabled && mDataMarkerPosition != CircularSeriesDataMarkerPosition.OutsideExtended) {
            PointF labelPosition = getSmartLabelsPosition(pointIndex, canvas, text, labelX, labelY, width, height);
            labelX = labelPosition.x;
            labelY = labelPosition.y;
        }
        drawDataMarkerLabel(pointIndex, canvas, text, labelX, labelY);
    }

    /**
     * Computes the two label column x values for OutsideExtended. The left column is at half the
     * width minus 1.5 radius, but at least the widest left label width. The right column is at
     * half the width plus 1.5 radius, but at most the width minus the widest right label. E.g.
     * width 400, radius 100 and widest labels 60 and 80 give {60, 320}.
     */
    private float[] getLabelPosition() {
        float maxline = 0;
        float maxrline = 0;
        double value = 0;
        boolean pointAtLeft = false;
        Size labelSize;

        for (int pointIndex = 0; pointIndex < mDataCount; pointIndex++) {
            String text = getMarkerLabelContent(pointIndex);
            value = getAngle(pointIndex);
            value = value % (2 * Math.PI);
            pointAtLeft = value > 1.57 && value < 4.71;

            labelSize = dataMarker.labelStyle.measureLabel(text);

            if (pointAtLeft) {
                maxline = Math.max(maxline, labelSize.mWidth);
            } else {
                maxrline = Math.max(maxrline, labelSize.mWidth);
            }
        }
        float maxrlineXpos = mArea.mAvailableSize.getWidth() - maxrline;
        float maxlineXpos = mArea.mAvailableSize.getWidth() / 2 - radius - radius * 0.5f;
        float maxlineXPosLocalized = maxlineXpos < maxline ? maxline : maxlineXpos;
        float maxrlineXPosLocalized = mArea.mAvailableSize.getWidth() / 2 + radius + radius * 0.5f;
        maxrlineXPosLocalized = maxrlineXPosLocalized > maxrlineXpos ? maxrlineXpos : maxrlineXPosLocalized;

        return new float[]{maxlineXPosLocalized, maxrlineXPosLocalized};
    }

    /**
     * Maps a draw step to a point index; only OutsideExtended with smart labels uses the sorted
     * order, so mDataMarkerOrder must be filled by then.
     */
    private int getIndex(int pointIndex) {
        return mDataMarkerPosition == CircularSeriesDataMarkerPosition.OutsideExtended && mSmartLabelsEnabled ? (Integer) mDataMarkerOrder.get(pointIndex) : pointIndex;
    }

    /**
     * Draws every point's marker, connector and label in one pass, then empties bounds and
     * mDataMarkerOrder.
     */
    @Override
    void drawMarkerAndLabel(Canvas canvas) {
        int pointIndex;
        double[] xArray = getXValues();
        double[] yArray = getYValues();
        boolean isSmartLabelling = mDataMarkerPosition == CircularSeriesDataMarkerPosition.OutsideExtended;
        // The first loop takes the left-half points and the second takes the rest; sortByValues
        // appends, so left points come first in mDataMarkerOrder.
        if (isSmartLabelling && mSmartLabelsEnabled) {

            // order the left side points first, then the right side points, each by their y position
            HashMap yPositions = new HashMap();
            for (pointIndex = 0; pointIndex < mDataCount; pointIndex++) {
                double radian = getAngle(pointIndex);
                if ((radian % (2 * Math.PI)) > 1.57 && ((radian % (2 * Math.PI)) < 4.71))
                    yPositions.put(pointIndex, getMarkerYPos(pointIndex, yArray[pointIndex]));
            }
            sortByValues(yPositions);
            // Clearing the map matters: otherwise the left points would be sorted and appended a
            // second time.
            yPositions.clear();
            for (pointIndex = 0; pointIndex < mDataCount; pointIndex++) {
                double radian = getAngle(pointIndex);
                if ((radian % (2 * Math.PI)) <= 1.57 || ((radian % (2 * Math.PI)) >= 4.71))
                    yPositions.put(pointIndex, getMarkerYPos(pointIndex, yArray[pointIndex]));
            }
            sortByValues(yPositions);
            // Nothing was ordered, so nothing is drawn; this return also skips the clearing at the
            // end of the method.
            if (mDataMarkerOrder.size() == 0)
                return;
        }

        float[] labelPosition = null;
        //for Extended Position
        float connectorHeight = isSmartLabelling ? radius * 0.1f : dataMarker.connectorLineStyle.connectorHeight;
        if (isSmartLabelling) {
            labelPosition = getLabelPosition();
        }
        // The stroke color is read only while the field still holds -1, so later style changes are
        // not picked up here.
        if (connectorLineColor == -1)
            connectorLineColor = dataMarker.connectorLineStyle.getStrokeColor();
        for (int point = 0; point < mDataCount; point++) {
            pointIndex = getIndex(point);
            int color = mChartSegments.get(pointIndex).getColor();
            double x = xArray[pointIndex];
            double y = yArray[pointIndex];
            // Points with a NaN y value get no marker, connector or label.
            if (!Double.isNaN(y)) {
                float xPos = getMarkerXPos(pointIndex, x);
                float yPos = getMarkerYPos(pointIndex, y);
                if (connectorHeight > 0) {
                    mConnectorLine = new Path();
                    float angle = getAngle(pointIndex);

                    mConnectorLine.moveTo(xPos, yPos);
                    // The bend point lies connectorHeight along the point's angle; e.g. a marker
                    // at (200, 100) with height 10 and angle 0 gives (210, 100).
                    float labelRectX = (float) (xPos + connectorHeight * Math.cos(angle));
                    float labelRectY = (float) (yPos + connectorHeight * Math.sin(angle));
                    mLabelsIntersected = false;
                    renderConnectorLine(pointIndex, angle, labelRectX, labelRectY, xPos, yPos, labelPosition, mConnectorLine, canvas);
                } else {
                    // With no connector length, both the marker and the label use the marker
                    // position.
                    renderMarkerAndLabel(pointIndex, xPos, yPos, xPos, yPos, color, canvas);
                }
            }
        }
        bounds.clear();
        mDataMarkerOrder.clear();
    }

    /**
     * Sorts entries by value and then by key to break ties, and appends the keys to
     * mDataMarkerOrder; e.g. {3: 50, 1: 50, 2: 20} appends 2, 1, 3.
     */
    private void sortByValues(HashMap map) {
        List list = new ArrayList(map.entrySet());
        Collections.sort(list, new Comparator() {
            @SuppressWarnings("unchecked")
            public int compare(Object o1, Object o2) {
                return ((Comparable) ((Map.Entry) (o1)).getValue()).compareTo(((Map.Entry) (o2)).getValue()) == 0 ? ((Comparable) ((Map.Entry) (o1)).getKey()).compareTo(((Map.Entry) (o2)).getKey()) : ((Comparable) ((Map.Entry) (o1)).getValue()).compareTo(((Map.Entry) (o2)).getValue());
            }
        });

        Iterator it = list.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            mDataMarkerOrder.add((Integer)entry.getKey());
        }
    }

    /**
     * Returns 0 in this class, which would place every marker at x = 0 unless it is overridden.
     */
    protected float getMarkerXPos(int pointIndex, double valueX) {
        return 0;
    }

    /**
     * Returns 0 in this class, which also makes every sort key in drawMarkerAndLabel equal.
     */
    protected float getMarkerYPos(int pointIndex, double valueY) {
        return 0;
    }

    /**
     * Maps angle into [startAngle, endAngle). E.g. with -630 and 630 the span is 1260: 700 becomes
     * -560, and -700 first gives -700, below the start, so 1260 is added to give 560.
     */
    private float wrapAngle(float angle, int startAngle, int endAngle) {
        int span = endAngle - startAngle;

        if (span == 0)
            return startAngle;

        // calculate value with in start and end angles
        float wrap = (float) (startAngle + (angle - startAngle) % span);

        while (wrap < startAngle)
            wrap += span;

        return wrap;
    }

    /**
     * Returns a center shifted so that the arc from mStartAngle to mEndAngle sits centered in the
     * area. It counts the multiples of 90° strictly inside the arc, each normalized to 0..359, and
     * handles 0, 1 or 2 crossings. Three or more, as for a full 0 to 360 circle (90, 180, 270),
     * leave the center unchanged.
     */
    PointF getActualCenter(float cx, float cy, float radius) {

        float x = cx;
        float y = cy;

        PointF actualsrcCenter = new PointF(x, y);

        // wrap starting and ending angles into the range -630 to 630
        float startingAngle = wrapAngle(mStartAngle, -630, 630);
        float endingAngle = wrapAngle(mEndAngle, -630, 630);

        float[] angles = new float[]{-630, -540, -450, -360, -270, -180, -90, 0, 90, 180, 270, 360, 450, 540, 630};

        ArrayList<Integer> list = new ArrayList<>();

        if (startingAngle < endingAngle) {
            for (int i = 0; i < angles.length; i++) {
                if (angles[i] > startingAngle && angles[i] < endingAngle) {
                    // Java % keeps the sign, so negative remainders get 360 added; e.g. -630 % 360
                    // = -270 becomes 90.
                    list.add((int) ((angles[i] % 360) < 0 ? ((angles[i] % 360) + 360) : (angles[i] % 360)));
                }
            }
        } else {
            for (int i = 0; i < angles.length; i++) {
                if (angles[i] < startingAngle && angles[i] > endingAngle) {
                    list.add((int) ((angles[i] % 360) < 0 ? ((angles[i] % 360) + 360) : (angles[i] % 360)));
                }
            }
        }

        double start = (startingAngle * 2 * Math.PI) / (360);
        double last = (endingAngle * 2 * Math.PI) / (360);


        PointF startingAnglePoint = new PointF((float) (cx + radius * Math.cos(start)), (float) (cy + radius * Math.sin(start)));


        PointF endingAnglePoint = new PointF((float) (cx + radius * Math.cos(last)), (float) (cy + radius * Math.sin(last)));

        PointF bottomLeftPoint = new PointF();
        PointF topRightMostPoint = new PointF();

        int count = list.size();

        switch (count) {
            case 0:
                // With no axis crossed, each coordinate takes whichever arc end lies further from
                // the center on that axis.
                cx = Math.abs(cx - startingAnglePoint.x) > Math.abs(cx - endingAnglePoint.x) ? startingAnglePoint.x : endingAnglePoint.x;
                cy = Math.abs(cy - startingAnglePoint.y) > Math.abs(cy - endingAnglePoint.y) ? startingAnglePoint.y : endingAnglePoint.y;

                cx = Math.abs(cx + x) / 2;
                cy = Math.abs(cy + y) / 2;

                PointF point = new PointF(cx, cy);

                // Reflects the averaged point through the center. E.g. center (200, 200), radius
                // 100 and arc 10° to 80° pick (298.5, 298.5), average to (249.2, 249.2), and give
                // a center of about (150.8, 150.8).
                actualsrcCenter.x = x - point.x + x;
                actualsrcCenter.y = y - point.y + y;
                break;

            case 1:

                double angle1 = (float) ((list.get(0) * 2 * Math.PI) / (360));

                PointF point1 = new PointF();

                PointF point2 = new PointF();

                // The circle point at the crossed axis angle, an extreme of the arc on that axis.
                bottomLeftPoint = new PointF((float) (cx + radius * Math.cos(angle1)), (float) (cy + radius * Math.sin(angle1)));


                // Pairs the axis extreme with the arc ends to get two corners of the arc's box;
                // for any other value both points stay at (0, 0).
                switch (list.get(0)) {
                    case 0:
                    case 360:
                        point1 = new PointF(x, endingAnglePoint.y);
                        point2 = new PointF(bottomLeftPoint.x, startingAnglePoint.y);
                        break;
                    case 90:
                        point1 = new PointF(endingAnglePoint.x, y);
                        point2 = new PointF(startingAnglePoint.x, bottomLeftPoint.y);
                        break;

                    case 180:
                        point1 = new PointF(bottomLeftPoint.x, startingAnglePoint.y);
                        point2 = new PointF(x, endingAnglePoint.y);
                        break;

                    case 270:
                        point1 = new PointF(startingAnglePoint.x, bottomLeftPoint.y);
                        point2 = new PointF(endingAnglePoint.x, y);
                        break;
                }


                topRightMostPoint = new PointF((point1.x + point2.x) / 2,
                        (point1.y + point2.y) / 2);

                // Each axis shifts by center minus box middle, unless that difference reaches the
                // radius, in which case that axis is not shifted.
                actualsrcCenter.x = x + (x - topRightMostPoint.x >= radius ? 0 : x - topRightMostPoint.x);
                actualsrcCenter.y = y + (y - topRightMostPoint.y >= radius ? 0 : y - topRightMostPoint.y);


                break;
            case 2:

                double angle2 = (float) ((list.get(1) * 2 * Math.PI) / (360));
                double angle3 = (float) ((list.get(0) * 2 * Math.PI) / (360));

                point1 = new PointF((float) (cx + radius * Math.cos(angle2)), (float) (cy + radius * Math.sin(angle2)));

                point2 = new PointF((float) (cx + radius * Math.cos(angle3)), (float) (cy + radius * Math.sin(angle3)));

                // the arc crosses 0 and 90 (or 180 and 270)
                if ((list.get(0) == 0 && list.get(1) == 90) || (list.get(0) == 180 && list.get(1) == 270)) {
                    bottomLeftPoint = new PointF(point2.x, point1.y);
                } else {
                    bottomLeftPoint = new PointF(point1.x, point2.y);
                }

                // getMinMaxValue returns the arc end extreme on the far side of each axis, giving
                // the opposite corner of the box.
                if (list.get(0) == 0 || list.get(0) == 180) {
                    topRightMostPoint = new PointF(getMinMaxValue(startingAnglePoint, endingAnglePoint, list.get(0)), getMinMaxValue(startingAnglePoint, endingAnglePoint, list.get(1)));
                } else {
                    topRightMostPoint = new PointF(getMinMaxValue(startingAnglePoint, endingAnglePoint, list.get(1)), getMinMaxValue(startingAnglePoint, endingAnglePoint, list.get(0)));
                }

                // A half-span of at least one radius sets the middle to 0, and a 0 coordinate
                // means no shift on that axis below.
                float middleX = Math.abs(bottomLeftPoint.x - topRightMostPoint.x) / 2 >= radius ? 0 : (bottomLeftPoint.x + topRightMostPoint.x) / 2;
                float middleY = Math.abs(bottomLeftPoint.y - topRightMostPoint.y) / 2 >= radius ? 0 : (bottomLeftPoint.y + topRightMostPoint.y) / 2;
                bottomLeftPoint = new PointF(middleX, middleY);

                actualsrcCenter.x = x + (bottomLeftPoint.x == 0 || x - bottomLeftPoint.x >= radius ? 0 : x - bottomLeftPoint.x);
                actualsrcCenter.y = y + (bottomLeftPoint.y == 0 || y - bottomLeftPoint.y >= radius ? 0 : y - bottomLeftPoint.y);
                break;
        }

        return actualsrcCenter;
    }

    /**
     * Returns an extreme of the two arc end points for an axis angle: 0 gives min x, 90 min y, 180
     * max x, 270 max y and 360 min x; any other value gives 0.
     */
    float getMinMaxValue(PointF point1, PointF point2, int position) {
        float min_x = Math.min(point1.x, point2.x);
        float max_x = Math.max(point1.x, point2.x);
        float min_y = Math.min(point1.y, point2.y);
        float max_y = Math.max(point1.y, point2.y);
        switch (position) {
            case 0:
                return min_x;
            case 90:
                return min_y;

            case 180:
                return max_x;

            case 270:
                return max_y;

            case 360:
                return min_x;

            default:
                return 0;
        }
    }

    /**
     * Returns the connector rotation angle from the style for every point in this class; callers
     * treat it as radians in cos and sin.
     */
    protected float getAngle(int pointIndex) {
        return this.dataMarker.connectorLineStyle.connectorRotationAngle;
    }

    /**
     * Rebuilds mConnectorLine as a straight line from the marker to the label and flags the point;
     * it always returns true, which callers store to trigger drawing the path.
     */
    private boolean drawSmartLabelsConnectorLineforInside(float labelX, float labelY, double[] xArray, double[] yArray, int pointIndex) {
        mConnectorLine = new Path();
        mLabelsIntersected = true;
        mConnectorLine.moveTo(getMarkerXPos(pointIndex, xArray[pointIndex]), getMarkerYPos(pointIndex, yArray[pointIndex]));
        mConnectorLine.lineTo(labelX, labelY);
        return true;
    }

    /**
     * Rebuilds mConnectorLine through a bend at connectorHeight + mExplodeRadius - connectorHeight
     * / 1.5 along the angle; e.g. height 30 and explode radius 10 put the bend 20 from the marker.
     * Always returns true.
     */
    private boolean drawSmartLabelsConnectorLineforOutside(float labelX, float labelY, double[] xArray, double[] yArray, int pointIndex, float angle) {
        this.mConnectorLine = new Path();
        mLabelsIntersected = true;
        mConnectorLine.moveTo(getMarkerXPos(pointIndex, xArray[pointIndex]), getMarkerYPos(pointIndex, yArray[pointIndex]));
        float connectorHeight = this.dataMarker.connectorLineStyle.connectorHeight;
        if (this.mConnectorType == ConnectorType.Line) {
            mConnectorLine.lineTo((float) (getMarkerXPos(pointIndex, xArray[pointIndex]) + Math.cos(angle) * (connectorHeight + mExplodeRadius - connectorHeight / 1.5)),
                    (float) (getMarkerYPos(pointIndex, yArray[pointIndex]) + Math.sin(angle) * (connectorHeight + mExplodeRadius - connectorHeight / 1.5)));
            mConnectorLine.lineTo(labelX, labelY);
        } else {
            mConnectorLine.quadTo((float) (getMarkerXPos(pointIndex, xArray[pointIndex]) + Math.cos(angle) * (connectorHeight + mExplodeRadius - connectorHeight / 1.5)),
                    (float) (getMarkerYPos(pointIndex, yArray[pointIndex]) + Math.sin(angle) * (connectorHeight + mExplodeRadius - connectorHeight / 1.5)), labelX, labelY);
        }
        return true;
    }

    /**
     * True when mCurrentRect intersects any rectangle already in bounds; an empty bounds list
     * never intersects.
     */
    boolean isIntersect() {
        Iterator<RectF> iter = bounds.iterator();
        while (iter.hasNext()) {
            if (RectF.intersects(iter.next(), mCurrentRect)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pulls the label back when mCurrentRect sticks out of the clip area; e.g. clip width 300 with
     * right edge 320 and width 40 gives labelX 280. The left and top checks run last, so they win
     * for a label larger than the clip area. mCurrentRect is rebuilt only when something moved.
     */
    private PointF getEdges(float labelX, float labelY, float width, float height) {
        boolean isEdgeReached = false;
        if (mCurrentRect.right > mArea.mSeriesClipRect.width()) {
            isEdgeReached = true;
            labelX = mArea.mSeriesClipRect.width() - mCurrentRect.width() / 2;
        }
        if (mCurrentRect.bottom > mArea.mSeriesClipRect.height()) {
            isEdgeReached = true;
            labelY = mArea.mSeriesClipRect.height() - mCurrentRect.height() / 2;
        }
        if (mCurrentRect.left < 0) {
            isEdgeReached = true;
            labelX = mCurrentRect.width() / 2;
        }
        if (mCurrentRect.top < 0) {
            isEdgeReached = true;
            labelY = mCurrentRect.height() / 2;
        }
        if (isEdgeReached) {
            mCurrentRect = this.dataMarker.labelStyle.getLabelRect(labelX, labelY, width, height);
        }
        return new PointF(labelX, labelY);
    }

    /**
     * While the label overlaps earlier ones, moves it around center on a circle of radius
     * labelBoundx, clamping it to the clip area after each step. It then draws the connector and
     * marker and returns the final label point.
     */
    private PointF getSmartLabelsForInside(int pointIndex, float labelX, float labelY, float width, float height, Canvas canvas) {

        boolean isView = false;
        float angle = getAngle(pointIndex);
        boolean isIntersect = false;
        boolean isIntersected = false;
        // The orbit radius is twice the circle radius plus the connector height plus half the
        // label's width and height, which keeps the moved labels well outside the slices.
        float labelBoundx = radius * 2 + this.dataMarker.getConnectorLineStyle().connectorHeight + (mCurrentRect.width() + mCurrentRect.height()) / 2;
        double[] xArray = getXValues();
        double[] yArray = getYValues();
        PointF labelsEdge = getEdges(labelX, labelY, width, height);
        labelX = labelsEdge.x;
        labelY = labelsEdge.y;
        if (this.dataMarker.connectorLineStyle.connectorHeight > 0) {

            isView = drawSmartLabelsConnectorLineforInside(labelX, labelY, xArray, yArray, pointIndex);
        }
        // Each step adds 0.01 radian, about 0.57 degrees, until no placed label overlaps or the
        // label has gone once round.
        final float startAngle = angle;
        // A full turn is about 629 steps; the loop stops as soon as nothing overlaps, or after the
        // full turn even if an overlap remains.
        do {
            if (isIntersect()) {
                // rotate the label around the center until it no longer overlaps
                angle += 0.01;
                labelX = center.x + (float) (labelBoundx * Math.cos(angle));
                labelY = center.y + (float) (labelBoundx * Math.sin(angle));
                mCurrentRect = this.dataMarker.labelStyle.getLabelRect(labelX, labelY, width, height);
                labelsEdge = getEdges(labelX, labelY, width, height);
                labelX = labelsEdge.x;
                labelY = labelsEdge.y;
                isIntersect = true;
                isIntersected = true;
            } else
                isIntersect = false;

        } while (isIntersect && angle - startAngle < 2 * Math.PI);

        // A moved label needs its connector rebuilt to the new point; an unmoved label with no
        // connector height gets no line.
        if (isIntersected) {
            mLabelsIntersected = true;
            isView = drawSmartLabelsConnectorLineforInside(labelX, labelY, xArray, yArray, pointIndex);
        }

        if (isView)
            canvas.drawPath(mConnectorLine, this.dataMarker.connectorLineStyle.getPaint());

        if (this.dataMarker.showMarker)
            drawDataMarker(pointIndex, canvas, this.dataMarker.markerFillPaint, this.dataMarker.markerStrokePaint, getMarkerXPos(pointIndex, xArray[pointIndex]), getMarkerYPos(pointIndex, yArray[pointIndex]));

        return new PointF(labelX, labelY);
    }

    /**
     * Same rotation search as getSmartLabelsForInside, but on a smaller orbit and with a bent
     * connector. The connector bend keeps the point's original angle while only labelAngle
     * advances.
     */
    private PointF getSmartLabelsForOutside(int pointIndex, float labelX, float labelY, float width, float height, Canvas canvas) {

        boolean isView = false;
        float angle = getAngle(pointIndex);
        float labelAngle = angle;
        boolean isIntersect = false;
        boolean isIntersected = false;
        // Orbit radius is one circle radius plus the connector height plus half the label's width
        // and height.
        float labelBoundx = radius + this.dataMarker.getConnectorLineStyle().connectorHeight + (width + height) / 2;
        double[] xArray = getXValues();
        double[] yArray = getYValues();
        PointF labelsEdge = getEdges(labelX, labelY, width, height);
        labelX = labelsEdge.x;
        labelY = labelsEdge.y;

        if (this.dataMarker.connectorLineStyle.connectorHeight > 0) {

            isView = drawSmartLabelsConnectorLineforOutside(labelX, labelY, xArray, yArray, pointIndex, angle);
        }
        do {
            if (isIntersect()) {
                // rotate the label around the center until it no longer overlaps
                labelAngle += 0.01;
                labelX = center.x + (float) (labelBoundx * Math.cos(labelAngle));
                labelY = center.y + (float) (labelBoundx * Math.sin(labelAngle));
                mCurrentRect = this.dataMarker.labelStyle.getLabelRect(labelX, labelY, width, height);
                labelsEdge = getEdges(labelX, labelY, width, height);
                labelX = labelsEdge.x;
                labelY = labelsEdge.y;
                isIntersect = true;
                isIntersected = true;

            } else
                isIntersect = false;

        } while (isIntersect && labelAngle - angle < 2 * Math.PI);
        if (isIntersected) {
            isView = drawSmartLabelsConnectorLineforOutside(labelX, labelY, xArray, yArray, pointIndex, angle);
        }
        if (isView)
            canvas.drawPath(mConnectorLine, this.dataMarker.connectorLineStyle.getPaint());

        if (this.dataMarker.showMarker)
            drawDataMarker(pointIndex, canvas, this.dataMarker.markerFillPaint, this.dataMarker.markerStrokePaint, getMarkerXPos(pointIndex, xArray[pointIndex]), getMarkerYPos(pointIndex, yArray[pointIndex]));

        return new PointF(labelX, labelY);
    }

    /**
     * Builds mCurrentRect at the proposed point, runs the outside or inside search (any position
     * other than Outside uses the inside one), and records the final rectangle in bounds so later
     * labels avoid it.
     */
    private PointF getSmartLabelsPosition(int pointIndex, Canvas canvas, String text, float labelX, float labelY, float width, float height) {
        this.mCurrentRect = this.dataMarker.labelStyle.getLabelRect(labelX, labelY, width, height);
        PointF smartPosition;

        if (getDataMarkerPosition() == CircularSeriesDataMarkerPosition.Outside) {
            smartPosition = getSmartLabelsForOutside(pointIndex, labelX, labelY, width, height, canvas);
        } else {
            smartPosition = getSmartLabelsForInside(pointIndex, labelX, labelY, width, height, canvas);
        }

        labelX = smartPosition.x;
        labelY = smartPosition.y;

        bounds.add(mCurrentRect);
        return new PointF(labelX, labelY);
    }


    @Override
    void invalidate() {
        // The radius must be set before getActualCenter, which uses it to find the arc's extreme
        // points.
        radius = mCircularCoefficient * (Math.min(mArea.mAvailableSize.mWidth, mArea.mAvailableSize.mHeight) / 2);
        this.center = getActualCenter((float) (mArea.mAvailableSize.mWidth * 0.5), (float) (mArea.mAvailableSize.mHeight * 0.5), radius);
        super.invalidate();
    }

    /**
     * Moves bounds outward along angle by the explode radius in density-scaled pixels; e.g. 10 at
     * density 2 and angle 0 shifts it by (20, 0).
     */
    void explodeBounds(RectF bounds, float angle)
    {
        bounds.offset((float) (mExplodeRadius * Math.cos(angle) * SfChart.DENSITY), (float) (mExplodeRadius * Math.sin(angle)) * SfChart.DENSITY);
    }

    /**
     * Gets the angle, which specifies where the first pie segment should start.
     *
     * @return float Returns the pie starting angle.
     */
    public float getStartAngle() {

        return this.mStartAngle;
    }

    /**
     * Sets the angle, which specifies where the first pie segment should start.
     *
     * @param value Specifies the pie segment starting angle.
     */
    public void setStartAngle(float value) {

        // Only a real change resets mSegmentsCreated so that the segments are rebuilt for the new
        // angle before the area updates.
        if (this.mStartAngle != value) {
            this.mStartAngle = value;
            this.mSegmentsCreated = false;
            updateArea();
        }
    }

    /**
     * Gets the angle, which specifies where the last pie segment should end.
     *
     * @return float - Returns the pie ending angle.
     */
    public float getEndAngle() {

        return this.mEndAngle;
    }

    /**
     * Sets the angle, which specifies where the last pie segment should end.
     *
     * @param value Specifies the pie segment ending angle.
     */
    public void setEndAngle(float value) {

        // Like setStartAngle: a change clears mSegmentsCreated and then updates the area.
        if (this.mEndAngle != value) {
            this.mEndAngle = value;
            this.mSegmentsCreated = false;
            updateArea();
        }
    }

    /**
     * Gets the value, which specifies the radius sizes of pie.
     *
     * @return float - Returns the ratio of the pie radii.
     */
    public float getCircularCoefficient() {

        return this.mCircularCoefficient;
    }

    /**
     * Sets the value, which specifies the radius sizes of pie.
     *
     * @param value Ratio of pie radii.
     */
    public void setCircularCoefficient(float value) {

        // Unlike the angle setters, this keeps the existing segments and only updates the area,
        // which recomputes the radius.
        if (this.mCircularCoefficient != value) {
            this.mCircularCoefficient = value;
            updateArea();
        }
    }

    /**
     * Gets the explode radius of the pie slices from the center of the pie.
     *
     * @return float - Returns the distance between the center and the slices.
     */
    public float getExplodeRadius() {

        return this.mExplodeRadius;
    }

    /**
     * Sets the explode radius of the pie slices from the center of the pie.
     *
     * @param value Distance between the center and the pie slices.
     */
    public void setExplodeRadius(float value) {

        // Only a real change triggers an area update.
        if (this.mExplodeRadius != value) {
            this.mExplodeRadius = value;
            updateArea();
        }
    }

    /**
     * Gets the type of the connector to use to connect the marker and label.
     *
     * @return Returns the type of connector.
     */
    public ConnectorType getConnectorType() {

        return this.mConnectorType;
    }

    /**
     * Sets the type of the connector to use to connect the marker and label.
     *
     * @param value Specifies the connector type.
     */
    public void setConnectorType(ConnectorType value) {

        // Only a real change schedules an update, and only once the series is attached to an area.
        if (this.mConnectorType != value) {
            this.mConnectorType = value;
            if (mArea != null) {
                mArea.scheduleUpdateArea();
            }
        }
    }

    /**
     * Gets the position where the data markers to be placed for a series.
     *
     * @return Returns the data marker position.
     */
    public CircularSeriesDataMarkerPosition getDataMarkerPosition() {

        return this.mDataMarkerPosition;
    }

    /**
     * Sets the position where the data markers to be placed for a series.
     *
     * @param value Specifies the position, where data markers to be placed.
     */
    public void setDataMarkerPosition(CircularSeriesDataMarkerPosition value) {

        // Only a real change schedules an area update, and only when mArea is not null.
        if (this.mDataMarkerPosition != value) {
            this.mDataMarkerPosition = value;
            if (mArea != null)
                mArea.scheduleUpdateArea();
        }
    }

    /**
     * Gets value indicating whether smart labels to be placed at customized positions for better readability.
     *
     * @return Returns a value indicating whether smart labels are enabled.
     */
    public boolean isSmartLabelsEnabled() {

        return this.mSmartLabelsEnabled;
    }

    /**
     * Sets value, to arrange the data markers at customized positions for better readability.
     *
     * @param value A value indicating whether smart labels to be placed at customized positions.
     */
    public void setSmartLabelsEnabled(boolean value) {

        // Toggling smart labels updates the area right away, unlike the connector-type and
        // position setters, which only schedule an update.
        if (this.mSmartLabelsEnabled != value) {
            this.mSmartLabelsEnabled = value;
            updateArea();
        }
    }
}
