/*
 * Declares an empty class with no fields, methods or state.
 */
package com.melnenor.app.ui.viewType.base;

public class ViewTypeManager {
}
