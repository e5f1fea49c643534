/*
 * Runs FindElementCodeBlock against HtmlUnitDriver on src/test/resources/page.html. It checks how
 * an element code block turns its search criteria into an element and how lookup failures are
 * reported. Each test opens its own driver before it runs and quits it afterwards, so the tests
 * share only the page file.
 */
package io.testproject.java.codeblocks;

import io.testproject.java.enums.ExecutionFailureType;
import io.testproject.java.enums.ExecutionResultType;
import io.testproject.java.enums.FindByType;
import io.testproject.java.execution.results.StepExecutionResult;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ElementCodeBlockWebTest {

    private HtmlUnitDriver driver;

    @Before
    public void openPage() {
        driver = new HtmlUnitDriver();
        // driver.get needs a URL, so the path is turned into a file: URI. The path is relative, so
        // it resolves against the working directory and the tests must run from the project root.
        driver.get(new File("src/test/resources/page.html").toURI().toString());
    }

    @After
    public void closeDriver() {
        driver.quit();
    }

    private String textOfElementFoundBy(FindByType type, String value) throws Exception {
        // getNativeElement is called directly, not through safeExecute, so a failed lookup throws
        // here and fails the test instead of becoming a result.
        return new FindElementCodeBlock(driver, type, value).getNativeElement(WebElement.class).getText();
    }

    @Test
    public void getNativeElementFindsTheFirstMatchForEveryWebSearchType() throws Exception {
        // Every web search type goes through the same criteria path. Where several elements match,
        // as with the class note or the tag li, the first one in page order is returned.
        assertEquals("Hello, code blocks", textOfElementFoundBy(FindByType.ID, "greeting"));
        assertEquals("Send", textOfElementFoundBy(FindByType.NAME, "send"));
        assertEquals("First note", textOfElementFoundBy(FindByType.CLASSNAME, "note"));
        assertEquals("Two", textOfElementFoundBy(FindByType.CSSSELECTOR, "ul li:nth-child(2)"));
        assertEquals("Show the details", textOfElementFoundBy(FindByType.LINKTEXT, "Show the details"));
        // LINKTEXT needs the whole link text, while PARTIALLINKTEXT matches the fragment details;
        // both reach the same link.
        assertEquals("Show the details", textOfElementFoundBy(FindByType.PARTIALLINKTEXT, "details"));
        assertEquals("One", textOfElementFoundBy(FindByType.TAGNAME, "li"));
        assertEquals("Second note", textOfElementFoundBy(FindByType.XPATH, "//p[2]"));
    }

    @Test
    public void missingDriverOrCriteriaAreInnerExceptions() {
        // Three separate precondition failures: no driver, criteria set back to null after
        // construction, and criteria with an empty value. Each is an InnerException whose message
        // must equal the text below exactly, so rewording those messages breaks these checks.
        FindElementCodeBlock noDriver = new FindElementCodeBlock(null, FindByType.ID, "greeting");
        FindElementCodeBlock noCriteria = new FindElementCodeBlock(driver, FindByType.ID, "greeting");
        noCriteria.setElementSearchCriteria(null);

        assertInnerException("No driver available to search for an element", noDriver.safeExecute());
        assertInnerException("Can not return element - no element search criteria has been specified.",
                noCriteria.safeExecute());
        assertInnerException("Can not return element - element search criteria is empty.",
                new FindElementCodeBlock(driver, FindByType.ID, "").safeExecute());
    }

    private static void assertInnerException(String message, StepExecutionResult result) {
        assertEquals(ExecutionResultType.Failed, result.getResultType());
        assertEquals(ExecutionFailureType.InnerException, result.getFailureType());
        assertEquals(message, result.getMessage());
    }

    @Test
    public void criteriaThatMatchesNothingIsADriverErrorNamingTheCriteria() {
        // No button has the name none, so the lookup fails. The message carries the criteria
        // through ElementSearchCriteria.toString, as XPATH: followed by the value.
        StepExecutionResult result = new FindElementCodeBlock(driver, FindByType.XPATH, "//button[@name='none']").safeExecute();

        assertEquals(ExecutionResultType.Failed, result.getResultType());
        assertEquals(ExecutionFailureType.DriverError, result.getFailureType());
        // Only the start is compared, because the formatted message goes on after the criteria.
        assertTrue(result.getMessage(), result.getMessage().startsWith("NotFoundException: "
                + "Element could not be found using provided search criteria: XPATH: //button[@name='none']"));
    }
}
