package com.britevan.eyetv;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.dialogs.DialogResultListener;
import com.britevan.eyetv.ui.dialogs.MessageDialog;
import com.britevan.eyetv.util.CircularArrayList;
import com.britevan.eyetv.util.LocationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class monitors packet dropouts and notifies a callback when they recur at a regular interval.
 */
public class PacketMonitor
{
	/**
	 * Callback notified when recurring dropouts are detected. The monitored interval defaults to 1 minute.
	 */
	private DropoutCallback listener;
	
	/**
	 * If this flag is set to {@code true}, monitoring is stopped.
	 */
	boolean stopped = false;

	/**
	 * Current counter value read from the native session.
	 */
	int signalLevel = 0;
	
	/**
	 * Counter value of the previous sample.
	 */
	int previousSignalLevel = 0;
	
	/**
	 * Minimal number of occurrences in the ring buffer.
	 */
	private int minOccurrences = 3;
	
	/**
	 * Maximal interval between occurrences in miliseconds.
	 */
	private int maxIntervalMs = 70*1000; // 70sec => greather than one minute
	
	/**
	 * Minimal interval between occurrences in miliseconds.
	 */
	int minIntervalMs = 50*1000; // 50sec => minute interval could be exceeded up to 10%
	
	/**
	 * A helper instance used to inform UI from a background thread.
	 */
	private Handler handler = null;
	
	/**
	 * Ring buffer of up to 100 taken samples.
	 */
	CircularArrayList packets = new CircularArrayList(100);
	
	/**
	 * Tracks whether location dialog was shown; reset when the dialog is closed.
	 */
	static boolean locationDialogShown = false;
		
	/**
	 * Static factory method for creating packet monitors. Configured with a listener
	 * callback showing location services dialog.
	 */
	public static PacketMonitor create(final FragmentActivity activity, int min)
	{
		// The callback shows the location warning at most once until the dialog is closed.
		return new PacketMonitor(new LocationDialogCallback(activity), min);
	}
	
	/**
	 * Static helper method showing the Wi-Fi location services warning dialog.
	 */
	public static void showLocationWarning(final FragmentActivity activity)
	{
		showLocationDialog(activity, new LocationDialogListener(activity));
	}
	
	/**
	 * Shows the Wi-Fi location services warning dialog if the alert is enabled in the settings.
	 */
	private static void showLocationDialog(FragmentActivity activity, DialogResultListener resultListener)
	{
		// Reads the first showAlert value; the dialog result writes it back.
		boolean shouldShowAlert = (true == GlobalSettings.showAlert.get(0));
		
		if ( shouldShowAlert && LocationUtils.isNetworkProviderEnabled(activity))
		{
			String message = String.format(activity.getString(ResourceIds.msg_wifi_location_services_enabled),
											activity.getString(ResourceIds.app_name), WifiSettings.wifiDeviceName);
			MessageDialog alreadySetupDialog = new MessageDialog(activity, activity.getString(android.R.string.dialog_alert_title), message, true, true, true);
			alreadySetupDialog.setIconResource(android.R.drawable.ic_dialog_info);
			alreadySetupDialog.setPositiveButton(ResourceIds.button_open_settings);
			alreadySetupDialog.setNeutralButton(ResourceIds.more_info_label);
			alreadySetupDialog.setNegativeButton(android.R.string.ok);
			alreadySetupDialog.setResultListener(resultListener);
			alreadySetupDialog.show();
		}
	}
	
	/**
	 * Creates a monitor with the given callback and minimal number of occurrences.
	 */
	public PacketMonitor(DropoutCallback listener, int min)
	{
		// The Handler binds to the constructing thread's looper, so create the monitor on a looper
		// thread. Notifications are posted back to that thread.
		handler = new Handler();
		this.listener = listener;
		this.minOccurrences = min;
		// Sets the window to 54000..66000 ms, which replaces the 50000..70000 field defaults.
		setInterval(1*60*1000);
	}
	
	/**
	 * Method used to notify {@code DropoutCallback} from the main thread.
	 */
	final void notifyListener(int occurrences)
	{
		if (listener != null)
			listener.onDropout(occurrences);
	}
	
	/**
	 * This method is taking packet samples
	 */
	private void startSampling()
	{
		// Each call starts a new thread. Sampling continues until stopped is set.
		Thread t = new Thread(new SamplingTask(this));
		t.start();
	}
	
	/**
	 * This method is analyzing samples from the ring buffer on fixed intervals
	 */
	@SuppressLint("UseSparseArrays")
	final void analyzeSamples()
	{
		List<Long> al = new ArrayList<Long>(packets.size());
		// Calculate time differences
		long previous = 0;
		boolean first = true;
		// Only samples with a delta above 5 count. Diffs are taken between consecutive counted
		// samples, so n counted samples give n-1 diffs.
		for (int i = 0; i < packets.size(); i++)
		{
			try
			{
				PacketSample item = (PacketSample)packets.get(i);
				if (item == null || item.delta <= 5)
					continue;
				
				if (first == false)
				{
					long current = item.timestamp;
					long diff = current-previous;
					Reporter.logInfo("PacketMonitor", String.format("TimeDiff: %d, %d", diff, item.timestamp));
					al.add(diff);
				}
				else
					first = false;
				previous = item.timestamp;
			}
			catch (Exception e) { }
		}
		
		Map<Long, Integer> m = new HashMap<Long, Integer>();
		
		// Calculate frequency of components
		for (Long step: al)
		{
			// 10% tolerance around this step; for example, 60000 ms gives 6000, accepting
			// 54000..66000.
			int variation = (int) (10*step/100);
			if (step < minIntervalMs || step > maxIntervalMs)
			{
				continue;
			}
			
			int count = 0;				
			// The step matches itself, so count is always at least 1 here.
			for (Long innerStep: al)
			{
				if (innerStep <= step+variation && innerStep >= step-variation)
					count++;
			}
			if (count > 0)
				m.put(step, count);
		}
		
		int occurrences = 0;
		for (Object object: m.keySet())
		{
			Long step = (Long)object;
			Reporter.logInfo("PacketMonitor", String.format("FOC: %d, TimeDiff: %d", m.get(step), step));
			// Occurrences is the largest cluster size. Nearby steps of one cluster each become
			// separate keys with similar counts.
			occurrences = Math.max(occurrences, m.get(step));
		}
				
		// Notify received minimum number of occurrences is achieved
		if (occurrences >= minOccurrences)
		{
			// Runs on the sampling thread, so the callback is posted to the handler's thread.
			// Clearing the buffer keeps the same dropouts from being reported again.
			handler.post(new NotifyTask(this, occurrences));
			packets.clear();
		}
	}
	
	/**
	 * Starts packet monitoring, sampling every 100ms.
	 */
	public void start()
	{
		// Clear the flag before starting, or the new thread would exit at once.
		stopped = false;
		startSampling();
	}
	
	/**
	 * Integer arithmetic: 1000 ms gives 900..1100. The sampling thread reads minIntervalMs while
	 * it runs.
	 */
	public void setInterval(int intervalMs)
	{
		// Calculate 10% variation for the given interval threshold
		int variation = 10 * intervalMs / 100;
		maxIntervalMs = intervalMs + variation;
		minIntervalMs = intervalMs - variation;
	}
	
	/**
	 * Stops packet monitoring.
	 */
	public void stop()
	{
		// The sampling thread exits at its next loop check, after at most one 100 ms sleep.
		stopped = true;
	}
}
