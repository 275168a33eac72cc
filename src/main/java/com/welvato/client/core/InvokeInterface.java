/*
 * Receives a string result from native code through invokeAction and setEventListener.
 */
package com.welvato.client.core;

import androidx.annotation.Keep;

@Keep
public interface InvokeInterface {
    void onResult(String result);
}
