/*
 * Builds and draws one row of date labels for a range navigator inside an Android View, either the
 * finer minor row or the coarser major row. loadLayout picks a MajorLabelsLayout or a
 * MinorLabelsLayout. onMeasure passes the offered width and height to that layout's measure, and
 * onDraw hands it the canvas, so loadLayout and the navigator reference must be set before the
 * first measure. The set...Interval methods walk a Calendar from the navigator's minimum to its
 * maximum. Each step becomes a pixel position through valueToPoint, and the methods then test
 * whether the labels fit the width. The minor layout stores the interval it accepts in the static
 * minorIntervalType, and the major layout reads it to choose a coarser interval, so the major row
 * stays empty until a minor layout has measured; labels whose cells overlap the span between the
 * thumb renderer's two positions are drawn with the selected style.
 */
package com.evdevex.rangenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.charts.R;
import com.evdevex.rangenavigator.enums.DateTimeIntervalType;
import com.evdevex.rangenavigator.enums.LabelAlignment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Used to calculate and to render labels
 */

public class LabelsRenderer extends View {
    /**
     * Instance of thumb renderer
     */
    ThumbRenderer mThumbRenderer;
    /**
     * Instance of grid line renderer
     */
    GridLinesRenderer mGridLinesRenderer;
    /**
     * Reference for SfDateTimeRangeNavigator
     */
    SfDateTimeRangeNavigator mDateTimeRangeNavigator;
    /**
     * Available width for the labels renderer
     */
    double mAvailableWidth;
    /**
     * Available height for the labels renderer
     */
    double mAvailableHeight;

    /**
     * Height used in the previous measure pass
     */
    int preHeight;
    /**
     * Width used in the previous measure pass
     */
    int preWidth;
    /**
     * Scratch rectangle that drawLabelText refills with getTextBounds for each label it draws. It
     * holds only the most recent label's measurements, so its values are read right after that
     * call and nowhere else.
     */
    private Rect mLabelBound = new Rect();

    /**
     * Used to set the type(year or month or e.t.c) to be displayed in minor labels
     * This variable also used to identify weather the minor scale is displayed or not
     */
    static DateTimeIntervalType minorIntervalType;
    /**
     * Labels row in minor and major scale
     */
    LabelsLayout labelsLayout;
    /**
     * Used to find the maximum height of all labels available in the labels row
     */
    float maximumLabelHeight;


    /**
     * Initializes a new instance of the LabelsRenderer class and sets the properties with its specified value
     *
     * @param context Instance of the Context class. This specifies an interface to global information about an application environment
     */
    public LabelsRenderer(Context context) {
        // None of the three constructors sets the navigator, the thumb renderer or the labels
        // layout. Those are assigned after construction. loadLayout must run before the first
        // measure or draw, because onMeasure and onDraw call into labelsLayout without a null
        // check.
        super(context);
    }

    /**
     * Initializes a new instance of the LabelsRenderer class and sets the properties with its provided the context and AttributeSet instances
     *
     * @param context Instance of the Context class. This specifies an interface to global information about an application environment
     * @param attrs   Instance of the AttributeSet class. This specifies that attributes of the LabelsRenderer element
     */
    public LabelsRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     * Initializes a new instance of the LabelsRenderer class and sets the properties with its provided the context and AttributeSet and defaultStyle instances
     *
     * @param context      Instance of the Context class. This specifies an interface to global information about an application environment
     * @param attrs        Instance of the AttributeSet class. This specifies that attributes of the LabelsRenderer element
     * @param defaultStyle This specifies default style editing proprties of the LabelsRenderer element
     */
    public LabelsRenderer(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    /**
     * Turns one calendar step into a label. The time in milliseconds is mapped to a pixel offset
     * by the navigator's valueToPoint, and that offset is passed as both of the first two
     * RangeNavigatorLabel arguments. insertLabelRect later reads it back through getLabelPosition
     * to build the label's cell.
     */
    private void addDateTime(double value, String labelText, ArrayList labelsList) {
        // A step at or past the maximum is dropped, so no label ever starts at the right end of
        // the range.
        if (value < mDateTimeRangeNavigator.mMaximum.getTime()) {
            value = mDateTimeRangeNavigator.valueToPoint(value);
            labelsList.add(new RangeNavigatorLabel(value, value, labelText));
        }
    }

    /**
     * Draws the label text at the position given by the alignment and margins.
     *
     * @param canvas           Canvas to draw the labels row
     * @param labelText        Specify the label to be drawn
     * @param bounds           Specify bounds for the label to be drawn
     * @param scaleLabelPaint  Specify paint for the label to be drawn
     * @param alignment        Specify label alignment
     * @param labelMarginLeft  Specify margin for the label from left
     * @param labelMarginTop   Specify margin for the label from top
     * @param labelMarginRight Specify margin for the label from right
     */
    void drawLabelText(Canvas canvas, String labelText, RectF bounds, Paint scaleLabelPaint, LabelAlignment alignment, float labelMarginLeft, float labelMarginTop, float labelMarginRight) {
        // getTextBounds gives the tight glyph box relative to a baseline at x 0. Its width is the
        // inked width of the text, and its top is usually negative, the height the glyphs rise
        // above the baseline.
        scaleLabelPaint.getTextBounds(labelText, 0, labelText.length(), mLabelBound);
        // NaN stays when alignment matches none of CENTER, LEFT and RIGHT. Every comparison with
        // NaN is false, so the fit test below then skips the draw.
        double labelPosition = Double.NaN;
        double labelWidth;
        labelWidth = mLabelBound.width();
        if (alignment == LabelAlignment.CENTER) {
            // Centres the text in its cell, then shifts it by the left margin minus the right
            // margin. Example: a cell from 100 to 200, text 40 wide and margins 5 and 3 give 150 -
            // 20 + 5 - 3 = 132, so the text spans 132 to 172.
            labelPosition = ((bounds.left + bounds.right) / 2f) - labelWidth / 2;
            labelPosition = labelPosition + labelMarginLeft - labelMarginRight;
        } else if (alignment == LabelAlignment.LEFT) {
            // Left alignment starts the text the left margin past the cell's left edge. The text
            // width plays no part here, only in the fit test below.
            labelPosition = bounds.left + labelMarginLeft;
        } else if (alignment == LabelAlignment.RIGHT) {
            // Right alignment ends the text the right margin before the cell's right edge.
            // Example: a cell from 100 to 200, text 40 wide and a right margin of 5 give a start
            // of 155 and an end of 195.
            labelPosition = bounds.right - labelWidth;
            labelPosition = labelPosition - labelMarginRight;
        }
        // The label is drawn only when it lies strictly inside its cell, so text that would run
        // into the next label's cell is left out rather than clipped. The baseline is bounds.top
        // minus the glyph box top plus the top margin, which puts the top of the glyphs at the
        // margin. Example: with a cell top of 0, a box top of -14 and a margin of 3, the baseline
        // is at 17.
        if (labelPosition > bounds.left && labelPosition + labelWidth < bounds.right)
            canvas.drawText(labelText, (float) labelPosition, bounds.top - mLabelBound.top + labelMarginTop, scaleLabelPaint);
    }

    /**
     * Get the larger selected label text size or label text size whichever is maximum among them
     *
     * @param scaleStyle Specify scale style to retrive selected label size
     * @return return larger paint needed for calcualtion
     */
    Paint getLargerPaint(ScaleStyle scaleStyle) {
        // Compares the normal and selected text sizes and returns the paint of the bigger one, or
        // the selected paint on a tie. Measuring with it makes reserved widths and heights cover a
        // label in whichever state it is drawn.
        return scaleStyle.getLabelTextSize() >
                scaleStyle.getSelectedLabelTextSize() ?
                scaleStyle.getLabelTextPaint() : scaleStyle.getSelectedLabelTextPaint();
    }

    /**
     * Calculate the maximumHeight for the rangelabels in the given label row.
     *
     * @param labels         Specify labels to be drawn
     * @param scaleStyle     Specify the scalestyle to access the labelmargins
     */
    float getMaximumHeight(ArrayList labels, ScaleStyle scaleStyle) {
        // Row height is the tallest label's glyph box, measured with getLargerPaint, plus the
        // normal style's top and bottom margins; the selected margins are not added. An empty list
        // gives just the two margins.
        Rect labelRect = new Rect();
        float height = 0;
        for (RangeNavigatorLabel label : (ArrayList<RangeNavigatorLabel>) labels) {
            getLargerPaint(scaleStyle).getTextBounds(label.getLabelContent().toString(), 0, label.getLabelContent().toString().length(), labelRect);
            height = Math.max(height, labelRect.height());
        }
        // Example: glyph heights of 18 and 22 with margins of 4 and 6 give 22 + 4 + 6 = 32.
        return height + scaleStyle.getLabelMarginTop() + scaleStyle.getLabelMarginBottom();
    }

    /**
     * Intialize the labelBounds which used to render the label. This bounds is used to render the label
     *
     * @param labels      Specify all the labels which are used to render
     * @param labelBounds Specify the bounds for each label.
     * @param scaleStyle      Specify the scale style used to measure the labels
     */
    void insertLabelRect(ArrayList labels, ArrayList labelBounds, ScaleStyle scaleStyle) {
        // Bounds are rebuilt from scratch on each call, one per label and in the same order, so
        // index i in labelBounds belongs to label i. Both onDraw methods rely on that pairing.
        labelBounds.clear();
        float rowHeight;
        // Every cell gets the same height, from 0 down to the tallest label plus margins, so the
        // row draws as one even band.
        rowHeight = getMaximumHeight(labels, scaleStyle);
        for (int i = 0; i < labels.size(); i++) {
            // Each cell runs from its label's position to the next label's position, and the last
            // one runs to mAvailableWidth. This needs onMeasure to have set the width, and it
            // needs the labels in time order, as the interval setters add them. Example: positions
            // 0, 120 and 250 with a width of 300 give cells 0-120, 120-250 and 250-300.
            if (i == labels.size() - 1) {
                labelBounds.add(new RectF((float) ((RangeNavigatorLabel) labels.get(i)).getLabelPosition(), 0, (float) mAvailableWidth, rowHeight));
            } else {
                labelBounds.add(new RectF((float) ((RangeNavigatorLabel) labels.get(i)).getLabelPosition(), 0, (float) ((RangeNavigatorLabel) labels.get(i + 1)).getLabelPosition(), rowHeight));
            }
        }
    }

    /**
     * Used to load the labels and appropritate boudns for major or minor scale
     *
     * @param isMajor Boolean value used to display label in major or minor scale (if true, display as major scale label)
     */
    void loadLayout(boolean isMajor) {
        // Both constructor arguments are this renderer, so the layout's owner and labelsRenderer
        // are the same object. A new layout starts with empty lists and fills them on its first
        // measure whose size differs from preWidth and preHeight.
        labelsLayout = isMajor ? new MajorLabelsLayout(this, this) : new MinorLabelsLayout(this, this);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is wholly delegated. The layout paints from the labels and cells it built in its
        // last measure, so nothing here recalculates positions.
        labelsLayout.onDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Zeroing the cached size after every layout makes the next measure with a nonzero width
        // and height differ from it. The layouts then rebuild their labels instead of reusing
        // those from the previous pass.
        preHeight = 0;
        preWidth = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //getting the width of view from Measure Specification
        mAvailableWidth = MeasureSpec.getSize(widthMeasureSpec);
        //getting the height of view from Measure Specification
        mAvailableHeight = MeasureSpec.getSize(heightMeasureSpec);
        // mAvailableWidth and mAvailableHeight are stored before the layout measures, because
        // isOverFlow and insertLabelRect read mAvailableWidth during that call. The view takes the
        // full offered width and the row height the layout returns, which is 0 when its scale is
        // hidden.
        setMeasuredDimension((int) mAvailableWidth, (int) labelsLayout.measure((int) mAvailableWidth, (int) mAvailableHeight));
    }

    /**
     * Treats the row as overflowing when the widest label, padded by the larger of the normal and
     * selected side margins, times the label count exceeds the available width. It checks that
     * total against the whole width rather than each label against its own cell.
     */
    private boolean isOverFlow(ArrayList labelsList, ScaleStyle scaleStyle) {
        double width = 0;
        Rect labelRect = new Rect();
        // The bigger margin on each side is used so the estimate holds for whichever style a label
        // ends up drawn in.
        float labelMarginLeft = Math.max(scaleStyle.getLabelMarginLeft(), scaleStyle.getSelectedLabelMarginLeft());
        float labelMarginRight = Math.max(scaleStyle.getLabelMarginRight(), scaleStyle.getSelectedLabelMarginRight());
        for (RangeNavigatorLabel label : (ArrayList<RangeNavigatorLabel>) labelsList) {
            getLargerPaint(scaleStyle).getTextBounds(label.getLabelContent().toString(), 0, label.getLabelContent().toString().length(), labelRect);
            width = Math.max(labelRect.width(), width);
        }
        // As a side effect, the padded widest label is stored in scaleStyle.maximumLabelWidth. It
        // reflects the last list tested with that style, including a list that was then rejected.
        // An empty list stores just the two margins and does not overflow.
        scaleStyle.maximumLabelWidth = (float) (width + labelMarginLeft + labelMarginRight);
        // Example: a widest text of 50 with margins of 5 and 5 gives 60. Six labels need 360,
        // which overflows a width of 300, while five labels need exactly 300 and do not.
        return (scaleStyle.maximumLabelWidth * labelsList.size()) > mAvailableWidth;
    }

    /**
     * Hour labels all use the same hour-and-AM/PM text, and the format index only picks the step:
     * 1, 2 or 4 hours for formats 0, 1 and 2. Formats 0 and 1 keep their labels even when they
     * overflow, while format 2 clears them on overflow. Any other index returns null, telling the
     * caller the formats are used up.
     */
    final Boolean setHourInterval(int textFormat, ArrayList labelsList, ScaleStyle scaleStyle) {
        labelsList.clear();
        // Calendar.getInstance uses the default time zone, so the hour and day boundaries below
        // are local wall-clock ones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mDateTimeRangeNavigator.mMinimum.getTime()));
        SimpleDateFormat dateFormat;
        boolean overFlow;
        switch (textFormat) {
            case 0:
                dateFormat = new SimpleDateFormat("h a");
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    String labelText = dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    // Only on the first pass does the calendar still equal the minimum. Its
                    // minutes and seconds are then set to zero, so later labels fall on whole
                    // hours. Example: a minimum of 9:40 with a 2-hour step labels 9:40, then 9:00
                    // + 2 = 11:00, then 13:00 and so on.
                    if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), 0, 0);
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                }
                // An overflowing format 0 or 1 returns false with its labels still in the list.
                // The caller then moves on to the next format, which clears the list and fills it
                // again.
                return !isOverFlow(labelsList, scaleStyle);
            case 1:
                dateFormat = new SimpleDateFormat("h a");
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    String labelText = dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), 0, 0);
                    calendar.add(Calendar.HOUR_OF_DAY, 2);
                }
                return !isOverFlow(labelsList, scaleStyle);
            case 2:
                dateFormat = new SimpleDateFormat("h a");
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    String labelText = dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), 0, 0);
                    calendar.add(Calendar.HOUR_OF_DAY, 4);
                }
                // Format 2 is the last hour format, so an overflow here clears the list before
                // returning false. A caller that then asks for format 3 gets null.
                overFlow = isOverFlow(labelsList, scaleStyle);
                if (overFlow)
                    labelsList.clear();
                break;
            default:
                // null, not false, marks an index past the last format; callers use it to stop
                // trying formats.
                return null;
        }
        return !overFlow;
    }

    /**
     * Day labels step one day at a time in every format, and only the text shrinks. Format 0 shows
     * the full weekday, month name, day and year, format 1 abbreviated names, format 2 weekday and
     * day, and format 3 the day number alone. Format 3 is the last and clears the list when it
     * overflows; other indexes return null.
     */
    final Boolean setDayInterval(int textFormat, ArrayList labelsList, ScaleStyle scaleStyle) {
        labelsList.clear();
        SimpleDateFormat dateFormat;
        boolean overFlow;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mDateTimeRangeNavigator.mMinimum.getTime()));
        switch (textFormat) {
            case 0:
                dateFormat = new SimpleDateFormat("EEEE, MMMM d, y");
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    String labelText = dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    // After the first label at the exact minimum, the calendar is moved to the
                    // start of that day, so the next step lands on the start of the following day.
                    // Example: a minimum at 15:30 labels 15:30, then the start of the next day and
                    // of each day after.
                    if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                return !isOverFlow(labelsList, scaleStyle);
            case 1:
                dateFormat = new SimpleDateFormat("EEE, MMM d, y");
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    String labelText = dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                return !isOverFlow(labelsList, scaleStyle);
            case 2:
                dateFormat = new SimpleDateFormat("EEEE, d");
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    String labelText = dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                return !isOverFlow(labelsList, scaleStyle);
            case 3:
                dateFormat = new SimpleDateFormat("d");
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    String labelText = dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                overFlow = isOverFlow(labelsList, scaleStyle);
                if (overFlow)
                    labelsList.clear();
                break;
            default:
                return null;
        }
        return !overFlow;
    }

    /**
     * Week labels use the week-of-year number. Format 0 adds the month and year after it, format 1
     * keeps the number only, and format 2 swaps R.string.week for R.string.w. Steps land on
     * Mondays. Format 2 is the last and clears the list on overflow; other indexes return null.
     */
    final Boolean setWeekInterval(int textFormat, ArrayList labelsList, ScaleStyle scaleStyle) {
        labelsList.clear();
        boolean overFlow;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mDateTimeRangeNavigator.mMinimum.getTime()));
        switch (textFormat) {
            case 0:
                SimpleDateFormat monthYearFormat = new SimpleDateFormat(" MMMM, y");
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    // WEEK_OF_YEAR follows the calendar locale's rules for the first day of the
                    // week and the minimal days in the first week, so the same time can get a
                    // different number on another device.
                    int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
                    String monthAndYear = monthYearFormat.format(calendar.getTime());
                    // The label is the R.string.week text, then the number, then the
                    // month-and-year text. That pattern begins with a space, so no separator is
                    // added here.
                    String labelText = getResources().getString(R.string.week) + weekNumber + monthAndYear;
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    // When the current day is not a Monday, the calendar moves forward one day at
                    // a time until it is, then to the start of that day, so the second label lands
                    // on the first Monday after the minimum. Example: a Wednesday minimum at 10:00
                    // is labelled, then advances five days to Monday 10:00, then is set to Monday
                    // 00:00.
                    if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                            continue;
                        }
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    } else {
                        // On a Monday the calendar goes to the start of the day first and then
                        // seven days on. Every later label is therefore a Monday at 00:00, even
                        // when the minimum was a Monday afternoon.
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                        calendar.add(Calendar.DAY_OF_MONTH, 7);
                    }
                }
                return !isOverFlow(labelsList, scaleStyle);
            case 1:
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
                    String labelText = getResources().getString(R.string.week) + weekNumber;
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                            continue;
                        }
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    } else {
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                        calendar.add(Calendar.DAY_OF_MONTH, 7);
                    }
                }
                return !isOverFlow(labelsList, scaleStyle);
            case 2:
                while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                    int weekNumber = calendar.get(Calendar.WEEK_OF_YEAR);
                    String labelText = getResources().getString(R.string.w) + weekNumber;
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                            continue;
                        }
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                    } else {
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                        calendar.add(Calendar.DAY_OF_MONTH, 7);
                    }
                }
                // Format 2 is the last week format, so an overflow empties the list before false
                // is returned.
                overFlow = isOverFlow(labelsList, scaleStyle);
                if (overFlow)
                    labelsList.clear();
                break;
            default:
                return null;
        }
        return !overFlow;
    }

    /**
     * Month labels step one month at a time. Format 0 shows the full month name and year, format 1
     * the full name, format 2 the short name, and format 3 the first character of the short name.
     * Format 3 is the last and clears the list on overflow; other indexes return null.
     */
    final Boolean setMonthInterval(int textFormat, ArrayList labelsList, ScaleStyle scaleStyle) {

        labelsList.clear();
        SimpleDateFormat dateFormat;
        boolean overFlow;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mDateTimeRangeNavigator.mMinimum.getTime()));
        if (textFormat == 0) {
            dateFormat = new SimpleDateFormat("MMMM, y");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                String labelText = dateFormat.format(calendar.getTime());
                addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                // Only the first pass still equals the minimum. It then jumps to the first day of
                // the next month at 00:00, rolling December over to January of the next year, and
                // later passes add one month. Example: a minimum in mid-December labels that day,
                // then the first of January, then the first of February.
                if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime()) {
                    int year, month;
                    if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                        month = Calendar.JANUARY;
                        year = calendar.get(Calendar.YEAR) + 1;
                    } else {
                        month = calendar.get(Calendar.MONTH) + 1;
                        year = calendar.get(Calendar.YEAR);
                    }
                    calendar.set(year, month, 1, 0, 0, 0);
                } else
                    calendar.add(Calendar.MONTH, 1);
            }
            return !isOverFlow(labelsList, scaleStyle);
        } else if (textFormat == 1) {
            dateFormat = new SimpleDateFormat("MMMM");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                String labelText = dateFormat.format(calendar.getTime());
                addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime()) {
                    int year, month;
                    if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                        month = Calendar.JANUARY;
                        year = calendar.get(Calendar.YEAR) + 1;
                    } else {
                        month = calendar.get(Calendar.MONTH) + 1;
                        year = calendar.get(Calendar.YEAR);
                    }
                    calendar.set(year, month, 1, 0, 0, 0);
                } else
                    calendar.add(Calendar.MONTH, 1);
            }
            return !isOverFlow(labelsList, scaleStyle);
        } else if (textFormat == 2) {
            dateFormat = new SimpleDateFormat("MMM");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                String labelText = dateFormat.format(calendar.getTime());
                addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime()) {
                    int year, month;
                    if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                        month = Calendar.JANUARY;
                        year = calendar.get(Calendar.YEAR) + 1;
                    } else {
                        month = calendar.get(Calendar.MONTH) + 1;
                        year = calendar.get(Calendar.YEAR);
                    }
                    calendar.set(year, month, 1, 0, 0, 0);
                } else
                    calendar.add(Calendar.MONTH, 1);
            }
            return !isOverFlow(labelsList, scaleStyle);
        } else if (textFormat == 3) {
            dateFormat = new SimpleDateFormat("MMM");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                // substring(0, 1) keeps one character of the short month name, so several months
                // can share a letter. The layouts reach format 3 only after formats 0 to 2
                // returned false.
                String labelText = dateFormat.format(calendar.getTime()).substring(0, 1);
                addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime()) {
                    int year, month;
                    if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                        month = Calendar.JANUARY;
                        year = calendar.get(Calendar.YEAR) + 1;
                    } else {
                        month = calendar.get(Calendar.MONTH) + 1;
                        year = calendar.get(Calendar.YEAR);
                    }
                    calendar.set(year, month, 1, 0, 0, 0);
                } else
                    calendar.add(Calendar.MONTH, 1);
            }
            // Format 3 is the last month format, so an overflow empties the list before false is
            // returned.
            overFlow = isOverFlow(labelsList, scaleStyle);
            if (overFlow)
                labelsList.clear();
        } else
            return null;
        return !overFlow;
    }

    /**
     * Year labels step one year at a time, with the four-digit year in format 0 and two digits in
     * format 1. Format 1 is the last and clears the list on overflow; other indexes return null.
     */
    final Boolean setYearInterval(int textFormat, ArrayList labelsList, ScaleStyle scaleStyle) {
        labelsList.clear();
        SimpleDateFormat dateFormat;
        boolean overFlow;
        Calendar calendar = Calendar.getInstance();
        // setTime copies the minimum's time into the calendar, so moving the calendar below leaves
        // the navigator's minimum Date as it was.
        calendar.setTime(mDateTimeRangeNavigator.mMinimum);
        if (textFormat == 0) {
            dateFormat = new SimpleDateFormat("yyyy");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                String labelText = dateFormat.format(calendar.getTime());
                addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                // After the first label, the calendar goes back to the first of January at 00:00
                // of the same year. The add that follows makes the next label the first of January
                // of the next year. Example: a minimum in March labels that point in March, then
                // the first of January of each later year.
                if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                    calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
                calendar.add(Calendar.YEAR, 1);
            }
            return !isOverFlow(labelsList, scaleStyle);
        } else if (textFormat == 1) {
            dateFormat = new SimpleDateFormat("yy");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                String labelText = dateFormat.format(calendar.getTime());
                addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                if (calendar.getTimeInMillis() == mDateTimeRangeNavigator.mMinimum.getTime())
                    calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
                calendar.add(Calendar.YEAR, 1);
            }

            // Format 1 is the last year format, so an overflow empties the list before false is
            // returned.
            overFlow = isOverFlow(labelsList, scaleStyle);
            if (overFlow) {
                labelsList.clear();
            }
        } else
            return null;
        return !overFlow;
    }


    /**
     * Quarter labels go at the minimum and then on the first day of each later quarter. Format 0
     * shows the R.string.quarter text with the number and four-digit year, and format 1 does the
     * same with a two-digit year. Format 2 uses R.string.q with the number and four-digit year,
     * and format 3 that string with the number only. Format 3 is the last and clears the list on
     * overflow; other indexes return null.
     */
    final Boolean setQuarterInterval(int textFormat, ArrayList labelsList, ScaleStyle scaleStyle) {
        labelsList.clear();
        SimpleDateFormat dateFormat;
        boolean overFlow;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mDateTimeRangeNavigator.mMinimum.getTime()));
        if (textFormat == 0) {
            dateFormat = new SimpleDateFormat("yyyy");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                int nMonth, nYear;
                // The month decides the quarter number and where the next quarter starts. The
                // first three quarters jump to April, July or October of the same year through the
                // shared set at the end of the loop body.
                if (calendar.get(Calendar.MONTH) >= Calendar.JANUARY && calendar.get(Calendar.MONTH) <= Calendar.MARCH) {
                    String labelText = getResources().getString(R.string.quarter) + " 1, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.APRIL;
                    nYear = calendar.get(Calendar.YEAR);
                } else if (calendar.get(Calendar.MONTH) >= Calendar.APRIL && calendar.get(Calendar.MONTH) <= Calendar.JUNE) {
                    String labelText = getResources().getString(R.string.quarter) + " 2, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.JULY;
                    nYear = calendar.get(Calendar.YEAR);
                } else if (calendar.get(Calendar.MONTH) >= Calendar.JULY && calendar.get(Calendar.MONTH) <= Calendar.SEPTEMBER) {
                    String labelText = getResources().getString(R.string.quarter) + " 3, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.OCTOBER;
                    nYear = calendar.get(Calendar.YEAR);
                } else {
                    // The fourth quarter moves to the first of January of the next year inside
                    // this branch. The three-argument set changes only year, month and day, so the
                    // hour, minute and second of the current value carry over, and continue skips
                    // the set below. Example: a minimum in November at 14:00 is followed by the
                    // first of January at 14:00, and the step after that lands on the first of
                    // April at 00:00.
                    if (calendar.get(Calendar.MONTH) >= Calendar.OCTOBER && calendar.get(Calendar.MONTH) <= Calendar.DECEMBER) {
                        String labelText = getResources().getString(R.string.quarter) + " 4, " + dateFormat.format(calendar.getTime());
                        addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                        nYear = calendar.get(Calendar.YEAR) + 1;
                        nMonth = Calendar.JANUARY;
                        calendar.set(nYear, nMonth, 1);
                    }
                    continue;
                }
                // Moves to the first day of the next quarter with hour, minute and second set to
                // zero. Example: a minimum in May is labelled as the second quarter, then come the
                // first of July and the first of October.
                calendar.set(nYear, nMonth, 1, 0, 0, 0);
            }
            return !isOverFlow(labelsList, scaleStyle);
        } else if (textFormat == 1) {
            dateFormat = new SimpleDateFormat("yy");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                int nMonth, nYear;
                if (calendar.get(Calendar.MONTH) >= Calendar.JANUARY && calendar.get(Calendar.MONTH) <= Calendar.MARCH) {
                    String labelText = getResources().getString(R.string.quarter) + " 1, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.APRIL;
                    nYear = calendar.get(Calendar.YEAR);
                } else if (calendar.get(Calendar.MONTH) >= Calendar.APRIL && calendar.get(Calendar.MONTH) <= Calendar.JUNE) {
                    String labelText = getResources().getString(R.string.quarter) + " 2, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.JULY;
                    nYear = calendar.get(Calendar.YEAR);
                } else if (calendar.get(Calendar.MONTH) >= Calendar.JULY && calendar.get(Calendar.MONTH) <= Calendar.SEPTEMBER) {
                    String labelText = getResources().getString(R.string.quarter) + " 3, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.OCTOBER;
                    nYear = calendar.get(Calendar.YEAR);
                } else {
                    if (calendar.get(Calendar.MONTH) >= Calendar.OCTOBER && calendar.get(Calendar.MONTH) <= Calendar.DECEMBER) {
                        String labelText = getResources().getString(R.string.quarter) + " 4, " + dateFormat.format(calendar.getTime());
                        addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                        nYear = calendar.get(Calendar.YEAR) + 1;
                        nMonth = Calendar.JANUARY;
                        calendar.set(nYear, nMonth, 1);
                    }
                    continue;
                }
                calendar.set(nYear, nMonth, 1, 0, 0, 0);
            }
            return !isOverFlow(labelsList, scaleStyle);
        } else if (textFormat == 2) {
            dateFormat = new SimpleDateFormat("yyyy");
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                int nMonth, nYear;
                if (calendar.get(Calendar.MONTH) >= Calendar.JANUARY && calendar.get(Calendar.MONTH) <= Calendar.MARCH) {
                    String labelText = getResources().getString(R.string.q) + "1, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.APRIL;
                    nYear = calendar.get(Calendar.YEAR);
                } else if (calendar.get(Calendar.MONTH) >= Calendar.APRIL && calendar.get(Calendar.MONTH) <= Calendar.JUNE) {
                    String labelText = getResources().getString(R.string.q) + "2, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.JULY;
                    nYear = calendar.get(Calendar.YEAR);
                } else if (calendar.get(Calendar.MONTH) >= Calendar.JULY && calendar.get(Calendar.MONTH) <= Calendar.SEPTEMBER) {
                    String labelText = getResources().getString(R.string.q) + "3, " + dateFormat.format(calendar.getTime());
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.OCTOBER;
                    nYear = calendar.get(Calendar.YEAR);
                } else {
                    if (calendar.get(Calendar.MONTH) >= Calendar.OCTOBER && calendar.get(Calendar.MONTH) <= Calendar.DECEMBER) {
                        String labelText = getResources().getString(R.string.q) + "4, " + dateFormat.format(calendar.getTime());
                        addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                        nYear = calendar.get(Calendar.YEAR) + 1;
                        nMonth = Calendar.JANUARY;
                        calendar.set(nYear, nMonth, 1);
                    }
                    continue;
                }
                calendar.set(nYear, nMonth, 1, 0, 0, 0);
            }
            return !isOverFlow(labelsList, scaleStyle);
        } else if (textFormat == 3) {
            String labelText = "";
            while (calendar.getTimeInMillis() < mDateTimeRangeNavigator.mMaximum.getTime()) {
                int nMonth, nYear;
                if (calendar.get(Calendar.MONTH) >= Calendar.JANUARY && calendar.get(Calendar.MONTH) <= Calendar.MARCH) {
                    labelText = getResources().getString(R.string.q) + "1";
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.APRIL;
                    nYear = calendar.get(Calendar.YEAR);
                } else if (calendar.get(Calendar.MONTH) >= Calendar.APRIL && calendar.get(Calendar.MONTH) <= Calendar.JUNE) {
                    labelText = getResources().getString(R.string.q) + "2";
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.JULY;
                    nYear = calendar.get(Calendar.YEAR);
                } else if (calendar.get(Calendar.MONTH) >= Calendar.JULY && calendar.get(Calendar.MONTH) <= Calendar.SEPTEMBER) {
                    labelText = getResources().getString(R.string.q) + "3";
                    addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                    nMonth = Calendar.OCTOBER;
                    nYear = calendar.get(Calendar.YEAR);
                } else {
                    if (calendar.get(Calendar.MONTH) >= Calendar.OCTOBER && calendar.get(Calendar.MONTH) <= Calendar.DECEMBER) {
                        labelText = getResources().getString(R.string.q) + "4";
                        addDateTime(calendar.getTimeInMillis(), labelText, labelsList);
                        nYear = calendar.get(Calendar.YEAR) + 1;
                        nMonth = Calendar.JANUARY;
                        calendar.set(nYear, nMonth, 1);
                    }
                    continue;
                }
                calendar.set(nYear, nMonth, 1, 0, 0, 0);
            }
            // Format 3 is the last quarter format, so an overflow empties the list before false is
            // returned.
            overFlow = isOverFlow(labelsList, scaleStyle);
            if (overFlow)
                labelsList.clear();
        } else
            return null;
        return !overFlow;
    }

    /**
     * Used to draw background of the label
     *
     * @param canvas          Canvas to draw label background
     * @param bounds          Bounds for the background
     * @param backgroundPaint Paint for the background
     * @param strokePaint     Stoke paint for the background
     * @param strokeWidth     Stoke width for the background
     */
    final void drawLabelBackground(Canvas canvas, RectF bounds, Paint backgroundPaint, Paint strokePaint, double strokeWidth) {
        // The fill is drawn first so the outline sits on top. A stroke is centred on its path, so
        // insetting by half the stroke width keeps it inside bounds. Example: a rectangle from 0 to
        // 100 with stroke 4 is stroked along 2 to 98 and covers exactly 0 to 100.
        canvas.drawRect(bounds, backgroundPaint);
        // A stroke width of zero or less draws the fill alone, with no outline.
        if (strokeWidth > 0) {
            float halfStrokeWidth = (float) (strokeWidth / 2);
            canvas.drawRect(bounds.left + halfStrokeWidth, bounds.top + halfStrokeWidth, bounds.right - halfStrokeWidth, bounds.bottom - halfStrokeWidth, strokePaint);
        }
    }

    /**
     * Contract shared by the two rows: measure builds the labels for the given width and height
     * and returns the row height, getLabels returns the built list, and onDraw paints from what
     * measure built. measure has to run before onDraw.
     */
    interface LabelsLayout {
        public ArrayList getLabels();

        public float measure(int width, int height);

        public void onDraw(Canvas canvas);
    }

    /**
     * Builds the coarser upper row. Its interval depends on the static minorIntervalType that the
     * minor row sets, so the row stays empty until a minor layout has accepted an interval.
     */
    static class MajorLabelsLayout implements LabelsLayout {
        /**
         * Used to create major labels from the major interval period
         */
        ArrayList labels;
        /**
         * Renderer used to lay out the label bounds
         */
        LabelsRenderer labelsRenderer;
        /**
         * When created by loadLayout, owner and labelsRenderer are the same renderer. owner
         * supplies the interval setters, the thumbs and the cached size, and labelsRenderer
         * supplies insertLabelRect and the scale style in measure.
         */
        final LabelsRenderer owner;
        /**
         * Bound of major labels layout
         */
        ArrayList labelBounds;

        /**
         * Both lists start empty, so getLabels and onDraw give an empty row until measure has
         * built it.
         */
        MajorLabelsLayout(LabelsRenderer owner, LabelsRenderer renderer) {
            this.owner = owner;
            this.labelsRenderer = renderer;
            labels = new ArrayList();
            labelBounds = new ArrayList();
        }

        /**
         * For each minor interval, the major row takes the next coarser interval present in
         * mIntervals, or the minor interval itself when none is present. Formats are tried from 0
         * upward until one fits or the setter returns null (then the last format left the row empty),
         * and the setter refills labels on each try. Example: a MONTH minor row
         * uses quarter labels when QUARTER is in mIntervals, and year labels when only YEAR is.
         */
        private void calculateMajorInterval() {
            int textFormat = 0;
            boolean isLoadeable = false;
            Boolean availableLabels;
            // minorIntervalType must be set here, because a switch on a null enum throws; measure
            // checks it before calling.
            switch (LabelsRenderer.minorIntervalType) {
                case YEAR: {
                    do {
                        // With a YEAR minor row nothing coarser is left, so the major row repeats
                        // years in the first format that fits.
                        availableLabels = owner.setYearInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        textFormat++;
                    } while (availableLabels != null && !availableLabels);
                    break;
                }
                case QUARTER: {
                    do {
                        // The mIntervals lookups run again on each pass, but their answer does not
                        // change inside the loop, so one setter is called with rising formats
                        // until it fits or runs out.
                        if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                            availableLabels = owner.setYearInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else
                            availableLabels = owner.setQuarterInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        isLoadeable = availableLabels == null || availableLabels;
                        textFormat++;
                    } while (!isLoadeable);
                    break;
                }
                case MONTH:
                    do {
                        if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                            availableLabels = owner.setQuarterInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                            availableLabels = owner.setYearInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else
                            availableLabels = owner.setMonthInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        isLoadeable = availableLabels == null || availableLabels;
                        textFormat++;
                    } while (!isLoadeable);
                    break;
                case WEEK:
                    do {
                        if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.MONTH)) {
                            availableLabels = owner.setMonthInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                            availableLabels = owner.setQuarterInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                            availableLabels = owner.setYearInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else
                            availableLabels = owner.setWeekInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        isLoadeable = availableLabels == null || availableLabels;
                        textFormat++;
                    } while (!isLoadeable);
                    break;
                case DAY: {
                    do {
                        if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.WEEK)) {
                            availableLabels = owner.setWeekInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.MONTH)) {
                            availableLabels = owner.setMonthInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                            availableLabels = owner.setQuarterInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                            availableLabels = owner.setYearInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else
                            availableLabels = owner.setDayInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        isLoadeable = availableLabels == null || availableLabels;
                        textFormat++;
                    } while (!isLoadeable);
                    break;
                }
                case HOUR: {
                    do {
                        if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.DAY)) {
                            availableLabels = owner.setDayInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.WEEK)) {
                            availableLabels = owner.setWeekInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.MONTH)) {
                            availableLabels = owner.setMonthInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                            availableLabels = owner.setQuarterInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                            availableLabels = owner.setYearInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        } else
                            availableLabels = owner.setHourInterval(textFormat, labels, owner.mDateTimeRangeNavigator.mMajorScaleStyle);
                        isLoadeable = availableLabels == null || availableLabels;
                        textFormat++;
                    } while (!isLoadeable);
                }
            }
        }

        /**
         * Returns the live list, which the next rebuild clears and fills again.
         */
        @Override
        public ArrayList getLabels() {
            return labels;
        }

        @Override
        public float measure(int width, int height) {
            // When the major scale style is hidden, the row takes no height and no labels are
            // rebuilt.
            if (owner.mDateTimeRangeNavigator.mMajorScaleStyle.mVisibility) {
                // Labels are rebuilt only when width or height differs from the size cached in the
                // owner, which onLayout resets to 0. Otherwise the row height from the last
                // rebuild is returned.
                if (owner.preHeight != height || owner.preWidth != width) {
                    // Without a minor interval the size is not cached either, so the next measure
                    // tries again.
                    if (LabelsRenderer.minorIntervalType != null) {
                        ScaleStyle scaleStyle = labelsRenderer.mDateTimeRangeNavigator.mMajorScaleStyle;
                        owner.preHeight = height;
                        owner.preWidth = width;
                        calculateMajorInterval();
                        // The listener is raised before cells and height are computed, so both are
                        // taken from the list as it stands after the listener call.
                        owner.mDateTimeRangeNavigator.raiseOnMajorScaleLabelsCreateListener(labels);
                        labelsRenderer.insertLabelRect(labels, labelBounds, scaleStyle);
                        owner.maximumLabelHeight = owner.getMaximumHeight(labels, scaleStyle);
                    }
                }
                return owner.maximumLabelHeight;
            }
            return 0;
        }

        @Override
        public void onDraw(Canvas canvas) {
            // labels and labelBounds come from the same measure, with one cell per label, so both
            // share the index i.
            for (int i = 0; i < labels.size(); i++) {
                if (((RangeNavigatorLabel) getLabels().get(i)).isVisible()) {
                    Paint scaleLabelBackgroundPaint;
                    Paint scaleLabelStrokePaint;
                    double scaleLabelStrokeWidth;
                    Paint scaleLabelPaint;
                    float labelMarginLeft;
                    float labelMarginTop;
                    float labelMarginRight;
                    // A label counts as selected when its cell overlaps the span between the
                    // thumbs; touching edges do not count. Example: thumbs at 100 and 200 make a
                    // cell from 180 to 260 selected, while a cell from 200 to 260 gets the normal
                    // style.
                    if (((RectF) labelBounds.get(i)).right > (float) owner.mThumbRenderer.mLeftThumbPosition && ((RectF) labelBounds.get(i)).left < (float) owner.mThumbRenderer.mRightThumbPosition) {
                        scaleLabelBackgroundPaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelBackgroundPaint();
                        scaleLabelStrokePaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelStrokePaint();
                        scaleLabelStrokeWidth = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelStrokeWidth();
                        scaleLabelPaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelTextPaint();
                        labelMarginLeft = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelMarginLeft();
                        labelMarginTop = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelMarginTop();
                        labelMarginRight = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getSelectedLabelMarginRight();
                    } else {
                        scaleLabelBackgroundPaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelBackgroundPaint();
                        scaleLabelStrokePaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelStrokePaint();
                        scaleLabelStrokeWidth = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelStrokeWidth();
                        scaleLabelPaint = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelTextPaint();
                        labelMarginLeft = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelMarginLeft();
                        labelMarginTop = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelMarginTop();
                        labelMarginRight = owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelMarginRight();
                    }
                    // The background is drawn before the text so the text stays on top. Alignment
                    // comes from the major style in both states, while paints and margins switch
                    // with the selection.
                    owner.drawLabelBackground(canvas, (RectF) labelBounds.get(i), scaleLabelBackgroundPaint, scaleLabelStrokePaint, scaleLabelStrokeWidth);
                    owner.drawLabelText(canvas, ((RangeNavigatorLabel) getLabels().get(i)).getLabelContent().toString(), (RectF) labelBounds.get(i), scaleLabelPaint, owner.mDateTimeRangeNavigator.mMajorScaleStyle.getLabelAlignment(), labelMarginLeft, labelMarginTop, labelMarginRight);
                }
            }
        }
    }

    /**
     * Builds the finer lower row and records its interval in the static minorIntervalType for the
     * major row. The setters refill the working list labels on every try, so each accepted result
     * is copied into labelsStorage, which getLabels and onDraw use.
     */
    static class MinorLabelsLayout implements LabelsLayout {
        final LabelsRenderer owner;
        /**
         * Used to create minor labels from the minor interval period
         */
        ArrayList labels;

        /**
         * Labels of the interval chosen for the minor scale
         */
        ArrayList labelsStorage;

        /**
         * Renderer used to lay out the label bounds
         */

        LabelsRenderer labelsRenderer;
        /**
         * Bound of minor labels layout
         */
        ArrayList labelBounds;

        /**
         * labelsStorage starts empty, so the row draws nothing until an interval has been
         * accepted.
         */
        MinorLabelsLayout(LabelsRenderer owner, LabelsRenderer renderer) {
            this.owner = owner;
            this.labelsRenderer = renderer;
            labels = new ArrayList();
            labelsStorage = new ArrayList();
            labelBounds = new ArrayList();
        }

        /**
         * Walks the intervals present in mIntervals from YEAR through QUARTER, MONTH, WEEK and DAY
         * to HOUR, and each setter call refills labels. When format 0 of an interval fits, that
         * interval is recorded and the walk goes on to the next finer one. When a later format
         * fits, it is recorded and the walk stops. When the formats run out and null comes back,
         * the walk stops and the last recorded interval stays. Example: with YEAR, MONTH and DAY
         * present, YEAR fits at format 0 and MONTH needs format 1, so MONTH is kept and DAY is
         * never tried.
         */
        private void calculateMinorInterval() {
            boolean isLoadeable = false;
            boolean isTempLoading = true;
            Boolean availableLabels;
            // Every setter has a format 0 that returns true or false, never null, so unboxing
            // availableLabels after the first call is on a real value.
            if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.YEAR)) {
                availableLabels = owner.setYearInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                // A format 0 that fits skips this loop and leaves isLoadeable false and
                // isTempLoading true, so the walk continues to the next interval. Only a later
                // format that fits sets isLoadeable and ends the walk.
                if (!availableLabels) {
                    int i = 1;
                    while (true) {
                        availableLabels = owner.setYearInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                        if (availableLabels != null && availableLabels) {
                            isLoadeable = true;
                            isTempLoading = false;
                            break;
                        }
                        // When the formats run out, isTempLoading turns false so no finer interval
                        // is tried. Since availableLabels is null and isLoadeable is false, this
                        // interval is not recorded either.
                        if (availableLabels == null) {
                            isTempLoading = false;
                            break;
                        }
                        i++;
                    }
                }
                // The copy keeps the accepted labels from being lost when the next setter call
                // clears the shared working list before filling it again.
                if ((availableLabels != null && availableLabels) || isLoadeable) {
                    labelsStorage = new ArrayList(labels);
                    // minorIntervalType is static, so every LabelsRenderer reads this value.
                    // Nothing here clears it, so when no interval is accepted it keeps whatever an
                    // earlier search stored.
                    LabelsRenderer.minorIntervalType = DateTimeIntervalType.YEAR;
                }
            }
            // Each later block runs only while no interval has ended the walk. A finer interval is
            // therefore tried only when every present coarser interval fitted at format 0.
            if (!isLoadeable && isTempLoading) {
                if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.QUARTER)) {
                    availableLabels = owner.setQuarterInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                    if (!availableLabels) {
                        int i = 1;
                        while (true) {
                            availableLabels = owner.setQuarterInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                            if (availableLabels != null && availableLabels) {
                                isLoadeable = true;
                                isTempLoading = false;
                                break;
                            }
                            if (availableLabels == null) {
                                isTempLoading = false;
                                break;
                            }
                            i++;
                        }
                    }
                    if ((availableLabels != null && availableLabels) || isLoadeable) {
                        labelsStorage = new ArrayList(labels);
                        LabelsRenderer.minorIntervalType = DateTimeIntervalType.QUARTER;
                    }
                }
            }
            if (!isLoadeable && isTempLoading) {
                if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.MONTH)) {
                    availableLabels = owner.setMonthInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                    if (!availableLabels) {
                        int i = 1;
                        while (true) {
                            availableLabels = owner.setMonthInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                            if (availableLabels != null && availableLabels) {
                                isLoadeable = true;
                                isTempLoading = false;
                                break;
                            }
                            if (availableLabels == null) {
                                isTempLoading = false;
                                break;
                            }
                            i++;
                        }
                    }
                    if ((availableLabels != null && availableLabels) || isLoadeable) {
                        labelsStorage = new ArrayList(labels);
                        LabelsRenderer.minorIntervalType = DateTimeIntervalType.MONTH;
                    }
                }
            }
            if (!isLoadeable && isTempLoading) {
                if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.WEEK)) {
                    availableLabels = owner.setWeekInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                    if (!availableLabels) {
                        int i = 1;
                        while (true) {
                            availableLabels = owner.setWeekInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                            if (availableLabels != null && availableLabels) {
                                isLoadeable = true;
                                isTempLoading = false;
                                break;
                            }
                            if (availableLabels == null) {
                                isTempLoading = false;
                                break;
                            }
                            i++;
                        }
                    }
                    if ((availableLabels != null && availableLabels) || isLoadeable) {
                        labelsStorage = new ArrayList(labels);
                        LabelsRenderer.minorIntervalType = DateTimeIntervalType.WEEK;
                    }
                }
            }
            if (!isLoadeable && isTempLoading) {
                if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.DAY)) {
                    availableLabels = owner.setDayInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                    if (!availableLabels) {
                        int i = 1;
                        while (true) {
                            availableLabels = owner.setDayInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                            if (availableLabels != null && availableLabels) {
                                isLoadeable = true;
                                isTempLoading = false;
                                break;
                            }
                            if (availableLabels == null) {
                                isTempLoading = false;
                                break;
                            }
                            i++;
                        }
                    }
                    if ((availableLabels != null && availableLabels) || isLoadeable) {
                        labelsStorage = new ArrayList(labels);
                        LabelsRenderer.minorIntervalType = DateTimeIntervalType.DAY;
                    }
                }
            }
            if (!isLoadeable && isTempLoading) {
                if (owner.mDateTimeRangeNavigator.mIntervals.contains(DateTimeIntervalType.HOUR)) {
                    availableLabels = owner.setHourInterval(0, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                    if (!availableLabels) {
                        int i = 1;
                        // The HOUR search uses a do-while that stops on true or null, with the
                        // same outcome as the while loops above. HOUR is the last interval, so
                        // isTempLoading is left as it is.
                        do {
                            availableLabels = owner.setHourInterval(i, labels, owner.mDateTimeRangeNavigator.mMinorScaleStyle);
                            if (availableLabels != null && availableLabels) {
                                isLoadeable = true;
                                break;
                            }
                            if (availableLabels != null && !availableLabels)
                                i++;
                        } while (availableLabels != null);
                    }
                    if ((availableLabels != null && availableLabels) || isLoadeable) {
                        labelsStorage = new ArrayList(labels);
                        LabelsRenderer.minorIntervalType = DateTimeIntervalType.HOUR;
                    }
                }
            }
        }

        @Override
        public ArrayList getLabels() {
            // Returns the accepted copy, not the working list, so rows rejected during the search
            // are never exposed.
            return labelsStorage;
        }

        @Override
        public float measure(int width, int height) {
            // The minor row shows only when its style is visible and the navigator offers more
            // than one interval.
            if (owner.mDateTimeRangeNavigator.mMinorScaleStyle.mVisibility && owner.mDateTimeRangeNavigator.mIntervals.size() > 1) {
                if (owner.preHeight != height || owner.preWidth != width) {
                    ScaleStyle scaleStyle = labelsRenderer.mDateTimeRangeNavigator.mMinorScaleStyle;
                    owner.preHeight = height;
                    owner.preWidth = width;
                    calculateMinorInterval();
                    // The listener receives labelsStorage, and cells and height are then built
                    // from that same list.
                    owner.mDateTimeRangeNavigator.raiseOnMinorScaleLabelsCreateListener(labelsStorage);
                    labelsRenderer.insertLabelRect(labelsStorage, labelBounds, scaleStyle);
                    owner.maximumLabelHeight = owner.getMaximumHeight(labelsStorage, scaleStyle);
                }
                return owner.maximumLabelHeight;
            } else {
                // Even with the row hidden, the interval search still runs so that
                // minorIntervalType is set for the major row. This branch needs both width and
                // height to differ from the cached size and does not store them, so it repeats on
                // each such measure. It reports a height of 0.
                if (owner.preHeight != height && owner.preWidth != width) {
                    calculateMinorInterval();
                }
            }
            return 0;
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The loop runs over labelBounds, which was built from labelsStorage in the same
            // measure, so each index is in range for getLabels.
            for (int i = 0; i < labelBounds.size(); i++) {
                if (((RangeNavigatorLabel) getLabels().get(i)).isVisible()) {
                    Paint scaleLabelBackgroundPaint;
                    Paint scaleLabelStrokePaint;
                    double scaleLabelStrokeWidth;
                    Paint scaleLabelPaint;
                    float labelMarginLeft;
                    float labelMarginTop;
                    float labelMarginRight;
                    // Same selection test as the major row: a cell is selected when it overlaps
                    // the thumb span, and then the minor style's selected paints and margins are
                    // used.
                    if (((RectF) labelBounds.get(i)).right > (float) owner.mThumbRenderer.mLeftThumbPosition && ((RectF) labelBounds.get(i)).left < (float) owner.mThumbRenderer.mRightThumbPosition) {
                        scaleLabelBackgroundPaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelBackgroundPaint();
                        scaleLabelStrokePaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelStrokePaint();
                        scaleLabelStrokeWidth = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelStrokeWidth();
                        scaleLabelPaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelTextPaint();
                        labelMarginLeft = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelMarginLeft();
                        labelMarginTop = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelMarginTop();
                        labelMarginRight = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getSelectedLabelMarginRight();
                    } else {
                        scaleLabelBackgroundPaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelBackgroundPaint();
                        scaleLabelStrokePaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelStrokePaint();
                        scaleLabelStrokeWidth = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelStrokeWidth();
                        scaleLabelPaint = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelTextPaint();
                        labelMarginLeft = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelMarginLeft();
                        labelMarginTop = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelMarginTop();
                        labelMarginRight = owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelMarginRight();
                    }
                    owner.drawLabelBackground(canvas, (RectF) labelBounds.get(i), scaleLabelBackgroundPaint, scaleLabelStrokePaint, scaleLabelStrokeWidth);
                    owner.drawLabelText(canvas, ((RangeNavigatorLabel) getLabels().get(i)).getLabelContent().toString(), (RectF) labelBounds.get(i), scaleLabelPaint, owner.mDateTimeRangeNavigator.mMinorScaleStyle.getLabelAlignment(), labelMarginLeft, labelMarginTop, labelMarginRight);
                }
            }
        }
    }
}
