/*
 * Holds 234 int constants, one for each view name, each a compile-time constant that javac copies
 * into the classes reading it, so a changed value needs those classes recompiled. Unlike LayoutIds
 * and RawIds, the lines follow neither value order nor one single name order: the run from band to
 * welcome_fading is sorted by name, and a second sorted run starts at EyeTVMainRelativeLayout. The
 * values lie between 2131165184 (clickRemove) and 2131165417 (frag_tv_activity), so lookups go by
 * name, never by position.
 */
package com.britevan.eyetv;

/**
 * All members are static and constant, so they can serve as switch case labels; a switch with two
 * equal case values fails to compile, and since the values are unordered, checking a new value
 * against the existing ones means searching the whole list.
 */
public final class ViewIds {
	public static final int band = 2131165372;
	public static final int battery_icon = 2131165213;
	public static final int bg_player = 2131165304;
	public static final int btn_channel = 2131165411;
	public static final int btn_channel_next = 2131165412;
	/**
	 * Holds 2131165410, one below btn_channel (2131165411) and two below btn_channel_next
	 * (2131165412), even though its line comes after both.
	 */
	public static final int btn_channel_prev = 2131165410;
	public static final int btn_date_day3 = 2131165407;
	public static final int btn_date_day4 = 2131165408;
	public static final int btn_date_next = 2131165403;
	public static final int btn_date_now = 2131165404;
	public static final int btn_date_popup = 2131165402;
	/**
	 * The eight date buttons take the consecutive values 2131165401 to 2131165408 in the order
	 * previous, popup, next, now, today, tomorrow, day3, day4, which differs from their name
	 * order; btn_date_day3, for example, comes first by name but holds 2131165407.
	 */
	public static final int btn_date_previous = 2131165401;
	public static final int btn_date_today = 2131165405;
	public static final int btn_date_tomorrow = 2131165406;
	public static final int btn_debug = 2131165415;
	public static final int btn_dec = 2131165199;
	public static final int btn_home_mode = 2131165290;
	public static final int btn_inc = 2131165200;
	/**
	 * btn_inc_dec_text 2131165198, btn_dec 2131165199 and btn_inc 2131165200 are three consecutive
	 * values; only the name order puts the text field last.
	 */
	public static final int btn_inc_dec_text = 2131165198;
	public static final int btn_left = 2131165399;
	public static final int btn_print = 2131165314;
	public static final int btn_right = 2131165416;
	public static final int btn_scale = 2131165400;
	public static final int btn_settings = 2131165413;
	public static final int btn_sound_vol = 2131165414;
	public static final int button_activate = 2131165238;
	public static final int button_activate_later = 2131165239;
	public static final int button_country = 2131165232;
	public static final int button_detect_satellites = 2131165229;
	public static final int button_download = 2131165231;
	public static final int button_factory_reset = 2131165318;
	public static final int button_gender = 2131165244;
	public static final int button_ok = 2131165397;
	public static final int button_provider = 2131165251;
	public static final int button_scan = 2131165230;
	public static final int button_service = 2131165250;
	public static final int button_start_update = 2131165317;
	public static final int button_tell_us = 2131165398;
	public static final int button_update_cancel = 2131165319;
	/**
	 * From text_year_of_birth 2131165241 to button_provider 2131165251, each text_ field is
	 * followed by a button_ or edit_ field with the same suffix: year of birth 241/242, gender
	 * 243/244, zipcode 245/246, email 247/248, service 249/250, and then provider 251 on its own.
	 */
	public static final int button_year_of_birth = 2131165242;
	public static final int buttonplay = 2131165282;
	public static final int buttonremove = 2131165281;
	public static final int buttons = 2131165280;
	public static final int channel_number = 2131165209;
	public static final int channel_progress = 2131165253;
	public static final int check = 2131165365;
	public static final int checkbox = 2131165386;
	public static final int confirm = 2131165370;
	public static final int country_caption = 2131165225;
	public static final int country_list = 2131165226;
	public static final int device_not_supported = 2131165395;
	public static final int device_not_supported_buttons = 2131165396;
	/**
	 * The seven network fields run consecutively from dhcp_text 2131165387 and dhcp_switch 388
	 * through ipaddress_text 389, gateway_text 390, subnetmask_text 391 and dns_server_1_text 392
	 * to dns_server_2_text 393.
	 */
	public static final int dhcp_switch = 2131165388;
	public static final int dhcp_text = 2131165387;
	public static final int dns_server_1_text = 2131165392;
	public static final int dns_server_2_text = 2131165393;
	public static final int duration = 2131165277;
	public static final int edit_email = 2131165248;
	public static final int edit_zipcode = 2131165246;
	public static final int epg1 = 2131165355;
	public static final int epg2 = 2131165356;
	public static final int epg_channels = 2131165266;
	public static final int epg_content = 2131165268;
	public static final int epg_details = 2131165254;
	public static final int epg_details_button_close = 2131165255;
	public static final int epg_details_channel_icon = 2131165261;
	public static final int epg_details_date = 2131165256;
	public static final int epg_details_extended = 2131165259;
	public static final int epg_details_genre = 2131165260;
	public static final int epg_details_short = 2131165258;
	public static final int epg_details_title = 2131165257;
	public static final int epg_timeline = 2131165263;
	public static final int epg_timeline_marker = 2131165264;
	/**
	 * Shares its name with LayoutIds.epgpanel, which holds 2130903059; this one holds 2131165208,
	 * so the class qualifier decides which value a caller gets.
	 */
	public static final int epgpanel = 2131165208;
	public static final int frag_playview_activity = 2131165310;
	/**
	 * Also named in LayoutIds, where it holds 2130903078, not 2131165302.
	 */
	public static final int frag_playview_pager = 2131165302;
	/**
	 * The highest value in the class, 2131165417, which is 233 above clickRemove.
	 */
	public static final int frag_tv_activity = 2131165417;
	public static final int gateway_text = 2131165390;
	public static final int genretext = 2131165285;
	public static final int horizontal_scroll_view = 2131165267;
	public static final int icon_left = 2131165368;
	public static final int icon_right = 2131165369;
	public static final int image = 2131165367;
	public static final int inputs_list = 2131165343;
	public static final int inputs_title = 2131165342;
	public static final int ipadToggle = 2131165350;
	public static final int ipaddress_text = 2131165389;
	public static final int label = 2131165366;
	public static final int left_image = 2131165354;
	public static final int mediacontrol = 2131165377;
	public static final int mediacontrol_layout = 2131165309;
	public static final int message = 2131165306;
	public static final int message_control = 2131165305;
	public static final int message_details = 2131165298;
	public static final int message_header = 2131165297;
	public static final int more_info_button = 2131165308;
	public static final int more_info_text = 2131165307;
	public static final int name_cur_event = 2131165211;
	public static final int network_icon = 2131165214;
	public static final int next_event = 2131165212;
	public static final int number_picker = 2131165394;
	public static final int opengl_renderer = 2131165311;
	public static final int pager = 2131165312;
	public static final int password = 2131165206;
	public static final int password_ui = 2131165348;
	public static final int pin = 2131165384;
	public static final int pin_edit = 2131165349;
	public static final int pin_repeat = 2131165385;
	/**
	 * The media controls run consecutively: mediacontrol 2131165377, progress_media 378, record
	 * 379, rewind 380, play_and_pause 381 and forward 382, although forward is listed in the
	 * second run.
	 */
	public static final int play_and_pause = 2131165381;
	public static final int pre_registration_button_next = 2131165323;
	/**
	 * preview_top 2131165270, preview_left 271, preview_center 272, preview_real_thumbnail 273,
	 * preview_playbutton 274, preview_right 275 and preview_bottom 276 are consecutive, while the
	 * five position fields appear in the second run.
	 */
	public static final int preview_playbutton = 2131165274;
	public static final int preview_real_thumbnail = 2131165273;
	public static final int production_caption = 2131165320;
	public static final int progress = 2131165223;
	public static final int progress_bar_title = 2131165252;
	public static final int progress_media = 2131165378;
	public static final int progressbar = 2131165197;
	public static final int record = 2131165379;
	public static final int registration_dv = 2131165233;
	public static final int registration_head = 2131165236;
	public static final int rel_knownetwork = 2131165292;
	public static final int rel_nearbynetwork = 2131165294;
	public static final int remove = 2131165371;
	public static final int rewind = 2131165380;
	public static final int right_image = 2131165357;
	public static final int row_name = 2131165203;
	public static final int satellites_caption = 2131165227;
	public static final int satellites_list = 2131165228;
	public static final int scan_found_channel = 2131165224;
	public static final int scan_results = 2131165222;
	public static final int screenshot = 2131165303;
	public static final int security = 2131165205;
	public static final int settings_list = 2131165345;
	public static final int splash_screen_inner = 2131165295;
	public static final int ssid = 2131165204;
	public static final int starttime = 2131165278;
	public static final int stdlist = 2131165201;
	public static final int stdlistSorted = 2131165374;
	public static final int subnetmask_text = 2131165391;
	public static final int subtitle = 2131165362;
	public static final int system_description = 2131165341;
	public static final int system_list = 2131165340;
	public static final int system_title = 2131165339;
	public static final int terms_conditions_eula = 2131165326;
	public static final int terms_conditions_head = 2131165324;
	public static final int text = 2131165333;
	public static final int text_email = 2131165247;
	public static final int text_gender = 2131165243;
	public static final int text_main = 2131165338;
	public static final int text_pin = 2131165194;
	public static final int text_pin_layout = 2131165193;
	public static final int text_service = 2131165249;
	public static final int text_toggle = 2131165337;
	public static final int text_year_of_birth = 2131165241;
	public static final int text_zipcode = 2131165245;
	public static final int thumbnail = 2131165361;
	public static final int time = 2131165358;
	public static final int timeline_scroll_view = 2131165262;
	public static final int timeshift_buffer_bar = 2131165335;
	public static final int timeshift_buffer_value = 2131165336;
	public static final int title = 2131165279;
	public static final int titlebar = 2131165269;
	/**
	 * LayoutIds has its own titlebar_playview holding 2130903135, not 2131165409.
	 */
	public static final int titlebar_playview = 2131165409;
	public static final int value = 2131165364;
	public static final int vertical_scroll_view = 2131165265;
	public static final int volbar = 2131165202;
	public static final int welcome_fading = 2131165325;
	/**
	 * Opens the second name-ordered run; an uppercase 'E' sorts before every lowercase letter in
	 * ASCII, which is why it leads that run.
	 */
	public static final int EyeTVMainRelativeLayout = 2131165215;
	public static final int allow_content_rated_label = 2131165300;
	public static final int allow_content_rated_list = 2131165301;
	public static final int app_settings_list = 2131165332;
	public static final int app_settings_list_caption = 2131165331;
	public static final int auto_connect_description = 2131165346;
	public static final int auto_connect_switch = 2131165347;
	public static final int btn_cancel = 2131165195;
	public static final int btn_info = 2131165287;
	public static final int btn_ok = 2131165196;
	public static final int btn_switch = 2131165207;
	public static final int caption = 2131165191;
	public static final int category = 2131165360;
	public static final int channel_and_time_cur_event = 2131165210;
	public static final int channels_info = 2131165328;
	public static final int channels_subtitle = 2131165327;
	public static final int chevron = 2131165363;
	/**
	 * The lowest value, 2131165184; it is followed by flingRemove 185, onDown 186, onMove 187,
	 * onLongPress 188, fragment 189, layout 190, caption 191 and description 192, which together
	 * take the first nine values.
	 */
	public static final int clickRemove = 2131165184;
	public static final int connected_switch = 2131165344;
	public static final int content = 2131165351;
	public static final int description = 2131165192;
	public static final int device_list = 2131165330;
	public static final int device_list_caption = 2131165329;
	public static final int device_logo = 2131165216;
	public static final int device_welcome = 2131165296;
	public static final int empty = 2131165359;
	public static final int enable_disable_restrictions_list = 2131165299;
	public static final int flingRemove = 2131165185;
	public static final int forward = 2131165382;
	public static final int fragment = 2131165189;
	public static final int fragment_panel = 2131165376;
	public static final int genrecaption = 2131165284;
	public static final int genretable = 2131165283;
	public static final int handle = 2131165352;
	public static final int home_mode_description = 2131165286;
	public static final int imageView2 = 2131165353;
	public static final int labelHomeModeStatus = 2131165289;
	public static final int layout = 2131165190;
	public static final int layout_activate = 2131165237;
	public static final int layout_home_mode_btn = 2131165288;
	public static final int layout_production = 2131165316;
	public static final int logo_dyle = 2131165375;
	public static final int logo_dyle_registration = 2131165235;
	public static final int logo_dyle_welcome = 2131165321;
	public static final int main_layout = 2131165383;
	/**
	 * The values go onDown 186, onMove 187, onLongPress 188, but name order puts onLongPress
	 * before onMove.
	 */
	public static final int onDown = 2131165186;
	public static final int onLongPress = 2131165188;
	public static final int onMove = 2131165187;
	public static final int preview_bottom = 2131165276;
	public static final int preview_center = 2131165272;
	public static final int preview_left = 2131165271;
	public static final int preview_right = 2131165275;
	public static final int preview_top = 2131165270;
	public static final int progressBar1 = 2131165315;
	/**
	 * Ends the name order of the second run: it comes after progressBar1 but sorts before it, as
	 * do uibox and select_printer after it.
	 */
	public static final int device_registration = 2131165234;
	public static final int uibox = 2131165221;
	public static final int select_printer = 2131165313;
	public static final int stdlist_inner = 2131165373;
	public static final int subcaption_know_networks = 2131165291;
	public static final int subcaption_nearby_networks = 2131165293;
	public static final int table_registration = 2131165240;
	public static final int terms_conditions_dv = 2131165322;
	public static final int text_build_number = 2131165219;
	public static final int text_copyright = 2131165220;
	public static final int text_slogan = 2131165217;
	public static final int text_url = 2131165218;
	/**
	 * Holds 2131165334, one below timeshift_buffer_bar (335) and two below timeshift_buffer_value
	 * (336), though it is listed far from them.
	 */
	public static final int timeshift_buffer_text = 2131165334;
}
