/*
 * Keeps a chart series' data points as parallel primitive arrays: x values as doubles (numbers as
 * is, dates as epoch milliseconds) or as a list of strings, plus y, bubble size, high, low, open
 * and close arrays according to the kind of series. setDataSource stores the source, registers one
 * of four collection listeners when it is an ObservableArrayList, and calls iterateDataPoints.
 * That method allocates the arrays, fixes the x value type from the first point and fills the
 * arrays through one of eight generate methods. The listeners then keep the arrays, mSize,
 * chartSeries.mDataCount and the cached totals in step with single inserts and removals, and
 * rebuild everything on a bulk add. Arrays grow by half their length, or by 12 when shorter than
 * 6, so they usually hold more slots than there are points.
 */
package com.evdevex.charts;

import com.evdevex.charts.enums.ChartValueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * Handles getting data values, and notifying ChartSeries when they
 * have been changed
 */
public class ChartDataManager {
    /**
     * The ChartSeries object to notify when the data is changed
     */
    ChartSeries chartSeries;
    /**
     * Iterable source of data.
     */
    Iterable mDataSource;
    /**
     * Number of filled slots at the front of the value arrays and the next write index for
     * appends; every shown path that changes it changes chartSeries.mDataCount by the same amount,
     * and resetData zeroes both.
     */
    int mSize;
    /**
     * Cached sum of the y values, null while not computed. getTotalY fills it, and the update
     * methods below add to it only while it is non-null. A null here therefore also freezes the
     * high, low, open and close totals until getTotalY runs again.
     */
    Double totalY;
    /**
     * Running sums of the high, low, open and close values; getTotalY restarts them from zero, and
     * after that they change only through the update methods while totalY is non-null.
     */
    Double totalHigh;
    Double totalLow;
    Double totalOpen;
    Double totalClose;
    /**
     * The x values of the data points when the x axis holds strings.
     */
    ArrayList mXStringValues;
    /**
     * An array filled with values to chartDataPoint with x property.
     */
    double[] xValues;
    /**
     * An array filled with values to chartDataPoint with y property.
     */
    double[] yValues;
    /**
     * Parallel arrays indexed like xValues, holding bubble sizes and the four financial values;
     * each stays null until the series kind that needs it allocates 12 slots.
     */
    double[] sizeValues;
    double[] closeValues;
    double[] openValues;
    double[] highValues;
    double[] lowValues;

    /**
     * Keeps the series so the manager can read and set its mXAxisValueType and mDataCount and
     * forward change notices; no arrays exist until iterateDataPoints or swapValueType runs.
     */
    public ChartDataManager(ChartSeries chartSeries) {
        this.chartSeries = chartSeries;
    }

    /**
     * Adds the point's four values to the running totals, then writes them at index; the caller
     * must already have grown the four arrays so that index is inside their length.
     */
    final void addFinancialValues(ChartDataPoint point, int index) {
        double high = point.getHigh().doubleValue();
        double low = point.getLow().doubleValue();
        double open = point.getOpen().doubleValue();
        double close = point.getClose().doubleValue();
        updateFinancialSeriesTotalValues(high, low, open, close);
        highValues[index] = high;
        lowValues[index] = low;
        openValues[index] = open;
        closeValues[index] = close;
    }

    /**
     * Numbers are stored as doubles and Dates as epoch milliseconds; any other type leaves the
     * slot unchanged. With string x values the index is ignored and the value is appended, so that
     * branch is only correct for index == mSize, and a non-String value fails the cast with a
     * ClassCastException.
     */
    final void addXValue(int index, Comparable xValue) {
        if (xValues != null) {
            if (xValue instanceof Number)
                xValues[index] = ((Number) xValue).doubleValue();
            else if (xValue instanceof Date)
                xValues[index] = ((Date) xValue).getTime();
        }
        else
            mXStringValues.add((String) xValue);
    }

    /**
     * Grows the high, low, open and close arrays by half their size,
     * or by 12 for small arrays
     */
    private void checkArrayLength(int size) {
        // Example: size 4 gives 4 + 12 = 16 slots, size 12 gives 12 + 6 = 18. Only the first size
        // entries are copied, so size must be the current count, and the four arrays must be at
        // least that long.
        double[] high = new double[size + (size < 6 ? 12 : size >> 1)];
        System.arraycopy(highValues, 0, high, 0, size);
        highValues = high;
        double[] low = new double[size + (size < 6 ? 12 : size >> 1)];
        System.arraycopy(lowValues, 0, low, 0, size);
        lowValues = low;
        double[] open = new double[size + (size < 6 ? 12 : size >> 1)];
        System.arraycopy(openValues, 0, open, 0, size);
        openValues = open;
        double[] close = new double[size + (size < 6 ? 12 : (size >> 1))];
        System.arraycopy(closeValues, 0, close, 0, size);
        closeValues = close;
    }

    /**
     * Checks the x, y and size arrays one by one and grows each whose length equals mSize, so
     * afterwards each has room for a point at mSize. The x array is skipped when x values are
     * strings.
     */
    final void checkBubbleValuesLength() {
        if (xValues != null && mSize == xValues.length) {
            double[] x = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(xValues, 0, x, 0, mSize);
            xValues = x;
        }
        if (mSize == yValues.length) {
            double[] y = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(yValues, 0, y, 0, mSize);
            yValues = y;
        }
        if (mSize == sizeValues.length) {
            double[] size = new double[mSize + (mSize < 6 ? 12 : (mSize >> 1))];
            System.arraycopy(sizeValues, 0, size, 0, mSize);
            sizeValues = size;
        }
    }

    /**
     * After growing xValues it calls itself once more. The x check then fails, so the else-if can
     * also grow the four financial arrays in the same call. When x is not full on entry only the
     * financial arrays are checked, and highValues' length stands for all four because they are
     * always grown together.
     */
    final void checkFinancialValuesLength() {
        if (xValues != null && mSize == xValues.length) {
            double[] array = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(xValues, 0, array, 0, mSize);
            xValues = array;
            checkFinancialValuesLength();
        }
        else if (mSize == highValues.length) {
            double[] high = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(highValues, 0, high, 0, mSize);
            highValues = high;
            double[] low = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(lowValues, 0, low, 0, mSize);
            lowValues = low;
            double[] open = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(openValues, 0, open, 0, mSize);
            openValues = open;
            double[] close = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(closeValues, 0, close, 0, mSize);
            closeValues = close;
        }
    }

    /**
     * Grows the x, high and low arrays independently when each is full, leaving room for one more
     * range point at mSize; with string x values only high and low are checked.
     */
    final void checkRangeValuesLength() {
        if (xValues != null && mSize == xValues.length) {
            double[] array = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(xValues, 0, array, 0, mSize);
            xValues = array;
        }
        if (mSize == highValues.length) {
            double[] high = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(highValues, 0, high, 0, mSize);
            highValues = high;
        }
        if (mSize == lowValues.length) {
            double[] low = new double[mSize + (mSize < 6 ? 12 : (mSize >> 1))];
            System.arraycopy(lowValues, 0, low, 0, mSize);
            lowValues = low;
        }
    }

    /**
     * Grows the x and y arrays independently when each is full, so the plain x/y listener can
     * write or shift one more entry at mSize.
     */
    final void checkXYValuesLength() {
        if (xValues != null && mSize == xValues.length) {
            double[] array = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
            System.arraycopy(xValues, 0, array, 0, mSize);
            xValues = array;
        }
        if (mSize == yValues.length) {
            double[] array = new double[mSize + (mSize < 6 ? 12 : (mSize >> 1))];
            System.arraycopy(yValues, 0, array, 0, mSize);
            yValues = array;
        }
    }

    /**
     * Appends every point of the source after the existing mSize entries and returns how many were
     * added. Growth is keyed on xValues alone, and the y and size arrays are grown to the same new
     * length at that moment. An x value that is neither a Number nor a Date is stored as 0.
     */
    private int generateDoubleBubbleValues() {
        if (yValues == null)
            yValues = new double[12];
        if (sizeValues == null)
            sizeValues = new double[12];
        int count = 0;
        for (Object data : mDataSource) {
            if (mSize == xValues.length) {
                double[] array = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(xValues, 0, array, 0, mSize);
                xValues = array;
                double[] newY = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(yValues, 0, newY, 0, mSize);
                yValues = newY;
                double[] newSizes = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(sizeValues, 0, newSizes, 0, mSize);
                sizeValues = newSizes;
            }

            ChartDataPoint point = (ChartDataPoint) data;
            double x = 0, y, size;
            Comparable xValue = point.getX();
            if (xValue instanceof Number)
                x = ((Number) xValue).doubleValue();
            else if (xValue instanceof Date)
                x = ((Date) xValue).getTime();
            y = point.getY().doubleValue();
            size = point.getSize().doubleValue();
            xValues[mSize] = x;
            yValues[mSize] = y;
            sizeValues[mSize] = size;
            mSize++;
            count++;
        }
        return count;
    }

    /**
     * Appends every point with a numeric x value and four financial values, returning the number
     * added. When xValues is full it is grown, and checkArrayLength grows the four financial
     * arrays with it. The totals are updated through addFinancialValues.
     */
    private int generateDoubleFinancialValues() {
        int count = 0;
        for (Object data : mDataSource) {
            if (mSize == xValues.length) {
                double[] array = new double[mSize + (mSize < 6 ? 12 : (mSize >> 1))];
                System.arraycopy(xValues, 0, array, 0, mSize);
                xValues = array;
                checkArrayLength(mSize);
            }
            ChartDataPoint point = (ChartDataPoint) data;
            double x = 0;
            Comparable xValue = point.getX();
            if (xValue instanceof Number)
                x = ((Number) xValue).doubleValue();
            else if (xValue instanceof Date)
                x = ((Date) xValue).getTime();
            xValues[mSize] = x;
            addFinancialValues(point, mSize);
            mSize++;
            count++;
        }
        return count;
    }

    /**
     * Appends high/low points with numeric x values and returns the number added; the x, high and
     * low arrays are grown together whenever the x array is full.
     */
    private int generateDoubleRangeValues() {
        if (highValues == null)
            highValues = new double[12];

        if (lowValues == null)
            lowValues = new double[12];
        int count = 0;
        for (Object data : mDataSource) {
            if (mSize == xValues.length) {
                double[] array = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(xValues, 0, array, 0, mSize);
                xValues = array;
                double[] high = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(highValues, 0, high, 0, mSize);
                highValues = high;
                double[] low = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(lowValues, 0, low, 0, mSize);
                lowValues = low;
            }
            ChartDataPoint point = (ChartDataPoint) data;
            double x = 0, high, low;
            Comparable xValue = point.getX();
            if (xValue instanceof Number)
                x = ((Number) xValue).doubleValue();
            else if (xValue instanceof Date)
                x = ((Date) xValue).getTime();
            high = point.getHigh().doubleValue();
            low = point.getLow().doubleValue();
            xValues[mSize] = x;
            highValues[mSize] = high;
            lowValues[mSize] = low;
            mSize++;
            count++;
        }
        return count;
    }

    /**
     * Example: with 12-slot arrays and 14 points, the thirteenth point finds mSize 12, so both
     * arrays grow to 18 before it is written. Growth is keyed on xValues alone. The return value
     * is the number of points appended, which the caller adds to mDataCount.
     */
    private int generateDoubleValues() {
        if (yValues == null)
            yValues = new double[12];
        int count = 0;
        for (Object data : mDataSource) {
            if (mSize == xValues.length) {
                double[] array = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(xValues, 0, array, 0, mSize);
                xValues = array;
                double[] newY = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(yValues, 0, newY, 0, mSize);
                yValues = newY;
            }
            ChartDataPoint point = (ChartDataPoint) data;
            double x = 0, y;
            Comparable xValue = point.getX();
            if (xValue instanceof Number)
                x = ((Number) xValue).doubleValue();
            else if (xValue instanceof Date)
                x = ((Date) xValue).getTime();
            y = point.getY().doubleValue();
            xValues[mSize] = x;
            yValues[mSize] = y;
            mSize++;
            count++;
        }
        return count;
    }

    /**
     * String x values go into mXStringValues, so only the y and size arrays need capacity checks,
     * and each is checked on its own.
     */
    private int generateStringBubbleValues() {
        if (yValues == null)
            yValues = new double[12];
        if (sizeValues == null)
            sizeValues = new double[12];
        int count = 0;
        for (Object data : mDataSource) {
            if (mSize == yValues.length) {
                double[] newY = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(yValues, 0, newY, 0, mSize);
                yValues = newY;
            }
            if (mSize == sizeValues.length) {
                double[] newSizes = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(sizeValues, 0, newSizes, 0, mSize);
                sizeValues = newSizes;
            }
            ChartDataPoint point = (ChartDataPoint) data;
            double y, size;
            Comparable xValue = point.getX();
            mXStringValues.add((String) xValue);
            y = point.getY().doubleValue();
            size = point.getSize().doubleValue();
            yValues[mSize] = y;
            sizeValues[mSize] = size;
            mSize++;
            count++;
        }
        return count;
    }

    /**
     * Relies on iterateDataPoints having allocated the four financial arrays. highValues' length
     * stands for all four because checkArrayLength grows them together.
     */
    private int generateStringFinancialValues() {
        int count = 0;
        for (Object data : mDataSource) {
            if (mSize == highValues.length) {
                checkArrayLength(mSize);
            }
            ChartDataPoint point = (ChartDataPoint) data;
            Comparable xValue = point.getX();
            mXStringValues.add((String) xValue);
            addFinancialValues(point, mSize);
            mSize++;
            count++;
        }
        return count;
    }

    /**
     * Like the numeric range variant, but x values are appended to the string list and only the
     * high and low arrays are checked for capacity.
     */
    private int generateStringRangeValues() {
        if (highValues == null)
            highValues= new double[12];

        if (lowValues == null)
            lowValues= new double[12];

        int count = 0;
        for (Object data : mDataSource) {
            if (mSize == highValues.length) {
                double[] high = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(highValues, 0, high, 0, mSize);
                highValues = high;
            }
            if (mSize == lowValues.length) {
                double[] low = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(lowValues, 0, low, 0, mSize);
                lowValues = low;
            }
            ChartDataPoint point = (ChartDataPoint) data;
            double high, low;
            Comparable xValue = point.getX();
            mXStringValues.add((String) xValue);
            high = point.getHigh().doubleValue();
            low = point.getLow().doubleValue();
            highValues[mSize] = high;
            lowValues[mSize] = low;
            mSize++;
            count++;
        }
        return count;
    }

    /**
     * Appends y values and string x values and returns the number added; any x value that is not a
     * String fails the cast and stops the loop with an exception.
     */
    private int generateStringValues() {
        if (yValues == null)
            yValues = new double[12];
        int count = 0;
        for (Object data : mDataSource) {
            if (mSize == yValues.length) {
                double[] newY = new double[mSize + (mSize < 6 ? 12 : mSize >> 1)];
                System.arraycopy(yValues, 0, newY, 0, mSize);
                yValues = newY;
            }
            ChartDataPoint point = (ChartDataPoint) data;
            double y;
            Comparable xValue = point.getX();
            mXStringValues.add((String) xValue);
            y = point.getY().doubleValue();
            yValues[mSize] = y;
            mSize++;
            count++;
        }
        return count;
    }

    /**
     * A String maps to String and a Date maps to Date. Anything else, including null or an
     * Integer, maps to Double.
     */
    final ChartValueType getXAxisValueType(Object xValue) {
        if (xValue instanceof String)
            return ChartValueType.String;
        else if (xValue instanceof Date)
            return ChartValueType.Date;
        else
            return ChartValueType.Double;
    }

    /**
     * The three kind checks return false, so iterateDataPoints and setDataSource reach only the
     * plain x/y arrays, generateDoubleValues, generateStringValues and the xyDataChanged listener.
     */
    private boolean isBubbleSeries() {
        return false;
    }

    private boolean isFinanceSeries() {
        return false;
    }

    private boolean isRangeSeriesBase() {
        return false;
    }

    /**
     * Goes through the DataSource and assigns x and y values to the
     * corresponding arrays
     */
    final void iterateDataPoints(boolean resetData) {
        // Allocates the arrays for the series kind first, so the generate methods can test their
        // lengths; arrays left from earlier runs keep their grown capacity.
        if (isFinanceSeries()) {
            if (highValues == null)
                highValues = new double[12];
            if (lowValues == null)
                lowValues = new double[12];
            if (openValues == null)
                openValues = new double[12];
            if (closeValues == null)
                closeValues = new double[12];
        }
        else if (isBubbleSeries()) {
            if (yValues == null)
                yValues = new double[12];
            if (sizeValues == null)
                sizeValues = new double[12];
        }
        else if (isRangeSeriesBase()) {
            if (highValues == null)
                highValues = new double[12];
            if (lowValues == null)
                lowValues = new double[12];
        }
        else {
            if (yValues == null)
                yValues = new double[12];
        }
        // Without a reset, the new points are appended after the existing mSize entries and their
        // count is added to mDataCount.
        if (resetData)
            resetData();

        if (mDataSource != null) {
            // The x type is taken from the first point only while it is still None, using a
            // separate iterator. The generate methods then iterate the source again from the
            // start, so that first point is still stored. An empty or null source stores nothing,
            // but the series is still notified.
            Iterator iterator = mDataSource.iterator();
            if (iterator.hasNext()) {
                if (chartSeries.mXAxisValueType == ChartValueType.None) {
                    swapValueType(getXAxisValueType(((ChartDataPoint) iterator
                            .next()).getX()));
                }
                // Double and Date x types share the numeric path, because both are kept in
                // xValues.
                if (chartSeries.mXAxisValueType != ChartValueType.String) {
                    if (isFinanceSeries()) {
                        chartSeries.mDataCount += generateDoubleFinancialValues();
                    }
                    else if (isBubbleSeries()) {
                        chartSeries.mDataCount += generateDoubleBubbleValues();
                    }
                    else if (isRangeSeriesBase())
                        chartSeries.mDataCount += generateDoubleRangeValues();
                    else
                        chartSeries.mDataCount += generateDoubleValues();
                }
                else {
                    if (isFinanceSeries()) {
                        chartSeries.mDataCount += generateStringFinancialValues();
                    }
                    else if (isBubbleSeries()) {
                        chartSeries.mDataCount += generateStringBubbleValues();
                    }
                    else if (isRangeSeriesBase())
                        chartSeries.mDataCount += generateStringRangeValues();
                    else
                        chartSeries.mDataCount += generateStringValues();
                }
            }
        }
        onDataChanged();
    }

    /**
     * Listener for changes to the XY dataSource
     */
    ObservableArrayList.OnCollectionChangedListener xyDataChanged = new ObservableArrayList.OnCollectionChangedListener() {

        public void onAddAll(int index) {
            // The list already holds the old points and the added ones, so the data is rebuilt
            // from the whole list; appending it would repeat the old points.
            iterateDataPoints(true);
            onDataChanged();
        }

        // Inserts at index by shifting the entries from index to mSize - 1 one slot to the right.
        // checkXYValuesLength runs first so the last shifted entry has room. Example: mSize 3 and
        // index 1 move entries 1 and 2 to 2 and 3, write the point at 1 and make mSize 4. The y
        // total is updated before the arrays change.
        public void onAddIndex(int index, Object object) {
            ChartDataPoint point = (ChartDataPoint) object;
            double y = point.getY().doubleValue();
            updateTotalYValues(y);
            // For the first point of a fresh series this picks the x container before any x value
            // is stored.
            if (chartSeries.mXAxisValueType == ChartValueType.None) {
                Comparable xValue = point.getX();
                swapValueType(getXAxisValueType(xValue));
            }
            checkXYValuesLength();
            if (xValues != null) {
                System.arraycopy(xValues, index, xValues, index + 1, mSize - index);
                addXValue(index, point.getX());
            }
            else
                mXStringValues.add(index, (String) point.getX());
            System.arraycopy(yValues, index, yValues, index + 1, mSize - index);
            yValues[index] = y;
            mSize++;
            chartSeries.mDataCount++;
            onDataChanged();
        }

        // Appends at mSize after making room; addXValue writes the numeric slot or appends to the
        // string list, which matches because the index is mSize.
        public void onAddObject(Object object) {
            ChartDataPoint point = (ChartDataPoint) object;
            double y = point.getY().doubleValue();
            updateTotalYValues(y);
            if (chartSeries.mXAxisValueType == ChartValueType.None) {
                Comparable xValue = point.getX();
                swapValueType(getXAxisValueType(xValue));
            }
            checkXYValuesLength();
            addXValue(mSize, point.getX());
            yValues[mSize] = y;
            mSize++;
            chartSeries.mDataCount++;
            onDataChanged();
        }

        // resetData already nulls totalY, so the next getTotalY call sums it again from the
        // arrays.
        public void onClearList() {
            resetData();
            totalY = null;
            onDataChanged();
        }

        // Example: mSize 4 and index 1 copy entries 2 and 3 down to 1 and 2, zero slot 3 and leave
        // mSize at 3. The removed point's y is subtracted from the cached total. A removal
        // reported while nothing is stored is ignored.
        public void onRemoveIndex(int index, Object object) {
            if (mSize == 0)
                return;
            double y = ((ChartDataPoint) object).getY().doubleValue();
            updateTotalYValues(-y);
            if (xValues != null) {
                // length is the index of the last filled slot, which is zeroed after the shift.
                int length = (mSize - 1);
                System.arraycopy(xValues, (index + 1), xValues, index, length - index);
                xValues[length] = 0;
            }
            else
                mXStringValues.remove(index);

            System.arraycopy(yValues, (index + 1), yValues, index, (mSize - 1)
                    - index);
            yValues[mSize - 1] = 0;
            mSize -= 1;
            chartSeries.mDataCount--;
            onDataChanged();
        }

        public void onRemoveObject(Object object) {

        }

        public void onSetObject(int index, Object object) {

        }
    };

    /**
     * Mirrors the x/y listener but moves the bubble size array alongside y. Sizes are not added to
     * any total.
     */
    ObservableArrayList.OnCollectionChangedListener bubbleDataChanged = new ObservableArrayList.OnCollectionChangedListener() {
        public void onAddAll(int index) {
            iterateDataPoints(true);
            onDataChanged();
        }

        // Shifts x, y and size by one slot from index after checkBubbleValuesLength has made room,
        // then writes the point at index.
        public void onAddIndex(int index, Object object) {
            ChartDataPoint point = (ChartDataPoint) object;
            double y = point.getY().doubleValue();
            updateTotalYValues(y);
            if (chartSeries.mXAxisValueType == ChartValueType.None) {
                Comparable xValue = point.getX();
                swapValueType(getXAxisValueType(xValue));
            }
            checkBubbleValuesLength();
            if (xValues != null) {
                System.arraycopy(xValues, index, xValues, index + 1, mSize - index);
                addXValue(index, point.getX());
            }
            else
                mXStringValues.add(index, (String) point.getX());
            System.arraycopy(yValues, index, yValues, (index + 1), mSize - index);
            System.arraycopy(sizeValues, index, sizeValues, (index + 1), mSize - index);
            yValues[index] = y;
            sizeValues[index] = point.getSize().doubleValue();
            mSize++;
            chartSeries.mDataCount++;
            onDataChanged();
        }

        public void onAddObject(Object object) {
            ChartDataPoint point = (ChartDataPoint) object;
            double y = point.getY().doubleValue();
            updateTotalYValues(y);
            if (chartSeries.mXAxisValueType == ChartValueType.None) {
                Comparable xValue = point.getX();
                swapValueType(getXAxisValueType(xValue));
            }
            checkBubbleValuesLength();
            addXValue(mSize, point.getX());

            yValues[mSize] = y;
            sizeValues[mSize] = point.getSize().doubleValue();
            mSize++;
            chartSeries.mDataCount++;
            onDataChanged();
        }

        public void onClearList() {
            resetData();
            totalY = null;
            onDataChanged();
        }

        // Shifts y and size left over the removed slot and zeroes the last filled slot of each, as
        // in the x/y example.
        public void onRemoveIndex(int index, Object object) {
            if (mSize == 0)
                return;
            double y = ((ChartDataPoint) object).getY().doubleValue();
            updateTotalYValues(-y);
            if (xValues != null) {
                int length = (mSize - 1);
                System.arraycopy(xValues, (index + 1), xValues, index, length - index);
                xValues[length] = 0;
            }
            else
                mXStringValues.remove(index);

            System.arraycopy(yValues, (index + 1), yValues, index, (mSize - 1)
                    - index);
            System.arraycopy(sizeValues, (index + 1), sizeValues, index, (mSize - 1) - index);
            yValues[mSize - 1] = 0;
            sizeValues[mSize - 1] = 0;

            mSize -= 1;
            chartSeries.mDataCount--;
            onDataChanged();
        }

        public void onRemoveObject(Object object) {

        }

        public void onSetObject(int index, Object object) {

        }
    };

    /**
     * Mirrors the x/y listener for high/low points; it keeps the high and low totals instead of
     * the y total.
     */
    ObservableArrayList.OnCollectionChangedListener rangeBaseDataChanged = new ObservableArrayList.OnCollectionChangedListener() {
        public void onAddAll(int index) {
            iterateDataPoints(true);
            onDataChanged();
        }

        // Example: mSize 2 and index 0 move both high and low entries 0 and 1 to 1 and 2, then
        // write the new point's high and low at 0.
        public void onAddIndex(int index, Object object) {
            ChartDataPoint point = (ChartDataPoint) object;
            double high = point.getHigh().doubleValue();
            double low = point.getLow().doubleValue();
            updateRangeColumnSeriesTotalValues(high, low);
            if (chartSeries.mXAxisValueType == ChartValueType.None) {
                Comparable xValue = point.getX();
                swapValueType(getXAxisValueType(xValue));
            }
            checkRangeValuesLength();
            if (xValues != null) {
                System.arraycopy(xValues, index, xValues, index + 1, mSize - index);
                addXValue(index, point.getX());
            }
            else
                mXStringValues.add(index, (String) point.getX());
            System.arraycopy(highValues, index, highValues, (index + 1), mSize - index);
            System.arraycopy(lowValues, index, lowValues, (index + 1), mSize - index);
            highValues[index] = high;
            lowValues[index] = low;
            mSize++;
            chartSeries.mDataCount++;
            onDataChanged();
        }

        public void onAddObject(Object object) {
            ChartDataPoint point = (ChartDataPoint) object;
            double high = point.getHigh().doubleValue();
            double low = point.getLow().doubleValue();
            updateRangeColumnSeriesTotalValues(high, low);
            if (chartSeries.mXAxisValueType == ChartValueType.None) {
                Comparable xValue = point.getX();
                swapValueType(getXAxisValueType(xValue));
            }
            checkRangeValuesLength();
            addXValue(mSize, point.getX());

            highValues[mSize] = high;
            lowValues[mSize] = low;
            mSize++;
            chartSeries.mDataCount++;
            onDataChanged();
        }

        // Only totalHigh is nulled here beside totalY; totalLow is restarted from zero anyway when
        // getTotalY next runs, because totalY is null.
        public void onClearList() {
            resetData();
            totalY = null;
            totalHigh = null;
            onDataChanged();
        }

        // Subtracts the removed point's high and low from the totals, then closes the gap in the
        // x, high and low arrays.
        public void onRemoveIndex(int index, Object object) {
            if (mSize == 0)
                return;
            ChartDataPoint point;
            point = (ChartDataPoint) object;
            updateRangeColumnSeriesTotalValues(-point.getHigh().doubleValue(), -point
                    .getLow().doubleValue());
            if (xValues != null) {
                int length = (mSize - 1);
                System.arraycopy(xValues, (index + 1), xValues, index, length - index);
                xValues[length] = 0;
            }
            else
                mXStringValues.remove(index);

            System.arraycopy(highValues, (index + 1), highValues, index, (mSize - 1)
                    - index);
            System.arraycopy(lowValues, (index + 1), lowValues, index, (mSize - 1) - index);
            highValues[mSize - 1] = 0;
            lowValues[mSize - 1] = 0;
            mSize -= 1;
            chartSeries.mDataCount--;
            onDataChanged();
        }

        public void onRemoveObject(Object object) {

        }

        public void onSetObject(int index, Object object) {

        }
    };

    /**
     * Keeps x and the four financial arrays in step; only the high, low, open and close totals are
     * updated, not the y total.
     */
    ObservableArrayList.OnCollectionChangedListener financialDataChanged = new ObservableArrayList.OnCollectionChangedListener() {

        public void onAddAll(int index) {
            iterateDataPoints(true);
            onDataChanged();
        }

        // The four financial arrays are shifted right from index after checkFinancialValuesLength
        // has made room, and the totals are updated from the values just written at index.
        public void onAddIndex(int index, Object object) {
            ChartDataPoint point = (ChartDataPoint) object;
            if (chartSeries.mXAxisValueType == ChartValueType.None) {
                Comparable xValue = point.getX();
                swapValueType(getXAxisValueType(xValue));
            }
            checkFinancialValuesLength();
            if (xValues != null) {
                System.arraycopy(xValues, index, xValues, index + 1, mSize - index);
                addXValue(index, point.getX());
            }
            else
                mXStringValues.add(index, (String) point.getX());
            System.arraycopy(highValues, index, highValues, index + 1, mSize - index);
            System.arraycopy(lowValues, index, lowValues, index + 1, mSize - index);
            System.arraycopy(openValues, index, openValues, index + 1, mSize - index);
            System.arraycopy(closeValues, index, closeValues, index + 1, mSize - index);
            highValues[index] = point.getHigh().doubleValue();
            lowValues[index] = point.getLow().doubleValue();
            openValues[index] = point.getOpen().doubleValue();
            closeValues[index] = point.getClose().doubleValue();
            updateFinancialSeriesTotalValues(highValues[index], lowValues[index], openValues[index], closeValues[index]);
            mSize++;
            chartSeries.mDataCount++;
            onDataChanged();
        }

        public void onAddObject(Object object) {
            ChartDataPoint point = (ChartDataPoint) object;
            if (chartSeries.mXAxisValueType == ChartValueType.None) {
                Comparable xValue = point.getX();
                swapValueType(getXAxisValueType(xValue));
            }
            checkFinancialValuesLength();
            addXValue(mSize, point.getX());
            addFinancialValues(point, mSize);
            mSize++;
            chartSeries.mDataCount++;
            onDataChanged();
        }

        // The four financial totals are nulled, and resetData nulls totalY, so no total is updated
        // until getTotalY sums them again.
        public void onClearList() {
            resetData();
            totalHigh = null;
            totalClose = null;
            totalOpen = null;
            totalLow = null;
            onDataChanged();
        }

        // Passes the negated four values to the total update, so a point with any NaN value takes
        // nothing away, just as it added nothing.
        public void onRemoveIndex(int index, Object object) {
            if (mSize == 0)
                return;
            ChartDataPoint point;
            point = (ChartDataPoint) object;
            updateFinancialSeriesTotalValues(-point.getHigh().doubleValue(), -point
                    .getLow().doubleValue(), -point.getOpen().doubleValue(), -point
                    .getClose().doubleValue());
            if (xValues != null) {
                int length = (mSize - 1);
                System.arraycopy(xValues, (index + 1), xValues, index, length - index);
                xValues[length] = 0;
            }
            else
                mXStringValues.remove(index);

            System.arraycopy(highValues, (index + 1), highValues, index, (mSize - 1)
                    - index);
            System.arraycopy(lowValues, (index + 1), lowValues, index, (mSize - 1) - index);
            System.arraycopy(openValues, (index + 1), openValues, index, (mSize - 1)
                    - index);
            System.arraycopy(closeValues, (index + 1), closeValues, index, (mSize - 1)
                    - index);
            highValues[mSize - 1] = 0;
            lowValues[mSize - 1] = 0;
            openValues[mSize - 1] = 0;
            closeValues[mSize - 1] = 0;
            mSize -= 1;
            chartSeries.mDataCount--;
            onDataChanged();
        }

        public void onRemoveObject(Object object) {

        }

        public void onSetObject(int index, Object object) {

        }
    };

    /**
     * Notifies ChartSeries that data has changed
     */
    final void onDataChanged() {
        // Every shown data change, listener step and data source change ends by forwarding to the
        // series.
        chartSeries.onDataChanged();
    }

    /**
     * Swaps the underlying array of the x values, depending on if the x values
     * are numbers or strings
     *
     * @param valueType The new type to swap the array for
     */
    final void swapValueType(ChartValueType valueType) {
        // When the type is unchanged, the current container and its x values are kept. A change
        // replaces the container with a fresh one (12 doubles or an empty list) and drops any x
        // values already stored.
        if (chartSeries.mXAxisValueType == valueType)
            return;

        if (valueType == ChartValueType.Double
                || valueType == ChartValueType.Date) {
            mXStringValues = null;
            xValues = new double[12];
        }
        else {
            xValues = null;
            mXStringValues = new ArrayList();
        }

        this.chartSeries.mXAxisValueType = valueType;
    }

    /**
     * Adds all four values only while the cached total exists and none of them is NaN, so a point
     * with one NaN value adds nothing to any total. Removal passes the values negated.
     */
    final void updateFinancialSeriesTotalValues(double highValue, double lowValue,
                                                double openValue, double closeValue) {
        if (totalY != null && !Double.isNaN(highValue) && !Double.isNaN(lowValue)
                && !Double.isNaN(openValue) && !Double.isNaN(closeValue)) {
            totalHigh = totalHigh + highValue;
            totalClose = totalClose + closeValue;
            totalLow = totalLow + lowValue;
            totalOpen = totalOpen + openValue;
        }
    }

    /**
     * Same rule for range points: both values are added, or, if either is NaN or totalY is null,
     * neither is.
     */
    final void updateRangeColumnSeriesTotalValues(double highValue, double lowValue) {
        if (totalY != null && !Double.isNaN(highValue) && !Double.isNaN(lowValue))

        {
            totalHigh = totalHigh + highValue;
            totalLow = totalLow + lowValue;
        }
    }

    /**
     * Example: totalY 7 and value 3 give 10; a NaN value leaves 7; a null total stays null until
     * getTotalY sums it.
     */
    final void updateTotalYValues(double value) {
        if (totalY != null && !Double.isNaN(value)) {
            totalY = totalY + value;
        }
    }

    /**
     * Gets an array of values that are used when drawing the ChartSeries
     */
    public double[] getActualYValues() {
        // Returns the backing array itself, which may be longer than the point count. Only the
        // first mDataCount entries are points, and slots after them are zero or unused. Series
        // without a y array get the high values instead.
        if (yValues != null)
            return yValues;
        else
            return highValues;
    }

    /**
     * Gets the current data source for this ChartSeries
     */
    public Iterable getDataSource() {
        return mDataSource;
    }

    /**
     * Lazily sums the first mDataCount y values and skips NaN. For example, y values 2, NaN and 5
     * give 7. The result is cached and then updated incrementally until a clear or a new data
     * source sets totalY back to null. The high, low, open and close totals, which are updated
     * alongside it, are summed here too.
     */
    Double getTotalY() {
        if (totalY == null) {
            double total = 0;
            for (int i = 0; i < chartSeries.mDataCount; i++) {
                if (!Double.isNaN(yValues[i]))
                    total += yValues[i];
            }
            totalY = total;
            // The other totals restart from zero here, because the update methods added nothing to
            // them while totalY was null.
            totalHigh = totalLow = totalOpen = totalClose = 0d;
            // The null checks in the loop condition skip this pass for series without high/low
            // arrays. Open and close are added only when both of those arrays exist and the high
            // and low at that index are not NaN.
            for (int i = 0; highValues != null && lowValues != null && i < chartSeries.mDataCount; i++) {
                if (!Double.isNaN(highValues[i]) && !Double.isNaN(lowValues[i])) {
                    totalHigh += highValues[i];
                    totalLow += lowValues[i];
                    if (openValues != null && closeValues != null) {
                        totalOpen += openValues[i];
                        totalClose += closeValues[i];
                    }
                }
            }
        }
        return totalY;
    }

    /**
     * Sets all the elements in the arrays to 0, and sets the data count to 0
     */
    void resetData() {
        // The total belongs to the data being dropped; getTotalY sums it again when next read.
        totalY = null;
        // Only the filled prefix is zeroed, and each array keeps its capacity for reuse.
        if (mSize != 0) {
            int size = mSize;
            if (xValues != null)
                Arrays.fill(xValues, 0, size, 0);
            if (yValues != null)
                Arrays.fill(yValues, 0, size, 0);
            if (highValues != null)
                Arrays.fill(highValues, 0, size, 0);
            if (lowValues != null)
                Arrays.fill(lowValues, 0, size, 0);
            if (openValues != null)
                Arrays.fill(openValues, 0, size, 0);
            if (closeValues != null)
                Arrays.fill(closeValues, 0, size, 0);
            if (sizeValues != null)
                Arrays.fill(sizeValues, 0, size, 0);
            if (mXStringValues != null)
                mXStringValues.clear();
            mSize = 0;
        }
        // mDataCount is zeroed even when mSize already was, so a series whose count drifted from
        // mSize is also cleared.
        chartSeries.mDataCount = 0;
    }

    /**
     * Sets the data source for this ChartSeries
     */
    public void setDataSource(Iterable dataSource) {
        // For an ObservableArrayList the listener matching the series kind is registered, so later
        // inserts and removals update the arrays one point at a time. Any other Iterable is read
        // only here, until setDataSource or iterateDataPoints runs again. The arrays are then
        // rebuilt from scratch with a reset.
        mDataSource = dataSource;
        if (dataSource instanceof ObservableArrayList) {
            if (isFinanceSeries())
                ((ObservableArrayList) dataSource)
                        .setOnCollectionChangedListener(financialDataChanged);
            else if (isBubbleSeries())
                ((ObservableArrayList) dataSource)
                        .setOnCollectionChangedListener(bubbleDataChanged);
            else if (isRangeSeriesBase())
                ((ObservableArrayList) dataSource)
                        .setOnCollectionChangedListener(rangeBaseDataChanged);
            else
                ((ObservableArrayList) dataSource)
                        .setOnCollectionChangedListener(xyDataChanged);
        }
        iterateDataPoints(true);
        onDataChanged();
    }
}
