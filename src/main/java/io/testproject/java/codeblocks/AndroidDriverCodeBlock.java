package io.testproject.java.codeblocks;

import io.appium.java_client.android.AndroidDriver;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Represents a class that will serve as a base for any AppiumDriver-based (Android) CodeBlock implementation.
 */
public abstract class AndroidDriverCodeBlock extends AppiumDriverCodeBlock {

    /**
     * Overrides the parent return to a type suitable for this. AndroidDriver is a tailored version of AppiumDriver.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected RemoteWebDriver getNativeDriver() throws Exception {
        // The cast runs after the Appium cast in the parent, so the stored driver must be an
        // AndroidDriver or the call throws ClassCastException; a null driver comes back as null.
        return (AndroidDriver<WebElement>)super.getNativeDriver();
    }
}
