/*
 * Base class for devices reached over a host and port. The constructor keeps the host string and
 * its parsed IPv4 form. Reconnection runs on at most one ReconnectThread per device, guarded by a
 * private lock. The static helpers accept any DeviceBase and do nothing, or return an empty
 * string, for devices of other types.
 */
package com.britevan.eyetv.devices.base;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.util.NetworkUtils;
import com.britevan.eyetv.util.StringUtils;

import java.net.Inet4Address;

public abstract class SocketBaseDevice extends DeviceBase
{
	public static String hostOf(DeviceBase aDevice) {
		String result = "";
		
		if (aDevice instanceof SocketBaseDevice) {
			SocketBaseDevice device = (SocketBaseDevice)aDevice;
			result = device.getHostName();
		}
		return result;
	}
	
	public static void startReconnect(DeviceBase aDevice) {
		
		if (aDevice instanceof SocketBaseDevice) {
			SocketBaseDevice device = (SocketBaseDevice)aDevice;
			device.startReconnectThread();
		}
	}
	
	public static void stopReconnect(DeviceBase aDevice) {
		if (aDevice instanceof SocketBaseDevice) {
			SocketBaseDevice device = (SocketBaseDevice)aDevice;
			device.stopReconnectThread();
		}
	}
	
	protected String       host          = "";
	protected Inet4Address      address       = null;
	protected int          port          = 0;
	protected boolean      autoReconnect = false;
	protected Thread       reconnectThread = null;
	
	/**
	 * Guards reconnectThread so that starting, stopping and clearing it do not interleave.
	 */
	private Object _lock = new Object();

	public SocketBaseDevice(int             aType,
								String          aName,
							    String			theHost,
								int             aPort,
								boolean         aReconnect)
	{
		// Every socket device passes 1 as the base class's second argument.
		super(aType, 1, aName);
		
		
		this.host    = StringUtils.nullToEmpty(theHost);
		this.port    = aPort;
		// The address is derived once from the host string; port and host are kept unchanged.
		this.address = NetworkUtils.parseIpv4(host);
		this.autoReconnect = aReconnect;
	}

	
	/**
	 * Drops the thread reference under the lock without interrupting or joining the thread.
	 */
	void refreshFavorites() {
		synchronized (_lock) {
			reconnectThread = null;
		}
	}
	
	public String getHostName() {
		return host;
	}
	
	public void startReconnectThread() {
		// Devices built with aReconnect false ignore this call entirely.
		if (this.autoReconnect) {
			synchronized (_lock) {
				// Java monitors are reentrant, so this nested call can take _lock again while it
				// is already held. It ends any earlier thread before a new one starts, which keeps
				// one thread per device.
				stopReconnectThread();				
				reconnectThread = new ReconnectThread(this, this, address);
				reconnectThread.start();
			}
		}
	}

	public void stopReconnectThread() {
		synchronized (_lock) {
			// With no running thread this call does nothing, so it can be repeated.
			if (reconnectThread != null) {
				reconnectThread.interrupt();
				try {
					// join blocks until the interrupted thread ends; an exception while waiting is
					// logged, and the reference is cleared anyway.
					reconnectThread.join();
				} catch (Exception e) {
					Reporter.logError("EyeTVDeviceIP", e);
				}
				reconnectThread = null;
			}
		}
	}
}
