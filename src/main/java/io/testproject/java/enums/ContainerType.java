package io.testproject.java.enums;

/**
 * Contains details about the type of the container that the CodeBlock is injected in
 */
public enum ContainerType {
    /**
     * Unknown
     */
    Unknown,

    /**
     * A system addon
     */
    SystemAddon,

    /**
     * A coded addon (integration)
     */
    CoddedAddon,

    /**
     * A coded test
     */
    CodedTest
}
