/*
 * Checks MobileApp's toString precedence and its file extension, using one app whose fields are
 * filled in step by step.
 */
package io.testproject.java.classes;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class MobileAppTest {

    @Test
    public void toStringPicksBundleIdThenPackageAndActivityThenFileName() {
        MobileApp app = new MobileApp();
        app.setFileName("App.APK");
        app.setAndroidPackage("com.example.app");
        // With a package but no activity, toString still falls back to the file name. Adding the
        // activity switches it to package/.activity, and a bundle id then wins over both.
        assertEquals("App.APK", app.toString());

        app.setAndroidActivity("Main");
        assertEquals("com.example.app/.Main", app.toString());

        app.setAppleBundleId("com.example.ios");
        assertEquals("com.example.ios", app.toString());
    }

    @Test
    public void fileExtensionIsLowerCasedAndNullWithoutAFileName() {
        MobileApp app = new MobileApp();
        assertNull(app.getFileExtension());

        app.setFileName("App.APK");
        assertEquals("apk", app.getFileExtension());
    }
}
