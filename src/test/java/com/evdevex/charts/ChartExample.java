package com.evdevex.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.evdevex.charts.enums.ChartDock;
import com.evdevex.charts.enums.CircularSeriesDataMarkerPosition;
import com.evdevex.charts.enums.LabelContent;
import com.evdevex.charts.enums.Visibility;
import com.evdevex.rangenavigator.SfDateTimeRangeNavigator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The chart library's example: builds each chart as a caller does, from data that it makes, and
 * writes it as a PNG under target/example. Run it with {@code mvn test -Dtest=ChartExample}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartExample {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /** A column chart of two series over months, with axis titles, a target band, a legend and data labels. */
    @Test
    public void column() throws Exception {
        SfChart chart = new SfChart(mContext);
        chart.getTitle().setText("Pomodoros per month");
        CategoryAxis months = new CategoryAxis();
        months.getTitle().setText("Month");
        NumericalAxis count = new NumericalAxis();
        count.getTitle().setText("Pomodoros");
        NumericalStripLine target = new NumericalStripLine();
        target.setStart(40);
        target.setWidth(20);
        target.setFillColor(Color.rgb(0xff, 0xf2, 0xcc));
        count.getStripLines().add(target);
        chart.setPrimaryAxis(months);
        chart.setSecondaryAxis(count);
        chart.getLegend().setVisibility(Visibility.Visible);
        String[] names = {"Jan", "Feb", "Mar", "Apr", "May", "Jun"};
        for (int s = 0; s < 2; s++) {
            List<ChartDataPoint> data = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                data.add(new ChartDataPoint(names[i], 20 + 12 * i - 9 * s + (i % 2) * 7));
            }
            ColumnSeries series = new ColumnSeries();
            series.setLabel(s == 0 ? "Work" : "Study");
            series.setDataSource(data);
            series.getDataMarker().setShowLabel(true);
            chart.getSeries().add(series);
        }
        write(chart, "column");
    }

    /** A range navigator over one year with April to June selected. */
    @Test
    public void navigator() throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2023, Calendar.JANUARY, 1);
        SfDateTimeRangeNavigator navigator = new SfDateTimeRangeNavigator(mContext, null);
        navigator.setMinimum(calendar.getTime());
        calendar.set(2023, Calendar.APRIL, 1);
        navigator.setViewRangeStart(calendar.getTime());
        calendar.set(2023, Calendar.JULY, 1);
        navigator.setViewRangeEnd(calendar.getTime());
        calendar.set(2024, Calendar.JANUARY, 1);
        navigator.setMaximum(calendar.getTime());
        write(navigator, "navigator");
    }

    /** A pie chart of a day's hours, with a legend and percentage labels beside the pie. */
    @Test
    public void pie() throws Exception {
        write(circularChart(new PieSeries(), "A day", LabelContent.Percentage,
                CircularSeriesDataMarkerPosition.OutsideExtended), "pie");
    }

    /** A doughnut chart of the same hours, with a legend and the values inside the ring. */
    @Test
    public void doughnut() throws Exception {
        write(circularChart(new DoughnutSeries(), "A day (hours)", LabelContent.YValue,
                CircularSeriesDataMarkerPosition.Inside), "doughnut");
    }

    /** Builds a titled chart of the series over made-up data, with a legend and data labels. */
    private SfChart circularChart(PieSeries series, String title, LabelContent content,
            CircularSeriesDataMarkerPosition position) {
        List<ChartDataPoint> data = new ArrayList<>();
        String[] tasks = {"Work", "Breaks", "Sleep", "Other"};
        double[] hours = {8, 2, 8, 6};
        for (int i = 0; i < tasks.length; i++) {
            data.add(new ChartDataPoint(tasks[i], hours[i]));
        }
        series.setDataSource(data);
        series.getDataMarker().setShowLabel(true);
        series.getDataMarker().setLabelContent(content);
        series.setDataMarkerPosition(position);
        SfChart chart = new SfChart(mContext);
        chart.getTitle().setText(title);
        chart.getSeries().add(series);
        chart.getLegend().setVisibility(Visibility.Visible);
        chart.getLegend().setDockPosition(ChartDock.Bottom);
        return chart;
    }

    /** Lays the view out at 800x600, draws it on white and writes target/example/NAME.png. */
    private static void write(View view, String name) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File("target/example/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
