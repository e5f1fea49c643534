package io.testproject.java.classes;

import io.testproject.java.enums.ExecutionResultType;

import java.util.HashMap;

/**
 * Class that represents an action execution response
 */
public class ActionExecutionResponse {
    /**
     * May be null; nothing here sets a default or checks the value.
     */
    private ExecutionResultType resultType;
    private String message;
    /**
     * The wildcard value type lets any HashMap with String keys be passed in, but callers can only
     * read values as Object and cannot put into it through this type.
     */
    private HashMap<String, ?> outputs;

    /**
     * Default constructor
     */
    public ActionExecutionResponse() {
    }

    /**
     * Gets the execution result type.
     * @return The execution result type.
     */
    public ExecutionResultType getResultType() {
        return resultType;
    }

    /**
     * Sets the execution result type.
     * @param resultType The execution result type.
     */
    public void setResultType(ExecutionResultType resultType) {
        this.resultType = resultType;
    }

    /**
     * Gets the message for the action execution response.
     * @return The action execution response message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the message for the action execution response.
     * @param message The message for the action execution response.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the action execution response outputs.
     * @return The outputs as a HashMap.
     */
    public HashMap<String, ?> getOutputs() {
        // Returns the stored map itself, so changes made by a caller show in this response.
        return outputs;
    }


    /**
     * Sets the action execution response outputs.
     * @param outputs The action execution response outputs as a HashMap.
     */
    public void setOutputs(HashMap<String, ?> outputs) {
        this.outputs = outputs;
    }

    /**
     * Constructs a new ActionExecutionResponse given result type, message and outputs.
     * @param resultType The execution result type.
     * @param message The message for the action execution response.
     * @param outputs The action execution response outputs as a HashMap.
     */
    public ActionExecutionResponse(ExecutionResultType resultType, String message, HashMap<String, ?> outputs) {
        // Arguments are stored as given, with no null checks and no copy of the outputs map.
        this.resultType = resultType;
        this.message = message;
        this.outputs = outputs;
    }
}
