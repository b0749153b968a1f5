package com.evdevex.charts;

import com.evdevex.charts.enums.DateTimeRangePadding;
import com.evdevex.charts.enums.EdgeLabelsVisibilityMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Axis for date values, held as milliseconds since the epoch (a set interval too). Its intervals
 * are whole date units (seconds up to years) and its labels are dates. Intervals of whole days and
 * more step by the local calendar: days from midnight, months from the 1st, years from 1 January.
 */
public class DateTimeAxis extends RangeAxisBase {

    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long YEAR = 365 * DAY;

    /**
     * Intervals tried by calculateNiceInterval, smallest first. Longer spans use whole years.
     */
    private static final long[] DATE_INTERVALS = {SECOND, 2 * SECOND, 5 * SECOND, 10 * SECOND,
            15 * SECOND, 30 * SECOND, MINUTE, 2 * MINUTE, 5 * MINUTE, 10 * MINUTE, 15 * MINUTE,
            30 * MINUTE, HOUR, 2 * HOUR, 3 * HOUR, 6 * HOUR, 12 * HOUR, DAY, 2 * DAY, 7 * DAY,
            14 * DAY, 30 * DAY, 91 * DAY, 182 * DAY, YEAR};

    /**
     * Gets/sets the range padding: Auto widens the range to whole intervals, None keeps the data
     * range.
     */
    /*package*/ DateTimeRangePadding mRangePadding = DateTimeRangePadding.Auto;

    public DateTimeAxis() {
        // Starts with an empty list so that mStripLines is non-null, as the strip lines renderer
        // reads it for every axis.
        mStripLines = new ObservableArrayList<ChartStripLine>();
        mStripLines.setOnCollectionChangedListener(stripLinesCollectionChanged);
    }

    @Override
    protected DoubleRange applyRangePadding(DoubleRange range, double interval) {
        range = super.applyRangePadding(range, interval);
        if (mRangePadding == DateTimeRangePadding.Auto) {
            int[] step = calendarStep(interval);
            if (step != null) {
                // Example: 15 Jan..20 Mar with a monthly interval gives 1 Jan..1 Apr.
                Calendar calendar = calendarStart(range.mStart, step);
                double start = calendar.getTimeInMillis();
                while (calendar.getTimeInMillis() < range.mEnd) {
                    calendar.add(step[0], step[1]);
                }
                return new DoubleRange(start, calendar.getTimeInMillis());
            }
            // Example: 10:20..13:40 with an hourly interval gives 10:00..14:00.
            return new DoubleRange(Math.floor(range.mStart / interval) * interval,
                    Math.ceil(range.mEnd / interval) * interval);
        }
        return range;
    }

    /**
     * The calendar field and count that the interval steps by, or null for an interval that is
     * not whole days. The nice 30, 91 and 182 day intervals are 1, 3 and 6 months and whole years
     * are years; a set interval of whole days steps by days.
     */
    private int[] calendarStep(double interval) {
        if (interval < DAY || interval % DAY != 0) {
            return null;
        }
        if (interval != mInterval) {
            if (interval % YEAR == 0) {
                return new int[]{Calendar.YEAR, (int) (interval / YEAR)};
            }
            if (interval == 30 * DAY || interval == 91 * DAY || interval == 182 * DAY) {
                return new int[]{Calendar.MONTH, (int) Math.round(interval / (30 * DAY))};
            }
        }
        return new int[]{Calendar.DAY_OF_YEAR, (int) (interval / DAY)};
    }

    /**
     * The local midnight of the value's day, or the 1st of its month for a month step, or
     * 1 January of a year that is a multiple of a year step.
     */
    private static Calendar calendarStart(double value, int[] step) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis((long) value);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (step[0] == Calendar.MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else if (step[0] == Calendar.YEAR) {
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR) % step[1]);
        }
        return calendar;
    }

    /**
     * Intervals of whole days and more put a label at each calendar step in the visible range,
     * and edge labels where the base class shows them and no step stands; shorter ones step as
     * the base class does.
     */
    @Override
    protected void generateVisibleLabels() {
        int[] step = calendarStep(mVisibleInterval);
        if (step == null) {
            super.generateVisibleLabels();
            return;
        }
        mSmallTickPoints.clear();
        boolean edges = getEdgeLabelsVisibilityMode() == EdgeLabelsVisibilityMode.AlwaysVisible
                || (getEdgeLabelsVisibilityMode() == EdgeLabelsVisibilityMode.Visible && mZoomFactor == 1.0f);
        Calendar calendar = calendarStart(mVisibleRange.mStart, step);
        double point = calendar.getTimeInMillis();
        if (edges && point != mVisibleRange.mStart) {
            mVisibleLabels.add(new ChartAxisLabel(this, mVisibleRange.mStart, getLabelContent(mVisibleRange.mStart)));
            tickPositions.add(mVisibleRange.mStart);
        }
        while (point <= mVisibleRange.mEnd) {
            if (mVisibleRange.inside(point)) {
                mVisibleLabels.add(new ChartAxisLabel(this, point, getLabelContent(point)));
                tickPositions.add(point);
            }
            calendar.add(step[0], step[1]);
            double next = calendar.getTimeInMillis();
            if (mMinorTicksPerInterval > 0) {
                addSmallTicksPoint(point, next - point);
            }
            point = next;
        }
        if (edges && (mVisibleLabels.isEmpty()
                || mVisibleLabels.get(mVisibleLabels.size() - 1).getPosition() != mVisibleRange.mEnd)) {
            mVisibleLabels.add(new ChartAxisLabel(this, mVisibleRange.mEnd, getLabelContent(mVisibleRange.mEnd)));
            tickPositions.add(mVisibleRange.mEnd);
        }
    }

    /**
     * Picks the smallest date interval that yields at most the desired number of intervals.
     * Example: a 10 day range with 4 desired intervals gives 2.5 days, so 7 days. Beyond a year
     * the interval is 1, 2, 5 or 10 times a power of ten years.
     */
    @Override
    protected double calculateNiceInterval(DoubleRange range, Size availableSize) {
        double desired = range.getDelta() / getActualDesiredIntervalsCount(availableSize);
        for (long interval : DATE_INTERVALS) {
            if (interval >= desired) {
                return interval;
            }
        }
        // Years are picked as numerical intervals are.
        return YEAR * super.calculateNiceInterval(new DoubleRange(0, range.getDelta() / YEAR), availableSize);
    }

    /**
     * Formats the value as a date with the label style's format, or else with a pattern that fits
     * the visible interval, e.g. "HH:mm" for hourly labels and "dd MMM" for daily ones. Times
     * over a visible range longer than a day show their date too.
     */
    @Override
    protected Object getLabelContent(double value) {
        String format = mLabelStyle.getLabelFormat();
        if (format == null || format.isEmpty()) {
            if (mVisibleInterval < MINUTE) {
                format = "HH:mm:ss";
            } else if (mVisibleInterval < DAY) {
                format = "HH:mm";
            } else if (mVisibleInterval < 30 * DAY) {
                format = "dd MMM";
            } else if (mVisibleInterval < YEAR) {
                format = "MMM yyyy";
            } else {
                format = "yyyy";
            }
            if (mVisibleInterval < DAY && mVisibleRange.getDelta() > DAY) {
                format = "dd MMM " + format;
            }
        }
        return new SimpleDateFormat(format).format(new Date((long) value));
    }

    /**
     * Sets the range padding of the axis.
     *
     * @param value The range padding to set.
     */
    public void setRangePadding(DateTimeRangePadding value) {
        if (mRangePadding != value) {
            mRangePadding = value;
            layoutAxis();
        }
    }
}
