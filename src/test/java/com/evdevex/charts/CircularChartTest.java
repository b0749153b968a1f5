/*
 * Builds pie and doughnut series over the same three values, draws each chart through DrawLog, and
 * checks the result. Segment angles are checked against the drawn arcs or paths, and colours must
 * be distinct. The pie's size and centre come from the available plot size, and the doughnut's
 * hole comes from its coefficient. getDataPointIndex must find the segment under a point,
 * including when the angles run backwards. Percentage labels must use the total of the current
 * data source. data() is shared with the legend tests.
 */
package com.evdevex.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdevex.charts.enums.LabelContent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pie and doughnut charts, built, laid out and drawn as a caller does. */
@RunWith(RobolectricTestRunner.class)
public class CircularChartTest {

    /** Three points, A to C, that make 10%, 30% and 60% of their sum. */
    static List<ChartDataPoint> data() {
        // The sum is 100, so over a full turn the slices sweep 36, 108 and 216 degrees.
        List<ChartDataPoint> data = new ArrayList<>();
        data.add(new ChartDataPoint("A", 10));
        data.add(new ChartDataPoint("B", 30));
        data.add(new ChartDataPoint("C", 60));
        return data;
    }

    private static SfChart chart(PieSeries series) {
        SfChart chart = new SfChart(RuntimeEnvironment.getApplication());
        // The source is set before the series joins the chart, so the chart sees the series with
        // data already in it.
        series.setDataSource(data());
        chart.getSeries().add(series);
        return chart;
    }

    private static PieSegment segment(PieSeries series, int i) {
        return (PieSegment) series.getChartSegments().get(i);
    }

    @Test
    public void pieSegmentsShareTheCircleInProportionToTheValues() {
        PieSeries series = new PieSeries();
        SfChart chart = chart(series);
        List<DrawLog.Op> arcs = DrawLog.draw(chart).of("arc");

        // Each pair is a start and a sweep, so getEndAngle gives the sweep: 0+36, 36+108=144,
        // 144+216=360.
        float[][] angles = {{0, 36}, {36, 108}, {144, 216}};
        assertEquals(3, arcs.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(angles[i][0], segment(series, i).getStartAngle(), 0.01);
            assertEquals(angles[i][1], segment(series, i).getEndAngle(), 0.01);
            // The drawn arc gets the same start and sweep, which is the order Canvas.drawArc takes
            // them in.
            assertEquals(angles[i][0], arcs.get(i).v[0], 0.01);
            assertEquals(angles[i][1], arcs.get(i).v[1], 0.01);
            assertEquals(segment(series, i).getColor(), arcs.get(i).paint.getColor());
        }
        assertTrue(segment(series, 0).getColor() != segment(series, 1).getColor());
        // The pie is centred in the plot, its diameter 0.8 of the smaller side.
        Size size = chart.mAvailableSize;
        assertEquals(0.8f * Math.min(size.mWidth, size.mHeight), segment(series, 0).mActualBounds.width(), 0.5);
        assertEquals(size.mWidth / 2, segment(series, 0).mActualBounds.centerX(), 0.5);
        assertEquals(size.mHeight / 2, segment(series, 0).mActualBounds.centerY(), 0.5);
    }

    @Test
    public void startAndEndAngleExplodeAndCoefficientShapeThePie() {
        PieSeries series = new PieSeries();
        SfChart chart = chart(series);
        series.setStartAngle(90);
        series.setEndAngle(270);
        series.setCircularCoefficient(0.5f);
        series.setExplodeIndex(2);
        DrawLog.draw(chart);

        // Start 90 and end 270 span 180 degrees, giving sweeps 18, 54 and 108 and starts 90, 108
        // and 162.
        float[][] angles = {{90, 18}, {108, 54}, {162, 108}};
        for (int i = 0; i < 3; i++) {
            assertEquals(angles[i][0], segment(series, i).getStartAngle(), 0.01);
            assertEquals(angles[i][1], segment(series, i).getEndAngle(), 0.01);
        }
        Size size = chart.mAvailableSize;
        // A circular coefficient of 0.5 replaces the default 0.8 share of the smaller side.
        assertEquals(0.5f * Math.min(size.mWidth, size.mHeight), segment(series, 0).mActualBounds.width(), 0.5);
        // The exploded slice moves out along its middle angle, 216 degrees.
        double mid = Math.toRadians(216);
        float shift = series.getExplodeRadius() * SfChart.DENSITY;
        // The shift is explodeRadius scaled by DENSITY, split by cos and sin of 216 = 162 + 108/2.
        // Slice 0 is not exploded and marks the undisplaced centre.
        assertEquals(shift * Math.cos(mid), segment(series, 2).mActualBounds.centerX() - segment(series, 0).mActualBounds.centerX(), 0.01);
        assertEquals(shift * Math.sin(mid), segment(series, 2).mActualBounds.centerY() - segment(series, 0).mActualBounds.centerY(), 0.01);
    }

    @Test
    public void doughnutRingsHaveAHoleThatHitsNoSegment() {
        DoughnutSeries series = new DoughnutSeries();
        SfChart chart = chart(series);
        series.setDoughnutCoefficient(0.5f);
        List<DrawLog.Op> paths = DrawLog.draw(chart).of("path");

        DoughnutSegment ring = (DoughnutSegment) segment(series, 2);
        // The hole's radius is the doughnut coefficient times the outer radius: 0.5 here.
        assertEquals(0.5f * ring.mRadius, ring.innerRadius, 0.01);
        assertEquals(3, paths.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(segment(series, i).getColor(), paths.get(i).paint.getColor());
        }
        // Taps at the centre fall in the hole; on the ring they find the segment under them.
        float x = chart.getSeriesBounds().left + chart.getPaddingLeft() + series.center.x;
        float y = chart.getSeriesBounds().top + chart.getPaddingTop() + series.center.y;
        // The centre lies in the hole, so no point is found and -1 comes back.
        assertEquals(-1, series.getDataPointIndex(x, y));
        double mid = Math.toRadians(144 + 108);
        // 0.75 of the radius lies halfway across the ring. At 252 degrees, the middle of segment
        // 2's 144 to 360 span, the hit must be index 2.
        float r = 0.75f * ring.mRadius;
        assertEquals(2, series.getDataPointIndex(x + (float) (r * Math.cos(mid)), y + (float) (r * Math.sin(mid))));
    }

    @Test
    public void segmentsOfAStartAngleAboveTheEndRunBackwardsAndAreHitWhereTheyLie() {
        for (PieSeries series : new PieSeries[] {new PieSeries(), new DoughnutSeries()}) {
            SfChart chart = chart(series);
            series.setStartAngle(180);
            series.setEndAngle(-180);
            DrawLog.draw(chart);

            // 180 down to 144, 144 down to 36, 36 down to -180 (that is, round to 180 again).
            float x = chart.getSeriesBounds().left + chart.getPaddingLeft() + series.center.x;
            float y = chart.getSeriesBounds().top + chart.getPaddingTop() + series.center.y;
            // At 0.9 of the radius the points lie inside every pie and doughnut segment. With
            // sweeps of -36, -108 and -216, the middles are 162, 90 and -72.
            float r = 0.9f * segment(series, 0).mRadius;
            double[] middles = {162, 90, -72};
            for (int i = 0; i < 3; i++) {
                double mid = Math.toRadians(middles[i]);
                assertEquals(i, series.getDataPointIndex(x + (float) (r * Math.cos(mid)), y + (float) (r * Math.sin(mid))));
            }
        }
    }

    @Test
    public void percentagesOfANewSourceAreOfItsOwnTotal() {
        PieSeries series = new PieSeries();
        series.getDataMarker().setLabelContent(LabelContent.Percentage);
        series.setDataSource(data());
        // Over the first source's total of 100, A's 10 shows as 10%.
        assertEquals("10%", series.getMarkerLabelContent(0));

        series.setDataSource(List.of(new ChartDataPoint("X", 1), new ChartDataPoint("Y", 3)));

        // The new source totals 4, so X's 1 shows as 25%. This holds only because the total is
        // recomputed when the source is replaced, as the next check confirms.
        assertEquals("25%", series.getMarkerLabelContent(0));
        assertEquals(4, series.mChartDataManager.getTotalY(), 0);
    }
}
