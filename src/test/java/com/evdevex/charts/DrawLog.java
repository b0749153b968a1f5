package com.evdevex.charts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** A canvas that records what the chart draws: texts by their centres, lines, rectangles, arcs and paths. */
class DrawLog extends Canvas {

    /** One call: its kind, text, numbers (centre, ends, angles or bounds) and paint. */
    static class Op {
        String kind;
        String text;
        float[] v;
        Paint paint;
        /** The paint as drawn with, not a copy. */
        Paint source;
    }

    final List<Op> ops = new ArrayList<>();

    DrawLog() {
        super(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
    }

    /** Measures and lays the chart out at 800x600 and draws it into a new log. */
    static DrawLog draw(SfChart chart) {
        int spec = View.MeasureSpec.EXACTLY;
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, spec), View.MeasureSpec.makeMeasureSpec(600, spec));
        chart.layout(0, 0, 800, 600);
        DrawLog log = new DrawLog();
        chart.draw(log);
        return log;
    }

    /** The calls of one kind, in drawing order. */
    List<Op> of(String kind) {
        List<Op> list = new ArrayList<>();
        for (Op op : ops) {
            if (op.kind.equals(kind)) {
                list.add(op);
            }
        }
        return list;
    }

    private void add(String kind, String text, Paint paint, float... v) {
        Op op = new Op();
        op.kind = kind;
        op.text = text;
        op.v = v;
        op.paint = new Paint(paint);
        op.source = paint;
        ops.add(op);
    }

    /** The texts drawn, in order. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Op op : of("text")) {
            texts.add(op.text);
        }
        return texts;
    }

    /** The given start coordinate (1 = x, 2 = y) of each line drawn with the paint itself. */
    List<Float> at(Paint paint, int coordinate) {
        List<Float> values = new ArrayList<>();
        for (Op op : of("line")) {
            if (op.source == paint) {
                values.add(op.v[coordinate - 1]);
            }
        }
        return values;
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        add("text", text, paint, x + r.exactCenterX(), y + r.exactCenterY());
    }

    @Override
    public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
        if (end > start) {
            drawText(text.subSequence(start, end).toString(), x, y, paint);
        }
    }

    @Override
    public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
        add("line", null, paint, x0, y0, x1, y1);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        add("rect", null, paint, left, top, right, bottom);
    }

    @Override
    public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
        add("arc", null, paint, start, sweep);
    }

    @Override
    public void drawPath(Path path, Paint paint) {
        RectF r = new RectF();
        path.computeBounds(r, true);
        add("path", null, paint, r.left, r.top, r.right, r.bottom);
    }
}
