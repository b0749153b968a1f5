package com.evdevex.charts;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Base for chart interactions. Subclasses override the protected hooks, and onTouchEvent routes
 * raw touches to them.
 */
public abstract class ChartBehavior {

    SfChart sfChart;
    private GestureDetector mDetector;
    boolean isDoubleTapActivated;

    void init() {
        // sfChart is read here, so it must be assigned before init is called.
        mDetector = new GestureDetector(sfChart.getContext(), new GestureListener(this));
    }

    void onTouchEvent(MotionEvent event) {
        // The detector runs first. A double tap is reported on the second down, so the flag is
        // already set when the matching up arrives below.
        mDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onTouchDown(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The flag is cleared before dispatch, so each double tap yields one onDoubleTap and
            // that up skips onTouchUp.
            if (isDoubleTapActivated) {
                isDoubleTapActivated = false;
                onDoubleTap(event.getX(), event.getY());
            } else {
                onTouchUp(event.getX(), event.getY());
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            onTouchMove(event.getX(), event.getY());
        }
    }

    /**
     * Invoked when screen is touched down
     */
    protected void onTouchDown(float x, float y) {
        // override this
    }

    /**
     *  Invoked when screen is scrolled.
     */
    protected void onScroll(float x, float y, float distanceX, float distanceY) {
        // override this
    }

    /**
     * Invoked when screen is pressed for long time
     */
    protected void onLongPress(float x, float y) {
        // override this;
    }

    /**
     * Called on the second down of a double tap, before the up that triggers onDoubleTap.
     */
    void onDoubleTapDown(float x, float y) {
        // override this;
    }

    /**
     * Invoked when screen is double tapped
     */
    protected void onDoubleTap(float x, float y) {
        // override this;
    }

    /**
     * Invoked when screen is touched up.
     */
    protected void onTouchUp(float x, float y) {
        // Overrides that skip super leave isDoubleTapActivated untouched.
        isDoubleTapActivated = false;
    }

    /**
     * Invoked when the touch is moved
     */
    protected void onTouchMove(float x, float y) {
        // override this
    }

    /**
     * Invoked when layout of chart area or axis is changed.
     */
    protected void onLayoutUpdated() {
        // override this
    }

    /**
     * A centralized function to draw element
     */
    protected void onDraw(Canvas canvas) {
        // override this
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        final ChartBehavior behavior;

        GestureListener(ChartBehavior behavior)
        {
            super();
            this.behavior= behavior;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2,
                                float distanceX, float distanceY) {
            behavior.sfChart.handled=false;
	        // The position is the current event. Distances are measured since the previous
	        // onScroll, not from the gesture start.
	        behavior.onScroll(event2.getX(), event2.getY(), distanceX, distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                               float velocityY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            behavior.onLongPress(event.getX(), event.getY());
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            behavior.onDoubleTapDown(event.getX(), event.getY());
            behavior.isDoubleTapActivated = true;
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }
}
