/*
 * An empty class that declares no fields or methods.
 */
package com.melnenor.app.ui.live.msg;

public class TCSimpleUserInfo {
}
