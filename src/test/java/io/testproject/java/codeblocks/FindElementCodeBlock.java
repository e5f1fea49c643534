/*
 * Element code block used by the tests: its execute finds the element and puts the element's text
 * in the message. Tests can check a lookup through safeExecute's result or by calling
 * getNativeElement directly.
 */
package io.testproject.java.codeblocks;

import io.testproject.java.classes.ElementSearchCriteria;
import io.testproject.java.enums.ExecutionResultType;
import io.testproject.java.enums.FindByType;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * An element code block that finds its element and reports the element's text.
 */
class FindElementCodeBlock extends ElementCodeBlock {

    FindElementCodeBlock(WebDriver driver, FindByType type, String value) {
        setDriver(driver);
        // The constructor sets the driver and the criteria, and tests may overwrite either
        // afterwards, as the null-criteria test does.
        setElementSearchCriteria(new ElementSearchCriteria(type, value));
    }

    @Override
    protected ExecutionResultType execute() throws Exception {
        setMessage(getNativeElement(WebElement.class).getText());
        return ExecutionResultType.Passed;
    }
}
