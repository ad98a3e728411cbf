/*
 * Checks on a background thread whether a host name resolves through DNS, retrying until a
 * timeout, and reports the result to a callback. doInBackground passes the task's Uri arguments to
 * checkHost. checkHost loops over lookups, then calls onSuccess or onFailure on the delegate given
 * to the constructor, on that same worker thread. It returns the last error message as the task
 * result, or an empty string after a success.
 */
package com.britevan.eyetv.util;

import android.net.Uri;
import android.os.AsyncTask;

import com.britevan.eyetv.Reporter;

import java.net.InetAddress;

public class InternetCheckTask extends AsyncTask<Uri, Integer, String> {

    protected long timeoutMillis = 0;
    protected String host = null;
    protected boolean connected = false;
    protected InternetCheckDelegate delegate = null;

    /**
     * A timeout of zero or below makes a single lookup; a positive value keeps retrying until that
     * many milliseconds have passed.
     */
    public InternetCheckTask(long timoutMillis, InternetCheckDelegate isConnectedUpdate) {
        this.timeoutMillis = timoutMillis;
        this.delegate = isConnectedUpdate;
    }

    protected String checkHost(Uri... uris) {
        String exceptionStr = "";
        boolean success = false;
        long startTime = System.currentTimeMillis();
        while (true) {
            try {
                String host = NetworkUtils.GOOGLE_HOST;
                // Only the first Uri is used, and a null first element falls back to the default
                // check host; with no arguments at all the index error is caught like any other
                // failed lookup.
                if (null != uris[0]) {
                    host = uris[0].getHost();
                }
                InetAddress inetAddress = InetAddress.getByName(host);
                if (inetAddress != null) {
                    success = true;
                    String msg = String.format("InetAddress.getByName SUCCEEDED -> %s:%s", host, inetAddress.getHostAddress());
                    Reporter.logDebug("NetworkUtils", msg);
                    break;
                }
            } catch (Exception e) {
                String msg = "InetAddress.getByName FAILED -> " + e.getMessage();
                Reporter.logWarning("NetworkUtils", msg);
                exceptionStr = e.getMessage();
            }
            if (timeoutMillis == 0) {
                // only check host once
                break;
            }
            long timeElapsed = System.currentTimeMillis() - startTime;
            // Retries come every 500 ms while the elapsed time is within the limit; with 2000 ms
            // and quickly failing lookups that gives about five attempts.
            if (timeoutMillis > 0 && timeElapsed <= timeoutMillis) {
                // still have time to try again
                ThreadUtils.sleep(500);
            } else {
                // out of time -> wrap it up
                break;
            }
        }
        try {
            if (success) {
                delegate.onSuccess();
            } else {
                delegate.onFailure(exceptionStr);
            }
        } catch (Exception e) {
            Reporter.logWarning("NetworkUtils", "InternetCheckTask delegate EXCEPTION -> " + e.getMessage());
            exceptionStr = e.getMessage();
        }
        return exceptionStr;
    }

    protected String doInBackground(Uri... uris) {
        return checkHost(uris);
    }
}
