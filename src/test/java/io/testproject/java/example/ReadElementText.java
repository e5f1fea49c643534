package io.testproject.java.example;

import io.appium.java_client.android.AndroidDriver;
import io.appium.java_client.ios.IOSDriver;
import io.testproject.java.classes.ElementSearchCriteria;
import io.testproject.java.codeblocks.ElementCodeBlock;
import io.testproject.java.enums.ExecutionResultType;
import io.testproject.java.enums.FindByType;
import io.testproject.java.execution.results.StepExecutionResult;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * Example: a code block that reads the text of its element, run the way the host runs it.
 * Usage: web &lt;page path or URL&gt; &lt;FindByType&gt; &lt;value&gt;,
 * or android or ios &lt;Appium server URL&gt; &lt;FindByType&gt; &lt;value&gt;
 */
public class ReadElementText extends ElementCodeBlock {

    /**
     * Finds the element and sets its text as the message
     * @return ExecutionResultType
     * @throws Exception When the element can't be found
     */
    @Override
    protected ExecutionResultType execute() throws Exception {
        // A miss throws from findElement, and safeExecute turns that into a failed result instead
        // of letting it leave main.
        setMessage(getNativeDriver(WebDriver.class).findElement(getElementBy()).getText());
        return ExecutionResultType.Passed;
    }

    /**
     * Opens the driver, runs the code block and prints its result type, failure type and message
     * @param args web, android or ios, the page path or URL (web) or the Appium server URL, the FindByType and
     *             the value to search by
     * @throws MalformedURLException When the Appium server URL is not a URL
     */
    public static void main(String[] args) throws MalformedURLException {
        // With fewer than two arguments this throws before any driver opens. A missing third or
        // fourth argument throws inside the try, so the driver is still quit.
        WebDriver driver = openDriver(args[0], args[1]);
        try {
            ReadElementText codeBlock = new ReadElementText();
            codeBlock.setDriver(driver);
            // valueOf needs the exact constant name, such as XPATH, and throws
            // IllegalArgumentException otherwise.
            codeBlock.setElementSearchCriteria(new ElementSearchCriteria(FindByType.valueOf(args[2]), args[3]));

            StepExecutionResult result = codeBlock.safeExecute();
            System.out.println(result.getResultType() + " " + result.getFailureType() + " " + result.getMessage());
        } finally {
            driver.quit();
        }
    }

    /**
     * Opens HtmlUnit's WebDriver on the page, or an Appium driver on the server
     */
    private static WebDriver openDriver(String kind, String address) throws MalformedURLException {
        if ("web".equals(kind)) {
            WebDriver driver = new HtmlUnitDriver();
            // Lowercase letters followed by a colon, as in "http:" or "file:", mean a URL.
            // Anything else is a file path, so "C:\page.html" counts as a path because of the
            // upper-case C.
            driver.get(address.matches("[a-z]+:.*") ? address : new File(address).toURI().toString());
            return driver;
        }
        DesiredCapabilities capabilities = new DesiredCapabilities();
        capabilities.setCapability("deviceName", "example device");
        if ("android".equals(kind)) {
            capabilities.setCapability("platformName", "Android");
            return new AndroidDriver<WebElement>(new URL(address), capabilities);
        }
        if ("ios".equals(kind)) {
            capabilities.setCapability("platformName", "iOS");
            return new IOSDriver<WebElement>(new URL(address), capabilities);
        }
        // An unknown kind throws before any driver exists, so main has nothing to quit.
        throw new IllegalArgumentException("Expected web, android or ios, not " + kind);
    }
}
