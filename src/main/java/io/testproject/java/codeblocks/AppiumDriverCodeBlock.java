package io.testproject.java.codeblocks;

import io.appium.java_client.AppiumDriver;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Represents a class that will serve as a base for any AppiumDriver-based (web and mobile) CodeBlock implementation.
 */
public abstract class AppiumDriverCodeBlock extends DriverCodeBlock {

    /**
     * Overrides the parent return to a type suitable for this. AppiumDriver is a tailored version of RemoteWebDriver.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected RemoteWebDriver getNativeDriver() throws Exception {
        // Narrows the stored WebDriver; any driver that is not an AppiumDriver throws
        // ClassCastException here, while null passes through the cast unchanged.
        return (AppiumDriver<WebElement>)super.getNativeDriver();
    }
}
