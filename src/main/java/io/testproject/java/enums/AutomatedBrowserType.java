package io.testproject.java.enums;

/**
 * AutomatedBrowserType that contains Selenium supported browser types
 */
@SuppressWarnings("WeakerAccess")
public enum AutomatedBrowserType {
    /**
     * Unknown is the first constant, ordinal 0; reordering changes ordinal() values.
     */
    Unknown,

    Chrome,

    Firefox,

    InternetExplorer,

    Safari,

    Opera,

    Edge
}
