package com.evdevex.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C1: a column chart with a category and a numerical axis, through inflation, measure, layout and draw. */
@RunWith(RobolectricTestRunner.class)
public class SfChartColumnTest {

    @Test
    public void columnsSitWhereTheAxesPlaceTheirValuesAndTheAxesLabelTheData() {
        SfChart chart = new SfChart(RuntimeEnvironment.getApplication());
        chart.getTitle().setText("Sales");
        CategoryAxis xAxis = new CategoryAxis();
        NumericalAxis yAxis = new NumericalAxis();
        chart.setPrimaryAxis(xAxis);
        chart.setSecondaryAxis(yAxis);
        List<ChartDataPoint> data = new ArrayList<>();
        data.add(new ChartDataPoint("Jan", 10));
        data.add(new ChartDataPoint("Feb", 25));
        data.add(new ChartDataPoint("Mar", 40));
        ColumnSeries series = new ColumnSeries();
        series.setDataSource(data);
        chart.getSeries().add(series);

        int spec = View.MeasureSpec.EXACTLY;
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, spec), View.MeasureSpec.makeMeasureSpec(600, spec));
        chart.layout(0, 0, 800, 600);
        chart.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));

        // The axes' labels and the title take room, so the plot is inside the chart.
        RectF bounds = new RectF(chart.getSeriesBounds());
        assertTrue(bounds.left > 0 && bounds.top > 0 && bounds.right <= 800 && bounds.bottom < 600);
        assertTrue(bounds.width() > 600 && bounds.height() > 400);

        List<String> categories = new ArrayList<>();
        for (ChartAxis.ChartAxisLabel label : xAxis.getVisibleLabels()) {
            categories.add(String.valueOf(label.getLabelContent()));
        }
        assertEquals(List.of("Jan", "Feb", "Mar"), categories);
        List<ChartAxis.ChartAxisLabel> values = yAxis.getVisibleLabels();
        assertTrue(values.size() > 2);
        assertTrue(values.get(0).getPosition() <= 0 && values.get(values.size() - 1).getPosition() >= 40);

        assertEquals(3, series.getChartSegments().size());
        for (int i = 0; i < 3; i++) {
            ColumnSegment column = (ColumnSegment) series.getChartSegments().get(i);
            double y = data.get(i).getY().doubleValue();
            assertEquals(chart.valueToPoint(xAxis, i), bounds.left + (column.getLeft() + column.getRight()) / 2, 0.5);
            assertEquals(chart.valueToPoint(yAxis, y), bounds.top + column.getTop(), 0.5);
            assertEquals(chart.valueToPoint(yAxis, 0), bounds.top + column.getBottom(), 0.5);
            assertTrue(column.getRight() - column.getLeft() > 50);
        }
    }
}
