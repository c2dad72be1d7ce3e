/*
 * Declares an empty utility class with no members or behaviour.
 */
package com.melnenor.app.util;

public class DevicesUtil {
}
