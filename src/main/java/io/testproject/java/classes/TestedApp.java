package io.testproject.java.classes;

/**
 * Base class of an application under test, such as MobileApp.
 */
public class TestedApp {
}
