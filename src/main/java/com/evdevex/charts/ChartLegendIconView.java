/*
 * Paints one legend marker in the series color. onDraw sets the shared paint's color from mColor,
 * then switches on the series' legend icon setting. Fixed shapes are drawn directly, while
 * SeriesType hands a new Path and the shared paint to loadSeriesIcon, which picks a shape from the
 * series' runtime class name. Shape geometry comes from ChartShapeUtils helpers, which get the
 * view center and full size. mSeries must be assigned before the first draw, because onDraw reads
 * it with no null check.
 */
package com.evdevex.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.charts.utils.ChartShapeUtils;

/**
 * The class ChartLegendIconView is used to load legend icon in the legend item based on the legendIcon assigned to the series.
 */
public class ChartLegendIconView extends View {
    /**
     * Specifies the color used to fill the Chart area of series.
     *
     * @hide
     */
    int mColor;

    /**
     * Specifies the actual color used to fill the Chart area of series.
     *
     * @hide
     */
    int mActualColor;

    /**
     * Represents the series of Chart from which the legend label was generated.
     *
     * @hide
     */
    ChartSeries mSeries;

    /**
     * Specifies parameters for painting the Chart area of series.
     *
     * @hide
     */
    Paint paint;

    /**
     * Every constructor runs init, so paint exists before any draw.
     */
    public ChartLegendIconView(Context context) {
        super(context);
        init();
    }

    public ChartLegendIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChartLegendIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Initialize the paint
     */
    void init() {
        paint = new Paint();
    }

    /**
     * Load the series icon to the legend label
     *
     * @param canvas the Chart canvas on which the custom Chart series shape is to be drawn.
     * @param path the path representing the shape of a series.
     * @param paint the paint used to draw the shape.
     */
    void loadSeriesIcon(Canvas canvas, Path path, Paint paint) {
        // Only the runtime simple name is tested, so a subclass with another name falls through to
        // the final branch and draws nothing. Exact-name checks must stay ahead of the broader
        // contains checks: "StepLineSeries" also contains "LineSeries", and "StepAreaSeries" also
        // contains "Area". Style and stroke width set here stay on the shared paint for later
        // draws, since onDraw resets only the color.
        String typeName = mSeries.getClass().getSimpleName();
        if (typeName.equals("StepLineSeries")) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mSeries.mStrokeWidth);
            paint.setAntiAlias(true);
            // The center uses integer division, so a 25 by 15 view gives a center of (12, 7).
            ChartShapeUtils.drawStepLineSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
        } else if (typeName.equals("SplineSeries")) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mSeries.mStrokeWidth);
            paint.setAntiAlias(true);
            ChartShapeUtils.drawSplineSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
        } else if (typeName.contains("LineSeries")) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mSeries.mStrokeWidth);
            paint.setAntiAlias(true);
            ChartShapeUtils.drawLineSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
        } else if (typeName.contains("Column") || typeName.contains("Bar")) {
            // Any name containing Column or Bar fills the whole view and returns early, skipping
            // the shared path draw at the end.
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            return;
        } else if (typeName.equals("StepAreaSeries")) {
            ChartShapeUtils.drawStepAreaSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
        } else if (typeName.contains("Area")) {
            ChartShapeUtils.drawAreaSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
        } else if (typeName.equals("PieSeries")) {
            ChartShapeUtils.drawPieSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
        } else if (typeName.equals("BubbleSeries") || typeName.equals("ScatterSeries")) {
            // A 0 to 360 degree arc with the center included fills the view bounds, so it gives a
            // circle only when the view is square and an oval otherwise.
            canvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), 0, 360, true, paint);
            return;
        } else if (typeName.equals("CandleSeries")) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(mSeries.mStrokeWidth);
            ChartShapeUtils.drawCandleSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
        } else if (typeName.equals("HiLoOpenCloseSeries")) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(mSeries.mStrokeWidth);
            ChartShapeUtils.drawHiLoOpenCloseSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
        } else if (typeName.equals("DoughnutSeries")) {
            ChartShapeUtils.drawDoughnutSeriesShape(path, getWidth() / 2, getHeight() / 2, getWidth(),
                    getHeight());
            // Closing the path joins the last point back to the first before the shared draw fills
            // or strokes it.
            path.close();
        } else if (typeName.equals("PyramidSeries")) {
            ChartShapeUtils.drawTriangle(path, getWidth() / 2, getHeight() / 2, getWidth(), getHeight());
        } else if (typeName.equals("FunnelSeries")) {
            ChartShapeUtils.drawInvertedTriangle(path, getWidth() / 2, getHeight() / 2, getWidth(), getHeight());
        } else if (typeName.equals("PolarSeries")) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mSeries.mStrokeWidth);
            paint.setAntiAlias(true);
            // The radius comes from the height only and is shrunk by half the stroke so the stroke
            // stays inside the view. With a height of 20 and a stroke of 4, the radius is 10 - 2 =
            // 8, so the outer edge reaches 10.
            canvas.drawCircle(getWidth() / 2,
                    getHeight() / 2, (getHeight() / 2) - (mSeries.getStrokeWidth() / 2f), paint);
            return;
        } else if (typeName.equals("RadarSeries")) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mSeries.mStrokeWidth);
            paint.setAntiAlias(true);
            // The pentagon is sized by the view minus the stroke width, so its stroked outline
            // keeps inside the bounds.
            ChartShapeUtils.drawPentagon(path, getWidth() / 2,
                    getHeight() / 2, getWidth() - mSeries.getStrokeWidth(), getHeight() - mSeries.getStrokeWidth());
        } else {
            // Series types not matched above leave the icon blank.
            return;
        }

        // One shared draw serves every branch that built a path without returning early.
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The color is reapplied on every draw, so changing mColor and then invalidating repaints
        // the icon in the new color.
        paint.setColor(mColor);
        switch (mSeries.mLegendIcon) {
            case Circle:
                canvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), 0, 360, true, paint);
                break;

            case StraightLine:
                // drawLine uses the stroke width under any paint style, so setting it here
                // controls the line's thickness.
                paint.setStrokeWidth(mSeries.mStrokeWidth);
                canvas.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2, paint);
                break;

            case Rectangle:
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                break;

            case SeriesType:
                // A new Path on each draw keeps shapes from earlier frames from piling up in the
                // outline.
                Path path = new Path();
                loadSeriesIcon(canvas, path, paint);
                break;

            case Pentagon:
                Path penPath = new Path();
                ChartShapeUtils.drawPentagon(penPath, getWidth() / 2, getHeight() / 2, getWidth(), getHeight());
                canvas.drawPath(penPath, paint);
                break;

            case Diamond:
                Path diamondPath = new Path();
                ChartShapeUtils.drawDiamond(diamondPath, getWidth() / 2, getHeight() / 2, getWidth(), getHeight());
                canvas.drawPath(diamondPath, paint);
                break;

            case Triangle:
                Path triPath = new Path();
                ChartShapeUtils.drawTriangle(triPath, getWidth() / 2, getHeight() / 2, getWidth(), getHeight());
                canvas.drawPath(triPath, paint);
                break;

            case InvertedTriangle:
                Path inTriPath = new Path();
                ChartShapeUtils.drawInvertedTriangle(inTriPath, getWidth() / 2, getHeight() / 2, getWidth()
                        , getHeight());
                canvas.drawPath(inTriPath, paint);
                break;

            case Cross:
                Path crossPath = new Path();
                ChartShapeUtils.drawCross(crossPath, getWidth() / 2, getHeight() / 2, getWidth(), getHeight());
                canvas.drawPath(crossPath, paint);
                break;

            case None:
                // GONE removes the view from layout, so later draws do not happen while it stays
                // hidden.
                this.setVisibility(View.GONE);
                break;

            // Icon values without a case draw nothing.
            default:
                // Do Nothing
                break;
        }
    }
}
