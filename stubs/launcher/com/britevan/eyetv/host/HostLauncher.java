package com.britevan.eyetv.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device that hosts the app: starts it in Robolectric from its manifest (the
 * Application, then the launcher activity, or the activity named by -Dlaunch.activity), follows
 * the activities it starts in its own package and prints each one with the texts on its screen.
 * Run with: mvn -B -q test -Dtest=HostLauncher [-Dlaunch.activity=com.britevan.eyetv.ui.EyeTVMain]
 * [-Dlaunch.ready=false]
 */
@RunWith(RobolectricTestRunner.class)
public class HostLauncher
{
	@Test
	public void launch() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		String name = System.getProperty("launch.activity", "");
		// -Dlaunch.ready=false starts as after the splash (EyeTVMain then stays, behind the expiry check).
		if ("false".equals(System.getProperty("launch.ready")))
			com.britevan.eyetv.AppConfig.setReady(false);
		Intent intent = name.isEmpty()
			? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
			: new Intent().setComponent(new ComponentName(app, name));
		System.out.println("Application: " + app.getClass().getName());
		for (int i = 0; i < 5 && null != intent; i++)
		{
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// As on a device, an activity that finishes in onCreate is not started or resumed.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
			if (!controller.get().isFinishing())
			{
				controller.start().postCreate(null).resume().visible();
			}
			Activity activity = controller.get();
			ShadowLooper.idleMainLooper();
			System.out.println("Activity: " + cls.getName() + (activity.isFinishing() ? " (finished)" : " (resumed)"));
			printTexts(activity.getWindow().getDecorView(), "  ");
			intent = shadowOf(app).getNextStartedActivity();
			while (null != intent && (null == intent.getComponent() || !app.getPackageName().equals(intent.getComponent().getPackageName())))
			{
				System.out.println("Started outside the app: " + intent);
				intent = shadowOf(app).getNextStartedActivity();
			}
		}
	}

	private static void printTexts(View view, String indent)
	{
		if (view instanceof TextView && View.VISIBLE == view.getVisibility() && 0 < ((TextView) view).getText().length())
		{
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				printTexts(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
