package io.testproject.java.classes;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.testproject.java.enums.DriverType;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.commons.lang3.EnumUtils;
import org.openqa.selenium.Platform;
import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * Class that represents Driver settings
 */
public class DriverSettings implements Serializable {
    /**
     * Gson reads this field as "type", and the JsonProperty annotations on the accessors do the
     * same for Jackson. Both must be changed together or the two libraries will disagree on the
     * key.
     */
    @SerializedName("type")
    private DriverType driverType;
    private String deviceUdid;
    private String deviceName;
    private MobileDriverSettings mobileSettings;
    /**
     * The misspelled name is the Gson key and, through the accessor names, the Jackson key.
     * Correcting it changes the serialized form.
     */
    private HashMap<String, Object> desiredCapabilties;
    /**
     * Kept separately from the map form; neither one is filled from the other here, and only this
     * one is read by isCloudMobile.
     */
    private DesiredCapabilities desiredCapabilitiesObject;

    /**
     * Transient, so Java serialization and Gson skip it. shallowClone does not copy it either, so
     * a clone starts with a null target id.
     */
    private transient String targetId;

    private boolean headless;

    /**
     * Gets the platform driver type
     * @return The driver type
     */
    @JsonProperty("type")
    public DriverType getDriverType() {
        return driverType;
    }

    /**
     * Sets the platform driver type
     * @param driverType The driver type
     */
    @JsonProperty("type")
    public void setDriverType(DriverType driverType) {
        this.driverType = driverType;
    }

    /**
     * Gets the device UDID
     * @return The driver's device UDID
     */
    public String getDeviceUdid() {
        return deviceUdid;
    }

    /**
     * Sets the device UDID
     * @param deviceUdid The driver's device UDID
     */
    public void setDeviceUdid(String deviceUdid) {
        this.deviceUdid = deviceUdid;
    }

    /**
     * Gets the device name
     * @return The driver's device name
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the device name
     * @param deviceName The driver's device name
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Gets the mobile-driver related settings
     * @return An object that contains the mobile settings
     */
    public MobileDriverSettings getMobileSettings() {
        return mobileSettings;
    }

    /**
     * Sets the mobile-driver related settings
     * @param mobileSettings The MobileDriverSettings object
     */
    public void setMobileSettings(MobileDriverSettings mobileSettings) {
        this.mobileSettings = mobileSettings;
    }

    /**
     * Gets the driver desired capabilities as a HashMap
     * @return A HashMap that describes the driver desired capabilities
     */
    public HashMap<String, Object> getDesiredCapabilties() { return desiredCapabilties; }

    /**
     * Sets the driver desired capabilities
     * @param desiredCapabilties The driver desired capabilities as a HashMap
     */
    public void setDesiredCapabilties(HashMap<String, Object> desiredCapabilties) {
        this.desiredCapabilties = desiredCapabilties;
    }

    /**
     *
     * Gets the driver desired capabilities as a DesiredCapabilies object
     * @return The driver desired capabilities
     */
    public DesiredCapabilities getDesiredCapabilitiesObject() {
        return desiredCapabilitiesObject;
    }

    /**
     * Sets the driver desired capabilities
     * @param desiredCapabilitiesObject The driver desired capabilities as a DesiredCapabilities object
     */
    public void setDesiredCapabilitiesObject(DesiredCapabilities desiredCapabilitiesObject) {
        this.desiredCapabilitiesObject = desiredCapabilitiesObject;
    }

    /**
     * Determines whether the test is being executed on a cloud service
     * @return true if the test is being executed on a cloud service (BrowserStack or SauceLabs), false otherwise
     */
    public boolean isCloud() {
        // Unlike isMobileNative and isMobileWeb, this has no null check and throws
        // NullPointerException when driverType is null. isGeneric behaves the same way.
        return driverType.equals(DriverType.SauceLabs) ||
                driverType.equals(DriverType.BrowserStack);
    }

    /**
     * Determines whether the instance is a mobile driver settings
     * @return true if the driver settings is of a mobile driver, false otherwise
     */
    public boolean isMobile() {
        return isMobileNative() || isMobileWeb();
    }

    /**
     * Determines whether the instance is a mobile native driver settings
     * @return true if the driver settings is of a mobile native driver, false otherwise
     */
    public boolean isMobileNative() {
        // A null type counts as neither native nor web, so isMobile is false for it.
        if (driverType == null) {
            return false;
        }

        return driverType.equals(DriverType.Appium_Android) ||
                driverType.equals(DriverType.Appium_iOS);
    }

    /**
     * Determines whether the instance is a mobile web driver settings
     * @return true if the driver settings is of a mobile web driver, false otherwise
     */
    public boolean isMobileWeb() {
        if (driverType == null) {
            return false;
        }

        // Only these four types count as mobile web; any other type, including a cloud type,
        // returns false.
        return driverType.equals(DriverType.Appium_Android_Browser) ||
                driverType.equals(DriverType.Appium_Android_Chrome) ||
                driverType.equals(DriverType.Appium_Android_Chromium) ||
                driverType.equals(DriverType.Appium_iOS_Safari);
    }

    /**
     * Determines whether the instance is a generic driver settings (DriverType is None)
     * @return true if the instance is a generic driver settings (DriverType is None) false otherwise
     */
    public boolean isGeneric() { return driverType.equals(DriverType.None); }

    /**
     * Determines whether the driver is in headless mode.
     * @return true if mode is headless false otherwise.
     */
    public boolean isHeadless() {
        return headless;
    }

    /**
     * Sets the headless mode to the session.
     * @param headless true if mode is headless false otherwise.
     */
    public void setHeadless(boolean headless) {
        this.headless = headless;
    }

    /**
     * Default constructor
     */
    public DriverSettings() {
    }

    /**
     * Constructs a DriverSettings instance with the driver type
     * @param driverType The driver type
     */
    public DriverSettings(DriverType driverType) {
        this.driverType = driverType;
    }

    /**
     * Constructs a DriverSettings instance with the driver type and desired capabilities
     * @param driverType The driver type
     * @param desiredCapabilties The driver desired capabilities object
     */
    public DriverSettings(DriverType driverType, HashMap<String, Object> desiredCapabilties) {
        this.driverType = driverType;
        this.desiredCapabilties = desiredCapabilties;
    }

    /**
     * Gets a friendly representation (as string) of the DriverSettings
     * @return A friendly string representation of this instance
     */
    @Override
    public String toString()
    {
        if (isMobile()) {
            // Mobile types append the device UDID after " on "; a null UDID prints as "null".
            return String.format("%s on %s", driverType, deviceUdid);
        }

        // Reached for every non-mobile type, so driverType must not be null here.
        return driverType.toString();
    }

    /**
     * Determines whether the driver is a cloud device running on an Android or iOS OS
     * @return true if the session is a cloud device running Android or iOS, false otherwise
     */
    public boolean isCloudMobile()
    {
        DesiredCapabilities capabilities = getDesiredCapabilitiesObject();

        // Only cloud sessions with a capabilities object are checked. Any other session returns
        // false, even if its capability map names a mobile platform.
        if (isCloud() && capabilities != null) {
            Object platformNameCapability = capabilities.getCapability("platformName");

            // Stays ANY when platformName is missing or does not match a Platform constant, which
            // makes the result false.
            Platform platform = Platform.ANY;
            if (platformNameCapability != null) {
                // The value is upper-cased before the lookup, so "Android" matches ANDROID and
                // "iOS" matches IOS. isValidEnum guards valueOf, which would throw
                // IllegalArgumentException on names such as "WINDOWS 10".
                String platformName = platformNameCapability.toString().toUpperCase();
                if (EnumUtils.isValidEnum(Platform.class, platformName)){
                    platform = Platform.valueOf(platformName);
                }
            }

            return  platform.equals(Platform.ANDROID) || platform.equals(Platform.IOS);
        }

        return false;
    }

    /**
     * Copies references only: the clone shares the capability map, the capabilities object and the
     * mobile settings with this instance. targetId is not copied.
     */
    public DriverSettings shallowClone() {
        DriverSettings newDriverSettings = new DriverSettings();
        newDriverSettings.setDesiredCapabilties(getDesiredCapabilties());
        newDriverSettings.setDesiredCapabilitiesObject(getDesiredCapabilitiesObject());
        newDriverSettings.setDeviceName(getDeviceName());
        newDriverSettings.setDeviceUdid(getDeviceUdid());
        newDriverSettings.setDriverType(getDriverType());
        newDriverSettings.setMobileSettings(getMobileSettings());
        newDriverSettings.setHeadless(isHeadless());

        return newDriverSettings;
    }

    /**
     * Gets the guid of the target application.
     * @return The guid of the target application.
     */
    public String getTargetId() {
        return targetId;
    }

    /**
     * Sets the guid of the target application.
     * @param targetId The guid of the target application.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
