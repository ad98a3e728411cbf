/*
 * Maps an initialization status code to display text: codes 0 and 3 give fixed English strings,
 * and codes 1 and 2 come from resources with an English fallback.
 */
package com.britevan.eyetv.devices.base;

import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.util.StringUtils;

public class DeviceStatusFormatter {

	public static String statusText(int aStatusID)
	{
		String result = "";
		switch (aStatusID)
		{
			case 0:
				result = "Not Initialized";
				break;
			case 1:
				result = StringUtils.getStringOrDefault(ResourceIds.connecting_status_msg_servers, "initializing");
				break;
			case 2:
				result = StringUtils.getStringOrDefault(ResourceIds.channels_loading_status, "Channel List Import");
				break;
			case 3:
				result = "Initialized";
				break;
		}
		// Any code other than 0 to 3 yields an empty string.
		return result;
	}

}
