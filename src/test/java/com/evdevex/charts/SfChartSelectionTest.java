/*
 * Builds a column chart with data-point selection on and both selection listeners logging into
 * mEvents, then drives it with taps and code calls and checks the logged order, the segment
 * colours and the series' selected index. Each test calls build first, since every helper reads
 * mChart and mSeries. The changing listener reads mVeto on each event, so a test can flip it
 * between taps. On each call, the changed listener asserts that a non-negative index comes with
 * mSeries as the selected series and -1 with none.
 */
package com.evdevex.charts;

import static com.evdevex.charts.SfChartTooltipTest.data;
import static com.evdevex.charts.SfChartTooltipTest.newChart;
import static com.evdevex.charts.SfChartTooltipTest.show;
import static com.evdevex.charts.SfChartTooltipTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import mono.android.Runtime;
import mono.com.evdevex.charts.SfChart_OnSelectionChangedListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tap selects a column (changing, then changed), a second tap deselects it, code selects too. */
@RunWith(RobolectricTestRunner.class)
public class SfChartSelectionTest {

    /**
     * Entries read "changing i from p" or "changed i from p". Tests clear the list between
     * gestures so each assertion sees only the latest one.
     */
    private final List<String> mEvents = new ArrayList<>();
    /**
     * Passed to setCancel on every changing event, so true vetoes whatever selection the event
     * announces.
     */
    private boolean mVeto;
    private SfChart mChart;
    private ColumnSeries mSeries;

    /**
     * show comes last because segments get their bounds only in draw, and column and tapColumn
     * read those bounds.
     */
    private void build() {
        mChart = newChart();
        mChart.setPrimaryAxis(new CategoryAxis());
        mChart.setSecondaryAxis(new NumericalAxis());
        mSeries = new ColumnSeries();
        mSeries.setDataSource(data());
        mChart.getSeries().add(mSeries);
        mSeries.setDataPointSelectionEnabled(true);
        mSeries.setSelectedDataPointColor(Color.RED);
        mChart.setOnSelectionChangingListener((chart, event) -> {
            mEvents.add("changing " + event.getSelectedDataPointIndex() + " from " + event.getPreviousSelectedIndex());
            event.setCancel(mVeto);
        });
        mChart.setOnSelectionChangedListener((chart, event) -> {
            mEvents.add("changed " + event.getSelectedDataPointIndex() + " from " + event.getPreviousSelectedIndex());
            assertSame(event.getSelectedDataPointIndex() < 0 ? null : mSeries, event.getSelectedSeries());
        });
        show(mChart);
    }

    private ColumnSegment column(int index) {
        return (ColumnSegment) mSeries.getChartSegments().get(index);
    }

    /**
     * Segment bounds are relative to the series area, so the centre is shifted by the series
     * bounds and then by the chart padding to reach the view coordinates that tap expects.
     */
    private void tapColumn(int index) {
        RectF bounds = mChart.getSeriesBounds();
        tap(mChart, mChart.getPaddingLeft() + bounds.left + (column(index).getLeft() + column(index).getRight()) / 2,
                mChart.getPaddingTop() + bounds.top + (column(index).getTop() + column(index).getBottom()) / 2);
    }

    @Test
    public void tapSelectsAColumnInTheSelectedColourAndASecondTapDeselectsIt() {
        build();
        // Taken before any tap so that later checks can show deselection restores exactly this
        // colour.
        int normal = column(1).getColor();
        assertNotEquals(Color.RED, normal);

        tapColumn(1);
        // A previous index of -1 in both events means nothing was selected before.
        assertEquals(List.of("changing 1 from -1", "changed 1 from -1"), mEvents);
        assertEquals(Color.RED, column(1).getColor());
        assertEquals(1, mSeries.getSelectedDataPointIndex());

        mEvents.clear();
        tapColumn(1);
        // A tap on the already selected column deselects it: changing still names 1 as its target,
        // but changed reports -1.
        assertEquals(List.of("changing 1 from 1", "changed -1 from 1"), mEvents);
        assertEquals(normal, column(1).getColor());
        assertEquals(-1, mSeries.getSelectedDataPointIndex());
    }

    @Test
    public void vetoTapBesideTheColumnsAndSelectionFromCode() {
        build();
        int normal = column(0).getColor();

        // A listener that cancels the changing event leaves everything as it was.
        mVeto = true;
        // Only the changing event is logged; cancelling it also keeps the colour and the index
        // unchanged.
        tapColumn(0);
        assertEquals(List.of("changing 0 from -1"), mEvents);
        assertEquals(normal, column(0).getColor());
        assertEquals(-1, mSeries.getSelectedDataPointIndex());

        // A tap on no column raises nothing.
        mVeto = false;
        mEvents.clear();
        RectF bounds = mChart.getSeriesBounds();
        // Two pixels in from the series area's top-left corner, a point the test expects no column
        // to cover.
        tap(mChart, mChart.getPaddingLeft() + bounds.left + 2, mChart.getPaddingTop() + bounds.top + 2);
        assertEquals(List.of(), mEvents);

        // Selecting from code raises only the changed event, and moves the colour from one column to the next.
        mSeries.setSelectedDataPointIndex(2);
        // No changing event for a code call, and the previous index is -1 because the veto left
        // nothing selected.
        assertEquals(List.of("changed 2 from -1"), mEvents);
        assertEquals(Color.RED, column(2).getColor());
        mEvents.clear();
        tapColumn(0);
        // The tap names the code-set index 2 as previous, so touch and code selection share one
        // selected index.
        assertEquals(List.of("changing 0 from 2", "changed 0 from 2"), mEvents);
        assertEquals(Color.RED, column(0).getColor());
        assertEquals(normal, column(2).getColor());
    }

    /** W9: the listener bridge set on the chart hands each selection event to its .NET peer. */
    @Test
    public void selectionReachesThePeerOfTheListenerBridge() {
        build();
        // Set over the lambda from build, so this tap's changed event goes to the bridge and not
        // to the asserting lambda.
        SfChart_OnSelectionChangedListenerImplementor bridge = new SfChart_OnSelectionChangedListenerImplementor();
        mChart.setOnSelectionChangedListener(bridge);
        tapColumn(2);

        // The peer records one Call per event the bridge forwarded, with the handler name and the
        // arguments.
        Runtime.Peer peer = Runtime.peerOf(bridge);
        assertEquals("Com.Evdevex.Charts.SfChart+IOnSelectionChangedListenerImplementor, Evdevex.SfChart.Android",
                peer.managedType);
        assertEquals(1, peer.calls.size());
        Runtime.Call call = peer.calls.get(0);
        assertEquals("GetOnSelectionChanged_Lcom_evdevex_charts_SfChart_Lcom_evdevex_charts_ChartSelectionEvent_Handler",
                call.handler);
        // The arguments keep the listener's order: the chart first, then the event.
        assertSame(mChart, call.args[0]);
        assertEquals(2, ((ChartSelectionEvent) call.args[1]).getSelectedDataPointIndex());
        // The colour shows the selection still took effect with the bridge as listener.
        assertEquals(Color.RED, column(2).getColor());
    }

    @Test
    public void theSecondTapOfADoubleTapLeavesTheSelectionAsTheFirstMadeIt() {
        build();
        RectF bounds = mChart.getSeriesBounds();
        float x = mChart.getPaddingLeft() + bounds.left + (column(1).getLeft() + column(1).getRight()) / 2;
        float y = mChart.getPaddingTop() + bounds.top + (column(1).getTop() + column(1).getBottom()) / 2;
        // Two down/up pairs at one point, 150 ms apart; each pair shares its own down time, as a
        // real double tap would.
        long time = android.os.SystemClock.uptimeMillis();
        mChart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        mChart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        mChart.dispatchTouchEvent(MotionEvent.obtain(time + 150, time + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        mChart.dispatchTouchEvent(MotionEvent.obtain(time + 150, time + 200, MotionEvent.ACTION_UP, x, y, 0));

        // Only the first tap's events appear; a second counted tap would have deselected, as in
        // the first test.
        assertEquals(List.of("changing 1 from -1", "changed 1 from -1"), mEvents);
        assertEquals(1, mSeries.getSelectedDataPointIndex());
    }
}
