/*
 * Checks the mobile search types and the Android, iOS and Appium driver code blocks using real
 * Appium Android and iOS clients connected to AppiumServerStandIn, which serves the nodes of
 * stubs/screen.xml on loopback. The server and both drivers are opened once for the class and
 * closed after all its tests, drivers first. The tests share the two sessions but only read
 * through them, so their order does not matter.
 */
package io.testproject.java.codeblocks;

import io.appium.java_client.android.AndroidDriver;
import io.appium.java_client.ios.IOSDriver;
import io.testproject.java.enums.ExecutionFailureType;
import io.testproject.java.enums.ExecutionResultType;
import io.testproject.java.enums.FindByType;
import io.testproject.java.execution.results.StepExecutionResult;

import java.io.File;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

import standin.AppiumServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class MobileCodeBlocksTest {

    private static AppiumServerStandIn server;
    private static AndroidDriver<WebElement> android;
    private static IOSDriver<WebElement> ios;

    @BeforeClass
    public static void startServerAndDrivers() throws Exception {
        // Port 0 lets the server pick a free port. getUrl then gives that port plus /wd/hub, and
        // both drivers connect there.
        server = new AppiumServerStandIn(0, new File("stubs/screen.xml"));
        android = new AndroidDriver<>(new URL(server.getUrl()), capabilities("Android"));
        // In the new session's capabilities, the server sends back only the platformName that was
        // requested.
        ios = new IOSDriver<>(new URL(server.getUrl()), capabilities("iOS"));
    }

    private static DesiredCapabilities capabilities(String platformName) {
        DesiredCapabilities capabilities = new DesiredCapabilities();
        capabilities.setCapability("platformName", platformName);
        capabilities.setCapability("deviceName", "test device");
        return capabilities;
    }

    @AfterClass
    public static void stopDriversAndServer() {
        // Both sessions are deleted before the server stops, while it can still answer the delete
        // calls.
        android.quit();
        ios.quit();
        server.stop();
    }

    @Test
    public void accessibilityIdFindsTheNodeThroughAndroidAndIOSDrivers() throws Exception {
        // The server matches accessibility id against the content-desc attribute, so the node
        // whose content-desc is second note is found through either client. getText returns that
        // node's text attribute.
        assertEquals("Call home", new FindElementCodeBlock(android, FindByType.ACCESSIBILITYID, "second note")
                .getNativeElement(WebElement.class).getText());
        assertEquals("Call home", new FindElementCodeBlock(ios, FindByType.ACCESSIBILITYID, "second note")
                .getNativeElement(WebElement.class).getText());
    }

    @Test
    public void androidUIAutomatorFindsTheNodeTheSelectorNamesOnAndroidOnly() throws Exception {
        // The server accepts only selectors built from text, description, resourceId and className
        // calls with quoted values. A node matches only when every named attribute equals its
        // value, so here both resource-id and text must match.
        String selector = "new UiSelector().resourceId(\"com.example.notes:id/note\").text(\"Call home\")";

        assertEquals("Call home", new FindElementCodeBlock(android, FindByType.ANDROIDUIAUTOMATOR, selector)
                .getNativeElement(WebElement.class).getText());
        // Through the iOS driver, the same criteria fails inside safeExecute: the cause of the
        // stored exception is a ClassCastException, not a search result.
        assertClassCastFailure(new FindElementCodeBlock(ios, FindByType.ANDROIDUIAUTOMATOR, selector).safeExecute());
    }

    private static void assertClassCastFailure(StepExecutionResult result) {
        assertEquals(ExecutionResultType.Failed, result.getResultType());
        assertEquals(ExecutionFailureType.InnerException, result.getFailureType());
        // Only the cause is checked, because safeExecute stores non-driver exceptions wrapped
        // around the original.
        assertTrue(result.getException().getCause() instanceof ClassCastException);
    }

    /**
     * Keeps the driver that getNativeDriver() gives the code block.
     */
    private static class AppiumBlock extends AppiumDriverCodeBlock {
        /**
         * Package-visible so that, after safeExecute, the test can read which driver execute
         * received.
         */
        RemoteWebDriver driver;

        @Override
        protected ExecutionResultType execute() throws Exception {
            driver = getNativeDriver();
            return ExecutionResultType.Passed;
        }
    }

    private static class AndroidBlock extends AndroidDriverCodeBlock {
        RemoteWebDriver driver;

        @Override
        protected ExecutionResultType execute() throws Exception {
            driver = getNativeDriver();
            return ExecutionResultType.Passed;
        }
    }

    private static class IOSBlock extends IOSDriverCodeBlock {
        RemoteWebDriver driver;

        @Override
        protected ExecutionResultType execute() throws Exception {
            driver = getNativeDriver();
            return ExecutionResultType.Passed;
        }
    }

    @Test
    public void typedDriverCodeBlocksGetTheirOwnPlatformsDriverOnly() {
        AndroidBlock androidBlock = new AndroidBlock();
        androidBlock.setDriver(android);
        IOSBlock iosBlock = new IOSBlock();
        iosBlock.setDriver(ios);

        // Each typed block given a driver of its own platform passes, and getNativeDriver hands
        // back that same instance.
        assertEquals(ExecutionResultType.Passed, androidBlock.safeExecute().getResultType());
        assertSame(android, androidBlock.driver);
        assertEquals(ExecutionResultType.Passed, iosBlock.safeExecute().getResultType());
        assertSame(ios, iosBlock.driver);

        // With the drivers swapped, each typed block fails with a ClassCastException cause instead
        // of running with the other platform's driver.
        androidBlock.setDriver(ios);
        iosBlock.setDriver(android);
        assertClassCastFailure(androidBlock.safeExecute());
        assertClassCastFailure(iosBlock.safeExecute());

        // An HtmlUnitDriver is not an Appium driver, so even the generic Appium block fails. It is
        // quit in finally because it is not one of the drivers closed after the class.
        HtmlUnitDriver web = new HtmlUnitDriver();
        try {
            AppiumBlock appiumBlock = new AppiumBlock();
            appiumBlock.setDriver(web);
            assertClassCastFailure(appiumBlock.safeExecute());
        } finally {
            web.quit();
        }
    }
}
