/*
 * Runs CodeBlock.safeExecute on blocks whose execute body is a lambda and checks how each outcome
 * becomes a StepExecutionResult. A normal return keeps the result type and the message that
 * execute set. A WebDriverException becomes a DriverError with the whole formatted message. Any
 * other exception becomes an InnerException with only its first line.
 */
package io.testproject.java.codeblocks;

import io.testproject.java.enums.ExecutionFailureType;
import io.testproject.java.enums.ExecutionResultType;
import io.testproject.java.execution.results.StepExecutionResult;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.openqa.selenium.WebDriverException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CodeBlockTest {

    /**
     * A code block whose execute() runs the given body.
     */
    private static class BodyCodeBlock extends CodeBlock {
        private final Callable<ExecutionResultType> body;

        BodyCodeBlock(Callable<ExecutionResultType> body) {
            this.body = body;
        }

        @Override
        protected ExecutionResultType execute() throws Exception {
            // Because the body is called from execute, its exceptions reach safeExecute exactly as
            // if the block itself had thrown them.
            return body.call();
        }
    }

    @Test
    public void normalRunReturnsTheResultTypeAndMessageThatExecuteSet() {
        // A one-slot array lets the lambda reach the block it is passed to, which does not exist
        // yet when the lambda is written.
        BodyCodeBlock[] block = new BodyCodeBlock[1];
        block[0] = new BodyCodeBlock(() -> {
            block[0].setMessage("done");
            return ExecutionResultType.Passed;
        });

        StepExecutionResult result = block[0].safeExecute();

        assertEquals(ExecutionResultType.Passed, result.getResultType());
        assertEquals("done", result.getMessage());
    }

    @Test
    public void driverExceptionIsADriverErrorWithTheWholeFormattedMessage() {
        WebDriverException thrown = new WebDriverException("boom");

        StepExecutionResult result = new BodyCodeBlock(() -> { throw thrown; }).safeExecute();

        assertEquals(ExecutionResultType.Failed, result.getResultType());
        assertEquals(ExecutionFailureType.DriverError, result.getFailureType());
        assertSame(thrown, result.getException());
        // The message starts with the class's simple name, the message and a newline. The lines
        // that WebDriverException's getMessage adds, such as build info, are all kept here.
        assertTrue(result.getMessage(), result.getMessage().startsWith("WebDriverException: boom\n"));
        assertTrue(result.getMessage(), result.getMessage().contains("Build info:"));
    }

    @Test
    public void otherExceptionIsAnInnerExceptionWithItsFirstLineAndWrapsIt() {
        IllegalStateException thrown = new IllegalStateException("first\nsecond");

        StepExecutionResult result = new BodyCodeBlock(() -> { throw thrown; }).safeExecute();

        assertEquals(ExecutionResultType.Failed, result.getResultType());
        assertEquals(ExecutionFailureType.InnerException, result.getFailureType());
        // first\nsecond is cut at the line break, leaving first. The thrown exception is the cause
        // of the stored exception, not the stored exception itself.
        assertEquals("first", result.getMessage());
        assertSame(thrown, result.getException().getCause());
    }
}
