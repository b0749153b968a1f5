package com.evdevex.rangenavigator.enums;

/**
 * The date-time unit of a range navigator scale's labels.
 */
public enum DateTimeIntervalType {
    YEAR, QUARTER, MONTH, WEEK, DAY, HOUR
}
