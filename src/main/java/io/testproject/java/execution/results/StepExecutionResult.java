package io.testproject.java.execution.results;

import io.testproject.java.enums.ExecutionFailureType;
import io.testproject.java.enums.ExecutionResultType;

/**
 * Class that represents the result of a step (CodeBlock) execution, read back by the host that runs it
 */
public class StepExecutionResult {
    /**
     * This stays null until set. A failed run sets it together with the failure type, the message
     * and the exception.
     */
    private ExecutionResultType resultType;
    private String message;
    /**
     * For a WebDriverException this holds the thrown object itself. Other exceptions arrive
     * wrapped, with the original as the cause, as CodeBlockTest shows.
     */
    private Exception exception;
    /**
     * Stays None unless the execution fails.
     */
    private ExecutionFailureType failureType = ExecutionFailureType.None;

    /**
     * Gets the execution result type
     * @return ExecutionResultType
     */
    public ExecutionResultType getResultType() {
        return resultType;
    }

    /**
     * Sets the execution result type
     * @param resultType The execution result type
     */
    public void setResultType(ExecutionResultType resultType) {
        this.resultType = resultType;
    }

    /**
     * Gets the execution result message
     * @return String
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the execution result message
     * @param message The execution result message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the exception that failed the execution
     * @return Exception
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Sets the exception that failed the execution
     * @param exception The exception
     */
    public void setException(Exception exception) {
        this.exception = exception;
    }

    /**
     * Gets the type of the execution failure
     * @return ExecutionFailureType
     */
    public ExecutionFailureType getFailureType() {
        return failureType;
    }

    /**
     * Sets the type of the execution failure
     * @param failureType The execution failure type
     */
    public void setFailureType(ExecutionFailureType failureType) {
        // Null is accepted here, and nothing brings back the None default afterwards.
        this.failureType = failureType;
    }
}
