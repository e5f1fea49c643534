package io.testproject.java.classes;

import io.testproject.java.enums.FindByType;

/**
 * Class that represents the criteria used to search for an element: a search type and its value
 */
public class ElementSearchCriteria {
    private final FindByType byType;
    private final String byValue;

    /**
     * Constructs the element search criteria
     * @param byType The type of the search
     * @param byValue The value to search by
     */
    public ElementSearchCriteria(FindByType byType, String byValue) {
        // Null or empty values are accepted here without checks.
        this.byType = byType;
        this.byValue = byValue;
    }

    /**
     * Gets the type of the search
     * @return FindByType
     */
    public FindByType getByType() {
        return byType;
    }

    /**
     * Gets the value to search by
     * @return String
     */
    public String getByValue() {
        return byValue;
    }

    /**
     * Gets a friendly representation of the criteria, for example "XPATH: //button"
     * @return String
     */
    @Override
    public String toString() {
        // The not-found message that ElementCodeBlockWebTest matches contains this text, so
        // changing the format breaks that test.
        return byType + ": " + byValue;
    }
}
