/*
 * Maps each constant to a JVM system property key and reads that property fresh on every call
 * through System.getProperty, so changes made at runtime with System.setProperty show up on the
 * next call. isEnabled reads a setting as an on/off flag, while getValue hands back the raw string
 * for settings that carry text such as URLs, paths or credentials.
 */
package io.testproject.java.enums;

public enum DebugConfiguration
{
    IGNORE_SDK_SSL_ERRORS("tp.config.sdk.ssl.debug"),
    FORCE_PROXY_DETECT("tp.config.force.proxy.detection"),
    SAVE_PARSED_DOM("tp.config.dom.parse.debug"),
    CHROME_NO_SANDBOX("tp.config.chrome.no.sandbox"),

    SEND_LOG_EVENTS("tp.config.log.events"),
    EXPOSE_DEBUG_ENDPOINTS("tp.config.debug.endpoints"),
    ALLOW_IOS_WRAPPER_DEBUG("tp.config.ios.wrapper.debug"),
    ALLOW_JAVA_WRAPPER_DEBUG("tp.config.wrapper.debug"),
    SAVE_EXECUTION_PLAN("tp.config.execution.plan.debug"),
    SAVE_EXECUTION_REQUEST("tp.config.execution.request.debug"),
    SAVE_EXECUTION_REPORT("tp.config.execution.report.debug"),

    FORCE_BUNDLED_ADB("tp.config.force.bundled.adb"),
    SKIP_IOS_DRIVER_UPDATE("tp.config.skip.ios.driver.update"),
    DISABLE_WAIT_FOR_IDLE_TIMEOUT("tp.config.disable.wait.for.idle"),
    DISABLE_WAIT_FOR_SELECTOR_TIMEOUT("tp.config.disable.wait.for.selector"),
    SKIP_SYSTEM_KEYSTORE_CONFIG("tp.config.skip.system.keystore"),
    ENABLE_SYSTEM_KEYSTORE_MAC("tp.config.use.system.keystore.mac"),
    DISABLE_IOS_WRAPPER("tp.config.disable.ios.wrapper"),

    ENABLE_MOBILE_LOGS("tp.config.enable.mobile.logs"),

    // Agent Base URLs
    SERVER_API_BASE_URL("tp.config.url.api"),
    SIGNAL_BASE_URL("tp.config.url.signal"),
    REPORTING_BASE_URL("tp.config.url.reporting"),
    LOG_BASE_URL("tp.config.url.log"),
    LOCAL_BASE_URL("tp.config.url.local"),
    AUTH_BASE_URL("tp.config.url.auth"),
    APP_BASE_URL("tp.config.url.app"),
    SERVER_API_ROUTE_PREFIX("tp.config.url.api.prefix"),

    // Local config & extensions path
    EXTENSIONS_PATH("tp.config.extensions.path"),
    IDENTITY_FILENAME("tp.config.identity.filename"),

    // Client Certificate support
    CLIENT_CERTIFICATE("tp.config.cert.client"),
    CLIENT_CERTIFICATE_PATH("tp.config.cert.client.path"),
    CLIENT_CERTIFICATE_PASSWORD("tp.config.cert.client.password"),
    SERVER_CERTIFICATE_PATH("tp.config.cert.server.path"),

    JAVA_WRAPPER_EXECUTION_TYPE("tp.config.wrapper.execution.type"),

    // Log Config 
    LOG_LEVEL("tp.config.log.level"),
    LOG_SERVICE_USERNAME("tp.config.log.username"),
    LOG_SERVICE_PASSWORD("tp.config.log.password"),

    /**
     * This lone semicolon ends the constant list so the field, constructor and methods can follow;
     * Java allows the trailing comma before it.
     */
    ;

    /**
     * The system property key for this constant, set once by the constructor and never changed.
     */
    private final String setting;

    DebugConfiguration(String settingName) {
        setting = settingName;
    }

    /**
     * True only when the property is set and Boolean.valueOf reads it as "true" in any letter
     * case: "TRUE" gives true, while "yes", "1" or an unset property give false.
     */
    public boolean isEnabled() {
        return   (System.getProperty(setting) != null) && Boolean.valueOf(System.getProperty(setting));
    }

    /**
     * Returns the property string unchanged, or null when it is unset; no default value is
     * supplied.
     */
    public String getValue() {
        return System.getProperty(setting);
    }
}
