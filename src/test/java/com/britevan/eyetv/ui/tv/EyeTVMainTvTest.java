/*
 * Checks how the TV start screen recovers when no device is current. Its first setup shows the
 * no-devices message. The device is made current again while the activity is paused. On resume the
 * screen loads the channel list, hides the message and plays the first channel. The device comes
 * from PlayViewTest.connect, whose waitFor and run helpers pace the checks.
 */
package com.britevan.eyetv.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.ui.PlayViewTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The TV start screen on the transponder device of the native stand-in (air of PlayViewTest). */
@RunWith(RobolectricTestRunner.class)
public class EyeTVMainTvTest
{
	@Test
	public void waitsForTheDeviceThenPlaysTheFirstChannel() throws Exception
	{
		DeviceBase device = PlayViewTest.connect("");
		// Clearing the current device just after connecting is what makes the first setup show the
		// no-devices message.
		AppGlobals.setCurrentDevice(null, false);
		ActivityController<EyeTVMainTv> controller = Robolectric.buildActivity(EyeTVMainTv.class).setup();
		EyeTVMainTv tv = controller.get();
		assertEquals(View.VISIBLE, tv.messageContainer.getVisibility());
		assertEquals(tv.getString(ResourceIds.no_devices_found), ((TextView) tv.findViewById(ViewIds.message)).getText().toString());
		controller.pause();

		// the device is picked again: on its return the screen plays channel 0 of the first list
		AppGlobals.setCurrentDevice(device, false);
		controller.resume();
		// Polls until the device's progress state reaches the value the test waits for, then lets
		// PlayViewTest run one more step before checking the screen.
		PlayViewTest.waitFor(() -> 3 == device.getProgressState());
		PlayViewTest.run(1);
		assertEquals(View.GONE, tv.messageContainer.getVisibility());
		assertEquals("One", tv.channelList.getChannel(0).getChannelName());
		PlayViewTest.waitFor(() -> device.setPlayerChannel(tv.channelList.getChannel(0)));
		// Channel 0 is accepted once playback has started, while channel 1 is refused, as the test
		// expects.
		assertFalse(device.setPlayerChannel(tv.channelList.getChannel(1)));
		controller.pause();
	}
}
