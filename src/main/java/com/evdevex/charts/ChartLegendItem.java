package com.evdevex.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The ChartLegendItems class represents legend items and it is used to create its corresponding label and icon.
 */
public class ChartLegendItem extends LinearLayout {

    /**
     * Specifies the corresponding label of the legend item.
     *
     * @hide
     */
    TextView labelView;

    /**
     * Specifies the icon of the legend item in the legend.
     *
     * @hide
     */
    ChartLegendIconView legendIcon;

    /**
     * Represents the series of Chart from which the legend item was generated.
     *
     * @hide
     */
    ChartSeries mSeries;

    /**
     * For accessing Legend label to be added for parent class
     *
     * @hide
     */
    View legendItemView;

    /**
     * For using label value in legend item renderer
     *
     * @hide
     */
    Object labelVal;

    public ChartLegendItem(Context context) {
        super(context);
    }

    public ChartLegendItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChartLegendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the legend of this Chart.
     */
    ChartLegend getLegend() {
        // Requires mSeries and its area to be set.
        return mSeries.mArea.mLegend;
    }

    /**
     * The layout is inflated only once and attached to this item. Later calls only rebind the icon
     * and label views and refresh the text.
     */
    View getView() {
        if (legendItemView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            legendItemView = inflater.inflate(R.layout.chart_legend_item, this, true);
        }

        legendIcon = (ChartLegendIconView) findViewById(R.id.iconView);
        labelView = (TextView) findViewById(R.id.label);
        String legendLabel = mSeries.mLabel;
        if (mSeries instanceof AccumulationSeries) {
            // Accumulation series label each item from labelVal instead of the series label. A
            // null labelVal is shown as "null".
            legendLabel = String.valueOf(labelVal);
        }
        labelView.setText(legendLabel);
        return legendItemView;
    }

    /**
     * Toggles the visibility of the series when the legend item is tapped
     *
     * @param event MotionEvent
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The toggle runs only when the finger lifts and the legend allows toggling. Returning
        // true below consumes the whole gesture so that ACTION_UP is delivered here.
        if (event.getAction() == MotionEvent.ACTION_UP && getLegend().mToggleSeriesVisibility) {
            if (getParent() != null) {
                // This keeps a scrolling parent from taking over the gesture before the toggle
                // completes.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            for (ChartSeries series : mSeries.mArea.mVisibleSeries) {
                //Stop animation while visibility  change
                if (series.getAnimator().mAnimator != null) {
                    // Running animations are finished and disabled so the visibility change
                    // redraws without animating.
                    series.getAnimator().mAnimator.end();
                    series.mCanAnimate = false;
                }
            }

            if (mSeries.mVisibility == com.evdevex.charts.enums.Visibility.Visible) {
                mSeries.mVisibility = com.evdevex.charts.enums.Visibility.Gone;
            } else {
                mSeries.mVisibility = com.evdevex.charts.enums.Visibility.Visible;
            }

            // This must run after mVisibility is flipped, because it acts on the new value.
            mSeries.addOrRemoveSeries();

            for (ChartBehavior behavior : mSeries.mArea.mBehaviors) {
                if (behavior instanceof ChartTooltipBehavior) {
                    ((ChartTooltipBehavior) behavior).hide(false);
                }
            }

            switchLegendIconView();
        }
        return true;
    }

    /**
     * Change the legend theme once visibility changes
     */
    void switchLegendIconView() {
        if (mSeries instanceof AccumulationSeries) {
            // A single accumulation series backs every legend item, so all items are dimmed or
            // restored together.
            for (final ChartLegendItem legendItem : getLegend().legendLayout.legendItems) {
                if (mSeries.mVisibility == com.evdevex.charts.enums.Visibility.Gone) {
                    // The real color is saved before graying and restored on the visible branch.
                    // Two Gone passes in a row would overwrite the saved color with the gray one.
                    legendItem.legendIcon.mActualColor = legendItem.legendIcon.mColor;
                    // This is the same semi-transparent gray used for the label.
                    legendItem.legendIcon.mColor = Color.argb(99, 99, 99, 99);
                    legendItem.labelView.setTextColor(Color.argb(99, 99, 99, 99));
                } else {
                    legendItem.legendIcon.mColor = legendItem.legendIcon.mActualColor;
                    legendItem.labelView.setTextColor(getLegend().labelStyle.textColor);
                }
                legendItem.legendIcon.invalidate();
            }
        } else {
            if (mSeries.mVisibility == com.evdevex.charts.enums.Visibility.Gone) {
                this.legendIcon.mActualColor = this.legendIcon.mColor;
                this.legendIcon.mColor = Color.argb(99, 99, 99, 99);
                this.labelView.setTextColor(Color.argb(99, 99, 99, 99));
            } else {
                this.legendIcon.mColor = this.legendIcon.mActualColor;
                this.labelView.setTextColor(getLegend().labelStyle.textColor);
            }
            legendIcon.invalidate();
        }
    }
}
