package io.testproject.java.codeblocks;

import io.testproject.java.enums.ExecutionResultType;

import org.openqa.selenium.WebElement;

/**
 * An element code block that finds its element and reports the element's text.
 */
class FindElementCodeBlock extends ElementCodeBlock {

    @Override
    protected ExecutionResultType execute() throws Exception {
        setMessage(getNativeElement(WebElement.class).getText());
        return ExecutionResultType.Passed;
    }
}
