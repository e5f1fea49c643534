package io.testproject.java.classes;

/**
 * Describes the Code Block to be executed; held by CodeBlockInstructions.
 */
public class CodeBlockDescriptor {
}
