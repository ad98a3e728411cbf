/*
 * Holds one hundred int constants, one for each layout name such as frag_settings or
 * popup_message, for use elsewhere in the package. Each field is a compile-time constant, so javac
 * copies its value into every class that reads it, and a change here reaches those classes only
 * when they are recompiled. The values run from 2130903040 to 2130903139 and rise by exactly one
 * per field in the ASCII order of the names, so no two are equal.
 */
package com.britevan.eyetv;

	/**
	 * All members are static, so callers write LayoutIds.main without an instance, and because
	 * each value is a constant expression it can be used as a case label in a switch.
	 */
	public final class LayoutIds {
		/**
		 * The lowest value, so subtracting it from another field gives that field's zero-based
		 * position in name order: main is 2130903119 - 2130903040 = 79, the eightieth field.
		 */
		public static final int act_simple_frag_container = 2130903040;
		public static final int alert_dialog_ex = 2130903041;
		public static final int button_inc_dec = 2130903042;
		public static final int contents_popup_scale = 2130903043;
		public static final int contents_popup_settings = 2130903044;
		public static final int contents_popup_stdlist = 2130903045;
		public static final int contents_popup_volume = 2130903046;
		public static final int dialog_add_network = 2130903047;
		public static final int epg_store_entry_button_children = 2130903048;
		public static final int epg_store_entry_button_default = 2130903049;
		public static final int epg_store_entry_button_documentary = 2130903050;
		public static final int epg_store_entry_button_empty = 2130903051;
		public static final int epg_store_entry_button_movie = 2130903052;
		public static final int epg_store_entry_button_music = 2130903053;
		public static final int epg_store_entry_button_news = 2130903054;
		public static final int epg_store_entry_button_series = 2130903055;
		public static final int epg_store_entry_button_show = 2130903056;
		public static final int epg_store_entry_button_sport = 2130903057;
		/**
		 * Comes before epgpanel because '_' (0x5F) sorts below 'p' (0x70) in ASCII, which keeps
		 * the one-step rise in name order intact.
		 */
		public static final int epg_timeline_time_one_hour = 2130903058;
		/**
		 * ViewIds.epgpanel has the same name but holds 2131165208 instead of 2130903059, so
		 * importing both classes statically makes an unqualified epgpanel ambiguous, which javac
		 * rejects at the point of use.
		 */
		public static final int epgpanel = 2130903059;
		public static final int epgpanel_left_part = 2130903060;
		public static final int epgpanel_middle_part = 2130903061;
		public static final int epgpanel_right_part = 2130903062;
		public static final int frag_appinfo = 2130903063;
		public static final int frag_autoscan_dvbs = 2130903064;
		public static final int frag_autoscan_dvbs_config = 2130903065;
		public static final int frag_autoscan_dvbt = 2130903066;
		public static final int frag_dyle_registration = 2130903067;
		public static final int frag_favorites_channels = 2130903068;
		public static final int frag_favorites_list = 2130903069;
		public static final int frag_guide = 2130903070;
		public static final int frag_guide_and_recording_details = 2130903071;
		public static final int frag_guide_list = 2130903072;
		public static final int frag_home_mode = 2130903073;
		public static final int frag_home_mode_info = 2130903074;
		public static final int frag_nodevice = 2130903075;
		public static final int frag_options_recordings = 2130903076;
		public static final int frag_parental_control = 2130903077;
		/**
		 * ViewIds.frag_playview_pager shares this name with the value 2131165302; both are plain
		 * int, so passing one where the other is meant still type-checks and only the class
		 * qualifier tells them apart.
		 */
		public static final int frag_playview_pager = 2130903078;
		public static final int frag_playview_surfacetexture = 2130903079;
		public static final int frag_playview_surfaceview = 2130903080;
		public static final int frag_printer_options = 2130903081;
		public static final int frag_printers = 2130903082;
		public static final int frag_production_firmware_update = 2130903083;
		public static final int frag_recordings = 2130903084;
		public static final int frag_registration_terms = 2130903085;
		public static final int frag_settings = 2130903086;
		public static final int frag_stdlist = 2130903087;
		public static final int frag_stdlist_sortable = 2130903088;
		public static final int frag_text_edit = 2130903089;
		public static final int frag_timeshift_buffer = 2130903090;
		public static final int frag_toggle_with_text = 2130903091;
		public static final int frag_tuner_lnb_setup = 2130903092;
		public static final int frag_unicable_settings = 2130903093;
		public static final int frag_wifi_auto_connect = 2130903094;
		public static final int frag_wifi_security = 2130903095;
		public static final int ipad_toggle = 2130903096;
		public static final int listitem_category = 2130903097;
		public static final int listitem_category_tablet = 2130903098;
		public static final int listitem_channel = 2130903099;
		public static final int listitem_channel_epg = 2130903100;
		public static final int listitem_channel_popup = 2130903101;
		public static final int listitem_country = 2130903102;
		public static final int listitem_epg_phone_big = 2130903103;
		public static final int listitem_epg_phone_date = 2130903104;
		public static final int listitem_epg_phone_small = 2130903105;
		public static final int listitem_recording = 2130903106;
		public static final int listitem_satellite = 2130903107;
		public static final int listitem_text_with_icons = 2130903108;
		public static final int listitem_tiled = 2130903109;
		public static final int listitem_tiled_centered = 2130903110;
		public static final int listitem_tiled_checkbox = 2130903111;
		public static final int listitem_tiled_debug = 2130903112;
		public static final int listitem_tiled_info = 2130903113;
		public static final int listitem_tiled_info_with_image = 2130903114;
		public static final int listitem_tiled_location = 2130903115;
		public static final int listitem_tiled_motive_channel = 2130903116;
		public static final int listview_sort_with_rounded_corners = 2130903117;
		public static final int listview_with_rounded_corners = 2130903118;
		public static final int main = 2130903119;
		public static final int mediacontrol_view = 2130903120;
		public static final int mockup_playview = 2130903121;
		public static final int playview_section_setting = 2130903122;
		public static final int popup_bubble = 2130903123;
		public static final int popup_change_pin = 2130903124;
		public static final int popup_message = 2130903125;
		public static final int popup_network_settings = 2130903126;
		public static final int popup_number_picker = 2130903127;
		public static final int popup_text = 2130903128;
		public static final int splashscreen = 2130903129;
		public static final int titlebar_appinfo = 2130903130;
		public static final int titlebar_autoscan = 2130903131;
		public static final int titlebar_button = 2130903132;
		public static final int titlebar_guide = 2130903133;
		public static final int titlebar_main = 2130903134;
		/**
		 * ViewIds also has a titlebar_playview, holding 2131165409 rather than 2130903135, so the
		 * same care with the class qualifier applies here.
		 */
		public static final int titlebar_playview = 2130903135;
		public static final int titlebar_with_navi = 2130903136;
		public static final int tv_main_child = 2130903137;
		public static final int tv_main_surfacetexture = 2130903138;
		/**
		 * The highest value: 2130903139 - 2130903040 = 99, one less than the hundred fields, which
		 * holds only while every value rises by exactly one in name order.
		 */
		public static final int tv_main_surfaceview = 2130903139;
	}
