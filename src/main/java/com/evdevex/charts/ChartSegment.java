package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Represents a class of all segments in the chart
 */
public abstract class ChartSegment {
    /**
     * mAlpha runs from 0 to 1 and is scaled to 0..255 when applied to the paint.
     */
    float mAlpha = 1.0f, mStrokeWidth, mAnimationValue;
    int mColor = Color.WHITE, mStrokeColor = Color.WHITE;

    Paint mPaint;

    boolean isSelected = false;

    /**
     * Check whether the passed in point lies strictly inside the rectangle.
     *
     * @param left   The left of the rectangle.
     * @param top    The top of the rectangle.
     * @param right  The right of the rectangle.
     * @param bottom The bottom of the rectangle.
     * @param x      The x of the point.
     * @param y      The y of the point.
     * @return true if the point is inside the rectangle.
     */
    static boolean isRectContains(float left, float top, float right, float bottom, float x, float y) {
        // The edges are excluded, so a point exactly on a border is not inside.
        return (left < x && x < right && top < y && y < bottom);
    }

    /**
     * Called when layout the segment.
     */
    public void onLayout() {

    }

    /**
     * This method is called when draws the series segment.
     *
     * @param canvas The canvas on which the segment to be drawn.
     */
    public abstract void onDraw(Canvas canvas);

    /**
     * Gets the alpha of the segment.
     */
    public float getAlpha() {
        return mAlpha;
    }

    /**
     * Sets the alpha of the segment.
     *
     * @param alpha The alpha, from 0 to 1.
     */
    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    /**
     * Gets the color of the segment.
     */
    public int getColor() {
        return mColor;
    }

    /**
     * Sets the color to the segment.
     */
    public void setColor(int color) {
        mColor = color;
    }

    /**
     * The fill and stroke getters share the same mPaint. Each call overwrites what the other set,
     * so use the result before calling the other one.
     */
    protected Paint getFillPaint() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);

        // Segment alpha is skipped for transparent or selected segments. Otherwise it applies when
        // the paint is opaque or mAlpha is not 1; for example, mAlpha 0.5 gives paint alpha 127.
        if (mColor != Color.TRANSPARENT && (mPaint.getAlpha() == 255 || mAlpha != 1.0f) && !isSelected)
            mPaint.setAlpha((int) (getAlpha() * 255));
        return mPaint;
    }


    /**
     * Gets the stroke color of the segment.
     */
    public int getStrokeColor() {
        return mStrokeColor;
    }

    /**
     * Sets the stroke color of the segment.
     *
     * @param strokeColor The stroke color.
     */
    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
    }


    /**
     * Gets the stroke paint of the segment.
     */
    protected Paint getStrokePaint() {
        mPaint.setColor(mStrokeColor);
        // The width is multiplied by screen density, so 2 on a density-2 screen draws 4 pixels.
        mPaint.setStrokeWidth(mStrokeWidth * SfChart.DENSITY);
        mPaint.setStyle(Paint.Style.STROKE);

        return mPaint;
    }

    /**
     * Gets the stroke width of the segment.
     */
    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * Sets the stroke width of the segment.
     *
     * @param strokeWidth The stroke width.
     */
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    /**
     * This method is used to check whether touch point is within the segment region or not.
     *
     * @param x The x of the touch point.
     * @param y The y of the touch point.
     */
    protected abstract int hitTest(float x, float y);
}
