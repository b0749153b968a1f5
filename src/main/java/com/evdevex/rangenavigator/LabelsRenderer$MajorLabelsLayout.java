package com.evdevex.rangenavigator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdevex.rangenavigator.enums.DateTimeIntervalType;

import java.util.ArrayList;

/**
 * Builds the major row at a coarser interval than the one the minor row chose. It reads the static
 * LabelsRenderer.minorIntervalType, so the minor row has to be measured first.
 */
class LabelsRenderer$MajorLabelsLayout implements LabelsRenderer$LabelsLayout {
    /**
     * Used to create major labels from the major interval period
     */
    ArrayList labels;
    /**
     * Renderer used to lay out the label bounds
     */
    LabelsRenderer labelsRenderer;
    /**
     * loadLayout passes the same renderer as both owner and labelsRenderer.
     */
    final LabelsRenderer owner;
    /**
     * Bound of major labels layout
     */
    ArrayList labelBounds;

    LabelsRenderer$MajorLabelsLayout(LabelsRenderer owner, LabelsRenderer renderer) {
        this.owner = owner;
        this.labelsRenderer = renderer;
        labels = new ArrayList();
        labelBounds = new ArrayList();
    }

    /**
     * For each minor interval, the major row takes the next coarser interval present in
     * mIntervals, or the minor interval itself when none is present. Formats are tried from 0
     * upward until one fits, and the setter refills labels on each try. Example: a MONTH minor row
     * uses quarter labels when QUARTER is in mIntervals, and year labels when only YEAR is.
     */
    private void calculateMajorInterval() {
        int labelPosition = 0;
        boolean isLoadeable = false;
        Boolean availableLabels;
        switch (LabelsRenderer.minorIntervalType) {
            case YEAR: {
                do {
                    // Nothing is coarser than a year, so a YEAR minor row gets year labels here as
                    // well.
                    availableLabels = owner.setYearInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    labelPosition++;
                } while (!availableLabels);
                break;
            }
            case QUARTER: {
                do {
                    if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                        availableLabels = owner.setYearInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else
                        availableLabels = owner.setQuarterInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    isLoadeable = availableLabels;
                    labelPosition++;
                } while (!isLoadeable);
                break;
            }
            case MONTH:
                do {
                    if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                        availableLabels = owner.setQuarterInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                        availableLabels = owner.setYearInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else
                        availableLabels = owner.setMonthInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    isLoadeable = availableLabels;
                    labelPosition++;
                } while (!isLoadeable);
                break;
            case WEEK:
                do {
                    if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.MONTH)) {
                        availableLabels = owner.setMonthInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                        availableLabels = owner.setQuarterInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                        availableLabels = owner.setYearInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else
                        availableLabels = owner.setWeekInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    isLoadeable = availableLabels;
                    labelPosition++;
                } while (!isLoadeable);
                break;
            case DAY: {
                do {
                    if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.WEEK)) {
                        availableLabels = owner.setWeekInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.MONTH)) {
                        availableLabels = owner.setMonthInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                        availableLabels = owner.setQuarterInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                        availableLabels = owner.setYearInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else
                        availableLabels = owner.setDayInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    isLoadeable = availableLabels;
                    labelPosition++;
                } while (!isLoadeable);
                break;
            }
            case HOUR: {
                do {
                    if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.DAY)) {
                        availableLabels = owner.setDayInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.WEEK)) {
                        availableLabels = owner.setWeekInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.MONTH)) {
                        availableLabels = owner.setMonthInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                        availableLabels = owner.setQuarterInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                        availableLabels = owner.setYearInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    } else
                        availableLabels = owner.setHourInterval(labelPosition, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                    isLoadeable = availableLabels;
                    labelPosition++;
                } while (!isLoadeable);
            }
        }
    }

    @Override
    public ArrayList getLabels() {
        return labels;
    }

    @Override
    public float measure(int width, int height) {
        if (owner.mDateTimeRangeNavigator.mMajorScaleStyle.mVisibility) {
            // Labels are rebuilt only when the size differs from the previous pass. onLayout
            // resets the remembered size to force a rebuild.
            if (owner.preHeight != height || owner.preWidth != width) {
                // Skipped while no minor interval has been chosen, which also keeps null out of
                // the switch in calculateMajorInterval. The row then keeps its earlier labels and
                // height.
                if (LabelsRenderer.minorIntervalType != null) {
                    ScaleStyle scaleStyle = labelsRenderer.mDateTimeRangeNavigator.mMajorScaleStyle;
                    owner.preHeight = height;
                    owner.preWidth = width;
                    calculateMajorInterval();
                    // Listeners see the labels before bounds and height are computed, so both are
                    // based on the list as it stands after the listeners return.
                    owner.mDateTimeRangeNavigator.raiseOnMajorScaleLabelsCreateListener(labels);
                    labelsRenderer.insertLabelRect(labels, labelBounds, scaleStyle);
                    owner.maximumLabelHeight = owner.getMaximumHeight(labels, scaleStyle);
                }
            }
            // When nothing was rebuilt, the height from the last pass is returned.
            return owner.maximumLabelHeight;
        }
        // A hidden major row takes no height.
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < labels.size(); i++) {
            if (((RangeNavigatorLabel) getLabels().get(i)).isVisible()) {
                Paint scaleLabelBackgroundPaint;
                Paint scaleLabelStrokePaint;
                double scaleLabelStrokeWidth;
                Paint scaleLabelPaint;
                float mRangeLabelMarginLeft;
                float mRangeLabelMarginTop;
                float mRangeLabelMarginRight;
                // A label counts as selected when its rectangle overlaps the span between the
                // thumbs at all. Example: bounds 100 to 200 with thumbs at 180 and 400 select it.
                if (((RectF) labelBounds.get(i)).right > (float) owner.mThumbRenderer.mLeftThumbPosition && ((RectF) labelBounds.get(i)).left < (float) owner.mThumbRenderer.mRightThumbPosition) {
                    scaleLabelBackgroundPaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelBackgroundPaint();
                    scaleLabelStrokePaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelStrokePaint();
                    scaleLabelStrokeWidth = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelStrokeWidth();
                    scaleLabelPaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelTextPaint();
                    mRangeLabelMarginLeft = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelMarginLeft();
                    mRangeLabelMarginTop = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelMarginTop();
                    mRangeLabelMarginRight = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelMarginRight();
                } else {
                    scaleLabelBackgroundPaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelBackgroundPaint();
                    scaleLabelStrokePaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelStrokePaint();
                    scaleLabelStrokeWidth = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelStrokeWidth();
                    scaleLabelPaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelTextPaint();
                    mRangeLabelMarginLeft = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelMarginLeft();
                    mRangeLabelMarginTop = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelMarginTop();
                    mRangeLabelMarginRight = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelMarginRight();
                }
                owner.drawLabelBackground(canvas, (RectF) labelBounds.get(i), scaleLabelBackgroundPaint, scaleLabelStrokePaint, scaleLabelStrokeWidth);
                // Alignment comes from the style's normal setting in both states; only paints,
                // stroke and margins switch.
                owner.drawLabelText(canvas, ((RangeNavigatorLabel) getLabels().get(i)).getLabelContent().toString(), (RectF) labelBounds.get(i), scaleLabelPaint, owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelAlignment(), mRangeLabelMarginLeft, mRangeLabelMarginTop, mRangeLabelMarginRight);
            }
        }
    }
}
