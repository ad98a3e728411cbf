/*
 * Adapts an Android USB device to the transfer callbacks that DeviceBase declares. onInitialize
 * opens the device through UsbManager, claims the interface chosen by UsbUtils and files each
 * endpoint by its address, and onRelease undoes this. Bulk and control transfers copy data between
 * the caller's ByteBuffer and a per-slot byte array that grows on demand. Until the device is
 * open, the callbacks return -1 or 0, or null for requests.
 */
package com.britevan.eyetv.devices.base;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.UsbRequest;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.util.UsbUtils;

import java.nio.ByteBuffer;

public abstract class UsbBaseDevice extends DeviceBase
{
	public static String setPlayerChannel(DeviceBase aDevice) {
		String result = "";
		
		if (aDevice instanceof UsbBaseDevice) {
			UsbBaseDevice device = (UsbBaseDevice)aDevice;
			result = device.refreshFavorites();
		}
		return result;
	}
	
	
	protected UsbDevice                 usbDevice       = null;
	protected UsbInterface              usbInterface    = null;
	protected UsbDeviceConnection       usbConnection   = null;
	
	/**
	 * Indexed by endpoint address rather than by position in the interface. An address fits in one
	 * byte, so 256 slots cover every address; an IN endpoint 0x81, for example, lands in slot 129.
	 */
	protected UsbEndpoint[]             endpoints       = new UsbEndpoint[256];

	/**
	 * Staging arrays and their sizes share the same slot index as endpoints.
	 */
	protected byte[][]                  buffers         = new byte[256][];
	protected int[]                     bufferSizes     = new int[256];
	
	/**
	 * Sizes below 0x200 are raised to 512, and a buffer only ever grows. For example, a request
	 * for 100 bytes gives 512, a later request for 4096 reallocates to 4096, and a request for
	 * 1000 after that reuses the 4096 array. Reallocation discards the earlier contents.
	 */
	private byte[] ensureBuffer(int aEndpointIndex, int newSize) {
		
		if (newSize < 0x200)
			newSize = 0x200;
		
		if (buffers[aEndpointIndex] == null || bufferSizes[aEndpointIndex] < newSize) {
			Reporter.logTrace("EyeTVDeviceUSB", "re-adjusting buffer for endpoint " + aEndpointIndex + " from " + bufferSizes[aEndpointIndex] + " to " + newSize);
			
			buffers[aEndpointIndex] = new byte[newSize];
			bufferSizes[aEndpointIndex] = newSize;
		}
		return buffers[aEndpointIndex];
	}
	
	@Override
	public int OnBulkTransfer(int aIsWrite,
			int       aEndpointIndex,
			ByteBuffer  aBuffer,
			int       aLength,
			int       aTimeout)
	{
		int result = -1;
		// An index outside 0 to 255 throws ArrayIndexOutOfBoundsException before any check.
		if (this.usbInterface != null &&
				this.usbConnection != null &&
				this.endpoints[aEndpointIndex] != null)
		{
			byte values[] = this.ensureBuffer(aEndpointIndex, aLength);
			if (aIsWrite != 0) {
				// For writes, aLength bytes are taken from the buffer's current position, which
				// advances it, and then sent from the staging array.
				aBuffer.get(values, 0, aLength);
				result = this.usbConnection.bulkTransfer(this.endpoints[aEndpointIndex], values, aLength, aTimeout);
			} else {
				result = this.usbConnection.bulkTransfer(this.endpoints[aEndpointIndex], values, aLength, aTimeout);
				if (result > 0) {
					// For reads, only as many bytes as were actually received are put into the
					// caller's buffer.
					aBuffer.put(values, 0, result);
				}
			}

			// a failed transfer on an open device reports no data instead of an error
			if (result < 0) {
				result = 0;
			}

		}
		
		// Because failures on an open device were turned into 0 above, this warning fires only
		// when the device is not open or the endpoint is unknown.
		if (result < 0)
		{
			Reporter.logWarning("EyeTVDeviceUSB", "OnBulkTransfer() " + "isWrite=" + aIsWrite + " length " + aLength + " != " + "result " + result);
		}
		return result;
	}

	@Override
	public int OnControlTransfer(int      aRequestType,
			int      aRequest,
			int      aValue,
			int      aIndex,
			ByteBuffer aBuffer,
			int      aLength,
			int      aTimeout)
	{
		int result = -1;

		if (this.usbInterface != null &&
				this.usbConnection != null)
		{
			// Control transfers always stage through slot 0, the same array that bulk transfers on
			// endpoint address 0 use.
			byte values[] = this.ensureBuffer(0, aLength);
			// The direction comes from the USB_DIR_IN bit of the request type; with that bit
			// clear, data flows from aBuffer to the device.
			if ((aRequestType & UsbConstants.USB_DIR_IN) == 0)
			{
				if (aLength > 0) {
					aBuffer.get(values, 0, aLength);
					result = this.usbConnection.controlTransfer(aRequestType, aRequest, aValue, aIndex, values, aLength, aTimeout);
				} else {
					// A zero-length request passes no data array at all.
					result = this.usbConnection.controlTransfer(aRequestType, aRequest, aValue, aIndex, null, aLength, aTimeout);
				}
			}
			else
			{
				if (aLength > 0) {
					result = this.usbConnection.controlTransfer(aRequestType, aRequest, aValue, aIndex, values, aLength, aTimeout);
					if (result > 0) {
						aBuffer.put(values, 0, result);
					}
				} else {
					result = this.usbConnection.controlTransfer(aRequestType, aRequest, aValue, aIndex, null, aLength, aTimeout);
				}
			}
			// Only transfers that carry data are turned into 0 on failure. For example, a failed
			// OUT request with length 8 returns 0, but one with length 0 returns the negative
			// value and is logged.
			if (result < 0) {
				if (aLength > 0) {
					result = 0;
				}
			}
		}
		if (result < 0) {
			Reporter.logWarning("EyeTVDeviceUSB", "OnControlTransfer() " + "requestType=" + aRequestType + " length " + aLength + " != " + "result " + result);
		}
		return result;
	}

	@Override
	public UsbRequest OnCreateUsbRequest(int      aEndpointIndex)
	{
		// A new request is built on each call and bound to the connection and endpoint. When the
		// device is not open or the endpoint is unknown, the result is null and a warning is
		// logged.
		UsbRequest result = null;

		if (this.usbConnection == null)
		{
			Reporter.logWarning("EyeTVDeviceUSB", "queueBuffer() mConnection is null");
		}
		else if (this.endpoints[aEndpointIndex] == null)
		{
			Reporter.logWarning("EyeTVDeviceUSB", String.format("queueBuffer() usbEndpPoint(%d) is null", aEndpointIndex));
		}
		else
		{
			result = new UsbRequest();
			result.initialize(this.usbConnection, this.endpoints[aEndpointIndex]);
		}
		return result;
	}

	@Override
	public int OnGetEndPointAddress(int aEndpointIndex)
	{
		// This and the next three getters return 0 when the device is not open or no endpoint sits
		// at the given address.
		int result = 0;

		if (this.usbInterface != null &&
				this.usbConnection != null &&
				this.endpoints[aEndpointIndex] != null)
		{
			result = this.endpoints[aEndpointIndex].getAddress();
		}

		return result;
	}

	@Override
	public int OnGetEndPointAttributes(int aEndpointIndex)
	{
		int result = 0;

		if (this.usbInterface != null &&
				this.usbConnection != null &&
				this.endpoints[aEndpointIndex] != null)
		{
			result = this.endpoints[aEndpointIndex].getAttributes();
		}

		return result;
	}

	@Override
	public int OnGetEndPointInterval(int aEndpointIndex)
	{
		int result = 0;

		if (this.usbInterface != null &&
				this.usbConnection != null &&
				this.endpoints[aEndpointIndex] != null)
		{
			result = this.endpoints[aEndpointIndex].getInterval();
		}

		return result;
	}

	@Override
	public int OnGetEndPointMaxPacketSize(int aEndpointIndex)
	{
		int result = 0;

		if (this.usbInterface != null &&
				this.usbConnection != null &&
				this.endpoints[aEndpointIndex] != null)
		{
			result = this.endpoints[aEndpointIndex].getMaxPacketSize();
		}

		return result;
	}

	@Override
	public boolean OnQueueBuffer(int      aEndpointIndex,
			ByteBuffer aBuffer,
			int      aLength)
	{
		boolean result = false;
		// Each queued buffer gets its own freshly built request; a missing request makes the call
		// return false without queueing.
		UsbRequest usbRequest = OnCreateUsbRequest(aEndpointIndex);
		if (usbRequest != null)
		{
			result = usbRequest.queue(aBuffer, aLength);
		}
		return result;
	}

	protected void releaseUsb()
	{
		if (this.usbConnection != null)
		{
			// Any exception while releasing or closing is logged, and the fields below are still
			// cleared, so the device always ends up closed afterwards. The method is also harmless
			// when the device was never opened.
			try
			{
				if (this.usbInterface != null)
				{
					Reporter.logDebug("EyeTVDeviceUSB", "releasing old interface");
                    this.usbConnection.releaseInterface(this.usbInterface);
				}
				Reporter.logDebug("EyeTVDeviceUSB", "releasing old connection");
				this.usbConnection.close();
			}
			catch (Exception e)
			{
				Reporter.logError("EyeTVDeviceUSB", e);
			}
		}

		this.usbConnection = null;
		this.usbInterface  = null;
		for (int i = 0; i < 256; i++) {
			this.endpoints[i] = null;
			buffers[i] = null;
			bufferSizes[i] = 0;
		}
	}

	@Override
	protected void onInitialize()
	{
		super.onInitialize();
		
		// Base initialization runs first, so subclasses that call super.onInitialize find the
		// connection open, or null, by the time they build their bridge.
		this.openUsb();
	}


	@Override
	protected void onRelease()
	{
		// The base release runs before the connection is closed.
		super.onRelease();

		this.releaseUsb();
	}
	
	/**
	 * Returns the Android device name of the wrapped UsbDevice; the static setPlayerChannel
	 * returns the same value, or an empty string for non-USB devices.
	 */
	public String refreshFavorites() {
		return this.usbDevice.getDeviceName();
	}

	public UsbBaseDevice(int aType, String aName, UsbDevice aUsbDevice)
	{
        // Every USB device passes 2 as the base class's second argument.
        super(aType, 2, aName);

		this.usbDevice = aUsbDevice;
		
		int i;
		for (i = 0; i < 256; i++) {
			this.endpoints[i] = null;
			this.buffers[i] = null;
			this.bufferSizes[i] = 0;
		}

	}

	protected void openUsb()
	{
		try
		{
			UsbManager aMgr = (UsbManager)EyeTVApp.getAppContext().getSystemService(Context.USB_SERVICE);
			if (aMgr != null)
			{
				// openDevice returns null when the device cannot be opened, in which case no
				// interface is looked up and the transfer callbacks report failure.
				this.usbConnection = aMgr.openDevice(this.usbDevice);
				if (this.usbConnection != null)
				{
					this.usbInterface = UsbUtils.findUsbInterface(this.usbDevice);
					// Passing false to claimInterface means no kernel driver is forced off.
					// Endpoints are recorded only after the claim succeeds, each under its own
					// address.
					if (this.usbInterface != null &&
							this.usbConnection.claimInterface(this.usbInterface, false))
					{
						int i;
						for (i = 0; i < this.usbInterface.getEndpointCount(); i++)
						{
							UsbEndpoint e = this.usbInterface.getEndpoint(i);
							if (e != null)
							{
								this.endpoints[e.getAddress()] = e;
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			Reporter.logError("EyeTVDeviceUSB", e);
			// After an exception, releaseUsb closes whatever was opened and empties every table.
			this.releaseUsb();
		}
	}
	
    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Comparing against a raw UsbDevice matches when it is the wrapped device, so the wrapper
        // can be found by the Android object; every other comparison goes to the base equals.
        if (other != null && other instanceof UsbDevice) {
            result = ((UsbDevice)other).equals(this.usbDevice);
        }
        else
        {
        	result = super.equals(other);
        }
        return result;
    }
}
