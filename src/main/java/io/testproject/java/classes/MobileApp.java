package io.testproject.java.classes;

import io.testproject.java.enums.MobileOperatingSystemType;

import org.apache.commons.io.FilenameUtils;

/**
 * Adds the mobile app identifiers and file details to TestedApp. toString picks which identifier
 * to report.
 */
public class MobileApp extends TestedApp {
    private String androidActivity;
    private String androidPackage;
    private String appleBundleId;
    private String fileHash;
    private String fileName;
    /**
     * Stored apart from the identifier fields; toString does not look at it.
     */
    private MobileOperatingSystemType type;
    private String cloudUrl;

    /**
     * Gets the android package activity.
     * @return The android activity.
     */
    public String getAndroidActivity() {
        return androidActivity;
    }

    /**
     * Gets the android package.
     * @return The android package.
     */
    public String getAndroidPackage() {
        return androidPackage;
    }

    /**
     * Gets the apple bundle id.
     * @return The apple bundle id.
     */
    public String getAppleBundleId() {
        return appleBundleId;
    }

    /**
     * Gets the file extension.
     * @return The lower-case file extension taken from the file name, or null if there is no file name.
     */
    public String getFileExtension() {
        // Takes the text after the last dot, lower-cased: "App.APK" gives "apk" and "a.tar.gz"
        // gives "gz". A name with no dot gives an empty string, not null.
        return fileName == null ? null : FilenameUtils.getExtension(fileName).toLowerCase();
    }

    /**
     * Gets the file hash.
     * @return The file hash of the application.
     */
    public String getFileHash() {
        return fileHash;
    }

    /**
     * Gets the file name.
     * @return The file name including the extension.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the android package activity.
     * @param androidActivity The android activity.
     */
    public void setAndroidActivity(String androidActivity) {
        this.androidActivity = androidActivity;
    }

    /**
     * Sets the android package.
     * @param androidPackage The android package.
     */
    public void setAndroidPackage(String androidPackage) {
        this.androidPackage = androidPackage;
    }

    /**
     * Sets the apple bundle id.
     * @param appleBundleId The apple bundle id.
     */
    public void setAppleBundleId(String appleBundleId) {
        this.appleBundleId = appleBundleId;
    }

    /**
     * Sets the file hash.
     * @param fileHash The file hash of the application.
     */
    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    /**
     * Sets the file name.
     * @param fileName The file name including the extension
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Gets the app operating system type.
     * @return The MobileOperatingSystemType of the app
     */
    public MobileOperatingSystemType getType() {
        return type;
    }

    /**
     * Sets the app operating system type.
     * @param type The MobileOperatingSystemType of the app
     */
    public void setType(MobileOperatingSystemType type) {
        this.type = type;
    }

    /**
     * Gets the cloud url.
     * @return The cloud url of the application.
     */
    public String getCloudUrl() {
        return cloudUrl;
    }

    /**
     * Sets the cloud url of the application.
     * @param cloudUrl The cloud url of the application.
     */
    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    /**
     * Gets the application identifier.
     * @return The Apple bundle id, else the Android package and activity, else the file name.
     */
    @Override
    public String toString() {
        // The bundle id wins even when the Android fields are also set.
        if (appleBundleId != null) {
            return appleBundleId;
        }

        // Both package and activity are needed. Package "com.example.app" with activity "Main"
        // gives "com.example.app/.Main". With only one of them set, the method falls through to
        // the file name.
        if (androidPackage != null && androidActivity != null) {
            return androidPackage + "/." + androidActivity;
        }

        // May be null when no identifier and no file name were set.
        return fileName;
    }
}
