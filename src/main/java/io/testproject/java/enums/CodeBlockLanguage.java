package io.testproject.java.enums;

/**
 * Types of languages that are used to execute a {@link CodeBlock}
 */
public enum CodeBlockLanguage {
    /**
     * No language.
     */
    None,

    /**
     * C#
     */
    CSharp,

    /**
     * Java
     */
    Java,

    /**
     * JavaScript
     */
    JavaScript,

    /**
     * Python
     */
    Python
}
