/*
 * Models a socket-reached tuner that carries vendor, product, serial, firmware and hardware
 * strings, plus static helpers that accept any DeviceBase and answer only for instances of this
 * class. isBritevanDevice gates configOf, so the settings object is handed out only when the
 * vendor string matches. The other two static readers answer for every instance of this class,
 * whatever its vendor. onInitialize runs the socket base setup first and then passes the host,
 * name, port and the five identity strings to the native device.
 */
package com.britevan.eyetv.devices;

import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.devices.base.SocketBaseDevice;
import com.britevan.eyetv.util.StringUtils;

public class BritevanDevice extends SocketBaseDevice
{
	protected String vendor = "";
	protected String product = "";
	protected String serial = "";
	protected String firmware = "";
	protected String hardware = "";
	/**
	 * Each device owns one settings object, and configOf returns this same instance rather than a
	 * copy, so changes made through it are seen by every later caller.
	 */
	protected Ns4SatSettings configStore = new Ns4SatSettings();

	/**
	 * Returns the vendor string for BritevanDevice instances and an empty string for any other
	 * device or null.
	 */
	public static String setPlayerChannel(DeviceBase aDevice)
	{
		String result = "";

		if (aDevice instanceof BritevanDevice)
		{
			BritevanDevice device = (BritevanDevice)aDevice;
			result = device.refreshFavorites();
		}
		return result;
	}

	public static String productOf(DeviceBase aDevice)
	{
		String result = "";

		if (aDevice instanceof BritevanDevice)
		{
			BritevanDevice device = (BritevanDevice)aDevice;
			result = device.getProduct();
		}
		return result;
	}

	/**
	 * Requires an exact match of the vendor string. An BritevanDevice with any other vendor fails
	 * this check.
	 */
	public static boolean isBritevanDevice(DeviceBase aDevice)
	{
		boolean result = false;

		if (aDevice != null && aDevice instanceof BritevanDevice)
		{
			BritevanDevice device = (BritevanDevice)aDevice;

			// The product is only null-checked here; the decision itself rests on the vendor
			// string.
			String vendor	= device.refreshFavorites();
			String product	= device.getProduct();

			if ((vendor != null) && (product != null) && (vendor.equals("Britevan Systems GmbH")))
			{
				result = true;
			}
		}
		return result;
	}

	/**
	 * Returns null unless isBritevanDevice passes, so callers must handle null even for BritevanDevice
	 * instances.
	 */
	public static Ns4SatSettings configOf(DeviceBase aDevice)
	{
		Ns4SatSettings result = null;

		// Because the cast below runs only after this check, a non-matching device yields null
		// rather than a ClassCastException.
		if (BritevanDevice.isBritevanDevice(aDevice))
		{
			BritevanDevice device = (BritevanDevice)aDevice;
			result = device.configStore;
		}
		return result;
	}

	/**
	 * These two aliases behave exactly like isBritevanDevice and configOf.
	 */
	public static boolean hasNs4SatSettings(DeviceBase aDevice) { return isBritevanDevice(aDevice); }

	public static Ns4SatSettings getNs4SatSettings(DeviceBase aDevice) { return configOf(aDevice); }

	@Override
	protected void onInitialize()
	{
		super.onInitialize();

		// When no native device exists after base setup, initialization ends without creating the
		// native device.
		if (this.nativeDevice != null)
		{
            this.nativeDevice.createSatIpDevice(this.host, this.getDeviceName(), this.port, this.vendor, this.product, this.serial, this.firmware, this.hardware);
		}
	}

	public BritevanDevice(String aNetworkName, String aNetworkAddress, int aNetworkPort, String aVendor, String aProduct, String aSerial, String aFirmware, String aHardware)
	{
        // Type 5 with automatic reconnect off, so startReconnectThread does nothing for this
        // class.
        super(5, aNetworkName, aNetworkAddress, aNetworkPort, false);
		this.vendor    = StringUtils.nullToEmpty(aVendor);
		this.product   = StringUtils.nullToEmpty(aProduct);
		this.serial    = StringUtils.nullToEmpty(aSerial);
		this.firmware  = StringUtils.nullToEmpty(aFirmware);
		this.hardware  = StringUtils.nullToEmpty(aHardware);
	}

	public String refreshFavorites() {
		return this.vendor;
	}
	
	public String getProduct() {
		return this.product;
	}
}
