/*
 * Tests a date-time range navigator laid out at 379 by 300 px over 2023 with April to June
 * selected: label rows, thumb positions, shading, grid lines, dragging, tapping, tooltips and the
 * content view. showNavigator runs before each test and wires listeners that copy label texts and
 * record each reported range into fields the tests read. frame idles the main looper and draws the
 * navigator onto a bitmap canvas whose shadow lists the texts drawn. touch offsets points by the
 * navigator's window location so they reach it through the activity. With the 7 px left padding, x
 * = 7 + n lands on day n of the year.
 */
package com.evdevex.rangenavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevex.charts.DateTimeAxis;
import com.evdevex.charts.NumericalAxis;
import com.evdevex.charts.R;
import com.evdevex.charts.SfChart;
import com.evdevex.rangenavigator.enums.TooltipDisplayMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;

/**
 * A navigator over 2023 with April to June selected, shown by an activity 379 px wide, so
 * that after the thumbs' 7 px side paddings one pixel of the scale is one day.
 */
@RunWith(RobolectricTestRunner.class)
public class SfDateTimeRangeNavigatorTest {

    private Activity mActivity;
    private SfDateTimeRangeNavigator mNavigator;
    /**
     * Cleared and refilled each time the navigator creates major labels, so it holds only the
     * latest row.
     */
    private final List<String> mMajorLabels = new ArrayList<>();
    private final List<String> mMinorLabels = new ArrayList<>();
    /**
     * Every range the listener reports, in order; the tests read the last entry.
     */
    private final List<Date[]> mRanges = new ArrayList<>();

    /**
     * clear zeroes every field first, so the result is local midnight; month takes the zero-based
     * Calendar constants.
     */
    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    private static void assertDate(Date expected, Date actual) {
        // Compares millisecond times within one minute rather than exactly.
        assertEquals(expected.getTime(), actual.getTime(), 60_000);
    }

    private static void copyTexts(List<?> labels, List<String> into) {
        into.clear();
        for (Object label : labels) {
            into.add(((RangeNavigatorLabel) label).getLabelContent().toString());
        }
    }

    @Before
    public void showNavigator() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mNavigator = new SfDateTimeRangeNavigator(mActivity, null);
        mNavigator.setMinimum(date(2023, Calendar.JANUARY, 1));
        mNavigator.setMaximum(date(2024, Calendar.JANUARY, 1));
        mNavigator.setViewRangeStart(date(2023, Calendar.APRIL, 1));
        mNavigator.setViewRangeEnd(date(2023, Calendar.JULY, 1));
        mNavigator.setOnMajorScaleLabelsCreateListener(labels -> copyTexts(labels, mMajorLabels));
        mNavigator.setOnMinorScaleLabelsCreateListener(labels -> copyTexts(labels, mMinorLabels));
        mNavigator.setOnRangeChangedListener((start, end) -> mRanges.add(new Date[]{start, end}));
        // 379 = 7 + 365 + 7, and 2023 has 365 days, so the scale holds one pixel per day.
        mActivity.setContentView(mNavigator, new ViewGroup.LayoutParams(379, 300));
    }

    /** Runs what is due on the main looper (layout) and draws the view; returns the texts drawn. */
    private static List<String> frame(View view) {
        // Layout is queued, so idling first gives the view its size before the bitmap is made from
        // it.
        ShadowLooper.idleMainLooper();
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        // The text history lists every drawText call on this canvas, in call order.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /** Sends a touch at (x, y) of the navigator to the activity, which hands it down as Android does. */
    private void touch(int action, float x, float y) {
        // The window location turns navigator coordinates into the activity's, since the activity
        // dispatches from the top of its window.
        int[] location = new int[2];
        mNavigator.getLocationInWindow(location);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, location[0] + x, location[1] + y, 0);
        mActivity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A press at x, moves by dx in steps, each followed by a frame, and a release. */
    private void drag(float x, float y, float dx) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Three moves of dx/3 each: dx 30 gives x + 10, x + 20 and x + 30, with a frame drawn
        // after each.
        for (int step = 1; step <= 3; step++) {
            touch(MotionEvent.ACTION_MOVE, x + dx * step / 3, y);
            frame(mNavigator);
        }
        touch(MotionEvent.ACTION_UP, x + dx, y);
    }

    private ThumbRenderer thumbs() {
        return (ThumbRenderer) mNavigator.findViewById(R.id.thumbLayout);
    }

    @Test
    public void layoutShowsQuarterAndMonthLabelsGridLinesAndThumbsOverTheYear() {
        List<String> texts = frame(mNavigator);

        List<String> quarters = Arrays.asList("Quarter 1, 2023", "Quarter 2, 2023", "Quarter 3, 2023", "Quarter 4, 2023");
        // A one-year span gives quarters in the major row and months in the minor row.
        assertEquals(quarters, mMajorLabels);
        assertEquals(12, mMinorLabels.size());
        assertEquals("January, 2023", mMinorLabels.get(0));
        assertEquals("December, 2023", mMinorLabels.get(11));
        assertTrue(texts.containsAll(quarters) && texts.containsAll(mMinorLabels));

        // The content sits between the two label rows; the thumbs stand on April 1 and July 1.
        View content = mNavigator.findViewById(R.id.content);
        // A delta of 1 allows rounding between the clip rect's floats and the view's int bounds.
        assertEquals(mNavigator.mContentClipRect.top, content.getTop(), 1);
        assertEquals(mNavigator.mContentClipRect.bottom, content.getBottom(), 1);
        assertTrue(content.getTop() > 0 && content.getBottom() < 300);
        // April 1 is day 90 (31 + 28 + 31) and July 1 is day 181 (+ 30 + 31 + 30); thumb x leaves
        // out the 7 px that touch adds.
        assertEquals(90, thumbs().mLeftThumb.centerX(), 0.1);
        assertEquals(181, thumbs().mRightThumb.centerX(), 0.1);
        assertDate(date(2023, Calendar.APRIL, 1), mNavigator.getViewRangeStart());
        assertDate(date(2023, Calendar.JULY, 1), mNavigator.getViewRangeEnd());

        // Shade left and right of the range, then the two thumb grips.
        Canvas canvas = new Canvas(Bitmap.createBitmap(379, 300, Bitmap.Config.ARGB_8888));
        thumbs().draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // Rect 0 is the left shade ending at the left thumb; rect 1 is the right shade starting at
        // the right thumb.
        assertEquals(90, drawn.getDrawnRect(0).right, 0.1);
        assertEquals(181, drawn.getDrawnRect(1).left, 0.1);
        assertEquals(mNavigator.mContentClipRect.bottom, drawn.getDrawnRect(1).bottom, 0.1);
        assertEquals(4, drawn.getRoundRectPaintHistoryCount());

        // A grid line through the content at every label but the one on the left edge.
        canvas = new Canvas(Bitmap.createBitmap(379, 300, Bitmap.Config.ARGB_8888));
        mNavigator.findViewById(R.id.gridLinesLayout).draw(canvas);
        // 3 quarter lines and 11 month lines: Quarter 1 and January both sit on the left edge and
        // get none.
        assertEquals(3 + 11, shadowOf(canvas).getPathPaintHistoryCount());
    }

    @Test
    public void labelsFollowTheSpanAndANarrowViewLeavesTheRowsThatDoNotFitEmpty() {
        // A one-day span: the major row names the day and the minor row holds 24 hour labels,
        // starting at 12 AM.
        mNavigator.setMaximum(date(2023, Calendar.JANUARY, 2));
        frame(mNavigator);
        assertEquals(Arrays.asList("Sunday, January 1, 2023"), mMajorLabels);
        assertEquals(24, mMinorLabels.size());
        assertEquals("12 AM", mMinorLabels.get(0));

        // A three-month span: months in the major row, weeks in the minor row, ending with week 13
        // in March.
        mNavigator.setMaximum(date(2023, Calendar.APRIL, 1));
        frame(mNavigator);
        assertEquals(Arrays.asList("January, 2023", "February, 2023", "March, 2023"), mMajorLabels);
        assertEquals("Week 13 March, 2023", mMinorLabels.get(mMinorLabels.size() - 1));

        // A ten-year span: years in the major row, quarters in the minor row.
        mNavigator.setMaximum(date(2033, Calendar.JANUARY, 1));
        frame(mNavigator);
        assertEquals(10, mMajorLabels.size());
        assertEquals("2023", mMajorLabels.get(0));
        assertEquals("Quarter 1, 2023", mMinorLabels.get(0));

        // Forty pixels hold no year format: the major row is left without labels.
        mNavigator.setLayoutParams(new FrameLayout.LayoutParams(40, 300));
        frame(mNavigator);
        assertEquals(40, mNavigator.getWidth());
        assertTrue(mMajorLabels.isEmpty());
    }

    @Test
    public void draggingAThumbOrTheRangeAndTappingALabelSpanMoveTheRange() {
        frame(mNavigator);
        float thumbY = thumbs().mLeftThumb.centerY();

        // The left thumb 30 days on; the listener waits until 500 ms after the last move.
        mRanges.clear();
        // Presses the left thumb at day 90 and drags 30 px, that is 30 days, to day 120, which is
        // May 1.
        drag(7 + 90, thumbY, 30);
        // Nothing is reported yet; the report waits until 500 ms after the last move.
        assertTrue(mRanges.isEmpty());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertDate(date(2023, Calendar.MAY, 1), mRanges.get(mRanges.size() - 1)[0]);
        assertDate(date(2023, Calendar.JULY, 1), mRanges.get(mRanges.size() - 1)[1]);
        assertDate(date(2023, Calendar.MAY, 1), mNavigator.getViewRangeStart());

        // The range between the thumbs, 61 days on.
        drag(7 + 150, mNavigator.mContentClipRect.centerY() - 40, 61);
        frame(mNavigator);
        assertDate(date(2023, Calendar.JULY, 1), mNavigator.getViewRangeStart());
        assertDate(date(2023, Calendar.AUGUST, 31), mNavigator.getViewRangeEnd());

        // A tap on October in the minor row selects October.
        touch(MotionEvent.ACTION_DOWN, 7 + 280, 295);
        touch(MotionEvent.ACTION_UP, 7 + 280, 295);
        frame(mNavigator);
        assertDate(date(2023, Calendar.OCTOBER, 1), mNavigator.getViewRangeStart());
        assertDate(date(2023, Calendar.NOVEMBER, 1), mNavigator.getViewRangeEnd());

        // A tap on Quarter 1 in the major row selects the quarter; the listener hears it.
        touch(MotionEvent.ACTION_DOWN, 7 + 40, 5);
        touch(MotionEvent.ACTION_UP, 7 + 40, 5);
        frame(mNavigator);
        // No 500 ms idle comes before this read, so a tap's range reaches the listener without the
        // drag delay.
        Date[] last = mRanges.get(mRanges.size() - 1);
        assertDate(date(2023, Calendar.JANUARY, 1), last[0]);
        assertDate(date(2023, Calendar.APRIL, 1), last[1]);
    }

    @Test
    public void aThumbReleasedNextToTheOtherLeavesItAndATapStillSelectsASpan() {
        frame(mNavigator);
        // Drags the right thumb from day 181 90 days left onto the left thumb at 90.
        drag(7 + 181, thumbs().mLeftThumb.centerY(), -90);
        frame(mNavigator);
        assertEquals(90, thumbs().mLeftThumb.centerX(), 0.1);
        // The right thumb stops one pixel, one day, to the right of the left thumb.
        assertEquals(91, thumbs().mRightThumb.centerX(), 0.1);

        // A tap on October's label still selects it while the thumbs are stacked.
        touch(MotionEvent.ACTION_DOWN, 7 + 280, 295);
        touch(MotionEvent.ACTION_UP, 7 + 280, 295);
        frame(mNavigator);
        assertDate(date(2023, Calendar.OCTOBER, 1), mNavigator.getViewRangeStart());
        assertDate(date(2023, Calendar.NOVEMBER, 1), mNavigator.getViewRangeEnd());
    }

    @Test
    public void stackedThumbsGiveTheWholeDragToTheThumbTheFirstMoveChooses() {
        frame(mNavigator);
        float thumbY = thumbs().mLeftThumb.centerY();
        drag(7 + 181, thumbY, -90);
        frame(mNavigator);
        assertEquals(90, thumbs().mLeftThumb.centerX(), 0.1);
        assertEquals(91, thumbs().mRightThumb.centerX(), 0.1);

        // Pressed on both and moved right: the right thumb follows the finger all the way.
        drag(7 + 91, thumbY, 30);
        frame(mNavigator);
        assertEquals(90, thumbs().mLeftThumb.centerX(), 0.1);
        assertEquals(121, thumbs().mRightThumb.centerX(), 0.1);

        // Stacked again, then moved left in small steps: only the left thumb goes, by every step.
        drag(7 + 121, thumbY, -30);
        frame(mNavigator);
        assertEquals(90, thumbs().mLeftThumb.centerX(), 0.1);
        assertEquals(91, thumbs().mRightThumb.centerX(), 0.1);
        // Moving left from the stack picks the left thumb: three steps of 3 take it from 90 to 81.
        drag(7 + 91, thumbY, -9);
        frame(mNavigator);
        assertEquals(81, thumbs().mLeftThumb.centerX(), 0.1);
        assertEquals(91, thumbs().mRightThumb.centerX(), 0.1);
    }

    @Test
    public void tooltipsShowTheThumbDatesOnDemandWhileDraggingOrAlways() {
        // Day, month and year without zero padding, so April 1, 2023 reads "1.4.2023".
        mNavigator.setTooltipFormat("d.M.yyyy");
        List<String> tooltips = Arrays.asList("1.4.2023", "1.7.2023");
        // In the default mode no date is drawn until a thumb is touched.
        assertFalse(frame(mNavigator).contains("1.4.2023"));

        float thumbY = thumbs().mLeftThumb.centerY();
        touch(MotionEvent.ACTION_DOWN, 7 + 90, thumbY);
        // Moving 30 px takes the left thumb from day 90 to day 120, May 1, so the tooltips read
        // 1.5.2023 and 1.7.2023 during the drag.
        touch(MotionEvent.ACTION_MOVE, 7 + 120, thumbY);
        assertTrue(frame(mNavigator).containsAll(Arrays.asList("1.5.2023", "1.7.2023")));
        touch(MotionEvent.ACTION_UP, 7 + 120, thumbY);
        // The tooltips are gone 500 ms after the release.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(frame(mNavigator).contains("1.5.2023"));

        // Moves the start back so the expected texts match April 1 and July 1 again.
        mNavigator.setViewRangeStart(date(2023, Calendar.APRIL, 1));
        // In ALWAYS mode both dates are drawn without a touch, and they are still drawn after 500
        // ms.
        mNavigator.setTooltipDisplayMode(TooltipDisplayMode.ALWAYS);
        assertTrue(frame(mNavigator).containsAll(tooltips));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(frame(mNavigator).containsAll(tooltips));
    }

    @Test
    public void contentIsAChartWithHiddenAxesUntilAnotherViewIsSet() {
        // The default content is a chart placed inside the content container.
        SfChart chart = (SfChart) mNavigator.getContent();
        ViewGroup content = mNavigator.findViewById(R.id.content);
        assertSame(content, chart.getParent());
        assertTrue(chart.getPrimaryAxis() instanceof DateTimeAxis);
        assertTrue(chart.getSecondaryAxis() instanceof NumericalAxis);
        for (com.evdevex.charts.ChartAxis axis : Arrays.asList(chart.getPrimaryAxis(), chart.getSecondaryAxis())) {
            // Both axes are hidden with Gone and have major grid lines turned off.
            assertEquals(com.evdevex.charts.enums.Visibility.Gone, axis.getVisibility());
            assertFalse(axis.getShowMajorGridLines());
        }
        frame(mNavigator);
        // After layout the chart fills the container's height.
        assertEquals(content.getHeight(), chart.getHeight());

        TextView text = new TextView(mActivity);
        // setContent swaps out the chart, leaving the new view as the container's only child.
        mNavigator.setContent(text);
        assertSame(text, mNavigator.getContent());
        assertEquals(1, content.getChildCount());
        assertSame(text, content.getChildAt(0));
    }
}
