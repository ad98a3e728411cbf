/*
 * Holds the logging entry points the other classes call, plus two HTTP reporters. sendDeviceInfo
 * POSTs Build fields, app name and version, and CPU and USB host facts as query parameters to a
 * report URL. That URL comes from a system property with a default. sendMeronPing GETs a Meron
 * tracking URL carrying a MAC, app, OS and model. startMeronSyncIfDue starts a MeronSyncThread
 * that pings each known MAC; the thread stores a new timestamp only when every ping succeeded.
 */
package com.britevan.eyetv;

import android.content.Context;
import android.os.Build;

import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import com.britevan.eyetv.settings.KnownDevicesSettings;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.SystemUtils;

public class Reporter {
	
	// the logging methods do nothing
	
	public static void logError(String tag, Exception e) {
	}
	
	public static void logInfo(String tag, String message) {
	}
	
	public static void logDebug(String tag, String message) {
	}
	
	public static void logVerbose(String tag, String message) {
	}
	
	public static void logWarning(String tag, String message) {
	}
	
	public static void logTrace(String tag, String message) {
	}
	
	/**
	 * Returns true only for a 200 response. Any other status or any exception gives false,
	 * including a null context or a null Build field passed to URLEncoder.
	 */
	public static boolean sendDeviceInfo() {
		
		boolean success = true;
		
		try {
			
			// Each value is URL-encoded as UTF-8 and appended as a query parameter, so the POST
			// carries everything in its URL and sends no body.
			String sig = System.getProperty("eyetv.report_url", "http://thc.example/android/devices.php") + "?board=";
			
			sig += URLEncoder.encode(Build.BOARD, "utf-8");		
			
			sig += "&brand=" + URLEncoder.encode(Build.BRAND, "utf-8");
			sig += "&cpu_abi=" + URLEncoder.encode(Build.CPU_ABI, "utf-8");
			sig += "&cpu_abi2=" + URLEncoder.encode(Build.CPU_ABI2, "utf-8");
			sig += "&device=" + URLEncoder.encode(Build.DEVICE, "utf-8");
			sig += "&display=" + URLEncoder.encode(Build.DISPLAY, "utf-8");
			sig += "&hardware=" + URLEncoder.encode(Build.HARDWARE, "utf-8");
			sig += "&id=" + URLEncoder.encode(Build.ID, "utf-8");
			sig += "&manufacturer=" + URLEncoder.encode(Build.MANUFACTURER, "utf-8");
			sig += "&model=" + URLEncoder.encode(Build.MODEL, "utf-8");
			sig += "&product=" + URLEncoder.encode(Build.PRODUCT, "utf-8");
			sig += "&serial=" + URLEncoder.encode(Build.SERIAL, "utf-8");
			sig += "&tags=" + URLEncoder.encode(Build.TAGS, "utf-8");
			
			Context context = EyeTVApp.getAppContext();
			
			String appName = context.getString(R.string.app_name);
			sig += "&esappname=" + URLEncoder.encode(appName, "utf-8");
			
			String versionName = ActivityUtils.getVersionString();
			// For time-limited builds the expiry string has its underscores turned into slashes
			// and is appended to the version. Example: a resource "a_b_c" turns version "2.1" into
			// "2.1 - Expires a/b/c".
			if(TimeLimit.timeLimited){
				
				String expireMsg;
				
				expireMsg = context.getString(R.string.time_limit_expiration_date);
				expireMsg = expireMsg.replaceAll("_", "/");
				expireMsg = String.format(" - Expires %s", expireMsg);
				
				versionName += expireMsg;
				
			}
		
			sig += "&esappversion=" + URLEncoder.encode(versionName, "utf-8");
			
			boolean neon = SystemUtils.hasNeonSupport();
			sig += "&esneon=";
			if (neon) {
				sig += URLEncoder.encode("NEON supported", "utf-8");
			} else {
				sig += URLEncoder.encode("NEON not supported", "utf-8");
			}
			
			int cpuMaxFreq = SystemUtils.getCpuMaxFreqMhz();
			sig += "&escpumhz=" + URLEncoder.encode(String.format("%d", cpuMaxFreq), "utf-8");
			
			int cpuCount = SystemUtils.getCpuCount();
			sig += "&escpucount=" + URLEncoder.encode(String.format("%d", cpuCount), "utf-8");
			
			boolean usbHostMode = SystemUtils.hasUsbHostFeature();
			sig += "&eshostmode=";
			if (usbHostMode) {
				sig += URLEncoder.encode("USB host mode supported", "utf-8");
			} else {
				sig += URLEncoder.encode("USB host mode not supported", "utf-8");
			}

			// The finally block shuts the connection manager down whether execute returns or
			// throws; the outer catch then turns any exception into false.
			DefaultHttpClient httpClient = new DefaultHttpClient();
	        try {
	        HttpPost httpPost = new HttpPost(sig);
	        HttpResponse httpResponse = httpClient.execute(httpPost);

	        int statusCode = httpResponse.getStatusLine().getStatusCode();
	        
	        if (200 == statusCode) {

	            HttpEntity responseEntity = httpResponse.getEntity();
	            String responseString = EntityUtils.toString(responseEntity);

	            Reporter.logInfo("Log", "RESPONSE FROM SERVER: " + responseString);

	        } else {

	            success = false;

	        }
	       
	        } finally {
	        	httpClient.getConnectionManager().shutdown();
	        }
		} catch (Exception e) {
			
			Reporter.logError("Log", e);
			success = false;
			
		}

		return success;
		
	}
	
	/**
	 * Succeeds only on status 201. Every other status, including 200, counts as failure, so
	 * MeronSyncThread then leaves its timestamp unchanged.
	 */
	protected static boolean sendMeronPing(String mac) {
		
		boolean success = true;
		
		try {
			
			Context context = EyeTVApp.getAppContext();
			
			String sig = System.getProperty("eyetv.tracking_server", "https://services.example") + "/merons?";
			
			sig += "mm=" + URLEncoder.encode(mac, "utf-8");
			
			String appName = context.getString(R.string.app_name);
			sig += "&an=" + URLEncoder.encode(appName, "utf-8");
			
			String versionName = ActivityUtils.getVersionString();
			sig += "&av=" + URLEncoder.encode(versionName, "utf-8");
			
			sig += "&os=" + URLEncoder.encode("Android", "utf-8");
			sig += "&ov=" + URLEncoder.encode(Build.VERSION.RELEASE, "utf-8");
			
			// Manufacturer and model are joined by one space and encoded as a single parameter.
			String model = String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
			sig += "&md=" + URLEncoder.encode(model, "utf-8");
			
			DefaultHttpClient httpClient = new DefaultHttpClient();
	        try {
	        HttpGet httpGet = new HttpGet(sig);
	        HttpResponse httpResponse = httpClient.execute(httpGet);

	        int statusCode = httpResponse.getStatusLine().getStatusCode();
	        
	        if (201 == statusCode) {

	            HttpEntity responseEntity = httpResponse.getEntity();
	            String responseString = EntityUtils.toString(responseEntity);

	            Reporter.logInfo("Log", "RESPONSE FROM SERVER: " + responseString);

	        } else {

	            success = false;

	        }
	        } finally {
	        	httpClient.getConnectionManager().shutdown();
	        }

		} catch (Exception e) {
			
			Reporter.logError("Log", e);
			success = false;
			
		}

		return success;

	}

	/**
	 * Returns true when a thread was started; the pings' outcome is not reported here. Example:
	 * with stored time T, timeDiff is T + 604800000 - now, so a sync is due once a full week in
	 * milliseconds has passed. The week product fits in an int, so it does not overflow before
	 * widening to long.
	 */
	public static boolean startMeronSyncIfDue() {

		boolean syncStarted = false;
		
		if (FeatureFlags.trackMeronFeature) {

			long timeDiff = KnownDevicesSettings.queryId.get() + 1000*60*60*24*7 - System.currentTimeMillis();
			
			if (timeDiff <= 0) {
			
				//start a new meron-sync thread
				new MeronSyncThread().start();
				
				syncStarted = true;
				
			}
			
		}
		
		return syncStarted;
		
	}

}
