package com.evdevex.rangenavigator;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Size and paints of one range navigator thumb: a line across the content and a rounded grip
 * centred on it. The sizes are scaled by DENSITY once in the constructor, so DENSITY must be set
 * beforehand.
 */
public class ThumbStyle {
    SfDateTimeRangeNavigator mDateTimeRangeNavigator;
    ThumbRenderer mThumbRenderer;

    /**
     * Width of the grip in pixels; it is also the touch target and the side padding of the scale.
     */
    float mWidth = 14;

    /**
     * Height of the grip in pixels.
     */
    float mHeight = 28;
    private Paint mLinePaint = new Paint();
    private Paint mBackgroundPaint = new Paint();
    private Paint mStrokePaint = new Paint();

    public ThumbStyle() {
        mWidth *= SfDateTimeRangeNavigator.DENSITY;
        mHeight *= SfDateTimeRangeNavigator.DENSITY;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(0xFF007AFF);
        mLinePaint.setStrokeWidth(SfDateTimeRangeNavigator.DENSITY);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.WHITE);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setColor(0xFF007AFF);
        mStrokePaint.setStrokeWidth(SfDateTimeRangeNavigator.DENSITY);
    }

    Paint getLinePaint() {
        return mLinePaint;
    }

    Paint getBackgroundPaint() {
        return mBackgroundPaint;
    }

    Paint getStrokePaint() {
        return mStrokePaint;
    }
}
