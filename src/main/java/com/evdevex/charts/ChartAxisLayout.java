package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * View at the plot-area origin that draws the chart's axes through its {@link AxisLayout}.
 */
public class ChartAxisLayout extends View {

    /**
     * The layout that measures and draws the axes; set by the chart for its area type.
     */
    AxisLayout axisLayout;

    public ChartAxisLayout(Context context) {
        super(context);
    }

    public ChartAxisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartAxisLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (axisLayout != null) {
            axisLayout.onDraw(canvas);
        }
    }
}
