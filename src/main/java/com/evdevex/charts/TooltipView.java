package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class TooltipView extends FrameLayout {

    //region Constructor

    public TooltipView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default. This line is needed for the tooltip to paint.
        setWillNotDraw(false);
        mRect = new RectF();
    }


    //endregion

    //region Fields

    //  Provides access to the owner of the tooltip
    ChartTooltipBehavior mTooltipBehavior;

    //  Specifies the label to show in the tooltip
    String mLabel;

    //  Contains the series to which the tooltip belongs
    ChartSeries mSeries;
    ChartDataPoint mChartDataPoint;

    //  Specifies the rect value of the chart label
    private RectF mRect;

    //  Specifies the X value of the chart label
    float mXPosition;

    //  Specifies the Y value of the chart label
    float mYPosition;
    float mCornerRadius = 3.5f;

    //endregion

    //region Properties

    public ChartDataPoint getChartDataPoint(){
        return mChartDataPoint;
    }

    /**
     * Gets the corner radius of the tooltip.
     */
    public float getCornerRadius() {
        return mCornerRadius;
    }

    /**
     * Gets the text or label shown by tooltip.
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * Gets the rectangle of the label.
     */
    public RectF getLabelRect() {
        return mRect;
    }

    public ChartSeries getSeries() {
        return this.mSeries;
    }

    /**
     * Gets the x position for the tooltips.
     */
    public float getXPosition() {
        return mXPosition;
    }

    /**
     * Gets the y position for the tooltips.
     */
    public float getYPosition() {
        return mYPosition;
    }

    /**
     * Sets the corner radius of the tooltip.
     */
    public void setCornerRadius(float value) {
        if (mCornerRadius == value)
            return;
        mCornerRadius = value;

    }

    /**
     * Sets the text or label shown by tooltip.
     */
    public void setLabel(String value) {
        // Compares references, so an equal string held in a different instance is still assigned.
        if (mLabel == value)
            return;
        mLabel = value;
    }

    //endregion

    //region Overrides

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TooltipInfo info = mTooltipBehavior.mTooltipInfo;
        // Without tooltip info, nothing is drawn.
        if (info == null) {
            return;
        }

        // From here, getLabelRect returns the tooltip info's own rect, and the next line rewrites
        // it in place.
        mRect = info.mLabelRect;

        // Keeps the behavior's label size but moves the rect to 0,0, in this view's own
        // coordinates.
        mRect.set(0, 0, mTooltipBehavior.mLabelRect.width(), mTooltipBehavior.mLabelRect.height());

        // The behavior draws only when it has a tooltip view.
        if (mTooltipBehavior.mTooltipView != null) {
            mTooltipBehavior.drawTooltip(canvas, this);
        }
    }
    //endregion

}
