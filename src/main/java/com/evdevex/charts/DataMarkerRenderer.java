package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public class DataMarkerRenderer extends View implements ChartRenderer {

	ChartSeries mSeries;    	
	RectF mClipRect;
	
	/**
	 * 
	 * @param context  - Context of the data marker renderer
	 * @param series -ChartSeries
	 */
	public DataMarkerRenderer(Context context,ChartSeries series) {
		super(context);
		mSeries = series;
	}
	
	@Override
	public View getView() {		
		return this;
	}
	
	/**
	 * Draws the data markers and labels of the series
	 */
	@Override
    protected void onDraw(Canvas canvas) {
		// The clip is applied before drawing so markers and labels stay inside the series area.
		if (mClipRect != null)
            canvas.clipRect(mClipRect);

        // Markers are drawn only when the series has data, has a data marker, and both the series
        // and this view are visible.
        if (mSeries.mDataCount > 0
                && mSeries.dataMarker != null
                && mSeries.mVisibility == com.evdevex.charts.enums.Visibility.Visible
                && getView().getVisibility() == View.VISIBLE) {
            mSeries.drawMarkerAndLabel(canvas);
        }		
	}

	/**
	 * Set the clip rectangle value
	 */
	@Override
	public void setClipBounds(RectF clipRect) {
		// References are compared, and the given rectangle is kept rather than copied.
		if (this.mClipRect != clipRect) {
			this.mClipRect = clipRect;
		}		
	}
	
	
 
}
