/*
 * Drives SfChart's cartesian path end to end: each test builds a chart with a primary and a
 * secondary axis, adds column series, and draws it through DrawLog at 800x600. It then compares
 * axis state (ranges, intervals, tick positions, visible labels) and segment rectangles with the
 * recorded canvas operations. The helper add gives point i the y value 10·(i+1), and many expected
 * numbers rest on that. Segment coordinates are relative to the series bounds, so the bounds' left
 * or top is added before comparing with chart.valueToPoint. Dates come from Calendar in the
 * default time zone, so expected positions and formatted labels use the same zone.
 */
package com.evdevex.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import com.evdevex.charts.enums.ChartColorPalette;
import com.evdevex.charts.enums.DateTimeRangePadding;
import com.evdevex.charts.enums.EdgeLabelsVisibilityMode;
import com.evdevex.charts.enums.Visibility;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cartesian charts (columns, bars, date-time axes, strip lines, axis listeners, palettes, animation) through SfChart
 * as a caller builds it: inflation, measure, layout and draw.
 */
@RunWith(RobolectricTestRunner.class)
public class SfChartCartesianTest {

    /**
     * One day in milliseconds, 86,400,000. It is used as the expected date-time interval and as
     * the step between ticks.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * A new chart in the Robolectric application context with the two axes set and no series yet.
     */
    private static SfChart chart(ChartAxis primary, RangeAxisBase secondary) {
        SfChart chart = new SfChart(RuntimeEnvironment.getApplication());
        chart.setPrimaryAxis(primary);
        chart.setSecondaryAxis(secondary);
        return chart;
    }

    /**
     * Picks the point constructor from each x value's runtime class: Date, then String, otherwise
     * a cast to Integer. Any other type fails with a ClassCastException. The y values are
     * 10·(i+1), so three x values give 10, 20 and 30.
     */
    private static ColumnSeries add(SfChart chart, ColumnSeries series, Object... xs) {
        List<ChartDataPoint> data = new ArrayList<>();
        for (int i = 0; i < xs.length; i++) {
            data.add(xs[i] instanceof Date ? new ChartDataPoint((Date) xs[i], 10 * (i + 1))
                    : xs[i] instanceof String ? new ChartDataPoint((String) xs[i], 10 * (i + 1))
                    : new ChartDataPoint((Integer) xs[i], 10 * (i + 1)));
        }
        series.setDataSource(data);
        chart.getSeries().add(series);
        return series;
    }

    private static ColumnSegment segment(ChartSeries series, int index) {
        return (ColumnSegment) series.getChartSegments().get(index);
    }

    /**
     * Converts axis values to canvas coordinates by adding the arrange rectangle's left
     * (horizontal axis) or top (vertical axis) to valueToPoint. This matches the line starts read
     * back by DrawLog.at. Each value must be a Double.
     */
    private static List<Float> positions(ChartAxis axis, List<?> values) {
        List<Float> points = new ArrayList<>();
        for (Object value : values) {
            points.add((axis.mOrientation == com.evdevex.charts.enums.Orientation.Horizontal
                    ? axis.mArrangeRect.left : axis.mArrangeRect.top) + axis.valueToPoint((Double) value));
        }
        return points;
    }

    @Test
    public void columnsSitWhereTheAxesPlaceTheirValuesAndTheAxesLabelTheData() {
        CategoryAxis xAxis = new CategoryAxis();
        NumericalAxis yAxis = new NumericalAxis();
        SfChart chart = chart(xAxis, yAxis);
        chart.getTitle().setText("Sales");
        List<ChartDataPoint> data = new ArrayList<>();
        data.add(new ChartDataPoint("Jan", 10));
        data.add(new ChartDataPoint("Feb", 25));
        data.add(new ChartDataPoint("Mar", 40));
        ColumnSeries series = new ColumnSeries();
        series.setDataSource(data);
        chart.getSeries().add(series);

        // Only the layout and axis state produced by drawing are needed here, so the log is
        // discarded.
        DrawLog.draw(chart);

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
        // The value labels must span at least 0 to 40, covering all the data from 10 to 40.
        assertTrue(values.get(0).getPosition() <= 0 && values.get(values.size() - 1).getPosition() >= 40);

        assertEquals(3, series.getChartSegments().size());
        for (int i = 0; i < 3; i++) {
            ColumnSegment column = segment(series, i);
            double y = data.get(i).getY().doubleValue();
            // Category i is centred at index i on the category axis.
            assertEquals(chart.valueToPoint(xAxis, i), bounds.left + (column.getLeft() + column.getRight()) / 2, 0.5);
            assertEquals(chart.valueToPoint(yAxis, y), bounds.top + column.getTop(), 0.5);
            // Columns rise from the value 0, not from the axis minimum.
            assertEquals(chart.valueToPoint(yAxis, 0), bounds.top + column.getBottom(), 0.5);
            assertTrue(column.getRight() - column.getLeft() > 50);
        }
    }

    @Test
    public void gridLinesAndTicksSitAtTheAxisValuesAndTheTitlesAreDrawn() {
        NumericalAxis xAxis = new NumericalAxis();
        NumericalAxis yAxis = new NumericalAxis();
        SfChart chart = chart(xAxis, yAxis);
        chart.getTitle().setText("Sales");
        xAxis.getTitle().setText("Month");
        yAxis.getTitle().setText("Units");
        // One minor tick per interval puts a minor grid line halfway between each pair of major
        // ones.
        yAxis.setMinorTicksPerInterval(1);
        yAxis.setShowMinorGridLines(true);
        // x values 1 to 5 with y values 10 to 50.
        add(chart, new ColumnSeries(), 1, 2, 3, 4, 5);

        DrawLog canvas = DrawLog.draw(chart);

        // The y range is 0 to 50 with an interval of 5, giving 11 major ticks.
        assertEquals(List.of(0.0, 5.0, 10.0, 15.0, 20.0, 25.0, 30.0, 35.0, 40.0, 45.0, 50.0), yAxis.tickPositions);
        // One minor point in each of the 10 gaps. The third lies between 10 and 15, at 12.5.
        assertEquals(10, yAxis.mSmallTickPoints.size());
        assertEquals(12.5, (Double) yAxis.mSmallTickPoints.get(2), 0);
        // Grid lines are matched by paint identity through DrawLog.at. Coordinate 2 reads each
        // line's starting y for the vertical axis.
        assertEquals(positions(yAxis, yAxis.tickPositions), canvas.at(yAxis.mMajorGridLineStyle.getPaint(), 2));
        assertEquals(positions(yAxis, yAxis.mSmallTickPoints), canvas.at(yAxis.getMinorGridLineStyle().getPaint(), 2));
        assertEquals(positions(xAxis, xAxis.tickPositions), canvas.at(xAxis.mMajorGridLineStyle.getPaint(), 1));
        // Ticks are drawn in the axis's own strip, at the same offsets along it.
        assertEquals(yAxis.tickPositions.size(), canvas.at(yAxis.mMajorTickStyle.getPaint(), 2).size());
        assertEquals(10, canvas.at(yAxis.mMinorTickStyle.getPaint(), 2).size());
        // Unlike grid lines, tick positions are compared with valueToPoint alone, without the
        // arrange rectangle's offset.
        assertEquals(xAxis.valueToPoint(3.0), canvas.at(xAxis.mMajorTickStyle.getPaint(), 1).get(5), 0.01);
        assertTrue(canvas.texts().containsAll(List.of("Sales", "Month", "Units", "5", "2.5")));
    }

    @Test
    public void rangesKeepNegativeDataAndUnitedEmptyRangesAndTheEndLabelStandsOnce() {
        // Normal padding on an axis of negative x values still reaches past the last column.
        NumericalAxis xAxis = new NumericalAxis();
        // Normal padding on the negative x values −5 to −1 must still end between −0.5 and 0, so
        // the last column's half width fits without the range jumping past zero.
        xAxis.setRangePadding(com.evdevex.charts.enums.NumericalPadding.Normal);
        NumericalAxis yAxis = new NumericalAxis();
        yAxis.setEdgeLabelsVisibilityMode(EdgeLabelsVisibilityMode.Visible);
        SfChart chart = chart(xAxis, yAxis);
        add(chart, new ColumnSeries(), -5, -4, -3, -2, -1);
        DrawLog.draw(chart);
        assertTrue(xAxis.getVisibleRange().getEnd() >= -0.5 && xAxis.getVisibleRange().getEnd() <= 0);

        // The end of the value axis, a multiple of its interval, gets one label and one tick.
        List<Double> ends = new ArrayList<>();
        for (ChartAxis.ChartAxisLabel label : yAxis.getVisibleLabels()) {
            ends.add(label.getPosition() == yAxis.getVisibleRange().getEnd() ? label.getPosition() : null);
        }
        ends.removeIf(java.util.Objects::isNull);
        assertEquals(1, ends.size());
        // Equal label and tick counts mean the end value gets no extra tick either.
        assertEquals(yAxis.getVisibleLabels().size(), yAxis.tickPositions.size());

        DoubleRange range = new DoubleRange(2, 7);
        // Uniting with the empty range must leave 2 to 7 unchanged.
        range.union(DoubleRange.getEmpty());
        assertEquals(2, range.getStart(), 0);
        assertEquals(7, range.getEnd(), 0);
    }

    @Test
    public void seriesAreReplacedClearedAndReboundWithoutLosingTheChart() {
        ColumnSeries loose = new ColumnSeries();
        // Setting an x axis twice on a series that is in no chart must not throw.
        loose.setXAxis(new CategoryAxis());
        loose.setXAxis(new CategoryAxis());

        CategoryAxis xAxis = new CategoryAxis();
        SfChart chart = chart(xAxis, new NumericalAxis());
        ColumnSeries hidden = add(chart, new ColumnSeries(), "Jan", "Feb");
        ColumnSeries shown = add(chart, new ColumnSeries(), "Jan", "Feb");
        // One series is hidden outright, the other only on the legend. Only the first should drop
        // out of the plot.
        hidden.setVisibility(Visibility.Gone);
        shown.setVisibilityOnLegend(Visibility.Gone);
        ColumnSeries replacement = new ColumnSeries();
        replacement.setDataSource(shown.getDataSource());
        // Replaces the hidden series, at index 0, with a new one over the same data.
        chart.getSeries().set(0, replacement);
        DrawLog.draw(chart);
        assertEquals(List.of(shown, replacement), chart.mVisibleSeries);
        // Two series views remain in the layout, and the hidden series' view has no parent.
        assertEquals(2, chart.mSeriesLayout.getChildCount());
        assertNull(hidden.mSeriesRenderer.getView().getParent());

        // A touch left of the first category finds the first point.
        PointF nearest = shown.findNearestChartPoint(new PointF(chart.getSeriesBounds().left - 50, 100));
        // The nearest point is returned as (x index, y value): the first category with y = 10.
        assertEquals(0, nearest.x, 0);
        assertEquals(10, nearest.y, 0);

        // Setting a null series list must clear the visible series without throwing.
        chart.setSeries(null);
        assertTrue(chart.mVisibleSeries.isEmpty());
    }

    @Test
    public void hiddenOverlapsLeaveTheAlwaysVisibleEndLabelClearOfTheOthers() {
        // Labels about 2.6 px apart: every other one is hidden, and the end label, a tenth past
        // the last hidden one, overlaps the last one kept.
        NumericalAxis xAxis = new NumericalAxis();
        // An interval of 1 over 0 to 299.1 gives labels at 0 to 299 plus the end label at 299.1.
        xAxis.setEdgeLabelsVisibilityMode(EdgeLabelsVisibilityMode.AlwaysVisible);
        xAxis.setInterval(1);
        xAxis.setMinimum(0);
        xAxis.setMaximum(299.1);
        SfChart chart = chart(xAxis, new NumericalAxis());
        add(chart, new ColumnSeries(), 1, 2, 3);
        DrawLog.draw(chart);

        List<ChartAxis.ChartAxisLabel> labels = xAxis.getVisibleLabels();
        // The laid-out rectangles of label row 0, keyed by label index.
        java.util.Map<Integer, RectF> rects = ((CartesianAxisLabelsRenderer) xAxis.mAxisLabelsRenderer).mLabelLayout.mRectByRowsAndCols.get(0);
        assertTrue(labels.get(labels.size() - 1).isVisible);
        RectF previous = null;
        // Walks only the labels still visible. Each must start right of the previous visible
        // label's right edge, so none overlap.
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).isVisible) {
                assertTrue(previous == null || rects.get(i).left > previous.right);
                previous = rects.get(i);
            }
        }
    }

    @Test
    public void addingSeveralPointsToAnObservableSourceAppendsOnlyThem() {
        SfChart chart = chart(new CategoryAxis(), new NumericalAxis());
        ObservableArrayList<ChartDataPoint> data = new ObservableArrayList<>();
        data.add(new ChartDataPoint("A", 10));
        data.add(new ChartDataPoint("B", 20));
        data.add(new ChartDataPoint("C", 30));
        ColumnSeries series = new ColumnSeries();
        series.setDataSource(data);
        chart.getSeries().add(series);

        // Two points are added after the source is bound but before drawing.
        data.addAll(List.of(new ChartDataPoint("D", 40), new ChartDataPoint("E", 50)));
        DrawLog.draw(chart);

        // 3 + 2 = 5 points: only the two new ones were appended, not the whole list again.
        assertEquals(5, series.mDataCount);
        assertEquals(List.of("A", "B", "C", "D", "E"), series.mChartDataManager.mXStringValues);
        assertEquals(50, series.mChartDataManager.yValues[4], 0);
        assertEquals(5, series.getChartSegments().size());
    }

    @Test
    public void transposedColumnsAreHorizontalBarsLabelledPastTheirEnds() {
        CategoryAxis xAxis = new CategoryAxis();
        NumericalAxis yAxis = new NumericalAxis();
        SfChart chart = chart(xAxis, yAxis);
        List<float[]> labels = new ArrayList<>();
        ColumnSeries series = new ColumnSeries() {
            // Records the label index and position instead of drawing the label, so the placement
            // can be checked directly.
            @Override
            protected void drawDataMarkerLabel(int index, Canvas canvas, String label, float x, float y) {
                labels.add(new float[]{index, x, y});
            }
        };
        series.setTransposed(true);
        series.getDataMarker().setShowLabel(true);
        add(chart, series, "Jan", "Feb", "Mar");

        DrawLog.draw(chart);

        // Transposing swaps the axes: categories run vertically and values run horizontally.
        assertEquals(com.evdevex.charts.enums.Orientation.Vertical, xAxis.mOrientation);
        assertEquals(com.evdevex.charts.enums.Orientation.Horizontal, yAxis.mOrientation);
        RectF bounds = new RectF(chart.getSeriesBounds());
        assertEquals(3, labels.size());
        for (int i = 0; i < 3; i++) {
            ColumnSegment bar = segment(series, i);
            // Each bar runs from the value 0 at its left to 10·(i+1) at its right, centred
            // vertically on its category.
            assertEquals(chart.valueToPoint(yAxis, 0), bounds.left + bar.getLeft(), 0.5);
            assertEquals(chart.valueToPoint(yAxis, 10 * (i + 1)), bounds.left + bar.getRight(), 0.5);
            assertEquals(chart.valueToPoint(xAxis, i), bounds.top + (bar.getTop() + bar.getBottom()) / 2, 0.5);
            float[] label = labels.get(i);
            assertEquals(i, (int) label[0]);
            assertEquals((bar.getTop() + bar.getBottom()) / 2, label[2], 0.5);
            // The longest bar reaches the edge, so its label goes back inside it.
            assertTrue(i < 2 ? label[1] > bar.getRight() : label[1] < bar.getRight());
        }
    }

    private static Date local(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so each date falls exactly on the minute.
        // The months are Calendar's 0-based constants.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTime();
    }

    /** A chart of columns at first, first + step, ... on a new date-time axis, drawn at 800x600. */
    private static DateTimeAxis dated(Date first, int field, int count) {
        DateTimeAxis xAxis = new DateTimeAxis();
        SfChart chart = chart(xAxis, new NumericalAxis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(first);
        Date[] dates = new Date[count];
        // Stores the date before stepping by one unit of the field. For example, DAY_OF_YEAR with
        // a count of 10 gives ten days in a row at the same time of day.
        for (int i = 0; i < count; i++, calendar.add(field, 1)) {
            dates[i] = calendar.getTime();
        }
        add(chart, new ColumnSeries(), (Object[]) dates);
        // Drawing fills in the axis's ranges and labels before it is returned. Callers reach the
        // chart again through xAxis.mSfChart.
        DrawLog.draw(chart);
        return xAxis;
    }

    @Test
    public void dateTimeAxisLabelsDaysAndPadsItsRangeToWholeDays() {
        // Ten daily columns from 1 January at 10:20.
        DateTimeAxis xAxis = dated(local(2024, Calendar.JANUARY, 1, 10, 20), Calendar.DAY_OF_YEAR, 10);

        assertEquals(DAY, xAxis.mActualInterval, 0);
        DoubleRange range = xAxis.mActualRange;
        // The columns' half widths reach back to 31 Dec 22:20 and on to 10 Jan 22:20.
        assertEquals(local(2023, Calendar.DECEMBER, 31, 0, 0).getTime(), range.getStart(), 0);
        assertEquals(local(2024, Calendar.JANUARY, 11, 0, 0).getTime(), range.getEnd(), 0);
        List<ChartAxis.ChartAxisLabel> labels = xAxis.getVisibleLabels();
        // Labels run from 31 Dec to 11 Jan, which is 12 midnights. For i = 11, day 31 + 11 = 42 of
        // December rolls over to 11 January in the lenient Calendar.
        assertEquals(12, labels.size());
        for (int i = 0; i < labels.size(); i++) {
            double position = labels.get(i).getPosition();
            assertEquals(local(2023, Calendar.DECEMBER, 31 + i, 0, 0).getTime(), position, 0);
            assertEquals(new SimpleDateFormat("dd MMM").format(new Date((long) position)), labels.get(i).getLabelContent());
        }

        // With no padding the range is no longer widened back to 31 December's midnight.
        xAxis.setRangePadding(DateTimeRangePadding.None);
        DrawLog.draw(xAxis.mSfChart);
        assertTrue(xAxis.mActualRange.getStart() > range.getStart());
    }

    @Test
    public void monthAndYearTicksStepByTheCalendarAndTimesOverDaysShowTheirDate() {
        // Each case holds the stepping field, the start year, the label format, and the label
        // expected for that year's January.
        Object[][] cases = {{Calendar.MONTH, 2022, "MMM yyyy", "Jan 2022"}, {Calendar.YEAR, 2001, "yyyy", "2001"}};
        for (Object[] c : cases) {
            int field = (Integer) c[0];
            List<ChartAxis.ChartAxisLabel> labels = dated(local((Integer) c[1], Calendar.JANUARY, 15, 0, 0), field, 12).getVisibleLabels();
            assertTrue(labels.size() >= 12);
            Calendar expected = Calendar.getInstance();
            expected.setTimeInMillis((long) labels.get(0).getPosition());
            // The first label falls on the first day of its month, or of its year, at midnight,
            // not on the data's 15th.
            assertEquals(1, expected.get(field == Calendar.MONTH ? Calendar.DAY_OF_MONTH : Calendar.DAY_OF_YEAR));
            assertEquals(0, expected.get(Calendar.HOUR_OF_DAY) + expected.get(Calendar.MINUTE));
            List<String> texts = new ArrayList<>();
            for (ChartAxis.ChartAxisLabel label : labels) {
                // Each label is exactly one calendar step after the previous one, so month ticks
                // follow the months' differing lengths rather than a fixed number of milliseconds.
                assertEquals(expected.getTimeInMillis(), label.getPosition(), 0);
                texts.add((String) label.getLabelContent());
                expected.add(field, 1);
            }
            int first = texts.indexOf(c[3]);
            // The label for the start year's January must stand on 1 January. Twelve month steps,
            // or one year step, later comes the next January's label.
            assertEquals(local((Integer) c[1], Calendar.JANUARY, 1, 0, 0).getTime(), labels.get(first).getPosition(), 0);
            assertEquals(new SimpleDateFormat((String) c[2]).format(local((Integer) c[1] + 1, Calendar.JANUARY, 1, 0, 0)),
                    texts.get(first + (field == Calendar.MONTH ? 12 : 1)));
        }

        // Six days from 08:30 give an interval below a day, so every label carries its time beside
        // its date.
        DateTimeAxis hours = dated(local(2023, Calendar.MARCH, 5, 8, 30), Calendar.DAY_OF_YEAR, 6);
        assertTrue(hours.mVisibleInterval < DAY);
        for (ChartAxis.ChartAxisLabel label : hours.getVisibleLabels()) {
            assertEquals(new SimpleDateFormat("dd MMM HH:mm").format(new Date((long) label.getPosition())), label.getLabelContent());
        }
    }

    @Test
    public void edgeLabelsStandAtTheZoomedEndsBesideTheCalendarTicksOnlyWhenAlwaysVisible() {
        DateTimeAxis xAxis = new DateTimeAxis();
        SfChart chart = chart(xAxis, new NumericalAxis());
        Date[] dates = new Date[10];
        for (int i = 0; i < dates.length; i++) {
            // Ten dates 30 days apart from 15 January 2022, spanning 270 days.
            dates[i] = local(2022, Calendar.JANUARY, 15 + 30 * i, 0, 0);
        }
        add(chart, new ColumnSeries(), (Object[]) dates);
        // Zooming to half the range, starting 20% of the way in, leaves a window that ticks every
        // 14 days.
        xAxis.setZoomFactor(0.5f);
        xAxis.setZoomPosition(0.2f);
        xAxis.setEdgeLabelsVisibilityMode(EdgeLabelsVisibilityMode.AlwaysVisible);
        DrawLog.draw(chart);

        assertEquals(14 * DAY, xAxis.mVisibleInterval, 0);
        DoubleRange visible = xAxis.mVisibleRange;
        List<ChartAxis.ChartAxisLabel> labels = xAxis.getVisibleLabels();
        int last = labels.size() - 1;
        // With AlwaysVisible the first and last labels stand at the window's exact ends, even
        // though those ends are not calendar ticks.
        assertEquals(visible.getStart(), labels.get(0).getPosition(), 0);
        assertEquals(visible.getEnd(), labels.get(last).getPosition(), 0);
        assertEquals(labels.size(), xAxis.tickPositions.size());
        for (int i = 1; i < last; i++) {
            Calendar tick = Calendar.getInstance();
            tick.setTimeInMillis((long) labels.get(i).getPosition());
            assertEquals(0, tick.get(Calendar.HOUR_OF_DAY) + tick.get(Calendar.MINUTE));
            // Inner labels fall on midnight, 14 days apart, counting from the second label.
            assertEquals(labels.get(1).getPosition() + 14 * DAY * (i - 1), labels.get(i).getPosition(), 0);
        }
        assertEquals("06 Feb 20 Feb 10 Jul 23 Jul", labels.get(0).getLabelContent() + " " + labels.get(1).getLabelContent()
                + " " + labels.get(last - 1).getLabelContent() + " " + labels.get(last).getLabelContent());

        // In Default mode the extra end labels are dropped, so every label stands strictly inside
        // the window.
        xAxis.setEdgeLabelsVisibilityMode(EdgeLabelsVisibilityMode.Default);
        DrawLog.draw(chart);
        labels = xAxis.getVisibleLabels();
        assertTrue(labels.get(0).getPosition() > visible.getStart());
        assertTrue(labels.get(labels.size() - 1).getPosition() < visible.getEnd());
    }

    @Test
    public void aStripLineFillsItsBandAcrossThePlotUnderTheColumnsAndAHiddenOneIsNotDrawn() {
        CategoryAxis xAxis = new CategoryAxis();
        NumericalAxis yAxis = new NumericalAxis();
        SfChart chart = chart(xAxis, yAxis);
        ColumnSeries series = add(chart, new ColumnSeries(), "Jan", "Feb");
        NumericalStripLine feb = new NumericalStripLine();
        // Start 0.5 and width 1 cover 0.5 to 1.5 on the category axis, the band around the second
        // category.
        feb.setStart(0.5);
        feb.setWidth(1);
        xAxis.getStripLines().add(feb);
        NumericalStripLine shown = new NumericalStripLine();
        // A yellow band from 5 to 15 on the value axis.
        shown.setStart(5);
        shown.setWidth(10);
        shown.setFillColor(Color.YELLOW);
        NumericalStripLine hidden = new NumericalStripLine();
        hidden.setFillColor(Color.RED);
        hidden.setVisibility(Visibility.Gone);
        yAxis.getStripLines().add(shown);
        yAxis.getStripLines().add(hidden);

        List<DrawLog.Op> rects = DrawLog.draw(chart).of("rect");

        // Adding the strip line to the y axis ties its label style to that axis.
        assertSame(yAxis, shown.mLabelStyle.mAxis);
        RectF clip = chart.getSeriesClipRect();
        // The strip-line renderer sits at the clip rectangle's origin, so the band coordinates
        // below are local to the plot.
        assertEquals(clip.left, chart.mChartStripLinesRenderer.getX(), 0);
        assertEquals(clip.top, chart.mChartStripLinesRenderer.getY(), 0);
        DrawLog.Op band = rects.get(0);
        assertEquals(Color.YELLOW, band.paint.getColor());
        assertEquals(0, band.v[0], 0);
        // The band's top is at 15 and its bottom at 5, because screen y grows downward. It spans
        // the full clip width.
        assertEquals(yAxis.valueToPoint(15), band.v[1], 0.01);
        assertEquals(clip.width(), band.v[2], 0.01);
        assertEquals(yAxis.valueToPoint(5), band.v[3], 0.01);
        // On the horizontal category axis the band stands from its start to its end, top to bottom.
        DrawLog.Op column = rects.get(1);
        assertEquals(xAxis.valueToPoint(0.5), column.v[0], 0.01);
        assertEquals(0, column.v[1], 0);
        assertEquals(xAxis.valueToPoint(1.5), column.v[2], 0.01);
        assertEquals(clip.height(), column.v[3], 0.01);
        // The hidden red strip line draws nothing.
        assertTrue(rects.stream().noneMatch(op -> op.paint.getColor() == Color.RED));
        // The columns come after the bands, so they stand over them.
        assertSame(series.getChartSegments().get(0).getFillPaint(), rects.get(2).source);
    }

    @Test
    public void axisListenersSeeLabelsAndRangesAndPointsConvertBothWays() {
        NumericalAxis xAxis = new NumericalAxis();
        NumericalAxis yAxis = new NumericalAxis();
        SfChart chart = chart(xAxis, yAxis);
        add(chart, new ColumnSeries(), 1, 2, 3, 4, 5);
        List<Integer> created = new ArrayList<>();
        // Rewrites each label as its position plus " units": for example, 10.0 becomes "10.0
        // units".
        yAxis.setOnLabelCreatedListener((index, label) -> {
            created.add(index);
            label.setLabelContent(label.getPosition() + " units");
        });
        List<Object> actual = new ArrayList<>();
        // Records the computed actual range and forces the visible range to 10 to 30.
        yAxis.setOnActualRangeChangedListener(event -> {
            actual.add(event.getActualMinimum());
            actual.add(event.getActualMaximum());
            event.setVisibleMinimum(10.0);
            event.setVisibleMaximum(30.0);
        });

        DrawLog canvas = DrawLog.draw(chart);

        // Raised on each measure of the axes, with the computed range.
        assertEquals(List.of(0.0, 50.0), actual.subList(actual.size() - 2, actual.size()));
        assertEquals(10, yAxis.mVisibleRange.getStart(), 0);
        assertEquals(30, yAxis.mVisibleRange.getEnd(), 0);
        List<ChartAxis.ChartAxisLabel> labels = yAxis.getVisibleLabels();
        assertEquals("10.0 units", labels.get(0).getLabelContent());
        // Indices start at 0, 1, 2. The count can exceed the visible labels because the listener
        // is raised on each measure.
        assertTrue(created.size() >= labels.size() && created.subList(0, 3).equals(List.of(0, 1, 2)));
        assertTrue(canvas.texts().contains("30.0 units"));

        PointF point = new PointF(chart.valueToPoint(xAxis, 2.5), chart.valueToPoint(yAxis, 17));
        // Converting a point to values and back must round-trip within 1e-3.
        assertEquals(2.5, chart.pointToValue(xAxis, point), 1e-3);
        assertEquals(17, chart.pointToValue(yAxis, point), 1e-3);
        RectF bounds = chart.getSeriesBounds();
        assertEquals(bounds.left + xAxis.valueToPoint(2.5), point.x, 1e-3);
        assertEquals(bounds.top + yAxis.valueToPoint(17), point.y, 1e-3);
        // Because the visible minimum is 10, the value 10 sits at the plot's bottom.
        assertEquals(bounds.bottom, chart.valueToPoint(yAxis, 10), 0.5);
        assertEquals(17, yAxis.pointToValue(new PointF(0, yAxis.valueToPoint(17))), 1e-3);
    }

    @Test
    public void seriesTakeTheChartPaletteByIndexUnlessTheyHaveTheirOwnColourOrPalette() {
        SfChart chart = chart(new CategoryAxis(), new NumericalAxis());
        ColumnSeries first = add(chart, new ColumnSeries(), "Jan", "Feb");
        ColumnSeries second = add(chart, new ColumnSeries(), "Jan", "Feb");
        DrawLog.draw(chart);
        // Metro is the default palette. The two series take different entries, chosen by their
        // index in the chart.
        assertEquals(ChartColorPalette.Metro, chart.getColorModel().getColorPalette());
        assertEquals(0xFFfebe17, segment(first, 1).getColor());
        assertEquals(0xFF4f4838, segment(second, 0).getColor());

        // Changing the chart palette recolours the segments at once, with no redraw in between.
        chart.getColorModel().setColorPalette(ChartColorPalette.Pineapple);
        assertEquals(0xFFc2dfdb, segment(first, 0).getColor());
        assertEquals(0xFF657281, segment(second, 1).getColor());

        // The series' own colour overrides the palette, and the first series' own palette replaces
        // the chart's. The asserted colours differ between its two segments.
        second.setColor(Color.RED);
        first.getColorModel().setColorPalette(ChartColorPalette.TomatoSpectrum);
        DrawLog.draw(chart);
        assertEquals(Color.RED, segment(second, 1).getColor());
        assertEquals(0xFFE6DC96, segment(first, 0).getColor());
        assertEquals(0xFFB4B565, segment(first, 1).getColor());
    }

    @Test
    public void animationGrowsTheColumnsFromTheBaseline() {
        NumericalAxis yAxis = new NumericalAxis();
        SfChart chart = chart(new CategoryAxis(), yAxis);
        ColumnSeries series = new ColumnSeries();
        series.setAnimationEnabled(true);
        add(chart, series, "Jan", "Feb");
        DrawLog.draw(chart);

        ChartAnimator animator = series.getAnimator();
        // Drawing starts the animation.
        assertTrue(animator.mAnimator.isStarted());
        RectF bounds = new RectF(chart.getSeriesBounds());
        // At 500 ms the animation value lies between 0.5 and 1. The column must then reach
        // 20·value: for example, 0.8 gives a top at 16.
        animator.mAnimator.setCurrentPlayTime(500);
        float value = animator.getAnimationValue();
        assertTrue(value > 0.5f && value < 1);
        chart.draw(new DrawLog());
        assertEquals(chart.valueToPoint(yAxis, 20 * value), bounds.top + segment(series, 1).getTop(), 0.5);

        // Ending the animation releases the animator and leaves the column at its full value of
        // 20.
        animator.mAnimator.end();
        chart.draw(new DrawLog());
        assertNull(animator.mAnimator);
        assertEquals(chart.valueToPoint(yAxis, 20), bounds.top + segment(series, 1).getTop(), 0.5);
    }
}
