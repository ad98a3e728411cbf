/*
 * Defines a fixed table of named int identifiers for layout measurements, going by the names:
 * heights, widths, paddings, spacings and text sizes for screens and list items. Every value
 * shares the high half 0x7f0c and differs only in the low 16 bits. Most fields get their value in
 * the declaration, which makes them compile-time constants that other classes copy into their own
 * bytecode. Twelve fields are declared blank and assigned once in the static initializer at the
 * end, so other classes read them at run time, and the first such read can trigger initialization
 * of this class. The class holds no other state and declares no methods.
 */
package com.britevan.eyetv;

/**
 * Declared final, so no subclass can add or hide constants. The fields run in name order up to the
 * x-series, not in value order, so the low bits jump around: the first entry ends in 0x002e, while
 * settings_tiled_item_height further down holds 0x0000.
 */
public final class DimensionIds {
    /**
     * As a decimal int, 0x7f0c002e is 0x7f0c0000 (2131492864) plus 46, which is 2131492910. The
     * top byte 0x7f is below 0x80, so every value in this class is a positive int.
     */
    public static final int alert_dialog_width = 0x7f0c002e;
    public static final int autoscan_button_country_icon_padding_left = 0x7f0c0051;
    public static final int autoscan_button_fixed_width = 0x7f0c0050;
    public static final int autoscan_button_minimum_width = 0x7f0c004f;
    public static final int autoscan_button_padding_bottom = 0x7f0c004d;
    public static final int autoscan_button_padding_horizontal = 0x7f0c004b;
    public static final int autoscan_button_padding_vertical = 0x7f0c004c;
    public static final int autoscan_button_spacing = 0x7f0c004e;
    public static final int autoscan_button_text_size = 0x7f0c004a;
    public static final int autoscan_logo_padding = 0x7f0c0047;
    public static final int autoscan_progressbar_height = 0x7f0c0052;
    public static final int autoscan_progressbar_padding = 0x7f0c0053;
    public static final int autoscan_text_size = 0x7f0c0048;
    public static final int autoscan_text_view_height = 0x7f0c0049;
    public static final int big_text = 0x7f0c00a0;
    public static final int category_item_height = 0x7f0c0016;
    public static final int category_item_text_size = 0x7f0c0017;
    public static final int category_item_text_size_tablet = 0x7f0c0018;
    public static final int channel_item_chevron_padding_right = 0x7f0c0012;
    public static final int channel_item_height = 0x7f0c000d;
    public static final int channel_item_icon_size = 0x7f0c0011;
    public static final int channel_item_popup_height = 0x7f0c000a;
    public static final int channel_item_popup_padding = 0x7f0c000b;
    public static final int channel_item_popup_text_size = 0x7f0c000c;
    public static final int channel_item_text_size_channel_name = 0x7f0c000f;
    public static final int channel_item_text_size_channel_number = 0x7f0c000e;
    public static final int channel_item_text_size_epg = 0x7f0c0010;
    public static final int channellist_download_progressbar_height = 0x7f0c0055;
    public static final int channellist_download_progressbar_padding_vertical = 0x7f0c0056;
    public static final int channellist_download_text_size = 0x7f0c0054;
    public static final int country_item_popup_height = 0x7f0c0013;
    public static final int country_item_popup_padding = 0x7f0c0014;
    public static final int country_item_popup_text_size = 0x7f0c0015;
    public static final int device_not_supported_button_spacing = 0x7f0c0057;
    public static final int dialog_add_network_height = 0x7f0c00ac;
    public static final int dialog_add_network_width = 0x7f0c00ab;
    public static final int dialog_button_text = 0x7f0c009d;
    public static final int epg_details_text_size_date_and_time = 0x7f0c0062;
    public static final int epg_details_text_size_description = 0x7f0c0064;
    public static final int epg_details_text_size_genre = 0x7f0c0065;
    public static final int epg_details_text_size_title = 0x7f0c0063;
    /**
     * Blank final with no initializer, so the compiler demands exactly one assignment in the
     * static block below. Dropping that assignment or adding a second one is a compile error.
     */
    public static final int epg_fullscreen_channel_height;
    public static final int epg_fullscreen_channel_list_width;
    /**
     * Unlike the blank fields around it, this one is a constant expression, so any class that
     * reads it has the number compiled in. After changing the value here, those callers must be
     * recompiled before they see the new number.
     */
    public static final int epg_fullscreen_epg_item_height = 0x7f0c0070;
    public static final int epg_fullscreen_epg_item_margin;
    public static final int epg_fullscreen_epg_item_padding;
    public static final int epg_fullscreen_event_details_height = 0x7f0c006c;
    public static final int epg_fullscreen_event_width_hours_1;
    public static final int epg_fullscreen_event_width_hours_24;
    public static final int epg_fullscreen_timeline_height = 0x7f0c006a;
    public static final int epg_item_height_phone_big = 0x7f0c0058;
    public static final int epg_item_height_phone_date = 0x7f0c005a;
    public static final int epg_item_height_phone_small = 0x7f0c0059;
    public static final int epg_item_spacing_right = 0x7f0c005c;
    public static final int epg_item_text_date_padding_left = 0x7f0c005f;
    public static final int epg_item_text_padding_details = 0x7f0c0061;
    public static final int epg_item_text_size_date = 0x7f0c005e;
    public static final int epg_item_text_size_details = 0x7f0c0060;
    public static final int epg_item_text_size_time_and_event = 0x7f0c005d;
    public static final int epg_item_time_width = 0x7f0c005b;
    public static final int epg_store_entry_background_corner_radius = 0x7f0c0066;
    public static final int epg_store_entry_selected_item_border_size = 0x7f0c0067;
    public static final int epg_store_entry_selected_item_shadow_size_checked = 0x7f0c0068;
    public static final int epg_store_entry_selected_item_shadow_size_pressed = 0x7f0c0069;
    public static final int large_text = 0x7f0c00a1;
    public static final int navigation_bar_button_back_height = 0x7f0c0024;
    public static final int navigation_bar_button_back_padding = 0x7f0c0025;
    public static final int navigation_bar_button_back_text_size = 0x7f0c0026;
    public static final int navigation_bar_button_black_height = 0x7f0c0021;
    public static final int navigation_bar_button_black_padding = 0x7f0c0022;
    public static final int navigation_bar_button_black_text_size = 0x7f0c0023;
    public static final int navigation_bar_button_blue_height = 0x7f0c001e;
    public static final int navigation_bar_button_blue_padding = 0x7f0c001f;
    public static final int navigation_bar_button_blue_text_size = 0x7f0c0020;
    public static final int navigation_bar_caption_text_size = 0x7f0c001d;
    public static final int navigation_bar_channels_height = 0x7f0c0027;
    public static final int navigation_bar_channels_popup_button_text_size = 0x7f0c002a;
    public static final int navigation_bar_channels_popup_button_width = 0x7f0c0029;
    public static final int navigation_bar_channels_prev_next_button_width = 0x7f0c0028;
    public static final int navigation_bar_height = 0x7f0c001c;
    public static final int navigation_bar_settings_icon_width = 0x7f0c002b;
    public static final int navigation_bar_settings_right_spacing = 0x7f0c002c;
    public static final int one_and_half_padding = 0x7f0c008d;
    public static final int one_and_quoter_padding = 0x7f0c008c;
    public static final int option_printer_height = 0x7f0c00a9;
    public static final int p81 = 0x7f0c0091;
    public static final int playview_epg_panel_divider_vertical_padding = 0x7f0c0039;
    public static final int playview_epg_panel_divider_width = 0x7f0c0038;
    public static final int playview_epg_panel_height = 0x7f0c0036;
    public static final int playview_epg_panel_left_channel_number_text_size = 0x7f0c003b;
    public static final int playview_epg_panel_left_width = 0x7f0c003a;
    public static final int playview_epg_panel_middle_middle_text_size = 0x7f0c0042;
    public static final int playview_epg_panel_middle_padding_horizontal = 0x7f0c003c;
    public static final int playview_epg_panel_middle_padding_vertical = 0x7f0c003d;
    /**
     * Starts a run of four blank finals. Because they are not constant expressions, other code
     * can't use them as switch case labels or annotation element values, while the
     * inline-initialized neighbours can.
     */
    public static final int playview_epg_panel_middle_progressbar_height;
    public static final int playview_epg_panel_middle_progressbar_padding;
    public static final int playview_epg_panel_middle_progressbar_width;
    public static final int playview_epg_panel_middle_top_bottom_text_size;
    public static final int playview_epg_panel_padding = 0x7f0c0037;
    /**
     * The two battery fields get 0x7f0c0045 and 0x7f0c0046 in the static block, right after
     * playview_epg_panel_right_width (0x0043) and right_padding (0x0044).
     */
    public static final int playview_epg_panel_right_battery_progress_left;
    public static final int playview_epg_panel_right_battery_progress_right;
    public static final int playview_epg_panel_right_padding = 0x7f0c0044;
    public static final int playview_epg_panel_right_width = 0x7f0c0043;
    public static final int playview_mediacontrol_button_padding_horizontal = 0x7f0c0030;
    public static final int playview_mediacontrol_button_padding_vertical = 0x7f0c0031;
    public static final int playview_mediacontrol_padding_to_epg = 0x7f0c002f;
    public static final int playview_mediacontrol_seekbar_height = 0x7f0c0032;
    public static final int playview_mediacontrol_seekbar_padding_horizontal = 0x7f0c0033;
    public static final int playview_mediacontrol_seekbar_padding_vertical = 0x7f0c0034;
    public static final int playview_mediacontrol_seekbar_thumb_offset = 0x7f0c0035;
    public static final int popup_edittext_vertical_padding_phone = 0x7f0c0088;
    public static final int popup_options_recordings_width = 0x7f0c00aa;
    public static final int popup_padding_full = 0x7f0c0085;
    public static final int popup_padding_half = 0x7f0c0084;
    public static final int popup_printer_options_height = 0x7f0c00a8;
    public static final int popup_printer_options_width = 0x7f0c00a7;
    public static final int popup_scale_padding_horizontal = 0x7f0c002d;
    public static final int popup_settings_player_width = 0x7f0c00a5;
    public static final int popup_spinner_vertical_padding = 0x7f0c0089;
    public static final int popup_stdlist_width = 0x7f0c00a6;
    public static final int popup_text_horizontal_padding_phone = 0x7f0c0087;
    public static final int popup_text_size = 0x7f0c0086;
    public static final int quadruple_padding = 0x7f0c008f;
    public static final int quintuple_padding = 0x7f0c0090;
    /**
     * Values can't be inferred from declaration order: recording_details_button_spacing sorts
     * after minimum_width yet holds the lower value, 0x007c against 0x007d.
     */
    public static final int recording_details_button_minimum_width = 0x7f0c007d;
    public static final int recording_details_button_padding_horizontal = 0x7f0c007f;
    public static final int recording_details_button_spacing = 0x7f0c007c;
    public static final int recording_details_button_text_size = 0x7f0c007e;
    public static final int recordings_item_height = 0x7f0c0073;
    public static final int recordings_item_left_icon_height = 0x7f0c0075;
    public static final int recordings_item_left_icon_padding_left = 0x7f0c0077;
    public static final int recordings_item_left_icon_padding_vertical = 0x7f0c0076;
    public static final int recordings_item_left_icon_width = 0x7f0c0074;
    public static final int recordings_item_text_padding_description = 0x7f0c007b;
    public static final int recordings_item_text_size_description = 0x7f0c007a;
    public static final int recordings_item_text_size_title = 0x7f0c0079;
    public static final int recordings_item_title_and_description_left_padding = 0x7f0c0078;
    public static final int registration_button_activate_width = 0x7f0c0081;
    public static final int registration_button_fixed_width = 0x7f0c0080;
    public static final int registration_head_text_size = 0x7f0c0082;
    public static final int registration_label_text_size = 0x7f0c0083;
    public static final int satellite_item_height = 0x7f0c0019;
    public static final int satellite_item_padding_left = 0x7f0c001a;
    public static final int satellite_item_text_size = 0x7f0c001b;
    public static final int settings_tiled_item_button_delete_padding = 0x7f0c0006;
    public static final int settings_tiled_item_button_delete_width = 0x7f0c0005;
    public static final int settings_tiled_item_button_move_padding = 0x7f0c0008;
    public static final int settings_tiled_item_button_move_width = 0x7f0c0007;
    public static final int settings_tiled_item_button_padding = 0x7f0c0004;
    public static final int settings_tiled_item_button_right_padding = 0x7f0c0009;
    public static final int settings_tiled_item_drawable_padding = 0x7f0c0002;
    /**
     * Its low 16 bits are zero, so its decimal value is exactly the shared base 2131492864; every
     * other field in the class is that base plus its low bits.
     */
    public static final int settings_tiled_item_height = 0x7f0c0000;
    public static final int settings_tiled_item_padding_horizontal = 0x7f0c0001;
    public static final int settings_tiled_item_text_size = 0x7f0c0003;
    public static final int small_padding = 0x7f0c008a;
    public static final int small_text = 0x7f0c009c;
    public static final int std_padding = 0x7f0c008b;
    public static final int std_text = 0x7f0c009e;
    public static final int std_text2 = 0x7f0c009f;
    public static final int triple_padding = 0x7f0c008e;
    public static final int very_big_text = 0x7f0c00a2;
    public static final int volume_bar_height = 0x7f0c00a4;
    public static final int volume_bar_width = 0x7f0c00a3;
    public static final int x0_1 = 0x7f0c0092;
    public static final int x0_25 = 0x7f0c0093;
    public static final int x0_5 = 0x7f0c0094;
    public static final int x1 = 0x7f0c0095;
    public static final int x1_5 = 0x7f0c0096;
    public static final int x2 = 0x7f0c0097;
    public static final int x3_0 = 0x7f0c0098;
    public static final int x5 = 0x7f0c0099;
    public static final int x6 = 0x7f0c009a;
    /**
     * Sits after the x-series rather than in name order. Its low bits 0x009b fall between x6
     * (0x009a) and small_text (0x009c).
     */
    public static final int verysmall_text = 0x7f0c009b;

    static {
        // The assignments in this block run once, when the JVM initializes DimensionIds, for
        // example on the first read of one of these twelve fields from another class. Reads of the
        // inline constants elsewhere don't trigger this, because those values were copied in at
        // compile time.
        epg_fullscreen_event_width_hours_1 = 0x7f0c006d;

        // The statements here follow neither declaration order nor value order. No statement reads
        // another field, so reordering them changes no result.
        epg_fullscreen_channel_list_width = 0x7f0c006b;

        epg_fullscreen_event_width_hours_24 = 0x7f0c006e;

        // epg_fullscreen_channel_height ends up at 0x006f, between
        // epg_fullscreen_event_width_hours_24 (0x006e) and the inline
        // epg_fullscreen_epg_item_height (0x0070).
        epg_fullscreen_channel_height = 0x7f0c006f;

        epg_fullscreen_epg_item_margin = 0x7f0c0071;

        epg_fullscreen_epg_item_padding = 0x7f0c0072;

        // Width and height take consecutive values 0x003e and 0x003f, continuing from
        // playview_epg_panel_middle_padding_vertical (0x003d). The next three assignments carry
        // the run on through 0x0041, just below playview_epg_panel_middle_middle_text_size
        // (0x0042).
        playview_epg_panel_middle_progressbar_width = 0x7f0c003e;
        playview_epg_panel_middle_progressbar_height = 0x7f0c003f;

        playview_epg_panel_middle_progressbar_padding = 0x7f0c0040;

        playview_epg_panel_middle_top_bottom_text_size = 0x7f0c0041;

        playview_epg_panel_right_battery_progress_left = 0x7f0c0045;

        // This completes the twelve assignments, one for each blank final declared above. Any new
        // blank field needs its own single assignment added to this block, or the class no longer
        // compiles.
        playview_epg_panel_right_battery_progress_right = 0x7f0c0046;
    }
}
