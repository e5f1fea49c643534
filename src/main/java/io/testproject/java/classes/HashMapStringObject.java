package io.testproject.java.classes;

import java.util.HashMap;

/**
 * Class that represents a HashMap<String,Object>
 */
public class HashMapStringObject extends HashMap<String, Object> {
}
