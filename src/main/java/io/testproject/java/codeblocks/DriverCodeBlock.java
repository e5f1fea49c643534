package io.testproject.java.codeblocks;

import org.openqa.selenium.WebDriver;

/**
 * Represents a WebDriver code-block, i.e. CodeBlock with a native WebDriver instance.
 */
@SuppressWarnings("WeakerAccess")
public abstract class DriverCodeBlock extends CodeBlock {
    /**
     * The CodeBlock's native WebDriver instance
     */
    private transient WebDriver _nativeDriver;
    
    /**
     * The timeout of the execution request
     */
    private transient int _timeout;

    /**
     * The WebDriver instance to use to execute this CodeBlock
     * @param nativeDriver the instance of the driver
     */
    public void setDriver(WebDriver nativeDriver) {
        // Passing null makes driverInitialized() false again.
        this._nativeDriver = nativeDriver;
    }

    /**
     * Get the WebDriver instance that the CodeBlock is set to execute against
     * @return WebDriver
     * @throws Exception
     */
    @SuppressWarnings("WeakerAccess")
    protected WebDriver getNativeDriver() throws Exception {
        // Subclasses override this with casting versions; the generic overload below reads the
        // field directly and skips those casts.
        return _nativeDriver;
    }

    /**
     * The timeout of the execution request
     */
    public int getTimeout() {
        return _timeout;
    }
    
    /**
     * Set the timeout of the execution
     */
    public void setTimeout(int timeout) {
        _timeout = timeout;
    }

    /**
     * The cast is unchecked and clazz is never used, so a wrong type fails with ClassCastException
     * where the caller assigns the result, not here.
     */
    @SuppressWarnings("WeakerAccess")
    protected <T extends WebDriver> T getNativeDriver(Class<T> clazz) throws Exception {
        return (T)_nativeDriver;
    }

    /**
     * Indicates whether the native WebDriver has been initialized or not.
     * @return boolean
     */
    protected boolean driverInitialized() {
        // False until setDriver is given a non-null driver.
        return this._nativeDriver != null;
    }
}
