package com.britevan.eyetv;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Test-side: starts the app again as a new process would. The Robolectric sandbox keeps static
 * state across tests, so the devices of earlier tests are dropped, the splash's ready flag is set
 * as at a process start and AppGlobals.initialize (once per process) is armed again.
 */
public final class AppRestart
{
	public static EyeTVApp restart() throws Exception
	{
		EyeTVApp app = (EyeTVApp) RuntimeEnvironment.getApplication();
		AppGlobals.removeAllDevices(false);
		AppGlobals.clearCurrentDevice(true);
		AppConfig.setReady(true);
		Field initialized = AppGlobals.class.getDeclaredField("initialized");
		initialized.setAccessible(true);
		initialized.setBoolean(null, false);
		app.unregisterActivityLifecycleCallbacks(app);
		app.onCreate();
		return app;
	}

	/** After a start on a tablet: later tests in this process start as on a phone again. */
	public static void endTablet()
	{
		AppConfig.initialized = false;
	}
}
