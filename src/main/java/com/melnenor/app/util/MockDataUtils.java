/*
 * Holds only an empty no-argument constructor, with no fields or methods.
 */
package com.melnenor.app.util;

public class MockDataUtils {

    public MockDataUtils() {
    }

}
