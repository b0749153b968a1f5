package com.evdevex.charts;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evdevex.charts.enums.DataMarkerType;
import com.evdevex.charts.enums.LabelContent;

/**
 * <p>
 * The <code>SfChart</code> draws a data point at a defined interval along a series.
 * </p>
 */
public class ChartDataMarker {
    /**
     * Holds marker paints, sizes and label settings for a series; most setters redraw the attached
     * view.
     */
    Paint markerStrokePaint;

    Paint markerFillPaint;
    ChartDataMarkerLabelStyle labelStyle;
    ConnectorLineStyle connectorLineStyle;
    LabelContent labelContent = LabelContent.YValue;
    DataMarkerType markerType = DataMarkerType.Ellipse;
    /**
     * Default marker size is 7 by 7 in unscaled units.
     */
    float markerWidth = 7f;
    float markerHeight = 7f;
    boolean mUseSeriesPalette = true;
    View view;

    boolean showMarker, showLabel;

    /**
     * Sets defaults: 3.5 margins on every side, no label stroke, text size 11 and format "#.##".
     */
    public ChartDataMarker(ChartSeries series) {
        markerStrokePaint = new Paint();
        markerStrokePaint.setAntiAlias(true);
        markerStrokePaint.setStyle(Paint.Style.STROKE);
        markerFillPaint = new Paint();
        markerFillPaint.setStyle(Paint.Style.FILL);
        markerFillPaint.setAntiAlias(true);
        markerFillPaint.setColor(Color.BLUE);
        labelStyle = new ChartDataMarkerLabelStyle();
        labelStyle.setMarginTop(3.5f);
        labelStyle.setMarginBottom(3.5f);
        labelStyle.setMarginLeft(3.5f);
        labelStyle.setMarginRight(3.5f);
        labelStyle.setStrokeWidth(0f);
        labelStyle.setTextSize(11);
        // The field initializer for valueChangedListener runs before this constructor body, so the
        // listener is already non-null here, even though it is declared below.
        labelStyle.valueChangedListener = valueChangedListener;
        labelStyle.labelFormat = "#.##";

        connectorLineStyle = new ConnectorLineStyle();
        connectorLineStyle.setStrokeWidth(1);
        connectorLineStyle.valueChangedListener = valueChangedListener;
        connectorLineStyle.getPaint().setAntiAlias(true);
    }

    /**
     * Ignores the property name and the invalidate flag; every style change redraws the view.
     */
    ChartStyle.OnValueChangedListener valueChangedListener = new ChartStyle.OnValueChangedListener() {
        public void onValueChanged(String property, boolean invalidate) {
            invalidate();
        }
    };

    /**
     * <p>
     * Gets the connector line style for labels in the SfChart.
     * </p>
     *
     * @return Returns the connector line style for labels in the SfChart.
     */
    public ConnectorLineStyle getConnectorLineStyle() {
        return connectorLineStyle;
    }

    /**
     * <p>
     * Gets the content for the labels in data markers.
     * </p>
     *
     * @return Returns the label content for labels in data markers.
     */
    public LabelContent getLabelContent() {
        return labelContent;
    }

    /**
     * <p>
     * Gets the label style for labels in the SfChart.
     * </p>
     *
     * @return Returns the label style for labels in the SfChart.
     */
    public ChartDataMarkerLabelStyle getLabelStyle() {
        return labelStyle;
    }

    /**
     * <p>
     * Gets the color of the data marker.
     * </p>
     *
     * @return Returns the color of the data marker.
     */
    public int getMarkerColor() {
        return markerFillPaint.getColor();
    }

    /**
     * <p>
     * Gets the height of the marker.
     * </p>
     *
     * @return Returns the height of the marker.
     */
    public float getMarkerHeight() {
        return markerHeight;
    }

    /**
     * <p>
     * Gets the color of the marker stroke.
     * </p>
     *
     * @return Returns the color of the marker stroke.
     */
    public int getMarkerStrokeColor() {
        return markerStrokePaint.getColor();
    }

    /**
     * <p>
     * Gets the width of the marker stroke.
     * </p>
     *
     * @return Returns the width of the marker stroke.
     */
    public float getMarkerStrokeWidth() {
        return markerStrokePaint.getStrokeWidth();
    }

    /**
     * <p>
     * Gets the type of the data marker.
     * </p>
     *
     * @return Returns the type of the data marker.
     */
    public DataMarkerType getMarkerType() {
        return markerType;
    }

    /**
     * <p>
     * Gets the width of the marker.
     * </p>
     *
     * @return Returns the width of the marker.
     */
    public float getMarkerWidth() {
        return markerWidth;
    }

    /**
     * <p>
     * Gets whether to use series color for marker.
     * </p>
     *
     * @return Returns whether to use series color for marker.
     */
    public boolean getUseSeriesPalette() {
        return mUseSeriesPalette;
    }

    /**
     * Does nothing until a view is assigned.
     */
    void invalidate() {
        if (view != null)
            view.invalidate();
    }

    /**
     * <p>
     * Gets whether the label is shown.
     * </p>
     *
     * @return Returns a Boolean value that indicates whether the label is shown.
     */
    public boolean isShowLabel() {
        return showLabel;
    }

    /**
     * <p>
     * Gets whether the marker is shown for every data point.
     * </p>
     *
     * @return Returns a Boolean value that indicates whether to show the marker for every data
     * point or not.
     */
    public boolean isShowMarker() {
        return showMarker;
    }

    /**
     * <p>
     * Sets the content for the labels in data markers.
     * </p>
     *
     * @param labelContent : LabelContent
     */
    public void setLabelContent(LabelContent labelContent) {
        // Unless the format has been set by the user (isLabelFormatUpdated), switching to
        // Percentage appends a quoted '%', turning "#.##" into "#.##'%'". Switching away strips it
        // again. The contains check keeps the suffix from being added twice.
        if (this.labelContent == labelContent)
            return;

        if (labelContent == LabelContent.Percentage &&
                !labelStyle.isLabelFormatUpdated) {
            if (!labelStyle.labelFormat.contains("'%'")) {
                labelStyle.labelFormat += "'%'";
            }
        } else if (!labelStyle.isLabelFormatUpdated &&
                labelStyle.labelFormat.contains("'%'")) {
            labelStyle.labelFormat = labelStyle.labelFormat.replace("'%'", "");
        }

        this.labelContent = labelContent;
        invalidate();
    }

    /**
     * <p>
     * Sets the color of the data marker.
     * </p>
     *
     * @param color : int
     */
    public void setMarkerColor(int color) {
        // Redraws even when the color is unchanged, since there is no equality check here.
        markerFillPaint.setColor(color);
        invalidate();
    }

    /**
     * <p>
     * Sets the height of the data marker.
     * </p>
     *
     * @param height : float
     */
    public void setMarkerHeight(float height) {
        if (markerHeight == height)
            return;

        markerHeight = height;
        invalidate();
    }

    /**
     * <p>
     * Sets the stroke color of the data marker.
     * </p>
     *
     * @param color : int
     */
    public void setMarkerStrokeColor(int color) {
        markerStrokePaint.setColor(color);
        invalidate();
    }

    /**
     * <p>
     * Sets the stroke width of the data marker.
     * </p>
     *
     * @param markerStrokeWidth : float
     */
    public void setMarkerStrokeWidth(float markerStrokeWidth) {
        markerStrokePaint.setStrokeWidth(markerStrokeWidth);
        invalidate();
    }

    /**
     * <p>
     * Sets the type of the data marker.
     * </p>
     *
     * @param markerType : DataMarkerType
     */
    public void setMarkerType(DataMarkerType markerType) {
        if (this.markerType == markerType)
            return;

        this.markerType = markerType;
        invalidate();
    }

    /**
     * <p>
     * Sets the width of the data marker.
     * </p>
     *
     * @param width : float
     */
    public void setMarkerWidth(float width) {
        if (markerWidth == width)
            return;

        markerWidth = width;
        invalidate();
    }

    /**
     * <p>
     * Defines whether to show or hide the label.
     * </p>
     *
     * @param showLabel : boolean
     */
    public void setShowLabel(boolean showLabel) {
        if (this.showLabel == showLabel)
            return;

        this.showLabel = showLabel;
        invalidate();
    }

    /**
     * <p>
     * Defines whether to show or hide the marker.
     * </p>
     *
     * @param showMarker : boolean
     */
    public void setShowMarker(boolean showMarker) {
        if (this.showMarker == showMarker)
            return;

        this.showMarker = showMarker;
        invalidate();
    }

    /**
     * <p>
     * Defines whether to use series color for marker.
     * </p>
     *
     * @param useSeriesPalette : boolean
     */
    public void setUseSeriesPalette(boolean useSeriesPalette) {
        if (mUseSeriesPalette == useSeriesPalette)
            return;

        mUseSeriesPalette = useSeriesPalette;
        invalidate();
    }
}
