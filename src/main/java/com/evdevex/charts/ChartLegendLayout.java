/*
 * Builds and maintains a chart legend as a linear layout. The constructor inflates the legend
 * layout into itself and binds the header title view and the items container; addLegendItem and
 * removeLegendItem then add and drop items as series come and go. An accumulation series in an
 * area of type 1 gets one item per data point, labelled by its x value, while other series get one
 * item each. Icon colors come from the series palette by list position, so inserts and removals
 * recolor the shifted items through updateLegendIconColor, and getView sets the items' orientation
 * before returning the inflated view.
 */
package com.evdevex.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.charts.enums.ChartDock;
import com.evdevex.charts.enums.ChartValueType;
import com.evdevex.charts.enums.LegendPosition;
import com.evdevex.charts.enums.Orientation;

import java.util.ArrayList;

public class ChartLegendLayout extends LinearLayout
{
    LinearLayout        legendGroupView;
    View                legendView;
    ChartLegendTitleView  header;
    LinearLayout        itemsLayout;
    /**
     * Created by the first addLegendItem call and kept in the same order as the views in
     * itemsLayout, so an item's list position is both its view position and, for inserts and
     * recoloring, its palette index.
     */
    ArrayList<ChartLegendItem> legendItems;
    ChartLegend         legend;
    /**
     * Defaults to Top until setLegendLayoutGravity changes it; this class only stores and returns
     * it.
     */
    ChartDock           legendLayoutGravity = ChartDock.Top;
    LegendPosition      legendPosition;
    boolean             isChange;
    /**
     * Running palette index for items appended at the end; reset to 0 when the list is empty or a
     * fresh set of data-point items is built, and advanced after each append.
     */
    private int         count;

    public ChartLegendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartLegendLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only this constructor inflates the layout and binds the view fields; the two attribute-set
     * constructors leave them null, and the other methods dereference them.
     */
    public ChartLegendLayout(Context context, ChartLegend legend)
    {
        super(context);

        this.legend = legend;
        // With this layout as root and attach set to true, the legend content becomes a child of
        // this layout and the returned view is this layout itself.
        legendView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.chart_legend, this, true);
        legendGroupView = ((LinearLayout) findViewById(R.id.legendViewGroup));
        setHeaderView();
        itemsLayout = ((LinearLayout)findViewById(R.id.legendItemsLayout));
    }

    /**
     * Index -1 appends; any other index inserts at that position, clamped to the current item
     * count. A series without an area is ignored.
     */
    void addLegendItem(int index, ChartSeries series)
    {
         if (series.mArea == null)
            return;
        // The first call creates the list and shows or hides the header. A later call for an
        // accumulation series in an area of type 1 discards all items and views, so its data
        // points replace everything the legend showed.
        if(legendItems == null)
        {
            legendItems = new ArrayList();
            setHeaderVisibility();
        }
        else if(series.mArea.areaType == 1 && series instanceof AccumulationSeries)
        {
            legendItems = new ArrayList();
            itemsLayout.removeAllViews();
        }
        if (series.mArea.areaType == 1 && series instanceof AccumulationSeries)
        {
            if (series.mVisibilityOnLegend == com.evdevex.charts.enums.Visibility.Visible)
            {
                // Colors start at palette index 0 and advance with the data point index.
                count = 0;
                for (int i = 0; i < series.mDataCount; i++)
                {
                    ChartLegendItem item;
                    Object labelValue = series.getActualXValues(i);
                    // A whole-number double is shown as a long, so an x value of 3.0 is labelled 3
                    // while 2.5 stays 2.5.
                    if (series.mXAxisValueType == ChartValueType.Double)
                    {
                        if (((Double) labelValue) == ((long) ((Double) labelValue).doubleValue()))
                            labelValue = (long) ((Double) labelValue).doubleValue();
                    }
                    item = new ChartLegendItem(getContext());
                    item.mSeries = series;
                    item.labelVal = labelValue;
                    itemsLayout.addView(item.getView());
                    if (item.legendIcon != null)
                    {
                        item.legendIcon.mSeries = series;
                        applyLegendIconParams(item.legendIcon, series.getSeriesColor(this.count));
                    }
                    applyLabelStyle(legend.labelStyle, item.labelView);
                    applyLegendMargin(legend, item);
                    legendItems.add(item);
                    this.count++;
                }
            }
        }
        else
        {
            int color = 0;
            ChartLegendItem item = new ChartLegendItem(getContext());
            // An empty list restarts the append counter, so the first item takes palette index 0
            // again.
            if(legendItems.size() == 0)
                count = 0;
            item.mSeries = series;
            if (index == -1)
            {
                itemsLayout.addView(item.getView());
                legendItems.add(item);
               color = series.getSeriesColor(count);
            }
            else
            {
                // An index past the end becomes an append: with 3 items, index 5 is clamped to 3.
                if(index > legendItems.size())
                    index = legendItems.size();
                itemsLayout.addView(item.getView(), index);
                legendItems.add(index, item);
                color = series.getSeriesColor(index);
                // Inserting ahead of the last item shifts later items one place, so every item
                // from the insert position to the end is recolored by its new position; inserting
                // at 1 into 3 items recolors positions 1 to 3.
                if (index < (legendItems.size() - 1))
                {
                    for (int i = index; i < (legendItems.size()); i++)
                    {
                        ChartLegendItem legendItem = legendItems.get(i);
                        updateLegendIconColor(legendItem);
                    }
                }
            }
            if (item.legendIcon != null)
            {
                item.legendIcon.mSeries = series;
                applyLegendIconParams(item.legendIcon, color);
            }
            applyLabelStyle(legend.labelStyle, item.labelView);
            applyLegendMargin(legend, item);
            // Only appends advance the counter; an insert uses its position as the palette index
            // instead.
            if(index == -1)
               count++;
        }
    }
    /**
     * The style's margin values are applied as padding inside the label view, and the text size is
     * read as scaled pixels.
     */
    void applyLabelStyle(ChartLegendLabelStyle style, TextView labelView)
    {
        labelView.setTextColor(style.textColor);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSize);
        labelView.setTypeface(style.typeface);
        labelView.setPadding(style.marginLeft, style.marginTop, style.marginRight, style.marginBottom);
    }

    /**
     * Icon size from the legend is scaled by SfChart.DENSITY, so a width of 10 at density 2
     * becomes 20 pixels. The icon is set to GONE, taking no space, unless the legend's icon
     * visibility is Visible. The icon must already carry LinearLayout layout params.
     */
    void applyLegendIconParams(ChartLegendIconView legendIcon, int color)
    {
        LayoutParams param = (LayoutParams)legendIcon.getLayoutParams();
        param.height = (int) (legend.getIconHeight() * SfChart.DENSITY);
        param.width = (int) (legend.getIconWidth() * SfChart.DENSITY);
        legendIcon.setVisibility(legend.mIconVisibility == com.evdevex.charts.enums.Visibility.Visible ? View.VISIBLE : View.GONE);
        legendIcon.mColor = color;
    }
    /**
     * Item margins are scaled by SfChart.DENSITY, the same way the icon size is.
     */
    void applyLegendMargin(ChartLegend legend, ChartLegendItem item)
    {
        LayoutParams params = (LayoutParams)item.getLayoutParams();
        params.setMargins((int)(legend.mItemMarginLeft * SfChart.DENSITY), (int)(legend.mItemMarginTop * SfChart.DENSITY),
                (int)(legend.mItemMarginRight * SfChart.DENSITY), (int)(legend.mItemMarginBottom * SfChart.DENSITY));
        item.setLayoutParams(params);
    }
    public ChartDock getLegendLayoutGravity()
    {
        return legendLayoutGravity;
    }

    /**
     * Orientation is recomputed on each call, so a change to the legend's orientation or dock
     * position takes effect the next time the view is fetched.
     */
    public View getView()
    {
        setItemsLayoutOrientation(legend);
        return legendView;
    }

    /**
     * For an ordinary series, the first item whose series equals the given one is removed and the
     * rest are recolored by their new positions. An accumulation series clears every item and
     * view.
     */
    void removeLegendItem(ChartSeries series)
    {
        if (!(series instanceof AccumulationSeries))
        {
            ChartLegendItem item = null;
            for (ChartLegendItem legendItem : legendItems)
            {
                if (legendItem.mSeries.equals(series))
                {
                    item = legendItem;
                    break;
                }
            }
            if (item != null)
            {
                legendItems.remove(item);
                itemsLayout.removeView(item);
            }
            for (ChartLegendItem legendItem : legendItems)
            {
                updateLegendIconColor(legendItem);
            }
        }
        else
        {
            legendItems.clear();
            itemsLayout.removeAllViews();
            itemsLayout.invalidate();
        }
    }
    /**
     * A title view already on the legend replaces the current header as the group's first child.
     * Otherwise the header from the inflated layout is bound and stored on the legend, so later
     * calls reuse it.
     */
    void setHeaderView()
    {
        if(legend.titleView == null)
        {
            header = legend.titleView =  ((ChartLegendTitleView)findViewById(R.id.legendHeader));
        }
        else
        {
            legendGroupView.removeView(header);
            header = legend.titleView;
            legendGroupView.addView(header, 0);
        }
        setHeaderVisibility();
    }
    /**
     * The header takes no space when its text is empty.
     */
    void setHeaderVisibility()
    {
        header.setVisibility(header.getText().length() != 0 ? View.VISIBLE : View.GONE);
    }
    /**
     * An explicit horizontal or vertical orientation wins. Any other orientation stacks items
     * vertically when docked left or right, or when floating with Auto, and horizontally
     * otherwise; Auto docked at Top gives a horizontal row.
     */
    void setItemsLayoutOrientation(ChartLegend legend)
    {
        if (legend.mOrientation == Orientation.Horizontal)
            itemsLayout.setOrientation(HORIZONTAL);
        else if (legend.mOrientation == Orientation.Vertical)
            itemsLayout.setOrientation(VERTICAL);
        else
        {
            if ((legend.mDockPosition == ChartDock.Left || legend.mDockPosition == ChartDock.Right) ||
                    ((legend.mDockPosition == ChartDock.Floating && legend.mOrientation == Orientation.Auto)))
                itemsLayout.setOrientation(VERTICAL);
            else
                itemsLayout.setOrientation(HORIZONTAL);
        }
    }

    public void setLegendLayoutGravity(ChartDock legendLayoutGravity)
    {
        this.legendLayoutGravity = legendLayoutGravity;
    }

    /**
     * Accumulation items are colored by their list position, using the series' selected-point
     * color when that position equals the selected data point index. Other items take their
     * series' position in the area's series list. For a hidden series the color is only recorded
     * in mActualColor, and the drawn icon is left unchanged.
     */
    void updateLegendIconColor(ChartLegendItem legendItem)
    {
        int color = 0;
        ChartSeries series = legendItem.mSeries;
        if (series instanceof AccumulationSeries)
        {
            if (legendItems.indexOf(legendItem) == series.getSelectedDataPointIndex())

                color = series.getSelectedDataPointColor();
            else
            {
                int index = legendItems.indexOf(legendItem);
                color =series.getSeriesColor(index);
            }
        }
        else
        {
            int index = series.mArea.mSeries.indexOf(series);
            color =series.getSeriesColor(index);
        }
        if (legendItem.mSeries.mVisibility == com.evdevex.charts.enums.Visibility.Visible)
        {
            applyLegendIconParams(legendItem.legendIcon, color);
            legendItem.legendIcon.invalidate();
        }
        else
        {
            legendItem.legendIcon.mActualColor = color;
        }
    }
    /**
     * Only the first item whose series is the same instance is relabelled; nothing happens before
     * any item has been added.
     */
    void updateLegendLabel(ChartSeries series)
    {
        if(legendItems != null)
        {
             for(ChartLegendItem item : legendItems)
             {
                 if(item.mSeries == series)
                 {
                     item.labelView.setText(series.getLabel());
                     break;
                 }
             }
        }
    }
}
