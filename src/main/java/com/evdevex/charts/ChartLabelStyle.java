package com.evdevex.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.StringTokenizer;

/**
 * {@link ChartLabelStyle} depicts the styles of a label item.
 */
public class ChartLabelStyle extends ChartStyle {

	/**
	 * String format for displaying the Label.
	 */
	String labelFormat;

	/**
	 * Paint to perform Rect draw operation.
	 */
	Paint backgroundPaint;

	private Paint strokePaint;

	/**
	 * Marks whether text color is set by the user.
	 */
	boolean isTextColorUpdated;

	/**
	 * Marks whether stroke color is set by the user.
	 */
	boolean isStrokeColorUpdated;

	/**
	 * Marks whether background color is set by the user.
	 */
	boolean isBackgroundColorUpdated;

	/**
	 * Marks whether label format is set by the user.
	 */
	boolean isLabelFormatUpdated;

	Rect rect = new Rect();
	private Size labelSize;

	/**
	 * Paint to perform Draw Text operation.
	 */
	private Paint textPaint = new Paint();

	/**
	 * Defines the value for the left margin of the text.
	 */
	float marginLeft;

	/**
	 * Defines the value for the right margin of the text.
	 */
	float marginRight;

	/**
	 * Defines the value for the bottom margin of the text.
	 */
	float marginBottom;

	/**
	 * Defines the value for the top margin of the text.
	 */
	float marginTop;

	/**
	 * Specifies the font size of the label.
	 */
	float mTextSize;

	/**
	 * Initializes the class {@link ChartLabelStyle}
	 */
	public ChartLabelStyle() {
		textPaint.setStyle(Style.FILL);
		textPaint.setAntiAlias(true);

		// Background and stroke start transparent, so nothing appears behind the text until a
		// color is set.
		backgroundPaint = new Paint();
		backgroundPaint.setStyle(Style.FILL);
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setColor(Color.TRANSPARENT);

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
		strokePaint.setColor(Color.TRANSPARENT);
	}

	/**
	 * Centers a single-line label on (x, y) using its ink bounds rather than its advance width.
	 * With bounds left 1, top -10, right 41, bottom 2, the centers are 21 and -4, so the text is
	 * drawn at x - 21 with its baseline at y + 4. The same rect is reused and overwritten, so
	 * callers must not rely on its previous contents.
	 */
	static void drawLabel(Canvas canvas, String label, float x, float y,
			Rect rect, Paint paint, float left, float top, float right,
			float bottom) {
		paint.getTextBounds(label, 0, label.length(), rect);
		if (label.contains("\n")) {
			drawMultiLineLabel(canvas, label, x, y, rect, paint, left, top,
					right, bottom);
		} else {
			canvas.drawText(label, x - rect.exactCenterX(), y
					- rect.exactCenterY(), paint);
		}
	}

	static void drawMultiLineLabel(Canvas canvas, String label, float x,
			float y, Rect rect, Paint paint, float left, float top,
			float right, float bottom) {

		Size size = measureMultiLineLabel(label, rect, paint, left, top, right,
				bottom);
		// y moves from the block center to the block's top edge and then down by the top margin.
		// Each line's baseline sits one line height below the running y.
		y -= size.mHeight / 2;
		y += top;
		StringTokenizer lines = new StringTokenizer(label, "\n");
		while (lines.hasMoreElements()) {
			String line = lines.nextToken();
			paint.getTextBounds(line, 0, line.length(), rect);
			canvas.drawText(line, x - rect.exactCenterX(), y + rect.height(),
					paint);
			// Each line advances by its own height plus the paint descent, the same step
			// measureMultiLineLabel sums. Changing one without the other breaks vertical
			// centering.
			y = y + rect.height() + paint.descent();
		}

	}

	static Size measureLabel(String label, Rect rect, Paint paint, float left,
			float top, float right, float bottom) {
		if (label.contains("\n")) {
			return measureMultiLineLabel(label, rect, paint, left, top, right,
					bottom);

		} else {
			paint.getTextBounds(label, 0, label.length(), rect);
			// Bounds of 40 x 12 with margins 2, 3, 2, 3 give a size of 44 x 18.
			return new Size((rect.width() + left + right), (rect.height() + top + bottom));
		}
	}

	/**
	 * Width is the widest line plus left and right margins, and height is every line's height plus
	 * descent, plus top and bottom margins. StringTokenizer skips empty tokens, so consecutive or
	 * trailing newlines add no height. A label made only of newlines measures as zero width and
	 * top + bottom height.
	 */
	static Size measureMultiLineLabel(String label, Rect rect, Paint paint,
			float left, float top, float right, float bottom) {

		float width = 0;
		float height = 0;
		StringTokenizer lines = new StringTokenizer(label, "\n");
		while (lines.hasMoreElements()) {
			String line = lines.nextToken();
			paint.getTextBounds(line, 0, line.length(), rect);

			if (width < rect.width() + left + right) {
				width = rect.width() + left + right;
			}

			height = height + rect.height() + paint.descent();
		}
		height = height + top + bottom;
		return new Size((width), (height));

	}

	/**
	 * Both paints default to transparent, so a background is only worth drawing once the user has
	 * set one of these colors.
	 */
	Boolean canDraw() {
		return isBackgroundColorUpdated || isStrokeColorUpdated;
	}

	/**
	 * labelSize is assigned only by measureLabel(String), so that must run before this. The rect
	 * is centered on (x, y), and its total width always equals labelSize.mWidth because the
	 * margins subtracted here are added back on each side.
	 */
	void drawBackground(Canvas canvas, float x, float y) {
		float width = labelSize.mWidth - marginLeft - marginRight;
		float height = labelSize.mHeight - marginTop - marginBottom;
		float left = x - (width / 2 + marginLeft);
		float top = y - (height / 2 + marginTop);
		float right = x + (width / 2 + marginRight);
		float bottom = y + (height / 2 + marginBottom);
		canvas.drawRect(left, top, right, bottom, getBackgroundPaint());
		// A stroke width of 0 makes Android draw a hairline. Skipping it keeps a zero-width stroke
		// invisible.
		if (getStrokePaint().getStrokeWidth() > 0) {
			canvas.drawRect(left, top, right, bottom, getStrokePaint());
		}
	}

	void drawLabel(Canvas canvas, String label, float x, float y) {
		drawLabel(canvas, label, x, y, rect, textPaint,marginLeft, marginTop,
				marginRight, marginBottom);
	}

	/**
	 * Gets the background color.
	 * 
	 * @return The integer value of the background color.
	 */
	public int getBackgroundColor() {
		return backgroundPaint.getColor();
	}

	Paint getBackgroundPaint() {
		return backgroundPaint;
	}

	/**
	 * Gets the format used to display the labels.
	 * 
	 * @return The string value depicting the label format.
	 */
	public String getLabelFormat() {
		return labelFormat;
	}

	/**
	 * Gets the value for the bottom margin of the text.
	 * 
	 * @return A float value specifies the bottom margin of the text item.
	 */
	public float getMarginBottom() {
		return marginBottom;
	}

	/**
	 * Gets the value for the left margin of the text.
	 * 
	 * @return A float value specifies the left margin of the text item.
	 */
	public float getMarginLeft() {
		return marginLeft;
	}

	/**
	 * Gets the value for the right margin of the text.
	 * 
	 * @return A float value specifies the right margin of the text item.
	 */
	public float getMarginRight() {
		return marginRight;
	}

	/**
	 * Gets the value for the top margin of the text.
	 * 
	 * @return A float value specifies the top margin of the text item.
	 */
	public float getMarginTop() {
		return marginTop;
	}

	/**
	 * Gets the integer color value of the stroke line.
	 * 
	 * @return An integer value indicates the color of stroke.
	 */
	public int getStrokeColor() {
		return strokePaint.getColor();
	}

	Paint getStrokePaint() {
		return strokePaint;
	}

	/**
	 * Gets the width of the stroke.
	 * 
	 * @return A float value indicates the width of the stroke.
	 */
	public float getStrokeWidth() {
		return strokePaint.getStrokeWidth();
	}

	/**
	 * Gets the color value of the text.
	 * 
	 * @return The integer color value of the text.
	 */
	public int getTextColor() {
		return textPaint.getColor();
	}

	/**
	 * mTextSize is stored unscaled, and the paint always receives mTextSize * SfChart.DENSITY.
	 * measureLabel reads textPaint directly, so it uses whatever size was last applied here or in
	 * setTextSize.
	 */
	Paint getTextPaint() {
		textPaint.setTextSize(mTextSize * SfChart.DENSITY);
		return textPaint;
	}

	/**
	 * Gets font size of the label item.
	 * 
	 * @return A float value that specifies the font size of the label.
	 */
	public float getTextSize() {
		return mTextSize;
	}

	/**
	 * Gets the typeface of the text.
	 * 
	 * @return The {@link Typeface} of the text.
	 */
	public Typeface getTypeface() {
		return textPaint.getTypeface();
	}

	/**
	 * Margins are scaled by SfChart.DENSITY before measuring. The result is cached for
	 * drawBackground.
	 */
	Size measureLabel(String label) {
		labelSize = measureLabel(label, rect, textPaint, marginLeft
				* SfChart.DENSITY, marginTop * SfChart.DENSITY, marginRight
				* SfChart.DENSITY, marginBottom * SfChart.DENSITY);
		return labelSize;
	}

	/**
	 * Sets the background color.
	 * 
	 * @param color
	 *            An integer value indicates the color value of the background.
	 */
	public void setBackgroundColor(int color) {
		// The flag is set before the equality check, so passing the current color still counts as
		// user-set.
		isBackgroundColorUpdated = true;
		if (backgroundPaint.getColor() == color) {
			return;
		}
		backgroundPaint.setColor(color);
		onValueChanged("ChartLabelStyle.fill", false);
	}

	/**
	 * Sets the format used to display the labels.
	 * 
	 * @param labelFormat
	 *            A string value depicting the label format.
	 */
	public void setLabelFormat(String labelFormat) {
		isLabelFormatUpdated = true;
		if (this.labelFormat == labelFormat) {
			return;
		}
		this.labelFormat = labelFormat;
		onValueChanged("ChartLabelStyle.labelFormat", true);
	}

	/**
	 * Sets the value for the bottom margin of the text.
	 * 
	 * @param value
	 *            A float value specifying the bottom margin of the text item.
	 */
	public void setMarginBottom(float value) {
		if (this.marginBottom == value) {
			return;
		}
		this.marginBottom = value;
		onValueChanged("ChartLabelStyle.marginBottom", true);
	}

	/**
	 * Sets the value for the left margin of the text.
	 * 
	 * @param value
	 *            A float value specifying the left margin of the text item.
	 */
	public void setMarginLeft(float value) {
		if (this.marginLeft == value) {
			return;
		}
		this.marginLeft = value;
		onValueChanged("ChartLabelStyle.marginLeft", true);
	}

	/**
	 * Sets the value for the right margin of the text.
	 * 
	 * @param value
	 *            A float value specifying the right margin of the text item.
	 */
	public void setMarginRight(float value) {
		if (this.marginRight == value) {
			return;
		}
		this.marginRight = value;
		onValueChanged("ChartLabelStyle.marginRight", true);
	}

	/**
	 * Sets the value for the top margin of the text.
	 * 
	 * @param value
	 *            A float value specifying the top margin of the text item.
	 */
	public void setMarginTop(float value) {
		if (this.marginTop == value) {
			return;
		}
		this.marginTop = value;
		onValueChanged("ChartLabelStyle.marginTop", true);
	}

	/**
	 * Sets the color of the stroke border.
	 * 
	 * @param color
	 *            An integer value indicating the color of the border.
	 */
	public void setStrokeColor(int color) {
		// Here the flag is set after the equality check, so passing the current color leaves
		// isStrokeColorUpdated unchanged.
		if (strokePaint.getColor() == color) {
			return;
		}
		isStrokeColorUpdated = true;
		strokePaint.setColor(color);
		onValueChanged("ChartLabelStyle.strokeColor", false);
	}

	/**
	 * Sets the width of the stroke.
	 * 
	 * @param width
	 *            A float value indicates the width of the stroke.
	 */
	public void setStrokeWidth(float width) {
		if (strokePaint.getStrokeWidth() == width) {
			return;
		}
		strokePaint.setStrokeWidth(width);
		onValueChanged("ChartLabelStyle.strokeWidth", true);
	}

	/**
	 * Sets the color of the text.
	 * 
	 * @param color
	 *            The integer value indicating the font color of the label.
	 */
	public void setTextColor(int color) {
		isTextColorUpdated = true;
		if (textPaint.getColor() == color) {
			return;
		}
		textPaint.setColor(color);
		onValueChanged("ChartLabelStyle.textColor", false);
	}

	/**
	 * Specifies the font size of the label.
	 * 
	 * @param size
	 *            A float value that specifies the font size of the label.
	 */
	public void setTextSize(float size) {
		if (mTextSize == size) {
			return;
		}
		mTextSize = size;
		textPaint.setTextSize(mTextSize * SfChart.DENSITY);
		onValueChanged("ChartLabelStyle.textSize", true);
	}

	/**
	 * Sets the typeface of the text.
	 * 
	 * @param fontFamily
	 *            The {@link Typeface} of the text.
	 */
	public void setTypeface(Typeface fontFamily) {
		if (textPaint.getTypeface() == fontFamily) {
			return;
		}
		textPaint.setTypeface(fontFamily);
		onValueChanged("ChartLabelStyle.typeface", false);
	}
}
