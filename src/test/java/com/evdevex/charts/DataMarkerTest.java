/*
 * Checks where data markers and their labels land when a column series and a pie series are drawn
 * into a DrawLog at 800x600. Each test builds a series over the shared three-point data from
 * CircularChartTest and lets the chart lay out and draw it. It then filters the recorded
 * operations by kind and paint colour to separate labels, marker lines, marker squares and
 * connectors, and compares their coordinates with the segments' geometry. For pie series the chart
 * is reached only through series.mArea, because the pie helper returns the series. The smart-label
 * test only counts the drawn labels.
 */
package com.evdevex.charts;

import static com.evdevex.charts.CircularChartTest.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Paint;
import com.evdevex.charts.enums.CircularSeriesDataMarkerPosition;
import com.evdevex.charts.enums.DataMarkerType;
import com.evdevex.charts.enums.LabelContent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data markers and labels on a column and on a pie series, drawn through the chart. */
@RunWith(RobolectricTestRunner.class)
public class DataMarkerTest {

    @Test
    public void columnMarkersSitOnTheValuesWithTheirLabelsAtTheTopAndTheListenerChangesALabel() {
        SfChart chart = new SfChart(RuntimeEnvironment.getApplication());
        chart.setPrimaryAxis(new CategoryAxis());
        NumericalAxis yAxis = new NumericalAxis();
        chart.setSecondaryAxis(yAxis);
        ColumnSeries series = new ColumnSeries();
        series.setDataSource(data());
        // The stroke colour RED set below is how the marker lines are later picked out of the log,
        // and the stroke width of 3 is asserted on each of them.
        ChartDataMarker marker = series.getDataMarker();
        marker.setShowMarker(true);
        marker.setShowLabel(true);
        marker.setMarkerType(DataMarkerType.HorizontalLine);
        marker.setMarkerColor(Color.BLUE);
        marker.setMarkerStrokeColor(Color.RED);
        marker.setMarkerStrokeWidth(3);
        // Only the label at index 1 is changed. The expected "B: 30" shows that the listener runs
        // before the label is drawn and that its new text is what gets drawn.
        series.setOnDataMarkerLabelCreatedListener(label -> {
            if (label.getIndex() == 1) {
                label.setLabel("B: " + label.getLabel());
            }
        });
        chart.getSeries().add(series);
        DrawLog log = DrawLog.draw(chart);

        List<DrawLog.Op> labels = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // Labels are taken as the text drawn in white, which keeps other chart text out of the
        // list.
        for (DrawLog.Op op : log.of("text")) {
            if (op.paint.getColor() == Color.WHITE) {
                labels.add(op);
                texts.add(op.text);
            }
        }
        assertEquals(List.of("10", "B: 30", "60"), texts);
        List<DrawLog.Op> lines = new ArrayList<>();
        for (DrawLog.Op op : log.of("line")) {
            if (op.paint.getColor() == Color.RED) {
                lines.add(op);
            }
        }
        // One red line per point. Any other red line in the drawing would break this count and
        // shift the pairing by index below.
        assertEquals(3, lines.size());
        // Marker coordinates are relative to the plot, so the chart-space position from
        // valueToPoint has the plot's top subtracted before comparing.
        float top = chart.getSeriesBounds().top;
        for (int i = 0; i < 3; i++) {
            // The marker line is drawn with the marker's stroke, across the column's top.
            ColumnSegment column = (ColumnSegment) series.getChartSegments().get(i);
            DrawLog.Op line = lines.get(i);
            assertEquals(3, line.paint.getStrokeWidth(), 0);
            // The line's length is the marker width converted to pixels by SfChart.DENSITY.
            assertEquals(marker.getMarkerWidth() * SfChart.DENSITY, line.v[2] - line.v[0], 0.01);
            assertEquals((column.getLeft() + column.getRight()) / 2, (line.v[0] + line.v[2]) / 2, 0.5);
            assertEquals(chart.valueToPoint(yAxis, data().get(i).getY().doubleValue()) - top, line.v[1], 0.5);
            // Labels go above the value, or below it where the plot's top leaves no room.
            assertEquals(i < 2, labels.get(i).v[1] < line.v[1]);
            // The label's centre x must equal the marker line's midpoint, within half a pixel.
            assertEquals(line.v[0] + (line.v[2] - line.v[0]) / 2, labels.get(i).v[0], 0.5);
        }
    }

    /**
     * Builds a pie with percentage labels and a 20-unit connector height at the given label
     * position. The chart is held only by the series, so callers draw series.mArea.
     */
    private static PieSeries pie(CircularSeriesDataMarkerPosition position) {
        SfChart chart = new SfChart(RuntimeEnvironment.getApplication());
        PieSeries series = new PieSeries();
        series.setDataSource(data());
        ChartDataMarker marker = series.getDataMarker();
        marker.setShowLabel(true);
        marker.setLabelContent(LabelContent.Percentage);
        marker.getConnectorLineStyle().setConnectorHeight(20);
        series.setDataMarkerPosition(position);
        chart.getSeries().add(series);
        return series;
    }

    @Test
    public void pieLabelsShowPercentagesInsideOrOutsideWithConnectors() {
        PieSeries inside = pie(CircularSeriesDataMarkerPosition.Inside);
        inside.getDataMarker().setShowMarker(true);
        inside.getDataMarker().setMarkerType(DataMarkerType.Square);
        inside.getDataMarker().setMarkerColor(Color.BLUE);
        // A connector height of 0 keeps the inside labels exactly at the half-radius point checked
        // below.
        inside.getDataMarker().getConnectorLineStyle().setConnectorHeight(0);
        DrawLog log = DrawLog.draw(inside.mArea);
        List<DrawLog.Op> labels = log.of("text");
        // The percentages follow from the values 10, 30 and 60, which total 100: for example,
        // 30/100 gives "30%".
        assertEquals(List.of("10%", "30%", "60%"), log.texts());
        List<DrawLog.Op> squares = new ArrayList<>();
        for (DrawLog.Op op : log.of("path")) {
            // A marker square is any blue, filled path. Another blue filled path would change the
            // count of three.
            if (op.paint.getColor() == Color.BLUE && op.paint.getStyle() == Paint.Style.FILL) {
                squares.add(op);
            }
        }
        assertEquals(3, squares.size());
        for (int i = 0; i < 3; i++) {
            // Inside: marker and label halfway out along the slice's middle angle.
            PieSegment segment = (PieSegment) inside.getChartSegments().get(i);
            // Half the slice radius along centerAngle, in radians, gives the expected centre of
            // both the label and the square.
            float r = segment.mRadius / 2;
            float x = inside.center.x + (float) (r * Math.cos(segment.centerAngle));
            float y = inside.center.y + (float) (r * Math.sin(segment.centerAngle));
            assertEquals(x, labels.get(i).v[0], 0.5);
            assertEquals(y, labels.get(i).v[1], 0.5);
            // The square's side in pixels. Its bounds must run from x − side/2 to x + side/2.
            float side = inside.getDataMarker().getMarkerWidth() * SfChart.DENSITY;
            assertEquals(x - side / 2, squares.get(i).v[0], 0.5);
            assertEquals(x + side / 2, squares.get(i).v[2], 0.5);
        }

        // Outside: each label beyond the rim at the end of a connector in its slice's colour.
        PieSeries outside = pie(CircularSeriesDataMarkerPosition.Outside);
        log = DrawLog.draw(outside.mArea);
        // With a connector height of 20, each label must sit farther than the rim plus 20 from the
        // centre.
        assertConnectedOutside(outside, log, 20);

        // Outside extended: labels in a column left and right of the pie.
        PieSeries extended = pie(CircularSeriesDataMarkerPosition.OutsideExtended);
        log = DrawLog.draw(extended.mArea);
        // The extended layout is only required to place labels beyond the rim, so the extra
        // distance passed is 0.
        assertConnectedOutside(extended, log, 0);
        List<DrawLog.Op> texts = log.of("text");
        // The first label must lie more than 1.2 radii to the right of the centre, and the third
        // more than 1.2 radii to the left, forming the two columns.
        assertTrue(texts.get(0).v[0] > extended.center.x + extended.radius * 1.2f);
        assertTrue(texts.get(2).v[0] < extended.center.x - extended.radius * 1.2f);
    }

    /**
     * Requires exactly three paths in the log, so the i-th path is taken as the i-th slice's
     * connector and must carry that slice's colour.
     */
    private static void assertConnectedOutside(PieSeries series, DrawLog log, float connector) {
        List<DrawLog.Op> texts = log.of("text");
        List<DrawLog.Op> paths = log.of("path");
        assertEquals(List.of("10%", "30%", "60%"), log.texts());
        assertEquals(3, paths.size());
        for (int i = 0; i < 3; i++) {
            PieSegment segment = (PieSegment) series.getChartSegments().get(i);
            DrawLog.Op label = texts.get(i);
            // Distance from the pie centre to the label's text centre, as DrawLog records texts by
            // their centres.
            double distance = Math.hypot(label.v[0] - series.center.x, label.v[1] - series.center.y);
            assertTrue(distance > segment.mRadius + connector);
            assertEquals(segment.getColor(), paths.get(i).paint.getColor());
        }
    }

    @Test
    public void smartLabelsWithNoFreePlaceLeftStayWhereTheirTurnEnds() {
        for (CircularSeriesDataMarkerPosition position : new CircularSeriesDataMarkerPosition[] {
                CircularSeriesDataMarkerPosition.Inside, CircularSeriesDataMarkerPosition.Outside}) {
            PieSeries series = pie(position);
            List<ChartDataPoint> many = new ArrayList<>();
            // 300 points with values cycling through 1 to 7: for example, i = 8 gives 1 + 1 = 2.
            // With this many points the smart labels run out of free places.
            for (int i = 0; i < 300; i++) {
                many.add(new ChartDataPoint("P" + i, 1 + i % 7));
            }
            series.setDataSource(many);
            series.setSmartLabelsEnabled(true);
            DrawLog log = DrawLog.draw(series.mArea);

            // Only the count is checked: every one of the 300 labels is still drawn somewhere, for
            // both the Inside and Outside positions.
            assertEquals(300, log.of("text").size());
        }
    }
}
