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

    public ChartTitle(Context context) {
        super(context);
    }

    public ChartTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
