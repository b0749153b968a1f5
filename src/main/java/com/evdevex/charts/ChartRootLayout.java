/*
 * Lays out the chart's top-level children. It reserves edge space for non-empty titles and for
 * legends docked outside the plot, then measures the chart area to exactly the remaining size and
 * offsets it past the reserved left and top space. All of this happens in onMeasure after the
 * normal RelativeLayout measurement, so children's measured sizes are already set. Titles add to
 * the top reserve in child order, and that order also decides how far a top-docked legend is
 * pushed down.
 */
package com.evdevex.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.evdevex.charts.enums.ChartDock;
import com.evdevex.charts.enums.LegendPosition;
import com.evdevex.charts.utils.ChartLayoutUtils;

public class ChartRootLayout extends RelativeLayout {
    ChartAreaLayout areaLayout;

    public ChartRootLayout(Context context) {
        super(context);
    }

    public ChartRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartRootLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures every child first, so the title heights read below are current.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        int left = 0, right = 0, bottom = 0, top = 0;

        Size availableSize = new Size(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // The area child adds to no reserved edge; it gets whatever space is left.
            if (child instanceof ChartAreaLayout) {
                areaLayout = (ChartAreaLayout) getChildAt(i);
            } else {
                if (child instanceof ChartTitle) {
                    // A title with empty text reserves nothing.
                    if (((ChartTitle) child).getText().length() == 0)
                        continue;
                    top += child.getMeasuredHeight();
                } else if (child instanceof ChartLegendLayout) {
                    ChartLegendLayout legendLayout = (ChartLegendLayout) child;
                    if (legendLayout.legendItems != null || legendLayout.legend == null || legendLayout.legend.titleView.getText() != null) {
                        measureChild(child, widthMeasureSpec, heightMeasureSpec);

                        if (legendLayout.legendPosition == LegendPosition.Outside) {

                            // Docked outside legends are moved; a top-docked legend shifts down by
                            // the title height counted so far, so only titles earlier in the child
                            // list push it.
                            if (legendLayout.legendLayoutGravity != ChartDock.Floating) {
                                if (legendLayout.legendLayoutGravity == ChartDock.Top) {
                                    legendLayout.setX(legendLayout.getLeft());
                                    legendLayout.setY(legendLayout.getTop() + top);
                                } else {
                                    legendLayout.setX(legendLayout.getLeft());
                                    legendLayout.setY(legendLayout.getTop());
                                }
                            }
                        }

                        if (legendLayout.legendPosition == LegendPosition.Outside
                                && legendLayout.getVisibility() == View.VISIBLE) {
                            // Each visible outside legend adds its measured width to the left or
                            // right reserve, or its height to the top or bottom reserve. A dock
                            // value not listed here, such as Floating, reserves nothing.
                            switch (legendLayout.getLegendLayoutGravity()) {
                                case Right:
                                    right += legendLayout.getMeasuredWidth();
                                    break;
                                case Left:
                                    left += legendLayout.getMeasuredWidth();
                                    break;
                                case Top:
                                    top += legendLayout.getMeasuredHeight();
                                    break;
                                case Bottom:
                                    bottom += legendLayout.getMeasuredHeight();
                                    break;
                            }
                        }
                    }
                }
            }
        }

        ChartLayoutUtils.subtractThickness(availableSize, left, right, top, bottom);

        // Example: with 1000 by 800 available, a 40 px title and a 60 px top legend reserve 100 at
        // the top, and the area is measured EXACTLY to the size left after subtractThickness.
        areaLayout.measure(MeasureSpec.makeMeasureSpec((int) availableSize.getWidth(),
                        MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) availableSize.getHeight(),
                        MeasureSpec.EXACTLY));

        // Places the area past the reserved space, at y 100 in the example above.
        areaLayout.setX(left);
        areaLayout.setY(top);
    }
}
