/*
 * Callback through which a host reachability check reports success or failure.
 */
package com.britevan.eyetv.util;

public interface InternetCheckDelegate {
    public void onSuccess();
    public void onFailure(String exceptionStr);
}
