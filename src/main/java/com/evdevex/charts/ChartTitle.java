package com.evdevex.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The chart's title, shown above the plot area; the chart reserves its height unless the text is
 * empty.
 */
public class ChartTitle extends TextView {

    /**
     * The chart this title belongs to.
     */
    SfChart area;

    /**
     * Created by inflation of chart_layout.
     */
    public ChartTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
