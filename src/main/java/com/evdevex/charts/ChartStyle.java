package com.evdevex.charts;

/**
 * This class represents the core of the styling support on the chart.
 */
public abstract class ChartStyle {

    /**
     * With no listener attached, onValueChanged does nothing.
     */
    ChartStyle.OnValueChangedListener valueChangedListener;

    //Represents the method that will handle the style value changed event.
    protected void onValueChanged(String propertyName, boolean isProperty) {
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(propertyName, isProperty);
        }
    }

    /**
     * Listener for tracking the value changes of properties.
     */
    public interface OnValueChangedListener {
        void onValueChanged(String propertyName, boolean isProperty);
    }

}
