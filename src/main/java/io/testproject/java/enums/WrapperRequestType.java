package io.testproject.java.enums;

/**
 * Contains the options for Java Wrapper Request type, which dictates the
 * operation the wrapper needs to execute.
 */
public enum WrapperRequestType {

    /**
     * Wrapper tries to connect to a Socket
     */
    Connecting,

    /**
     * Wrapper is executing a CodeBlock
     */
    CodeBlockInstructions,

    /**
     * Wrapper is returning CodeBlock execution results
     */
    Result,

    /**
     * Wrapper is closing the connection and shutting down
     */
    Close,

    /**
     * Wrapper is terminating and not closing a connection
     */
    Abort
}
