package io.testproject.java.enums;

/**
 * valueOf is case-sensitive, so only "INPUT" or "OUTPUT" resolve.
 */
@SuppressWarnings("WeakerAccess")
public enum ParameterDirection {

    /**
     * Defines the parameter as an input parameter.
     */
    INPUT,

    /**
     * Defines the parameter as an output parameter.
     */
    OUTPUT
}
