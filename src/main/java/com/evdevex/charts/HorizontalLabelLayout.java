/*
 * Measures, places and draws the labels of a horizontal axis. measure runs the base measurement
 * and then calcBounds, which puts every visible label in one row keyed by label index, centered on
 * its axis position and adjusted at the edges by the axis's edge mode. layoutElements sums the row
 * heights into the desired height. onDraw walks the stored rows, applies the plot offset, margins,
 * baseline and rotation, and stacks rows downward, or upward for an opposed axis. It does nothing
 * until measure has built the rows.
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
import java.util.Map;

class HorizontalLabelLayout extends AxisLabelLayout {
    HorizontalLabelLayout(ChartAxis axis) {
        super(axis);
    }

    /**
     * Creates a single row, so the measured height is that of the tallest label. measure calls
     * this only when labels exist, which the edge handling needs because it reads index 0
     * directly.
     */
    protected void calcBounds(float maxAxisLength) {
        mRectByRowsAndCols = new ArrayList<HashMap<Integer, RectF>>();
        HashMap<Integer, RectF> rectByCols = new LinkedHashMap<Integer, RectF>();
        mRectByRowsAndCols.add(rectByCols);
        RectF currentBounds;
        ArrayList<ChartAxis.ChartAxisLabel> labels = mAxis.mVisibleLabels;
        int count = labels.size();
        for (int index = 0; index < count; ++index) {
            ChartAxis.ChartAxisLabel label = labels.get(index);
            // Centers each label on its axis coefficient times the length, shifted by half the
            // margin difference. Coefficient 0.5, length 400, width 60 and equal margins give a
            // left edge of 170.
            float pos = mAxis.valueToCoefficient(label.position) * maxAxisLength - mComputedSize.get(index).mWidth / 2 - (marginLeft - marginRight) / 2;
            currentBounds = new RectF(pos, 0, pos + mComputedSize.get(index).mWidth, mComputedSize.get(index).mHeight);
            rectByCols.put(index, currentBounds);
        }
        // Shift pins an overflowing first label at 0 and moves an overflowing last label so its
        // right edge meets the axis length. With one label, both checks act on the same rectangle.
        if (mAxis.mEdgeLabelsDrawingMode == EdgeLabelsDrawingMode.Shift) {
            int firstLabelIndex = 0;
            int lastLabelIndex = labels.size() - 1;
            if (rectByCols.get(firstLabelIndex).left < 0) {
                rectByCols.get(firstLabelIndex).set(0, 0, mComputedSize.get(firstLabelIndex).mWidth, mComputedSize.get(firstLabelIndex).mHeight);
            }
            if (rectByCols.get(lastLabelIndex).right > maxAxisLength) {
                float x = maxAxisLength - mComputedSize.get(lastLabelIndex).mWidth;
                rectByCols.get(lastLabelIndex).set(x, 0, x + mComputedSize.get(lastLabelIndex).mWidth, mComputedSize.get(lastLabelIndex).mHeight);
            }
        } else if (mAxis.mEdgeLabelsDrawingMode == EdgeLabelsDrawingMode.Hide) {
            int firstLabelIndex = 0;
            int lastLabelIndex = labels.size() - 1;
            if (rectByCols.get(firstLabelIndex).left < 0) {
                rectByCols.get(firstLabelIndex).set(0, 0, 0, 0);
                labels.get(firstLabelIndex).isVisible = false;
            }
            if (rectByCols.get(lastLabelIndex).right > maxAxisLength) {
                rectByCols.get(lastLabelIndex).set(0, 0, 0, 0);
                labels.get(lastLabelIndex).isVisible = false;
            }
        }
    }

    @Override
    protected float layoutElements() {
        // The total is the sum of each row's tallest rectangle.
        super.layoutElements();
        float totalHeight = 0;
        for (HashMap<Integer, RectF> row : mRectByRowsAndCols) {
            float maxHeight = 0;
            for (Map.Entry<Integer, RectF> col : row.entrySet()) {
                float height = col.getValue().height();
                if (height > maxHeight) {
                    maxHeight = height;
                }
            }
            totalHeight += maxHeight;
        }
        return totalHeight;
    }

    @Override
    Size measure(Size availableSize) {
        Size desiredSize;
        if (mAxis != null && mAxis.mVisibleLabels.size() > 0) {
            super.measure(availableSize);
            // The usable length leaves out the plot offset at both ends, so positions are relative
            // to the plot start and onDraw adds the offset back.
            calcBounds(availableSize.mWidth - 2*mAxis.mActualPlotOffset);
            // The summed height is then raised to at least the axis's labelExtent.
            float height = layoutElements();
            //as height is calculated as a sum of heights of labels in each row - the width is returned as availableSize.mWidth

            height = Math.max(height, mAxis.labelExtent);
            desiredSize = new Size(availableSize.mWidth, height);
        } else {
            // Without labels the layout takes no height.
            desiredSize =new Size(availableSize.mWidth, 0);
        }
        return desiredSize;
    }

    @Override
    protected void onDraw(Canvas canvas, Size size) {
        // Rows exist only after measure has run with labels.
        if (mRectByRowsAndCols == null) {
            return;
        }

        float startX, startY;
        boolean isOpposedPosition = isOpposed();
        // Rows grow away from the plot: down from 0 normally, or up from the full height when
        // opposed.
        float rowY = isOpposedPosition ? size.mHeight : 0;
        ChartLabelStyle labelStyle = mAxis.mLabelStyle;
        float plotOffset = mAxis.mActualPlotOffset;
        // The remainder keeps the sign, so the angle stays between -360 and 360.
        float rotate = mAxis.labelRotationAngle % 360;
        Paint textPaint = labelStyle.getTextPaint();
        Rect textBounds = new Rect();
        for (HashMap<Integer, RectF> row : mRectByRowsAndCols) {
            float maxHeight = 0;
            for (Map.Entry<Integer, RectF> col : row.entrySet()) {
                int labelIndex = col.getKey();
                ChartAxis.ChartAxisLabel label = mAxis.mVisibleLabels.get(labelIndex);

                if (!label.isVisible) {
                    continue;
                }

                Size desiredSize = mDesiredSize.get(labelIndex);
                Size computedSize = mComputedSize.get(labelIndex);
                // Centers a box of the desired width on the computed rectangle: left 170, computed
                // 60 and desired 80 give 160 before the plot offset.
                startX = col.getValue().left + plotOffset - desiredSize.mWidth / 2 + computedSize.mWidth / 2;
                float boxStartX = startX;
                // An opposed row puts the label above rowY, because opposed rows stack upward.
                startY = rowY - (isOpposedPosition ? computedSize.mHeight : 0);

                float boxStartY = startY;
                float boxHeight = computedSize.mHeight;

                String text = label.labelContent.toString();
                textPaint.getTextBounds(text, 0, text.length(), textBounds);

                startX += marginLeft;
                // Moves from the box top down to the text baseline: the bounds height minus the
                // part below the baseline.
                startY += marginTop + textBounds.height() - textBounds.bottom;

                float rotX = startX;
                float rotY = startY;

                if (mNeedToRotate) {
                    // At a half turn the origin, box and pivot all move to the text's right end
                    // and up by its height, so the upside-down text stays over its slot.
                    if (Math.abs(rotate) == 180) {
                        rotX = startX + textBounds.width();
                        rotY = startY - textBounds.height();
                        startX += textBounds.width();
                        startY -= textBounds.height();
                        boxStartX += textBounds.width();
                        boxStartY -= textBounds.height();
                    } else if ((this.mAxis.isOpposedPosition() || this.mAxis.getLabelStyle().labelsPosition != AxisElementPosition.Inside) && (!this.mAxis.isOpposedPosition() || this.mAxis.getLabelStyle().labelsPosition != AxisElementPosition.Outside)) {
                        // Pivots at the text's center. Angles in (0,180) and (-360,-180) are the
                        // same turns and shift the origin half a width right, and the rest shift
                        // it left.
                        rotX = startX + textBounds.width() / 2;
                        rotY = startY - textBounds.height() / 2;

                        if ((rotate > 0 && rotate < 180) || (rotate < -180 && rotate > -360)) {
                            startX += textBounds.width() / 2;
                            boxStartX += textBounds.width() / 2;
                        } else {
                            startX -= textBounds.width() / 2;
                            boxStartX -= textBounds.width() / 2;
                        }
                    } else {
                        // Drops the label by the gap between computed and desired heights and
                        // pivots at its bottom middle. It then shifts the opposite way
                        // horizontally and down by half the text height.
                        startY = startY + computedSize.mHeight - desiredSize.mHeight;
                        boxStartY = boxStartY + computedSize.mHeight - desiredSize.mHeight;

                        rotX = startX + textBounds.width() / 2;
                        rotY = startY;

                        if ((rotate > 0 && rotate < 180) || (rotate < -180 && rotate > -360)) {
                            startX -= textBounds.width() / 2;
                            boxStartX -= textBounds.width() / 2;
                        } else {
                            startX += textBounds.width() / 2;
                            boxStartX += textBounds.width() / 2;
                        }
                        startY += textBounds.height() / 2;
                        boxStartY += textBounds.height() / 2;
                    }
                }

                // save and restore keep this label's rotation from affecting the next one.
                canvas.save();
                canvas.rotate(rotate, rotX, rotY);
                // The background is drawn first so the text lands on top.
                if (labelStyle.canDraw()) {
                    drawLabelBackground(canvas, boxStartX, boxStartY, desiredSize);
                }

                canvas.drawText(text, startX, startY, textPaint);
                canvas.restore();

                // The row height uses the unrotated computed height.
                if (boxHeight > maxHeight) {
                    maxHeight = boxHeight;
                }

            }
            // Moves the next row past this row's tallest label, in the stacking direction.
            if (isOpposedPosition) {
                rowY -= maxHeight;
            } else {
                rowY += maxHeight;
            }
        }
    }
}
