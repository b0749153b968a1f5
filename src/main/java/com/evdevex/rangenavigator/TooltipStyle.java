/*
 * Holds the paints and margins used to draw thumb tooltips: text, filled background and border
 * stroke. The constructor multiplies text size and margins by SfDateTimeRangeNavigator.DENSITY, so
 * they are in pixels afterwards.
 */
package com.evdevex.rangenavigator;

import android.graphics.Color;
import android.graphics.Paint;

public class TooltipStyle {
    ThumbRenderer mThumbRenderer;
    private float mLabelMarginLeft = 3.5f;
    private float mLabelMarginTop = 6.5f;
    private float mLabelMarginBottom = 6.5f;
    private float mLabelMarginRight = 3.5f;
    private Paint mLabelTextPaint = new Paint();
    private Paint mLabelBackgroundPaint;
    private Paint mLabelStrokePaint;

    public TooltipStyle() {
        mLabelTextPaint.setStyle(Paint.Style.FILL);
        mLabelTextPaint.setAntiAlias(true);
        mLabelTextPaint.setColor(Color.WHITE);
        mLabelTextPaint.setTextSize(9 * SfDateTimeRangeNavigator.DENSITY);
        // label background paint
        mLabelBackgroundPaint = new Paint();
        mLabelBackgroundPaint.setStyle(Paint.Style.FILL);
        mLabelBackgroundPaint.setAntiAlias(true);
        mLabelBackgroundPaint.setColor(0xFF007AFF);
        // label stroke paint
        mLabelStrokePaint = new Paint();
        mLabelStrokePaint.setStyle(Paint.Style.STROKE);
        mLabelStrokePaint.setAntiAlias(true);
        // The border stroke is transparent, so tooltips show no visible outline by default.
        mLabelStrokePaint.setColor(Color.TRANSPARENT);
        // Margins start at 3.5 horizontally and 6.5 vertically; at DENSITY 2 they become 7 and 13.
        mLabelMarginTop *= SfDateTimeRangeNavigator.DENSITY;
        mLabelMarginBottom *= SfDateTimeRangeNavigator.DENSITY;
        mLabelMarginRight *= SfDateTimeRangeNavigator.DENSITY;
        mLabelMarginLeft *= SfDateTimeRangeNavigator.DENSITY;
    }

    /**
     * These getters return the style's own Paint objects, so callers that modify them change every
     * later tooltip.
     */
    Paint getLabelBackgroundPaint() {
        return mLabelBackgroundPaint;
    }

    Paint getLabelStrokePaint() {
        return mLabelStrokePaint;
    }

    Paint getLabelTextPaint() {
        return mLabelTextPaint;
    }

    public float getMarginBottom() {
        return mLabelMarginBottom;
    }

    public float getMarginLeft() {
        return mLabelMarginLeft;
    }

    public float getMarginRight() {
        return mLabelMarginRight;
    }

    public float getMarginTop() {
        return mLabelMarginTop;
    }
}
