/*
 * Checks that a technical indicator added to the chart's indicator collection is registered with
 * its series, generated, drawn, and widens the secondary axis, and that removing it undoes each of
 * these. LevelIndicator counts generate and draw calls, and the test compares those counters
 * before and after each step.
 */
package com.evdevex.charts;

import static com.evdevex.charts.SfChartTooltipTest.data;
import static com.evdevex.charts.SfChartTooltipTest.newChart;
import static com.evdevex.charts.SfChartTooltipTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import com.evdevex.charts.enums.Visibility;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An indicator in the chart's collection is registered, generates its points, is drawn and is removed. */
@RunWith(RobolectricTestRunner.class)
public class SfChartTechnicalIndicatorTest {

    /** A test-only indicator: a flat line at 100 over its series' data, counting what the chart asks of it. */
    static class LevelIndicator extends FinancialTechnicalIndicator {
        /**
         * Incremented on each generatePoints call; the test only checks that it rose above zero.
         */
        int mGenerated;
        int mDrawn;

        LevelIndicator(FinancialSeriesBase series) {
            // Set directly on the field, which validateRegisterSeries later reads to reach the
            // series' indicator list.
            registeredSeries = series;
        }

        @Override
        void onDraw(Canvas canvas) {
            mDrawn++;
        }

        @Override
        protected void generatePoints() {
            mGenerated++;
        }

        @Override
        public Iterable getDataSource() {
            return data();
        }

        @Override
        void validateRegisterSeries() {
            // The list the test expects to hold exactly this indicator after show and to be empty
            // after removal.
            registeredSeries.registeredTechnicalIndicator.add(this);
        }

        @Override
        void updateAxisRange(ChartAxis axis, DoubleRange range) {
            // Only the secondary axis is widened: the union with 0..100 makes its range end reach
            // at least 100.
            if (axis == sfChart.getSecondaryAxis()) {
                range.union(new DoubleRange(0, 100));
            }
        }

        @Override
        public Visibility getVisibility() {
            return Visibility.Visible;
        }
    }

    @Test
    public void indicatorInTheCollectionIsRegisteredGeneratedDrawnAndRemoved() {
        SfChart chart = newChart();
        NumericalAxis yAxis = new NumericalAxis();
        chart.setPrimaryAxis(new CategoryAxis());
        chart.setSecondaryAxis(yAxis);
        ColumnSeries columns = new ColumnSeries();
        columns.setDataSource(data());
        chart.getSeries().add(columns);
        // A financial series with no segments whose only role is to own the indicator; it is never
        // added to the chart's series.
        FinancialSeriesBase prices = new FinancialSeriesBase() {
            @Override
            protected ChartSegment createSegment() {
                return null;
            }

            @Override
            protected void createSegments() {
            }
        };
        LevelIndicator indicator = new LevelIndicator(prices);
        chart.getTechnicalIndicators().add(indicator);
        show(chart);

        assertEquals(List.of(indicator), prices.registeredTechnicalIndicator);
        assertTrue(indicator.mGenerated > 0);
        assertTrue(indicator.mDrawn > 0);
        // The column data peaks at 40, so an end of 100 or more shows the indicator's union took
        // effect.
        assertTrue(yAxis.getVisibleRange().mEnd >= 100);
        // A renderer made for the chart draws the chart's indicators too.
        int shown = indicator.mDrawn;
        // A 10 by 10 bitmap is enough, since only the extra draw call is counted.
        new TechnicalIndicatorRenderer(chart.getContext(), chart).draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertEquals(shown + 1, indicator.mDrawn);

        chart.getTechnicalIndicators().remove(indicator);
        // Idling lets the work queued by the removal run before the next draw.
        shadowOf(Looper.getMainLooper()).idle();
        int drawn = indicator.mDrawn;
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(prices.registeredTechnicalIndicator.isEmpty());
        assertEquals(drawn, indicator.mDrawn);
        // With the indicator gone, the axis range falls back to the column data and stays below
        // 100.
        assertFalse(yAxis.getVisibleRange().mEnd >= 100);
    }
}
