/*
 * Loads build-time switches from Android boolean and string resources into static fields of this
 * class and of DyleFeatures, WifiSettings, DecoderSupport, DetectionFeatures, DebugFeatures and
 * TimeLimit, so other code reads plain globals. Each boolean goes through readFeature, which can
 * replace the resource value with an entry from a properties file on external storage when
 * overrideEnabled is true, so that flag has to be set before loadFeatures runs. loadFeatures also
 * builds the platform and device rule lists that matchesPlatform and matchesDevice consult, so
 * those two must only be called after it.
 */
package com.britevan.eyetv;

import android.content.res.Resources;

import com.britevan.eyetv.util.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class FeatureFlags
{
	/**
	 * Read on every readFeature call; setting it after loadFeatures has no effect until
	 * loadFeatures runs again.
	 */
	public static boolean overrideEnabled = false;
	
	public static boolean timeshiftFeature = false;
	public static boolean playInBackgroundFeature = false;
	public static boolean epgCurrentNextFeature = false;
	public static boolean epgFeature = false;
	public static boolean recordingsFeature = false;
	public static boolean geoLocationFeature = false;
	public static boolean subtitleFeature = false;
	public static boolean closedCaptionsFeature = false;
	public static boolean teletextFeature = false;
	public static boolean sharingFeature = false;
	public static boolean dongledToDeviceFeature = false;
	public static boolean remoteControlFeature = false;
	public static boolean deleteChannelsFeature = false;
	public static boolean trackMeronFeature = false;
	public static boolean boostAudioFeature = false;
	public static boolean configureSatipTranscoder = false;

    /**
     * Both stay null until loadFeatures creates them, each with a single manufacturer and model
     * rule.
     */
    public static MatchRuleList deviceLimit = null;
    public static MatchRuleList platformLimit = null;
	
	// internal function to read a boolean value from a resources
	// but give the chance to override it from a special file in external storage if the override is enabled
	static public boolean readFeature(Resources resources, int id, String name)
	{
		// The resource value is the default and is kept unless the override file supplies an
		// explicit true or false.
		boolean ret = resources.getBoolean(id);
		
		if (true == FeatureFlags.overrideEnabled)
		{
			// The override file is opened and parsed anew for each flag, so one loadFeatures call
			// reads it once per boolean it loads.
			String path = StorageUtils.getExternalStoragePath() + File.separator + "config_override.prop";
	        File file = new File(path);
	        InputStream is;
	        if (file != null && file.exists())
	        {
	        	// If the file cannot be opened, the error is swallowed and the resource value is
	        	// returned.
	        	try {
	        		is = new FileInputStream(file);
					Properties prop = new Properties();
					
					// A failure while loading the properties is swallowed too, and the resource
					// value stands.
					try {
						prop.load(is);
				    	// The default "unknown" marks a missing key; since it matches neither true
				    	// nor false, a flag absent from the file keeps its resource value.
				    	String dummy = prop.getProperty(name, "unknown");
				    	
				    	if (dummy != null)
				    	{
				    		// Comparison ignores case: an entry feature_epg=TRUE turns epgFeature
				    		// on even if the resource says false, while feature_epg=yes is
				    		// ignored.
				    		if (dummy.equalsIgnoreCase("true"))
				    		{
				    			ret = true;
				    		} else
				    		{
				    			if (dummy.equalsIgnoreCase("false"))
				    			{
				    				ret = false;
				    			}
				    		}
				    	}
					} catch (Exception e) {
					} finally {
						// The stream is closed whether or not loading succeeded; errors from close
						// are ignored.
						try { is.close(); } catch (Exception e) {}
					}
				} catch (Exception e) {}				
	        }
		}
		
		return ret;
	}
	
	public static void loadFeatures()
	{
		// All defaults come from the application's resources, so the active resource configuration
		// decides them.
		Resources res = EyeTVApp.getAppResources();
	      
		// Each name argument equals the resource identifier's name, and that is the key looked up
		// in the override file.
		timeshiftFeature = readFeature(res, R.bool.feature_timeshift, "feature_timeshift");
		recordingsFeature = readFeature(res, R.bool.feature_recordings, "feature_recordings");
		playInBackgroundFeature = readFeature(res, R.bool.feature_play_in_background, "feature_play_in_background");
		epgCurrentNextFeature = readFeature(res, R.bool.feature_epg_current_next, "feature_epg_current_next");		
		epgFeature = readFeature(res, R.bool.feature_epg, "feature_epg");		
		geoLocationFeature = readFeature(res, R.bool.feature_geo_location, "feature_geo_location");
		subtitleFeature = readFeature(res, R.bool.feature_subtitle, "feature_subtitle");
		closedCaptionsFeature = readFeature(res, R.bool.feature_closed_captions, "feature_closed_captions");
		teletextFeature = readFeature(res, R.bool.feature_teletext, "feature_teletext");
		sharingFeature = readFeature(res, R.bool.feature_sharing, "feature_sharing");
		dongledToDeviceFeature = readFeature(res, R.bool.feature_dongled_to_device, "feature_dongled_to_device");
		remoteControlFeature = readFeature(res, R.bool.feature_remote_control, "feature_remote_control");
		deleteChannelsFeature = readFeature(res, R.bool.feature_delete_channels, "feature_delete_channels");		
		trackMeronFeature = readFeature(res, R.bool.feature_track_meron, "feature_track_meron");		
		boostAudioFeature = readFeature(res, R.bool.feature_boost_audio, "feature_boost_audio");        		        		
		configureSatipTranscoder = readFeature(res, R.bool.feature_configure_satip_transcoder, "feature_configure_satip_transcoder");        		        		
		
    	//
        // Dyle
		//
		DyleFeatures.dyleExpway = readFeature(res, R.bool.feature_dyle_expway, "feature_dyle_expway");
		DyleFeatures.dyleDrm = readFeature(res, R.bool.feature_dyle_drm, "feature_dyle_drm");
		DyleFeatures.dyleDrmBackup = readFeature(res, R.bool.feature_dyle_drm_backup, "feature_dyle_drm_backup");        		        		        		

	    //
		// wifi
		//
		WifiSettings.wifiSsidPrefix = res.getString(R.string.feature_wifi_ssid_prefix);
		// The three Wi-Fi strings come straight from resources and cannot be changed through the
		// override file; only the auto-connect flag can.
		WifiSettings.wifiWepPassword = res.getString(R.string.feature_wifi_wep_password);
		WifiSettings.wifiDeviceName = res.getString(R.string.feature_wifi_device_name);
		WifiSettings.wifiAutoConnect = readFeature(res, R.bool.feature_wifi_auto_connect, "feature_wifi_auto_connect");
		
		//
		// decoder support
		//
		DecoderSupport.supportH264 = readFeature(res, R.bool.decoder_support_h264, "decoder_support_h264");
		DecoderSupport.supportHdMpeg2 = readFeature(res, R.bool.decoder_support_hd_mpeg2, "decoder_support_hd_mpeg2");
		DecoderSupport.supportHdH264 = readFeature(res, R.bool.decoder_support_hd_h264, "decoder_support_hd_h264");		

	    //
		// device detection
		//
		DetectionFeatures.detectNetstream = readFeature(res, R.bool.feature_detect_netstream, "feature_detect_netstream");
		DetectionFeatures.detectTivizen = readFeature(res, R.bool.feature_detect_tivizen, "feature_detect_tivizen");
		DetectionFeatures.detectMeron = readFeature(res, R.bool.feature_detect_meron, "feature_detect_meron");
		DetectionFeatures.detectSatip = readFeature(res, R.bool.feature_detect_satip, "feature_detect_satip");
		DetectionFeatures.detectUsbSiano = readFeature(res, R.bool.feature_detect_usb_siano, "feature_detect_usb_siano");
		
    	//
        // debug features
		//
		DebugFeatures.debugPlayer = readFeature(res, R.bool.debug_feature_player, "debug_feature_player");
		DebugFeatures.ignoreCpuRequirements = readFeature(res, R.bool.debug_feature_ignore_cpu_requirements, "debug_feature_ignore_cpu_requirements");
		DebugFeatures.addFakeDevices = readFeature(res, R.bool.debug_feature_add_fake_devices, "debug_feature_add_fake_devices");
		DebugFeatures.forceLocalChannelList = readFeature(res, R.bool.debug_feature_force_local_channel_list, "debug_feature_force_local_channel_list");
		DebugFeatures.settingsOnExternalStorage = readFeature(res, R.bool.debug_feature_settings_on_external_storage, "debug_feature_settings_on_external_storage");
		DebugFeatures.forceEpgForPhone = readFeature(res, R.bool.debug_feature_force_epg_for_phone, "debug_feature_force_epg_for_phone");
		DebugFeatures.saveChannelsCpp = readFeature(res, R.bool.debug_feature_save_channels_cpp, "debug_feature_save_channels_cpp");
		DebugFeatures.appIsForAtscmh = readFeature(res, R.bool.debug_feature_app_is_for_atscmh, "debug_feature_app_is_for_atscmh");
		DebugFeatures.appIsForTv = readFeature(res, R.bool.debug_feature_app_is_for_tv, "debug_feature_app_is_for_tv");		
		DebugFeatures.appIsForProduction = readFeature(res, R.bool.debug_feature_app_is_for_production, "debug_feature_app_is_for_production");
		DebugFeatures.showEpgRatings = readFeature(res, R.bool.debug_feature_show_epg_ratings, "debug_feature_show_epg_ratings");
		DebugFeatures.controlledDeviceDiscoveryRestart = readFeature(res, R.bool.debug_feature_controlled_device_discovery_restart, "debug_feature_controlled_device_discovery_restart");			

		//
		// beta flag
		//
		TimeLimit.beta = readFeature(res, R.bool.beta_version, "beta_version");
		
		//
		// Time limit
		//
		TimeLimit.timeLimited = readFeature(res, R.bool.time_limit, "time_limit");
		
		// The expiration string is read only for time-limited builds; otherwise TimeLimit keeps
		// its built-in default, which isTimeLimitExpired never consults when the flag is false.
		if (true == TimeLimit.timeLimited)
		{
			TimeLimit.timeLimitExpirationDate = res.getString(R.string.time_limit_expiration_date);
		}

        //
        // Limit flags
        //
		FeatureFlags.platformLimit = new MatchRuleList();
        // Each list is rebuilt on every loadFeatures call, discarding earlier rules, and holds
        // just the one manufacturer and model pair read from resources.
        FeatureFlags.platformLimit.addRule(res.getString(R.string.limit_platform_manufacturer),res.getString(R.string.limit_platform_model));

        FeatureFlags.deviceLimit = new MatchRuleList();
        FeatureFlags.deviceLimit.addRule(res.getString(R.string.limit_device_manufacturer),res.getString(R.string.limit_device_model));
	}

	/**
	 * Delegates to the platform rule list; how empty or partial patterns match is decided by
	 * MatchRuleList.
	 */
	public static boolean matchesPlatform(String manufacturer,String model){
	    return FeatureFlags.platformLimit.matches(manufacturer,model);
    }

    /**
     * Same as matchesPlatform but checked against the device rule list.
     */
    public static boolean matchesDevice(String manufacturer,String model){
        return FeatureFlags.deviceLimit.matches(manufacturer, model);
    }
}
