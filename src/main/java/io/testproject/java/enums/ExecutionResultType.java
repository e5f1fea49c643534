package io.testproject.java.enums;

/**
 * Indicates the result type of the execution.
 */
@SuppressWarnings("WeakerAccess")
public enum ExecutionResultType {
    /**
     * No result type.
     */
    None,

    /**
     * Currently executing. DEPRECATED.
     */
    @Deprecated Executing,

    /**
     * Execution was skipped for some reason.
     */
    Skipped,

    /**
     * Execution ended with a success result.
     */
    Passed,

    /**
     * Execution ended with a failure result.
     */
    Failed,

    /**
     * The step or test is disabled.
     */
    Disabled,

    /**
     * Test execution was aborted.
     */
    Aborted,

    /**
     * Test execution is suspended.
     */
    Suspended,

    /**
     * A platform specific error occurred.
     */
    Error
}
