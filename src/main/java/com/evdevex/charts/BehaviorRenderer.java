package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Transparent overlay above the plot layers in which each behaviour of the chart draws. It takes
 * no touches: they reach the behaviours through the chart.
 */
class BehaviorRenderer extends View {

    /**
     * The chart whose behaviours draw here.
     */
    SfChart mSfChart;

    BehaviorRenderer(Context context, SfChart chart) {
        super(context);
        mSfChart = chart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSfChart.mBehaviors != null) {
            for (ChartBehavior behavior : mSfChart.mBehaviors) {
                behavior.onDraw(canvas);
            }
        }
    }
}
