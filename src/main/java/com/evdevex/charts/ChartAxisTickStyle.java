package com.evdevex.charts;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * ChartAxisTickStyle is used to customize the appearance of tick in axis.
 */
public class ChartAxisTickStyle extends ChartStyle {

    /**
     * Tick length; it starts at 5.
     */
    float size = 5;
    private Paint paint = new Paint();

    /**
     * Initialize the AxisTickStyle class.
     */
    public ChartAxisTickStyle() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(184, 184, 184));
    }

    /**
     * Indicate whether the tick style can be drawn or not.
     */
    boolean canDraw() {
        // A zero or negative width or length leaves nothing to draw.
        return (paint.getStrokeWidth() > 0) && (size > 0);
    }

    /**
     * Get the Paint object which is used for drawing.
     */
    Paint getPaint() {
        return paint;
    }

    /**
     * Set the width of the ChartAxisTick.
     *
     * @param width Width of the ChartAxisTick.
     */
    public void setStrokeWidth(float width) {

        // An unchanged value returns early, so no change notification is raised.
        if (paint.getStrokeWidth() == width) {
            return;
        }
        paint.setStrokeWidth(width);
        onValueChanged("ChartTickStyle.strokeWidth", true);
    }

    /**
     * Get the width of the ChartAxisTick.
     */
    public float getStrokeWidth() {
        return paint.getStrokeWidth();
    }

    /**
     * Set the length of tick.
     *
     * @param size Length of the ChartAxisTick.
     */
    public void setTickSize(float size) {

        if (this.size == size) {
            return;
        }
        this.size = size;
        onValueChanged("ChartTickStyle.size", true);
    }

    /**
     * Get the length of tick.
     */
    public float getTickSize() {
        return size;
    }

    /**
     * Set the color of the ChartAxisTick.
     *
     * @param color Color of the ChartAxisTick.
     */
    public void setStrokeColor(int color) {

        if (paint.getColor() == color) {
            return;
        }
        paint.setColor(color);
        // Unlike the width and length setters, a color change notifies with false.
        onValueChanged("ChartTickStyle.strokeColor", false);
    }

    /**
     * Get the color of the ChartAxisTick.
     */
    public int getStrokeColor() {
        return paint.getColor();
    }
}
