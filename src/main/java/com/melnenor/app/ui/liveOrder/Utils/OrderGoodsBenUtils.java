/*
 * Declares a public class with no fields or methods.
 */
package com.melnenor.app.ui.liveOrder.Utils;

public class OrderGoodsBenUtils {
}
