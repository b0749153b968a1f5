package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that draws the strip lines of every axis in the chart, inside an optional clip rectangle.
 */
public class ChartStripLinesRenderer extends View implements ChartRenderer {

    /**
     * The rect the strip lines are clipped to
     */
    private RectF mClipRect;

    SfChart sfChart;

    /**
     * Creates the renderer that draws the strip lines of the given chart.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public ChartStripLinesRenderer(Context context, SfChart chart) {
        super(context);
        // The parameter is the chart, not a strip line.
        sfChart = chart;
    }

    /**
     * The constructors without a chart leave sfChart null, so onDraw draws nothing.
     */
    public ChartStripLinesRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartStripLinesRenderer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (mClipRect != null) {
            // The clip is applied before any strip line is drawn, so none can spill past it.
            canvas.clipRect(mClipRect);
        }

        if (sfChart != null)
            for (ChartAxis chartAxis : sfChart.mAxes) {
                if (chartAxis.mStripLines.size() > 0) {
                    if (chartAxis.mStripLines != null) {
                        for (ChartStripLine chartStripLine : chartAxis.mStripLines) {
                            if (chartStripLine.getVisibility() != com.evdevex.charts.enums.Visibility.Gone) {
                                chartStripLine.drawStripLines(canvas, chartAxis, chartStripLine);
                            }
                        }
                    }
                }
            }
    }

    @Override
    public void setClipBounds(RectF clipRect) {
        // Only stores the rectangle without requesting a redraw. It takes effect on the next
        // onDraw.
        if (mClipRect != clipRect) {
            mClipRect = clipRect;
        }
    }

}
