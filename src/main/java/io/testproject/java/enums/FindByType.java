package io.testproject.java.enums;

/**
 * This set of enum values represent the different ways search criteria can be formed for finding elements.
 */
@SuppressWarnings("WeakerAccess")
public enum FindByType {
    ID,
    NAME,
    CLASSNAME,
    CSSSELECTOR,
    LINKTEXT,
    PARTIALLINKTEXT,
    TAGNAME,
    XPATH,
    /**
     * ElementCodeBlock searches this type and ANDROIDUIAUTOMATOR through Appium methods; all other
     * types go through SeleniumHelper.getBy.
     */
    ACCESSIBILITYID,
    IOSUIAUTOMATION,
    ANDROIDUIAUTOMATOR,
    NAMEDTEXTFIELD
}
