/*
 * Base for strip lines tied to an axis. Subclasses draw themselves on a canvas for a given axis,
 * report their visibility and implement invalidate, and the base holds a label style for their
 * text.
 */
package com.evdevex.charts;

import android.graphics.Canvas;

import com.evdevex.charts.enums.Visibility;

public abstract class ChartStripLine {
    ChartAxis mAxis;

    ChartStripLineLabelStyle mLabelStyle;

    abstract void drawStripLines(Canvas canvas, ChartAxis chartAxis, ChartStripLine chartStripLine);


    /**
     * Gets the visibility of the strip line
     */
    public abstract Visibility getVisibility();

    public abstract void invalidate();
}
