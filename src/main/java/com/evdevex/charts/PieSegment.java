package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import com.evdevex.charts.enums.CircularSeriesDataMarkerPosition;

/**
 * Represents the segment produced by pie series and used for rendering purposes.
 * <p>
 * In pie series, segment represents a wedge. This is derived from 
 * {@link ChartSegment} class. 
 * </p>
 */
public class PieSegment extends ChartSegment {
  /**
   * The angle, in radians, at the middle of the segment wedge.
   */
 float centerAngle;
 /**
  * The center X-coordinate of the segment bounds.
  */
 float centerX;
 /**
  * The center Y-coordinate of the segment bounds.
  */
 float centerY;
 /**
  * Value of data label's text X-Position.
  * <p>
  * Contains the X-position of the data label.
  * </p>
  */
 float labelX;
 /*package*/ float labelY;
 /**
  * Data value to the respective Pie. 
  * <p>
  * It holds value for current pierecord. This value is used to represent corresponding segment wedge.
  * </p>
  */
 /*package*/ float yValue;
  
 /**
  * The radius of the corresponding segment wedge.
  */
 float mRadius;
 /*package*/ RectF mActualBounds;
 /*package*/ RectF mCurrentBounds;
 /**
  * Starting point of the angle for the segment wedge.
  */
 /*package*/ float mStartAngle;
 /**
  * Ending point of the angle for the segment wedge.
  */
 /*package*/ float mEndAngle;
 /**
  * Value of the Tooltip X-Position.
  * <p>
  * Contains the X-position of the tooltip.
  * </p>
  */
 /*package*/ float  tooltipX;
 
 /**
  * Value of Tooltip Y-Position.
  * <p>
  * Contains the Y-position of the tooltip.
  * </p>
  */
 /*package*/ float tooltipY;
  
  /*package*/ PieSeries series;
  
  @Override
  protected int hitTest(float x, float y) {
    if (isPointInPieSegment(mRadius, x, y)) {
      // Returns -1 when the point lies outside this wedge.
      return this.series.getChartSegments().indexOf(this);
    }

    return -1;
  }
  
  @Override
  public void onDraw(Canvas canvas) {
    if (mCurrentBounds != null && !Double.isNaN(yValue)) {
      float width = mActualBounds.width() * mAnimationValue;
      float height = mActualBounds.height() * mAnimationValue;
      float left = mActualBounds.left + (mActualBounds.width() - width) / 2;
      float top = mActualBounds.top + (mActualBounds.height() - height) / 2;
      mCurrentBounds.set(left, top, left + width, top + height);
      // While animating, the start angle moves from the series start to the segment start, and the
      // sweep and bounds grow from the center.
      float startAngle = series.mStartAngle + (mStartAngle - series.mStartAngle) * mAnimationValue;
      float sweepAngle = mEndAngle * mAnimationValue;
      canvas.drawArc(mCurrentBounds, startAngle, sweepAngle, true, getFillPaint());
      // The stroke is drawn only for a positive width and a non-zero color.
      if (mStrokeWidth > 0 && mStrokeColor != Color.TRANSPARENT) {
        canvas.drawArc(mCurrentBounds, startAngle, sweepAngle, true, getStrokePaint());
      }
    }
  }
    
  @Override
  public void onLayout() {
    int explodeIndex = series.mExplodeIndex;
    int index = series.mChartSegments.indexOf(this);
    boolean explodeAll = series.mExplodeAll;
    
    float min = Math.min(series.mArea.mAvailableSize.mWidth, series.mArea.mAvailableSize.mHeight);
    float diameter = min * series.mCircularCoefficient;
    mRadius = diameter / 2;
    float left = ((series.center.x * 2) - diameter) / 2;
    float top = ((series.center.y * 2) - diameter) / 2;
    mActualBounds = new RectF(left, top, left + diameter, top + diameter);
    
    centerX = series.center.x;
    centerY = series.center.y;
    
    mCurrentBounds = new RectF(mActualBounds);
    // The center is taken before exploding, so the tooltip and label positions add mExplodeRadius
    // instead.
    centerX = mCurrentBounds.centerX();
    centerY = mCurrentBounds.centerY();
    
    // Angles are converted from degrees to radians
    if ((explodeIndex == index || explodeAll)) {
      // 0.017453292 is π/180. The argument is the wedge's middle angle in radians. Example: start
      // 30 and sweep 60 give 60°, about 1.047.
      series.explodeBounds(mActualBounds, (((mStartAngle * 2 * 0.017453292F) + mEndAngle * 0.017453292F) / 2));
      mCurrentBounds = new RectF(mActualBounds);
    }
    
    centerAngle = ((mStartAngle) + ((mEndAngle) / 2)) * 0.017453292F;
    series.radius = mRadius;
    
    // series.radius is overwritten by every segment during layout.
    float pieRadius = (index == series.getExplodeIndex() || explodeAll) ? (series.radius + series.mExplodeRadius) : series.radius;
    RectF boundsRect = series.mArea.getSeriesBounds();
    // Tooltips are offset by the series bounds, but labels are not.
    tooltipX = centerX + (float)Math.cos(centerAngle) * (pieRadius) + boundsRect.left;
    tooltipY = centerY + (float)Math.sin(centerAngle) * (pieRadius) + boundsRect.top;
    
    if (series.mDataMarkerPosition == CircularSeriesDataMarkerPosition.Inside) {
      // Inside markers sit at a quarter of the diameter, halfway out along the radius.
      series.radius = (diameter / 4);
    }
    
    float labelRadius = (index == series.getExplodeIndex() || explodeAll) ? (series.radius + series.mExplodeRadius) : series.radius;
    labelX = centerX + (float)Math.cos(centerAngle) * labelRadius;
    labelY = centerY + (float)Math.sin(centerAngle) * labelRadius;
  }
  
  /**
  * Calculates the angle between the touch point and the series center point.
  * <p>
  * This method is used to calculate the angle between points, the touch point and the series center point.
  * </p>
  * 
  * @param x
  *          The value giving the X-coordinate of desired angle.
  * @param y
  *          The value giving the Y-coordinate of desired angle.
  * @return The angle between the touch point and the series center point.
  */
  double getAngle(float x, float y) {
    // Y is negated because screen Y grows downward. The result is the clockwise angle from the
    // positive X axis in degrees, matching Canvas arc angles. A point straight to the right yields
    // 360, not 0.
    float distanceX = x - mCurrentBounds.centerX();
    float distanceY = -(y - mCurrentBounds.centerY());

    double angle = Math.atan2(distanceY, distanceX);
    
    if(angle < 0) {
     angle = Math.abs(angle);
    } else {
      angle = (2 * Math.PI) - angle;
    }
    
    return Math.toDegrees(angle);
  }

  public float getEndAngle() {
    return mEndAngle;
  }
  
  public float getStartAngle() {
    return mStartAngle;
  }
  
  /** 
  * Determines if the touch point is in the pie segment
  * <p>
  * This method performs a test on whether the angle of the touch point is inside the pie segment in order to determine whether the point is inside the segment.
  * </p>
  * 
  * @param radius
  *          The radius of the pie segment. 
  * @param xPos
  *          The x-coordinate of the touch point.
  * @param yPos
  *          The y-coordinate of the touch point.
  * @return the boolean value which establish whether the touch point is located inside the pie segment.
  */
  boolean isPointInPieSegment(double radius, double xPos, double yPos) {
    double xDistance = xPos - mCurrentBounds.centerX();
    double yDistance = yPos - mCurrentBounds.centerY();

    double distance =  Math.sqrt((xDistance * xDistance) + (yDistance * yDistance));
    double angle = getAngle((float)xPos, (float)yPos);
    // mEndAngle is a sweep, so the absolute end is start plus sweep; it is negative when the
    // series runs from a larger start angle down to its end angle.
    double endAngle = series.mStartAngle > series.mEndAngle ? mStartAngle + mEndAngle : Math.abs(mStartAngle) + Math.abs(mEndAngle);
    if (series.mStartAngle < series.mEndAngle) {
      // Unwraps a touch angle for a wedge that crosses 360°. Example: series start 90 and a
      // segment at 300 with sweep 120 end at 420, so a touch at 45° becomes 405 and falls inside.
      if ((series.mStartAngle > 0) && (endAngle > 360) && (angle < series.mStartAngle)) {
        angle = angle + 360;
      }
    } else if ((endAngle < 0) && (angle > mStartAngle)) {
      angle = angle - 360;
    }

    // The bounds are exclusive, so a touch exactly on a wedge edge misses. The current, possibly
    // exploded, bounds are used as the center.
    if (distance <= radius) {
      if (series.mStartAngle > series.mEndAngle) {
        if((mStartAngle > angle && angle > endAngle)) {
          return true;
        }
      } else if((Math.abs(mStartAngle) < angle && angle < endAngle)) {
        return true;
      }
    }
    
    return false;
  }
  
  /**
  * Sets the angle value
  * <p>
  * This method is used for setting the pie segment starting angle, ending angle and Y value
  * to the respective Pie.
  * </p>
  * 
  * @param startAngle
  *          The float value specifying the start angle of the pie in the series where it is added to the chart.
  * @param endAngle
  *          The float value specifying the end angle of the pie in the series where it is added to the chart
  * @param yValue
  *          The float value giving a value of Y value in the chart. 
  */
  public void setData(float startAngle, float endAngle, float yValue) {
    // endAngle is a sweep relative to startAngle, and onDraw and the hit test rely on that.
    mStartAngle = startAngle;
    mEndAngle = endAngle;
    this.yValue = yValue;
  }
}
