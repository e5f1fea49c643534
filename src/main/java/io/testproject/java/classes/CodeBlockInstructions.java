package io.testproject.java.classes;

import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.Dialect;

/**
 * Plain holder of the settings for running a Code Block. Every field stays null, or 0 for jobId,
 * until its setter is called.
 */
public class CodeBlockInstructions {
    private String agentServiceAddress;
    private CodeBlockDescriptor codeBlockDescriptor;
    private String codeBlocksPath;
    /**
     * An int defaults to 0, so a job id of 0 cannot be told apart from one that was never set.
     */
    private int jobId;
    private String sessionId;
    private DesiredCapabilities sessionCapabilities;
    /**
     * Selenium's wire-protocol Dialect, kept next to the session id and capabilities it applies
     * to.
     */
    private Dialect dialect;
    /**
     * Stored separately from agentServiceAddress; nothing here derives one from the other.
     */
    private String driverAddress;
    /**
     * Holds a FileSignerPublicCert despite the "Key" in the accessor names; renaming the accessors
     * would change the property name seen by bean-based tools.
     */
    private FileSignerPublicCert signerKey;

    /**
     * Leaves every field unset so the object can be filled through the setters.
     */
    public CodeBlockInstructions() {}

    /**
     * Gets the AgentService.Java URL.
     * @return The URL to AgentService.Java
     */
    public String getAgentServiceAddress() {
        return agentServiceAddress;
    }

    /**
     * Sets the AgentService.Java URL.
     * @param agentServiceAddress The URL to AgentService.Java
     */
    public void setAgentServiceAddress(String agentServiceAddress) {
        this.agentServiceAddress = agentServiceAddress;
    }

    /**
     * Gets the Code Block descriptor.
     * @return The descriptor of the Code Block to be executed.
     */
    public CodeBlockDescriptor getCodeBlockDescriptor() {
        return codeBlockDescriptor;
    }

    /**
     * Sets the Code Block descriptor.
     * @param codeBlockDescriptor The descriptor of the Code Block to be executed.
     */
    public void setCodeBlockDescriptor(CodeBlockDescriptor codeBlockDescriptor) {
        this.codeBlockDescriptor = codeBlockDescriptor;
    }

    /**
     * Gets the Code Blocks path.
     * @return The Code Blocks path.
     */
    public String getCodeBlocksPath() {
        return codeBlocksPath;
    }

    /**
     * Sets the Code Blocks path.
     * @param codeBlocksPath The Code Blocks path.
     */
    public void setCodeBlocksPath(String codeBlocksPath) {
        this.codeBlocksPath = codeBlocksPath;
    }

    /**
     * Gets the job identifier.
     * @return The job identifier
     */
    public int getJobId() {
        return jobId;
    }

    /**
     * Sets the job identifier.
     * @param jobId The job identifier
     */
    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    /**
     * Gets the session identifier.
     * @return The session identifier.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the session identifier.
     * @param sessionId The session identifier.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Gets the session capabilities.
     * @return The session capabilities.
     */
    public DesiredCapabilities getSessionCapabilities() {
        return sessionCapabilities;
    }

    /**
     * Sets the session capabilities.
     * @param sessionCapabilities The session capabilities.
     */
    public void setSessionCapabilities(DesiredCapabilities sessionCapabilities) {
        // Stores the given capabilities object itself, so later changes to it by the caller show
        // here too.
        this.sessionCapabilities = sessionCapabilities;
    }

    /**
     * Gets the instructions dialect.
     * @return The dialect.
     */
    public Dialect getDialect() {
        return dialect;
    }

    /**
     * Sets the instructions dialect.
     * @param dialect The dialect.
     */
    public void setDialect(Dialect dialect) {
        this.dialect = dialect;
    }

    /**
     * Gets the driver address.
     * @return The driver address.
     */
    public String getDriverAddress() {
        return driverAddress;
    }

    /**
     * Sets the driver address.
     * @param driverAddress The driver address.
     */
    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    /**
     * Gets the signer public certificate.
     * @return The signer public certificate.
     */
    public FileSignerPublicCert getSignerKey() {
        return signerKey;
    }

    /**
     * Sets the signer public certificate.
     * @param signerKey The signer public certificate.
     */
    public void setSignerKey(FileSignerPublicCert signerKey) {
        this.signerKey = signerKey;
    }
}
