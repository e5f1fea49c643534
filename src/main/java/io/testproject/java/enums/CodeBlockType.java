package io.testproject.java.enums;

/**
 * CodeBlock types: Element (suitable for {@link ElementCodeBlock}) or NonElement (suitable for {@link DriverCodeBlock})
 */
public enum CodeBlockType {
    /**
     * Element CodeBlock type for {@link ElementCodeBlock}
     */
    Element,

    /**
     * Non-element CodeBlock type indicates for {@link DriverCodeBlock}.
     */
    NonElement
}
