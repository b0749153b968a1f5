/*
 * Lays out a ChartAxis's labels, ticks and optional title (body not shown), then draws them. Adapt
 * ChartCartesianAxisRenderer below.
 */
package com.evdevex.charts;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

/**
 * ChartAnimator.java class is used to animate RenderSeries with time interval when series
 * are added to the SfChart.
 */
class ChartAnimator {

    /**
     * Series being animated; each frame calls its updateAnimation, and the series path also uses
     * its area's behaviors and its data marker renderer.
     */
    ChartSeries mSeries;
    /**
     * Non-null only while an animation runs, so animate ignores calls until an end callback sets
     * it back to null.
     */
    ObjectAnimator mAnimator;
    /**
     * Progress written by the animator, from 0 to 1.0; it reads 1.0 before any animation has
     * started.
     */
    float mAnimationValue = 1.0f;
    /**
     * When non-null at the time animate runs, the indicator end handling is attached as well; the
     * constructor never sets it.
     */
    FinancialTechnicalIndicator mTechnicalIndicator;
    /**
     * Shared by both the series and the indicator paths; each frame it forwards to
     * mSeries.updateAnimation.
     */
    ValueAnimator.AnimatorUpdateListener mListener;

    ChartAnimator(ChartSeries series) {
        mSeries = series;

        if (mListener == null) {
            mListener = new ValueAnimator.AnimatorUpdateListener() {

                public void onAnimationUpdate(ValueAnimator animator) {
                    mSeries.updateAnimation();
                }
            };
        }
    }

    /**
     * Builds an animator from 0 to 1 over duration milliseconds, attaches the series and indicator
     * hooks, then starts it; the hooks must be added before start so the start callback fires.
     */
    void animate(int duration) {
        if (mAnimator == null) {
            // ObjectAnimator finds the "animationValue" property by reflection through
            // setAnimationValue, so renaming that setter stops progress updates.
            mAnimator = ObjectAnimator.ofFloat(this, "animationValue", 0, 1.0f);
            mAnimator.setDuration(duration);

            if (mSeries != null) {
                animateSeries();
            }

            if (mTechnicalIndicator != null) {
                animateTechnicalIndicators();
            }

            mAnimator.start();
        }
    }

    /**
     * Hides the data markers while the series grows, hides any tooltip at start, and shows the
     * markers again with a fade once the animation completes.
     */
    private void animateSeries() {

        if (mSeries.mDataMarkerRenderer != null) {
            mSeries.mDataMarkerRenderer.getView().setVisibility(View.INVISIBLE);
            mSeries.mDataMarkerRenderer.getView().invalidate();
        }
        mAnimator.addUpdateListener(mListener);
        // A factor of 0.9 gives progress 1 - (1 - t)^1.8; halfway through (t = 0.5) the value is
        // about 0.71.
        mAnimator.setInterpolator(new DecelerateInterpolator(0.9f));
        mAnimator.addListener(new Animator.AnimatorListener() {

            public void onAnimationStart(Animator animation) {
                // Tooltips are hidden at start so none stays at a point position that is about to
                // move.
                for (ChartBehavior behavior : (Iterable<ChartBehavior>) mSeries.mArea.getBehaviors()) {
                    if (behavior instanceof ChartTooltipBehavior) {
                        ((ChartTooltipBehavior) behavior).hide(false);
                    }
                }
                if (mSeries.mDataMarkerRenderer != null) {
                    mSeries.mDataMarkerRenderer.getView().setVisibility(View.INVISIBLE);
                    mSeries.mDataMarkerRenderer.getView().invalidate();
                }
            }

            public void onAnimationRepeat(Animator animation) {

            }

            public void onAnimationEnd(Animator animation) {

                if (mSeries.mDataMarkerRenderer != null) {
                    // The markers fade in only when the value reached 1.0.
                    if (mAnimationValue >= 1.0) {
                        animateDataMarker();
                    }
                }
                // Clearing the listeners and dropping the animator lets the next animate call
                // build a new one instead of being ignored.
                mAnimator.getListeners().clear();
                mAnimator = null;
                mSeries.mIsAnimationActive = false;
            }

            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    private void animateTechnicalIndicators() {
        mAnimator.addUpdateListener(mListener);
        mAnimator.setInterpolator(new DecelerateInterpolator(0.9f));
        mAnimator.addListener(new Animator.AnimatorListener() {

            public void onAnimationStart(Animator animation) {

            }

            public void onAnimationRepeat(Animator animation) {

            }

            // Marks the indicator inactive and its points as generated, then releases the animator
            // so a later animate call can run.
            public void onAnimationEnd(Animator animation) {
                mAnimator.getListeners().clear();
                mAnimator = null;
                mTechnicalIndicator.mIsAnimationActive = false;
                mTechnicalIndicator.mPointsGenerated = true;
            }

            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * Makes the marker view visible, then runs the fadein animation resource on it, loaded through
     * the chart area's context.
     */
    void animateDataMarker() {
        mSeries.mDataMarkerRenderer.getView().setVisibility(View.VISIBLE);
        mSeries.mDataMarkerRenderer.getView().invalidate();
        Animation animation = AnimationUtils.loadAnimation(mSeries.mArea.getContext(),
                R.anim.fadein);
        mSeries.mDataMarkerRenderer.getView().startAnimation(animation);
    }

    // Current progress of the "animationValue" property.
    @SuppressWarnings("unused")
    float getAnimationValue() {
        return mAnimationValue;
    }

    /**
     * Sets the progress of the "animationValue" property; the ObjectAnimator calls it each frame.
     */
    public void setAnimationValue(float value) {
        mAnimationValue = value;
    }
}
