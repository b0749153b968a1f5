/*
 * Draws the two range thumbs, shades the content outside the selected range, and keeps the
 * navigator's view range in step with the thumbs. initializeSlider maps the range start and end
 * dates linearly onto the minor renderer's available width and builds the thumb rectangles. It
 * must run before onDraw, which dereferences those rectangles. Each onDraw turns the thumb
 * positions back into dates, stores them in the navigator, may raise the range-changed listener,
 * and draws tooltips.
 */
package com.evdevex.rangenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.rangenavigator.enums.TooltipDisplayMode;

import java.util.Calendar;
import java.util.Date;

class ThumbRenderer extends View {
    /**
     * Created with no arguments, the Handler binds to the looper of the thread that constructs
     * this view, so hideTooltip runs on that thread.
     */
    Handler handler = new Handler();
    SfDateTimeRangeNavigator mDateTimeRangeNavigator;
    LabelsRenderer mMajorLabelsRenderer, mMinorLabelsRenderer;
    RectF mLeftThumb, mRightThumb;
    GridLinesRenderer mGridLinesRenderer;
    /**
     * Starts false, so the first draw shows no tooltips. onDraw sets it true at its end, so later
     * draws show them until hideTooltip clears it.
     */
    boolean canDrawTooltip;
    Runnable hideTooltip = new Runnable() {
        @Override
        public void run() {
            canDrawTooltip = false;
            invalidate();
        }
    };
    /**
     * These are NaN until initializeSlider runs; afterwards they are x offsets on the scale of the
     * minor renderer's available width.
     */
    double mLeftThumbPosition = Double.NaN, mRightThumbPosition = Double.NaN;
    Path mLeftThumbStrokePath = new Path(), mRightThumbStrokePath = new Path();

    public ThumbRenderer(Context context) {
        super(context);
    }

    public ThumbRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inverts the mapping in initializeSlider: the date is minimum plus x times the millisecond
     * span over the available width, truncated to a whole millisecond. With minimum 0, maximum
     * 1000 and width 200, x 50 gives 250.
     */
    private Date getDate(double xPosition) {
        Calendar calendar = Calendar.getInstance();
        double minimum = mDateTimeRangeNavigator.mMinimum.getTime();
        double xValue = xPosition * (mDateTimeRangeNavigator.mMaximum.getTime() -
                mDateTimeRangeNavigator.mMinimum.getTime()) / (float) mMinorLabelsRenderer.mAvailableWidth;
        double value = minimum + xValue;
        calendar.setTimeInMillis((long) value);
        return calendar.getTime();
    }

    void initializeSlider() {
        // Scales the offset from minimum by width per millisecond, and the double cast keeps the
        // division fractional. With a span of 1000, width 200 and a start 250 after minimum, the
        // thumb lands at x 50.
        mLeftThumbPosition = (mDateTimeRangeNavigator.mViewRangeStart.getTime() - mDateTimeRangeNavigator.mMinimum.getTime())
                * (mMinorLabelsRenderer.mAvailableWidth / (double) (mDateTimeRangeNavigator.mMaximum.getTime() - mDateTimeRangeNavigator.mMinimum.getTime()));
        mRightThumbPosition = (mDateTimeRangeNavigator.mViewRangeEnd.getTime() - mDateTimeRangeNavigator.mMinimum.getTime())
                * (mMinorLabelsRenderer.mAvailableWidth / (double) (mDateTimeRangeNavigator.mMaximum.getTime() - mDateTimeRangeNavigator.mMinimum.getTime()));
        // Each rectangle is centred horizontally on its position and vertically on the content
        // clip rectangle, sized by its thumb style; position 50 with width 20 spans x 40 to 60.
        mLeftThumb = new RectF((float) mLeftThumbPosition - mDateTimeRangeNavigator.mLeftThumbStyle.mWidth / 2, mDateTimeRangeNavigator.mContentClipRect.centerY() - mDateTimeRangeNavigator.mLeftThumbStyle.mHeight / 2,
                (float) mLeftThumbPosition + mDateTimeRangeNavigator.mLeftThumbStyle.mWidth / 2, mDateTimeRangeNavigator.mContentClipRect.centerY() + mDateTimeRangeNavigator.mLeftThumbStyle.mHeight / 2);
        mRightThumb = new RectF((float) mRightThumbPosition - mDateTimeRangeNavigator.mRightThumbStyle.mWidth / 2,
                mDateTimeRangeNavigator.mContentClipRect.centerY() - mDateTimeRangeNavigator.mRightThumbStyle.mHeight / 2,
                (float) mRightThumbPosition + mDateTimeRangeNavigator.mRightThumbStyle.mWidth / 2, mDateTimeRangeNavigator.mContentClipRect.centerY() + mDateTimeRangeNavigator.mRightThumbStyle.mHeight / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas); // shade the areas outside the selected range
        // The overlays cover two spans: from half the left thumb width to the left thumb's centre,
        // and from the right thumb's centre to the available width less half the right thumb
        // width.
        canvas.drawRect(mDateTimeRangeNavigator.mLeftThumbWidth / 2, mDateTimeRangeNavigator.mContentClipRect.top,
                mLeftThumb.centerX(), mDateTimeRangeNavigator.mContentClipRect.bottom, mDateTimeRangeNavigator.mOverlayPaint);
        canvas.drawRect(mRightThumb.centerX(), mDateTimeRangeNavigator.mContentClipRect.top,
                (float) mMinorLabelsRenderer.mAvailableWidth - mDateTimeRangeNavigator.mRightThumbWidth / 2,
                mDateTimeRangeNavigator.mContentClipRect.bottom, mDateTimeRangeNavigator.mOverlayPaint);
        mDateTimeRangeNavigator.setLeftThumbBounds(mLeftThumb);
        mDateTimeRangeNavigator.setRightThumbBounds(mRightThumb);
        mDateTimeRangeNavigator.drawLeftThumb(canvas, mLeftThumb.centerX(), mDateTimeRangeNavigator.mContentClipRect.top, mLeftThumb.centerX(), mDateTimeRangeNavigator.mContentClipRect.height() + mDateTimeRangeNavigator.mContentClipRect.top);
        mDateTimeRangeNavigator.drawRightThumb(canvas, mRightThumb.centerX(), mDateTimeRangeNavigator.mContentClipRect.top, mRightThumb.centerX(), mDateTimeRangeNavigator.mContentClipRect.height() + mDateTimeRangeNavigator.mContentClipRect.top);
        // set range start and end date from slider position
        mDateTimeRangeNavigator.mViewRangeStart = getDate(mLeftThumbPosition);
        mDateTimeRangeNavigator.mViewRangeEnd = getDate(mRightThumbPosition);
        String leftTooltipContent = mDateTimeRangeNavigator.mToolTipFormat.format(mDateTimeRangeNavigator.mViewRangeStart);
        String rightTooltipContent = mDateTimeRangeNavigator.mToolTipFormat.format(mDateTimeRangeNavigator.mViewRangeEnd);
        // with deferred update enabled, the listener is not raised while the range or a thumb is captured
        if (!(mDateTimeRangeNavigator.mIsDeferredUpdateEnabled && (mDateTimeRangeNavigator.mIsRangeCaptured || mDateTimeRangeNavigator.mIsLeftThumbCaptured || mDateTimeRangeNavigator.mIsRightThumbCaptured)))
            mDateTimeRangeNavigator.raiseOnRangeChangedListener(mDateTimeRangeNavigator.mViewRangeStart, mDateTimeRangeNavigator.mViewRangeEnd);
        if (mDateTimeRangeNavigator.mEnableTooltip && canDrawTooltip) {
            mDateTimeRangeNavigator.drawLeftTooltip(canvas, leftTooltipContent, mLeftThumb.centerX(), mDateTimeRangeNavigator.mContentClipRect.top);
            mDateTimeRangeNavigator.drawRightTooltip(canvas, rightTooltipContent, mRightThumb.centerX(), mDateTimeRangeNavigator.mContentClipRect.top);
            // Removing the pending callback first leaves only one scheduled hide, so in ON_DEMAND
            // mode the tooltips vanish 500 ms after the last draw that showed them.
            if (mDateTimeRangeNavigator.mTooltipDisplayMode == TooltipDisplayMode.ON_DEMAND) {
                handler.removeCallbacks(hideTooltip);
                handler.postDelayed(hideTooltip, 500);
            }
        }
        canDrawTooltip = true;
    }
}
