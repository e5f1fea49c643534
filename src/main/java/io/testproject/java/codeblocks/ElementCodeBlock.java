package io.testproject.java.codeblocks;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.android.AndroidDriver;
import io.testproject.java.classes.ElementSearchCriteria;
import io.testproject.java.enums.FindByType;
import io.testproject.java.helpers.SeleniumHelper;

import java.util.List;

import javax.naming.InsufficientResourcesException;

import org.openqa.selenium.By;
import org.openqa.selenium.NotFoundException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Represents an element-based DriverCodeBlock i.e. a CodeBlock that finds & interacts with an element
 */
@SuppressWarnings("WeakerAccess")
public abstract class ElementCodeBlock extends DriverCodeBlock {

    /**
     * Holds the element search criteria to find the element for interaction
     */
    private ElementSearchCriteria elementSearchCriteria;

    /**
     * Get the element search criteria used to match the element for interaction
     * @return ElementSearchCriteria
     */
    public ElementSearchCriteria getElementSearchCriteria() {
        return elementSearchCriteria;
    }

    /**
     * Set the element search criteria for the element that will be used for the CodeBlock interaction
     * @param elementSearchCriteria
     */
    public void setElementSearchCriteria(ElementSearchCriteria elementSearchCriteria) {
        this.elementSearchCriteria = elementSearchCriteria;
    }

    /**
     * Constructs the WebDriver `By` used to find the element
     * @return By
     */
    @SuppressWarnings("WeakerAccess")
    protected By getElementBy() {
        return SeleniumHelper.getBy(this.elementSearchCriteria);
    }

    /**
     * Returns the first native element matching the element search criteria.
     * @param clazz The exact class type (of the NativeElement)
     * @param <T> The generic type definition of the NativeElement
     * @return T (The class type provided as input to this method)
     * @throws Exception When no driver is available, the search criteria is missing or empty, or no element is found
     */
    <T extends WebElement> T getNativeElement(Class<T> clazz) throws Exception {
        // The checks run in this order, so a missing driver is reported before missing criteria.
        if (!super.driverInitialized()) {
            throw new InsufficientResourcesException("No driver available to search for an element");
        }

        if (this.elementSearchCriteria == null) {
            throw new NullPointerException("Can not return element - no element search criteria has been specified.");
        }

        // A null type, a null value or an empty value is rejected; a value of only spaces passes.
        if (this.elementSearchCriteria.getByType() == null || this.elementSearchCriteria.getByValue() == null
                || this.elementSearchCriteria.getByValue().isEmpty() ) {
            throw new NullPointerException("Can not return element - element search criteria is empty.");
        }

        List<T> elements = null;

        // Special handling for Appium search types (accessibility ID & Android UIAutomator)
        if (this.elementSearchCriteria.getByType().equals(FindByType.ACCESSIBILITYID)) {
            // Accessibility ID search works through any AppiumDriver, whether Android or iOS.
            AppiumDriver<T> appiumDriver = getNativeDriver(AppiumDriver.class);
            elements = appiumDriver.findElementsByAccessibilityId(this.elementSearchCriteria.getByValue());
        }
        else if (this.elementSearchCriteria.getByType().equals(FindByType.ANDROIDUIAUTOMATOR)) {
            // UIAutomator search needs an AndroidDriver; any other driver throws
            // ClassCastException at this assignment.
            AndroidDriver<T> appiumDriver = getNativeDriver(AndroidDriver.class);
            elements = appiumDriver.findElementsByAndroidUIAutomator(this.elementSearchCriteria.getByValue());
        }
        else {
            // Build the WebDriver's By according to the desired element search criteria
            By by = SeleniumHelper.getBy(this.elementSearchCriteria);
            // All other search types go through the plain WebDriver By built by SeleniumHelper.
            WebDriver driver = getNativeDriver(WebDriver.class);
            elements = driver.findElements(by);
        }

        // When several elements match, the first one returned by the driver is used.
        if(!elements.isEmpty()) {
            return elements.get(0);
        }
        else {
            // The criteria cannot be null here, so toString() is safe to call.
            throw new NotFoundException("Element could not be found using provided search criteria: " + getElementSearchCriteria().toString());
        }
    }
}
