package io.testproject.java.codeblocks;

import io.testproject.java.enums.ExecutionFailureType;
import io.testproject.java.enums.ExecutionResultType;
import io.testproject.java.execution.results.StepExecutionResult;
import io.testproject.java.helpers.SeleniumHelper;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.openqa.selenium.WebDriverException;

/**
 * Parent class for all CodeBlock types inheritors, it contains the `abstract` methods or "implementation" for that kind of action.
 */
public abstract class CodeBlock {
    /**
     * Stays null until setMessage is called; safeExecute copies it into the result only when
     * execute() returns normally.
     */
    private String _resultMessage;

    /**
     * Get the result message that resulted from the CodeBlock's execution
     * @return String
     */
    public String getMessage() {
        return _resultMessage;
    }

    /**
     * Set the result message for the CodeBlock's execution
     * @param message
     */
    public void setMessage(String message) {
        this._resultMessage = message;
    }

    /**
     * Execute the action in its native WebDriver (Selenium/Appium) form.
     * @return ExecutionResultType
     * @throws Exception
     */
    protected abstract ExecutionResultType execute() throws Exception;

    /**
     * Execute the action (CodeBlock), catch any exceptions that may occur during runtime
     * @return StepExecutionResult
     */
    public StepExecutionResult safeExecute() {
        StepExecutionResult result = new StepExecutionResult();

        // Try to execute the CodeBlock
        try {
            ExecutionResultType resultType = execute();

            // Set the execution results
            result.setResultType(resultType);
            // A null message is copied as is when execute() never called setMessage.
            result.setMessage(getMessage());

            return result;
        }
        // We have a remote WebDriver exception
        catch (WebDriverException e) {
            // Set execution result
            result.setException(e);
            // This catch must come before the Throwable catch: WebDriverException is a Throwable,
            // and the reverse order leaves this catch unreachable, which does not compile.
            result.setFailureType(ExecutionFailureType.DriverError);
            result.setResultType(ExecutionResultType.Failed);
            result.setMessage(SeleniumHelper.formatExceptionMessage(e));
        }

        // We have a general exception during the CodeBlock execution
        catch (Throwable e) {
            // Every other Throwable, including Errors, is wrapped in a new Exception whose cause
            // is the original, so the result always holds an Exception.
            result.setFailureType(ExecutionFailureType.InnerException);
            result.setResultType(ExecutionResultType.Failed);
            Exception ex = new Exception(e);
            result.setException(ex);
            // Only the first line of the message is kept, unlike the driver branch, which formats
            // the whole exception.
            result.setMessage(SeleniumHelper.getFirstLine(e.getMessage()));
        }

        // Reached only from the two catch branches; the success path returns inside the try.
        return result;
    }

    /**
     * Builds a detailed description of the exception (exception, cause, stack trace and message)
     * @param e
     */
    @SuppressWarnings("unused")
    private void enrichMessage(Throwable e) {
        StringBuilder message = new StringBuilder();
        message.append("Exception: ");
        message.append(e.toString());
        if (e.getCause() != null) {
            message.append("\n");
            message.append("Cause: ");
            message.append(e.getCause().toString());
            message.append("\n");
        }
        message.append("StackTrace: ");
        message.append(ExceptionUtils.getStackTrace(e));
        message.append("\n");
        message.append("Message: ");
        message.append(e.getMessage());
    }
}
