package io.testproject.java.example;

import io.testproject.java.classes.ElementSearchCriteria;
import io.testproject.java.codeblocks.ElementCodeBlock;
import io.testproject.java.enums.ExecutionResultType;
import io.testproject.java.enums.FindByType;
import io.testproject.java.execution.results.StepExecutionResult;

import java.io.File;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

/**
 * Example: a code block that reads the text of its element, run the way the host runs it.
 * Usage: web &lt;page path or URL&gt; &lt;FindByType&gt; &lt;value&gt;
 */
public class ReadElementText extends ElementCodeBlock {

    /**
     * Finds the element and sets its text as the message
     * @return ExecutionResultType
     * @throws Exception When the element can't be found
     */
    @Override
    protected ExecutionResultType execute() throws Exception {
        setMessage(getNativeDriver(WebDriver.class).findElement(getElementBy()).getText());
        return ExecutionResultType.Passed;
    }

    /**
     * Opens the driver, runs the code block and prints its result type, failure type and message
     * @param args web, the page path or URL, the FindByType and the value to search by
     */
    public static void main(String[] args) {
        String page = args[1];
        WebDriver driver = new HtmlUnitDriver();
        try {
            driver.get(page.matches("[a-z]+:.*") ? page : new File(page).toURI().toString());
            ReadElementText codeBlock = new ReadElementText();
            codeBlock.setDriver(driver);
            codeBlock.setElementSearchCriteria(new ElementSearchCriteria(FindByType.valueOf(args[2]), args[3]));

            StepExecutionResult result = codeBlock.safeExecute();
            System.out.println(result.getResultType() + " " + result.getFailureType() + " " + result.getMessage());
        } finally {
            driver.quit();
        }
    }
}
