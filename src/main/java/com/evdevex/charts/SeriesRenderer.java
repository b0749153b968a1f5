/*
 * A view that draws one series: it clips to the optional clip rectangle, then draws each segment
 * after setting its animation progress.
 */
package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public class SeriesRenderer extends View implements ChartRenderer {

    //region Fields

    ChartSeries mSeries;
    RectF mClipRect;

    //endregion

    //region Constructor

    public SeriesRenderer(Context context, ChartSeries series) {
        super(context);
        mSeries = series;
    }

    //endregion

    @Override
    public View getView() {
        return this;
    }

    //region Methods
    @Override
    protected void onDraw(Canvas canvas) {

        if (mClipRect != null) {
            canvas.clipRect(mClipRect);
        }

        if (mSeries.mDataCount > 0) {
            for (int i = 0; i < mSeries.getChartSegments().size(); ++i) {
                ChartSegment segment = mSeries.getChartSegments().get(i);
                // While the series animates, segments are drawn at the animator's current
                // progress; otherwise they are drawn at 1, in full.
                segment.mAnimationValue = mSeries.canAnimate() ? mSeries.getAnimator().getAnimationValue() : 1f;
                segment.onDraw(canvas);
            }
        }
    }

    @Override
    public void setClipBounds(RectF clipRect) {
        // Only the reference is stored, so the new clip takes effect on the next onDraw.
        if (mClipRect != clipRect) {
            mClipRect = clipRect;
        }
    }
    //endregion
}
