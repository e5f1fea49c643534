package io.testproject.java.enums;

/**
 * MobileOperatingSystemType is an Enumeration that shows which mobile OS type is being targeted.
 */
public enum MobileOperatingSystemType {
    /**
     * Unknown is the first constant, ordinal 0.
     */
    Unknown,

    iOS,

    Android,

    Windows,

    Symbian,

    Bada,

    PalmOS,

    WebOS,

    Maemo,

    Meego,

    FireOS,

    FlymeOS,

    BlackBerryOS,

    UbuntuTouchOS
}
