/*
 * Holds one scale label: the x position for its text, a separate x position for its grid and tick
 * line, and its content object, all fixed at construction.
 */
package com.evdevex.rangenavigator;

public class RangeNavigatorLabel {
    double getLabelPosition() {
        return labelPosition;
    }

    private double labelPosition;
    private double gridLinePosition;

    private Object labelContent;
    /**
     * Starts visible; package code may clear it directly.
     */
    boolean isVisible = true;

    public RangeNavigatorLabel(double position, double gridLinePosition, Object content) {
        this.labelPosition = position;
        this.gridLinePosition = gridLinePosition;
        this.labelContent = content;
    }

    double getGridLinePosition() {
        return this.gridLinePosition;
    }

    public Object getLabelContent() {
        return this.labelContent;
    }

    public boolean isVisible() {
        return this.isVisible;
    }
}
