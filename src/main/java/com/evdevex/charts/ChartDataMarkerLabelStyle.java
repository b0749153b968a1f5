package com.evdevex.charts;

import android.graphics.RectF;

import com.evdevex.charts.enums.DataMarkerLabelPosition;

/**
 * <p>
 * Controls the appearance of data marker label, such as color, stroke, size, and alignment of labels in the SfChart.
 * </p>
 */
public class ChartDataMarkerLabelStyle extends ChartLabelStyle {
    /**
     * Padding is stored unscaled. getLabelPaddingWithDensity multiplies by the display density, so
     * 3 at density 2.0 gives 6 pixels.
     */
    float labelPadding = 3f;
    DataMarkerLabelPosition labelPosition = DataMarkerLabelPosition.Auto;
    float mLabelAngle;
    float offsetX;
    float offsetY;

    /**
     * <p>
     * Retrieves the value by which label will be rotated at a given point. By default 0 (no
     * rotation).
     * </p>
     *
     * @return Returns the value by which label will be rotated at a given point.
     */
    public float getAngle() {
        return mLabelAngle;
    }

    /**
     * <p>
     * Gets the padding to the corresponding data point.
     * </p>
     *
     * @return Returns the padding to the corresponding data point.
     */
    public float getLabelPadding() {
        return labelPadding;
    }

    float getLabelPaddingWithDensity() {
        return labelPadding * SfChart.DENSITY;
    }

    /**
     * <p>
     * Gets the position of the label.
     * </p>
     *
     * @return Returns the position of the label.
     */
    public DataMarkerLabelPosition getLabelPosition() {
        return labelPosition;
    }

    /**
     * Rectangle of the given size centred on (cx, cy). For example, cx=50, cy=20, width=30,
     * height=10 gives (35, 15, 65, 25).
     */
    RectF getLabelRect(float cx, float cy, float width, float height) {
        return new RectF(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
    }

    /**
     * <p>
     * Gets the offset to x position of the data marker label in the SfChart.
     * </p>
     *
     * @return Returns the offset to x position of the data marker label in the SfChart.
     */
    public float getOffsetX() {
        return offsetX;
    }

    /**
     * <p>
     * Gets the offset to y position of the data marker label in the SfChart.
     * </p>
     *
     * @return Returns the offset to y position of the data marker label in the SfChart.
     */
    public float getOffsetY() {
        return offsetY;
    }

    /**
     * With a non-zero angle, returns the bounding size of the rotated label. Otherwise it returns
     * the unrotated size.
     */
    Size measureLabel(String label) {
        final float angle = mLabelAngle;
        Size labelSize = super.measureLabel(label);

        if (angle != 0)
          labelSize = AxisLabelLayout.getRotatedSize(angle, labelSize);

        return labelSize;
    }

    /**
     * <p>
     * Sets a value, which determines the rotation of label in degrees. By default 0 (no
     * rotation).
     * </p>
     *
     * @param angle : float
     */
    public void setAngle(float angle) {
        // Each setter returns early on an unchanged value. On a change it passes a
        // "ChartLabelStyle.*" key and true for redraw; listeners that match keys rely on these
        // exact strings.
        if (mLabelAngle == angle)
            return;

        mLabelAngle = angle;
        onValueChanged("ChartLabelStyle.mLabelAngle", true);
    }

    /**
     * <p>
     * Defines the padding value for the label.
     * </p>
     *
     * @param padding : float
     */
    public void setLabelPadding(float padding) {
        if (labelPadding == padding)
            return;

        labelPadding = padding;
        onValueChanged("ChartLabelStyle.labelPadding", true);
    }

    /**
     * <p>
     * Defines the position of the label.
     * </p>
     * <p>
     * <code>
     * chartSeries.getDataMarker()
     *     .getLabelStyle().setLabelPosition(DataMarkerLabelPosition.Top);
     * </code>
     * </p>
     *
     * @param position : DataMarkerLabelPosition
     */
    public void setLabelPosition(DataMarkerLabelPosition position) {
        if (labelPosition == position)
            return;

        labelPosition = position;
        onValueChanged("ChartLabelStyle.labelPosition", true);
    }

    /**
     * <p>
     * Sets the offset to x position of the data marker label in the SfChart.
     * </p>
     *
     * @param dx : float
     */
    public void setOffsetX(float dx) {
        // Offsets are stored as given, without density scaling.
        if (offsetX == dx)
            return;

        offsetX = dx;
        onValueChanged("ChartLabelStyle.offsetX", true);
    }

    /**
     * <p>
     * Sets the offset to y position of the data marker label in the SfChart.
     * </p>
     *
     * @param dy : float
     */
    public void setOffsetY(float dy) {
        if (offsetY == dy)
            return;

        offsetY = dy;
        onValueChanged("ChartLabelStyle.offsetY", true);
    }
}
