/*
 * Implements a date/time range selector as a FrameLayout that inflates a layout holding a content
 * view, two scale label renderers, a grid-line renderer and a thumb renderer, and wires them to
 * each other and to itself. Dates become x positions through valueToCoefficient and valueToPoint,
 * scaled by the minor label renderer's available width. Setters store a value and call
 * scheduleUpdate, which requests layout of this view and of each renderer once, until onMeasure
 * clears the flag. onMeasure puts minimum and maximum, and the view range, in order; measure then
 * clamps the view range and computes the content clip rectangle. onTouchEvent turns drags and taps
 * into thumb positions on the thumb renderer and reports the view range to the listener 500 ms
 * after the last move.
 */
package com.evdevex.rangenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evdevex.charts.DateTimeAxis;
import com.evdevex.charts.NumericalAxis;
import com.evdevex.charts.R;
import com.evdevex.charts.SfChart;
import com.evdevex.rangenavigator.enums.DateTimeIntervalType;
import com.evdevex.rangenavigator.enums.ScalePosition;
import com.evdevex.rangenavigator.enums.TooltipDisplayMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;

/**
 * Date/time range selector that shows a content view (a chart by default) with
 * major and minor scale labels and two draggable thumbs bounding the selected range.
 */
public class SfDateTimeRangeNavigator extends FrameLayout {

    /**
     * Area of the content between the labels, set in measure; thumb lines span its height, a range
     * drag starts only inside its vertical band, and tap handling compares against its top and
     * bottom.
     */
    RectF mContentClipRect;
    /**
     * Defaults to every DateTimeIntervalType value; a tap on the minor scale selects a segment
     * only when this holds more than one.
     */
    EnumSet mIntervals;
    Date mMaximum;
    Date mMinimum;
    Date mViewRangeEnd;
    Date mViewRangeStart;
    /**
     * mIsRangeCaptured is set by a press between the thumb centres inside the clip band, and makes
     * moves shift both thumbs together.
     */
    boolean mIsRangeCaptured, mIsDeferredUpdateEnabled = true, mEnableTooltip = true;
    boolean mIsLeftThumbCaptured;
    boolean mIsRightThumbCaptured;
    // Set on a press that caught a thumb while the thumbs are stacked; the first move chooses the thumb
    private boolean mIsThumbChoicePending;
    TooltipDisplayMode mTooltipDisplayMode = TooltipDisplayMode.ON_DEMAND;
    LabelsRenderer majorScaleLabelsRenderer;
    LabelsRenderer minorScaleLabelsRenderer;
    SimpleDateFormat mToolTipFormat;
    Paint mOverlayPaint;
    View rangeNavigatorRootView;
    RelativeLayout rootLayout;
    FrameLayout contentLayout;
    float mLeftThumbWidth, mRightThumbWidth;
    ThumbStyle mLeftThumbStyle;
    ThumbStyle mRightThumbStyle;
    TooltipStyle mLeftTooltipStyle;
    TooltipStyle mRightTooltipStyle;
    /**
     * Created on the thread that constructs the view and used only to delay and debounce the
     * range-changed callback.
     */
    Handler handler = new Handler();
    private float mDeltaX;
    private float mPrevX;
    private float mPositionY;
    /**
     * True from the first scheduleUpdate until the next onMeasure, so several setter calls between
     * layouts request layout only once.
     */
    private boolean mIsScheduled;
    /**
     * Touch x in the thumb coordinate space: the raw x minus the left padding of rootLayout and of
     * this view.
     */
    private float mPositionX;
    private View mRangeNavigatorContent;
    /**
     * Press hit area for the left thumb, stored by setLeftThumbBounds; it has to be set before the
     * first press, since ACTION_DOWN reads it directly.
     */
    private RectF leftRect;
    private float mDownXPosition;
    private float mDownYPosition;
    private RectF rightRect;
    /**
     * Box of the last left tooltip drawn; the right tooltip reads it to avoid overlap, so the left
     * tooltip has to be drawn before the right one in a pass.
     */
    private RectF mLeftToolTip;
    private ThumbRenderer mThumbRenderer;
    private GridLinesRenderer mGridLinesRenderer;
    ScaleStyle mMajorScaleStyle;
    ScaleStyle mMinorScaleStyle;
    /**
     * Static, so it is shared by every instance; init sets it from the display metrics and it
     * scales the 3.5 corner radii to pixels.
     */
    static float DENSITY = -1.0f;
    private OnRangeChangedListener mOnRangeChangedListener;
    private OnMajorScaleLabelsCreateListener mOnMajorScaleLabelsCreateListener;
    private OnMinorScaleLabelsCreateListener mOnMinorScaleLabelsCreateListener;

    public SfDateTimeRangeNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SfDateTimeRangeNavigator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Posted by ACTION_MOVE with a 500 ms delay after removing any pending copy, so the listener
     * fires once, 500 ms after the last move, with whatever the view range fields hold then.
     */
    Runnable updateRangeNavigator = new Runnable() {
        @Override
        public void run() {
            raiseOnRangeChangedListener(mViewRangeStart, mViewRangeEnd);
        }
    };

    /**
     * Draws a vertical line at the thumb centre from the clip top to the clip bottom, then the
     * rounded thumb, then two grip lines; for a thumb from x 0 to 20 and 50 high, the grips sit at
     * x 5 and 15 and span the middle 30 px.
     */
    private void drawSlider(Canvas canvas, RectF thumbRect, Path path, ThumbStyle thumbStyle) {

        path.reset();
        path.moveTo(thumbRect.centerX(), mContentClipRect.top);
        path.lineTo(thumbRect.centerX(), mContentClipRect.bottom);
        canvas.drawPath(path, thumbStyle.getLinePaint());

        canvas.drawRoundRect(thumbRect, 3.5f * DENSITY, 3.5f * DENSITY, thumbStyle.getBackgroundPaint());
        // The outline is drawn only for a positive stroke width; the grip lines below use the same
        // stroke paint either way.
        if (thumbStyle.getStrokePaint().getStrokeWidth() > 0) {
            canvas.drawRoundRect(thumbRect, 3.5f * DENSITY, 3.5f * DENSITY, thumbStyle.getStrokePaint());
        }

        final float leftLine = (thumbRect.left + thumbRect.centerX()) * 0.5f;
        final float top = thumbRect.top + (thumbRect.height() * 0.2f);
        final float rightLine = (thumbRect.right + thumbRect.centerX()) * 0.5f;
        final float bottom = thumbRect.bottom - (thumbRect.height() * 0.2f);

        canvas.drawLine(leftLine, top, leftLine, bottom, thumbStyle.getStrokePaint());
        canvas.drawLine(rightLine, top, rightLine, bottom, thumbStyle.getStrokePaint());
    }

    /**
     * Sizes the box as the text bounds plus the style margins, places it beside the thumb with a
     * 10 px gap and draws a pointer toward (x, y); thumb is 0 for the left tooltip and 1 for the
     * right.
     */
    private void drawToolTip(Canvas canvas, String tooltipText, TooltipStyle tooltipStyle,
                             float x, float y, int thumb) {

        float left = tooltipStyle.getMarginLeft();
        float top = tooltipStyle.getMarginTop();
        float right = tooltipStyle.getMarginRight();
        float bottom = tooltipStyle.getMarginBottom();

        Rect rectangle = new Rect();
        tooltipStyle.getLabelTextPaint().getTextBounds(tooltipText, 0, tooltipText.length(), rectangle);

        int tooltipWidth = rectangle.width();
        int tooltipHeight = rectangle.height();
        float totalLeft, totalTop;

        // dir 0: tooltip sits left of the thumb, 1: right of it
        int dir;
        // The left tooltip goes left of the thumb when it fits; with text 60 wide, margins of 5
        // and x 50, 50 is not above 80, so it goes right at x 60.
        if (thumb == 0) {
            if (x > (tooltipWidth + left + right + 10)) {
                totalLeft = x - tooltipWidth - (left + right) - 10;
                dir = 0;
            } else {
                totalLeft = x + 10;
                dir = 1;
            }
        } else {
            // The right tooltip goes right of the thumb unless its box would pass the available
            // width, in which case it flips to the left.
            if (x > (minorScaleLabelsRenderer.mAvailableWidth - tooltipWidth - (left + right) - 10)) {
                totalLeft = x - tooltipWidth - (left + right) - 10;
                dir = 0;
            } else {
                totalLeft = x + 10;
                dir = 1;
            }

            // If the right box reaches the left box horizontally and overlaps it vertically, it
            // moves down to 5 px below the left box.
            if (mLeftToolTip.right >= totalLeft && mLeftToolTip.bottom > y &&
                    mLeftToolTip.top < (y + tooltipHeight + top + bottom)) {
                y = mLeftToolTip.bottom + 5;
            }
        }
        totalTop = y;

        final RectF totalRect = new RectF(totalLeft, totalTop,
                totalLeft + tooltipWidth + left + right,
                totalTop + tooltipHeight + top + bottom);

        // Only the left box is kept, for the overlap test of the right tooltip that follows.
        if (thumb == 0) {
            mLeftToolTip = totalRect;
        }

        // Since totalTop equals y, the pointer runs from the box's top corner nearest the thumb to
        // the thumb x at the box top.
        if (dir == 0) {
            drawTooltipBackground(canvas, totalRect, tooltipStyle.getLabelBackgroundPaint(),
                    x, y, totalRect.right - 10, totalRect.top, totalRect.right,
                    totalRect.top + 10, tooltipStyle.getLabelStrokePaint(), Path.Direction.CW);
        } else {
            drawTooltipBackground(canvas, totalRect, tooltipStyle.getLabelBackgroundPaint(),
                    x, y, totalRect.left + 10, totalRect.top, totalRect.left,
                    totalRect.top + 10, tooltipStyle.getLabelStrokePaint(), Path.Direction.CCW);
        }

        // The text starts at the left margin and its baseline sits at the bottom margin inside the
        // box.
        canvas.drawText(tooltipText, totalRect.left + left,
                totalRect.bottom - bottom, tooltipStyle.getLabelTextPaint());
    }

    /**
     * Builds one path of the rounded box plus the triangle (x1, y1), (x, y), (x2, y2); it is drawn
     * with the stroke paint first and the background paint second, so the background lies on top.
     */
    private void drawTooltipBackground(Canvas canvas, RectF rect, Paint paint, float x, float y,
                                       float x1, float y1, float x2, float y2, Paint strokePaint, Path.Direction dir) {
        Path path = new Path();
        path.reset();

        path.addRoundRect(rect, 3.5f * DENSITY, 3.5f * DENSITY, dir);
        path.moveTo(x1, y1);
        path.lineTo(x, y);
        path.lineTo(x2, y2);
        path.lineTo(x1, y1);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, paint);
    }

    /**
     * Inflates the layout, finds the renderers and cross-links them and the style objects before
     * any layout or drawing, since the renderers and styles reach one another only through these
     * fields.
     */
    private void init() {
        DENSITY = getContext().getResources().getDisplayMetrics().density;
        // With attachToRoot true the inflater returns this view itself, so rangeNavigatorRootView
        // is this navigator and its padding is this view's padding.
        rangeNavigatorRootView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.range_navigator_layout,
                this, true);

        rootLayout = (RelativeLayout) rangeNavigatorRootView.findViewById(R.id.rootLayout);

        ((ViewGroup) rangeNavigatorRootView).setClipToPadding(false);
        ((ViewGroup) rangeNavigatorRootView).setClipChildren(false);

        contentLayout = (FrameLayout) rangeNavigatorRootView.findViewById(R.id.content);

        // bringToFront is called on major labels, minor labels, grid lines, then thumbs, so the
        // thumbs end on top of the others.
        majorScaleLabelsRenderer = (LabelsRenderer) rangeNavigatorRootView.findViewById(R.id.top_labels);
        majorScaleLabelsRenderer.loadLayout(true);
        majorScaleLabelsRenderer.bringToFront();

        minorScaleLabelsRenderer = (LabelsRenderer) rangeNavigatorRootView.findViewById(R.id.bottom_labels);
        minorScaleLabelsRenderer.loadLayout(false);
        minorScaleLabelsRenderer.bringToFront();

        mOverlayPaint = new Paint();
        mOverlayPaint.setStyle(Paint.Style.FILL);
        mOverlayPaint.setAntiAlias(true);
        mOverlayPaint.setColor(0xA0F9F9FB);

        // Tooltips show dates in this pattern with the default locale until setTooltipFormat
        // changes it.
        mToolTipFormat = new SimpleDateFormat("yyyy/MM/dd");


        mGridLinesRenderer = (GridLinesRenderer) rangeNavigatorRootView.findViewById(R.id.gridLinesLayout);
        mGridLinesRenderer.bringToFront();

        mThumbRenderer = (ThumbRenderer) rangeNavigatorRootView.findViewById(R.id.thumbLayout);
        mThumbRenderer.bringToFront();

        majorScaleLabelsRenderer.mDateTimeRangeNavigator = this;
        minorScaleLabelsRenderer.mDateTimeRangeNavigator = this;
        mThumbRenderer.mDateTimeRangeNavigator = this;
        mGridLinesRenderer.mDateTimeRangeNavigator = this;

        mGridLinesRenderer.mMajorScaleLabelsRenderer = majorScaleLabelsRenderer;
        mGridLinesRenderer.mMinorScaleLabelsRenderer = minorScaleLabelsRenderer;

        mThumbRenderer.mGridLinesRenderer = mGridLinesRenderer;
        majorScaleLabelsRenderer.mGridLinesRenderer = mGridLinesRenderer;
        minorScaleLabelsRenderer.mGridLinesRenderer = mGridLinesRenderer;

        mThumbRenderer.mMajorLabelsRenderer = majorScaleLabelsRenderer;
        mThumbRenderer.mMinorLabelsRenderer = minorScaleLabelsRenderer;

        majorScaleLabelsRenderer.mThumbRenderer = mThumbRenderer;
        minorScaleLabelsRenderer.mThumbRenderer = mThumbRenderer;

        mMajorScaleStyle = new ScaleStyle();
        mMajorScaleStyle.mDateTimeRangeNavigator = this;
        mMajorScaleStyle.mMajorScaleLabelsRenderer = majorScaleLabelsRenderer;
        mMajorScaleStyle.mGridLinesRenderer = mGridLinesRenderer;

        mMinorScaleStyle = new ScaleStyle();
        mMinorScaleStyle.mDateTimeRangeNavigator = this;
        mMinorScaleStyle.mMinorScaleLabelsRenderer = minorScaleLabelsRenderer;
        mMinorScaleStyle.mGridLinesRenderer = mGridLinesRenderer;

        mLeftThumbStyle = new ThumbStyle();
        mLeftThumbStyle.mDateTimeRangeNavigator = this;
        mLeftThumbStyle.mThumbRenderer = mThumbRenderer;

        mRightThumbStyle = new ThumbStyle();
        mRightThumbStyle.mDateTimeRangeNavigator = this;
        mRightThumbStyle.mThumbRenderer = mThumbRenderer;

        mLeftTooltipStyle = new TooltipStyle();
        mLeftTooltipStyle.mThumbRenderer = mThumbRenderer;

        mRightTooltipStyle = new TooltipStyle();
        mRightTooltipStyle.mThumbRenderer = mThumbRenderer;

        mIntervals = EnumSet.allOf(DateTimeIntervalType.class);
    }

    /**
     * Clamps the view range into minimum to maximum and computes the content clip rectangle from
     * the two scale positions; with height 200, labels 20 and 30 high and both OUTSIDE, the
     * rectangle runs from 20 to 170.
     */
    private void measure() {

        // A null or out-of-range start or end becomes the matching bound, so an unset view range
        // covers the full span.
        if (mViewRangeStart == null || mViewRangeStart.getTime() < mMinimum.getTime()) {
            mViewRangeStart = mMinimum;
        }

        if (mViewRangeEnd == null || mViewRangeEnd.getTime() > mMaximum.getTime()) {
            mViewRangeEnd = mMaximum;
        }

        float topLabelMaxHeight = majorScaleLabelsRenderer.maximumLabelHeight;

        float bottomLabelMaxHeight = minorScaleLabelsRenderer.maximumLabelHeight;

        float totalMeasuredWidth = (float) minorScaleLabelsRenderer.mAvailableWidth;
        float totalMeasuredHeight = (float) minorScaleLabelsRenderer.mAvailableHeight;

        // With a scale INSIDE, its labels overlay the content, so the clip keeps that edge and
        // addRule with anchor 0 removes the content layout's BELOW or ABOVE rule.
        if (mMajorScaleStyle.getPosition() == ScalePosition.INSIDE && mMinorScaleStyle.getPosition() == ScalePosition.INSIDE) {
            mContentClipRect = new RectF(0, 0, totalMeasuredWidth, totalMeasuredHeight);
            ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).addRule(RelativeLayout.BELOW, 0);
            ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).addRule(RelativeLayout.ABOVE, 0);
        } else if (mMajorScaleStyle.getPosition() == ScalePosition.OUTSIDE && mMinorScaleStyle.getPosition() == ScalePosition.OUTSIDE) {
            mContentClipRect = new RectF(0, topLabelMaxHeight, totalMeasuredWidth, totalMeasuredHeight - bottomLabelMaxHeight);
        } else if (mMajorScaleStyle.getPosition() == ScalePosition.INSIDE && mMinorScaleStyle.getPosition() == ScalePosition.OUTSIDE) {
            ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).addRule(RelativeLayout.BELOW, 0);
            mContentClipRect = new RectF(0, 0, totalMeasuredWidth, totalMeasuredHeight - bottomLabelMaxHeight);
        } else if (mMajorScaleStyle.getPosition() == ScalePosition.OUTSIDE && mMinorScaleStyle.getPosition() == ScalePosition.INSIDE) {
            ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).addRule(RelativeLayout.ABOVE, 0);
            mContentClipRect = new RectF(0, topLabelMaxHeight, totalMeasuredWidth, totalMeasuredHeight);
        }

        // Runs after the clip rectangle is set, which the slider setup and thumb drawing read.
        mThumbRenderer.initializeSlider();
    }

    /**
     * Maps a time in milliseconds to its fraction of the minimum to maximum span. With a one-day
     * span starting at 0, the value 21600000 gives 0.25. When minimum equals maximum, span is 0 and
     * the double division yields infinity or NaN instead of throwing.
     */
    private double valueToCoefficient(double value) {
        final double minimum = mMinimum.getTime();
        final double span = mMaximum.getTime() - mMinimum.getTime();
        return (value - minimum) / span;
    }

    /**
     * The start and stop coordinates are not used; the thumb rectangle and path come from the
     * thumb renderer.
     */
    protected void drawLeftThumb(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        drawSlider(canvas, mThumbRenderer.mLeftThumb, mThumbRenderer.mLeftThumbStrokePath, mLeftThumbStyle);
    }

    /**
     * Index 0 marks the left tooltip, whose box is recorded for the right tooltip's overlap test.
     */
    protected void drawLeftTooltip(Canvas canvas, String labelText, float x, float y) {
        drawToolTip(canvas, labelText, mLeftTooltipStyle, x, y, 0);
    }

    protected void drawRightThumb(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        drawSlider(canvas, mThumbRenderer.mRightThumb, mThumbRenderer.mRightThumbStrokePath, mRightThumbStyle);
    }

    /**
     * Index 1 marks the right tooltip, which reads the left tooltip's box.
     */
    protected void drawRightTooltip(Canvas canvas, String labelText, float x, float y) {
        drawToolTip(canvas, labelText, mRightTooltipStyle, x, y, 1);
    }

    /**
     * Creates on first call a chart whose date-time and numerical axes are hidden and have no
     * major grid lines, set in the anonymous subclasses' initialisers; setContent stores it, so
     * later calls return the same view.
     */
    public View getContent() {
        if (mRangeNavigatorContent == null) {
            SfChart chart = new SfChart(getContext());
            chart.setPrimaryAxis(new DateTimeAxis() {
                {
                    setVisibility(com.evdevex.charts.enums.Visibility.Gone);
                    setShowMajorGridLines(false);
                }
            });
            chart.setSecondaryAxis(new NumericalAxis() {
                {
                    setVisibility(com.evdevex.charts.enums.Visibility.Gone);
                    setShowMajorGridLines(false);
                }
            });
            setContent(chart);
        }
        return mRangeNavigatorContent;

    }

    public EnumSet getIntervals() {
        return mIntervals;
    }

    public ThumbStyle getLeftThumbStyle() {
        return mLeftThumbStyle;
    }

    public TooltipStyle getLeftTooltipStyle() {
        return mLeftTooltipStyle;
    }

    public ScaleStyle getMajorScaleStyle() {
        return mMajorScaleStyle;
    }

    public Date getMaximum() {
        return mMaximum;
    }

    public Date getMinimum() {
        return mMinimum;
    }

    public ScaleStyle getMinorScaleStyle() {
        return mMinorScaleStyle;
    }

    public int getOverlayColor() {
        return mOverlayPaint.getColor();
    }

    public ThumbStyle getRightThumbStyle() {
        return mRightThumbStyle;
    }

    public TooltipStyle getRightTooltipStyle() {
        return mRightTooltipStyle;
    }

    public TooltipDisplayMode getTooltipDisplayMode() {
        return mTooltipDisplayMode;
    }

    public boolean getTooltipEnabled() {
        return mEnableTooltip;
    }

    public String getTooltipFormat() {
        return mToolTipFormat.toPattern();
    }


    public Date getViewRangeEnd() {
        return mViewRangeEnd;
    }

    public Date getViewRangeStart() {
        return mViewRangeStart;
    }

    /**
     * Fills unset bounds before the first measure, which reads both: maximum becomes the current
     * time and minimum one day before it, even when only the maximum was set by the caller.
     */
    @Override
    protected void onAttachedToWindow() {

        if (mMinimum == null || mMaximum == null) {
            Calendar calendar = Calendar.getInstance();
            if (mMaximum == null) {
                mMaximum = calendar.getTime();
            }
            if (mMinimum == null) {
                calendar.add(Calendar.DATE, -1);
                mMinimum = calendar.getTime();
            }
        }
        super.onAttachedToWindow();
    }

    /**
     * Claims every touch event, so children such as the content chart receive none and all
     * gestures reach onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Sets rootLayout's horizontal padding to half of each thumb width, so a width of 20 gives
     * padding 10, then swaps reversed bounds and a reversed view range before measuring.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int top = rangeNavigatorRootView.getPaddingTop();
        int bottom = rangeNavigatorRootView.getPaddingBottom();

        int left = (int) mLeftThumbStyle.mWidth / 2;
        int right = (int) mRightThumbStyle.mWidth / 2;

        rootLayout.setPadding(left, top, right, bottom);

        if (mMinimum.getTime() > mMaximum.getTime()) {
            Date temp = mMinimum;
            mMinimum = mMaximum;
            mMaximum = temp;
        }

        if (mViewRangeStart != null && mViewRangeEnd != null &&
                mViewRangeStart.getTime() > mViewRangeEnd.getTime()) {
            Date temp = mViewRangeStart;
            mViewRangeStart = mViewRangeEnd;
            mViewRangeEnd = temp;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measure();

        // Only ALWAYS mode is applied here, by letting the thumb renderer draw tooltips.
        if (mTooltipDisplayMode == TooltipDisplayMode.ALWAYS) {
            mThumbRenderer.canDrawTooltip = true;
        }

        // Cleared after layout so the next setter call schedules a fresh update.
        mIsScheduled = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The int casts drop the fractional part of the touch position.
        mPositionX = (int) (event.getX()) - rootLayout.getPaddingLeft() - rangeNavigatorRootView.getPaddingLeft();
        mPositionY = (int) event.getY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                mDownXPosition = (int) mPositionX;
                mDownYPosition = (int) mPositionY;
                mIsLeftThumbCaptured = false;
                mIsRightThumbCaptured = false;
                mIsRangeCaptured = false;
                mPrevX = mPositionX;
                mDeltaX = 0;

                // The left thumb is tested first, so where both hit areas overlap the left thumb
                // wins.
                if (leftRect.contains(mPositionX, mPositionY)) {
                    mIsLeftThumbCaptured = true;
                } else if (rightRect.contains(mPositionX, mPositionY)) {
                    mIsRightThumbCaptured = true;
                } else if (mPositionX > mThumbRenderer.mLeftThumb.centerX() &&
                        mPositionX < mThumbRenderer.mRightThumb.centerX()) {
                    if (mPositionY > mContentClipRect.top && mPositionY < mContentClipRect.bottom) {
                        mIsRangeCaptured = true;
                    }
                }
                // Stacked thumbs (centres within 10 px): the press keeps the thumb it hit until the
                // first move chooses, once for the gesture, the thumb that can go that way.
                mIsThumbChoicePending = (mIsLeftThumbCaptured || mIsRightThumbCaptured) &&
                        leftRect.centerX() + 10 >= rightRect.centerX();
                break;


            case MotionEvent.ACTION_UP:
                ArrayList allMajorLabels = majorScaleLabelsRenderer.labelsLayout.getLabels();
                ArrayList allMinorLabels = minorScaleLabelsRenderer.labelsLayout.getLabels();

                // A tap (no drag) selects the scale segment under the touch point
                if (mPositionX <= mDownXPosition + 10 && mPositionX >= mDownXPosition - 10 &&
                        event.getY() <= mDownYPosition + 10 && event.getY() >= mDownYPosition - 10 &&
                        ((event.getY() > mContentClipRect.top && mMinorScaleStyle.getShowGridLines()
                                && mIntervals.size() > 1 && mMinorScaleStyle.mVisibility) ||
                                event.getY() > mContentClipRect.bottom) && !mIsLeftThumbCaptured &&
                        !mIsRightThumbCaptured) {
                    // Every label left of the touch overwrites the selection, so with ascending
                    // labels the last match wins: labels at 0, 100 and 200 with a tap at 150
                    // select 100 to 200.
                    for (int i = 0; i < allMinorLabels.size(); i++) {
                        if (mPositionX > ((RangeNavigatorLabel) allMinorLabels.get(i)).getGridLinePosition()) {
                            mThumbRenderer.mLeftThumbPosition = ((RangeNavigatorLabel)
                                    allMinorLabels.get(i)).getGridLinePosition();
                            // Past the last label the right thumb goes to the available width
                            // minus mRightThumbWidth.
                            mThumbRenderer.mRightThumbPosition = i == allMinorLabels.size() - 1 ?
                                    minorScaleLabelsRenderer.mAvailableWidth - mRightThumbWidth :
                                    ((RangeNavigatorLabel) allMinorLabels.get(i + 1)).getGridLinePosition();
                        }
                    }
                    mThumbRenderer.invalidate();
                } else if (mPositionX <= mDownXPosition + 10 && mPositionX >= mDownXPosition - 10
                        && event.getY() <= mDownYPosition + 10 && event.getY() >= mDownYPosition - 10
                        && !mIsLeftThumbCaptured && !mIsRightThumbCaptured) {
                    // Otherwise a tap selects a segment of the major labels in the same way.
                    for (int i = 0; i < allMajorLabels.size(); i++) {
                        if (mPositionX > ((RangeNavigatorLabel) allMajorLabels.get(i)).getGridLinePosition()) {
                            mThumbRenderer.mLeftThumbPosition = ((RangeNavigatorLabel) allMajorLabels.get(i)).getGridLinePosition();
                            mThumbRenderer.mRightThumbPosition = i == allMajorLabels.size() - 1 ?
                                    minorScaleLabelsRenderer.mAvailableWidth - mRightThumbWidth :
                                    ((RangeNavigatorLabel) allMajorLabels.get(i + 1)).getGridLinePosition();
                        }
                    }
                    mThumbRenderer.invalidate();
                }

                mIsLeftThumbCaptured = false;
                mIsRightThumbCaptured = false;
                mIsRangeCaptured = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // mDeltaX is the movement since the previous event. A press clears it; a release
                // keeps the last value.
                mDeltaX = mPositionX - mPrevX;
                mPrevX = mPositionX;

                // Each move restarts the 500 ms delay, so a continuous drag reports the range only
                // after it pauses.
                if (mOnRangeChangedListener != null && mIsDeferredUpdateEnabled) {
                    handler.removeCallbacks(updateRangeNavigator);
                    handler.postDelayed(updateRangeNavigator, 500);
                }
                break;

            default:
                // A cancel or another finger moves nothing.
                mDeltaX = 0;
        }


        // Stacked thumbs are separated by the first move of the gesture: a move left drags the left
        // thumb and a move right the right one, for the rest of the gesture.
        if (mIsThumbChoicePending && mDeltaX != 0 && (mIsLeftThumbCaptured || mIsRightThumbCaptured)) {
            mIsLeftThumbCaptured = mDeltaX < 0;
            mIsRightThumbCaptured = mDeltaX > 0;
            mIsThumbChoicePending = false;
        }

        // The left thumb moves only if it stays at or above 0 and left of the right centre; with
        // centre 40 and a delta of -50 the move is dropped, and the thumb does not snap to 0.
        if (mIsLeftThumbCaptured) {
            if (mThumbRenderer.mLeftThumb.centerX() + mDeltaX >= 0 && mThumbRenderer.mLeftThumb.centerX() + mDeltaX <
                    mThumbRenderer.mRightThumb.centerX()) {
                mThumbRenderer.mLeftThumbPosition = mThumbRenderer.mLeftThumb.centerX() + mDeltaX;
            }
            mThumbRenderer.invalidate();
        }
        if (mIsRightThumbCaptured) {
            // The right thumb moves only if it stays within the available width and right of the
            // left thumb centre.
            if (mThumbRenderer.mRightThumb.centerX() + mDeltaX <= minorScaleLabelsRenderer.mAvailableWidth &&
                    mThumbRenderer.mLeftThumb.centerX() < mThumbRenderer.mRightThumb.centerX() + mDeltaX) {
                mThumbRenderer.mRightThumbPosition = mThumbRenderer.mRightThumb.centerX() + mDeltaX;
            }
            mThumbRenderer.invalidate();
        }

        if (mIsRangeCaptured) {
            // Both thumbs move only if both stay in range, so the selected width never changes
            // during a range drag.
            if (mThumbRenderer.mLeftThumb.centerX() + mDeltaX >= 0 && mThumbRenderer.mRightThumb.centerX() +
                    mDeltaX <= minorScaleLabelsRenderer.mAvailableWidth) {
                mThumbRenderer.mLeftThumbPosition = mThumbRenderer.mLeftThumb.centerX() + mDeltaX;
                mThumbRenderer.mRightThumbPosition = mThumbRenderer.mRightThumb.centerX() + mDeltaX;
            }
            mThumbRenderer.invalidate();
        }

        // Runs on every event, a tap included: each thumb rectangle is placed so its centre sits
        // at the stored position, its left edge at the position minus half the style width.
        mThumbRenderer.mLeftThumb.offsetTo(
                (int) mThumbRenderer.mLeftThumbPosition - mLeftThumbStyle.mWidth / 2, mThumbRenderer.mLeftThumb.top);

        mThumbRenderer.mRightThumb.offsetTo(
                (int) mThumbRenderer.mRightThumbPosition - mRightThumbStyle.mWidth / 2, mThumbRenderer.mRightThumb.top);

        // Labels are invalidated on every event so they redraw against the current thumb
        // positions.
        majorScaleLabelsRenderer.invalidate();
        minorScaleLabelsRenderer.invalidate();

        if (mIsLeftThumbCaptured || mIsRightThumbCaptured || mIsRangeCaptured) {
            // Asks ancestors, such as a scrolling parent, not to take over the gesture while a
            // thumb or the range is being dragged.
            requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * Does nothing when no listener is set; the label renderers pass the labels they created.
     */
    void raiseOnMajorScaleLabelsCreateListener(ArrayList labels) {
        if (mOnMajorScaleLabelsCreateListener != null) {
            mOnMajorScaleLabelsCreateListener.onMajorScaleLabelsGenerated(labels);
        }
    }

    void raiseOnMinorScaleLabelsCreateListener(ArrayList labels) {
        if (mOnMinorScaleLabelsCreateListener != null) {
            mOnMinorScaleLabelsCreateListener.onMinorScaleLabelsGenerated(labels);
        }
    }

    void raiseOnRangeChangedListener(Date start, Date end) {
        if (mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(start, end);
        }
    }

    /**
     * Requests layout of this view and of each renderer, which reaches onMeasure and so measure.
     */
    void refreshLayout() {
        majorScaleLabelsRenderer.requestLayout();
        minorScaleLabelsRenderer.requestLayout();
        this.requestLayout();
        mGridLinesRenderer.requestLayout();
        mThumbRenderer.requestLayout();
    }

    /**
     * Collapses repeated calls into one refresh until onMeasure clears mIsScheduled.
     */
    void scheduleUpdate() {
        if (!mIsScheduled) {
            mIsScheduled = true;
            refreshLayout();
        }
    }

    /**
     * isAdded checks this navigator's direct children, not contentLayout; a view found there is
     * only recorded as the content and not moved, while a chart has its padding cleared and the
     * previous content is removed from contentLayout.
     */
    public void setContent(View view) {
        boolean isAdded = false;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i).equals(view)) {
                isAdded = true;
            }
        }

        if (view instanceof SfChart) {
            view.setPadding(0, 0, 0, 0);
        }

        if (mRangeNavigatorContent != null) {
            contentLayout.removeView(mRangeNavigatorContent);
        }

        if (!isAdded) {
            contentLayout.addView(view);
        }
        mRangeNavigatorContent = view;
    }

    /**
     * When false, moves no longer post the delayed range-changed callback.
     */
    public void setDeferredUpdateEnabled(boolean value) {
        mIsDeferredUpdateEnabled = value;
    }

    public void setIntervals(EnumSet intervals) {
        mIntervals = intervals;
        scheduleUpdate();
    }

    /**
     * Stores the rectangle by reference, so later changes to it by the caller affect hit testing.
     */
    protected void setLeftThumbBounds(RectF bounds) {
        leftRect = bounds;
    }

    /**
     * Reversed bounds are swapped at the next onMeasure, so the setters can be called in any
     * order.
     */
    public void setMaximum(Date maximum) {
        mMaximum = maximum;
        scheduleUpdate();
    }

    public void setMinimum(Date minimum) {
        mMinimum = minimum;
        scheduleUpdate();
    }

    public void setOnMajorScaleLabelsCreateListener(OnMajorScaleLabelsCreateListener onMajorScaleLabelsCreateListener) {
        mOnMajorScaleLabelsCreateListener = onMajorScaleLabelsCreateListener;
    }

    public void setOnMinorScaleLabelsCreateListener(OnMinorScaleLabelsCreateListener onMinorScaleLabelsCreateListener) {
        mOnMinorScaleLabelsCreateListener = onMinorScaleLabelsCreateListener;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        mOnRangeChangedListener = onRangeChangedListener;
    }

    public void setOverlayColor(int color) {
        mOverlayPaint.setColor(color);
        scheduleUpdate();
    }

    protected void setRightThumbBounds(RectF bounds) {
        rightRect = bounds;
    }

    /**
     * ALWAYS takes effect in onMeasure, through the scheduled layout.
     */
    public void setTooltipDisplayMode(TooltipDisplayMode displayMode) {
        mTooltipDisplayMode = displayMode;
        scheduleUpdate();
    }

    public void setTooltipEnabled(boolean value) {
        mEnableTooltip = value;
        scheduleUpdate();
    }

    /**
     * applyPattern throws IllegalArgumentException for an invalid pattern, before any update is
     * scheduled.
     */
    public void setTooltipFormat(String format) {
        mToolTipFormat.applyPattern(format);
        scheduleUpdate();
    }

    /**
     * Null or a value past the maximum is replaced by the maximum during measure.
     */
    public void setViewRangeEnd(Date date) {
        mViewRangeEnd = date;
        scheduleUpdate();
    }

    public void setViewRangeStart(Date date) {
        mViewRangeStart = date;
        scheduleUpdate();
    }

    /**
     * Converts a time in milliseconds to an x position relative to the padded area; with a width
     * of 400 and a coefficient of 0.25 it gives 100.
     */
    double valueToPoint(double value) {
        return minorScaleLabelsRenderer.mAvailableWidth * valueToCoefficient(value);
    }

    /**
     * Receives the major labels the label renderer created, through
     * raiseOnMajorScaleLabelsCreateListener.
     */
    public interface OnMajorScaleLabelsCreateListener {
        void onMajorScaleLabelsGenerated(ArrayList arrayList);
    }

    /**
     * Receives the minor labels the label renderer created, through
     * raiseOnMinorScaleLabelsCreateListener.
     */
    public interface OnMinorScaleLabelsCreateListener {
        void onMinorScaleLabelsGenerated(ArrayList arrayList);
    }

    /**
     * Receives the view range start and end from the delayed updateRangeNavigator runnable.
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(Date startRange, Date endRange);
    }
}
