package com.evdevex.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.evdevex.rangenavigator.SfDateTimeRangeNavigator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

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

    /** A column chart of two series over months, with axis titles, a legend and data labels. */
    @Test
    public void column() throws Exception {
        SfChart chart = new SfChart(mContext);
        chart.getTitle().setText("Pomodoros per month");
        CategoryAxis months = new CategoryAxis();
        months.getTitle().setText("Month");
        NumericalAxis count = new NumericalAxis();
        count.getTitle().setText("Pomodoros");
        chart.setPrimaryAxis(months);
        chart.setSecondaryAxis(count);
        chart.getLegend().setVisibility(com.evdevex.charts.enums.Visibility.Visible);
        String[] names = {"Jan", "Feb", "Mar", "Apr", "May", "Jun"};
        for (int s = 0; s < 2; s++) {
            java.util.List<ChartDataPoint> data = new java.util.ArrayList<>();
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
