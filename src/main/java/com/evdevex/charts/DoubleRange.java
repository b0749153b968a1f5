/*
 * Holds a closed numeric range with a start, an end, their difference and an empty flag, built
 * from two bounds or from the smallest and largest values of an array. Every constructor and union
 * end in validateRange. It marks the range empty when either bound is NaN. Otherwise it puts the
 * bounds in ascending order unless order is required, then recomputes the delta.
 */
package com.evdevex.charts;

public class DoubleRange {

    double mDelta;

    double mEnd;

    boolean mIsEmpty;

    double mStart;

    /**
     * @hide
     */
    public DoubleRange(double start, double end) {
        mStart = start;
        mEnd = end;
        validateRange(start, end, false);
    }

    /**
     * @hide
     */
    public DoubleRange(double start, double end, boolean isRequiredOrder) {
        mStart = start;
        mEnd = end;
        validateRange(start, end, isRequiredOrder);
    }

    /**
     * Starts from an inverted pair so the first element sets both bounds; NaN elements fail both
     * comparisons and are skipped. An empty array leaves start at Double.MAX_VALUE and end at
     * -Double.MAX_VALUE, which validateRange then swaps.
     */
    public DoubleRange(double[] yArray) {
        mStart = Double.MAX_VALUE;
        mEnd = -Double.MAX_VALUE;
        for (double d : yArray) {
            if (mStart > d) {
                mStart = d;
            }
            if (mEnd < d) {
                mEnd = d;
            }
        }
        validateRange(mStart, mEnd, false);
    }

    public static DoubleRange getEmpty() {
        return new DoubleRange(Double.NaN, Double.NaN);
    }

    /**
     * With isRequiredOrder the bounds stay as the caller assigned them, so the delta can be
     * negative: start 5 and end 2 give -3, while without it they become 2 and 5 with delta 3. An
     * empty range keeps its previous delta.
     */
    private final void validateRange(double start, double end, boolean isRequiredOrder) {
        if (Double.isNaN(start) || Double.isNaN(end)) {
            mIsEmpty = true;
        } else {
            mIsEmpty = false;
            if (!isRequiredOrder) {
                if (start > end) {
                    mStart = end;
                    mEnd = start;
                } else {
                    mStart = start;
                    mEnd = end;
                }
            }
            mDelta = mEnd - mStart;
        }
    }

    public double getDelta() {
        return mDelta;
    }

    public double getEnd() {
        return mEnd;
    }

    public double getStart() {
        return mStart;
    }

    /**
     * Both bounds are inclusive, and an empty range contains nothing.
     */
    public boolean inside(double value) {
        if (mIsEmpty) {
            return false;
        }
        return value <= mEnd && value >= mStart;
    }

    /**
     * Checks if range is empty.
     */
    public boolean isEmpty() {
        return mIsEmpty;
    }

    /**
     * A null range, or two empty ranges, leaves this range unchanged.
     */
    public void union(DoubleRange range) {
        if (range == null) {
            return;
        }
        if (mIsEmpty && range.mIsEmpty) {
            return;
        }
        // Math.min and Math.max return NaN for a NaN argument, so a NaN bound on either side is
        // first replaced by the other range's bound.
        mStart = Math.min(Double.isNaN(mStart) ? range.mStart : mStart, Double.isNaN(range.mStart) ? mStart : range.mStart);
        mEnd = Math.max(Double.isNaN(mEnd) ? range.mEnd : mEnd, Double.isNaN(range.mEnd) ? mEnd : range.mEnd);
        // Revalidating clears the empty flag once either side had real bounds and refreshes the
        // delta.
        validateRange(mStart, mEnd, false);
    }
}
