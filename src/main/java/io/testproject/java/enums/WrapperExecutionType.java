package io.testproject.java.enums;

/**
 * Contains the options for Java Wrapper execution type, which dictates how the
 * CodeBlock will be executed.
 */
public enum WrapperExecutionType {

    /**
     * {@link WrapperExecutionType#ByFile} Wrapper CodeBlocks are executed based
     *       on an execution file saved locally on disk.
     */
    ByFile,

    /**
     * {@link WrapperExecutionType#BySocket} Wrapper CodeBlocks are executed based
     * on a Socket that connects and receives CodeBlocks directly from the Agent through
     * a local Socket connection.
     */
    BySocket
}
