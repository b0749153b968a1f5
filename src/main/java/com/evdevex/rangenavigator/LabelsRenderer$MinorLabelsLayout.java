package com.evdevex.rangenavigator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdevex.rangenavigator.enums.DateTimeIntervalType;

import java.util.ArrayList;

/**
 * Picks the minor row's interval from mIntervals, walking from YEAR toward HOUR. The choice is
 * recorded in the static LabelsRenderer.minorIntervalType, which the major row reads.
 */
class LabelsRenderer$MinorLabelsLayout implements LabelsRenderer$LabelsLayout {
    final LabelsRenderer owner;
    /**
     * Used to create minor labels from the minor interval period
     */
    ArrayList labels;

    /**
     * Labels of the interval chosen for the minor scale
     */
    ArrayList labelsStorage;

    /**
     * Renderer used to lay out the label bounds
     */

    LabelsRenderer labelsRenderer;
    /**
     * Bound of minor labels layout
     */
    ArrayList labelBounds;

    LabelsRenderer$MinorLabelsLayout(LabelsRenderer owner, LabelsRenderer renderer) {
        this.owner = owner;
        this.labelsRenderer = renderer;
        labels = new ArrayList();
        // labels is scratch space cleared by every setter call. labelsStorage keeps a copy of the
        // accepted set and is what gets drawn and reported.
        labelsStorage = new ArrayList();
        labelBounds = new ArrayList();
    }

    /**
     * Intervals absent from mIntervals are skipped. The search moves to a finer interval only
     * while the current one fits with its fullest format 0. It stops at the first interval that
     * needs a shorter format, keeping that one, or that fits in no format, keeping the previous
     * result. Example: YEAR and QUARTER fit at format 0 and MONTH fits only at format 2, so months
     * at format 2 are used; if MONTH fits in no format, quarters remain. isLoadeable marks a fit
     * after format 0, and isTempLoading false ends the search.
     */
    private void calculateMinorInterval() {
        boolean isLoadeable = false;
        boolean isTempLoading = true;
        Boolean availableLabels;
        if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
            // Format 0 always returns true or false, never null, so it can be unboxed directly.
            availableLabels = owner.setYearInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
            if (!availableLabels) {
                int i = 1;
                while (true) {
                    availableLabels = owner.setYearInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                    if (availableLabels != null && availableLabels) {
                        isLoadeable = true;
                        isTempLoading = false;
                        break;
                    }
                    if (availableLabels == null) {
                        isTempLoading = false;
                        break;
                    }
                    i++;
                }
            }
            // A fit at format 0 is stored here too. Because isLoadeable stays false, the search
            // goes on to the next finer interval, which may replace it.
            if ((availableLabels != null && availableLabels) || isLoadeable) {
                labelsStorage = new ArrayList(labels);
                LabelsRenderer.minorIntervalType = DateTimeIntervalType.YEAR;
            }
        }
        if (!isLoadeable && isTempLoading) {
            if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                availableLabels = owner.setQuarterInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                if (!availableLabels) {
                    int i = 1;
                    while (true) {
                        availableLabels = owner.setQuarterInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                        if (availableLabels != null && availableLabels) {
                            isLoadeable = true;
                            isTempLoading = false;
                            break;
                        }
                        if (availableLabels == null) {
                            isTempLoading = false;
                            break;
                        }
                        i++;
                    }
                }
                if ((availableLabels != null && availableLabels) || isLoadeable) {
                    labelsStorage = new ArrayList(labels);
                    LabelsRenderer.minorIntervalType = DateTimeIntervalType.QUARTER;
                }
            }
        }
        if (!isLoadeable && isTempLoading) {
            if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.MONTH)) {
                availableLabels = owner.setMonthInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                if (!availableLabels) {
                    int i = 1;
                    while (true) {
                        availableLabels = owner.setMonthInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                        if (availableLabels != null && availableLabels) {
                            isLoadeable = true;
                            isTempLoading = false;
                            break;
                        }
                        if (availableLabels == null) {
                            isTempLoading = false;
                            break;
                        }
                        i++;
                    }
                }
                if ((availableLabels != null && availableLabels) || isLoadeable) {
                    labelsStorage = new ArrayList(labels);
                    LabelsRenderer.minorIntervalType = DateTimeIntervalType.MONTH;
                }
            }
        }
        if (!isLoadeable && isTempLoading) {
            if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.WEEK)) {
                availableLabels = owner.setWeekInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                if (!availableLabels) {
                    int i = 1;
                    while (true) {
                        availableLabels = owner.setWeekInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                        if (availableLabels != null && availableLabels) {
                            isLoadeable = true;
                            isTempLoading = false;
                            break;
                        }
                        if (availableLabels == null) {
                            isTempLoading = false;
                            break;
                        }
                        i++;
                    }
                }
                if ((availableLabels != null && availableLabels) || isLoadeable) {
                    labelsStorage = new ArrayList(labels);
                    LabelsRenderer.minorIntervalType = DateTimeIntervalType.WEEK;
                }
            }
        }
        if (!isLoadeable && isTempLoading) {
            if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.DAY)) {
                availableLabels = owner.setDayInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                if (!availableLabels) {
                    int i = 1;
                    while (true) {
                        availableLabels = owner.setDayInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                        if (availableLabels != null && availableLabels) {
                            isLoadeable = true;
                            isTempLoading = false;
                            break;
                        }
                        if (availableLabels == null) {
                            isTempLoading = false;
                            break;
                        }
                        i++;
                    }
                }
                if ((availableLabels != null && availableLabels) || isLoadeable) {
                    labelsStorage = new ArrayList(labels);
                    LabelsRenderer.minorIntervalType = DateTimeIntervalType.DAY;
                }
            }
        }
        // HOUR is the finest interval, so the loop only runs until a format fits or the setter
        // returns null.
        if (!isLoadeable && isTempLoading) {
            if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.HOUR)) {
                availableLabels = owner.setHourInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                if (!availableLabels) {
                    int i = 1;
                    do {
                        availableLabels = owner.setHourInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                        if (availableLabels != null && availableLabels) {
                            isLoadeable = true;
                            break;
                        }
                        if (availableLabels != null && !availableLabels)
                            i++;
                    } while (availableLabels != null);
                }
                if ((availableLabels != null && availableLabels) || isLoadeable) {
                    labelsStorage = new ArrayList(labels);
                    LabelsRenderer.minorIntervalType = DateTimeIntervalType.HOUR;
                }
            }
        }
    }

    @Override
    public ArrayList getLabels() {
        return labelsStorage;
    }

    @Override
    public float measure(int width, int height) {
        // The minor row appears only when its style is visible and more than one interval is
        // configured.
        if (owner.mDateTimeRangeNavigator.mMinorScaleStyle.mVisibility && owner.mDateTimeRangeNavigator.mIntervals.size() > 1) {
            if (owner.preHeight != height || owner.preWidth != width) {
                ScaleStyle scaleStyle = labelsRenderer.mDateTimeRangeNavigator.mMinorScaleStyle;
                owner.preHeight = height;
                owner.preWidth = width;
                calculateMinorInterval();
                // Listeners get the stored copy, the same list that is drawn.
                owner.mDateTimeRangeNavigator.raiseOnMinorScaleLabelsCreateListener(labelsStorage);
                labelsRenderer.insertLabelRect(labelsStorage, labelBounds, scaleStyle);
                owner.maximumLabelHeight = owner.getMaximumHeight(labelsStorage, scaleStyle);
            }
            return owner.maximumLabelHeight;
        } else {
            // With the row hidden the interval is still chosen so minorIntervalType is set, but
            // only when both width and height differ from the previous pass. The remembered size
            // is not updated here, and the row takes no height.
            if (owner.preHeight != height && owner.preWidth != width) {
                calculateMinorInterval();
            }
        }
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // labelBounds was built from labelsStorage, so both have the same length and index i
        // refers to the same label.
        for (int i = 0; i < labelBounds.size(); i++) {
            if (((RangeNavigatorLabel) getLabels().get(i)).isVisible()) {
                Paint scaleLabelBackgroundPaint;
                Paint scaleLabelStrokePaint;
                double scaleLabelStrokeWidth;
                Paint scaleLabelPaint;
                float mRangeLabelMarginLeft;
                float mRangeLabelMarginTop;
                float mRangeLabelMarginRight;
                // Same overlap rule as the major row: any overlap with the span between the thumbs
                // selects the label.
                if (((RectF) labelBounds.get(i)).right > (float) owner.mThumbRenderer.mLeftThumbPosition && ((RectF) labelBounds.get(i)).left < (float) owner.mThumbRenderer.mRightThumbPosition) {
                    scaleLabelBackgroundPaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelBackgroundPaint();
                    scaleLabelStrokePaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelStrokePaint();
                    scaleLabelStrokeWidth = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelStrokeWidth();
                    scaleLabelPaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelTextPaint();
                    mRangeLabelMarginLeft = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelMarginLeft();
                    mRangeLabelMarginTop = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelMarginTop();
                    mRangeLabelMarginRight = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelMarginRight();
                } else {
                    scaleLabelBackgroundPaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelBackgroundPaint();
                    scaleLabelStrokePaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelStrokePaint();
                    scaleLabelStrokeWidth = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelStrokeWidth();
                    scaleLabelPaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelTextPaint();
                    mRangeLabelMarginLeft = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelMarginLeft();
                    mRangeLabelMarginTop = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelMarginTop();
                    mRangeLabelMarginRight = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelMarginRight();
                }
                owner.drawLabelBackground(canvas, (RectF) labelBounds.get(i), scaleLabelBackgroundPaint, scaleLabelStrokePaint, scaleLabelStrokeWidth);
                owner.drawLabelText(canvas, ((RangeNavigatorLabel) getLabels().get(i)).getLabelContent().toString(), (RectF) labelBounds.get(i), scaleLabelPaint, owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelAlignment(), mRangeLabelMarginLeft, mRangeLabelMarginTop, mRangeLabelMarginRight);
            }
        }
    }
}
