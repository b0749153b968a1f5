package com.evdevex.charts;

import java.util.Date;

/**
 * Calculates the Actual Range and Visible Range
 */
public class ActualRangeChangedEvent {
	public ActualRangeChangedEvent(ChartAxis axis) {
		this.axis = axis;
	}

	/*package*/ Object actualMaximum, actualMinimum, visibleMaximum, visibleMinimum;
	/*package*/ ChartAxis axis;

	/**
	 * Returns the Maximum Range
	 * @return
	 */
	public Object getActualMaximum() {
		return actualMaximum;
	}

	/**
	 * Returns the Minimum Range
	 * @return
	 */
	public Object getActualMinimum() {
		return actualMinimum;
	}

	/**
	 * Returns the Actual Range
	 * @return
	 */
	/*package*/ DoubleRange getActualRange() {
		return new DoubleRange(toDouble(actualMinimum), toDouble(actualMaximum));
	}

	/**
	 * On a DateTimeAxis a Double is read as milliseconds since the epoch and wrapped in a Date,
	 * dropping any fraction. All other values pass through unchanged.
	 */
	Object getConvertedObject(Object value) {
		if (value instanceof Double) {
			if (axis instanceof DateTimeAxis)
				return new Date((long) Double.parseDouble(value.toString()));
		}
		return value;
	}

	/**
	 * Returns the Visible Maximum Range
	 * @return
	 */
	public Object getVisibleMaximum() {
		return visibleMaximum;
	}

	/**
	 * Returns the Visible Minimum Range
	 * @return
	 */
	public Object getVisibleMinimum() {
		return visibleMinimum;
	}

	/**
	 * Returns the Visible Range
	 * @return
	 */
	/*package*/ DoubleRange getVisibleRange() {
		double min, max;
		// If both visible bounds are null the range is empty. If only one is null, it falls back
		// to the matching actual bound.
		if (visibleMinimum == null && visibleMaximum == null)
			return DoubleRange.getEmpty();

		if(visibleMaximum == null) {
			min = toDouble(visibleMinimum);
			max = toDouble(actualMaximum);
		} else {
			min = toDouble(visibleMinimum == null ? actualMinimum : visibleMinimum);
			max = toDouble(visibleMaximum);
		}
		DoubleRange actualRange = getActualRange();
		// The visible range is clamped into the actual range.
		if(min < actualRange.getStart())
			min = actualRange.getStart();
		if(max > actualRange.getEnd())
			max = actualRange.getEnd();
		// A zero-width range is widened by 1. For example, 5..5 becomes 5..6.
		if(min == max)
			max += 1;
		return new DoubleRange(min, max);
	}

	/**
	 * Sets the Actual Maximum Value
	 * @param actualMaximum
	 */
	public void setActualMaximum(Object actualMaximum) {
		this.actualMaximum = getConvertedObject(actualMaximum);
	}

	/**
	 * Sets the Minimum Value
	 * @param actualMinimum
	 */
	public void setActualMinimum(Object actualMinimum) {
		this.actualMinimum = getConvertedObject(actualMinimum);
	}

	/**
	 * Sets the Visible Maximum
	 * @param visibleMaximum
	 */
	public void setVisibleMaximum(Object visibleMaximum) {
		this.visibleMaximum = getConvertedObject(visibleMaximum);
	}

	/**
	 * Sets the Visible Minimum
	 * @param visibleMinimum
	 */
	public void setVisibleMinimum(Object visibleMinimum) {
		this.visibleMinimum = getConvertedObject(visibleMinimum);
	}

	/**
	 * On a DateTimeAxis the value must be a Date. Other axes parse toString() as a double. A null
	 * value throws in both cases.
	 */
	double toDouble(Object value) {
		if (axis instanceof DateTimeAxis) {
			Date date = (Date) value;
			return date.getTime();
		} else
			return Double.parseDouble(value.toString());
	}
}
