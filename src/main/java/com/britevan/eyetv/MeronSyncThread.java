package com.britevan.eyetv;

import com.britevan.eyetv.settings.KnownDevicesSettings;

/**
 * Pings every known MAC address and records the time only when all pings succeed.
 */
final class MeronSyncThread extends Thread {

	@Override
	public void run() {

		if (KnownDevicesSettings.macs.size() > 0) {

			//flag indicating if all notifies were sent out
			boolean done = true;

			// A failed ping does not stop the loop; the remaining addresses are still pinged.
			for (int i=0; i<KnownDevicesSettings.macs.size(); i++) {

				boolean sent = Reporter.sendMeronPing(KnownDevicesSettings.macs.getItem(i));

				//set done to false if at least one notify has not been sent out
				if (false == sent)
					done = sent;

			}

			//set timestamp if all the notifications were successfully sent
			if (true == done)
				KnownDevicesSettings.queryId.set(System.currentTimeMillis());

		}
		
	}
	
}
