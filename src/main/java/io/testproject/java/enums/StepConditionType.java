package io.testproject.java.enums;

/**
 * Contains the different types of condition types that can be performed on a condition
 */
public enum StepConditionType {
    /**
     * Performs a greater-than (>) numeric comparison
     */
    GT,

    /**
     * Performs a less-than (<) numeric comparison
     */
    LT,

    /**
     * Performs a greater-than or equal (>=) numeric comparison
     */
    GTE,

    /**
     * Performs a less-than or equal (<=) numeric comparison
     */
    LTE,

    /**
     * Performs a string equal to (string.Equals), case sensitive comparison. <br/>
     * Can be used with int values converted to string.
     */
    Equals,

    /**
     * Performs a string not equal to (!string.Equals), case sensitive comparison. <br/>
     * Can be used with int values converted to string.
     */
    NotEquals,

    /**
     * Performs a string contains (string.Contains), case sensitive comparison.
     */
    Contains,

    /**
     * Performs a string starts with (string.StartsWith), case sensitive comparison.
     */
    Starts,

    /**
     * Performs a string ends with (string.EndsWith), case sensitive comparison.
     */
    Ends,

    /**
     * Requires a valid regex input value string. Performs a regex (string match) validation.
     */
    RegEx
}
