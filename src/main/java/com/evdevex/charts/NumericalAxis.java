package com.evdevex.charts;

import com.evdevex.charts.enums.NumericalPadding;
import com.evdevex.charts.enums.Orientation;

/**
 * Represents the class that contains properties and methods needed to layout and diaplay axis.
 */
public class NumericalAxis extends RangeAxisBase {
  /**
   * Gets/sets a value that indicates whether to start range with zero.
   */
  /*package*/ boolean mStartRangeFromZero;
  
  /**
   * Gets/sets the range padding for normal scenario.
   */
  /*package*/ NumericalPadding mRangePadding = NumericalPadding.Auto;
  
  /**
   * Gets/sets the minimum value of the numerical axis.
   */
  /*package*/ double mMinimum = Double.NaN;
  
  /**
   * Gets/sets the maximum individual value for the numerical axis
   */
  /*package*/ double mMaximum = Double.NaN;
  
  public NumericalAxis() {
    // Starts with an empty list so that mStripLines is non-null and the listener is registered
    // from construction on.
    setStripLines(new ObservableArrayList<ChartStripLine>());
  }
  
  /**
   * Calculates the range padding for axis.
   *
   * @param range    Range of the axis.
   * @param interval Interval of the axis.
   * @return Range including padding.
   */
  private DoubleRange calculateNumericalRangePadding(DoubleRange range, double interval) {
    DoubleRange paddedRange = range;
    NumericalPadding rangePadding = this.actualRangePadding();
    if (rangePadding == NumericalPadding.Normal) {
      double start = range.mStart;
      double doubleStart;
      if (start < 0) {
        // Pads a negative start outward by 5% of itself, then snaps it down to a multiple of the
        // interval. Java's % keeps the dividend's sign, so the remainder here is zero or negative.
        // Example: start -100 and interval 20 give -105, remainder -5, and a start of -120.
        double paddedStart = start + (start / 20);
        if ((0.365 * interval) >= (interval + (paddedStart % interval))) {
          paddedStart = paddedStart - interval;
        }
        double remainder = paddedStart % interval;
        doubleStart = remainder < 0 ? paddedStart - interval - remainder : paddedStart;
        // The end padding of a negative range is measured from zero
        start = 0;
      } else {
        // A start at or above five sixths of the end is padded down by half the span; a lower
        // start snaps to zero. Example: 90..100 with interval 20 gives 85, which snaps to 80.
        doubleStart = (start >= (0.8333333333333334 * range.mEnd)) ? start - ((range.mEnd - start) / 2) : 0;
        if ((doubleStart % interval) > 0) {
          doubleStart -= doubleStart % interval;
        }
      }
      // The end grows by 5% of the span and is rounded up to a multiple of the interval. If that
      // leaves a gap of 36.5% of an interval or less, one more interval is added first. Example:
      // 0..95 with interval 20 gives 99.75, then 119.75, then 120; -100..-10 gives -9.5, then 0.
      double doubleEnd = range.mEnd + (Math.abs(range.mEnd - start) / 20);
      if ((0.365 * interval) >= (interval - (doubleEnd % interval))) {
        doubleEnd = doubleEnd + interval;
      }
      if ((doubleEnd % interval) != 0) {
        doubleEnd = doubleEnd - (doubleEnd % interval) + (doubleEnd > 0 ? interval : 0);
      }
      paddedRange = new DoubleRange(doubleStart, doubleEnd);
      
      // A zero start recomputes mActualInterval for the padded range as a side effect, so the end
      // is re-rounded to that new interval.
      if (paddedRange.mStart == 0) {
        mActualInterval = calculateActualInterval(paddedRange, mAvailableSize);
        // Padding should be in multiples of interval
        paddedRange = new DoubleRange(0, Math.ceil(doubleEnd / mActualInterval) * mActualInterval);
      }
    } else if (rangePadding == NumericalPadding.Round || rangePadding == NumericalPadding.Additional) {
      // Round snaps both ends outward to multiples of the interval, and Additional then adds one
      // interval on each side. Example: 3..47 with interval 10 gives 0..50 for Round and -10..60
      // for Additional.
      paddedRange = new DoubleRange(Math.floor(range.mStart / interval) * interval, Math.ceil(range.mEnd / interval) * interval);
      if (rangePadding == NumericalPadding.Additional) {
        paddedRange = new DoubleRange(paddedRange.mStart - interval, paddedRange.mEnd + interval);
      }
    }
    
    return paddedRange;
  }
  
  final NumericalPadding actualRangePadding() {
    if (mRangePadding == NumericalPadding.Auto) {
      // Auto becomes Round only on the value axis of the first visible series: vertical when not
      // transposed, horizontal when transposed. Otherwise Auto is returned unchanged, and the
      // padding calculation leaves the range as it is.
      if (mSfChart != null && mSfChart.mVisibleSeries.size() > 0 && (mOrientation == Orientation.Vertical && !mSfChart.mVisibleSeries.get(0).isActualTransposed() || (mOrientation == Orientation.Horizontal && mSfChart.mVisibleSeries.get(0).isActualTransposed()))) {
        return NumericalPadding.Round;
      }
    }
    
    return mRangePadding;
  }

  @Override
  protected DoubleRange applyRangePadding(DoubleRange range, double actualInterval) {
    // When both bounds are set, the range is used exactly, without padding.
    if (!Double.isNaN(mMinimum) && !Double.isNaN(mMaximum)) {
      return range;
    }
    
    if (Double.isNaN(mMinimum) && Double.isNaN(mMaximum)) {
      range = super.applyRangePadding(range, actualInterval);
      return calculateNumericalRangePadding(range, actualInterval);
    }
      
    // With only one bound set, the user-set side is kept and only the other side takes the padded
    // value.
    DoubleRange paddedRange = calculateNumericalRangePadding(super.applyRangePadding(range, actualInterval), actualInterval);
      
      if (!Double.isNaN(mMinimum)) {
        range = new DoubleRange(range.mStart, paddedRange.mEnd);
      } else {
        range = new DoubleRange(paddedRange.mStart, range.mEnd);
      }
    return range;
  }
  
  @Override
  protected DoubleRange calculateActualRange() {
    if(mActualRange == null) {
      return super.calculateActualRange();
    }
    
    if (!Double.isNaN(mMinimum) && !Double.isNaN(mMaximum)) {
      return mActualRange;
    }
    
    DoubleRange range = super.calculateActualRange();
    // Starting from zero applies only to a positive start, and it takes precedence over mMinimum.
    if (mStartRangeFromZero && range.mStart > 0) {
        range = new DoubleRange(0, range.mEnd);
    } else if (!Double.isNaN(mMinimum)) {
        range = new DoubleRange(mMinimum, range.mEnd);
    }
    if (!Double.isNaN(mMaximum)) {
        range = new DoubleRange(range.mStart, mMaximum);
    }
    
    return range;
  }

  /**
   * Gets a value that contains the maximum individual value for the numerical axis.
   * 
   * @return The maximum.
   */
  public double getMaximum() {
    return this.mMaximum;
  }
  
  /**
   * Gets a value that contains the minimum value of the numerical axis.
   * 
   * @return The minimum.
   */
  public double getMinimum() {
    return this.mMinimum;
  }
  
  /**
   * Gets a value that contains the range padding for normal scenario.
   * 
   * @return The range padding.
   */
  public NumericalPadding getRangePadding() {
    return this.mRangePadding;
  }
  
  /**
   * Gets a collection of {@link ChartStripLine} that contains the strip lines to be shown for the numerical axis.
   *
   * @return The strip lines.
   */
  public ObservableArrayList getStripLines() {
    return this.mStripLines;
  }
  
  final void onMinMaxChanged() {
    if (!Double.isNaN(mMinimum) || !Double.isNaN(mMaximum)) {
      // The unset side is filled with a placeholder. calculateActualRange returns this range
      // unchanged only when both bounds are set.
      double minimum = Double.isNaN(mMinimum) ? Double.MIN_VALUE : mMinimum;
      double maximum = Double.isNaN(mMaximum) ? Double.MAX_VALUE : mMaximum;
      mActualRange = new DoubleRange(minimum, maximum);
    }
    layoutAxis();
  }
  
  /**
   * Sets a value that contains the maximum individual value for the numerical axis.
   * 
   * @param value The maximum to set.
   */
  public void setMaximum(double value) {
    this.mMaximum = value;
    this.onMinMaxChanged();
  }
  
  /**
   * Sets a value that contains the minimum value of the numerical axis.
   * 
   * @param value The minimumto set.
   */
  public void setMinimum(double value) {
    this.mMinimum = value;
    this.onMinMaxChanged();
  }
  
  /**
   * Sets a value that contains the range padding for normal scenario.
   * 
   * @param value The range padding to set.
   */
  public void setRangePadding(NumericalPadding value) {
    // Lays out again only when the value actually changes. The minimum and maximum setters have no
    // such check.
    if (mRangePadding != value) {
      mRangePadding = value;
      layoutAxis();
    }
  }
  
  /**
   * Sets a collection of {@link ChartStripLine} that contains the strip lines to be shown for the numerical axis.
   *
   * @param value The strip lines to set.
   */
  public void setStripLines(ObservableArrayList value) {
    if (value != null) {
      this.mStripLines = value;
      this.mStripLines.setOnCollectionChangedListener(stripLinesCollectionChanged);
      // A non-empty list invalidates its first strip line and returns without calling layoutAxis.
      // An empty or null list lays out the axis instead.
      if (this.mStripLines.size() > 0) {
        this.mStripLines.get(0).invalidate();
        return;
      }
    } else {
      this.mStripLines = null;
    }
    
    layoutAxis();
  }
}
