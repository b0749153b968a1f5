package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.evdevex.charts.enums.ChartElementPosition;
import com.evdevex.charts.enums.CircularSeriesDataMarkerPosition;
import com.evdevex.charts.enums.DataMarkerPosition;
import com.evdevex.charts.enums.TooltipAnimation;
import com.evdevex.charts.utils.ChartShapeUtils;

import java.text.DecimalFormat;

/**
 * Specifies the callbacks that are involved in tooltip in chart.
 *
 * @see ChartBehavior
 */
public class ChartTooltipBehavior extends ChartBehavior {

    // Member variables

    //Corner radius constant.
    private static final float CORNER_RADIUS = 4.0f;

    //Tooltip rectangle.
    RectF mLabelRect;

    /**
     * Gets the margin of bottom of a tooltip.
     */
    float mMarginBottom;

    /**
     * Gets the margin of left of a tooltip.
     */
    float mMarginLeft;

    /**
     * Gets the margin of right of a tooltip.
     */
    float mMarginRight;

    /**
     * Gets the margin of top of a tooltip.
     */
    float mMarginTop;

    private float mOffsetX;

    private float mOffsetY;

    //Pointer Length of the tooltip.
    int mPointerLength = 8;

    //Position of the tooltip.
    ChartElementPosition mActualPosition = ChartElementPosition.Top;

    //Decide whether it is internal update or not.
    boolean mIsInternalUpdate;

    /**
     * This scratch Rect is shared by label measuring and drawing.
     */
    Rect rect = new Rect();

    private float mTextSize;

    //Tooltip position.
    ChartElementPosition mTooltipPosition = ChartElementPosition.Top;

    boolean mIsTooltipActivate;

    /**
     * Auto-hide and hide-animation removal use separate handlers, so removeCallbacks on one never
     * cancels the other. Both bind to the looper of the constructing thread.
     */
    private Handler mHandler = new Handler();

    private Handler mAnimationHandler = new Handler();

    private TooltipAnimation mAnimationType = TooltipAnimation.Pop;

    // Generated tooltip info.
    TooltipInfo mTooltipInfo;

    View mTooltipView;

    /**
     * This is the auto-hide posted after a tap. It hides with animation.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            hide(true);
        }
    };

    private double mDuration = 2.0;

    float mTouchXPos;

    float mTouchYPos;

    //Paint fields.
    private Paint mTextPaint = new Paint();

    private Paint mBackgroundPaint;

    private Paint mStrokePaint;

    private DecimalFormat mDecimalFormat;
    
    private String mLabelFormat;

    private boolean mIsTextColorUpdated;

    private boolean mIsBackgroundColorUpdated;

    /*
     * Constructors.
     */

    /**
     * Initializes a new instance of the ChartTooltipBehavior class.
     */
    public ChartTooltipBehavior() {

        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.TRANSPARENT);

        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.TRANSPARENT);

        mDecimalFormat = new DecimalFormat();

        // The compound assignment truncates to int. At density 1.5 the 8 becomes 12, and at
        // density 2.75 it becomes 22.
        mPointerLength *= SfChart.DENSITY;

        //Sets label Text Size.
        setTextSize(13);

        //Sets the stroke color to black.
        setStrokeColor(Color.BLACK);

        //sets text color to white.
        setTextColor(Color.WHITE);

        //Sets background color to black.
        setBackgroundColor(Color.BLACK);

        // The setters above raise the "updated" flags, so they are cleared here. With the defaults
        // left untouched, drawTooltip takes the background from the data point's segment and picks
        // a contrasting text color.
        mIsTextColorUpdated = false;

        mIsBackgroundColorUpdated = false;

        //Sets stroke width.
        setStrokeWidth(0.3f);

        //Sets margin of bottom, left, right and top of tooltip.
        setMarginBottom(5.5f);

        setMarginLeft(5.5f);

        setMarginRight(5.5f);

        setMarginTop(5.5f);

        setLabelFormat("#.##");
    }

    /*
     * Animation methods.
     */

    private void animationEnd(final View view) {
        if (getAnimationType() == TooltipAnimation.Fade) {
            view.startAnimation(AnimationUtils.loadAnimation(sfChart
                    .getContext(), R.anim.fadeout));
        } else if (getAnimationType() == TooltipAnimation.Pop) {
            view.startAnimation(AnimationUtils.loadAnimation(sfChart
                    .getContext(), R.anim.scale_out));
        }
        // This branch is reached only for Fade or Pop, since hide() skips animationEnd for None.
        // Removal waits for the animation's duration; show() cancels it.
        if (view.getAnimation() != null) {
            // Removes the tooltip once the hide animation has finished.
            mAnimationHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sfChart.mRootLayout.removeView(mTooltipView);
                    if (mTooltipView instanceof TooltipView) {
                        sfChart.raiseOnTooltipDismissListener((TooltipView) mTooltipView);
                    }
                    mTooltipView = null;
                    mTooltipInfo = null;
                    mIsInternalUpdate = false;
                    mIsTooltipActivate = false;
                }
            }, view.getAnimation().getDuration());
        }
    }

    private void animationStart(final View view) {

        // An animation already attached to the view is not restarted.
        if (view.getAnimation() == null) {

            if (getAnimationType() == TooltipAnimation.Fade) {
                view.startAnimation(AnimationUtils.loadAnimation(sfChart
                        .getContext(), R.anim.fadein));
            } else if (getAnimationType() == TooltipAnimation.Pop) {
                view.startAnimation(AnimationUtils.loadAnimation(sfChart
                        .getContext(), R.anim.scale_in));
            }
        }
    }

    /*
     * Helper methods.
     */

    private RectF edgeDetection(TooltipInfo tooltipInfo) {

        RectF bounds = sfChart.getSeriesBounds();
        TooltipView tooltipView = (TooltipView) mTooltipView;
        // An empty label means the content is a child view. The child is measured unconstrained
        // and padded by the margins in density pixels. For example, a 40x20 child at density 2
        // with 5.5 margins gives a 62x42 rect. With no label and no child, the rect from
        // getTooltipInfo is used as is.
        if (tooltipView.getLabel().equals("")) {
            if (tooltipView.getChildCount() > 0) {
                View child = tooltipView.getChildAt(0);
                child.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                Size size = new Size(child.getMeasuredWidth() + (mMarginLeft
                        + mMarginRight) * SfChart.DENSITY, child.getMeasuredHeight() + (mMarginTop
                        + mMarginBottom) * SfChart.DENSITY);
                child.setX(mMarginLeft * SfChart.DENSITY);
                child.setY(mMarginTop * SfChart.DENSITY);
                tooltipInfo.mSeries.generateTooltipRect(this, size);
            }
        } else {
            Size size = measureLabel(tooltipView.getLabel());
            tooltipInfo.mSeries.generateTooltipRect(this, size);
        }
        // Repositioning happens only when the rect leaves the series bounds. Pie series use their
        // own rule, which always ends in Top.
        if (!bounds.contains(tooltipInfo.mLabelRect)) {
            if (tooltipInfo.mSeries instanceof PieSeries) {
                edgeDetectionforCircularSeries(bounds);
            } else {
                edgeDetectionforSeries(bounds);
            }
        }
        return tooltipInfo.mLabelRect;
    }

    private void generateAllPoints() {
        // The last visible series is tested first, and the first hit wins. An animating series
        // stops the whole search, so series before it in the list are not tested either.
        for (int index = sfChart.mVisibleSeries.size() - 1; index >= 0; index--) {
            ChartSeries series = sfChart.mVisibleSeries.get(index);
            if (series.mIsAnimationActive) {
                break;
            }
            // After a tap, only series with tooltips enabled are hit-tested. A direct call to
            // show() after a hide tests every series that has data.
            if (!mIsTooltipActivate || series.isTooltipEnabled()) {
                if (series.mDataCount > 0) {
                    mTooltipInfo = series.getTooltipInfo(mTouchXPos, mTouchYPos, this);
                    if (mTooltipInfo != null) {
                        break;
                    }
                }
            }
        }
    }

    private void generateTooltip(float xPos, float yPos) {
        if (sfChart == null) {
            return;
        }
        // Touch coordinates include the view padding, but the series bounds do not, so padding is
        // removed before the test. A touch outside the plot area yields no tooltip, and show() has
        // already removed the previous one.
        if (!sfChart.getSeriesBounds().contains(xPos - sfChart.getPaddingLeft(),
                yPos - sfChart.getPaddingTop())) {
            return;
        }
        generateAllPoints();
        if (mTooltipInfo != null) {
            if (mTooltipView == null) {
                TooltipView tooltipView = new TooltipView(sfChart.getContext());
                tooltipView.mTooltipBehavior = this;

                tooltipView.mSeries = mTooltipInfo.mSeries;
                tooltipView.mLabel = mTooltipInfo.mLabel;
                tooltipView.mChartDataPoint = mTooltipInfo.mChartDataPoint;
                tooltipView.mXPosition = mTooltipInfo.mXPosition;
                tooltipView.mYPosition = mTooltipInfo.mYPosition;
                getView(tooltipView);
                // The stored view is always the TooltipView built here, so the casts to
                // TooltipView elsewhere hold.
                mTooltipView = tooltipView;
            }
            if (mTooltipView instanceof TooltipView) {
                onTooltipGenerated((TooltipView) mTooltipView);
            }
        }
    }

    private boolean isDataMarkerInsideSeries(ChartSeries series) {
        if (series instanceof AccumulationSeries) {
            // Accumulation series other than pie count as having the marker inside. A pie series
            // counts only when its marker position is Inside.
            return !(series instanceof PieSeries) || (((PieSeries) series).getDataMarkerPosition() == CircularSeriesDataMarkerPosition.Inside);
        }
        else if (series instanceof ColumnSeries) {
            if (series instanceof ColumnSeries) {
                ColumnSeries columnSeries = (ColumnSeries) series;
                // Column markers at Center or Bottom are inside the column. Other positions and
                // other series types count as outside.
                if (columnSeries.getDataMarkerPosition() == DataMarkerPosition.Center ||
                        columnSeries.getDataMarkerPosition() == DataMarkerPosition.Bottom) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private void offsetDataMarkerSize() {
        // The label is pushed by half the marker's size. A 10 px wide marker moves a Left tooltip
        // 5 px further left.
        float halfDataMarkerWidth = (mTooltipInfo.mSeries.getDataMarker().getMarkerWidth() / 2.0f);
        float halfDataMarkerHeight = (mTooltipInfo.mSeries.getDataMarker().getMarkerHeight() / 2.0f);
        if (mActualPosition == ChartElementPosition.Left) {
            mTooltipInfo.mXPosition = mTooltipInfo.mXPosition - halfDataMarkerWidth;
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mLabelRect.left - halfDataMarkerWidth, mTooltipInfo
                    .mLabelRect.top, mTooltipInfo.mLabelRect.right - halfDataMarkerWidth, mTooltipInfo.mLabelRect.bottom);
        } else if (mActualPosition == ChartElementPosition.Right) {
            mTooltipInfo.mXPosition = mTooltipInfo.mXPosition + halfDataMarkerWidth;
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mLabelRect.left + halfDataMarkerWidth, mTooltipInfo
                    .mLabelRect.top, mTooltipInfo.mLabelRect.right + halfDataMarkerWidth, mTooltipInfo.mLabelRect
                    .bottom);
        } else if (mActualPosition == ChartElementPosition.Top) {
            mTooltipInfo.mYPosition = mTooltipInfo.mYPosition - halfDataMarkerHeight;
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mLabelRect.left, mTooltipInfo.mLabelRect.top - halfDataMarkerHeight, mTooltipInfo
                    .mLabelRect.right, mTooltipInfo.mLabelRect.bottom - halfDataMarkerHeight);
        } else {
            mTooltipInfo.mYPosition = mTooltipInfo.mYPosition + halfDataMarkerHeight;
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mLabelRect.left, mTooltipInfo.mLabelRect.top + halfDataMarkerHeight, mTooltipInfo
                    .mLabelRect.right, mTooltipInfo.mLabelRect.bottom + halfDataMarkerHeight);
        }
    }

    /**
     * Call this method after a tooltip is generated.
     *
     * @param tooltipView The view to be displayed.
     */
    private void onTooltipGenerated(TooltipView tooltipView) {
        sfChart.raiseOnTooltipCreatedListener(tooltipView);
        if (mTooltipInfo != null) {
            mLabelRect = edgeDetection(mTooltipInfo);
            // This runs after edge detection because it shifts by the final mActualPosition. It
            // applies only to a visible marker that sits outside the series shape, so the pointer
            // does not cover the marker.
            if (!isDataMarkerInsideSeries(mTooltipInfo.mSeries) && mTooltipInfo.mSeries.getDataMarker().isShowMarker()) {
                offsetDataMarkerSize();
            }
        }
    }

    /**
     * Updates the position and the values of tooltip.
     */
    private void updateTooltip(boolean isAnimationEnabled) {
        // The flag is raised before setLayoutParams so the layout pass this triggers does not
        // reach onLayoutUpdated and hide the tooltip being shown; hide clears it again.
        mIsInternalUpdate = true;
        int width = 0, height = 0;
        width = (int) mLabelRect.width();
        height = (int) mLabelRect.height();
        // Room for the pointer is added only along the axis it points on. For example, a 60x30
        // rect with position Top and a 16 px pointer gives a 60x46 view.
        width += ((mActualPosition == ChartElementPosition.Left || mActualPosition == ChartElementPosition.Right) ? mPointerLength
                : 0);
        height += +((mActualPosition == ChartElementPosition.Top || mActualPosition == ChartElementPosition.Bottom) ? mPointerLength
                : 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.leftMargin = (int) mLabelRect.left;
        layoutParams.topMargin = (int) mLabelRect.top;

        mTooltipView.setLayoutParams(layoutParams);
        // The view is added only once. Adding a view that already has a parent throws
        // IllegalStateException.
        if (sfChart.mRootLayout.indexOfChild(mTooltipView) == -1) {
            sfChart.mRootLayout.addView(mTooltipView);
        }
        mTooltipView.bringToFront();
        mTooltipView.invalidate();
        if (isAnimationEnabled) {
            animationStart(mTooltipView);
        }
    }

    /**
     * Render the tooltip to the canvas.
     *
     * @param canvas      Instance of the {@link android.graphics.Canvas} class.
     * @param tooltipView Tooltip's view.
     */
    protected void drawTooltip(Canvas canvas, TooltipView tooltipView) {

        RectF rect = tooltipView.getLabelRect();
        RectF bounds = sfChart.getSeriesBounds();
        int backgroundColor = getBackgroundColor();
        if (!mIsBackgroundColorUpdated) {
            // If the data point index is past the end of the segment list, the last segment's
            // color is used.
            if (mTooltipInfo.mSeries.getChartSegments().size() > mTooltipInfo.mDataPointIndex) {
                backgroundColor = this.mTooltipInfo.mSeries.getChartSegments().get(mTooltipInfo.mDataPointIndex).mColor;
            } else {
                backgroundColor = this.mTooltipInfo.mSeries.getChartSegments().get(this.mTooltipInfo.mSeries.getChartSegments().size() - 1).mColor;
            }
            getBackgroundPaint().setColor(backgroundColor);
        }
        if (!mIsTextColorUpdated) {
            // This uses the contrast of the color actually chosen above, which may be the
            // segment's color rather than the configured one.
            getTextPaint().setColor(ChartColorModel.getContrastColor(backgroundColor));
        }
        // The anchor is clamped into the series bounds so the pointer never points outside the
        // plot area.
        mTooltipInfo.mXPosition = (mTooltipInfo.mXPosition > bounds.right) ? bounds.right
                : mTooltipInfo.mXPosition;
        mTooltipInfo.mXPosition = (mTooltipInfo.mXPosition < bounds.left) ? bounds.left
                : mTooltipInfo.mXPosition;
        mTooltipInfo.mYPosition = (mTooltipInfo.mYPosition > bounds.bottom) ? bounds.bottom
                : mTooltipInfo.mYPosition;
        mTooltipInfo.mYPosition = (mTooltipInfo.mYPosition < bounds.top) ? bounds.top
                : mTooltipInfo.mYPosition;

        // The anchor is converted to the tooltip view's own coordinates, then shifted by the
        // configured offsets.
        float xPosition = mTooltipInfo.mXPosition - tooltipView.getX() + mOffsetX;
        float yPosition = mTooltipInfo.mYPosition - tooltipView.getY() + mOffsetY;

        // Both the view's corner radius and CORNER_RADIUS are scaled by density before drawing.
        ChartShapeUtils.drawBackground(canvas, rect, xPosition, yPosition, getBackgroundPaint(),
                getStrokePaint(), mActualPosition, mPointerLength, tooltipView.getCornerRadius() * SfChart
                        .DENSITY, CORNER_RADIUS
                        * SfChart.DENSITY, CORNER_RADIUS
                        * SfChart.DENSITY);

        // The label is drawn centered in the rect.
        ChartLabelStyle.drawLabel(canvas, tooltipView.getLabel(), rect.centerX(), rect.centerY(), this.rect,
                mTextPaint, mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
    }

    void edgeDetectionforCircularSeries(RectF bounds) {
        PieSegment segment = (PieSegment) mTooltipInfo.mSeries.getChartSegments().get(mTooltipInfo.mDataPointIndex);
        float startAngle = segment.getStartAngle();
        float endAngle = segment.getEndAngle();

        // For start angles in (45, 225] or (260, 290], the anchor angle becomes start + end. For
        // example, start 90 and end 150 give 240. The angle is then reduced modulo 360 before the
        // cos and sin calls.
        if (startAngle > 45 && startAngle <= 225 || (startAngle > 260 && startAngle <= 290)) {
            startAngle += endAngle;
        }

        float xPos = ((PieSeries) mTooltipInfo.mSeries).center.x +
                (((PieSeries) mTooltipInfo.mSeries).radius * (float) Math.cos(startAngle % 360 * 0.0174532925f)) + bounds.left;
        float yPos = ((PieSeries) mTooltipInfo.mSeries).center.y +
                (((PieSeries) mTooltipInfo.mSeries).radius * (float) Math.sin(startAngle % 360 * 0.0174532925f)) + bounds.top;
        mTooltipInfo.mXPosition = xPos;
        mTooltipInfo.mYPosition = yPos;
        if (mTooltipInfo.mLabelRect.top < bounds.top) {
            // Any overflow re-centers the rect horizontally over the anchor, one pointer length
            // above it, and forces Top.
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mXPosition - mTooltipInfo.mLabelRect.width() / 2, mTooltipInfo.mYPosition
                            - mTooltipInfo.mLabelRect.height() - mPointerLength, mTooltipInfo.mXPosition + mTooltipInfo.mLabelRect
                            .width() / 2,
                    mTooltipInfo.mYPosition - mPointerLength);
            mActualPosition = ChartElementPosition.Top;
        }
        if (mTooltipInfo.mLabelRect.bottom > bounds.bottom) {
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mXPosition - mTooltipInfo.mLabelRect.width() / 2, mTooltipInfo.mYPosition
                            - mTooltipInfo.mLabelRect.height() - mPointerLength, mTooltipInfo.mXPosition + mTooltipInfo.mLabelRect
                            .width() / 2,
                    mTooltipInfo.mYPosition - mPointerLength);
            mActualPosition = ChartElementPosition.Top;
        }
        if (mTooltipInfo.mLabelRect.right > bounds.right) {
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mXPosition - mTooltipInfo.mLabelRect.width() / 2, mTooltipInfo.mYPosition
                            - mTooltipInfo.mLabelRect.height() - mPointerLength, mTooltipInfo.mXPosition + mTooltipInfo.mLabelRect
                            .width() / 2,
                    mTooltipInfo.mYPosition - mPointerLength);
            mActualPosition = ChartElementPosition.Top;
        }
        if (mTooltipInfo.mLabelRect.left < bounds.left) {
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mXPosition - mTooltipInfo.mLabelRect.width() / 2, mTooltipInfo.mYPosition
                            - mTooltipInfo.mLabelRect.height() - mPointerLength, mTooltipInfo.mXPosition + mTooltipInfo.mLabelRect
                            .width() / 2,
                    mTooltipInfo.mYPosition - mPointerLength);
            mActualPosition = ChartElementPosition.Top;
        }
    }

    void edgeDetectionforSeries(RectF bounds) {
        if (mTooltipInfo.mLabelRect.top < bounds.top) {
            // On overflow the tooltip flips to the opposite side of the anchor. For example, Top
            // with rect.top above bounds.top becomes Bottom, and the rect starts one pointer
            // length below the anchor. The same pattern applies on each of the four edges below.
            mActualPosition = (mActualPosition == ChartElementPosition.Top) ? ChartElementPosition.Bottom
                    : mActualPosition;
            float yPosition = (mActualPosition == ChartElementPosition.Bottom) ? Math
                    .max(bounds.top, mTooltipInfo.mYPosition) : Math.min(bounds.top,
                    mTooltipInfo.mYPosition);
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mLabelRect.left, yPosition + mPointerLength
                            + 0f, mTooltipInfo.mLabelRect.right, yPosition + mPointerLength
                            + mTooltipInfo.mLabelRect.height() + 0f);
            mTooltipInfo.mYPosition = mTooltipInfo.mYPosition + 0f;

        }
        if (mTooltipInfo.mLabelRect.bottom > bounds.bottom) {
            mActualPosition = (mActualPosition == ChartElementPosition.Bottom) ? ChartElementPosition.Top
                    : mActualPosition;
            float yPosition = (mActualPosition == ChartElementPosition.Top) ? Math.min(
                    bounds.bottom, mTooltipInfo.mYPosition) : Math.max(bounds.bottom,
                    mTooltipInfo.mYPosition);
            mTooltipInfo.mLabelRect.set(mTooltipInfo.mLabelRect.left, yPosition
                            - mPointerLength - mTooltipInfo.mLabelRect.height() - 0f,
                    mTooltipInfo.mLabelRect.right, yPosition - mPointerLength - 0f);
            mTooltipInfo.mYPosition = mTooltipInfo.mYPosition - 0f;
        }
        if (mTooltipInfo.mLabelRect.right > bounds.right) {
            mActualPosition = (mActualPosition == ChartElementPosition.Right) ? ChartElementPosition.Left
                    : mActualPosition;
            float xPosition = (mActualPosition == ChartElementPosition.Left) ? Math.min(
                    bounds.right, mTooltipInfo.mXPosition) : Math.max(bounds.right,
                    mTooltipInfo.mXPosition);
            mTooltipInfo.mLabelRect.set(xPosition - mPointerLength
                    - mTooltipInfo.mLabelRect.width() - 0f, mTooltipInfo.mLabelRect.top,
                    xPosition - mPointerLength - 0f, mTooltipInfo.mLabelRect.bottom);
            mTooltipInfo.mXPosition = mTooltipInfo.mXPosition - 0f;
        }
        if (mTooltipInfo.mLabelRect.left < bounds.left) {
            mActualPosition = (mActualPosition == ChartElementPosition.Left) ? ChartElementPosition.Right
                    : mActualPosition;
            float xPosition = (mActualPosition == ChartElementPosition.Right) ? Math.max(
                    bounds.left, mTooltipInfo.mXPosition) : Math.min(bounds.left,
                    mTooltipInfo.mXPosition);
            mTooltipInfo.mLabelRect.set(xPosition + mPointerLength + 0f,
                    mTooltipInfo.mLabelRect.top, xPosition + mPointerLength
                            + mTooltipInfo.mLabelRect.width() + 0f, mTooltipInfo.mLabelRect.bottom);
            mTooltipInfo.mXPosition = mTooltipInfo.mXPosition + 0f;
        }
    }

    /**
     * Gets the animation type of a tooltip.
     * <p>
     * The default value is {@link TooltipAnimation#Pop}.
     * </p>
     */
    public TooltipAnimation getAnimationType() {
        return mAnimationType;
    }

    /**
     * Gets the background color of a tooltip.
     * <p>
     * The default value is black.
     * </p>
     */
    public int getBackgroundColor() {
        return mBackgroundPaint.getColor();
    }

    Paint getBackgroundPaint() {
        return mBackgroundPaint;
    }

    String getFormattedValue(double value) {
        String formattedValue = null;
        if (mLabelFormat != null) {
            // The pattern is applied on every call, so a later setLabelFormat takes effect. With
            // "#.##", 3.14159 becomes "3.14" and 2.0 becomes "2". A null format falls back to
            // String.valueOf.
            mDecimalFormat.applyPattern(mLabelFormat);
            formattedValue = mDecimalFormat.format(value);
        } else {
            return String.valueOf(value);
        }
        return formattedValue;
    }

    /**
     * Gets the margin of top of a tooltip.
     */
    public float getMarginTop() {
        return mMarginTop;
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    Paint getStrokePaint() {
        return mStrokePaint;
    }

    Paint getTextPaint() {
        return mTextPaint;
    }

    /**
     * Updates the default tooltip view.
     *
     * @param tooltipView The modified view of the tooltip.
     */
    protected View getView(TooltipView tooltipView) {
        return tooltipView;
    }

    /**
     * Allows to hide the tooltip.
     *
     * @param isAnimationEnabled Set true to animate the tooltip hiding.
     */
    public void hide(boolean isAnimationEnabled) {
        if (mTooltipView != null) {
            if (isAnimationEnabled && mAnimationType != TooltipAnimation.None) {
                animationEnd(mTooltipView);
            } else {
                sfChart.mRootLayout.removeView(mTooltipView);
                if (mTooltipView instanceof TooltipView) {
                    sfChart.raiseOnTooltipDismissListener((TooltipView) mTooltipView);
                }
                mTooltipView = null;
                mTooltipInfo = null;
                mIsInternalUpdate = false;
                mIsTooltipActivate = false;
            }
        }
    }

    Size measureLabel(String label) {
        // Margins are stored unscaled and multiplied by density here. The default 5.5 at density 2
        // gives 11 px on each side.
        return ChartLabelStyle.measureLabel(label, rect, mTextPaint, mMarginLeft * SfChart.DENSITY, mMarginTop * SfChart
                .DENSITY, mMarginRight * SfChart.DENSITY, mMarginBottom * SfChart.DENSITY);
    }

    /**
     * Invoked when the screen is double tapped.
     *
     * @param x The x value of touch point.
     * @param y The y value of touch point.
     */
    protected void onDoubleTap(float x, float y) {
        hide(false);
        super.onDoubleTap(x, y);
    }

    /**
     * Invoked when the layout is updated.
     */
    protected void onLayoutUpdated() {

        // Only layout changes not caused by updateTooltip hide the tooltip.
        if (!mIsInternalUpdate) {
            hide(false);
        }
    }

    /**
     * Invoked when the screen is touched.
     *
     * @param xPos The x value of touch point.
     * @param yPos The y value of touch point.
     */
    protected void onTouchDown(float xPos, float yPos) {
        mTouchXPos = xPos;
        mTouchYPos = yPos;
        super.onTouchDown(xPos, yPos);
    }

    /**
     * Invoked when the screen is moved.
     *
     * @param x The x value of touch point.
     * @param y The y value of touch point.
     */
    protected void onTouchMove(float x, float y) {
        // Any drag hides the tooltip at once, without animation.
        hide(false);
        super.onTouchMove(x, y);
    }

    /**
     * Invoked when the screen touch is released.
     *
     * @param x The x value of touch point.
     * @param y The y value of touch point.
     */
    protected void onTouchUp(float x, float y) {
        super.onTouchUp(x, y);
        // A release within 5 density pixels of the touch-down point counts as a tap. At density 3
        // that is 15 px on each axis.
        if ((Math.abs(mTouchXPos - x) <= (5 * SfChart.DENSITY)) && (Math.abs(mTouchYPos - y) <= (5 * SfChart.DENSITY))) {
            mIsTooltipActivate = true;
            show(x, y, true);
            // The touch-down point is cleared so a later release is not compared against this tap.
            mTouchXPos = 0f;
            mTouchYPos = 0f;
            if (mTooltipInfo != null) {
                if (mDuration != Double.POSITIVE_INFINITY && mDuration != Double.NEGATIVE_INFINITY) {
                    // Any pending auto-hide is cancelled so each tap restarts the timer.
                    mHandler.removeCallbacks(mRunnable);
                    // The duration is in seconds. The default of 2.0 gives 2000 ms.
                    mHandler.postDelayed(mRunnable, (int) mDuration * 1000);
                }
            }
        }
    }

    /**
     * Sets the background color of a tooltip.
     *
     * @param color The value of the color.
     */
    public void setBackgroundColor(int color) {
        // The flag is raised even when the color is unchanged. Any explicit call, including one
        // passing black, turns off the per-segment background color.
        mIsBackgroundColorUpdated = true;
        if (mBackgroundPaint.getColor() == color) {
            return;
        }
        mBackgroundPaint.setColor(color);
    }

    /**
     * Sets the label format for a label.
     *
     * @param labelFormat The label format string.
     */
    public void setLabelFormat(String labelFormat) {
        if (mLabelFormat == labelFormat) {
            return;
        }
        mLabelFormat = labelFormat;
    }

    /**
     * Sets the margin of the bottom.
     *
     * @param marginBottom The margin of the bottom.
     */
    public void setMarginBottom(float marginBottom) {
        if (mMarginBottom == marginBottom) {
            return;
        }
        mMarginBottom = marginBottom;
    }

    /**
     * Sets the margin of the left.
     *
     * @param marginLeft The margin of the left.
     */
    public void setMarginLeft(float marginLeft) {
        if (mMarginLeft == marginLeft) {
            return;
        }
        mMarginLeft = marginLeft;
    }

    /**
     * Sets the margin of the right.
     *
     * @param marginRight The margin of the right.
     */
    public void setMarginRight(float marginRight) {
        if (mMarginRight == marginRight) {
            return;
        }
        mMarginRight = marginRight;
    }

    /**
     * Sets the margin of the top.
     *
     * @param marginTop The margin of the top.
     */
    public void setMarginTop(float marginTop) {
        if (mMarginTop == marginTop) {
            return;
        }
        mMarginTop = marginTop;
    }

    /**
     * Sets the stroke color of a tooltip.
     *
     * @param color The value of the color.
     */
    public void setStrokeColor(int color) {
        if (mStrokePaint.getColor() == color) {
            return;
        }
        mStrokePaint.setColor(color);
    }

    /**
     * Sets the stroke width of a tooltip.
     *
     * @param strokeWidth The value of the stroke width.
     */
    public void setStrokeWidth(float strokeWidth) {
        if (mStrokePaint.getStrokeWidth() == strokeWidth) {
            return;
        }
        mStrokePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Sets the text color of a tooltip.
     *
     * @param color The value of the text color.
     */
    public void setTextColor(int color) {
        mIsTextColorUpdated = true;
        if (mTextPaint.getColor() == color) {
            return;
        }
        mTextPaint.setColor(color);
    }

    /**
     * Sets the text size of a tooltip.
     *
     * @param textSize The value of the text size.
     */
    public void setTextSize(float textSize) {
        if (mTextSize == textSize) {
            return;
        }
        mTextSize = textSize;
        // The size is stored unscaled, and the paint gets the density-scaled value. 13 at density
        // 2 gives 26 px.
        mTextPaint.setTextSize(mTextSize * SfChart.DENSITY);
    }

    /**
     * Allows to show the tooltip.
     *
     * @param xPos               The x value of touch point.
     * @param yPos               The y value of touch point.
     * @param isAnimationEnabled Set true to animate the tooltip showing.
     */
    public void show(float xPos, float yPos, boolean isAnimationEnabled) {
        // Edge detection may have flipped mActualPosition, so every show starts again from the
        // configured position.
        mActualPosition = mTooltipPosition;
        // A removal still pending from a hide animation would take the new tooltip.
        mAnimationHandler.removeCallbacksAndMessages(null);
        if (mTooltipView != null) {
            // The old view is removed at once, with no animation and no dismiss event.
            sfChart.mRootLayout.removeView(mTooltipView);
        }
        mTooltipView = null;
        mTouchXPos = xPos;
        mTouchYPos = yPos;

        mTooltipInfo = null;
        generateTooltip(mTouchXPos, mTouchYPos);

        if (mTooltipInfo != null) {
            updateTooltip(isAnimationEnabled);
        }
    }

}
