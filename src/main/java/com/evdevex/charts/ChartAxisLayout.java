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
     * The layout that measures and draws the axes (or the grid lines); set by the chart for its
     * area type.
     */
    AxisLayout axisLayout;

    /**
     * Created by inflation of chart_layout.
     */
    public ChartAxisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (axisLayout != null) {
            axisLayout.onDraw(canvas);
        }
    }
}
