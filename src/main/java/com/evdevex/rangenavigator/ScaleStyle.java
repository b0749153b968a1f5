/*
 * Holds the drawing settings for one navigator scale: label text, background and border paints in
 * normal and selected states, grid-line and tick paints, margins, alignment, position, and the
 * visibility and grid-line flags. The constructor builds every paint and multiplies margins and
 * text sizes by SfDateTimeRangeNavigator.DENSITY. Those values are therefore in pixels from then
 * on, and a later DENSITY change does not reach an existing style. GridLinesRenderer reads
 * mVisibility, getShowGridLines, getGridLinePaint and getTickLinePaint while drawing.
 */
package com.evdevex.rangenavigator;

import android.graphics.Color;
import android.graphics.Paint;

import com.evdevex.rangenavigator.enums.LabelAlignment;
import com.evdevex.rangenavigator.enums.ScalePosition;

public class ScaleStyle {
    GridLinesRenderer mGridLinesRenderer;
    SfDateTimeRangeNavigator mDateTimeRangeNavigator;
    LabelsRenderer mMajorScaleLabelsRenderer, mMinorScaleLabelsRenderer;
    float maximumLabelWidth;
    /**
     * Margins start in density-independent units and are scaled in the constructor; at DENSITY 2,
     * 3.5 becomes 7 and 6.5 becomes 13.
     */
    private float mLabelMarginLeft = 3.5f;
    private float mLabelMarginTop = 6.5f;
    private float mLabelMarginBottom = 6.5f;
    private float mLabelMarginRight = 3.5f;
    private float mSelectedLabelMarginLeft = 3.5f;
    private float mSelectedLabelMarginTop = 6.5f;
    private float mSelectedLabelMarginBottom = 6.5f;
    private float mSelectedLabelMarginRight = 3.5f;
    /**
     * These flags are package-visible so package code can flip them directly. In GridLinesRenderer
     * the visibility flag gates both grid lines and ticks.
     */
    boolean mShowGridLines = true;
    private ScalePosition mPosition = ScalePosition.OUTSIDE;
    boolean mVisibility = true;
    private Paint mLabelTextPaint = new Paint();
    private Paint mLabelBackgroundPaint;
    private Paint mLabelStrokePaint;
    private LabelAlignment mLabelAlignment;
    private Paint mSelectedLabelTextPaint;
    private Paint mSelectedLabelBackgroundPaint;
    private Paint mSelectedLabelStrokePaint;
    private Paint mGridLinePaint;
    private Paint mTickLinePaint;

    public ScaleStyle() {
        mLabelTextPaint.setStyle(Paint.Style.FILL);
        mLabelTextPaint.setAntiAlias(true);
        // Text size is 9 scaled by density, for example 27 pixels at DENSITY 3.
        mLabelTextPaint.setTextSize(9 * SfDateTimeRangeNavigator.DENSITY);
        // label background paint
        mLabelBackgroundPaint = new Paint();
        mLabelBackgroundPaint.setStyle(Paint.Style.FILL);
        mLabelBackgroundPaint.setAntiAlias(true);
        mLabelBackgroundPaint.setColor(0xFFEFEFF4);
        // label stroke paint
        mLabelStrokePaint = new Paint();
        mLabelStrokePaint.setStyle(Paint.Style.STROKE);
        mLabelStrokePaint.setAntiAlias(true);
        // With a transparent stroke, labels get no visible border until a caller recolours this
        // paint.
        mLabelStrokePaint.setColor(Color.TRANSPARENT);
        mLabelMarginTop *= SfDateTimeRangeNavigator.DENSITY;
        mLabelMarginBottom *= SfDateTimeRangeNavigator.DENSITY;
        mLabelMarginRight *= SfDateTimeRangeNavigator.DENSITY;
        mLabelMarginLeft *= SfDateTimeRangeNavigator.DENSITY;
        // Labels default to centred alignment, while the position field separately defaults to
        // OUTSIDE.
        mLabelAlignment = LabelAlignment.CENTER;
        // selected label paint for text, background, and stroke;
        mSelectedLabelTextPaint = new Paint();
        mSelectedLabelTextPaint.setColor(0xFF29ABE2);
        mSelectedLabelTextPaint.setStyle(Paint.Style.FILL);
        mSelectedLabelTextPaint.setAntiAlias(true);
        mSelectedLabelTextPaint.setTextSize(9 * SfDateTimeRangeNavigator.DENSITY);
        // label background paint
        mSelectedLabelBackgroundPaint = new Paint();
        mSelectedLabelBackgroundPaint.setStyle(Paint.Style.FILL);
        mSelectedLabelBackgroundPaint.setAntiAlias(true);
        mSelectedLabelBackgroundPaint.setColor(0xFFEFEFF4);
        // label stroke paint
        mSelectedLabelStrokePaint = new Paint();
        mSelectedLabelStrokePaint.setStyle(Paint.Style.STROKE);
        mSelectedLabelStrokePaint.setAntiAlias(true);
        mSelectedLabelStrokePaint.setColor(Color.TRANSPARENT);
        // Selected margins get the same density scaling as the normal ones.
        mSelectedLabelMarginTop *= SfDateTimeRangeNavigator.DENSITY;
        mSelectedLabelMarginBottom *= SfDateTimeRangeNavigator.DENSITY;
        mSelectedLabelMarginLeft *= SfDateTimeRangeNavigator.DENSITY;
        mSelectedLabelMarginRight *= SfDateTimeRangeNavigator.DENSITY;
        // grid line
        mGridLinePaint = new Paint();
        mGridLinePaint.setColor(Color.rgb(184, 184, 184));
        mGridLinePaint.setStyle(Paint.Style.STROKE);
        // Stroke width 1 is set in pixels and, unlike margins and text size, is not scaled by
        // density.
        mGridLinePaint.setStrokeWidth(1);
        // tick line
        mTickLinePaint = new Paint();
        mTickLinePaint.setColor(0x50999999);
        mTickLinePaint.setStyle(Paint.Style.STROKE);
        mTickLinePaint.setStrokeWidth(1);
    }

    /**
     * Returns the style's own Paint instance, so changes made through it apply to every later grid
     * line drawn with this style. The other Paint getters work the same way.
     */
    Paint getGridLinePaint() {
        return mGridLinePaint;
    }

    public LabelAlignment getLabelAlignment() {
        return mLabelAlignment;
    }

    Paint getLabelBackgroundPaint() {
        return mLabelBackgroundPaint;
    }

    public float getLabelMarginBottom() {
        return mLabelMarginBottom;
    }

    public float getLabelMarginLeft() {
        return mLabelMarginLeft;
    }

    public float getLabelMarginRight() {
        return mLabelMarginRight;
    }

    public float getLabelMarginTop() {
        return mLabelMarginTop;
    }

    Paint getLabelStrokePaint() {
        return mLabelStrokePaint;
    }

    /**
     * Read live from the stroke paint. A fresh Paint has stroke width 0, which Android draws as a
     * one-pixel hairline.
     */
    public float getLabelStrokeWidth() {
        return mLabelStrokePaint.getStrokeWidth();
    }

    Paint getLabelTextPaint() {
        return mLabelTextPaint;
    }

    /**
     * Reports pixels, since the size was stored after density scaling.
     */
    public float getLabelTextSize() {
        return mLabelTextPaint.getTextSize();
    }

    public ScalePosition getPosition() {
        return this.mPosition;
    }

    Paint getSelectedLabelBackgroundPaint() {
        return mSelectedLabelBackgroundPaint;
    }

    public float getSelectedLabelMarginLeft() {
        return this.mSelectedLabelMarginLeft;
    }

    public float getSelectedLabelMarginRight() {
        return this.mSelectedLabelMarginRight;
    }

    public float getSelectedLabelMarginTop() {
        return this.mSelectedLabelMarginTop;
    }

    Paint getSelectedLabelStrokePaint() {
        return mSelectedLabelStrokePaint;
    }

    public float getSelectedLabelStrokeWidth() {
        return mSelectedLabelStrokePaint.getStrokeWidth();
    }

    Paint getSelectedLabelTextPaint() {
        return mSelectedLabelTextPaint;
    }

    public float getSelectedLabelTextSize() {
        return mSelectedLabelTextPaint.getTextSize();
    }

    public boolean getShowGridLines() {
        return this.mShowGridLines;
    }

    Paint getTickLinePaint() {
        return mTickLinePaint;
    }
}
