/*
 * Represents the source used for playing back recordings, built with type 8 and the same second
 * constructor argument, 3, as FilePlayerDevice, and without its own initialization.
 */
package com.britevan.eyetv.devices;

import com.britevan.eyetv.devices.base.DeviceBase;

public class PlayRecordingsDevice extends DeviceBase
{
	public PlayRecordingsDevice()
	{
        super(8,	3,	"Play recordings Device");
	}
}
