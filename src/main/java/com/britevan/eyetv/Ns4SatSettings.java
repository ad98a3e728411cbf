/*
 * Settings model for a device with four LNB slots. It holds network settings, a serial and a name,
 * the LNB type and count, and label helpers that read strings from the app context. Its static
 * initializer asks the native session for manufacturer names by index and, for each one, product
 * names by index. Each loop stops at the first null or empty string, and the results are stored as
 * NamedList entries in channelGroups. Loading the class therefore needs AppConfig.createSession to
 * have run.
 */
package com.britevan.eyetv;

import android.content.Context;

import java.util.Vector;

public class Ns4SatSettings
{
	public static Vector channelGroups = null;
	static
	{
		if (null == channelGroups)
		{
			channelGroups = new Vector();
			NamedList namedList;
			NamedListHolder namedListHolder;
			String productName;
			// Example: manufacturers A and B with products A1, A2 and B1 give channelGroups
			// [A:{A1,A2}, B:{B1}]. A manufacturer with no products still gets an empty list.
			for (int i = 0;; i++)
			{
				String manufacturerName = AppConfig.getNativeSession().getUnicableManufacturer(i);
				if (null == manufacturerName || manufacturerName.equals(""))
					break;

				namedList = new NamedList();
				namedList.name = manufacturerName;
				for (int j = 0;; j++)
				{
					productName = AppConfig.getNativeSession().getUnicableProduct(i, j);
					if (null == productName || productName.equals(""))
						break;

					namedListHolder = new NamedListHolder();
					namedListHolder.name = productName;
					namedList.items.add(namedListHolder);

				}

				channelGroups.add(namedList);

			}

		}
	}

	public NetworkSettings networkSettings = new NetworkSettings();
	public String serialNumber;
	public String name;
	public UnicableConfig[] lnbs = new UnicableConfig[] {
	    new UnicableConfig(),
	    new UnicableConfig(),
	    new UnicableConfig(),
	    new UnicableConfig()
	};
	public LnbType lnbType = LnbType.Quad;
	public int lnbCount = 4;

	/**
	 * Returns "Error" without a context, unlike the other two label helpers, which return an empty
	 * string.
	 */
	public String getNetworkModeLabel() {
		Context context = EyeTVApp.getAppContext();
		return ( (null == context) ?
        		"Error" :
        			((networkSettings.dhcp) ?
        					context.getString(R.string.ns4sat_network_settings_dhcp) :
        						context.getString(R.string.ns4sat_network_settings_static) ) );
	}

	/**
	 * Uses the singular string only for exactly 1, so 0 and negative counts get the plural form.
	 */
	public String getInputsLabel(int nrInputs) {
	    Context context = EyeTVApp.getAppContext();

		String label = "";
		if (null != context) {
			label = (1 == nrInputs) ?
		        String.format(context.getString(R.string.ns4sat_tuner_lnb_setup_system_quad_connected_inputs_1), nrInputs) :
	            String.format(context.getString(R.string.ns4sat_tuner_lnb_setup_system_quad_connected_inputs_more), nrInputs);
		}

		return label;
	}

	/**
	 * Entries run from highest to lowest resolution; the SD list holds an H.264 group followed by
	 * an MPEG-2 group.
	 */
	public final static String hdRates[] = {
			"hd_h264_720p_ac3",
			"hd_h264_720p",
			"hd_h264_576p",
			"hd_h264_540p",
			"hd_h264_480p",
			"hd_h264_404p",
			"hd_h264_360p",
			"hd_h264_272p",
			"hd_h264_208p",
			"hd_h264_180p",
			"hd_h264_136p"
	};

	public final static String sdRates[] = {
			"sd_h264_576p",
			"sd_h264_512p",
			"sd_h264_384p",
			"sd_h264_256p",
			"sd_h264_192p",
			"sd_mpeg2_576p",
			"sd_mpeg2_512p",
			"sd_mpeg2_384p",
			"sd_mpeg2_256p",
			"sd_mpeg2_240p",
			"sd_mpeg2_192p"
	};


	/**
	 * Defaults to DHCP, with static fallback values filled in. The first two LNB slots are
	 * configured on channels 0 and 1 with distinct frequencies. Slots 2 and 3 are unconfigured,
	 * and their other fields keep the defaults of UnicableConfig.
	 */
	public Ns4SatSettings()
	{
		networkSettings.dhcp = true;
		networkSettings.ipAddress = "192.168.3.123";
		networkSettings.gateway = "192.168.3.1";
		networkSettings.netmask = "255.255.255.0";
		networkSettings.dns1 = "192.168.3.1";
		networkSettings.dns2 = "192.168.3.2";

		serialNumber = "0000";
		name = "Netstream4Sat 1";

		lnbs[0].configured = true;
		lnbs[0].channelIndex = 0;
		lnbs[0].frequency = 1210000;
		lnbs[0].manufacturer = "Inverto";
		lnbs[0].product = "Black Unicable IDLP-USW1O2-CUO1O-4PP";

		lnbs[1].configured = true;
		lnbs[1].channelIndex = 1;
		lnbs[1].frequency = 1420000;
		lnbs[1].manufacturer = "Inverto";
		lnbs[1].product = "Black Unicable IDLP-USW1O2-CUO1O-4PP";

		lnbs[2].configured = false;
		lnbs[3].configured = false;
	}

	/**
	 * Despite the parameter name, it matches manufacturer names, the NamedList names built from
	 * getUnicableManufacturer. It returns that entry's own product Vector rather than a copy, or
	 * null when nothing matches.
	 */
	public Vector findSubchannels(String productName)
	{
		for (int i = 0; i < channelGroups.size(); i++)
		{
			NamedList namedList = (NamedList) channelGroups.get(i);
			if (null != namedList && null != namedList.name && namedList.name.equals(productName))
				return namedList.items;

		}

		return null;
	}

	/**
	 * Without a context it returns an empty string; any LnbType outside the three cases yields
	 * "Error".
	 */
	public String getLnbTypeLabel() {
		Context context = EyeTVApp.getAppContext();

		String label;

		if (null == context) {
			label = "";
		} else {
			switch (lnbType) {
			case Quad:
				label = context.getString(R.string.ns4sat_tuner_lnb_setup_system_quad);
				break;
			case Quattro:
				label = context.getString(R.string.ns4sat_tuner_lnb_setup_system_quattro);
				break;
			case Unicable:
				label = context.getString(R.string.ns4sat_tuner_lnb_setup_system_unicable);
				break;
			default:
				label = "Error";
			}
		}

		return label;
	}

}
