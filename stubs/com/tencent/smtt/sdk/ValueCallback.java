// Stand-in for the Tencent X5 (TBS) browser SDK: no X5 kernel here; hands on to the platform android.webkit classes.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
