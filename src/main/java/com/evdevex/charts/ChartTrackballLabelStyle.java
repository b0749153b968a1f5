package com.evdevex.charts;

/**
 * Represents a class that used to customize the label style for {@link TrackballBehavior} in {@link SfChart}
 *
 * @see TrackballBehavior
 * @see ChartTrackballAxisLabelStyle
 */
public abstract class ChartTrackballLabelStyle extends ChartLabelStyle {
    /**
     * The constructor is package-private, so only classes in this package can subclass it.
     */
    ChartTrackballLabelStyle() {
    }
}
