/*
 * Builds column charts: one ColumnSegment per data point, spanning the point's x shifted by the
 * side-by-side offsets, from its y value down to 0. Data marker labels and connector lines are
 * placed according to dataMarkerPosition. When the axes are transposed, work is handed to the bar
 * routines in BarSeries and ChartDataMarkerHelper. The width and spacing setters trigger a new
 * side-by-side layout, and updateRange keeps zero inside the y range.
 */
package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.evdevex.charts.enums.DataMarkerLabelPosition;
import com.evdevex.charts.enums.DataMarkerPosition;

/**
 * Represents a column series
 */
public class ColumnSeries extends XyDataSeries {
		
    /**
     * Returned through getActualSpacing and getActualWidth for side-by-side layout. setSpacing and
     * setWidth re-run that layout when the value changes.
     */
    private double mSpacing = 0.0;
	private double mWidth = 0.8;
	DataMarkerPosition dataMarkerPosition;
	
	public ColumnSeries() {	
		dataMarkerPosition = DataMarkerPosition.Top;
	}
	
	/***
	 * Creates segments
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param x
	 */
	private void createColumnSegment(double x1, double y1, double x2, double y2,
			double x) {
		// createSegment returns a ColumnSegment, so the cast holds. The back-reference must be set
		// before setData, because setData updates this series' axis min/max.
		ColumnSegment columnSegment = (ColumnSegment) createSegment();
		columnSegment.columnSeries = this;
		double[] data = new double[] { x1, y1, x2, y2, x }; 
		columnSegment.setData(data);
		mChartSegments.add(columnSegment);
	}
	
	/***
	 * Draws auto label for column series
	 * @param dataMarkerPosition - dataMarkerPosition
	 * @param index              - index
	 * @param canvas             - canvas
	 * @param label              - label
	 * @param xPos               - x position
	 * @param yPos               - y position
	 * @param width              - width
	 * @param height             - height
	 * @param yValue             - y values
	 * @param markerSize         - markerSize
	 */	
	static void drawColumnAutoLabel(CartesianSeries colSeries,DataMarkerPosition dataMarkerPosition, int index, Canvas canvas,
			String label, float xPos, float yPos, float width, float height,
			double yValue, float markerSize) {
		// Top and Center share one branch, and every other position falls to the last else. In
		// each, zooming either axis below factor 1 puts the label directly beside yPos. Otherwise
		// the label is clamped into the clip rect. posX starts as half the label width and stays
		// there when the label would cross the left edge: xPos = 10 with width 40 gives 10 - 20 <=
		// 0, so posX = 20. It becomes clip width minus half when the label would cross the right
		// edge, and xPos otherwise.
		float posX = xPos;
		float posY = yPos;
		if (dataMarkerPosition == DataMarkerPosition.Top
				|| dataMarkerPosition == DataMarkerPosition.Center) {
			if (yValue > 0.0) {
				if (colSeries.getXAxis().getZoomFactor() < 1
						|| colSeries.getYAxis().getZoomFactor() < 1) {
					posY = posY - (height / 2.0f) - markerSize;
					posX = xPos;
				} else {
					// Adjust the position
					posX = width / 2.0f;
					if (!(xPos - posX <= 0)) {
						if (xPos + posX >= colSeries.mArea
								.mSeriesClipRect.width()) {
							posX = colSeries.mArea.mSeriesClipRect.width()
									- posX;
						} else {
							posX = xPos;
						}
					}
					// A label that would run above the clip top is pinned at the top when a
					// connector height is set. Without one it flips below yPos. A label that would
					// run past the bottom is pinned there; otherwise it sits above yPos by half
					// its height plus the marker size.
					if (posY - height - markerSize <= 0) {
						if (colSeries.dataMarker.getConnectorLineStyle()
								.getConnectorHeight() > 0.0f) {
							posY = (height / 2.0f) + markerSize;
						} else {
							posY = yPos + (height / 2.0f) + markerSize;
						}
					} else {
						if (yPos + height / 2.0f + markerSize >= colSeries.mArea
								.mSeriesClipRect.height()) {
							posY = colSeries.mArea.mSeriesClipRect
									.height() - (height / 2.0f);
						} else {
							posY = yPos - height / 2.0f - markerSize;
						}
					}
				}
			} else {
				// Non-positive values mirror the positive case, so the label goes below yPos.
				if (colSeries.getXAxis().getZoomFactor() < 1
						|| colSeries.getYAxis().getZoomFactor() < 1) {
					posY = yPos + (height / 2.0f) + markerSize;
					posX = xPos;
				} else {
					posX = width / 2.0f;
					if (!(xPos - posX <= 0)) {
						if (xPos + posX >= colSeries.mArea
								.mSeriesClipRect.width()) {
							posX = colSeries.mArea.mSeriesClipRect.width()
									- posX;
						} else {
							posX = xPos;
						}
					}
					if (yPos - (height / 2.0f) <= 0) {
						posY = height / 2.0f;
					} else {
						if (yPos + height + markerSize >= colSeries.mArea
								.mSeriesClipRect.height()) {
							if (colSeries.dataMarker.getConnectorLineStyle()
									.getConnectorHeight() > 0.0f) {
								posY = colSeries.mArea.mSeriesClipRect
										.height() - (height / 2.0f);
							} else {
								posY = yPos - (height / 2.0f);
							}
							posY = posY - markerSize;
						} else {
							posY = yPos + height / 2.0f + markerSize;
						}
					}
				}
			}
		} else {
			// For the remaining positions, positive values push the label downward and others push
			// it upward. Clamping checks the top edge first, then the bottom edge, and only then
			// the sign.
			if (colSeries.getXAxis().getZoomFactor() < 1
					|| colSeries.getYAxis().getZoomFactor() < 1) {
				if (yValue > 0.0) {
					posY = yPos + (height / 2.0f) + markerSize;
				} else {
					posY = yPos - (height / 2.0f) - markerSize;
				}
				posX = xPos;
			} else {
				posX = width / 2.0f;
				if (!(xPos - posX <= 0)) {
					if (xPos + posX >= colSeries.mArea.mSeriesClipRect
							.width()) {
						posX = colSeries.mArea.mSeriesClipRect.width() - posX;
					} else {
						posX = xPos;
					}
				}

				if (yPos - (height / 2.0f) - markerSize <= 0) {
					posY = (height / 2.0f) + markerSize;
				} else if (yPos + (height / 2.0f) + markerSize >= colSeries.mArea
						.mSeriesClipRect.height()) {
					posY = colSeries.mArea.mSeriesClipRect
							.height() - (height / 2.0f);
					posY = posY - markerSize;
				} else if (yValue > 0.0) {
					posY = yPos + height / 2.0f + markerSize;
				} else {
					posY = yPos - height / 2.0f - markerSize;
				}
			}
		}
		colSeries.drawDataMarkerLabel(index, canvas, label, posX, posY);
	}
	
	/***
	 * Gets the column connector line end point Y value
	 * @param labelSettings
	 * @param dataMarkerPosition
	 * @param pointIndex
	 * @param yPos
	 * @param yValue
	 * @param angle
	 * @param lineLength
	 * @return the end point Y value
	 */
	static float getColumnConnectorLineEndPointY(ChartDataMarker labelSettings,
			DataMarkerPosition dataMarkerPosition, int pointIndex,
			float yPos, double yValue, float angle, float lineLength) {
		// The end point is yPos plus or minus sin(angle) * lineLength, with Math.sin reading the
		// angle in radians. The sign depends on the marker position, whether the label is Inner,
		// and the sign of yValue. For example, Top, non-Inner, yValue 5, angle 1.5708 and length
		// 10 give yPos - 10.
		float posY = 0.0f;
		DataMarkerLabelPosition labelPosition = labelSettings.labelStyle.labelPosition;
		// Bottom uses the opposite sign choice to the other positions for both Inner and non-Inner
		// labels.
		if (dataMarkerPosition == DataMarkerPosition.Bottom) {
			if (labelPosition == DataMarkerLabelPosition.Inner) {
				if (yValue > 0) {
					posY = (float) (yPos - (Math.sin(angle) * lineLength));
				} else {
					posY = (float) (yPos + (Math.sin(angle) * lineLength));
				}
			} else {
				if (yValue > 0) {
					posY = (float) (yPos + (Math.sin(angle) * lineLength));
				} else {
					posY = (float) (yPos - (Math.sin(angle) * lineLength));
				}
			}
		} else {
			if (labelPosition == DataMarkerLabelPosition.Inner) {
				if (yValue > 0) {
					posY = (float) (yPos + (Math.sin(angle) * lineLength));
				} else {
					posY = (float) (yPos - (Math.sin(angle) * lineLength));
				}
			} else {
				if (yValue > 0) {
					posY = (float) (yPos - (Math.sin(angle) * lineLength));
				} else {
					posY = (float) (yPos + (Math.sin(angle) * lineLength));
				}
			}
		}
		return posY;		
	}


	@Override
	protected ChartSegment createSegment() {		
		return new ColumnSegment();
	}
	
	/***
	 * To create column segments
	 */
	@Override
	protected void createSegments() {
		double index;
		// Real x values are used only when the series is not indexed and they exist. Otherwise the
		// point index serves as x.
		double[] xValues = getXValues();
		double[] yValues = getYValues();
		int start = 0;
		// The loop runs mDataCount times, so yValues, and xValues when used, need at least that
		// many entries.
		int end = mDataCount;
		if (!isIndexed() && xValues != null) {
			for (int i = start; i < end; i++) {
				double x = xValues[i];
				// sbsInfo shifts each column inside its slot: x = 3 with an offset range of
				// -0.4..0.4 gives a column from 2.6 to 3.4. y2 = 0 anchors the column at the
				// baseline.
				double x1 = x + sbsInfo.mStart;
				double y1 = yValues[i];
				double x2 = x + sbsInfo.mEnd;
				double y2 = 0;
				createColumnSegment(x1, y1, x2, y2, x);
			}
		} else {
			for (int i = start; i < end; i++) {
				index = i;
				double x1 = index + sbsInfo.mStart;
				double y1 = yValues[i];
				double x2 = index + sbsInfo.mEnd;
				double y2 = 0;
				createColumnSegment(x1, y1, x2, y2, index);
			}
		}
	}
	
	@Override
	void drawAutoLabel(int index, Canvas canvas, String label, float xPos, float yPos,
			float width, float height, double yValue, float markerSize) {
		// With transposed axes the columns lie horizontally, so bar label placement applies.
		if (isActualTransposed()) {
			BarSeries.drawBarAutoLabel(this, getDataMarkerPosition(), index, canvas, label, xPos, yPos, width, height, yValue, markerSize);
		} else {
			drawColumnAutoLabel(this, getDataMarkerPosition(), index, canvas, label, xPos, yPos, width, height, yValue, markerSize);
		}		
	}
	
	@Override
	void drawInnerLabel(int index, Canvas canvas, String label, float xPos, float yPos, float width, float height, double yValue, float markerSize) {
		if (isActualTransposed()) {
			ChartDataMarkerHelper.drawBarInnerPosition(this,index, canvas, label, xPos, yPos, width, yValue, markerSize,getDataMarkerPosition());
		} else {
			ChartDataMarkerHelper.drawColumnInnerPosition(this,index, canvas, label, xPos, yPos, height, yValue, markerSize,getDataMarkerPosition());
		}		
	}	
	
	@Override
	void drawOuterLabel(int index, Canvas canvas, String label, float xPos, float yPos, float width, float height, double yValue, float markerSize) {
		if (isActualTransposed()) {
			ChartDataMarkerHelper.drawBarOuterPosition(this,index, canvas, label, xPos, yPos, width, yValue, markerSize,getDataMarkerPosition());
		} else {
			ChartDataMarkerHelper.drawColumnOuterPosition(this,index, canvas, label, xPos, yPos, height, yValue, markerSize,getDataMarkerPosition());
		}		
	}
	
	@Override
	double getActualSpacing() {
		return mSpacing;
	}

	@Override
	double getActualWidth() {
		return mWidth;
	}

	@Override
	float getConnectorLineEndPointX(int pointIndex, float xPos, double yValue,
			float angle, float lineLength) {
		if (isActualTransposed()) {
			return BarSeries.getBarConnectorLineEndPointX(getDataMarker(), getDataMarkerPosition(),
					 pointIndex,  xPos,  yValue, angle,  lineLength);
		} else {
			// For upright columns the x end point always follows cos(angle). Only the y end point
			// depends on marker and label position.
			return (float) (xPos + (Math.cos(angle) * lineLength));
		}
	}

	@Override
	float getConnectorLineEndPointY(int pointIndex, float yPos, double yValue,
			float angle, float lineLength) {
		if (isActualTransposed()) {
			// For transposed axes the position-dependent sign logic lives in the bar x end-point
			// routine, so y uses a plain sine offset.
			return (float) (yPos - (Math.sin(angle) * lineLength));
		} else {
			return getColumnConnectorLineEndPointY(getDataMarker(), getDataMarkerPosition(),
					pointIndex, yPos,yValue, angle, lineLength);
		}
	}

	
	public DataMarkerPosition getDataMarkerPosition(){
		return dataMarkerPosition;
	}
	@Override
	protected float getMarkerXPos(int pointIndex,double xValue) {
		// The marker sits at the segment's center rather than at the raw x, so it follows the
		// column's side-by-side shift. Segments must already exist for pointIndex.
		ColumnSegment segment = (ColumnSegment) mChartSegments.get(pointIndex);
		return super.getMarkerXPos(pointIndex, segment.center);
	}

	@Override
	protected float getMarkerYPos(int pointIndex,double yValue) {
		// Bottom places the marker at value 0, the baseline. Center places it at half the value,
		// so yValue 8 maps to 4.
		if (dataMarkerPosition == DataMarkerPosition.Bottom) {
			return getActualYAxis().valueToPoint(0.0d);
		} else if (dataMarkerPosition == DataMarkerPosition.Center) {			
			return getActualYAxis().valueToPoint(yValue/2d);
		}else {
			return super.getMarkerYPos(pointIndex,yValue);
		}
	}

	public double getSpacing() {
		return mSpacing;
	}	
	
	public int getStrokeColor(){
		return strokeColor;
	}
	
	@Override
	TooltipInfo getTooltipInfo(float tx, float ty, ChartTooltipBehavior tooltip) {
		if (this.isTransposed()) {
	          // Segment bounds are series-local, so the clip rect's left and top move them into
	          // area coordinates. They are then clamped to the clip rect before the bar tooltip
	          // arrangement. Marker size is reserved only when markers show at the Top position.
	          RectF clipRect = mArea.getSeriesBounds();                                
	          TooltipInfo info = super.getTooltipInfo(tx, ty, tooltip);
	          if (info == null || Double.isNaN(info.mYPosition) || Double.isNaN(info.mXPosition)) return null;
	          
	          calculateTooltipRect(info, tooltip);
	          ColumnSegment segment = (ColumnSegment) getChartSegments().get(info.mDataPointIndex);
	                                
			  float left = segment.getLeft() + clipRect.left;
	          float right = segment.getRight() + clipRect.left;
	          float top = segment.getTop() + clipRect.top;
	          float bottom = segment.getBottom() + clipRect.top;
	           
	          if (left < clipRect.left) left = clipRect.left;
	          if (right > clipRect.right) right = clipRect.right;
	          if (top < clipRect.top) top = clipRect.top;
	          if (bottom > clipRect.bottom) bottom = clipRect.bottom;
	                                
	          RectF rect = new RectF(left, top, right, bottom);
	          float tooltipMarkerWidth=getDataMarker().isShowMarker()&& (getDataMarkerPosition() == DataMarkerPosition.Top )?getDataMarker().markerWidth:0;
	          float tooltipMarkerHeight = getDataMarker().isShowMarker()&&(getDataMarkerPosition() == DataMarkerPosition.Top )?getDataMarker().markerHeight:0;
	           
	          BarSeries.arrangeBarSeriesTooltip(tooltip, info,
								                rect,clipRect, tooltipMarkerWidth, tooltipMarkerHeight);
	          return info;
		 } else {
			 return super.getTooltipInfo(tx, ty, tooltip);
		 }
	}	
	
	public double getWidth() {
		return mWidth;
	}

	@Override
	boolean isSideBySide() {
		return true;
	}
	
	public void setDataMarkerPosition(DataMarkerPosition value){		 
		// Setting the same value does nothing. A change invalidates the data marker so labels are
		// placed again.
		if (dataMarkerPosition == value)
			return;
		dataMarkerPosition = value;
		if (dataMarker != null)
			dataMarker.invalidate();
    }
	
	/***
	 * Sets the spacing between the columns.
	 * @param value
	 */
	public void setSpacing(double value) {
		if (mSpacing != value) {
	        mSpacing = value;
	        // Marking segments as not created makes them rebuild with the new side-by-side
	        // offsets, after updateSbsValues recomputes those offsets.
	        mSegmentsCreated = false;
	        updateSbsValues();
	        updateArea();
		}
	}
	
	public void setStrokeColor(int strokeColor){
		if (this.strokeColor == strokeColor)
			return;
		// onColorChanged runs only when the color actually differs.
		this.strokeColor = strokeColor;
		onColorChanged();
	}

	/***
	 * Sets the width of the columns.
	 * @param value
	 */
	public void setWidth(double value) {
		if (mWidth != value) {
            mWidth = value;
            // A width change passes through updateSbsSeries rather than directly clearing segments
            // as setSpacing does.
            updateSbsSeries();
        }
	}

	/***
	 * Update Y values range
	 */
	@Override
	void updateRange() {
		super.updateRange();
		if (mYRange != null) {
            // A positive range start is lowered to 0 so columns rising from the baseline stay
            // fully visible: 3..10 becomes 0..10, while -2..10 is kept.
            double start = mYRange.mStart > 0.0 ? 0.0 : mYRange.mStart;
            mYRange = new DoubleRange(start, mYRange.mEnd);
        }
	}
}
