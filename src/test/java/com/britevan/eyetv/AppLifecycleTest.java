package com.britevan.eyetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.britevan.eyetv.devices.FilePlayerDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.settings.DeviceSettings;
import com.britevan.eyetv.ui.EyeTVMain;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest
{
	private static List<String> receivers(EyeTVApp app)
	{
		List<String> names = new ArrayList<String>();
		for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers())
			names.add(w.broadcastReceiver.getClass().getSimpleName() + " " + w.intentFilter.getAction(0));
		return names;
	}

	@Test
	public void receiversAndDevicesFollowTheAppIntoTheBackground() throws Exception
	{
		EyeTVApp app = AppRestart.restart();
		// no device chosen before: the first one found becomes the current device
		DeviceSettings.lastDevice.set(0, "");
		// a tuner on the simulated air, which the device discovery finds on resume
		DevicesTestSupport.air("T_506000000", "S|1|Das Erste|ARD|1|2|3|tv|pmt:100 video:101 audio:102\n");

		AppConfig.setReady(false);
		ActivityController<EyeTVMain> main = Robolectric.buildActivity(EyeTVMain.class).setup();
		DeviceBase device = AppGlobals.getCurrentDevice();
		assertTrue(device instanceof FilePlayerDevice);
		assertEquals(1, AppGlobals.getDeviceCount());
		String[] started = { "ResetReceiver android.media.VOLUME_CHANGED_ACTION",
			"ConnectivityReceiver android.net.wifi.STATE_CHANGE", "ConnectivityReceiver android.net.conn.CONNECTIVITY_CHANGE",
			"UsbDeviceReceiver android.hardware.usb.action.USB_DEVICE_ATTACHED", "UsbDeviceReceiver android.hardware.usb.action.USB_DEVICE_DETACHED" };
		for (String r : started)
			assertTrue(r, receivers(app).contains(r));

		// an activity resuming within 5 s of the last pause keeps the app running
		main.pause();
		ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
		main.resume();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertTrue(receivers(app).contains(started[0]));

		// 5 s after the last pause the app is minimized: receivers off, devices dropped, the
		// current (non-USB, non-Meron) device kept for the next resume
		main.pause();
		ShadowLooper.idleMainLooper(5100, TimeUnit.MILLISECONDS);
		for (String r : started)
			assertFalse(r, receivers(app).contains(r));
		assertEquals(0, AppGlobals.getDeviceCount());
		assertTrue(device == AppGlobals.getCurrentDevice());

		main.resume();
		assertEquals(1, AppGlobals.getDeviceCount());
		assertTrue(receivers(app).contains(started[0]));
		AppGlobals.removeAllDevices(false);
		DeviceSettings.lastDevice.set(0, "");
	}
}
