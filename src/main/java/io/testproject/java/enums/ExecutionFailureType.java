package io.testproject.java.enums;

/**
 * safeExecute sets DriverError for a WebDriverException and InnerException for any other
 * Throwable; on success it leaves the failure type untouched.
 */
@SuppressWarnings("WeakerAccess")
public enum ExecutionFailureType {

    None,
    /**
     * Unable to establish a connection with or send a communication through a web driver instance.
     */
    DriverError,
    /**
     * The remote service responded with an error due to malformed Json object being sent to it.
     */
    MalformedExecutionJsonObject,
    /**
     * The step should not be executed as conditions for the execution are not met.
     */
    ConditionsNotMet,
    /**
     * A remote resource is not available.
     */
    RemoteResourceNotAvailable,
    /**
     * Module encountered an inner exception. See inner exception for details.
     */
    InnerException,
    /**
     * Step validation failed.
     */
    ValidationFailed,
    /**
     * Execution capabilities are missing either from the platform or it's dependencies.
     */
    MissingEnvironmentCapabilities,
    /**
     * The step caused the test to fail.
     */
    StepCausedTestFailure,
    /**
     * Step cannot be executed due to a security constraint
     */
    SecurityIssue
}
