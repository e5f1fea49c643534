package io.testproject.java.helpers;

import io.appium.java_client.MobileBy;
import io.testproject.java.classes.ElementSearchCriteria;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriverException;

/**
 * Helper methods that translate CodeBlock data to and from Selenium's types
 */
public class SeleniumHelper {

    /**
     * Constructs the Selenium (or Appium) `By` that matches the element search criteria
     * @param criteria The element search criteria
     * @return By
     */
    public static By getBy(ElementSearchCriteria criteria) {
        String value = criteria.getByValue();
        // A null type throws NullPointerException at this switch, before the default branch is
        // reached.
        switch (criteria.getByType()) {
            case ID:
                return By.id(value);
            case NAME:
            // A named text field is found by its name attribute, the same as NAME.
            case NAMEDTEXTFIELD:
                return By.name(value);
            case CLASSNAME:
                return By.className(value);
            case CSSSELECTOR:
                return By.cssSelector(value);
            case LINKTEXT:
                return By.linkText(value);
            case PARTIALLINKTEXT:
                return By.partialLinkText(value);
            case TAGNAME:
                return By.tagName(value);
            case XPATH:
                return By.xpath(value);
            case ACCESSIBILITYID:
                return MobileBy.AccessibilityId(value);
            case ANDROIDUIAUTOMATOR:
                return MobileBy.AndroidUIAutomator(value);
            case IOSUIAUTOMATION:
                // The UI Automation strategy is gone from Appium; the predicate string replaces it.
                return MobileBy.iOSNsPredicateString(value);
            // Any FindByType without a case above lands here, including constants added later.
            default:
                throw new IllegalArgumentException("Unsupported search type: " + criteria.getByType());
        }
    }

    /**
     * Gets the text before the first line break (\n or \r\n)
     * @param text The text, may be null
     * @return The first line, the whole text when it has no line break, or null for null
     */
    public static String getFirstLine(String text) {
        // The limit of 2 stops after the first break. "a\r\nb" gives "a", "" gives "", and "\nb"
        // gives "". A lone \r is not treated as a break.
        return text == null ? null : text.split("\r?\n", 2)[0];
    }

    /**
     * Formats a WebDriver exception as its class's simple name and its complete message
     * @param e The WebDriver exception
     * @return String
     */
    public static String formatExceptionMessage(WebDriverException e) {
        // This keeps the whole message, which for Selenium exceptions includes extra lines such as
        // build info. CodeBlockTest expects those lines.
        return e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
