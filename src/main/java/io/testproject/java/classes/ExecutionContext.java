package io.testproject.java.classes;

import java.util.List;

/**
 * Class that represents a full execution context
 */
public class ExecutionContext {
    /**
     * Int ids default to 0 when never set, so 0 cannot be told apart from an unset id.
     */
    private int agentId;
    private String agentGuid;
    private int deviceId;
    /**
     * Returned and stored by reference, so changes made through getDriverSettings() affect this
     * context.
     */
    private DriverSettings driverSettings;
    /**
     * Stored as given; null unless setAdbPath is called.
     */
    private String adbPath;
    private String deviceModel;
    /**
     * Null until set. The getter returns the stored list itself, so callers should check for null,
     * and any changes they make show in this context.
     */
    private List<ExecutionParameter> executionParameters;

    /**
     * Default constructor
     */
    public ExecutionContext() {
    }

    /**
     * Gets the agent identifier.
     * @return The agent identifier.
     */
    public int getAgentId() {
        return agentId;
    }

    /**
     * Sets the agent identifier.
     * @param agentId The agent identifier.
     */
    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    /**
     * Gets the agent GUID.
     * @return The agent GUID.
     */
    public String getAgentGuid() {
        return agentGuid;
    }

    /**
     * Sets the agent GUID.
     * @param agentGuid The agent GUID.
     */
    public void setAgentGuid(String agentGuid) {
        this.agentGuid = agentGuid;
    }

    /**
     * Gets the device identifier.
     * @return The device identifier.
     */
    public int getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the device identifier.
     * @param deviceId The device identifier.
     */
    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Gets the driver settings.
     * @return The driver settings.
     */
    public DriverSettings getDriverSettings() {
        return driverSettings;
    }

    /**
     * Sets the driver settings.
     * @param driverSettings The driver settings.
     */
    public void setDriverSettings(DriverSettings driverSettings) {
        this.driverSettings = driverSettings;
    }

    /**
     * Gets the ADB path.
     * @return The ADB path.
     */
    public String getAdbPath() {
        return adbPath;
    }

    /**
     * Sets the ADB path.
     * @param adbPath The ADB path.
     */
    public void setAdbPath(String adbPath) {
        this.adbPath = adbPath;
    }

    /**
     * Gets the device model.
     * @return The device model.
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Sets the device model.
     * @param deviceModel The device model.
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Gets the execution parameters.
     * @return The execution parameters.
     */
    public List<ExecutionParameter> getExecutionParameters() {
        return executionParameters;
    }

    /**
     * Sets the execution parameters.
     * @param executionParameters The execution parameters.
     */
    public void setExecutionParameters(List<ExecutionParameter> executionParameters) {
        this.executionParameters = executionParameters;
    }
}
