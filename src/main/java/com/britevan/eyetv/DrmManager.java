/*
 * Coordinates three start-up jobs. A worker thread (DrmLoopRunnable) validates keys. An
 * audience-measurement part reports foreground and background state and location, and sends a log
 * every minute. A separate thread starts Wi-Fi auto-connect once the other two have settled.
 * start3 launches them in that order; stop sets stopped, waits for the key thread, shuts
 * measurement down and clears drmThread; restart is stop followed by start3. The package-private
 * fields are state shared with the runnables and listeners, touched from worker threads, handler
 * callbacks and location callbacks; lock covers only activity and its use.
 */
package com.britevan.eyetv;

import android.Manifest;
import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.britevan.eyetv.portablelib.swig.GeneralSWI;
import com.britevan.eyetv.portablelib.swig.Location2;
import com.britevan.eyetv.settings.DrmSettings;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.DeviceActivity;
import com.britevan.eyetv.ui.DyleRegistrationTermsActivity;
import com.britevan.eyetv.ui.EyeTVMain;
import com.britevan.eyetv.ui.PinDialog;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.InternetCheckTask;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.SystemUtils;
import com.britevan.eyetv.util.ThreadUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class DrmManager implements TimerCallback
{

	/**
	 * Created in the constructor, so the manager must be built on a thread with a Looper;
	 * DrmRetryRunnable is posted here.
	 */
	Handler mainHandler = null;
	private DeviceActivity activity = null;
	/**
	 * Guards activity so that setActivity, startMainActivity and reportKeyUpdateError see one
	 * consistent reference.
	 */
	private Object lock = new Object();
	GeneralSWI nativeEngine = null;
	/**
	 * Neither stop nor start3 resets this, so getStatus reports the last run's result until a new
	 * run changes it.
	 */
	DrmStatus status = DrmStatus.UnknownError;
	Thread drmThread = null;
	
	boolean stopped = false;
	boolean urlFetched = false;
	/**
	 * Result of the last native key check: 0 is treated as valid, -2 as invalid, and -1 (the
	 * initial value) makes DrmRetryRunnable show the alert.
	 */
	int keyStatus = -1;
	int lastErrorCode = 0;
	/**
	 * Shown as the alert's description; checkRegistration sets it to the renew message.
	 */
	private String serviceKey = "";
	public RetryPolicy retryPolicy = new RetryPolicy(this);
	private LocationUpdateListener locationListener = new LocationUpdateListener(this);
	Location2 lastLocation = null;
	/**
	 * Null unless the audience-measurement feature is on; it ticks every 60000 ms and each tick
	 * sends a log.
	 */
	private RepeatingTimer amTimer = null;
	private boolean amInitDone = false;
	boolean hasLocationFix = false;
	/**
	 * Set once a log send attempt finishes; AutoConnectRunnable waits for it.
	 */
	boolean firstLogSent = false;
	
	DrmManager()
	{
		this.nativeEngine = AppConfig.getNativeSession();
		this.mainHandler = new Handler();
		if (true == DyleFeatures.dyleExpway)
		{
			this.amTimer = new RepeatingTimer(this, 60000);
		}
	}

	/**
	 * Shows a retry/cancel dialog with serviceKey as its description, wired to KeyAlertListener.
	 * Nothing is shown while firmware is updating, and errors while building the dialog are logged
	 * rather than thrown.
	 */
	public static void showKeyInvalidAlert(DeviceActivity activity, String serviceKey)
	{
		Reporter.logInfo("Dyle", "\\ drmKeyNotValidAlert");
		if(activity.isFirmwareUpdating())
			return;
		try
		{
			Reporter.logInfo("Dyle", activity.toString());
			PinDialog dlg = new PinDialog(activity, new KeyAlertListener(activity), false);
			dlg.setCaption(activity.getString(ResourceIds.dyle_connection_caption));
			dlg.setDescription(serviceKey);
			dlg.setCancelText(activity.getString(ResourceIds.button_cancel));
			dlg.setOkText(activity.getString(ResourceIds.button_retry));
			dlg.setSubmitOnEnter(true);
			dlg.setCanceledOnTouchOutside(false);
			dlg.show();
		}
		catch(Exception e)
		{
			Reporter.logError("Dyle", e);
		}
		Reporter.logInfo("Dyle", "/ drmKeyNotValidAlert");
	}
	
	final void reportKeyUpdateError()
	{
		// The lock is held so setActivity cannot swap the activity while the alert is being shown
		// for it.
		synchronized (this.lock)
		{
			if(null != this.activity)
			{
				showKeyInvalidAlert(this.activity, this.serviceKey);
				// The toast appears only when the last remote update reported a non-zero code.
				if(0 != this.lastErrorCode)
				{
					String errorMsg = String.format("Error during Service key update (%d)", this.lastErrorCode);
					Toast.makeText(this.activity, errorMsg, Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	private Thread startDrmThread()
	{
		// The thread is returned so start3 can store it in drmThread; the loop itself clears that
		// field when it ends.
		Thread t = new Thread(new DrmLoopRunnable(this));
		t.start();
		return t;
	}

	/**
	 * Downloads the purchase URL with an HTTP GET, using an address from a system property with a
	 * built-in default. It trims the body, stores it in settings for the offline fallback and
	 * hands it to the native engine. urlFetched becomes true only if all of that succeeds; an
	 * exception or a null entity leaves it false, so the loop retries.
	 */
	final void fetchKeyUrl()
	{
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(System.getProperty("eyetv.keymanagement_url", "http://updates.vendor.example/mcv/keymanagement_url"));
		try
		{
			HttpResponse response = client.execute(httpGet);
			HttpEntity resultEntity = response.getEntity();
			Reporter.logInfo("Dyle", response.getStatusLine().toString());
			if (resultEntity != null)
			{
				InputStream inputStream = resultEntity.getContent();
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
				StringBuilder stringBuffer = new StringBuilder();
				String line = "";
				while ((line = bufferedReader.readLine()) != null)
				{
					// Lines are rejoined with newlines; the trim below removes the trailing one.
					stringBuffer.append(line + "\n");
				}
				inputStream.close();

				String purchaseUrl = stringBuffer.toString().trim();
				DrmSettings.drmPurchaseUrl.setValue(purchaseUrl);
				this.nativeEngine.drmInit(purchaseUrl);
				this.urlFetched = true;
			}
		}
		catch (Exception e)
		{
			Reporter.logWarning("Dyle", "drmInitializeUrl failed");
			Reporter.logError("Dyle", e);
		}
	}

	private void startLocationUpdates()
	{
		boolean hasPermission = SystemUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
		boolean hasFinePermission = SystemUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);

		// At least one location permission is needed; with neither, it only warns.
		if ((false == hasPermission) && (false == hasFinePermission))
		{
			Reporter.logWarning("Dyle",
					"Feature.Dyle.ExpwayAudienceMeasurement is enabled but neither ACCESS_FINE_LOCATION nor ACCESS_COARSE_LOCATION is set in AndroidManifest.xml");
		}
		else
		{
			try
			{
				LocationManager locationManager = (LocationManager) EyeTVApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
				if (null != locationManager)
				{
					Criteria criteria = new Criteria();
					criteria.setAccuracy(Criteria.ACCURACY_COARSE);
					criteria.setHorizontalAccuracy(Criteria.ACCURACY_LOW);
					// Asks for updates at most every 300000 ms (5 minutes) and only after moving
					// 1000 m, with coarse, low-accuracy criteria.
					locationManager.requestLocationUpdates(300000, 1000, criteria, this.locationListener, null);
				}
			}
			catch (Exception e)
			{
				Reporter.logError("Dyle", e);
			}
		}
	}

	private void stopLocationUpdates()
	{
		boolean hasPermission = SystemUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
		boolean hasFinePermission = SystemUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
		// Uses the same permission test as startLocationUpdates, so removeUpdates runs only when
		// updates could have been requested.
		if ((hasPermission) || (hasFinePermission))
		{
			LocationManager locationManager = (LocationManager) EyeTVApp.getAppContext().getSystemService(Context.LOCATION_SERVICE);
			if (null != locationManager)
			{
				locationManager.removeUpdates(this.locationListener);
			}
		}
	}

	private void sendAmLog()
	{
		if (DyleFeatures.dyleExpway)
		{
			// initAmSdk must have succeeded first; amExit calls this before clearing the flag, so
			// the background state still gets logged.
			if (!this.amInitDone)
			{
				Reporter.logVerbose("Dyle", "amSendLog FAILED: mAmIsInitializationDone == false");
			}
			else
			{
				// Checks reachability of a configurable address with a 10000 ms timeout;
				// AmLogListener sends the log only on success.
				InternetCheckTask task = new InternetCheckTask(10000, new AmLogListener(this));
				task.execute(Uri.parse(System.getProperty("eyetv.expway_url", "http://www.expway.com/")));
			}
		}
	}

	public void start3()
	{
		Reporter.logInfo("Dyle", "\\ start");
		Reporter.logInfo("Dyle", "has Internet " + (true == NetworkUtils.hasInternet2() ? "1" : "0"));
		// A non-null drmThread means a run is in progress, so a second call does nothing.
		if(null != this.drmThread)
		{
			Reporter.logVerbose("Dyle", "DRM already startted");
		}
		else
		{
			// Both flags are reset before launching, so the loops run and AutoConnectRunnable
			// waits for this run's first log.
			this.firstLogSent = false;
			this.stopped = false;
			this.drmThread = this.startDrmThread();
			this.initAmSdk();
			// Auto-connect is started last because it waits on the key thread and the first log.
			this.startAutoConnect();
			Reporter.logInfo("Dyle", "/ start");
		}
	}

	public void setServiceKey(String serviceKey)
	{
		this.serviceKey = serviceKey;
	}


	/**
	 * Replaces the current activity with the main activity unless it already is one, optionally
	 * counting one more skipped registration first. Does nothing when no activity is set.
	 */
	public void startMainActivity(boolean increaseRetryCount)
	{
		Reporter.logInfo("Dyle", "\\ startMainActivity");
		synchronized (this.lock)
		{
			if(null != this.activity)
			{
				Class<?> next = EyeTVMain.class;
				if(next != this.activity.getClass())
				{
					if(true == increaseRetryCount)
						this.retryPolicy.incrementRetryCount();
					Reporter.logDebug("Dyle", "startActivity EyeTVMain.class");
					ActivityUtils.replaceActivity(this.activity, next);
				}
			}
		}
		Reporter.logInfo("Dyle", "/ startMainActivity");
	}

	/**
	 * @return true=restart timer. false=end of timer
	 */
	@Override
	public boolean onTick(RepeatingTimer timer)
	{
		// Always returns true, so the timer keeps sending a log every minute until amExit stops
		// it.
		this.sendAmLog();
		return true;
	}

	/**
	 * Returns true only when it has redirected to the registration terms activity. Otherwise it
	 * stores the activity and the renew text for a possible alert, restarts the checks unless
	 * status is Success or SuccessDrm, and returns false. With the DRM feature off, it simply
	 * returns false.
	 */
	public boolean checkRegistration(DeviceActivity activity)
	{
		boolean registrationOk = true;
		if (true == DyleFeatures.dyleDrm)
		{
			if (true == this.retryPolicy.shouldSendLog())
			{
				Class<?> next = DyleRegistrationTermsActivity.class;
				Reporter.logDebug("Dyle", "startActivity DyleRegistrationTermsActivity.class");
				ActivityUtils.replaceActivity(activity, next);
				return registrationOk;
			}
			else
			{
				Context appContext = EyeTVApp.getAppContext();
				if(null != appContext)
					this.setServiceKey(appContext.getString(ResourceIds.dyle_connection_alert_renew));
				this.setActivity(activity);
				DrmStatus status = this.getStatus();
				if((DrmStatus.Success != status) && (DrmStatus.SuccessDrm != status))
				{
					this.restart();
				}
			}
		}
		return false;
	}
	
	public void stop()
	{
		Reporter.logInfo("Dyle", "\\ stop");
		Reporter.logInfo("Dyle", "has Internet " + (true == NetworkUtils.hasInternet2() ? "1" : "0"));
		// Read by both runnables' loops, which exit within one 500 ms poll.
		this.stopped = true;
		if (null != this.drmThread)
		{
			// Waits for the key thread to finish, including its fallback and retry post; the
			// auto-connect thread is not joined.
			ThreadUtils.join(this.drmThread);
		}
		// Makes the next start3 run download the URL again.
		this.urlFetched = false;
		if ((true == WifiSettings.wifiAutoConnect) && (true == GlobalSettings.wifiAutoConnect.getValue()))
		{
			Reporter.logDebug("Dyle", "stopWifiAutoConnectDiscovery");
			AppGlobals.setNetworkState(true, false, true);
		}
		this.amExit();
		this.drmThread = null;
		Reporter.logInfo("Dyle", "/ stop");
	}

	public void setActivity(DeviceActivity activity)
	{
		synchronized (this.lock)
		{
			this.activity = activity;
		}
	}

	public void restart()
	{
		// stop must come first: start3 ignores the call while drmThread is set, and stop clears
		// it.
		this.stop();
		this.start3();
	}

	void startAutoConnect()
	{
		// Needs both the build feature flag and the user setting.
		if ((true == WifiSettings.wifiAutoConnect) && (true == GlobalSettings.wifiAutoConnect.getValue()))
		{
			Thread wifiAutoConnectThread = new Thread(new AutoConnectRunnable(this));
			wifiAutoConnectThread.start();
		}
	}

	protected void initAmSdk()
	{
		if (true == DyleFeatures.dyleExpway)
		{
			if(this.amInitDone)
				Reporter.logDebug("Dyle", "amInit already called");
			else
			{
				Reporter.logInfo("Dyle", "\\ amInit");
				// Measurement starts only once the registration screen no longer needs to be
				// shown.
				boolean amIsRegistered = !this.retryPolicy.shouldSendLog();
				if(false == amIsRegistered)
				{
					Reporter.logInfo("Dyle", "amInit FAILED -> not yet registered");
				}
				else
				{
					// Set before the calls below so that sendAmLog at the end passes its check.
					this.amInitDone = true;
					this.startLocationUpdates();
					Reporter.logInfo("Dyle", "amForeground");
					this.nativeEngine.amForeground();
					// A fix that arrived before init is sent now; later fixes are forwarded
					// directly by LocationUpdateListener.
					if (this.lastLocation != null)
					{
						Reporter.logInfo("Dyle", "amLocationUpdate");
						this.nativeEngine.amLocationUpdate(this.lastLocation);
						this.hasLocationFix = true;
					}
					else
					{
						Reporter.logVerbose("Dyle", "amLocationUpdate FAILED - no location yet");
					}
					this.sendAmLog();
					// amTimer is non-null here because it is created under the same feature flag.
					this.amTimer.start();
					Reporter.logInfo("Dyle", "/ amInit");
				}
			}
		}
	}

	/**
	 * Reverses initAmSdk: stops the timer and location updates, reports background and sends a
	 * final log, then clears amInitDone so the next start3 initializes again.
	 */
	public void amExit()
	{
		Reporter.logInfo("Dyle", "\\ amExit");
		if (true == DyleFeatures.dyleExpway)
		{
			if (null != this.amTimer)
			{
				this.amTimer.stop();
			}
			this.stopLocationUpdates();
			if (null != this.nativeEngine)
			{
				this.nativeEngine.amBackground();
				this.sendAmLog();
			}
			this.amInitDone = false;
		}
		Reporter.logInfo("Dyle", "/ amExit");
	}

	public DrmStatus getStatus()
	{
		return this.status;
	}
}
