/*
 * Receiver for CallbackDispatcher values; each method matches exactly one post method.
 */
package com.britevan.eyetv.ui;

public interface DispatchCallback {
    void onInt(int value);
    void onString(String value);
    void onBoolean(boolean value);
    void onBooleanPair(boolean value1, boolean value2);
    void onResult(boolean value);
}
