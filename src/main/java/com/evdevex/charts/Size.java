package com.evdevex.charts;

/**
 * A width and a height in pixels.
 */
public class Size {

    /**
     * The 0x0 size; treat it as immutable.
     */
    public static final Size EMPTY = new Size(0, 0);

    float mWidth;

    float mHeight;

    /**
     * Creates a size of the given width and height.
     */
    public Size(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * Gets the width.
     */
    public float getWidth() {
        return mWidth;
    }

    /**
     * Sets the width.
     */
    public void setWidth(float width) {
        mWidth = width;
    }

    /**
     * Gets the height.
     */
    public float getHeight() {
        return mHeight;
    }

    /**
     * Sets the height.
     */
    public void setHeight(float height) {
        mHeight = height;
    }
}
