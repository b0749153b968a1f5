package com.evdevex.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * View at the plot-area origin, behind the series, that draws the grid lines of the chart's axes
 * through its {@link AxisLayout}.
 */
public class GridLinesRenderer extends ChartAxisLayout {

    /**
     * Created by inflation of chart_layout.
     */
    public GridLinesRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
