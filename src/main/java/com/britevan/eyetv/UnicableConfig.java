/*
 * Holds one Unicable input's settings in public fields and turns them into localized display
 * strings using the application context. Every getter returns an empty string when that context is
 * null.
 */
package com.britevan.eyetv;

import android.content.Context;

public class UnicableConfig {

	public String manufacturer;
	
	public String product;
	
	public int channelIndex;
	
	public int frequency;
	
	public boolean configured;
	
	public String getInputStatus() {
		Context context = EyeTVApp.getAppContext();
		if (context == null)
			return "";
		
		String info;
		// channelIndex is zero-based but shown one-based, and frequency is divided by 1000 with
		// integer division; for example index 0 and frequency 1210500 are shown as 1 and 1210.
		if (configured) {
			info = String.format(context.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_unicable_input_configured),
								(channelIndex + 1), (frequency / 1000));
		}
		else {
			info = context.getString(ResourceIds.ns4sat_tuner_lnb_setup_system_unicable_input_not_configured);
		}
		
		return info;
	}
	
	public String getManufacturer() {
		Context context = EyeTVApp.getAppContext();
		if (context == null)
			return "";
		
		// A null or empty manufacturer falls back to the localized "other" label.
		return (manufacturer != null && !manufacturer.equals("")) ? manufacturer
																  : context.getString(ResourceIds.ns4sat_unicable_setup_manufacturer_other); 
	}
	
	public String getProduct() {
		Context context = EyeTVApp.getAppContext();
		if (context == null)
			return "";
		
		return (product != null && !product.equals("")) ? product
														: context.getString(ResourceIds.ns4sat_unicable_setup_product_other);
	}
	
	public String getChannelLabel() {
		Context context = EyeTVApp.getAppContext();
		if (context == null)
			return "";
		
		return String.format(context.getString(ResourceIds.ns4sat_unicable_setup_unicable_channel_value),
							(channelIndex + 1));
	}

	public String getFrequencyLabel() {
		Context context = EyeTVApp.getAppContext();
		if (context == null)
			return "";
		
		// Unlike getInputStatus, this method formats the raw frequency without dividing it by
		// 1000.
		return String.format(context.getString(ResourceIds.ns4sat_unicable_setup_unicable_frequency_value),
							frequency);
	}

}
