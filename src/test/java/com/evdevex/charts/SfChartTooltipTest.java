/*
 * Supplies the fixtures the other chart tests import statically (three data points, a chart in a
 * started activity, show and tap) and tests tooltips on column and pie series. A test builds a
 * chart, calls show so layout runs and segments get bounds in draw, taps a segment, then finds the
 * tooltip as a child of the chart's root layout with tooltipOf. Idling the main looper advances
 * the tooltip's layout and its timed hide.
 */
package com.evdevex.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on a column or a pie segment shows its value in a tooltip, which hides again. */
@RunWith(RobolectricTestRunner.class)
public class SfChartTooltipTest {

    /**
     * Jan 10, Feb 25.5, Mar 40: values the tests read back as the labels 25.5 and 10, and as 40.0
     * for the pie slice at index 2.
     */
    static List<ChartDataPoint> data() {
        List<ChartDataPoint> data = new ArrayList<>();
        data.add(new ChartDataPoint("Jan", 10));
        data.add(new ChartDataPoint("Feb", 25.5));
        data.add(new ChartDataPoint("Mar", 40));
        return data;
    }

    /** A chart in a started activity, as an app makes it. */
    static SfChart newChart() {
        // setup drives the activity through create, start and resume before it becomes the chart's
        // context.
        return new SfChart(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** Shows the chart in its activity, runs its layout and draws it (segments place themselves in draw). */
    static SfChart show(SfChart chart) {
        ((Activity) chart.getContext()).setContentView(chart);
        // Runs the layout that setContentView queues; before it the chart's width and height are
        // zero, and createBitmap rejects a zero size.
        shadowOf(Looper.getMainLooper()).idle();
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        return chart;
    }

    /** A down and an up at one point, as Android sends them (view coordinates, padding included). */
    static void tap(View view, float x, float y) {
        // The up comes 50 ms after the down and shares its down time, so the pair reads as one
        // short tap.
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    /**
     * Returns the first TooltipView child of the root layout, or null when none is attached; the
     * tests treat null as hidden.
     */
    static TooltipView tooltipOf(SfChart chart) {
        for (int i = 0; i < chart.mRootLayout.getChildCount(); i++) {
            if (chart.mRootLayout.getChildAt(i) instanceof TooltipView) {
                return (TooltipView) chart.mRootLayout.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tapOnColumnShowsItsValueAboveItThenTheTooltipHidesAgain() {
        SfChart chart = newChart();
        chart.setPrimaryAxis(new CategoryAxis());
        chart.setSecondaryAxis(new NumericalAxis());
        ColumnSeries series = new ColumnSeries();
        series.setDataSource(data());
        series.setTooltipEnabled(true);
        chart.getSeries().add(series);
        List<String> created = new ArrayList<>();
        List<String> dismissed = new ArrayList<>();
        // The created listener sees the raw label and rewrites it; the shown tooltip and the
        // dismiss listener then carry the rewritten text.
        chart.setOnTooltipCreatedListener((c, view) -> {
            created.add(view.getLabel());
            view.setLabel(view.getLabel() + " kg");
        });
        chart.setOnTooltipDismissListener((c, view) -> dismissed.add(view.getLabel()));
        show(chart);

        RectF bounds = chart.getSeriesBounds();
        ColumnSegment column = (ColumnSegment) series.getChartSegments().get(1);
        // Centre in series-area coordinates: the tooltip position is checked against it directly,
        // while the tap adds the padding.
        float centreX = bounds.left + (column.getLeft() + column.getRight()) / 2;
        tap(chart, chart.getPaddingLeft() + centreX,
                chart.getPaddingTop() + bounds.top + (column.getTop() + column.getBottom()) / 2);

        TooltipView tooltip = tooltipOf(chart);
        assertNotNull(tooltip);
        assertEquals(List.of("25.5"), created);
        assertEquals("25.5 kg", tooltip.getLabel());
        assertTrue(tooltip.getAnimation() instanceof ScaleAnimation);
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out in the root layout, centred over the column and ending above its top.
        assertEquals(centreX, (tooltip.getLeft() + tooltip.getRight()) / 2f, 2);
        // The extra pixel allows rounding between the tooltip's bottom and the column's top.
        assertTrue(tooltip.getBottom() <= bounds.top + column.getTop() + 1 && tooltip.getHeight() > 0);

        // Three seconds of looper time run the timed hide; dismiss then reports the label with "
        // kg".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(tooltipOf(chart));
        assertEquals(List.of("25.5 kg"), dismissed);
    }

    @Test
    public void tapOnPieSegmentShowsItsValueAndATapBesideThePieShowsNone() {
        SfChart chart = newChart();
        PieSeries series = new PieSeries();
        series.setDataSource(data());
        series.setTooltipEnabled(true);
        chart.getSeries().add(series);
        // A behaviour of the caller's own takes the place of the series' default one.
        ChartTooltipBehavior behavior = new ChartTooltipBehavior();
        behavior.setLabelFormat("0.0");
        chart.getBehaviors().add(behavior);
        show(chart);

        RectF bounds = chart.getSeriesBounds();
        PieSegment segment = (PieSegment) series.getChartSegments().get(2);
        // Midway between the slice centre and its tooltip anchor, a point the test expects inside
        // the Mar slice, plus padding.
        tap(chart, (segment.centerX + bounds.left + segment.tooltipX) / 2 + chart.getPaddingLeft(),
                (segment.centerY + bounds.top + segment.tooltipY) / 2 + chart.getPaddingTop());
        TooltipView tooltip = tooltipOf(chart);
        assertNotNull(tooltip);
        // Format "0.0" turns 40 into "40.0"; the column tests, with no format set, read "25.5" and
        // "10".
        assertEquals("40.0", tooltip.getLabel());
        // The collection holds only the caller's behaviour, so no default one was added beside it.
        assertEquals(List.of(behavior), chart.getBehaviors());

        // A tap off the pie removes the tooltip at once, with no idling.
        tap(chart, chart.getPaddingLeft() + bounds.left + 2, chart.getPaddingTop() + bounds.top + 2);
        assertNull(tooltipOf(chart));
    }

    @Test
    public void aTapWhileTheTooltipShrinksAwayShowsTheNextOne() {
        SfChart chart = newChart();
        chart.setPrimaryAxis(new CategoryAxis());
        chart.setSecondaryAxis(new NumericalAxis());
        ColumnSeries series = new ColumnSeries();
        series.setDataSource(data());
        series.setTooltipEnabled(true);
        chart.getSeries().add(series);
        show(chart);
        RectF bounds = chart.getSeriesBounds();
        // Holds x, y pairs: slots 0 and 1 for Jan's column, slots 2 and 3 for Feb's.
        float[] centres = new float[4];
        for (int i = 0; i < 2; i++) {
            ColumnSegment column = (ColumnSegment) series.getChartSegments().get(i);
            centres[2 * i] = chart.getPaddingLeft() + bounds.left + (column.getLeft() + column.getRight()) / 2;
            centres[2 * i + 1] = chart.getPaddingTop() + bounds.top + (column.getTop() + column.getBottom()) / 2;
        }

        // Shows Feb's tooltip, starts its animated hide, then taps Jan before that hide has run
        // out.
        tap(chart, centres[2], centres[3]);
        for (Object behavior : chart.getBehaviors()) {
            if (behavior instanceof ChartTooltipBehavior) {
                ((ChartTooltipBehavior) behavior).hide(true);
            }
        }
        tap(chart, centres[0], centres[1]);
        // After 500 ms of looper time the tooltip attached must be Jan's, with label 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertNotNull(tooltipOf(chart));
        assertEquals("10", tooltipOf(chart).getLabel());
    }
}
