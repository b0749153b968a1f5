package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The Technical Indicator renderer represents the view for displaying the Technical Indicator series.
 */

public class TechnicalIndicatorRenderer extends View implements ChartRenderer {

    //region Fields

    //  Provides access to the base chart object
    SfChart sfChart;

    // Clip rectangle to clip the content rendered inside the rectangle
    private RectF mClipRect;

    //endregion

    //region Constructor

    /**
     * Creates a new instance of TechnicalIndicatorRenderer object.
     *
     * @param context
     * @param attrs
     */
    public TechnicalIndicatorRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a new instance of TechnicalIndicatorRenderer object.
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public TechnicalIndicatorRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TechnicalIndicatorRenderer(Context context, SfChart chart) {
        super(context);
        sfChart = chart;
    }

    //endregion

    //region Overrides

    /**
     * Returns Technical Indicator view.
     *
     * @return view.
     */
    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping is applied before any indicator draws.
        if (mClipRect != null) {
            canvas.clipRect(mClipRect);
        }
        // Draws nothing while sfChart is null.
        if (sfChart != null) {
            for (FinancialTechnicalIndicator indicator : sfChart.mIndicators) {
                // Indicators without a data manager, or not visible, are skipped. List order is
                // draw order, so later indicators paint on top.
                if (indicator.mChartDataManager != null && indicator.getVisibility() == com.evdevex.charts.enums.Visibility.Visible) {
                    indicator.onDraw(canvas);
                }
            }
        }

    }


    @Override
    public void setClipBounds(RectF clipRect) {
        if (mClipRect != clipRect) {
            mClipRect = clipRect;
        }
    }
    //endregion
}
