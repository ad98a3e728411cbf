/*
 * Picks the first interface of a USB device that has more than one endpoint, or null if none has.
 */
package com.britevan.eyetv.util;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

import com.britevan.eyetv.Reporter;

public class UsbUtils {

	public static UsbInterface findUsbInterface(UsbDevice device) {
		Reporter.logInfo("UsbUtils", "findUsbInterface " + device);

		UsbInterface usbInterface = null;
		final int ifcount = device.getInterfaceCount();
		for (int i = 0; i < ifcount; i++) {
			final UsbInterface interf = device.getInterface(i);
			// Interfaces with zero or one endpoint are skipped, and the loop stops at the first
			// match, so later qualifying interfaces are never considered.
			boolean multipleEndpoints = interf.getEndpointCount() > 1;
			if (multipleEndpoints) {
				usbInterface = interf;
				break;
			}
		}

		return usbInterface;
	}
}
