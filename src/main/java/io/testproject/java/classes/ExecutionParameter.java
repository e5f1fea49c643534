package io.testproject.java.classes;

/**
 * A parameter of an execution; ExecutionContext holds a list of them.
 */
public class ExecutionParameter {
}
