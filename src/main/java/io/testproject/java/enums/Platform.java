package io.testproject.java.enums;

/**
 * Indicates for which platform the CodeBlock has been implemented.
 */
public enum Platform {
    /**
     * Not supported or unknown platform or no platform.
     */
    None,

    /**
     * This code block supports Android agents.
     */
    Android,

    /**
     * This code block supports iOS agents.
     */
    iOS,

    /**
     * This action supports Web agents.
     */
    Web,

    /**
     * This action supports any platform.
     */
    Any
}
