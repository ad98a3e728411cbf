/*
 * Gives each feature flag a constant holding the id of a boolean resource in R.bool. Each constant
 * holds only the id, not the flag. The true or false value lives in the resources and is read at
 * runtime through the id, for example with Resources.getBoolean.
 */
package com.britevan.eyetv;

/**
 * Boolean resource identifiers of the feature flags.
 */
public final class FeatureIds
{
	/**
	 * A resource id is never zero, so testing the constant itself would look like an enabled flag
	 * even when the resource is false; the resource's value has to be read.
	 */
	public static final int feature_recordings                  = R.bool.feature_recordings;

	public static final int feature_play_in_background          = R.bool.feature_play_in_background;
	
	public static final int feature_track_meron                 = R.bool.feature_track_meron;
	
	public static final int feature_epg                         = R.bool.feature_epg;
	
	public static final int feature_epg_current_next            = R.bool.feature_epg_current_next;
	
	public static final int feature_geo_location                = R.bool.feature_geo_location;
	
	public static final int feature_subtitle                    = R.bool.feature_subtitle;
	
	public static final int feature_teletext                    = R.bool.feature_teletext;
	
	public static final int feature_closed_captions             = R.bool.feature_closed_captions;
	
	public static final int feature_sharing                     = R.bool.feature_sharing;
	
	public static final int feature_dongled_to_device           = R.bool.feature_dongled_to_device;
	
	public static final int feature_remote_control              = R.bool.feature_remote_control;
	
	public static final int feature_delete_channels             = R.bool.feature_delete_channels;
	
	public static final int feature_boost_audio                 = R.bool.feature_boost_audio;

	public static final int feature_configure_satip_transcoder  = R.bool.feature_configure_satip_transcoder;
	
	public static final int feature_dyle_drm = R.bool.feature_dyle_drm;

	public static final int feature_dyle_drm_backup = R.bool.feature_dyle_drm_backup;
	
	public static final int feature_dyle_expway                 = R.bool.feature_dyle_expway;
	
	public static final int feature_wifi_auto_connect = R.bool.feature_wifi_auto_connect;

	/**
	 * The decoder_support constants follow the same pattern: each is a boolean resource id, not a
	 * value.
	 */
	public static final int decoder_support_h264                = R.bool.decoder_support_h264;
	
	public static final int decoder_support_hd_mpeg2            = R.bool.decoder_support_hd_mpeg2;
	
	public static final int decoder_support_hd_h264             = R.bool.decoder_support_hd_h264;
	
	/**
	 * The feature_detect constants are boolean resource ids like the ones above; nothing in this
	 * class groups them or ties them to each other.
	 */
	public static final int feature_detect_netstream            = R.bool.feature_detect_netstream;
	
	public static final int feature_detect_tivizen              = R.bool.feature_detect_tivizen;
	
	public static final int feature_detect_meron                = R.bool.feature_detect_meron;

	public static final int feature_detect_satip                = R.bool.feature_detect_satip;
	
	public static final int feature_detect_usb_siano             = R.bool.feature_detect_usb_siano;
	
	/**
	 * The constants with the debug_feature prefix are plain boolean resource ids as well; nothing
	 * in this class stops them from being read in any build.
	 */
	public static final int debug_feature_add_fake_devices      = R.bool.debug_feature_add_fake_devices;
	
	public static final int debug_feature_player                = R.bool.debug_feature_player;
	
	public static final int debug_feature_ignore_cpu_requirements = R.bool.debug_feature_ignore_cpu_requirements;
	
	public static final int debug_feature_force_local_channel_list = R.bool.debug_feature_force_local_channel_list;
	
	public static final int debug_feature_settings_on_external_storage = R.bool.debug_feature_settings_on_external_storage;
	
	public static final int debug_feature_force_epg_for_phone = R.bool.debug_feature_force_epg_for_phone;
	
	public static final int debug_feature_save_channels_cpp = R.bool.debug_feature_save_channels_cpp;
	
	public static final int debug_feature_app_is_for_tv = R.bool.debug_feature_app_is_for_tv;
	
	public static final int debug_feature_app_is_for_atscmh = R.bool.debug_feature_app_is_for_atscmh;
	
	public static final int debug_feature_app_is_for_production = R.bool.debug_feature_app_is_for_production;
	
	public static final int debug_feature_controlled_device_discovery_restart = R.bool.debug_feature_controlled_device_discovery_restart;
	
	/**
	 * beta_version is also a boolean resource id, and its value depends only on the resource.
	 */
	public static final int beta_version = R.bool.beta_version;
	
	public static final int debug_feature_show_epg_ratings = R.bool.debug_feature_show_epg_ratings;
	
	/**
	 * time_limit is also taken from R.bool, so it is an id of a boolean resource, not a number.
	 */
	public static final int time_limit = R.bool.time_limit;
}
