/*
 * Draws one ring-shaped slice of a doughnut chart and tests points against it. setData stores the
 * slice's start angle and sweep. updateSegmentPath runs on each onDraw and rebuilds the ring path
 * from the series' available size, coefficients, animation progress and explode settings. It also
 * sets the bounds, inner radius and tooltip and label anchors, so hit testing uses the geometry
 * from the last draw.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.evdevex.charts.enums.CircularSeriesDataMarkerPosition;

public class DoughnutSegment extends PieSegment  {

    /**
     * Radius of the hole, set in updateSegmentPath to the doughnut coefficient times half the
     * smaller side of the bounds.
     */
    float innerRadius;

    Path segmentPath = new Path();

    public DoughnutSegment()
    {
        mActualBounds = new RectF(0,0,0,0);
        mCurrentBounds = new RectF(mActualBounds);
    }

    /**
     * Returns this segment's index in the series' segment list, or -1, using the outer radius from
     * the last path update.
     */
    protected int hitTest(float x, float y)
    {
        if (isPointInSegment(mRadius, x, y))
            return this.series.getChartSegments().indexOf(this);
        return -1;
    }

    /**
     * Turns the point into an angle around the bounds' center, shifted into 0..360, and compares
     * it with this segment's start and absolute end angles.
     */
    boolean isPointInSegment(double radius, double x, double y)
    {
        boolean isInArc = false;
        double x1 = x - mCurrentBounds.centerX();
        double y1 = y - mCurrentBounds.centerY();
        double tanValue =  Math.atan2(y1, x1);
        double angle = Math.toDegrees(tanValue);

        if (angle < 0)
            angle += 360;

        //for x,y value to get the radius to check with innerradius value we use right angle triangle formula to get radius.
        double distanceSquared = (y1 * y1) + (x1 * x1);
        // mEndAngle holds the sweep, as arcTo uses it, so this sum is the absolute end angle; it
        // is smaller than the start when the series runs from a larger start angle down.
        double endAngle = series.mStartAngle > series.mEndAngle ? this.mStartAngle + mEndAngle : Math.abs(this.mStartAngle) + Math.abs(mEndAngle);
        // For an ascending series that starts above 0 and wraps past 360, angles below the series
        // start are moved up a turn: start 300 with sweep 100 gives end 400, and a point at 20
        // degrees is tested as 380. For a descending series with a negative end, angles above the
        // start are moved down a turn.
        if (series.mStartAngle < series.mEndAngle)
        {
            if (series.mStartAngle > 0 && endAngle > 360 && angle < series.mStartAngle)
            {
                angle += 360;
            }
        }
        else if (endAngle < 0 && angle > this.mStartAngle)
            angle -= 360;
        // The point must lie in the ring between inner and outer radius, compared as squares to
        // avoid a square root; the angle limits are exclusive.
        if (distanceSquared >= (innerRadius * innerRadius) && distanceSquared <= radius * radius) {
            // A descending slice spans from its start down to endAngle, so with start 90 and sweep
            // -60 the end is 30 and an angle of 45 is inside.
            if (series.mStartAngle > series.mEndAngle) {
                if (this.mStartAngle > angle && angle > endAngle) {
                    isInArc = true;
                }
            } else if (Math.abs(this.mStartAngle) < angle && angle < endAngle) {
                isInArc = true;
            }
        }
        return isInArc;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // A NaN value draws nothing. The outline is drawn only with a positive stroke width and a
        // non-transparent stroke colour.
        if(!Double.isNaN(yValue)) {
            updateSegmentPath();
            segmentPath.close();
            canvas.drawPath(segmentPath, getFillPaint());
            if (mStrokeWidth > 0 && mStrokeColor != Color.TRANSPARENT)
                canvas.drawPath(segmentPath, getStrokePaint());
        }
    }

    @Override
    public void setData(float startAngle, float endAngle, float value)
    {
        this.mStartAngle = startAngle;
        this.mEndAngle = endAngle;
        /**
         * When the start angle adds nothing to the end angle, the end angle is reduced by 0.0001.
         */
        if(this.mStartAngle + mEndAngle == mEndAngle)
            this.mEndAngle = (float)(mEndAngle - 0.0001);
        yValue = value;
    }

    void updateSegmentPath()
    {
        segmentPath.reset();
        int explodeIndex = series.mExplodeIndex;
        int index = series.mChartSegments.indexOf(this);
        boolean explodeAll = series.mExplodeAll;
        // The diameter is the smaller available dimension scaled by the circular coefficient, and
        // the box is centered on the series center.
        float width = Math.min(series.mArea.mAvailableSize.mWidth, series.mArea.mAvailableSize.mHeight);
        width = width*series.mCircularCoefficient;
        mRadius = width/2;
        float startx = (2*series.center.x - width)/2;
        float starty = (2*series.center.y - width)/2;
        mActualBounds.set(startx, starty, startx + width, starty + width);
        mCurrentBounds.set(mActualBounds.left, mActualBounds.top, mActualBounds.right, mActualBounds.bottom);
        centerX = mCurrentBounds.centerX();
        centerY = mCurrentBounds.centerY();
        // While animating, the start angle moves from the series start toward the segment's own
        // and the sweep grows from 0; at animation value 1 both are final.
        float startAngle = series.mStartAngle + (mStartAngle - series.mStartAngle) * mAnimationValue;
        float endAngle = mEndAngle * mAnimationValue;
        if (explodeIndex == index || explodeAll){
            // (2*start + sweep)/2 in radians is the slice's middle angle, along which the bounds
            // are pushed out.
            series.explodeBounds(mActualBounds, (startAngle*2*0.017453292F + endAngle*0.017453292F)/2);
            mCurrentBounds = new RectF(mActualBounds);
        }
        // Uses the possibly exploded bounds: coefficient 0.4 and a 200-pixel box give an inner
        // radius of 40.
        innerRadius = ((((DoughnutSeries)series).mDoughnutCoefficient)*(Math.min(mActualBounds.width(), mActualBounds.height()) / 2));
        double startRadians = 0.017453292519943295 * startAngle;
        segmentPath.moveTo((float)(mCurrentBounds.centerX() + innerRadius*Math.cos(startRadians)), (float)(mCurrentBounds.centerY() + innerRadius*Math.sin(startRadians)));
        // The outer arc starts a new contour at its own first point. The inner arc is joined by a
        // line from the outer arc's end and runs back with a negative sweep, and close in onDraw
        // joins it to the outer start.
        segmentPath.arcTo(mActualBounds, startAngle, endAngle, true);
        // mCurrentBounds becomes the hole's oval, so after this call it holds the inner circle,
        // which has the same center that isPointInSegment reads.
        mCurrentBounds.set(mCurrentBounds.centerX() - innerRadius, mCurrentBounds.centerY() - innerRadius, mCurrentBounds.centerX() + innerRadius, mCurrentBounds.centerY() + innerRadius);
        segmentPath.arcTo(mCurrentBounds, startAngle + endAngle, -endAngle, false);

        // Anchors use the final, not animated, angles and sit at the slice's middle angle.
        centerAngle = (this.mStartAngle + mEndAngle / 2) * 0.017453292F;
        this.series.radius = width / 2;
        float adjustRadius = (index == this.series.getExplodeIndex() || explodeAll) ? this.series.radius + this.series.mExplodeRadius : this.series.radius;
        RectF seriesBounds = this.series.mArea.getSeriesBounds();
        // The tooltip adds the series bounds' offset, which the label position does not.
        tooltipX = centerX + (float)Math.cos(centerAngle) * adjustRadius + seriesBounds.left;
        tooltipY = centerY + (float) Math.sin(centerAngle) * adjustRadius + seriesBounds.top;
        if ( this.series.mDataMarkerPosition == CircularSeriesDataMarkerPosition.Inside)
        {
            // Inside markers sit midway between the radii: width 200 and inner radius 40 give 50 +
            // 20 = 70. This overwrites the series' shared radius.
            this.series.radius = (width/4) + (innerRadius/2);
        }
        adjustRadius = (index == this.series.getExplodeIndex() || explodeAll) ? this.series.radius + this.series.mExplodeRadius : this.series.radius;
        labelX = centerX + (float)Math.cos(centerAngle) * adjustRadius;
        labelY = centerY + (float)Math.sin(centerAngle) * adjustRadius;
    }
}
