/*
 * Lists driver kinds: desktop browsers, Appium Android and iOS variants, and other named drivers,
 * with None first.
 */
package io.testproject.java.enums;

public enum DriverType {
    None,
    Safari,
    Chrome,
    Firefox,
    Marionette,
    InternetExplorer,
    Edge,
    Opera,
    Appium_Android,
    Appium_Android_Chrome,
    Appium_Android_Chromium,
    Appium_Android_Browser,
    Appium_iOS,
    Appium_iOS_Safari,
    Selendroid,
    iOSDriver,
    SauceLabs,
    BrowserStack
}
