package com.evdevex.charts;

import android.graphics.RectF;
import android.view.View;

/**
 * A chart layer that is a View and clips its drawing to a local rect.
 */
public interface ChartRenderer {

    /**
     * Gets the view that draws this layer.
     */
    View getView();

    /**
     * Clips the layer's drawing to the given rect, in its own coordinates.
     */
    void setClipBounds(RectF clipRect);
}
