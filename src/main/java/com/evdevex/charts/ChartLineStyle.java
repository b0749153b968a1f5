package com.evdevex.charts;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;

/**
 * The line style of chart, minor grid lines, tick lines, connection lines, etc.
 */
public class ChartLineStyle extends ChartStyle {

    /**
     * Holds a value that indicate whether  stroke color is changed or not.
     */
    boolean isStrokeColorChanged;
    /**
     * The paint holds every style value; the getters read straight from it.
     */
    private Paint paint = new Paint();

    /**
     * creates new instance of line style.
     */
    public ChartLineStyle() {
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * checks whether can draw or not.
     */
    boolean canDraw() {
        // Nothing is drawn with a zero width or a fully transparent color.
        return paint.getStrokeWidth() > 0 && paint.getColor() != Color.TRANSPARENT;

    }

    Paint getPaint() {
        return paint;
    }

    /**
     * gets the pathEffect.
     */
    public PathEffect getPathEffect() {
        return paint.getPathEffect();
    }

    /**
     * gets the strokeColor.
     */
    public int getStrokeColor() {
        return paint.getColor();
    }

    /**
     * gets the strokeWidth.
     */
    public float getStrokeWidth() {
        return paint.getStrokeWidth();
    }

    /**
     * sets pathEffect PathEffect value.
     */
    public void setPathEffect(PathEffect value) {
        // Comparison is by reference, so setting the same instance again sends no notification.
        if (paint.getPathEffect() == value)
            return;
        paint.setPathEffect(value);
        if (valueChangedListener != null)
            valueChangedListener.onValueChanged("ChartLineStyle.pathEffect", false);
    }

    /**
     * sets strokeColor Color value.
     */
    public void setStrokeColor(int value) {
        if (paint.getColor() == value)
            return;
        paint.setColor(value);
        // This flag is never cleared here once a color has been set.
        isStrokeColorChanged = true;
        if (valueChangedListener != null)
            valueChangedListener.onValueChanged("ChartLineStyle.strokeColor", false);
    }

    /**
     * sets strokeWidth stroke width value.
     */
    public void setStrokeWidth(float value) {
        if (paint.getStrokeWidth() == value)
            return;
        paint.setStrokeWidth(value);
        if (valueChangedListener != null)
            valueChangedListener.onValueChanged("ChartLineStyle.strokeWidth", true);
    }
}
