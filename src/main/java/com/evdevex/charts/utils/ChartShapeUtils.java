/*
 * Builds symbol and series-icon outlines into a caller's Path, and draws label backgrounds with a
 * pointer on a Canvas. Each symbol method appends a fixed outline in its own coordinate units,
 * then drawShape scales and moves the whole Path so its bounds become width by height centered on
 * (X, Y); these methods only build geometry and never touch a Canvas. drawBackground picks the
 * pointer's tip and base from the label position and the layout rectangle, then hands them to
 * drawLabelBackground, which combines the pointer with a rounded rectangle and paints fill before
 * stroke.
 */
package com.evdevex.charts.utils;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.evdevex.charts.enums.ChartElementPosition;

public abstract class ChartShapeUtils {
    /**
     * Draws the label background shape with a pointer towards the given point,
     * based on the axis location of the label text.
     *
     * @param canvas      Canvas to draw the label background shape.
     * @param layoutRect  Label text's layout rectangle.
     * @param position    ChartElementPosition.
     * @param size        Label background shape size.
     * @param margin      Label text margin value.
     * @param labelStroke Label background stroke Paint.
     * @param labelFill   Label background fill Paint.
     */
    public static void drawBackground(Canvas canvas, RectF layoutRect, float x,
                               float y, Paint labelStroke, Paint labelFill, ChartElementPosition position, float size,
                               float margin, float labelX, float labelY) {
        // offset1 and offset2 are how far the pointer base extends before and after its center
        // along the label edge; by default each is half of size, so the base is centered on the
        // point.
        float offset1 = size / 2, offset2 = size / 2, center, left, top, right, bottom;
        if (position == ChartElementPosition.Top || position == ChartElementPosition.Bottom) {
            // If a centered base would reach the layout's left edge, the base is pinned margin
            // pixels inside and extends the full size rightwards; e.g. size 10, x 5, left 8,
            // margin 4 gives a base from 12 to 22.
            if (x - offset1 <= layoutRect.left) {
                center = layoutRect.left + margin;
                offset1 = 0;
                offset2 = size;
            } else if (x + offset2 >= layoutRect.right) {
                center = layoutRect.right - margin;
                offset1 = size;
                offset2 = 0;
            } else {
                center = x;
            }
            // For Top the tip's y moves up by labelY and the base lies on the rectangle's bottom
            // edge; top and bottom are equal, so the base is a horizontal segment.
            if (position == ChartElementPosition.Top) {
                y = y - labelY;
                left = center - offset1;
                top = layoutRect.bottom;
                right = center + offset2;
                bottom = layoutRect.bottom;
            } else {
                // Bottom mirrors Top: the tip moves down by labelY and the base lies on the top
                // edge.
                y = y + labelY;
                left = center - offset1;
                top = layoutRect.top;
                right = center + offset2;
                bottom = layoutRect.top;
            }
        } else {
            // Left and Right run the same edge tests vertically on floored values, so a point
            // within the same whole pixel as an edge already counts as reaching it and pins the
            // base.
            if (Math.floor(y - offset1) <= Math.floor(layoutRect.top)) {
                center = layoutRect.top + margin;
                offset1 = 0;
                offset2 = size;
            } else if (Math.floor(y + offset2) >= Math.floor(layoutRect.bottom)) {
                center = layoutRect.bottom - margin;
                offset1 = size;
                offset2 = 0;
            } else {
                center = y;
            }
            // For Left the tip moves left by labelX and the base is a vertical segment on the
            // rectangle's right edge; Right mirrors this on the left edge.
            if (position == ChartElementPosition.Left) {
                x = x - labelX;
                left = layoutRect.right;
                top = center - offset1;
                right = layoutRect.right;
                bottom = center + offset2;
            } else {
                x = x + labelX;
                left = layoutRect.left;
                top = center - offset1;
                right = layoutRect.left;
                bottom = center + offset2;
            }
        }
        // The adjusted point becomes the pointer tip (x1, y1) and the computed segment ends become
        // the two base corners.
        drawLabelBackground(canvas, layoutRect, labelStroke, x, y, left, top, right, bottom, labelFill, size, margin);
    }

    /**
     * Appends a closed outline in the shape's own fixed units; only its proportions matter, since
     * drawShape rescales it to width by height around (X, Y). The symbol methods below follow the
     * same pattern.
     */
    public static void drawTriangle(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(133.308F, 46.7057F);
        symbolShape.lineTo(144.803F, 66.6124F);
        symbolShape.lineTo(156.295F, 86.5191F);
        symbolShape.lineTo(133.308F, 86.5191F);
        symbolShape.lineTo(110.324F, 86.5191F);
        symbolShape.lineTo(121.812F, 66.6124F);
        symbolShape.close();
        drawShape(X, Y, width, height, symbolShape);
    }

    public static void drawInvertedTriangle(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(133.31F, 86.5195F);
        symbolShape.lineTo(121.815F, 66.6128F);
        symbolShape.lineTo(110.323F, 46.7061F);
        symbolShape.lineTo(133.31F, 46.7061F);
        symbolShape.lineTo(156.294F, 46.7061F);
        symbolShape.lineTo(144.802F, 66.6128F);
        symbolShape.close();
        drawShape(X, Y, width, height, symbolShape);
    }

    public static void drawDiamond(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(136.56305F, 0);
        symbolShape.lineTo(285.30515F, 96.63024F);
        symbolShape.lineTo(145.4154F, 191.49901F);
        symbolShape.lineTo(0, 103.70366F);
        symbolShape.close();
        drawShape(X, Y, width, height, symbolShape);
    }

    public static void drawHexagon(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(111.119F, 104.776F);
        symbolShape.lineTo(88.7819F, 66.0827F);
        symbolShape.lineTo(111.119F, 27.3893F);
        symbolShape.lineTo(155.795F, 27.3893F);
        symbolShape.lineTo(178.133F, 66.0827F);
        symbolShape.lineTo(155.795F, 104.776F);
        symbolShape.close();
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * Twelve edges of a diagonal cross; the last lineTo already returns to the start point before
     * close().
     */
    public static void drawCross(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(133.133F, 45.7109F);
        symbolShape.lineTo(154.307F, 24.5363F);
        symbolShape.lineTo(175.482F, 45.7109F);
        symbolShape.lineTo(154.307F, 66.8856F);
        symbolShape.lineTo(175.482F, 88.0603F);
        symbolShape.lineTo(154.307F, 109.235F);
        symbolShape.lineTo(133.133F, 88.0603F);
        symbolShape.lineTo(111.958F, 109.235F);
        symbolShape.lineTo(90.7835F, 88.0603F);
        symbolShape.lineTo(111.958F, 66.8856F);
        symbolShape.lineTo(90.7835F, 45.7109F);
        symbolShape.lineTo(111.958F, 24.5363F);
        symbolShape.lineTo(133.133F, 45.7109F);
        symbolShape.close();
        drawShape(X, Y, width, height, symbolShape);
    }

    public static void drawPentagon(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(147.833F, 76.8112F);
        symbolShape.lineTo(145.036F, 68.2032F);
        symbolShape.lineTo(152.36F, 62.8845F);
        symbolShape.lineTo(159.683F, 68.2032F);
        symbolShape.lineTo(156.885F, 76.8112F);
        symbolShape.lineTo(147.833F, 76.8112F);
        symbolShape.close();
        drawShape(X, Y, width, height, symbolShape);
    }

    public static void drawPlus(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(145.193F, 54.8249F);
        symbolShape.lineTo(169.315F, 54.8249F);
        symbolShape.lineTo(169.315F, 78.9463F);
        symbolShape.lineTo(145.193F, 78.9463F);
        symbolShape.lineTo(145.193F, 103.074F);
        symbolShape.lineTo(121.071F, 103.074F);
        symbolShape.lineTo(121.071F, 78.9463F);
        symbolShape.lineTo(96.946F, 78.9463F);
        symbolShape.lineTo(96.946F, 54.8249F);
        symbolShape.lineTo(121.071F, 54.8249F);
        symbolShape.lineTo(121.071F, 30.6983F);
        symbolShape.lineTo(145.193F, 30.6983F);
        symbolShape.lineTo(145.193F, 54.8249F);
        symbolShape.close();
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * Transforms everything in the Path, including any contours added before this call, so the
     * combined bounds end up width by height centered on (x, y).
     */
    private static void drawShape(float x, float y, float width, float height, Path symbolShape) {
        RectF bounds = new RectF();
        symbolShape.computeBounds(bounds, true);

        Matrix transMat = new Matrix();
        float scaleX = width / bounds.width();
        float scaleY = height / bounds.height();
        // Scaling about the bounds' center keeps that center fixed while the size becomes width by
        // height.
        transMat.preScale(scaleX, scaleY, bounds.centerX(), bounds.centerY());
        // Trace: after scaling, the left edge is centerX - width/2 = bounds.left + (bounds.width()
        // - width)/2; adding this offset yields x - width/2, so the shape is centered on x, and
        // the y term works the same way.
        transMat.postTranslate(x - width / 2 - bounds.left - (bounds.width() - width) / 2,
                y - height / 2 - bounds.top - (bounds.height() - height) / 2);
        symbolShape.transform(transMat);
    }

    /**
     * Traces a zigzag out and back over the same points without close(), so the outline doubles
     * over itself rather than enclosing an area.
     */
    public static void drawLineSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(0, 10);
        symbolShape.lineTo(0, 10);
        symbolShape.lineTo(5, 10);
        symbolShape.lineTo(10, 1);
        symbolShape.lineTo(15, 15);
        symbolShape.lineTo(10, 1);
        symbolShape.lineTo(5, 10);
        symbolShape.lineTo(0, 10);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * Each cubic's first control point equals its start point; the last two cubics retrace the
     * first two in reverse, back to (0, 10).
     */
    public static void drawSplineSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(0, 10);
        symbolShape.cubicTo(0, 10, 3, 3, 7, 7);
        symbolShape.cubicTo(7, 7, 11, 11, 15, 4);
        symbolShape.cubicTo(15, 4, 11, 11, 7, 7);
        symbolShape.cubicTo(7, 7, 3, 3, 0, 10);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * Returns to its start with an explicit lineTo to (0, 3) rather than close(), enclosing the
     * area under a rising and falling top edge.
     */
    public static void drawAreaSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(0, 3);
        symbolShape.lineTo(4, 6);
        symbolShape.lineTo(10, 2);
        symbolShape.lineTo(15, 6);
        symbolShape.lineTo(15, 15);
        symbolShape.lineTo(0, 15);
        symbolShape.lineTo(0, 3);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * Begins with lineTo and no moveTo, so the first segment starts at the Path's current point,
     * which for an empty Path is the origin; coordinates here span -5 to 10.
     */
    public static void drawStepAreaSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.lineTo(0, 0);
        symbolShape.lineTo(0, -5);
        symbolShape.lineTo(5, -5);
        symbolShape.lineTo(5, 3);
        symbolShape.lineTo(10, 3);
        symbolShape.lineTo(10, 10);
        symbolShape.lineTo(-5, 10);
        symbolShape.lineTo(-5, 0);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * Also starts from the current point, then steps up and down across x from 5 to 15 without
     * closing.
     */
    public static void drawStepLineSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.lineTo(5, 0);
        symbolShape.lineTo(5, -10);
        symbolShape.lineTo(10, -10);
        symbolShape.lineTo(10, 15);
        symbolShape.lineTo(15, 15);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * A curved top edge over a point at (7.5, 15) forms a wedge.
     */
    public static void drawPieSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(0, 4);
        symbolShape.cubicTo(0, 4, 7, 0, 15, 4);
        symbolShape.lineTo(7.5F, 15);
        symbolShape.lineTo(0, 4);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * Like the pie wedge, but the bottom point is replaced by an arc between x 10 and 5 that bows
     * up toward y 13, leaving an inner cutout.
     */
    public static void drawDoughnutSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(0, 4);
        symbolShape.cubicTo(0, 4, 7, 0, 15, 4);
        symbolShape.lineTo(10, 15);
        symbolShape.cubicTo(10, 15, 7.5F, 13, 5, 15);
        symbolShape.lineTo(0, 4);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * A vertical stem with a tick to the left at the bottom and a tick to the right at the middle,
     * each drawn out and back.
     */
    public static void drawHiLoOpenCloseSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(7.5F, 0);
        symbolShape.lineTo(7.5F, 15);
        symbolShape.lineTo(0, 15);
        symbolShape.lineTo(7.5F, 15);
        symbolShape.lineTo(7.5F, 7.5F);
        symbolShape.lineTo(15, 7.5f);
        symbolShape.lineTo(7.5F, 7.5F);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * A wick from the top down to y 5 joined to a body spanning y 5 to 15; the final lineTo
     * returns to the wick's foot without close().
     */
    public static void drawCandleSeriesShape(Path symbolShape, float X, float Y, float width, float height) {
        symbolShape.moveTo(7.5F, 0);
        symbolShape.lineTo(7.5F, 5);
        symbolShape.lineTo(0, 5);
        symbolShape.lineTo(0, 15);
        symbolShape.lineTo(15, 15);
        symbolShape.lineTo(15, 5);
        symbolShape.lineTo(7.5F, 5);
        drawShape(X, Y, width, height, symbolShape);
    }

    /**
     * Draws the label background
     *
     * @param canvas      Canvas to draw the label background shape.
     * @param layoutRect  Label text's layout rectangle.
     * @param labelStroke Label background stroke Paint.
     * @param x1          Value of x1 to calculate area to draw
     * @param y1          Value of y1 to calculate area to draw
     * @param x3          Value of x3 to calculate area to draw
     * @param y3          Value of y3 to calculate area to draw
     * @param x4          Value of x4 to calculate area to draw
     * @param y4          Value of y4 to calculate area to draw
     * @param labelFill   Label background fill Paint.
     * @param size        Label background shape size.
     * @param margin      Label text margin value.
     */
    static void drawLabelBackground(Canvas canvas, RectF layoutRect, Paint labelStroke, float x1, float y1, float x3, float y3, float x4, float y4, Paint labelFill, float size, float margin) {
        // Contours are added in order: the pointer triangle from (x3, y3) to the tip (x1, y1) to
        // (x4, y4), then the rounded rectangle, and both are painted together.
        Path path = new Path();
        path.reset();
        // A size of zero or less skips the pointer, leaving just the rounded rectangle.
        if (size > 0) {
            path.moveTo(x3, y3);
            path.lineTo(x1, y1);
            path.lineTo(x4, y4);
            path.lineTo(x3, y3);
        }
        // margin doubles as the corner radius in both directions.
        path.addRoundRect(layoutRect, margin, margin, Path.Direction.CW);
        // Fill is drawn before stroke so the outline stays visible on top of the fill.
        canvas.drawPath(path, labelFill);
        canvas.drawPath(path, labelStroke);
    }
}
