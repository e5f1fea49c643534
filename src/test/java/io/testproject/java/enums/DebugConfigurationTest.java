/*
 * Checks how DebugConfiguration.SEND_LOG_EVENTS reads the system property tp.config.log.events.
 */
package io.testproject.java.enums;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DebugConfigurationTest {

    private static final String PROPERTY = "tp.config.log.events";

    @After
    public void clearProperty() {
        // System properties are shared by the whole JVM, so clearing this one after each test
        // stops its value leaking into other tests.
        System.clearProperty(PROPERTY);
    }

    @Test
    public void isEnabledOnlyForTrueAndGetValueGivesTheRawString() {
        assertFalse(DebugConfiguration.SEND_LOG_EVENTS.isEnabled());

        System.setProperty(PROPERTY, "1");
        // 1 does not enable the setting but TRUE does, so letter case is ignored and a numeric
        // value is not treated as true, while getValue still returns the raw string.
        assertFalse(DebugConfiguration.SEND_LOG_EVENTS.isEnabled());
        assertEquals("1", DebugConfiguration.SEND_LOG_EVENTS.getValue());

        System.setProperty(PROPERTY, "TRUE");
        assertTrue(DebugConfiguration.SEND_LOG_EVENTS.isEnabled());
    }
}
