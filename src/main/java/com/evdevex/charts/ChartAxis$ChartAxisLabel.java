package com.evdevex.charts;

/**
 * One label at a data position; it starts visible. The axis argument is not stored.
 */
public class ChartAxis$ChartAxisLabel {
    boolean isVisible;
    Object labelContent;
    double position;

    ChartAxis$ChartAxisLabel(ChartAxis axis, double position, Object labelContent) {
        this.isVisible = true;
        this.position = position;
        this.labelContent = labelContent;
    }

    public Object getLabelContent() {
        return this.labelContent;
    }

    public double getPosition() {
        return this.position;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public void setLabelContent(Object labelContent) {
        this.labelContent = labelContent;
    }

    public void setPosition(double position) {
        this.position = position;
    }
}
