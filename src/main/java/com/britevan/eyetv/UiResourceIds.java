/*
 * Groups fixed int ids that UI code refers to by name, one public static final field each. Because
 * they are compile-time constants, their values are copied into each class that uses them when
 * that class is compiled. Editing a number here without recompiling those classes leaves them
 * using the old value.
 */
package com.britevan.eyetv;

/**
 * Final and holds only static fields, so it carries no state.
 */
public final class UiResourceIds {	
	
	/**
	 * Every value in this class differs from every other. That lets any of them serve as switch
	 * case labels together, since duplicate labels would not compile.
	 */
	public static final int EyeTVAppTheme = 2131558400;
	
	public static final int AlertTheme = 2131558401;
	
	/**
	 * AlertTheme and AlertTheme2 are separate values, and this class defines no relation between
	 * them.
	 */
	public static final int AlertTheme2 = 2131558402;
	
	/**
	 * These are plain ints from this class, not ViewGroup.LayoutParams size constants with similar
	 * names. Their values differ from those, so the two must not be swapped.
	 */
	public static final int fill_parent = 2131558403;
	public static final int vertical_and_fill_parent = 2131558404;
	public static final int horizontal_and_fill_parent = 2131558405;
	public static final int wrap2 = 2131558406;
	public static final int row_of_items = 2131558407;
	public static final int complete_column_of_items = 2131558408;
	
	public static final int stdscreen_background = 2131558409;
	public static final int stdscreen_black_background = 2131558410;
	public static final int stdscreen_grey_background = 2131558411;
	public static final int vertical_pane_for_fragments = 2131558412;
	
	public static final int topbar_button = 2131558413;
	public static final int check_box = 2131558414;
	public static final int topbar_text_button = 2131558415;
	public static final int SubtitleTextLine = 2131558416;
	
	public static final int stdlist = 2131558417;
	public static final int stdlistitem = 2131558418;
	public static final int stdlistitem_textview = 2131558419;
	public static final int small_listitem = 2131558420;
	public static final int small_listitem_textview = 2131558421;
	
	/**
	 * The _ios field is a separate id, not a flag on form_input_field; choosing between them is up
	 * to the caller.
	 */
	public static final int form_input_field = 2131558422;
	public static final int form_input_field_ios = 2131558423;
	
	public static final int form_button = 2131558424;
	
	public static final int form_compact_button = 2131558425;
	public static final int form_compact_wide_button = 2131558426;
	public static final int remove_button_confirm = 2131558427;
	
	public static final int progress_loading_content = 2131558428;
	public static final int popup_printer_options = 2131558429;
	public static final int option_printer = 2131558430;
	
	public static final int image_button = 2131558431;
	public static final int frag_home_mode_text = 2131558432;
	public static final int rounded_corners_frame = 2131558433;
	public static final int tiled_item_settings = 2131558434;
	public static final int tiled_item_settings_base_text = 2131558435;
	public static final int tiled_item_settings_text_left = 2131558436;
	public static final int tiled_item_settings_text_right = 2131558437;
	public static final int tiled_item_settings_with_checkbox = 2131558438;
	public static final int tiled_item_settings_centered = 2131558439;
	public static final int tiled_item_settings_sort_channel_name = 2131558440;
	public static final int tiled_item_settings_sort_channels_button_move = 2131558441;
	public static final int tiled_item_settings_sort_channels_button_delete = 2131558442;
	public static final int tiled_item_settings_sort_channels_button_delete_confirm = 2131558443;
	
	/**
	 * The fields have no type linking them to a kind of resource. The compiler accepts any of them
	 * wherever an int is expected, so the right field must be chosen by its name.
	 */
	public static final int channel_item_popup = 2131558444;
	public static final int channel_item = 2131558445;
	public static final int channel_item_channel_number = 2131558446;
	public static final int channel_item_channel_icon = 2131558447;
	public static final int channel_item_channel_name = 2131558448;
	public static final int channel_item_epg = 2131558449;
	public static final int channel_item_channel_name_and_epg_container = 2131558450;
	public static final int channel_item_chevron = 2131558451;
	/**
	 * country_item_popup and satellite_item sit among the channel ids but are separate values; a
	 * caller picks the one that fits the list it is building.
	 */
	public static final int country_item_popup = 2131558452;
	public static final int category_item = 2131558453;
	public static final int category_item_tablet = 2131558454;
	public static final int satellite_item = 2131558455;

	public static final int navigation_bar = 2131558456;
	public static final int navigation_bar_caption = 2131558457;
	public static final int navigation_bar_button_blue = 2131558458;
	public static final int navigation_bar_button_black = 2131558459;
	public static final int navigation_bar_button_back = 2131558460;
	public static final int navigation_bar_channels = 2131558461;
	public static final int navigation_bar_channels_button_base = 2131558462;
	public static final int navigation_bar_channels_button_prev = 2131558463;
	public static final int navigation_bar_channels_button_next = 2131558464;
	public static final int navigation_bar_channels_popup_button = 2131558465;
	public static final int navigation_bar_settings = 2131558466;
	public static final int navigation_bar_settings_icon = 2131558467;

	public static final int autoscan_button_country = 2131558468;
	public static final int autoscan_button_scan = 2131558469;
	public static final int channellist_download_text = 2131558470;

	public static final int device_not_supported_button_ok = 2131558471;
	public static final int device_not_supported_button_tell_us = 2131558472;
	
	/**
	 * There is one epg_fullscreen_item field per name suffix, and this class maps no category to a
	 * field. Selecting the matching constant is up to the caller.
	 */
	public static final int epg_phone_item_big = 2131558473;
	public static final int epg_phone_item_small = 2131558474;
	public static final int epg_phone_item_date = 2131558475;
	public static final int epg_phone_item_text = 2131558476;
	public static final int epg_phone_item_text_details = 2131558477;
	public static final int epg_phone_item_category_overlay = 2131558478;
	public static final int epg_fullscreen_item = 2131558479;
	public static final int epg_fullscreen_item_children = 2131558480;
	public static final int epg_fullscreen_item_default = 2131558481;
	public static final int epg_fullscreen_item_documentary = 2131558482;
	public static final int epg_fullscreen_item_movie = 2131558483;
	public static final int epg_fullscreen_item_music = 2131558484;
	public static final int epg_fullscreen_item_news = 2131558485;
	public static final int epg_fullscreen_item_series = 2131558486;
	public static final int epg_fullscreen_item_show = 2131558487;
	public static final int epg_fullscreen_item_sport = 2131558488;
	public static final int epg_fullscreen_item_empty = 2131558489;
	public static final int epg_fullscreen_item_timeline_one_hour = 2131558490;
	
	/**
	 * recordings_item and its parts are distinct ids, so a lookup by one part never returns
	 * another part.
	 */
	public static final int recordings_item = 2131558491;
	public static final int recordings_item_left_icon = 2131558492;	
	public static final int recordings_item_title_and_description_container = 2131558493;
	public static final int recordings_item_title = 2131558494;
	public static final int recordings_item_description = 2131558495;
	public static final int recordings_item_chevron = 2131558496;
	
	public static final int recording_details_button = 2131558497;
		
	/**
	 * The extra space before the name has no effect on the constant or its value.
	 */
	public static final int  registration_text_header = 2131558498;
	public static final int registration_text_label = 2131558499;
	public static final int registration_button_popup = 2131558500;
	public static final int registration_button_activate = 2131558501;
	
	/**
	 * Phone, tablet and base variants are separate fields. Nothing here switches between them by
	 * device, so the caller must pick the variant.
	 */
	public static final int popup_item_container = 2131558502;
	public static final int popup_item_container_phone = 2131558503;
	public static final int popup_item_container_phone_padding = 2131558504;
	public static final int popup_item_label_base = 2131558505;
	public static final int popup_item_label = 2131558506;
	public static final int popup_item_label_phone = 2131558507;
	public static final int popup_item_control_container = 2131558508;
	public static final int popup_item_control_textedit = 2131558509;
	public static final int popup_item_control_checkbox = 2131558510;
	public static final int popup_item_spinner = 2131558511;
	/**
	 * popup_text_item_label_phone and popup_text_item_label_tablet are separate ids, as with the
	 * other phone and tablet pairs.
	 */
	public static final int popup_text_item_label_phone = 2131558512;
	public static final int popup_text_item_label_tablet = 2131558513;
	public static final int popup_timeshift_item_text = 2131558514;
	public static final int popup_message_item_message = 2131558515;
	
}
