package io.testproject.java.enums;

/**
 * Determines the conditions under which a screenshot should be taken
 */
@SuppressWarnings("WeakerAccess")
public enum TakeScreenshotConditionType {
    /**
     * The screenshot should not be taken
     */
    Never,

    /**
     * A screenshot should be taken only after a successful execution result occurred
     */
    Success,

    /**
     * A screenshot should be taken only after a failure execution result occurred
     */
    Failure,

    /**
     * A screenshot should always be taken after an execution result
     */
    Always,

    /**
     * A screenshot should be taken when the test execution is suspended.
     */
    Suspend
}
