package com.britevan.eyetv.devices.base;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.util.ThreadUtils;

import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Watches a socket device by connecting to its host and port every probeIntervalMs until it is
 * interrupted. When a device that answered stops answering, it is removed from the device list
 * (sessions kept); once it answers again it is added back, which starts a new reconnect thread,
 * and this one ends. A device that never answered is left in the list.
 */
public class ReconnectThread extends Thread {

	private static final String TAG = "EyeTVDeviceIP";

	protected final int probeIntervalMs = 10 * 1000;
	protected final int connectTimeoutMs = 3 * 1000;

	final SocketBaseDevice owner;
	final DeviceBase target;
	final Inet4Address address;

	public ReconnectThread(SocketBaseDevice owner, DeviceBase target, Inet4Address address) {
		super();
		this.owner = owner;
		this.target = target;
		this.address = address;
	}

	protected boolean probe() {
		boolean reachable = false;
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(address, owner.port), connectTimeoutMs);
			reachable = true;
		} catch (Exception e) {
			Reporter.logInfo(TAG, "no answer from " + owner.getHostName() + ":" + owner.port);
		}
		try {
			socket.close();
		} catch (Exception e) {
			Reporter.logError(TAG, e);
		}
		return reachable;
	}

	@Override
	public void run() {
		boolean reachable = false;
		boolean removed = false;

		while (!isInterrupted()) {
			boolean answers = probe();

			if (isInterrupted()) {
				break;
			}

			if (!removed) {
				if (reachable && !answers) {
					// The owner forgets this thread first, so that the removal does not stop and
					// join it from within itself.
					owner.refreshFavorites();
					AppGlobals.removeDiscoveredDevice(target, true);
					removed = true;
				}
			} else if (answers) {
				AppGlobals.addDiscoveredDevice(target, true, true, false);
				break;
			}
			reachable = answers;

			if (ThreadUtils.sleep(probeIntervalMs)) {
				break;
			}
		}
	}
}
