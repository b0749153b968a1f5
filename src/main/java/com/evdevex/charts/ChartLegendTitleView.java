package com.evdevex.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The header text of the legend, shown above the legend items when it is not empty.
 */
public class ChartLegendTitleView extends TextView {

    /**
     * Creates a header for a legend whose own header is not inflated yet.
     */
    public ChartLegendTitleView(Context context) {
        super(context);
    }

    /**
     * Created by inflation of chart_legend.
     */
    public ChartLegendTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the header while it holds text and hides it when empty, also when the text is set
     * after the legend items exist.
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setVisibility(text.length() != 0 ? VISIBLE : GONE);
    }
}
