/*
 * Draws vertical grid lines across the navigator's content area and short tick marks at each
 * label's grid-line x position, for a major and a minor scale. Label positions come from the
 * labelsLayout of two LabelsRenderer objects. The clip rectangle, thumb width, interval list and
 * scale styles come from the shared SfDateTimeRangeNavigator, so all three references must be
 * assigned before the first onDraw. Major ticks sit above the content area and minor ticks sit
 * below it. The minor scale is drawn only when it is visible and the navigator has more than one
 * interval.
 */
package com.evdevex.rangenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

class GridLinesRenderer extends View {
    /**
     * These references are assigned from outside, and onDraw dereferences them without checks.
     */
    LabelsRenderer mMajorScaleLabelsRenderer, mMinorScaleLabelsRenderer;
    SfDateTimeRangeNavigator mDateTimeRangeNavigator;

    private Paint mBorderPaint = new Paint();

    public GridLinesRenderer(Context context) {
        super(context);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public GridLinesRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public GridLinesRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each path is reset before every label, so each drawPath call renders exactly one
        // vertical segment rather than an accumulating set.
        Path majorGridPath = new Path();
        Path minorGridPath = new Path();
        ArrayList<RangeNavigatorLabel> visibleMajorLabels = mMajorScaleLabelsRenderer.labelsLayout.getLabels();
        ArrayList<RangeNavigatorLabel> visibleMinorLabels = mMinorScaleLabelsRenderer.labelsLayout.getLabels();
        // draw grid line for major labels
        ScaleStyle scaleStyle = mDateTimeRangeNavigator.mMajorScaleStyle;
        if (scaleStyle.mVisibility) {
            if (scaleStyle.getShowGridLines()) {
                for (RangeNavigatorLabel label : visibleMajorLabels) {
                    // A grid-line position of exactly 0 is skipped, so no grid line is drawn on
                    // the view's left edge.
                    if (label.getGridLinePosition() != 0) {
                        majorGridPath.reset();
                        majorGridPath.moveTo((float) label.getGridLinePosition(),
                                mDateTimeRangeNavigator.mContentClipRect.top);
                        majorGridPath.lineTo((float) label.getGridLinePosition(),
                                mDateTimeRangeNavigator.mContentClipRect.bottom);
                        canvas.drawPath(majorGridPath, mDateTimeRangeNavigator.mMajorScaleStyle.getGridLinePaint());
                    }
                }
            }
            // Ticks are drawn whenever the major scale is visible, even with grid lines turned
            // off. A label sitting at half the left thumb width gets no tick: with a thumb width
            // of 20, the tick at x 10 is suppressed.
            for (RangeNavigatorLabel label : visibleMajorLabels) {
                if (label.getGridLinePosition() != mDateTimeRangeNavigator.mLeftThumbWidth / 2) {
                    // The tick runs from the top of the view (y 0) down to the top of the content
                    // clip rectangle.
                    canvas.drawLine((float) label.getGridLinePosition(), 0,
                            (float) label.getGridLinePosition(),
                            mDateTimeRangeNavigator.mContentClipRect.top,
                            mDateTimeRangeNavigator.mMajorScaleStyle.getTickLinePaint());
                }
            }
        }
        // draw grid line for minor labels
        if (mDateTimeRangeNavigator.mMinorScaleStyle.mVisibility && mDateTimeRangeNavigator.mIntervals.size() > 1) {
            if (mDateTimeRangeNavigator.mMinorScaleStyle.getShowGridLines()) {
                for (RangeNavigatorLabel label : visibleMinorLabels) {
                    if (label.getGridLinePosition() != 0) {
                        minorGridPath.reset();
                        minorGridPath.moveTo((float) label.getGridLinePosition(),
                                mDateTimeRangeNavigator.mContentClipRect.top);
                        minorGridPath.lineTo((float) label.getGridLinePosition(),
                                mDateTimeRangeNavigator.mContentClipRect.bottom);
                        canvas.drawPath(minorGridPath, mDateTimeRangeNavigator.mMinorScaleStyle.getGridLinePaint());
                    }
                }
            }
            // Minor ticks hang from the content bottom down to the minor renderer's available
            // height, the counterpart of the major ticks above the content.
            for (RangeNavigatorLabel label : visibleMinorLabels) {
                if (label.getGridLinePosition() != mDateTimeRangeNavigator.mLeftThumbWidth / 2) {
                    canvas.drawLine((float) label.getGridLinePosition(),
                            mDateTimeRangeNavigator.mContentClipRect.bottom,
                            (float) label.getGridLinePosition(), (float) mMinorScaleLabelsRenderer.mAvailableHeight,
                            mDateTimeRangeNavigator.mMinorScaleStyle.getTickLinePaint());
                }
            }
        }
    }
}
