package com.evdevex.charts;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Holds the legend label styling. Each setter pushes its new value to the existing legend items
 * only when the value actually changes. Margins default to 2 and text size to 13.
 */
public class ChartLegendLabelStyle {

    /**
     * Specifies the marginTop of the legend label.
     *
     * @hide
     */
    int marginTop = 2;
    /**
     * Specifies the marginBottom of the legend label.
     *
     * @hide
     */
    int marginBottom = 2;
    /**
     * Specifies the marginRight of the legend label.
     *
     * @hide
     */
    int marginRight = 2;
    /**
     * Specifies the marginLeft of the legend label.
     *
     * @hide
     */
    int marginLeft = 2;
    /**
     * Specifies the text color of the legend label.
     *
     * @hide
     */
    int textColor =  Color.BLACK;
    /**
     * Specifies the text size of the legend label.
     *
     * @hide
     */
    int textSize = 13;
    /**
     * Specifies the typeface, used to render the text of the legend label.
     *
     * @hide
     */
    Typeface typeface = Typeface.DEFAULT;

    /*
    * Parent Chart legend object. It should be hide from end user
    *
    * @hide
    */
    ChartLegend legend;

    /**
     * Get the marginBottom value of the ChartLegendLabelStyle
     *
     * @return int
     */
    public int getMarginBottom() {
        return marginBottom;
    }

    /**
     * Get the marginLeft value of the ChartLegendLabelStyle
     *
     * @return int
     */
    public int getMarginLeft() {
        return marginLeft;
    }

    /**
     * Get the marginRight value of the ChartLegendLabelStyle
     *
     * @return int
     */
    public int getMarginRight() {
        return marginRight;
    }

    /**
     * Get the marginTop value of the ChartLegendLabelStyle
     *
     * @return int
     */
    public int getMarginTop() {
        return marginTop;
    }

    /**
     * Get the textColor value of the ChartLegendLabelStyle
     *
     * @return int
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * Get the textSize value of the ChartLegendLabelStyle
     *
     * @return int
     */
    public int getTextSize() {
        return textSize;
    }

    /**
     * Get the typeface of the ChartLegendLabelStyle
     *
     * @return Typeface
     */
    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * Set the marginBottom value of the ChartLegendLabelStyle
     *
     * @param marginBottom specifies the marginBottom value for the label
     */
    public void setMarginBottom(int marginBottom) {
        // Unchanged values are ignored so no redundant item updates run.
        if (this.marginBottom != marginBottom) {
            this.marginBottom = marginBottom;
            updateMargin();
        }
    }

    /**
     * Set the marginLeft value of the ChartLegendLabelStyle
     *
     * @param marginLeft specifies the marginLeft value for the label
     */
    public void setMarginLeft(int marginLeft) {
        if (this.marginLeft != marginLeft) {
            this.marginLeft = marginLeft;
            updateMargin();
        }
    }

    /**
     * Set the marginRight value of the ChartLegendLabelStyle
     *
     * @param marginRight specifies the marginRight value for the label
     */
    public void setMarginRight(int marginRight) {
        if (this.marginRight != marginRight) {
            this.marginRight = marginRight;
            updateMargin();
        }
    }

    /**
     * Set the marginTop value of the ChartLegendLabelStyle
     *
     * @param marginTop specifies the marginTop value for the label
     */
    public void setMarginTop(int marginTop) {
        if (this.marginTop != marginTop) {
            this.marginTop = marginTop;
            updateMargin();
        }
    }

    /**
     * Set the textColor of the ChartLegendLabelStyle
     *
     * @param textColor specifies the textColor for the label
     */
    public void setTextColor(int textColor) {
        if (this.textColor != textColor) {
            this.textColor = textColor;
            updateTextColor();
        }
    }

    /**
     * Set the textSize of the ChartLegendLabelStyle
     *
     * @param textSize specifies the textSize for the label
     */
    public void setTextSize(int textSize) {
        if (this.textSize != textSize) {
            this.textSize = textSize;
            updateTextSize();
        }
    }

    /**
     * Set the typeface of the ChartLegendLabelStyle
     *
     * @param typeface specifies the typeface for the label
     */
    public void setTypeface(Typeface typeface) {
        // Typefaces are compared by reference, so an equal but distinct instance still triggers an
        // update.
        if (this.typeface != typeface) {
            this.typeface = typeface;
            updateTypeface();
        }
    }

    /**
     * Update the label margin of the legend items
     */
    void updateMargin() {
        // legend must be non-null. Updates are skipped until the layout and its items exist, and,
        // unlike the other updaters, until the area exists too.
        if (legend.legendLayout != null && legend.area != null &&  legend.legendLayout.legendItems != null) {
            for (ChartLegendItem legendItem : legend.legendLayout.legendItems) {
                // The margins are applied as the label's padding, which View.setPadding takes in
                // pixels.
                legendItem.labelView.setPadding(marginLeft, marginTop, marginRight, marginBottom);
            }
        }
    }

    /**
     * Updates the text color of the label in the legend.
     */
    void updateTextColor() {
        if (legend.legendLayout != null && legend.legendLayout.legendItems != null) {
            for (ChartLegendItem legendItem : legend.legendLayout.legendItems) {
                legendItem.labelView.setTextColor(textColor);
            }
        }
    }

    /**
     * Update the text size of the labels and schedule a chart update
     */
    void updateTextSize() {
        if (legend.legendLayout != null && legend.legendLayout.legendItems != null) {
            for (ChartLegendItem legendItem : legend.legendLayout.legendItems) {
                // TextView.setTextSize with a plain number uses scaled pixels, so 13 means 13sp.
                legendItem.labelView.setTextSize(textSize);
            }
            if (legend.area != null) {
                // A text size change alters the items' measured size, so the chart area is
                // scheduled for relayout. Color and typeface changes do not schedule a relayout.
                legend.area.scheduleUpdateArea();
            }

        }
    }

    /**
     * Update the typeface to label
     */
    void updateTypeface() {
        if (legend.legendLayout != null && legend.legendLayout.legendItems != null) {
            for (ChartLegendItem legendItem : legend.legendLayout.legendItems) {
                legendItem.labelView.setTypeface(typeface);
            }
        }
    }
}
