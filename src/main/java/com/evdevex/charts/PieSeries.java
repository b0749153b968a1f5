/*
 * Builds the segments of a pie chart and places its tooltips. createSegments turns each y value
 * into a PieSegment whose sweep is its share of the span from mStartAngle to mEndAngle, and lays
 * the slices end to end in mChartSegments. The angle, marker and tooltip methods then read
 * per-segment values by data index, so segments must exist in data order. generateTooltipRect
 * picks the side of the anchor point that the label sits on from the segment's angle.
 */
package com.evdevex.charts;

import android.graphics.RectF;

import com.evdevex.charts.enums.ChartColorPalette;
import com.evdevex.charts.enums.ChartElementPosition;

/**
 * Used to draw the pie series in a chart.
 */
public class PieSeries extends CircularSeries {

    //region Constructor

    public PieSeries() {
        mPaint.setAntiAlias(true);
        mColorModel.setColorPalette(ChartColorPalette.Metro);
    }

    //endregion

    //region Overrides


    @Override
    protected void createSegments() {
        float startAngle;
        int seriesCount = mDataCount;
        startAngle = mStartAngle;
        // Spans over a full turn, judged after rounding to two decimals, are cut modulo 360 with
        // the sign kept: 0 to 450 gives 90 and -450 gives -90, while exactly 360 stays a full
        // circle.
        float fullAngle = mEndAngle - startAngle;
        if(Math.abs(Math.round(fullAngle * 100.0)/100.0)>360){
		 fullAngle = fullAngle%360;
		 }
       

        double[] values = getYValues();
        if (values == null) {
            return;
        }

        float sum = 0;

        // The total uses absolute values and skips NaN, so a negative point takes a slice by its
        // magnitude: for 10, -30 and NaN the sum is 40.
        for (int i = 0; i < seriesCount; i++) {
            if (!Double.isNaN(values[i])) {
                sum += Math.abs(values[i]);
            }
        }

        float sweepAngle;
        PieSegment pieSegment;
        for (int i = 0; i < seriesCount; i++) {
            double point = values[i];
            float yValue = (float)point;
            if (Double.isNaN(point)) {
                yValue = 0;
            }
            yValue = Math.abs(yValue);

            // Each slice gets its magnitude's share of the span: with the values above and a 360
            // span the sweeps are 90, 270 and 0, so a NaN point gives an empty slice.
            sweepAngle = (fullAngle / sum) * yValue;
            pieSegment = (PieSegment) createSegment();
			pieSegment.series = this;
            // The segment keeps the raw signed value, NaN included, while only the sweep uses the
            // magnitude.
            pieSegment.setData(startAngle, sweepAngle, (float) point);
            mChartSegments.add(pieSegment);
            startAngle += sweepAngle;
        }
    }

    @Override
    void generateTooltipRect(ChartTooltipBehavior behavior, Size size){
        // The segment is looked up by the tooltip's data point index.
        PieSegment pieSegment = (PieSegment)getChartSegments().get(behavior.mTooltipInfo.mDataPointIndex);
        float midAngle = (pieSegment.getStartAngle() + (pieSegment.getEndAngle() + pieSegment.getStartAngle())) / 2;
        float centerAngle = midAngle % 360;
        float marginY = 0;
        ChartElementPosition elementPosition;
        // Up to 55 degrees or above 305 the label goes right of the anchor, 55 to 135 below it,
        // 135 to 235 left of it, and anything else above; mActualPosition records the chosen side.
        if(centerAngle >= 0 && centerAngle < 55 || centerAngle > 305 && centerAngle <= 360){
            float top = behavior.mTooltipInfo.mYPosition - size.mHeight / 2;
            float bottom = behavior.mTooltipInfo.mYPosition + size.mHeight / 2;
            // Between 15 and 55 the label moves down by half its height less 5, and between 305
            // and 345 it moves up: height 40 at 20 degrees gives marginY 15.
            if(centerAngle >= 15 && centerAngle < 35){
                marginY = size.mHeight / 2 - 5;
            }else if(centerAngle >= 35 && centerAngle < 55){
                marginY = size.mHeight / 2 - 5;
            } else if(centerAngle >= 325 && centerAngle <= 345){
                marginY = -(size.mHeight / 2) + 5;
            }else if(centerAngle >= 305 && centerAngle < 325){
                marginY = -(size.mHeight / 2);
            }

            // The rectangle begins mPointerLength to the right of the anchor x and is centred on
            // the anchor y plus the margin.
            behavior.mTooltipInfo.mLabelRect.set(behavior.mTooltipInfo.mXPosition + behavior.mPointerLength, top + marginY, behavior.mTooltipInfo.mXPosition + size.mWidth + behavior.mPointerLength, bottom + marginY);
            elementPosition = ChartElementPosition.Right;

        }else if (centerAngle >= 55 && centerAngle < 135){
            
            float marginX = 0;
            
            // Near the ends of the bottom range the label slides sideways by half its width less
            // 5, right for 55 to 75 and left for 105 to 135.
            if(centerAngle >= 55 && centerAngle < 75){
                marginX =  size.mWidth / 2 - 5;
            }else if(centerAngle >= 105 && centerAngle <= 135){
                marginX = -(size.mWidth / 2) + 5;
            }
            
            behavior.mTooltipInfo.mLabelRect.set(behavior.mTooltipInfo.mXPosition - size.mWidth / 2 + marginX, behavior.mTooltipInfo.mYPosition + behavior.mPointerLength, behavior.mTooltipInfo.mXPosition + size.mWidth / 2 + marginX, behavior.mTooltipInfo.mYPosition + size.mHeight + behavior.mPointerLength);
            elementPosition = ChartElementPosition.Bottom;

        }else if(centerAngle >= 135 && centerAngle < 235){
            float top = behavior.mTooltipInfo.mYPosition - size.mHeight / 2;
            float bottom = behavior.mTooltipInfo.mYPosition + size.mHeight / 2;
            // Labels between 135 and 165 move down and those between 195 and 235 move up, by about
            // half their height.
            if(centerAngle >= 155 && centerAngle < 165){
                marginY = size.mHeight / 2;
            }else if(centerAngle >= 135 && centerAngle < 155){
                marginY = size.mHeight / 2 + 5;
            } else if(centerAngle >= 195 && centerAngle <= 215){
                marginY = -(size.mHeight / 2) - 5;
            }else if(centerAngle >= 215 && centerAngle < 235){
                marginY = -(size.mHeight / 2);
            }
            behavior.mTooltipInfo.mLabelRect.set(behavior.mTooltipInfo.mXPosition - behavior.mPointerLength - size.mWidth, top + marginY, behavior.mTooltipInfo.mXPosition - behavior.mPointerLength, bottom + marginY);
            elementPosition = ChartElementPosition.Left;


        }else{
            float marginX = 0;
            
            // For the top placement, 235 to 255 slides the label left and 285 to 305 slides it
            // right, by half its width less 5.
            if(centerAngle >= 235 && centerAngle < 255){
                marginX = -(size.mWidth / 2) + 5;
            }else if(centerAngle >= 285 && centerAngle <= 305){
                marginX = size.mWidth / 2 - 5;
            }

            behavior.mTooltipInfo.mLabelRect.set(behavior.mTooltipInfo.mXPosition - size.mWidth / 2 + marginX, behavior.mTooltipInfo.mYPosition - behavior.mPointerLength - size.mHeight, behavior.mTooltipInfo.mXPosition + size.mWidth / 2 + marginX, behavior.mTooltipInfo.mYPosition - behavior.mPointerLength);
            elementPosition = ChartElementPosition.Top;
        }

        behavior.mActualPosition = elementPosition;
    }

    @Override
    protected float getAngle(int index) {
        return ((PieSegment) mChartSegments.get(index)).centerAngle;
    }

    @Override
    protected float getMarkerXPos(int pointIndex, double valueX) {
        // The marker position comes from the segment's precomputed label point. valueX is not
        // used.
        return ((PieSegment) mChartSegments.get(pointIndex)).labelX;
    }

    @Override
    protected float getMarkerYPos(int pointIndex, double yValue) {
        return ((PieSegment) mChartSegments.get(pointIndex)).labelY;
    }

    @Override
    protected ChartSegment createSegment() {
        return new PieSegment();
    }

	@Override
    TooltipInfo getTooltipInfo(float x, float y, ChartTooltipBehavior tooltipBehavior) {
        TooltipInfo info = super.getTooltipInfo(x, y, tooltipBehavior);
        if (info == null) {
            return info;
        }
        // The position set by the base class is replaced with the segment's tooltip point before
        // calculateTooltipRect runs, so the rectangle is built around the slice.
        info.mXPosition = ((PieSegment) getChartSegments().get(info.mDataPointIndex)).tooltipX;
        info.mYPosition = ((PieSegment) getChartSegments().get(info.mDataPointIndex)).tooltipY;
        calculateTooltipRect(info, tooltipBehavior);
        return info;
    }
    
    //endregion


}
