package io.testproject.java.classes;

/**
 * Mobile-specific settings reached through DriverSettings.getMobileSettings.
 * DriverSettings.shallowClone shares this instance instead of copying it.
 */
public class MobileDriverSettings {
    private String appGuid;
    private String androidPackage;
    private String androidActivity;
    private String appleBundleId;
    /**
     * Separate from CodeBlockInstructions.driverAddress; nothing here keeps the two in step.
     */
    private String driverAddress;
    /**
     * The explicit 0 is the same as the int default. The unit is not fixed here, and the setter
     * stores any value, including negative ones.
     */
    private int commandTimeout = 0;
    /**
     * False unless set, so by default the app is marked as not to be installed.
     */
    private boolean installApp;

    /**
     * Gets app's android activity
     * @return The app's android activity
     */
    public String getAndroidActivity() {
        return androidActivity;
    }

    /**
     * Gets app's android package name
     * @return The app's android package name
     */
    public String getAndroidPackage() {
        return androidPackage;
    }

    /**
     * Gets the app's general guid
     * @return The app's general guid
     */
    public String getAppGuid() {
        return appGuid;
    }

    /**
     * Gets the app's Apple bundle identifier
     * @return The app's Apple bundle identifier
     */
    public String getAppleBundleId() {
        return appleBundleId;
    }

    /**
     * Gets the mobile driver's command timeout
     * @return The mobile driver's command timeout
     */
    public int getCommandTimeout() {
        return commandTimeout;
    }

    /**
     * Gets the mobile driver's remote address
     * @return The driver's remote hosts address
     */
    public String getDriverAddress() {
        return driverAddress;
    }

    /**
     * Determines whether the package should be installed or not
     * @return whether the package should be installed or not
     */
    public boolean isInstallApp() {
        return installApp;
    }

    /**
     * Sets app's Android activity
     * @param androidActivity The app's android activity
     */
    public void setAndroidActivity(String androidActivity) {
        this.androidActivity = androidActivity;
    }

    /**
     * Sets the app's Android package name
     * @param androidPackage The app's android package name
     */
    public void setAndroidPackage(String androidPackage) {
        this.androidPackage = androidPackage;
    }

    /**
     * Sets the app's general guid
     * @param appGuid The app's general guid
     */
    public void setAppGuid(String appGuid) {
        this.appGuid = appGuid;
    }

    /**
     * Sets the app's Apple bundle identifier
     * @param appleBundleId The app's Apple bundle identifier
     */
    public void setAppleBundleId(String appleBundleId) {
        this.appleBundleId = appleBundleId;
    }

    /**
     * Sets mobile driver's command timeout
     * @param commandTimeout The mobile driver's command timeout
     */
    public void setCommandTimeout(int commandTimeout) {
        this.commandTimeout = commandTimeout;
    }

    /**
     * Sets the mobile driver's remote address
     * @param driverAddress The driver's remote hosts address
     */
    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    /**
     * Sets whether the app package should be installed or not
     * @param installApp whether the app package should be installed or not
     */
    public void setInstallApp(boolean installApp) {
        this.installApp = installApp;
    }
}
