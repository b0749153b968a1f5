package com.evdevex.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Hosts the plot layers of the chart (grid lines, strip lines, series, indicators, data markers
 * and axes), all positioned in its coordinate system. Its measured size is the chart's actual
 * plot-area size.
 */
public class ChartAreaLayout extends FrameLayout {

    /**
     * The chart whose actual size this layout records.
     */
    SfChart area;

    /**
     * Created by inflation of chart_layout.
     */
    public ChartAreaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the measured size in the chart's actual size, as a new instance each time because
     * the chart's available size may alias the previous one.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (area != null) {
            area.mActualSize = new Size(MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec));
        }
    }
}
