/*
 * Checks the legend through the objects a caller uses, then reads its internal layout after
 * DrawLog.draw. Series charts get one item per series, and pie charts get one item per data point.
 * Icon colours must match the segment colours, and the items stack vertically only for side docks.
 * The plot area must be shifted or shrunk by the legend's size. labels collects the text of each
 * item in order, and tapping an item, with tap from SfChartTooltipTest, toggles its series and
 * dims its icon.
 */
package com.evdevex.charts;

import static com.evdevex.charts.CircularChartTest.data;
import static com.evdevex.charts.SfChartTooltipTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import com.evdevex.charts.enums.ChartDock;
import com.evdevex.charts.enums.Visibility;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legend's items, dock positions, title and series toggling, as a caller sets them. */
@RunWith(RobolectricTestRunner.class)
public class ChartLegendTest {

    private static List<String> labels(ChartLegend legend) {
        List<String> labels = new ArrayList<>();
        // Item order follows legendItems, which the assertions expect to match series order or
        // data-point order.
        for (ChartLegendItem item : legend.legendLayout.legendItems) {
            labels.add(item.labelView.getText().toString());
        }
        return labels;
    }

    @Test
    public void seriesItemsDockLeftWithTheTitleAndToggleTheirSeries() {
        SfChart chart = new SfChart(RuntimeEnvironment.getApplication());
        chart.setPrimaryAxis(new CategoryAxis());
        chart.setSecondaryAxis(new NumericalAxis());
        for (String year : new String[] {"2023", "2024"}) {
            ColumnSeries series = new ColumnSeries();
            series.setDataSource(data());
            series.setLabel(year);
            chart.getSeries().add(series);
        }
        ChartLegend legend = chart.getLegend();
        legend.setVisibility(Visibility.Visible);
        legend.setDockPosition(ChartDock.Left);
        legend.setToggleSeriesVisibility(true);
        legend.getTitle().setText("Years");
        // The legend items and layout sizes below are read only after this draw.
        DrawLog.draw(chart);

        ChartLegendLayout layout = legend.legendLayout;
        assertEquals(List.of("2023", "2024"), labels(legend));
        for (int i = 0; i < 2; i++) {
            ChartLegendItem item = layout.legendItems.get(i);
            // An icon takes the colour of its series' first segment, so each series needs a drawn
            // segment for this check.
            assertEquals(chart.getSeries().get(i).getChartSegments().get(0).getColor(), item.legendIcon.mColor);
            assertEquals(View.VISIBLE, item.legendIcon.getVisibility());
        }
        assertTrue(layout.legendItems.get(0).legendIcon.mColor != layout.legendItems.get(1).legendIcon.mColor);
        assertEquals(View.VISIBLE, legend.getTitle().getVisibility());
        // Docked left: items stacked, the plot area starts right of the legend.
        assertEquals(LinearLayout.VERTICAL, layout.itemsLayout.getOrientation());
        assertEquals(0, layout.getLeft());
        assertTrue(layout.getWidth() > 0);
        // The plot area's x equals the legend width, which means it starts flush against the
        // legend's right edge.
        assertEquals(layout.getWidth(), chart.mAreaLayout.getX(), 0);
        // The plot width is what remains after the horizontal padding and the legend width are
        // taken away.
        assertEquals(chart.getWidth() - chart.getPaddingLeft() - chart.getPaddingRight() - layout.getWidth(),
                chart.mAvailableSize.mWidth, 0);

        ChartSeries second = chart.getSeries().get(1);
        int color = layout.legendItems.get(1).legendIcon.mColor;
        // A tap at 2,2 lands inside the item's own frame. The first tap hides the series and
        // changes the icon colour.
        tap(layout.legendItems.get(1), 2, 2);
        assertEquals(Visibility.Gone, second.getVisibility());
        // A hidden series drops out of mVisibleSeries, leaving only the first series.
        assertEquals(List.of(chart.getSeries().get(0)), chart.mVisibleSeries);
        assertTrue(layout.legendItems.get(1).legendIcon.mColor != color);
        // A second tap undoes the first: the series is visible again, both series are listed, and
        // the icon gets back its original colour.
        tap(layout.legendItems.get(1), 2, 2);
        assertEquals(Visibility.Visible, second.getVisibility());
        assertEquals(2, chart.mVisibleSeries.size());
        assertEquals(color, layout.legendItems.get(1).legendIcon.mColor);
    }

    @Test
    public void pieItemsArePointsAndOutsideDocksTakeTheirSide() {
        // Left is covered by the first test; here only Right stacks items vertically, while Top
        // and Bottom lay them in a row.
        for (ChartDock dock : new ChartDock[] {ChartDock.Top, ChartDock.Right, ChartDock.Bottom}) {
            SfChart chart = new SfChart(RuntimeEnvironment.getApplication());
            chart.getLegend().setVisibility(Visibility.Visible);
            chart.getLegend().setDockPosition(dock);
            PieSeries series = new PieSeries();
            series.setDataSource(data());
            chart.getSeries().add(series);
            DrawLog.draw(chart);

            ChartLegendLayout layout = chart.getLegend().legendLayout;
            // For a pie, the items are the data points A, B and C, not the series.
            assertEquals(List.of("A", "B", "C"), labels(chart.getLegend()));
            for (int i = 0; i < 3; i++) {
                assertEquals(series.getChartSegments().get(i).getColor(), layout.legendItems.get(i).legendIcon.mColor);
            }
            assertEquals(dock == ChartDock.Right ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL,
                    layout.itemsLayout.getOrientation());
            // The legend takes its side of the chart; the pie fills what is left.
            float areaX = chart.mAreaLayout.getX();
            float areaY = chart.mAreaLayout.getY();
            Size area = chart.mAvailableSize;
            // Top puts the plot directly below the legend, Right puts the legend right after the
            // plot's width, and Bottom puts it directly below the plot's height.
            if (dock == ChartDock.Top) {
                assertEquals(layout.getY() + layout.getHeight(), areaY, 0);
            } else if (dock == ChartDock.Right) {
                assertEquals(areaX + area.mWidth, layout.getX(), 0);
            } else {
                assertEquals(areaY + area.mHeight, layout.getY(), 0);
            }
            // After any dock takes its share, the remaining plot stays above 600 by 400.
            assertTrue(area.mWidth > 600 && area.mHeight > 400);
            // The pie keeps its rule of a diameter 0.8 times the smaller side of whatever area
            // remains.
            assertEquals(0.8f * Math.min(area.mWidth, area.mHeight), ((PieSegment) series.getChartSegments().get(0)).mActualBounds.width(), 0.5);
        }
    }

    @Test
    public void anInsideLegendDocksAtTheLeftOfThePlotBelowTheTitle() {
        SfChart chart = new SfChart(RuntimeEnvironment.getApplication());
        chart.getTitle().setText("Shares");
        PieSeries series = new PieSeries();
        series.setDataSource(data());
        chart.getSeries().add(series);
        ChartLegend legend = chart.getLegend();
        legend.setVisibility(Visibility.Visible);
        legend.setLegendPosition(com.evdevex.charts.enums.LegendPosition.Inside);
        DrawLog.draw(chart);
        // The dock is changed after the draw, so the check relies on setDockPosition moving the
        // inside legend without another DrawLog.draw.
        legend.setDockPosition(ChartDock.Left);

        // Centred on the plot, which the title pushes down by its height.
        ChartLegendLayout layout = legend.legendLayout;
        // The series clip rect does not include the title, so the title's measured height is
        // added. The legend's centre must then lie within 1 of it.
        assertEquals(chart.mSeriesClipRect.centerY() + chart.getTitle().getMeasuredHeight(),
                layout.getY() + layout.getMeasuredHeight() / 2f, 1);
    }
}
