/*
 * Declares an empty public class with no fields, constants or methods.
 */
package com.melnenor.app.ui.test;

public class TestConstants {
}
