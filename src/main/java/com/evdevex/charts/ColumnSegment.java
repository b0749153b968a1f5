/*
 * Holds one column's corner values (x1,y1) and (x2,y2) and turns them into a screen rectangle when
 * drawn. setData stores the corners, computes the horizontal middle and widens the owning series'
 * axis min/max. onDraw checks whether the column overlaps the visible x range, transforms the
 * corners into left/top/right/bottom, then paints the fill and an inset stroke. hitTest and the
 * getters read those cached screen bounds, so they reflect the most recent onDraw. columnSeries
 * must be assigned before setData, because updateMinMax writes into it.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Color;

public class ColumnSegment extends ChartSegment {
	
	double x1;
	double x2;
	double y1;
	double y2;
	double center;
	
	float mTop;
	float mRight;
	float mLeft;
	float mBottom;
	
	CartesianSeries columnSeries;	
	
	public ColumnSegment(){
	}
	
	/***
	 * Updates the Min & Max value of given series
	 * @param x
	 */
	private void updateMinMax(double x){
		// The x range grows from the point's own x, not from x1 or x2, while the y range takes
		// both y1 and y2. With y2 = 0 the baseline is always included: y1 = 5 and a previous
		// yAxisMin of 3 give a min of 0.
		if(x < columnSeries.xAxisMin)
            columnSeries.xAxisMin = x;

        if(x > columnSeries.xAxisMax)
        	columnSeries.xAxisMax = x;

        if (y1 > columnSeries.yAxisMax)
        	columnSeries.yAxisMax = y1;
        if (y1 < columnSeries.yAxisMin)
        	columnSeries.yAxisMin = y1;
        if (y2 > columnSeries.yAxisMax)
        	columnSeries.yAxisMax = y2;
        if (y2 < columnSeries.yAxisMin)
        	columnSeries.yAxisMin = y2;
	}
	
	/***
	 * return bottom
	 * @return bottom value
	 */
	public float getBottom(){
		return mBottom;
	}
	
	/***
	 * Return Left
	 * @return left value
	 */
	public float getLeft(){
		return mLeft;
	}

	/***
	 * Returns right value
	 * @return right value
	 */
	public float getRight() {
		return mRight;
	}
	
	/***
	 * Returns top value 
	 * @return top value
	 */
	public float getTop() {
		return mTop;
	}
	
	/**
	 * To check the point is in the segment's point
	 * @param px 
	 * @param py
	 * @return dataPoint index
	 */
	@Override
	protected int hitTest(float px, float py) {
		// The result is this segment's position in the series' segment list, which createSegments
		// fills in data-point order.
		if (isRectContains(mLeft,mTop,mRight,mBottom, px, py)) {
			return columnSeries.getChartSegments().indexOf(this);
		} 
		return -1;
	}		
	
	/***
	 * Draws the column segment
	 * @param canvas
	 */
	@Override
	public void onDraw(Canvas canvas) {
		if (Double.isNaN(mTop))
        {
            return;
        }
		if (columnSeries.getActualYAxis() != null) {
			ChartAxis xaxis = columnSeries.getActualXAxis();
			// Floor and ceil widen the visible range to whole numbers, so a partly shown column
			// still counts: a range of 2.3..5.6 clips at 2..6.
			double clipX1 = Math.floor(xaxis.mVisibleRange.mStart);
			double clipX2 = Math.ceil(xaxis.mVisibleRange.mEnd);
			boolean xStartZero = false;
	        boolean xEndVisible = (x1 >= clipX1)&&(x1 <= clipX2);
	        
	        if(!xEndVisible)
	        {
	        	xEndVisible= (x2 >= clipX1)&&(x2 <= clipX2);
	            if (!xEndVisible)
	            {
	            	// Neither end is inside the range, but the range start lies between x1 and x2.
	            	// This covers a column wider than the visible range.
	            	xStartZero = (clipX1 >= x1)&&(clipX1 <= x2);
	            }
	        }
	
	        if (xEndVisible || xStartZero)
	        {
	        	columnSeries.canAnimate();
	        	// Scaling y by mAnimationValue makes columns grow from their baseline. Since y2 is
	        	// normally 0, the bottom edge stays put.
	        	mLeft = columnSeries.transformToVisibleX(x1,y1 * mAnimationValue);
	        	mTop = columnSeries.transformToVisibleY(x1,y1 * mAnimationValue);
	        	mRight = columnSeries.transformToVisibleX(x2,y2 * mAnimationValue);
	        	mBottom = columnSeries.transformToVisibleY(x2,y2 * mAnimationValue);
	        	// A negative y1 or transposed axes can reverse the transformed corners. Swapping
	        	// keeps left <= right and top <= bottom for drawRect and for the getters.
	        	if (mLeft > mRight){
	        		float tmp = mLeft;
	        		mLeft =  mRight;
	        		mRight = tmp;
	        		
	        	}
	        	
	        	if (mTop > mBottom){
	        		float tmp = mTop;
	        		mTop =  mBottom;
		        	mBottom = tmp;
		        	
	        	}	        	
	        	
	        	
	        } else {
	        	mLeft = Float.NaN;
	        }
	        
	        canvas.drawRect(mLeft, mTop, mRight, mBottom, getFillPaint());
	        if (mStrokeWidth > 0  && mStrokeColor != Color.TRANSPARENT ) {
	        	// The stroke rectangle is inset by half the stroke width so the stroke stays
	        	// inside the fill: a width of 4 insets each side by 2.
	        	float halfStroke = mStrokeWidth/2.0f;
	        	canvas.drawRect(mLeft + halfStroke , mTop + halfStroke , mRight - halfStroke, mBottom - halfStroke  , getStrokePaint());
	        }
		}			
	}		
	
	/***
	 * Sets the data values
	 * @param data
	 */
	public void setData(double[] data) {
		// The expected layout is [x1, y1, x2, y2, x]. center is the column's middle: x1 = 2.6 and
		// x2 = 3.4 give 3.0.
		x1 = data[0];
		y1 = data[1];
		x2 = data[2];
		y2 = data[3];
		double x = data[4];
		center = x1 + (x2 - x1) / 2d;
		
		updateMinMax(x);
	}
	
	
	

}
