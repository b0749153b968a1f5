package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.evdevex.charts.enums.AxisElementPosition;
import com.evdevex.charts.enums.AxisLabelsIntersectAction;
import com.evdevex.charts.enums.EdgeLabelsVisibilityMode;
import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Base class for AxisLabelLayout
 */
public abstract class AxisLabelLayout {
	/**
	 * mRectByRowsAndCols is a list of rows, each a LinkedHashMap from label index to rect in
	 * insertion order. layoutElements reads row 0.
	 */
	ArrayList<HashMap<Integer, RectF>> mRectByRowsAndCols;
	ArrayList<Size> mDesiredSize, mComputedSize;
	boolean mNeedToRotate;
	ChartAxis mAxis;
	float marginTop, marginBottom, marginLeft, marginRight;

	AxisLabelLayout(ChartAxis axis) {
		mAxis = axis;
	}

	/**
	 * Creates a default axis layout based on the parameters
	 * @param axis
	 * @return
	 */
	public static AxisLabelLayout createAxisLayout(ChartAxis axis) {
		if (axis.mOrientation == Orientation.Horizontal) {
			return new HorizontalLabelLayout(axis);
		} else {
			return new VerticalLabelLayout(axis);
		}
	}

	/**
	 * Method that finds whether two line segments intersect or not
	 * @param line1Start
	 * @param line1End
	 * @param line2Start
	 * @param line2End
	 * @return
	 */
	private boolean doLinesIntersect(PointF line1Start, PointF line1End, PointF line2Start, PointF line2End) {
		// This is a parametric segment test. A zero denominator means the segments are parallel or
		// collinear, which is reported as no intersection.
		double denominator = (line2End.y - line2Start.y) * (line1End.x - line1Start.x) - (line2End.x - line2Start.x) * (line1End.y - line1Start.y);
		if (denominator == 0.0) {
			return false;
		}

		double ua = ((line2End.x - line2Start.x) * (line1Start.y - line2Start.y) - (line2End.y - line2Start.y) * (line1Start.x - line2Start.x)) / denominator;
		double ub = ((line1End.x - line1Start.x) * (line1Start.y - line2Start.y) - (line1End.y - line1Start.y) * (line1Start.x - line2Start.x)) / denominator;

		// ua and ub are the fractions along each segment where the lines cross. Both must lie in
		// [0, 1], endpoints included.
		if (ua < 0 || ua > 1 || ub < 0 || ub > 1) {
			return false;
		}

		return true;
	}

	/**
	 * Method that gives the computed Size based on the parameters inputted
	 * @param angle
	 * @param size
	 * @return
	 */
	static Size getRotatedSize(float angle, Size size) {
		// The box is rotated about its centre, and the result is the axis-aligned bounds of the
		// four rotated corners. For example, 40x10 rotated 90 degrees gives about 10x40. Corners
		// are truncated to int, so sizes can be off by a pixel.
		float width = size.mWidth / 2;
		float height = size.mHeight / 2;

		Matrix mat = new Matrix();
		mat.setRotate(angle, width, height);

		float[] pt = new float[2];
		pt[0] = size.mWidth; 
		pt[1] = size.mHeight;
		mat.mapPoints(pt);
		Point bottomRight = new Point((int) pt[0], (int) pt[1]);

		pt[0] = size.mWidth; 
		pt[1] = 0;
		mat.mapPoints(pt);
		Point topRight = new Point((int) pt[0], (int) pt[1]);

		pt[0] = 0; 
		pt[1] = 0;
		mat.mapPoints(pt);
		Point topLeft = new Point((int) pt[0], (int) pt[1]);

		pt[0] = 0; 
		pt[1] = size.mHeight;
		mat.mapPoints(pt);
		Point bottomLeft = new Point((int) pt[0], (int) pt[1]);

		float left = Math.min(Math.min(topLeft.x, topRight.x), Math.min(bottomLeft.x, bottomRight.x));
		float top = Math.min(Math.min(topLeft.y, topRight.y), Math.min(bottomLeft.y, bottomRight.y));
		float right = Math.max(Math.max(topLeft.x, topRight.x), Math.max(bottomLeft.x, bottomRight.x));
		float bottom = Math.max(Math.max(topLeft.y, topRight.y), Math.max(bottomLeft.y, bottomRight.y));
		return new Size(right - left, bottom - top);
	}

	/**
	 * Method that insert to the rows and columns based on a set of rules and restrictions.
	 * @param row
	 * @param col
	 * @param labelRect
	 */
	private void insertToRowOrColumn(int row, int col, RectF labelRect) {
		// Only one row is appended here, so row must not exceed the current row count or get(row)
		// throws.
		if (mRectByRowsAndCols.size() <= row) {
			mRectByRowsAndCols.add(new LinkedHashMap());
		} else {
			boolean isIntersected = false;
			HashMap rowMap = mRectByRowsAndCols.get(row);
			// Rows are never empty, because every append is followed by a put. Only the last rect
			// in the row is compared; if it overlaps, the next row is tried.
			int lastElem = rowMap.size() - 1;
			Integer lastKey = (Integer) rowMap.keySet().toArray()[lastElem];
			RectF prevRect = (RectF)rowMap.get(lastKey);
			isIntersected = intersectsWith(prevRect, labelRect, lastKey, col);
			if (isIntersected) {
				insertToRowOrColumn(row + 1, col, labelRect);
				return;
			}
		}
		((LinkedHashMap) mRectByRowsAndCols.get(row)).put(col, labelRect);
	}

	/**
	 * Method that finds whether the labels intersects with one another or not on rotation
	 * @param prevRect
	 * @param currRect
	 * @param prevIndex
	 * @param currIndex
	 * @return
	 */
	private boolean intersectsWith(RectF prevRect, RectF currRect, int prevIndex, int currIndex) {
		float angle = mAxis.labelRotationAngle;
		if (mNeedToRotate) {
			ArrayList former = getRotatedPoints(angle, prevRect, prevIndex);
			ArrayList latter = getRotatedPoints(angle, currRect, currIndex);
			return intersectsWith(former, latter);
		} else {
			// Edges that only touch still count as intersecting, because the comparisons are
			// strict.
			if (currRect.left > prevRect.right)
				return false;
			if (currRect.right < prevRect.left)
				return false;
			if (currRect.top > prevRect.bottom)
				return false;
			if (currRect.bottom < prevRect.top)
				return false;

			return true;
		}
	}

	/**
	 * Method that finds whether the labels intersects with one another or not on rotation
	 * on the basis of points
	 * @param former
	 * @param latter
	 * @return
	 */
	private final boolean intersectsWith(ArrayList former, ArrayList latter) {
		PointF pointOne;
		PointF pointTwo;
		PointF pointFirst;
		PointF pointSecond;
		for (int i = 0; i < (former.size()); i++) {
			pointOne = (PointF) former.get(i);
			// The last corner wraps to the first, which closes the polygon.
			pointTwo = (PointF) former.get(i == former.size() - 1 ? 0 : i + 1);

			for (int j = 0; j < (latter.size()); j++) {
				pointFirst = (PointF) latter.get(j);
				pointSecond = (PointF) latter.get(j == latter.size() - 1 ? 0 : j + 1);

				if (doLinesIntersect(pointOne, pointTwo, pointFirst, pointSecond)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Draws the background and border of an axis label
	 * @param canvas
	 * @param left
	 * @param top
	 * @param size
	 */
	protected void drawLabelBackground (Canvas canvas, float left, float top, Size size) {
		ChartLabelStyle style = mAxis.getLabelStyle();
		Paint framePaint = style.getBackgroundPaint();
		Paint borderPaint = style.getStrokePaint();
		// The border is inset by half the stroke width so the stroke stays within the background
		// rect.
		float sw = style.getStrokeWidth() / 2;
		canvas.drawRect(left, top, left + size.mWidth, top + size.mHeight, framePaint);
		canvas.drawRect(left + sw, top + sw, left + size.mWidth - sw, top + size.mHeight - sw, borderPaint);           
	}

	/**
	 * Method that gives the points of the rotated rect 
	 * @param angle
	 * @param labelRect
	 * @param labelIndex
	 * @return
	 */
	ArrayList getRotatedPoints(float angle, RectF labelRect, int labelIndex) {
		// labelIndex indexes mDesiredSize, so it must match the label's position in
		// mVisibleLabels. The unrotated box is rotated about its own centre.
		float width = mDesiredSize.get(labelIndex).mWidth;
		float height = mDesiredSize.get(labelIndex).mHeight;
		float left = labelRect.left;
		float top = labelRect.top;

		float centerX = width / 2 + left;
		float centerY = height / 2 + top;
		Matrix mat = new Matrix(); 
		mat.setRotate(angle, centerX, centerY);

		ArrayList points = new ArrayList();
		float[] pt = new float[2];
		pt[0] = left; pt[1] = top; mat.mapPoints(pt);
		PointF toplft = new PointF((int)pt[0], (int)pt[1]); points.add(toplft);

		pt[0] = width + left; pt[1] = top; mat.mapPoints(pt);
		PointF toprgt = new PointF((int)pt[0], (int)pt[1]); points.add(toprgt);

		pt[0] = width + left; pt[1] = height + top; mat.mapPoints(pt);
		PointF btmrgt = new PointF((int)pt[0], (int)pt[1]); points.add(btmrgt);

		pt[0] = left; pt[1] = height + top; mat.mapPoints(pt);
		PointF btmlft = new PointF((int)pt[0], (int)pt[1]); points.add(btmlft);
		return points;
	}

	/**
	 * Gets a value indicating whether this axis is opposed or not.
	 */
	protected final boolean isOpposed() {
		if (mAxis == null) {
			return false;
		}
		else if ((mAxis.mOpposedPosition && mAxis.getLabelStyle().labelsPosition == AxisElementPosition.Outside)
				|| (!mAxis.mOpposedPosition && mAxis.getLabelStyle().labelsPosition == AxisElementPosition.Inside)) {
			return true;
		} 
		else {
			return false;
		}
	}

	/**
	 * Hides intersecting labels or moves them to further rows, depending on the intersect action
	 * @return
	 */
	protected float layoutElements () {
		ChartAxis axis = mAxis;
		AxisLabelsIntersectAction intersectAction = axis.mLabelsIntersectAction;
		ArrayList labels = axis.mVisibleLabels;

		// i is the last label kept. Each later label is tested against it. Overlapping labels are
		// hidden and i stays; otherwise j becomes the new reference.
		if (intersectAction == AxisLabelsIntersectAction.Hide) {
			int count = labels.size();
			int i, j;
			i = 0;
			for (j = 1; j < count; j++) {
				if(intersectsWith((RectF)((LinkedHashMap)mRectByRowsAndCols.get(0)).get(i), (RectF)((LinkedHashMap)mRectByRowsAndCols.get(0)).get(j), i, j)) {
					ChartAxis.ChartAxisLabel currElement;
					if (axis instanceof RangeAxisBase && j == count - 1) {
						RangeAxisBase rangeAxis = (RangeAxisBase)axis;
						EdgeLabelsVisibilityMode labelEdge = rangeAxis.getEdgeLabelsVisibilityMode();
						// For the last label of a range axis, when edge labels are AlwaysVisible,
						// or Visible at zoom factor 1, the label it overlaps is hidden instead so the
						// edge label stays.
						if (labelEdge == EdgeLabelsVisibilityMode.AlwaysVisible || 
								(labelEdge == EdgeLabelsVisibilityMode.Visible && axis.mZoomFactor == 1))
							currElement = (ChartAxis.ChartAxisLabel)labels.get(i);
						else
							currElement = (ChartAxis.ChartAxisLabel)labels.get(j);
					}
					else
						currElement = (ChartAxis.ChartAxisLabel)labels.get(j);
					currElement.isVisible = false;
				}
				else {
					i = j;
				}
			}
		} else {
			if(intersectAction == AxisLabelsIntersectAction.MultipleRows) {
				int count = labels.size();
				int i, j;
				i = 0;
				for (j = 1; j < count; j++) {
					// Overlapping visible labels move from row 0 to row 1 or further. i stays, so
					// later labels are still compared to the same reference.
					if(intersectsWith((RectF)((LinkedHashMap)mRectByRowsAndCols.get(0)).get(i), (RectF)((LinkedHashMap)mRectByRowsAndCols.get(0)).get(j), i, j) &&
						((ChartAxis.ChartAxisLabel)labels.get(j)).isVisible && ((ChartAxis.ChartAxisLabel)labels.get(i)).isVisible) {
						RectF curRect = (RectF)((LinkedHashMap)mRectByRowsAndCols.get(0)).get(j);
						((LinkedHashMap)mRectByRowsAndCols.get(0)).remove(j);
						insertToRowOrColumn(1, j, curRect);
					} else {
						i = j;
					}
				}
			}
		}
		// This always returns 0.
		return 0;

	}

	/**
	 * Method that measures the desired size of each visible label
	 * @param availableSize
	 * @return
	 */
	Size measure(Size availableSize) {
		ChartAxis axis = mAxis;
		ChartLabelStyle style = axis.mLabelStyle;
		// Margins are given in density-independent units and scaled to pixels here.
		marginTop = style.marginTop * SfChart.DENSITY;
		marginBottom = style.marginBottom * SfChart.DENSITY;
		marginLeft = style.marginLeft * SfChart.DENSITY;
		marginRight = style.marginRight * SfChart.DENSITY;
		float angle = axis.labelRotationAngle;
		// An angle that is NaN or a multiple of 360, such as 360 or -720, counts as no rotation.
		mNeedToRotate = !Double.isNaN(angle) && angle % 360 != 0;
		// Without rotation both fields share one list. With rotation, mComputedSize holds each
		// label's rotated bounds at the same index.
		mDesiredSize = mComputedSize = new ArrayList();
		if (mNeedToRotate) {
			mComputedSize = new ArrayList();
		}
		Paint paint = mAxis.mLabelStyle.getTextPaint();
		Rect rect = new Rect();
		if (axis != null && mAxis.mVisibleLabels.size() > 0) {
			Iterator iterator = mAxis.mVisibleLabels.iterator();
			while(iterator.hasNext()) {
				String label = ((ChartAxis.ChartAxisLabel)iterator.next()).labelContent.toString();
				paint.getTextBounds(label, 0, label.length(), rect);
				// rect.bottom (the descent below the baseline) is subtracted from the height
				// before the vertical margins are added.
				Size desSize = new Size(rect.width() + marginLeft + marginRight, rect.height() + marginTop + marginBottom - rect.bottom);

				mDesiredSize.add(desSize);
				if (mNeedToRotate) {
					mComputedSize.add(getRotatedSize(angle, desSize));
				}
			}
		}
		// This always returns Size.EMPTY. The results live in mDesiredSize and mComputedSize.
		return Size.EMPTY;
	}

	/**
	 * Method that draws the elements of the axis label layout
	 * @param canvas
	 * @param availableSize
	 */
	protected abstract void  onDraw(Canvas canvas, Size availableSize);
}
