package io.testproject.java.enums;

/**
 * Types of steps used in the steps flow
 */
public enum StepType {
    /**
     * Action Step.
     */
    Action,

    /**
     * For addon type steps.
     */
    Addon,

    /**
     * For test type steps
     */
    Test,

    /**
     * Coded test step.
     */
    CodedTest,

    /**
     * If begin step.
     */
    IfBegin,

    /**
     * Else step, which is used as "IF/else" in If blocks.
     */
    Else,

    /**
     * If block end step.
     */
    IfEnd,

    /**
     * Loop begin step.
     */
    LoopBegin,

    /**
     * Loop end step.
     */
    LoopEnd,

    /**
     * Assertion step.
     */
    Assertion
}
