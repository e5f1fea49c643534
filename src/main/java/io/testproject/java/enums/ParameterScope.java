package io.testproject.java.enums;

/**
 * Contains the different scopes of accessible Parameters
 */
public enum ParameterScope {
    /**
     * Used to denote a Project scoped Parameter
     */
    Project,

    /**
     * Used to denote a Test scoped Parameter
     */
    Test
}
