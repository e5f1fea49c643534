/*
 * Checks DriverSettings through its public methods: which kinds each DriverType reports, the text
 * toString gives, when isCloudMobile holds, what shallowClone carries over and which JSON keys
 * Gson writes and reads. Each test builds its own settings, so the tests share no state and can
 * run in any order.
 */
package io.testproject.java.classes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.testproject.java.enums.DriverType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.openqa.selenium.remote.DesiredCapabilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class DriverSettingsTest {

    /**
     * isCloud, isMobileNative, isMobileWeb, isMobile and isGeneric, in that order.
     */
    private static List<Boolean> kinds(DriverType type) {
        DriverSettings settings = new DriverSettings(type);
        // The expected lists in kindChecksTellEachKindOfType are compared by position against this
        // order. A type can be in two kinds at once: Appium_Android is true at positions two
        // (native) and four (mobile).
        return Arrays.asList(settings.isCloud(), settings.isMobileNative(), settings.isMobileWeb(),
                settings.isMobile(), settings.isGeneric());
    }

    @Test
    public void kindChecksTellEachKindOfType() {
        // SauceLabs is cloud only. The Appium types are mobile and also native or web. None counts
        // as generic. Chrome is in none of the five kinds.
        assertEquals(Arrays.asList(true, false, false, false, false), kinds(DriverType.SauceLabs));
        assertEquals(Arrays.asList(false, true, false, true, false), kinds(DriverType.Appium_Android));
        assertEquals(Arrays.asList(false, false, true, true, false), kinds(DriverType.Appium_iOS_Safari));
        assertEquals(Arrays.asList(false, false, false, false, true), kinds(DriverType.None));
        assertEquals(Arrays.asList(false, false, false, false, false), kinds(DriverType.Chrome));
        // A DriverSettings made without arguments is not mobile, whatever its default type is.
        assertFalse(new DriverSettings().isMobile());
    }

    @Test
    public void toStringAddsTheUdidForMobileTypesOnly() {
        DriverSettings mobile = new DriverSettings(DriverType.Appium_Android);
        mobile.setDeviceUdid("1234");
        // Both settings get the same UDID, so the check shows that toString keeps or drops it by
        // driver type, not by whether a UDID is set.
        DriverSettings desktop = new DriverSettings(DriverType.Firefox);
        desktop.setDeviceUdid("1234");

        assertEquals("Appium_Android on 1234", mobile.toString());
        assertEquals("Firefox", desktop.toString());
    }

    /**
     * A cloud type is not enough on its own: the platformName capability in the
     * DesiredCapabilities object decides whether the cloud session counts as mobile.
     */
    private static boolean cloudMobile(DriverType type, String platformName) {
        DesiredCapabilities capabilities = new DesiredCapabilities();
        capabilities.setCapability("platformName", platformName);
        DriverSettings settings = new DriverSettings(type);
        settings.setDesiredCapabilitiesObject(capabilities);
        return settings.isCloudMobile();
    }

    @Test
    public void isCloudMobileNeedsACloudTypeAndAMobilePlatform() {
        assertEquals(true, cloudMobile(DriverType.SauceLabs, "Android"));
        // BrowserStack with a non-mobile platform name checks the platform test. Chrome with
        // Android checks the cloud-type test.
        assertEquals(false, cloudMobile(DriverType.BrowserStack, "WINDOWS 10"));
        assertEquals(false, cloudMobile(DriverType.Chrome, "Android"));
    }

    @Test
    public void shallowCloneKeepsTheFieldsAndDropsTheTargetId() {
        // Every field gets a distinct value so that the assertions below can tell a carried-over
        // field from a default.
        DriverSettings settings = new DriverSettings(DriverType.Appium_iOS, new HashMap<>());
        settings.setDesiredCapabilitiesObject(new DesiredCapabilities());
        settings.setDeviceName("phone");
        settings.setDeviceUdid("1234");
        settings.setMobileSettings(new MobileDriverSettings());
        settings.setHeadless(true);
        settings.setTargetId("target");

        DriverSettings clone = settings.shallowClone();

        assertEquals(DriverType.Appium_iOS, clone.getDriverType());
        // assertSame, not assertEquals: the clone shares the capability map, the capabilities
        // object and the mobile settings with the original instead of holding copies.
        assertSame(settings.getDesiredCapabilties(), clone.getDesiredCapabilties());
        assertSame(settings.getDesiredCapabilitiesObject(), clone.getDesiredCapabilitiesObject());
        assertEquals("phone", clone.getDeviceName());
        assertEquals("1234", clone.getDeviceUdid());
        assertSame(settings.getMobileSettings(), clone.getMobileSettings());
        assertEquals(true, clone.isHeadless());
        // The target id is the one field the clone leaves unset, even though the original had one.
        assertNull(clone.getTargetId());
    }

    @Test
    public void gsonUsesTheTypeAndCapabilityKeys() {
        HashMap<String, Object> capabilities = new HashMap<>();
        capabilities.put("platformName", "Android");
        Gson gson = new Gson();

        // The round trip through the JSON tree checks both directions. Writing gives the keys type
        // and desiredCapabilties (spelled as the getter spells it), and reading them back restores
        // the type and an equal capability map.
        JsonObject json = gson.toJsonTree(new DriverSettings(DriverType.Chrome, capabilities)).getAsJsonObject();
        DriverSettings read = gson.fromJson(json, DriverSettings.class);

        assertEquals("Chrome", json.get("type").getAsString());
        assertEquals("Android", json.getAsJsonObject("desiredCapabilties").get("platformName").getAsString());
        assertEquals(DriverType.Chrome, read.getDriverType());
        assertEquals(capabilities, read.getDesiredCapabilties());
    }
}
