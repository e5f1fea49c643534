package io.testproject.java.codeblocks;

import io.appium.java_client.ios.IOSDriver;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Represents a class that will serve as a base for any AppiumDriver-based (iOS) CodeBlock implementation.
 */
public abstract class IOSDriverCodeBlock extends AppiumDriverCodeBlock {

    /**
     * Overrides the parent return to a type suitable for this. IOSDriver is a tailored version of AppiumDriver.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected RemoteWebDriver getNativeDriver() throws Exception {
        // The value has already passed the AppiumDriver cast in the parent; a driver that is not
        // an IOSDriver throws ClassCastException, and null is returned as null.
        return (IOSDriver<WebElement>)super.getNativeDriver();
    }
}
