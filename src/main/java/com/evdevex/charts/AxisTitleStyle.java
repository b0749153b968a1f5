package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evdevex.charts.enums.Orientation;

/**
 * Provides the styling options for the axis title
 */
public class AxisTitleStyle extends ChartLabelStyle {
	// instance fields
	ChartAxis axis;
	float left, top;
	String text;
	Rect measuringRect;
	private Size textSize;

	/**
	 * Draws the title style of the axis.
	 */
	void draw(Canvas canvas) {
		float offSetX = 0;
		float offSetY = 0;
		// For vertical titles measure() swaps width and height, so textSize.mWidth here is the
		// text's height.
		if (axis.mOrientation == Orientation.Vertical) {
			offSetX = axis.mOpposedPosition ?
					(left + marginLeft + textSize.mWidth / 2 - measuringRect.bottom) 
					: (left + marginLeft + textSize.mWidth / 2 + measuringRect.bottom);
			offSetY = top + textSize.mWidth / 2 - measuringRect.bottom;
			offSetX -= textSize.mHeight / 2;
			// save/restore keeps the rotation from affecting later drawing.
			canvas.save();
			// The text is rotated -90 degrees on the normal side and 90 degrees when opposed,
			// about its bounds centre. It reads bottom-to-top on one side and top-to-bottom on the
			// other.
			canvas.rotate(axis.mOpposedPosition ? 90 : -90,
					offSetX + measuringRect.exactCenterX(),
					offSetY + measuringRect.exactCenterY());
			if(canDraw())
				drawTitleBackground(canvas, measuringRect, offSetX, offSetY);
			// The baseline is raised by the descent so the measured text box starts at offSetY.
			canvas.drawText(text, offSetX, offSetY - measuringRect.bottom, getTextPaint());
			canvas.restore();
		} else {
			offSetX = left - measuringRect.width() / 2;
			offSetY = this.top + measuringRect.height() + marginTop;
			if(canDraw())
				drawTitleBackground(canvas, measuringRect, offSetX, offSetY);
			canvas.drawText(text, offSetX, offSetY - measuringRect.bottom, getTextPaint());
		}
	}

	/**
	 * Draws the background for the Title
	 * @param canvas
	 * @param rect
	 * @param left
	 * @param top
	 */
	protected void drawTitleBackground (Canvas canvas, Rect rect, float left, float top) {
		Paint framePaint = getBackgroundPaint();
		Paint borderPaint = getStrokePaint();
		float sw = getStrokeWidth() / 2;
		if (axis.mOrientation == Orientation.Vertical) {
			// The rotation direction flips for opposed axes, so the margins are swapped between
			// sides to keep them on the same visual edges.
			float mxMargin = !axis.mOpposedPosition ? marginTop : marginBottom;
			float mnMargin = !axis.mOpposedPosition ? marginBottom : marginTop;
			float l_margin = !axis.mOpposedPosition ? marginLeft : marginRight;
			float r_margin = !axis.mOpposedPosition ? marginRight : marginLeft;
			canvas.drawRect(left - mnMargin, top - rect.height() - l_margin,
					left + rect.width() + mxMargin, top + r_margin, framePaint);
			canvas.drawRect(left - mnMargin + sw, top - rect.height() - l_margin + sw,
					left + rect.width() + mxMargin - sw, top + r_margin - sw, borderPaint);
		} else {
			canvas.drawRect(left - marginLeft, top - marginTop - rect.height(),
					left + rect.width()     +marginRight,
					top + marginBottom, framePaint);

			canvas.drawRect(left - marginLeft + sw, top - marginTop - rect.height() + sw,
					left + rect.width() + marginRight - sw,
					top + marginBottom   - sw, borderPaint);

		}
	}    

	/**
	 * Gets the desired size that is needed to measure the title
	 * @return
	 */
	Size getDesiredSize() {   
		// This uses the orientation-swapped textSize, so a vertical title's width is its text
		// height plus the left and right margins.
		return new Size(
				textSize.mWidth + marginLeft + marginRight,
				textSize.mHeight + marginTop + marginBottom);
	}

	/**
	 * Gets a value that indicates the text of the title of the axis
	 */
	public String getText() {
		return text;
	}

	/*
	 * Calculates the measure the AxisTitle
	 */
	void measure() {
		// measure() must run before draw() or getDesiredSize(), which read measuringRect and
		// textSize. A null text throws here.
		measuringRect = new Rect();
		Paint paint = getTextPaint();
		paint.getTextBounds(text, 0, text.length(), measuringRect);
		textSize = axis.mOrientation == Orientation.Vertical ? new Size(
				measuringRect.height(), measuringRect.width()) : new Size(
						measuringRect.width(), measuringRect.height());
	}

	/**
	 * Sets a value that indicates the text of the title of the axis
	 */
	public void setText(String text) {
		// This compares references, so an equal string in a different instance still raises
		// onValueChanged.
		if (this.text != text) {
			this.text = text;
			onValueChanged("AxisTitleStyle.text", true);
		}
	}
}
