/*
 * Lays out and draws the tick labels of a vertical chart axis. measure runs the base measurement,
 * then calcBounds places one rectangle per visible label in a single column keyed by label index,
 * then layoutElements turns those rectangles into the axis width. onDraw later reads the same
 * rectangles in mRectByRowsAndCols, along with per-label desired and computed sizes, so measure
 * must run before drawing. Edge labels that overflow the plot span are moved inside or hidden,
 * depending on the axis edge-label mode.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.evdevex.charts.enums.AxisElementPosition;
import com.evdevex.charts.enums.EdgeLabelsDrawingMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

class VerticalLabelLayout extends AxisLabelLayout {
    VerticalLabelLayout(ChartAxis axis) {
        super(axis);
    }

    protected void calcBounds(float measuredHeight) {
        mRectByRowsAndCols = new ArrayList<>();
        mRectByRowsAndCols.add(new LinkedHashMap<Integer, RectF>());
        List<ChartAxis.ChartAxisLabel> labels = mAxis.mVisibleLabels;
        int count = labels.size();
        for (int i = 0; i < count; i++) {
            ChartAxis.ChartAxisLabel label = labels.get(i);
            // Coefficient 0 maps to the bottom (measuredHeight) and 1 to the top. The label is
            // centred on its tick by subtracting half its height, then shifted by half the
            // top/bottom margin difference. Example: height 200, coefficient 0.25, label height
            // 20, equal margins gives y = 150 - 10 = 140, so the rect spans 140..160.
            float y = ((1 - mAxis.valueToCoefficient(label.position)) * measuredHeight) -
                    mComputedSize.get(i).mHeight / 2 - ((marginTop - marginBottom) / 2);
            mRectByRowsAndCols.get(0).put(i, new RectF(0, y, mComputedSize.get(i).mWidth, y + (mComputedSize.get(i).mHeight)));
        }

        Integer firstIndex = 0;
        // Any mode other than Shift or Hide leaves overflowing edge labels where they were placed.
        // With a single label, both edge checks act on the same rectangle.
        EdgeLabelsDrawingMode mode = mAxis.mEdgeLabelsDrawingMode;
        final int lastIndex;
        if (mode == EdgeLabelsDrawingMode.Shift) {
            // Example: coefficient 0, label height 20, measuredHeight 200 gives y = 190 and bottom
            // 210, so the label is moved to 180..200 and sits flush with the bottom.
            if (mRectByRowsAndCols.get(0).get(firstIndex).bottom > measuredHeight) {
                float startLabelTop = measuredHeight - mComputedSize.get(0).mHeight;
                mRectByRowsAndCols.get(0).get(firstIndex).set(0, startLabelTop, mComputedSize.get(0).mWidth,
                        startLabelTop + mComputedSize.get(0).mHeight);
            }

            lastIndex = labels.size() - 1;
            // A top label at coefficient 1 with height 20 gets top -10, so it is moved to span
            // 0..20.
            if (mRectByRowsAndCols.get(0).get(lastIndex).top < 0) {
                mRectByRowsAndCols.get(0).get(lastIndex).set(0, 0, mComputedSize.get(lastIndex).mWidth,
                        0 + (mComputedSize.get(lastIndex).mHeight));
            }
        } else if (mode == EdgeLabelsDrawingMode.Hide) {
            // In Hide mode an overflowing label gets an empty rect and is marked invisible. onDraw
            // then skips it, and it adds no width in layoutElements.
            if (mRectByRowsAndCols.get(0).get(firstIndex).bottom > measuredHeight) {
                mRectByRowsAndCols.get(0).get(firstIndex).set(0, 0, 0, 0);
                labels.get(0).isVisible = false;
            }

            lastIndex = labels.size() - 1;
            if (mRectByRowsAndCols.get(0).get(lastIndex).top < 0) {
                mRectByRowsAndCols.get(0).get(lastIndex).set(0, 0, 0, 0);
                labels.get(lastIndex).isVisible = false;
            }
        }
    }

    /**
     * Returns the axis width as the sum, over columns, of each column's widest rectangle. With the
     * single column from calcBounds, this equals the widest label. The base call's return value is
     * not used.
     */
    @Override
    protected float layoutElements() {
        super.layoutElements();
        float maxWidth = 0;
        float actualWidth = 0;
        for (HashMap<Integer, RectF> colsHashMap : mRectByRowsAndCols) {
            // Reset for each column so that each column adds only its own widest label.
            maxWidth = 0;
            for (HashMap.Entry<Integer, RectF> entry : colsHashMap.entrySet()) {
                RectF rect = entry.getValue();
                if (rect.width() > maxWidth) {
                    maxWidth = rect.width();
                }
            }

            actualWidth += maxWidth;
        }

        return actualWidth;
    }

    @Override
    Size measure(Size availableSize) {
        // No axis or no visible labels gives zero width at full height. This also keeps calcBounds
        // from indexing an empty label list.
        if (mAxis == null || mAxis.mVisibleLabels.size() <= 0) {
            return new Size(0, availableSize.mHeight);
        }

        super.measure(availableSize);

        // The plot offset is removed at both ends, so rect positions are relative to the inner
        // plot span. onDraw adds the offset back to each top.
        calcBounds(availableSize.mHeight - 2 * mAxis.mActualPlotOffset);

        // The preferred axis size must have size of labels
        // but not less than the label extent of the axis
        float width = Math.max(layoutElements(), mAxis.labelExtent);
        return new Size(width, availableSize.mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas, Size size) {
        // Without a layout, because measure returned early or never ran, nothing is drawn.
        if (mRectByRowsAndCols == null) {
            return;
        }

        boolean isOpposed = isOpposed();
        // The Java remainder keeps the sign, so -90 stays -90. The first rotation branch compares
        // absolute values, while the second matches only positive angles; in that branch, negative
        // angles keep the pivot at the text origin.
        final float labelRotationAngle = mAxis.labelRotationAngle % 360;
        ChartLabelStyle labelStyle = mAxis.mLabelStyle;
        float plotOffset = mAxis.mActualPlotOffset;
        Paint labelPaint = labelStyle.getTextPaint();

        float maxWidth = 0;
        Rect rect;
        // Columns are drawn starting from the axis edge. Non-opposed axes start at the right edge
        // and step left; opposed axes start at 0 and step right.
        float xRight = isOpposed ? 0f : size.mWidth;
        for (HashMap<Integer, RectF> colsHashMap : mRectByRowsAndCols) {
            rect = new Rect();

            // Iterate for each column
            for (HashMap.Entry<Integer, RectF> entry : colsHashMap.entrySet()) {
                int index = entry.getKey();
                ChartAxis.ChartAxisLabel label = mAxis.mVisibleLabels.get(index);
                if (!label.isVisible) {
                    continue;
                }

                Size desiredSize = mDesiredSize.get(index);
                Size computedSize = mComputedSize.get(index);

                String labelText = label.labelContent.toString();
                float x = xRight;
                // Adds the plot offset back and re-centres from the computed height to the desired
                // height. Example: top 140, offset 10, desired height 30, computed height 20 gives
                // y = 140 + 10 - 15 + 10 = 145.
                float y = entry.getValue().top + plotOffset - desiredSize.mHeight / 2 + computedSize.mHeight / 2;
                // x1 is the left edge of the label box. For non-opposed axes, the desired width is
                // subtracted from the right edge.
                float x1 = x - (isOpposed ? 0 : desiredSize.mWidth);
                float y1 = y;
                float width = computedSize.mWidth;

                labelPaint.getTextBounds(labelText, 0, labelText.length(), rect);
                x = x1 + marginLeft;
                // drawText takes a baseline, and rect.bottom is the descent below it. Adding
                // height minus descent puts the text top at y1 + marginTop. Example: bounds from
                // -15 to 5 give a height of 20 and a baseline 15 below the top.
                y = y1 + marginTop + rect.height() - rect.bottom;
                float px = x;
                float py = y;
                // When rotating, each angle range picks a pivot (px, py) and nudges the text
                // origin and box corner so the rotated label stays beside the axis. Without
                // rotation, the pivot is the text origin.
                if (mNeedToRotate) {
                    // Covers opposed axes with inside labels and non-opposed axes with outside
                    // labels.
                    if ((mAxis.isOpposedPosition() && mAxis.getLabelStyle().labelsPosition == AxisElementPosition.Inside) ||
                            (!mAxis.isOpposedPosition() && mAxis.getLabelStyle().labelsPosition == AxisElementPosition.Outside)) {
                        if (Math.abs(labelRotationAngle) == 90) {
                            px = x + rect.width();
                            py = y - rect.height() / 2;
                            x += rect.width() / 2;
                            y += rect.height() / 2;
                            x1 += rect.width() / 2;
                            y1 += rect.height() / 2;
                        } else if (Math.abs(labelRotationAngle) == 270) {
                            px = x + rect.width();
                            py = y - rect.height() / 2;
                            x += rect.width() / 2;
                            y -= rect.height() / 2;
                            x1 += rect.width() / 2;
                            y1 -= rect.height() / 2;
                        } else if (Math.abs(labelRotationAngle) > 0 && Math.abs(labelRotationAngle) < 90) {
                            px = x + rect.width();
                            py = y - rect.height() / 2;
                            x -= rect.height() / 2;
                            x1 -= rect.height() / 2;
                        } else if (Math.abs(labelRotationAngle) > 90 && Math.abs(labelRotationAngle) < 270) {
                            px = x + rect.width();
                            py = y - rect.height() / 2;
                            x += rect.width();
                            x1 += rect.width();
                        } else if (Math.abs(labelRotationAngle) > 270 && Math.abs(labelRotationAngle) < 360) {
                            px = x + rect.width();
                            py = y - rect.height() / 2;
                        }
                    } else {
                        if (labelRotationAngle == 90) {
                            py = y - rect.height() / 2;
                            x -= rect.width() / 2;
                            y -= rect.height() / 2;
                            x1 -= rect.width() / 2;
                            y1 -= rect.height() / 2;
                        } else if (labelRotationAngle == 270) {
                            px = x + rect.width() / 2;
                            py = y - rect.height() / 2;
                            y -= rect.height();
                            y1 -= rect.height();
                        } else if (labelRotationAngle > 0 && labelRotationAngle < 90) {
                            px = x + rect.height() / 2;
                            py = y - rect.height() / 2;
                            x += rect.height() / 2;
                            x1 += rect.height() / 2;
                        } else if (labelRotationAngle > 90 && labelRotationAngle < 270) {
                            py = y - rect.height() / 2;
                            x -= rect.width() + rect.height() / 2;
                            x1 -= rect.width() + rect.height() / 2;
                        } else if (labelRotationAngle > 270 && labelRotationAngle < 360) {
                            px = x + rect.height() / 2;
                            py = y - rect.height() / 2;
                            x += rect.height() / 2;
                            x1 += rect.height() / 2;
                        }
                    }
                }

                // Save and restore limit the rotation to this one label. Without them, rotations
                // would pile up across labels.
                canvas.save();
                canvas.rotate(labelRotationAngle, px, py);
                if (labelStyle.canDraw()) {
                    // The background is drawn under the same rotation, so it turns with the text.
                    drawLabelBackground(canvas, x1, y1, desiredSize);
                }

                canvas.drawText(labelText, x, y, labelPaint);
                canvas.restore();

                // The column advance uses the widest computed width seen so far.
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }

            // Moves the start edge for the next column away from the axis.
            if (isOpposed) {
                xRight += maxWidth;
            } else {
                xRight -= maxWidth;
            }
        }
    }
}
