package com.evdevex.charts;

import android.view.MotionEvent;

import com.evdevex.charts.enums.Visibility;

import java.util.List;

/**
 * Base class of the accumulation series.
 */
public abstract class AccumulationSeries extends ChartSeries {
	boolean mExplodeAll;
	/**
	 * -1 means no point is exploded. Tapping the exploded point again returns the index to -1.
	 */
	int mExplodeIndex = -1;
	private boolean mExplodeOnTouch = false;
	private float previousX, previousY;

	/**
	 * Gets the index of the exploded data point.
	 */
	public int getExplodeIndex() {
		return mExplodeIndex;
	}

	/**
	 * Gets the StrokeColor
	 */
	public int getStrokeColor() {
		return strokeColor;
	}

	/**
	 * Gets the TooltipInfo
	 * @param xPos
	 * @param yPos
	 */
	@Override
	TooltipInfo getTooltipInfo(float xPos, float yPos,
			ChartTooltipBehavior behavior) {
		int index = getTooltipIndex(xPos, yPos);
		if (index < 0)
			return null;
		// The data source must be a List whose items are ChartDataPoint, or these casts throw
		// ClassCastException.
		ChartDataPoint dataPoint = (ChartDataPoint) ((List<?>) getDataSource()).get(index);
		Number yValue = dataPoint.yValue;
		// A point with no y value gets no tooltip.
		if(yValue == null)
			return null;
		String label = behavior.getFormattedValue(yValue.doubleValue());
		TooltipInfo info = new TooltipInfo();
		info.mSeries = this;
		info.mXPosition = xPos;
		info.mYPosition = yPos;
		info.mDataPointIndex = index;
		info.mLabel = label;
		info.mChartDataPoint = dataPoint;
		calculateTooltipRect(info, behavior);
		return info;
	}

	/**
	 * Method that returns Y Values of this Series
	 * @return
	 */
	double[] getYValues() {
		if(mChartDataManager != null)
			return mChartDataManager.yValues;
		return null;
	}

	/**
	 * Gets the value which indicates whether the segment is exploded on touch.
	 */
	public boolean isExplodableOnTouch() {
		return mExplodeOnTouch;
	}

	/**
	 * Gets a value indicating whether all points to be exploded or not.
	 */
	public boolean isExplodeAll() {
		return mExplodeAll;
	}

	/**
	 * Called when data associated with series is changed
	 */
	@Override
	protected void onDataChanged() {
		// A legend item is added only when the series is attached to an area and the legend is
		// visible.
		if(mArea != null){
			ChartLegend legend = mArea.mLegend;
			if(legend != null && legend.mVisibility == Visibility.Visible)
				legend.addLegendItem(-1, this);
		}
		super.onDataChanged();
	}

	/**
	 * Method that will be called when TouchDown event occurs
	 * @param event
	 */
	@Override
	void onTouchDown(MotionEvent event) {
		previousX = event.getX();
		previousY = event.getY();
	}

	/**
	 * Method that will be called when TouchUp event occurs
	 * @param event
	 */
	@Override
	void onTouchUp(MotionEvent event) {
		if(isExplodableOnTouch()) {
			// A touch counts as a tap only if the finger moved at most 35 density-scaled pixels on
			// each axis since touch down. Larger moves, such as drags, leave the explode state
			// unchanged.
			if((Math.abs(event.getX()-previousX) <= 35 * SfChart.DENSITY)
					&& (Math.abs(event.getY()-previousY) <= 35 * SfChart.DENSITY)) {
				int i = getDataPointIndex(event.getX(), event.getY());
				// A tap that hits no data point keeps the current explosion.
				if (i < 0)
					return;
				// Tapping the exploded point collapses it. Tapping any other point moves the
				// explosion there.
				mExplodeIndex = (i == mExplodeIndex) ? -1 : i;
				updateArea();
			}
		}
	}

	/**
	 * Sets the value which indicates whether the segment is exploded on touch.
	 */
	public void setExplodableOnTouch(boolean explodableOnTouch) {
		// The setters redraw only when the value actually changes.
		if (mExplodeOnTouch != explodableOnTouch) {
			mExplodeOnTouch = explodableOnTouch;
			updateArea();
		}
	}

	/**
	 * Sets a value indicating whether all points to be exploded or not.
	 */
	public void setExplodeAll(boolean explodeAll) {
		if (mExplodeAll != explodeAll) {
			mExplodeAll = explodeAll;
			updateArea();
		}
	}

	/**
	 * Sets the index of the exploded data point.
	 */
	public void setExplodeIndex(int explodeIndex) {
		if (mExplodeIndex != explodeIndex) {
			mExplodeIndex = explodeIndex;
			updateArea();
		}
	}

	/**
	 * Sets the StrokeColor
	 */
	public void setStrokeColor(int strokeColor) {
		if (this.strokeColor != strokeColor) {
			this.strokeColor = strokeColor;
			onColorChanged();
		}
	}
}
