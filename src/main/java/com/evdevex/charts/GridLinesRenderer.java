package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * View at the plot-area origin, behind the series, that draws the grid lines of the chart's axes
 * through its {@link AxisLayout}.
 */
public class GridLinesRenderer extends View {

    /**
     * The layout that draws the grid lines; set by the chart for its area type.
     */
    AxisLayout axisLayout;

    public GridLinesRenderer(Context context) {
        super(context);
    }

    public GridLinesRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLinesRenderer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (axisLayout != null) {
            axisLayout.onDraw(canvas);
        }
    }
}
