package io.testproject.java.enums;

/**
 * Types of sleep timings
 */
public enum SleepTimingType {
    /**
     * Which SleepTimingsType is being used is not defined
     */
    None,

    /**
     * Inherit the SleepTimingsType
     */
    Inherit,

    /**
     * Sleep before the execution
     */
    Before,

    /**
     * Sleep after the execution
     */
    After
}
