/*
 * Gives fixed int values to symbolic names, one public static final int field per name, with no
 * methods, so other code reads them as ResourceIds.name. Each value is a literal, which makes
 * every field a compile-time constant that javac copies into the classes using it; a changed
 * number here has no effect on an already compiled caller until that caller is rebuilt. Several
 * name families occupy unbroken runs of consecutive values, so a member can be reached from its
 * family's first value plus an offset. Declaration order often differs from numeric order, so any
 * such offset must come from the numbers, not from the listing.
 */
package com.britevan.eyetv;

/**
 * Holds only static constants and declares no constructor, so Java's default public constructor
 * exists but an instance carries no data of its own. Values lie from 2131361792 (appicon_label) up
 * to 2131362916 (recording_going_back_diabled); the top one is 16120731 below Integer.MAX_VALUE,
 * so adding any non-negative offset up to that amount to any field stays within int. Because the
 * fields are constant variables they can serve as switch case labels, and Java rejects two labels
 * in one switch that share a value.
 */
public final class ResourceIds {

    /**
     * about_copyright_text (2131362083) and about_slogan (2131362084) are the two values right
     * after atsc_173 at 2131362082 and before eula_description at 2131362085. They differ from
     * appinfo_copyright (2131361868) and appinfo_slogan (2131361867), so a comparison against one
     * pair does not match the other.
     */
    public static final int about_copyright_text = 2131362083;
    public static final int about_slogan = 2131362084;
    /**
     * eula is 2131362086, one above eula_description at 2131362085 even though eula is declared
     * first; _0 at 2131362087 comes right after it, so eula + 1 lands on _0 rather than on another
     * eula field.
     */
    public static final int eula = 2131362086;
    public static final int eula_description = 2131362085;
    /**
     * first_run_autotune_success_1 is first_run_autotune_success + 1 (2131362893 to 2131362894),
     * the same shape as autotune_success and autotune_success_1 at 2131362891 and 2131362892.
     * channels_found_1 (2131362889), by contrast, sits one below channels_found (2131362890), so
     * the _1 suffix does not tell on which side of its base name the value falls.
     */
    public static final int first_run_autotune_success = 2131362893;
    public static final int first_run_autotune_success_1 = 2131362894;
    /**
     * Every first_run_* field except the two autotune_success ones falls inside the unbroken run
     * 2131362430 to 2131362453, from first_run_welcome_text up to the last provider constant.
     * Declaration order does not follow that run: first_run_eula_title is 2131362433 while
     * first_run_next_button, declared after it, is 2131362432.
     */
    public static final int first_run_eula_title = 2131362433;
    public static final int first_run_next_button = 2131362432;
    /**
     * The gender select entry is 2131362436, male 2131362437 and female 2131362438, so the offsets
     * from first_run_registration_gender_select are 1 for male and 2 for female, the reverse of
     * the order in which they are declared here.
     */
    public static final int first_run_registration_gender_female = 2131362438;
    public static final int first_run_registration_gender_male = 2131362437;
    public static final int first_run_registration_gender_select = 2131362436;
    /**
     * The provider fields occupy 2131362444 (provider_select) to 2131362453: the five
     * provider_cable_* values are 2131362445 to 2131362449, the two provider_satellite_* values
     * 2131362450 and 2131362451, and the two provider_telephonecompany_* values 2131362452 and
     * 2131362453. In the cable and telephonecompany groups the alphabetical listing does not match
     * numeric order, so code stepping from provider_select by offsets must use the numbers.
     */
    public static final int first_run_registration_provider_cable_cablevision = 2131362449;
    public static final int first_run_registration_provider_cable_charter = 2131362448;
    public static final int first_run_registration_provider_cable_comcast = 2131362445;
    public static final int first_run_registration_provider_cable_cox = 2131362447;
    public static final int first_run_registration_provider_cable_timewarner = 2131362446;
    public static final int first_run_registration_provider_satellite_directtv = 2131362450;
    public static final int first_run_registration_provider_satellite_dish = 2131362451;
    public static final int first_run_registration_provider_select = 2131362444;
    public static final int first_run_registration_provider_telephonecompany_attuverse = 2131362453;
    public static final int first_run_registration_provider_telephonecompany_verizonfios =
            2131362452;
    /**
     * The service choices are 2131362440 (cable), 2131362441 (satellite), 2131362442
     * (telephonecompany) and 2131362443 (noneoftheabove), with
     * first_run_registration_service_select one below at 2131362439 and provider_select one above
     * at 2131362444. A range test for a chosen service value therefore spans exactly 2131362440 to
     * 2131362443.
     */
    public static final int first_run_registration_service_cable = 2131362440;
    public static final int first_run_registration_service_noneoftheabove = 2131362443;
    public static final int first_run_registration_service_satellite = 2131362441;
    public static final int first_run_registration_service_select = 2131362439;
    public static final int first_run_registration_service_telephonecompany = 2131362442;
    /**
     * The four first_run_registration_*_select fields rise in the order year, gender, service,
     * provider: 2131362435, 2131362436, 2131362439, 2131362444, with first_run_registration_title
     * directly below the year prompt at 2131362434.
     */
    public static final int first_run_registration_title = 2131362434;
    public static final int first_run_registration_year_select = 2131362435;
    /**
     * first_run_welcome_text at 2131362430 is the lowest first_run_* value and sits one above
     * connect_view_wifi_waiting (2131362429); first_run_welcome_title, declared after it, is
     * 2131362431.
     */
    public static final int first_run_welcome_text = 2131362430;
    public static final int first_run_welcome_title = 2131362431;
    /**
     * The four scrubbing descriptions form the run 2131362493 to 2131362496 in the order high,
     * half, quarter, fine, so each is high_speed_scrubbing_description plus 0, 1, 2 or 3. The
     * listing starts with fine, the largest of them, and done_button at 2131362492 is directly
     * below the run.
     */
    public static final int fine_scrubbing_description = 2131362496;
    public static final int half_speed_scrubbing_description = 2131362494;
    public static final int high_speed_scrubbing_description = 2131362493;
    public static final int app_name = 2131361793;
    /**
     * battery_charging_format (2131362328) is one above battery_left_format (2131362327), though
     * declared first; the pair sits between auto_shutdown_no_timeout (2131362326) and
     * device_stolen_title (2131362329).
     */
    public static final int battery_charging_format = 2131362328;
    public static final int battery_left_format = 2131362327;
    /**
     * caption_autoscan (2131361869), caption_autoscan_dvbs_config (2131361870) and
     * caption_wifilist (2131361871) are consecutive, while caption_printer and
     * caption_printer_options are far lower at 2131361806 and 2131361807, so the caption_ prefix
     * does not mark one contiguous block.
     */
    public static final int caption_autoscan = 2131361869;
    public static final int caption_autoscan_dvbs_config = 2131361870;
    /**
     * channel_subchannel (2131361872) lies in the low range next to device_info_ip_address
     * (2131361873), nowhere near channel_number_and_name_fmt (2131362554).
     */
    public static final int channel_subchannel = 2131361872;
    /**
     * settings_enable_hardware_decoding is 2131361835, outside the run of settings_section_* and
     * settings_* items that spans 2131362285 to 2131362303, so a membership test on that run would
     * miss it.
     */
    public static final int settings_enable_hardware_decoding = 2131361835;
    /**
     * autoscan_done_button (2131362888) lies between autotune_progress_satellite (2131362887) and
     * channels_found_1 (2131362889), so the autotune progress and result values are not a pure
     * autotune_* run.
     */
    public static final int autoscan_done_button = 2131362888;
    /**
     * autotune_explanation_before (2131362898) opens the unbroken run of twelve explanation fields
     * that ends at autotune_explanation2_after_no_channels_one_country (2131362909). Inside it the
     * plain and 2 forms interleave; autotune_explanation2_before, for example, is 2131362899,
     * directly above this one.
     */
    public static final int autotune_explanation_before = 2131362898;
    /**
     * autotune_start_button (2131362884) and autotune_stop_button (2131362885) come just before
     * autotune_progress (2131362886) and autotune_progress_satellite (2131362887), so the progress
     * pair is start + 2 and start + 3.
     */
    public static final int autotune_progress = 2131362886;
    public static final int autotune_progress_satellite = 2131362887;
    /**
     * autotune_scan (2131362895), autotune_watch (2131362896) and autotune_rescan (2131362897) are
     * consecutive, with rescan last even though it is declared before the other two.
     */
    public static final int autotune_rescan = 2131362897;
    /**
     * The three not_playable_alert_* fields run from the message at 2131362751 to the button at
     * 2131362753; not_playable_short follows at 2131362754 and no_signal at 2131362755.
     */
    public static final int not_playable_alert_button = 2131362753;
    public static final int not_playable_alert_message = 2131362751;
    public static final int not_playable_alert_message_ipad4 = 2131362752;
    /**
     * recording_was_stopped (2131361882) follows recording_in_progress_title (2131361880) and
     * recording_going_back_disabled (2131361881) in the low range, far from the
     * recording_confirm_* values that start at 2131362626.
     */
    public static final int recording_was_stopped = 2131361882;
    /**
     * share_header (2131362747) sits between teletext_page_alert_goto (2131362746) and no_codec
     * (2131362748), not beside the other share_* fields at 2131362408 to 2131362412 and 2131362454
     * to 2131362464.
     */
    public static final int share_header = 2131362747;
    /**
     * channel_number_and_name_fmt (2131362554) directly follows all_tuners_busy_fmt (2131362553).
     */
    public static final int channel_number_and_name_fmt = 2131362554;
    public static final int connecting_status_msg_servers = 2131362595;
    public static final int details_navbar_title = 2131362563;
    /**
     * Loading and empty status pairs keep no fixed order: for recs, playlists and schedules the
     * empty field is loading + 1 (2131362578 to 2131362579, 2131362606 to 2131362607, 2131362612
     * to 2131362613), but empty_status_msg_epg is 2131362614, one below loading_status_msg_epg at
     * 2131362615.
     */
    public static final int empty_status_msg_epg = 2131362614;
    public static final int empty_status_msg_recs = 2131362579;
    /**
     * Each *_error_receive_data_title is followed by its *_error_ok_btn at + 1 (epg: 2131362644
     * then 2131362645). epg_error_receive_details_title (2131362646) comes after epg's button,
     * which pushes the recordings pair to 2131362647 and 2131362648.
     */
    public static final int epg_error_ok_btn = 2131362645;
    /**
     * The nine *_section_name fields from backbutton (2131362597) to settings (2131362605) form an
     * unbroken run in the order backbutton, live, recordings, video, schedules, guide, favorites,
     * remote, settings; all_channels_section_name lies outside it at 2131362608.
     */
    public static final int favorites_section_name = 2131362603;
    public static final int loading_status_msg_recs = 2131362578;
    /**
     * netstream_not_supported_title, _message and _ok_btn are 2131362717, 2131362718 and
     * 2131362719; the tivizen_not_supported trio repeats that order three higher, at 2131362720 to
     * 2131362722.
     */
    public static final int netstream_not_supported_ok_btn = 2131362719;
    public static final int netstream_not_supported_title = 2131362717;
    /**
     * no_device_available (2131362551), no_devices_found (2131362813) and
     * settings_no_devices_found (2131362374) are three separate values, so a test against one does
     * not cover the others.
     */
    public static final int no_device_available = 2131362551;
    /**
     * not_wifi_prepared_btn (2131362549) is the top of a trio whose title (2131362547) is declared
     * much later in this class, with the msg at 2131362548; ensure_wifi_access_on follows at
     * 2131362550.
     */
    public static final int not_wifi_prepared_btn = 2131362549;
    public static final int not_wifi_prepared_msg = 2131362548;
    /**
     * remote_section_name is 2131362604, offset 7 from backbutton_section_name at 2131362597.
     */
    public static final int remote_section_name = 2131362604;
    public static final int settings_section_name = 2131362605;
    /**
     * details_epg_content (2131362700) lies in the details_epg_* run 2131362695 to 2131362704,
     * whose numeric order is year, episode, language, tv_rating, mpaa_rating, content, actors,
     * director, season, fsk; the other details_epg_* declarations are listed alphabetically
     * instead.
     */
    public static final int details_epg_content = 2131362700;

    /**
     * _0 through _15 are the sixteen consecutive values 2131362087 to 2131362102, so _n equals _0
     * + n; for example _7 = 2131362087 + 7 = 2131362094.
     */
    public static final int _0 = 2131362087;
    /**
     * _0_0 through _0_15 do not continue from _0: they are 2131362511 to 2131362526, between
     * lnbsetup_configuration_unicable_expanation (2131362510) and passwordalert_cancel
     * (2131362527). Within them _0_c equals _0_0 + c, e.g. _0_9 = 2131362520.
     */
    public static final int _0_0 = 2131362511;
    public static final int _0_1 = 2131362512;
    public static final int _0_2 = 2131362513;
    public static final int _0_3 = 2131362514;
    public static final int _0_4 = 2131362515;
    public static final int _0_5 = 2131362516;
    public static final int _0_6 = 2131362517;
    public static final int _0_7 = 2131362518;
    public static final int _0_8 = 2131362519;
    public static final int _0_9 = 2131362520;
    public static final int _0_10 = 2131362521;
    public static final int _0_11 = 2131362522;
    public static final int _0_12 = 2131362523;
    public static final int _0_13 = 2131362524;
    public static final int _0_14 = 2131362525;
    public static final int _0_15 = 2131362526;

    /**
     * _1 is 2131362088, just _0 + 1; it is not _1_0, which starts a separate run at 2131362103.
     */
    public static final int _1 = 2131362088;
    /**
     * _1_0 = 2131362103 is _15 + 1, and from here through _11_15 = 2131362278 the values are
     * unbroken, giving _r_c = _1_0 + 16 * (r - 1) + c for r from 1 to 11 and c from 0 to 15.
     * Worked: _3_5 = 2131362103 + 32 + 5 = 2131362140, matching its declaration. With r = 0 the
     * same formula yields _0 + c, not _0_c.
     */
    public static final int _1_0 = 2131362103;
    public static final int _1_1 = 2131362104;
    public static final int _1_2 = 2131362105;
    public static final int _1_3 = 2131362106;
    public static final int _1_4 = 2131362107;
    public static final int _1_5 = 2131362108;
    public static final int _1_6 = 2131362109;
    public static final int _1_7 = 2131362110;
    public static final int _1_8 = 2131362111;
    public static final int _1_9 = 2131362112;
    public static final int _1_10 = 2131362113;
    public static final int _1_11 = 2131362114;
    public static final int _1_12 = 2131362115;
    public static final int _1_13 = 2131362116;
    public static final int _1_14 = 2131362117;
    public static final int _1_15 = 2131362118;

    public static final int _2 = 2131362089;

    /**
     * _2_0 = 2131362119 is _1_15 + 1, that is _1_0 + 16, while _2 above belongs to the
     * single-index run.
     */
    public static final int _2_0 = 2131362119;
    public static final int _2_1 = 2131362120;
    public static final int _2_2 = 2131362121;
    public static final int _2_3 = 2131362122;
    public static final int _2_4 = 2131362123;
    public static final int _2_5 = 2131362124;
    public static final int _2_6 = 2131362125;
    public static final int _2_7 = 2131362126;
    public static final int _2_8 = 2131362127;
    public static final int _2_9 = 2131362128;
    public static final int _2_10 = 2131362129;
    public static final int _2_11 = 2131362130;
    public static final int _2_12 = 2131362131;
    public static final int _2_13 = 2131362132;
    public static final int _2_14 = 2131362133;
    public static final int _2_15 = 2131362134;

    public static final int _3 = 2131362090;

    /**
     * _3_0 = 2131362135 = _1_0 + 32; the stride of 16 holds across each row boundary, with _2_15 =
     * 2131362134 directly below.
     */
    public static final int _3_0 = 2131362135;
    public static final int _3_1 = 2131362136;
    public static final int _3_2 = 2131362137;
    public static final int _3_3 = 2131362138;
    public static final int _3_4 = 2131362139;
    public static final int _3_5 = 2131362140;
    public static final int _3_6 = 2131362141;
    public static final int _3_7 = 2131362142;
    public static final int _3_8 = 2131362143;
    public static final int _3_9 = 2131362144;
    public static final int _3_10 = 2131362145;
    public static final int _3_11 = 2131362146;
    public static final int _3_12 = 2131362147;
    public static final int _3_13 = 2131362148;
    public static final int _3_14 = 2131362149;
    public static final int _3_15 = 2131362150;

    public static final int _4 = 2131362091;

    /**
     * _4_0 = 2131362151 = _1_0 + 48, and _4_15 = 2131362166 is followed by _5_0 at 2131362167.
     */
    public static final int _4_0 = 2131362151;
    public static final int _4_1 = 2131362152;
    public static final int _4_2 = 2131362153;
    public static final int _4_3 = 2131362154;
    public static final int _4_4 = 2131362155;
    public static final int _4_5 = 2131362156;
    public static final int _4_6 = 2131362157;
    public static final int _4_7 = 2131362158;
    public static final int _4_8 = 2131362159;
    public static final int _4_9 = 2131362160;
    public static final int _4_10 = 2131362161;
    public static final int _4_11 = 2131362162;
    public static final int _4_12 = 2131362163;
    public static final int _4_13 = 2131362164;
    public static final int _4_14 = 2131362165;
    public static final int _4_15 = 2131362166;

    public static final int _5 = 2131362092;

    /**
     * _5_0 = 2131362167 = _1_0 + 64; _5_10 = 2131362177 shows the column added directly,
     * 2131362167 + 10.
     */
    public static final int _5_0 = 2131362167;
    public static final int _5_1 = 2131362168;
    public static final int _5_2 = 2131362169;
    public static final int _5_3 = 2131362170;
    public static final int _5_4 = 2131362171;
    public static final int _5_5 = 2131362172;
    public static final int _5_6 = 2131362173;
    public static final int _5_7 = 2131362174;
    public static final int _5_8 = 2131362175;
    public static final int _5_9 = 2131362176;
    public static final int _5_10 = 2131362177;
    public static final int _5_11 = 2131362178;
    public static final int _5_12 = 2131362179;
    public static final int _5_13 = 2131362180;
    public static final int _5_14 = 2131362181;
    public static final int _5_15 = 2131362182;

    /**
     * _6 is 2131362093 while _6_0 is 2131362183 = _1_0 + 80; the single-index and two-index names
     * share no values.
     */
    public static final int _6 = 2131362093;
    public static final int _6_0 = 2131362183;
    public static final int _6_1 = 2131362184;
    public static final int _6_2 = 2131362185;
    public static final int _6_3 = 2131362186;
    public static final int _6_4 = 2131362187;
    public static final int _6_5 = 2131362188;
    public static final int _6_6 = 2131362189;
    public static final int _6_7 = 2131362190;
    public static final int _6_8 = 2131362191;
    public static final int _6_9 = 2131362192;
    public static final int _6_10 = 2131362193;
    public static final int _6_11 = 2131362194;
    public static final int _6_12 = 2131362195;
    public static final int _6_13 = 2131362196;
    public static final int _6_14 = 2131362197;
    public static final int _6_15 = 2131362198;

    public static final int _7 = 2131362094;

    /**
     * _7_0 = 2131362199 = _1_0 + 96.
     */
    public static final int _7_0 = 2131362199;
    public static final int _7_1 = 2131362200;
    public static final int _7_2 = 2131362201;
    public static final int _7_3 = 2131362202;
    public static final int _7_4 = 2131362203;
    public static final int _7_5 = 2131362204;
    public static final int _7_6 = 2131362205;
    public static final int _7_7 = 2131362206;
    public static final int _7_8 = 2131362207;
    public static final int _7_9 = 2131362208;
    public static final int _7_10 = 2131362209;
    public static final int _7_11 = 2131362210;
    public static final int _7_12 = 2131362211;
    public static final int _7_13 = 2131362212;
    public static final int _7_14 = 2131362213;
    public static final int _7_15 = 2131362214;

    public static final int _8 = 2131362095;

    /**
     * _8_0 = 2131362215 = _1_0 + 112, so _8_8 = 2131362223.
     */
    public static final int _8_0 = 2131362215;
    public static final int _8_1 = 2131362216;
    public static final int _8_2 = 2131362217;
    public static final int _8_3 = 2131362218;
    public static final int _8_4 = 2131362219;
    public static final int _8_5 = 2131362220;
    public static final int _8_6 = 2131362221;
    public static final int _8_7 = 2131362222;
    public static final int _8_8 = 2131362223;
    public static final int _8_9 = 2131362224;
    public static final int _8_10 = 2131362225;
    public static final int _8_11 = 2131362226;
    public static final int _8_12 = 2131362227;
    public static final int _8_13 = 2131362228;
    public static final int _8_14 = 2131362229;
    public static final int _8_15 = 2131362230;

    public static final int _9 = 2131362096;

    /**
     * _9_0 = 2131362231 = _1_0 + 128, and the row ends at _9_15 = 2131362246.
     */
    public static final int _9_0 = 2131362231;
    public static final int _9_1 = 2131362232;
    public static final int _9_2 = 2131362233;
    public static final int _9_3 = 2131362234;
    public static final int _9_4 = 2131362235;
    public static final int _9_5 = 2131362236;
    public static final int _9_6 = 2131362237;
    public static final int _9_7 = 2131362238;
    public static final int _9_8 = 2131362239;
    public static final int _9_9 = 2131362240;
    public static final int _9_10 = 2131362241;
    public static final int _9_11 = 2131362242;
    public static final int _9_12 = 2131362243;
    public static final int _9_13 = 2131362244;
    public static final int _9_14 = 2131362245;
    public static final int _9_15 = 2131362246;

    public static final int _10 = 2131362097;

    /**
     * _10_0 = 2131362247 = _1_0 + 144; with a two-digit row the formula still takes r = 10, giving
     * 2131362103 + 16 * 9 + 0.
     */
    public static final int _10_0 = 2131362247;
    public static final int _10_1 = 2131362248;
    public static final int _10_2 = 2131362249;
    public static final int _10_3 = 2131362250;
    public static final int _10_4 = 2131362251;
    public static final int _10_5 = 2131362252;
    public static final int _10_6 = 2131362253;
    public static final int _10_7 = 2131362254;
    public static final int _10_8 = 2131362255;
    public static final int _10_9 = 2131362256;
    public static final int _10_10 = 2131362257;
    public static final int _10_11 = 2131362258;
    public static final int _10_12 = 2131362259;
    public static final int _10_13 = 2131362260;
    public static final int _10_14 = 2131362261;
    public static final int _10_15 = 2131362262;

    public static final int _11 = 2131362098;

    /**
     * _11_0 = 2131362263 = _1_0 + 160 starts the last full row; _11_15 = 2131362278 ends the run
     * and tuner_type_dvbt takes 2131362279 next.
     */
    public static final int _11_0 = 2131362263;
    public static final int _11_1 = 2131362264;
    public static final int _11_2 = 2131362265;
    public static final int _11_3 = 2131362266;
    public static final int _11_4 = 2131362267;
    public static final int _11_5 = 2131362268;
    public static final int _11_6 = 2131362269;
    public static final int _11_7 = 2131362270;
    public static final int _11_8 = 2131362271;
    public static final int _11_9 = 2131362272;
    public static final int _11_10 = 2131362273;
    public static final int _11_11 = 2131362274;
    public static final int _11_12 = 2131362275;
    public static final int _11_13 = 2131362276;
    public static final int _11_14 = 2131362277;
    public static final int _11_15 = 2131362278;

    /**
     * _12 to _15 (2131362099 to 2131362102) have no two-index rows; the row formula with r = 12
     * gives 2131362103 + 176 = 2131362279, which is tuner_type_dvbt, so that formula holds only up
     * to r = 11.
     */
    public static final int _12 = 2131362099;

    public static final int _13 = 2131362100;

    public static final int _14 = 2131362101;

    public static final int _15 = 2131362102;

    /**
     * _1_channel (2131362319) is not part of the _1_c run; it sits between settings_about_app
     * (2131362318) and num_channels_format (2131362320).
     */
    public static final int _1_channel = 2131362319;

    /**
     * _common_date, _common_today, _common_tomorrow and _common_msg_dont_show_again are 2131361818
     * to 2131361821 in that order, directly followed by on (2131361822) and off (2131361823).
     */
    public static final int _common_date = 2131361818;
    public static final int _common_msg_dont_show_again = 2131361821;
    public static final int _common_today = 2131361819;
    public static final int _common_tomorrow = 2131361820;
    /**
     * _30pin_device_init_failed_title (2131362420) and _ok (2131362421) follow
     * device_init_failed_title, _cancel and _ok at 2131362417 to 2131362419; the _30pin pair has
     * no cancel entry, so title is + 3 from its counterpart but ok only + 2.
     */
    public static final int _30pin_device_init_failed_ok = 2131362421;
    public static final int _30pin_device_init_failed_title = 2131362420;
    /**
     * about_enable_debug_view (2131362467) is one below about_disable_debug_view (2131362468), the
     * reverse of the declaration order.
     */
    public static final int about_disable_debug_view = 2131362468;
    public static final int about_enable_debug_view = 2131362467;
    /**
     * add_eyetv_btn (2131362583) lies between server_table_title (2131362582) and
     * eyetv_needs_update_msg (2131362584).
     */
    public static final int add_eyetv_btn = 2131362583;
    public static final int all_channels_section_name = 2131362608;
    /**
     * all_tuners_busy (2131362552) and all_tuners_busy_fmt (2131362553) are adjacent, plain form
     * first.
     */
    public static final int all_tuners_busy = 2131362552;
    public static final int all_tuners_busy_fmt = 2131362553;
    /**
     * alpha_keyboard_selection (2131362662) and numeric_keyboard_selection (2131362663) are
     * adjacent and sit directly below the nsurlerror* run that starts at 2131362664.
     */
    public static final int alpha_keyboard_selection = 2131362662;
    /**
     * antenna_error, no_lnb, low_voltage, short_circuit and device_overheated form the unbroken
     * run 2131362768 to 2131362772 in that order, so each is antenna_error plus 0 to 4.
     */
    public static final int antenna_error = 2131362768;
    /**
     * app_needs_update_msg (2131362585), app_update_recommended_msg (2131362586) and
     * app_update_recommended_ok (2131362587) follow eyetv_needs_update_msg (2131362584).
     */
    public static final int app_needs_update_msg = 2131362585;
    public static final int app_service_name = 2131361794;
    public static final int app_update_recommended_msg = 2131362586;
    public static final int app_update_recommended_ok = 2131362587;
    /**
     * appicon_label is 2131361792, the smallest value in this class, with app_name and
     * app_service_name directly above it.
     */
    public static final int appicon_label = 2131361792;
    /**
     * appinfo_url, appinfo_slogan and appinfo_copyright rise in that order (2131361866,
     * 2131361867, 2131361868), the reverse of their declaration.
     */
    public static final int appinfo_copyright = 2131361868;
    public static final int appinfo_slogan = 2131361867;
    public static final int appinfo_url = 2131361866;
    /**
     * Every atsc_n for n from 32 to 173 equals 2131361941 + (n - 32), with no gaps, so atsc_100 is
     * 2131361941 + 68 = 2131362009. The entries from 100 up are declared before atsc_32, in text
     * order, so the listing does not follow the numbers.
     */
    public static final int atsc_100 = 2131362009;
    public static final int atsc_101 = 2131362010;
    public static final int atsc_102 = 2131362011;
    public static final int atsc_103 = 2131362012;
    public static final int atsc_104 = 2131362013;
    public static final int atsc_105 = 2131362014;
    public static final int atsc_106 = 2131362015;
    public static final int atsc_107 = 2131362016;
    public static final int atsc_108 = 2131362017;
    public static final int atsc_109 = 2131362018;
    public static final int atsc_110 = 2131362019;
    public static final int atsc_111 = 2131362020;
    public static final int atsc_112 = 2131362021;
    public static final int atsc_113 = 2131362022;
    public static final int atsc_114 = 2131362023;
    public static final int atsc_115 = 2131362024;
    public static final int atsc_116 = 2131362025;
    public static final int atsc_117 = 2131362026;
    public static final int atsc_118 = 2131362027;
    public static final int atsc_119 = 2131362028;
    public static final int atsc_120 = 2131362029;
    public static final int atsc_121 = 2131362030;
    public static final int atsc_122 = 2131362031;
    public static final int atsc_123 = 2131362032;
    public static final int atsc_124 = 2131362033;
    public static final int atsc_125 = 2131362034;
    public static final int atsc_126 = 2131362035;
    public static final int atsc_127 = 2131362036;
    public static final int atsc_128 = 2131362037;
    public static final int atsc_129 = 2131362038;
    public static final int atsc_130 = 2131362039;
    public static final int atsc_131 = 2131362040;
    public static final int atsc_132 = 2131362041;
    public static final int atsc_133 = 2131362042;
    public static final int atsc_134 = 2131362043;
    public static final int atsc_135 = 2131362044;
    public static final int atsc_136 = 2131362045;
    public static final int atsc_137 = 2131362046;
    public static final int atsc_138 = 2131362047;
    public static final int atsc_139 = 2131362048;
    public static final int atsc_140 = 2131362049;
    public static final int atsc_141 = 2131362050;
    public static final int atsc_142 = 2131362051;
    public static final int atsc_143 = 2131362052;
    public static final int atsc_144 = 2131362053;
    public static final int atsc_145 = 2131362054;
    public static final int atsc_146 = 2131362055;
    public static final int atsc_147 = 2131362056;
    public static final int atsc_148 = 2131362057;
    public static final int atsc_149 = 2131362058;
    public static final int atsc_150 = 2131362059;
    public static final int atsc_151 = 2131362060;
    public static final int atsc_152 = 2131362061;
    public static final int atsc_153 = 2131362062;
    public static final int atsc_154 = 2131362063;
    public static final int atsc_155 = 2131362064;
    public static final int atsc_156 = 2131362065;
    public static final int atsc_157 = 2131362066;
    public static final int atsc_158 = 2131362067;
    public static final int atsc_159 = 2131362068;
    public static final int atsc_160 = 2131362069;
    public static final int atsc_161 = 2131362070;
    public static final int atsc_162 = 2131362071;
    public static final int atsc_163 = 2131362072;
    public static final int atsc_164 = 2131362073;
    public static final int atsc_165 = 2131362074;
    public static final int atsc_166 = 2131362075;
    public static final int atsc_167 = 2131362076;
    public static final int atsc_168 = 2131362077;
    public static final int atsc_169 = 2131362078;
    public static final int atsc_170 = 2131362079;
    public static final int atsc_171 = 2131362080;
    public static final int atsc_172 = 2131362081;
    /**
     * atsc_173 = 2131362082 is the top of the run; the formula at n = 174 would give 2131362083,
     * which is about_copyright_text, and at n = 31 would give 2131361940,
     * ns4sat_transcoder_settings_profile_sd, so the offset is meaningful only for 32 to 173.
     */
    public static final int atsc_173 = 2131362082;
    /**
     * atsc_32 (2131361941) is the base of the run and one above the last ns4sat_* value.
     */
    public static final int atsc_32 = 2131361941;
    public static final int atsc_33 = 2131361942;
    public static final int atsc_34 = 2131361943;
    public static final int atsc_35 = 2131361944;
    public static final int atsc_36 = 2131361945;
    public static final int atsc_37 = 2131361946;
    public static final int atsc_38 = 2131361947;
    public static final int atsc_39 = 2131361948;
    public static final int atsc_40 = 2131361949;
    public static final int atsc_41 = 2131361950;
    public static final int atsc_42 = 2131361951;
    public static final int atsc_43 = 2131361952;
    public static final int atsc_44 = 2131361953;
    public static final int atsc_45 = 2131361954;
    public static final int atsc_46 = 2131361955;
    public static final int atsc_47 = 2131361956;
    public static final int atsc_48 = 2131361957;
    public static final int atsc_49 = 2131361958;
    public static final int atsc_50 = 2131361959;
    public static final int atsc_51 = 2131361960;
    public static final int atsc_52 = 2131361961;
    public static final int atsc_53 = 2131361962;
    public static final int atsc_54 = 2131361963;
    public static final int atsc_55 = 2131361964;
    public static final int atsc_56 = 2131361965;
    public static final int atsc_57 = 2131361966;
    public static final int atsc_58 = 2131361967;
    public static final int atsc_59 = 2131361968;
    public static final int atsc_60 = 2131361969;
    public static final int atsc_61 = 2131361970;
    public static final int atsc_62 = 2131361971;
    public static final int atsc_63 = 2131361972;
    public static final int atsc_64 = 2131361973;
    public static final int atsc_65 = 2131361974;
    public static final int atsc_66 = 2131361975;
    public static final int atsc_67 = 2131361976;
    public static final int atsc_68 = 2131361977;
    public static final int atsc_69 = 2131361978;
    public static final int atsc_70 = 2131361979;
    public static final int atsc_71 = 2131361980;
    public static final int atsc_72 = 2131361981;
    public static final int atsc_73 = 2131361982;
    public static final int atsc_74 = 2131361983;
    public static final int atsc_75 = 2131361984;
    public static final int atsc_76 = 2131361985;
    public static final int atsc_77 = 2131361986;
    public static final int atsc_78 = 2131361987;
    public static final int atsc_79 = 2131361988;
    public static final int atsc_80 = 2131361989;
    public static final int atsc_81 = 2131361990;
    public static final int atsc_82 = 2131361991;
    public static final int atsc_83 = 2131361992;
    public static final int atsc_84 = 2131361993;
    public static final int atsc_85 = 2131361994;
    public static final int atsc_86 = 2131361995;
    public static final int atsc_87 = 2131361996;
    public static final int atsc_88 = 2131361997;
    public static final int atsc_89 = 2131361998;
    public static final int atsc_90 = 2131361999;
    public static final int atsc_91 = 2131362000;
    public static final int atsc_92 = 2131362001;
    public static final int atsc_93 = 2131362002;
    public static final int atsc_94 = 2131362003;
    public static final int atsc_95 = 2131362004;
    public static final int atsc_96 = 2131362005;
    public static final int atsc_97 = 2131362006;
    public static final int atsc_98 = 2131362007;
    public static final int atsc_99 = 2131362008;
    /**
     * audio_description, narrative, main_japan_audio_track, sub_japan_audio_track, track_off,
     * track_none, audio_header and picture_header form the run 2131362725 to 2131362732 in that
     * order, so track_off (2131362729) is one below track_none (2131362730).
     */
    public static final int audio_description = 2131362725;
    public static final int audio_header = 2131362731;
    /**
     * auto_shutdown_minutes_format (2131362325) and auto_shutdown_no_timeout (2131362326) are
     * separate from settings_timeout_minutes (2131362350) and settings_timeout_never (2131362351),
     * though both pairs put the minutes form first.
     */
    public static final int auto_shutdown_minutes_format = 2131362325;
    public static final int auto_shutdown_no_timeout = 2131362326;
    public static final int autotune_explanation2_after_no_channels = 2131362905;
    public static final int autotune_explanation2_after_no_channels_extendable = 2131362906;
    public static final int autotune_explanation2_after_no_channels_one_country = 2131362909;
    public static final int autotune_explanation2_after_no_channels_roof = 2131362907;
    public static final int autotune_explanation2_before = 2131362899;
    public static final int autotune_explanation2_before_extendable = 2131362900;
    public static final int autotune_explanation2_before_one_country_japan = 2131362902;
    public static final int autotune_explanation2_before_one_country_us = 2131362903;
    public static final int autotune_explanation_after_no_channels = 2131362904;
    public static final int autotune_explanation_after_no_channels_one_country = 2131362908;
    public static final int autotune_explanation_before_one_country = 2131362901;
    public static final int autotune_scan = 2131362895;
    public static final int autotune_start_button = 2131362884;
    public static final int autotune_stop_button = 2131362885;
    /**
     * autotune_success (2131362891) and autotune_success_1 (2131362892) sit directly below
     * first_run_autotune_success (2131362893), so the four success fields make one run of four.
     */
    public static final int autotune_success = 2131362891;
    public static final int autotune_success_1 = 2131362892;
    public static final int autotune_watch = 2131362896;
    /**
     * back_to_my_eyetv_testing (2131362620) is one below back_to_my_eyetv_connection_failed
     * (2131362621).
     */
    public static final int back_to_my_eyetv_connection_failed = 2131362621;
    public static final int back_to_my_eyetv_testing = 2131362620;
    public static final int backbutton_section_name = 2131362597;
    /**
     * bad_faves_data_error (2131362560) and bad_channel_data_error (2131362562) are two apart
     * because recordings_library_name takes 2131362561 between them.
     */
    public static final int bad_channel_data_error = 2131362562;
    public static final int bad_faves_data_error = 2131362560;
    /**
     * Each _segclip battery field is its plain counterpart + 3:
     * battery_usage_preserve_battery_title 2131362470 pairs with 2131362473, the device details
     * 2131362471 with 2131362474, and the ios details 2131362472 with 2131362475.
     */
    public static final int battery_usage_preserve_battery_title = 2131362470;
    public static final int battery_usage_preserve_battery_title_segclip = 2131362473;
    public static final int battery_usage_preserve_device_battery_details = 2131362471;
    public static final int battery_usage_preserve_device_battery_details_segclip = 2131362474;
    public static final int battery_usage_preserve_ios_battery_details = 2131362472;
    public static final int battery_usage_preserve_ios_battery_details_segclip = 2131362475;
    /**
     * The eleven button_* fields are the unbroken run 2131361824 (cancel) to 2131361834 (retry),
     * numerically ordered cancel, edit, done, save, delete, ok, ignore, open_settings, tell_us,
     * switch, retry, which differs from the alphabetical listing.
     */
    public static final int button_cancel = 2131361824;
    public static final int button_delete = 2131361828;
    public static final int button_done = 2131361826;
    public static final int button_edit = 2131361825;
    public static final int button_ignore = 2131361830;
    public static final int button_ok = 2131361829;
    public static final int button_open_settings = 2131361831;
    public static final int button_retry = 2131361834;
    public static final int button_save = 2131361827;
    public static final int button_tell_us = 2131361832;
    public static final int button_switch = 2131361833;
    /**
     * cannot_change_channel_title, _message and _button are 2131362791, 2131362792 and 2131362793,
     * title lowest, declared here in the reverse order.
     */
    public static final int cannot_change_channel_button = 2131362793;
    public static final int cannot_change_channel_message = 2131362792;
    public static final int cannot_change_channel_title = 2131362791;
    /**
     * cant_change_password_title (2131362912), _message_format (2131362913) and _button
     * (2131362914) run consecutively just under the two highest values in the class.
     */
    public static final int cant_change_password_button = 2131362914;
    public static final int cant_change_password_message_format = 2131362913;
    public static final int cant_change_password_title = 2131362912;
    public static final int cant_connect_error = 2131362558;
    public static final int cant_play_btn = 2131362567;
    /**
     * caption_printer (2131361806), caption_printer_options (2131361807), select_printer
     * (2131361808), msg_looking_for_printers (2131361809) and msg_no_printers_found (2131361810)
     * are consecutive, so the printer fields span five values from caption_printer.
     */
    public static final int caption_printer = 2131361806;
    public static final int caption_printer_options = 2131361807;
    public static final int caption_wifilist = 2131361871;
    /**
     * The change_home_network_mode_confirmation_* fields run on_title 2131362808, off_title
     * 2131362809, message 2131362810, ok_button 2131362811, cancel_button 2131362812; ok precedes
     * cancel here as it does in delete_home_network_* (2131362798 and 2131362799).
     */
    public static final int change_home_network_mode_confirmation_cancel_button = 2131362812;
    public static final int change_home_network_mode_confirmation_message = 2131362810;
    public static final int change_home_network_mode_confirmation_off_title = 2131362809;
    public static final int change_home_network_mode_confirmation_ok_button = 2131362811;
    public static final int change_home_network_mode_confirmation_on_title = 2131362808;
    /**
     * channel_list_epg_next (2131362609) and player_proginfo_next (2131362610) are adjacent,
     * between all_channels_section_name (2131362608) and undecided_epg_time (2131362611).
     */
    public static final int channel_list_epg_next = 2131362609;
    public static final int channels_error_ok_btn = 2131362650;
    public static final int channels_error_receive_data_title = 2131362649;
    /**
     * channels_found is 2131362890 and channels_found_1 is 2131362889, so here the _1 form is the
     * lower value.
     */
    public static final int channels_found = 2131362890;
    public static final int channels_found_1 = 2131362889;
    public static final int channels_loading_status = 2131362653;
    public static final int channels_no_data_status = 2131362654;
    /**
     * close_teletext_button (2131362743) follows teletext_transparent (2131362742) and precedes
     * teletext_page_alert_message (2131362744).
     */
    public static final int close_teletext_button = 2131362743;
    /**
     * closed_caption_header, closed_captions_off and closed_captions_on are header, header + 1 and
     * header + 2 (2131362736 to 2131362738), and subtitle (2131362733 to 2131362735) and teletext
     * (2131362739 to 2131362741) repeat that header, off, on shape. The bare on and off fields use
     * the opposite order, with on at 2131361822 below off at 2131361823.
     */
    public static final int closed_caption_header = 2131362736;
    public static final int closed_captions_off = 2131362737;
    public static final int closed_captions_on = 2131362738;
    /**
     * connect_text (2131362373) sits between generic_firmware_update_failed_explanation
     * (2131362372) and settings_no_devices_found (2131362374).
     */
    public static final int connect_text = 2131362373;
    /**
     * connect_view_30pin_instruction, _30pin_connected, _30pin_waiting, _wifi_connected and
     * _wifi_waiting are consecutive from 2131362425 to 2131362429; for both connection kinds
     * connected is one below waiting.
     */
    public static final int connect_view_30pin_connected = 2131362426;
    public static final int connect_view_30pin_instruction = 2131362425;
    public static final int connect_view_30pin_waiting = 2131362427;
    public static final int connect_view_wifi_connected = 2131362428;
    public static final int connect_view_wifi_waiting = 2131362429;
    /**
     * connected_to (2131362883) sits between tivizen_stolen_ok (2131362882) and
     * autotune_start_button (2131362884).
     */
    public static final int connected_to = 2131362883;
    public static final int connection_more_info_url = 2131362657;
    /**
     * not_subscribed, content_protected and stolen are consecutive at 2131362816, 2131362817 and
     * 2131362818.
     */
    public static final int content_protected = 2131362817;
    public static final int current_language_name = 2131362774;
    /**
     * current_no_ssid (2131362406) is one below current_ssid (2131362407); both come right after
     * location_details (2131362405).
     */
    public static final int current_no_ssid = 2131362406;
    public static final int current_ssid = 2131362407;
    public static final int custom_server_name_fmt = 2131362581;
    /**
     * day_half_am (2131362575) and day_half_pm (2131362576) are adjacent, am first, between
     * preparing_txt (2131362574) and recs_sort_btn (2131362577).
     */
    public static final int day_half_am = 2131362575;
    public static final int day_half_pm = 2131362576;
    public static final int debug = 2131361804;
    /**
     * degree_west is 2131362490 and degree_east 2131362491, so west is the lower of the two
     * despite being declared second.
     */
    public static final int degree_east = 2131362491;
    public static final int degree_west = 2131362490;
    /**
     * delete_home_network_title_fmt, _message, _ok_button and _cancel_button are 2131362796 to
     * 2131362799 in that order.
     */
    public static final int delete_home_network_cancel_button = 2131362799;
    public static final int delete_home_network_message = 2131362797;
    public static final int delete_home_network_ok_button = 2131362798;
    public static final int delete_home_network_title_fmt = 2131362796;
    /**
     * delete_recording_btn (2131362573) is a separate value from really_delete_recording_*
     * (2131362787 to 2131362790) and recording_confirm_delete_* (2131362626 to 2131362629).
     */
    public static final int delete_recording_btn = 2131362573;
    public static final int details_epg_actors = 2131362701;
    public static final int details_epg_director = 2131362702;
    public static final int details_epg_episode = 2131362696;
    public static final int details_epg_fsk = 2131362704;
    public static final int details_epg_language = 2131362697;
    public static final int details_epg_mpaa_rating = 2131362699;
    public static final int details_epg_season = 2131362703;
    public static final int details_epg_tv_rating = 2131362698;
    public static final int details_epg_year = 2131362695;
    /**
     * For details_error_* the ok_btn comes first at 2131362634, followed by show_status
     * (2131362635), delete_schedule (2131362636) and add_schedule (2131362637), unlike the
     * *_error_receive_data_title pairs, where the title precedes the ok_btn.
     */
    public static final int details_error_add_schedule_title = 2131362637;
    public static final int details_error_delete_schedule_title = 2131362636;
    public static final int details_error_ok_btn = 2131362634;
    public static final int details_error_show_status_title = 2131362635;
    /**
     * device_already_in_use (2131361879) follows device_not_supported (2131361878) and
     * msg_usb_device_not_supported (2131361877).
     */
    public static final int device_already_in_use = 2131361879;
    /**
     * device_command_finished_with_error_msg is 2131362794 and its button 2131362795, so the
     * button is one above although declared first.
     */
    public static final int device_command_finished_with_error_button = 2131362795;
    public static final int device_command_finished_with_error_msg = 2131362794;
    /**
     * Most device_info_* fields lie in 2131362377 to 2131362387, but device_info_ip_address
     * (2131361873) and device_info_usb_path (2131361874) are far below, and
     * device_reset_to_factory (2131362385) sits between device_info_tuner_types (2131362384) and
     * device_info_manufacturer (2131362386).
     */
    public static final int device_info_firmware_name = 2131362377;
    public static final int device_info_firmware_version = 2131362378;
    public static final int device_info_ip_address = 2131361873;
    public static final int device_info_mac_address = 2131362379;
    public static final int device_info_manufacturer = 2131362386;
    public static final int device_info_model = 2131362387;
    public static final int device_info_serial_no = 2131362381;
    public static final int device_info_smd = 2131362380;
    public static final int device_info_tuner_type = 2131362383;
    public static final int device_info_tuner_types = 2131362384;
    public static final int device_info_usb_path = 2131361874;
    public static final int device_info_wifi_address = 2131362382;
    /**
     * device_init_failed_title, _cancel and _ok are 2131362417, 2131362418 and 2131362419, cancel
     * before ok.
     */
    public static final int device_init_failed_cancel = 2131362418;
    public static final int device_init_failed_ok = 2131362419;
    public static final int device_init_failed_title = 2131362417;
    public static final int device_not_supported = 2131361878;
    /**
     * device_occupied_title, _message, _cancel and _ok are the matching device_stolen_* values + 4
     * (2131362329 + 4 = 2131362333 for the titles), and device_occupied_text follows at
     * 2131362337. The tivizen pair is the other way round: tivizen_stolen_* is tivizen_occupied_*
     * + 4.
     */
    public static final int device_occupied_cancel = 2131362335;
    public static final int device_occupied_message = 2131362334;
    public static final int device_occupied_ok = 2131362336;
    public static final int device_occupied_text = 2131362337;
    public static final int device_occupied_title = 2131362333;
    public static final int device_overheated = 2131362772;
    public static final int device_reset_to_factory = 2131362385;
    /**
     * device_settings_subsections_back_button (2131362814) directly follows no_devices_found
     * (2131362813).
     */
    public static final int device_settings_subsections_back_button = 2131362814;
    public static final int device_stolen_cancel = 2131362331;
    public static final int device_stolen_message = 2131362330;
    public static final int device_stolen_ok = 2131362332;
    public static final int device_stolen_title = 2131362329;
    /**
     * dialog_add_network, dialog_row_name, dialog_row_security, dialog_row_password and
     * dialog_add_network_switch are 2131361813 to 2131361817 in that order, so security
     * (2131361815) comes before password (2131361816) numerically.
     */
    public static final int dialog_add_network = 2131361813;
    public static final int dialog_add_network_switch = 2131361817;
    public static final int dialog_row_name = 2131361814;
    public static final int dialog_row_password = 2131361816;
    public static final int dialog_row_security = 2131361815;
    public static final int diamond = 2131361805;
    /**
     * disable_usb_mode (2131361812) is one above enable_usb_mode (2131361811); both differ from
     * usb_mode_off and usb_mode_on (2131362341, 2131362342) and from settings_allow_usb_mode
     * (2131362297).
     */
    public static final int disable_usb_mode = 2131361812;
    /**
     * done_button (2131362492), button_done (2131361826) and autoscan_done_button (2131362888) are
     * three different values.
     */
    public static final int done_button = 2131362492;
    /**
     * record_btn, dont_record_btn and stop_recording_btn are consecutive at 2131362564 to
     * 2131362566, followed by cant_play_btn and the watch and play buttons up to prepare_btn at
     * 2131362572.
     */
    public static final int dont_record_btn = 2131362565;
    public static final int dummy = 2131361803;
    /**
     * The dyle_connection_* fields split across two ranges: alert_title, alert_cancel and
     * alert_retry at 2131362829 to 2131362831, and caption, alert_setup and alert_renew at
     * 2131361886 to 2131361888, directly before ns4sat_device_settings.
     */
    public static final int dyle_connection_alert_cancel = 2131362830;
    public static final int dyle_connection_alert_renew = 2131361888;
    public static final int dyle_connection_alert_retry = 2131362831;
    public static final int dyle_connection_alert_setup = 2131361887;
    public static final int dyle_connection_alert_title = 2131362829;
    public static final int dyle_connection_caption = 2131361886;
    /**
     * edge_error_title, _msg and _btn are 2131362544 to 2131362546, title first.
     */
    public static final int edge_error_btn = 2131362546;
    public static final int edge_error_msg = 2131362545;
    public static final int edge_error_title = 2131362544;
    /**
     * empty_status_msg_playlists (2131362607) is loading_status_msg_playlists + 1.
     */
    public static final int empty_status_msg_playlists = 2131362607;
    public static final int empty_status_msg_schedules = 2131362613;
    public static final int enable_usb_mode = 2131361811;
    /**
     * no_signal, encrypted_content and no_bandwidth run 2131362755 to 2131362757 in that order.
     */
    public static final int encrypted_content = 2131362756;
    public static final int ensure_wifi_access_on = 2131362550;
    /**
     * set_passcode_1_string, set_passcode_2_string, enter_passcode_string, error_set_passcode and
     * error_enter_passcode are 2131362497 to 2131362501 in that order; error_set_passcode is
     * set_passcode_1_string + 3 while error_enter_passcode is enter_passcode_string + 2, so no
     * shared offset links a prompt to its error.
     */
    public static final int enter_passcode_string = 2131362499;
    public static final int epg_error_receive_data_title = 2131362644;
    public static final int epg_error_receive_details_title = 2131362646;
    public static final int error_cancel_btn = 2131362655;
    public static final int error_enter_passcode = 2131362501;
    /**
     * error_message_404_during_connection (2131362658) is one below error_message_403
     * (2131362659), so the numbers in the names do not set their order.
     */
    public static final int error_message_403 = 2131362659;
    public static final int error_message_404_during_connection = 2131362658;
    public static final int error_set_passcode = 2131362500;
    public static final int eyetv_needs_update_msg = 2131362584;
    /**
     * eyeconnect_unknown_error, eyeconnect_error_title and eyeconnect_error_btn are 2131362555 to
     * 2131362557, button last.
     */
    public static final int eyeconnect_error_btn = 2131362557;
    public static final int eyeconnect_error_title = 2131362556;
    public static final int eyeconnect_unknown_error = 2131362555;
    /**
     * eyeconnect_upnp_cant_find_user (2131362536) is one below eyeconnect_upnp_cant_browse
     * (2131362537), and my_eyetv_http_error (2131362535) sits right under both.
     */
    public static final int eyeconnect_upnp_cant_browse = 2131362537;
    public static final int eyeconnect_upnp_cant_find_user = 2131362536;
    /**
     * eyetv_not_running_msg (2131362588), eyetv_not_started_msg (2131362589),
     * myeyetv_bad_server_msg (2131362590) and eyetv_status_ok_btn (2131362591) are consecutive.
     */
    public static final int eyetv_not_running_msg = 2131362588;
    public static final int eyetv_not_started_msg = 2131362589;
    public static final int eyetv_status_ok_btn = 2131362591;
    /**
     * eyetv_status_wake_up_title, _msg and _btn are 2131362592, 2131362593 and 2131362594.
     */
    public static final int eyetv_status_wake_up_btn = 2131362594;
    public static final int eyetv_status_wake_up_msg = 2131362593;
    public static final int eyetv_status_wake_up_title = 2131362592;
    public static final int favorites_error_ok_btn = 2131362643;
    public static final int favorites_error_receive_data_title = 2131362642;
    public static final int favorites_no_data_status = 2131362716;
    /**
     * feature_wifi_ssid_prefix (2131361795), feature_wifi_wep_password (2131361796) and
     * feature_wifi_device_name (2131361797) are consecutive, and time_limit_expiration_date
     * follows at 2131361798.
     */
    public static final int feature_wifi_device_name = 2131361797;
    public static final int feature_wifi_ssid_prefix = 2131361795;
    public static final int feature_wifi_wep_password = 2131361796;
    /**
     * frag_settings_auto_connect (2131361845), frag_wifi_auto_connect_description (2131361846),
     * _name (2131361847) and _connecting_to (2131361848) are consecutive, right after
     * tivizen_settings_reset_message_auto_connect at 2131361844.
     */
    public static final int frag_settings_auto_connect = 2131361845;
    public static final int frag_wifi_auto_connect_connecting_to = 2131361848;
    public static final int frag_wifi_auto_connect_description = 2131361846;
    public static final int frag_wifi_auto_connect_name = 2131361847;
    /**
     * full_epg_day_switcher_weekday_date_fmt (2131362819) is far from the other full_epg_* fields,
     * which run no_device_alert_message 2131362422, device_in_use_alert_message 2131362423,
     * no_device_alert_explanation 2131362424.
     */
    public static final int full_epg_day_switcher_weekday_date_fmt = 2131362819;
    public static final int full_epg_device_in_use_alert_message = 2131362423;
    public static final int full_epg_no_device_alert_message = 2131362422;
    public static final int full_epg_no_device_alert_explanation = 2131362424;
    /**
     * function_blocked_by_parent_control_title, _msg and _cancel_button are 2131362502 to
     * 2131362504; the trio has no ok entry.
     */
    public static final int function_blocked_by_parent_control_cancel_button = 2131362504;
    public static final int function_blocked_by_parent_control_msg = 2131362503;
    public static final int function_blocked_by_parent_control_title = 2131362502;
    /**
     * The generic_firmware_update_* values are not contiguous: available and its explanation take
     * 2131362360 and 2131362361, tivizen_firmware_update_needed and its explanation take
     * 2131362362 and 2131362363, and the generic fields resume at 2131362364 (cancel) through
     * 2131362372 (failed_explanation).
     */
    public static final int generic_firmware_update_available = 2131362360;
    public static final int generic_firmware_update_available_explanation = 2131362361;
    public static final int generic_firmware_update_cancel_button = 2131362364;
    public static final int generic_firmware_update_done_button = 2131362368;
    public static final int generic_firmware_update_done_explanation = 2131362367;
    /**
     * The done, in_progress and failed groups each store message before explanation: done
     * 2131362366 and 2131362367, in_progress 2131362369 and 2131362370, failed 2131362371 and
     * 2131362372, with done_button at 2131362368 between the done and in_progress groups.
     */
    public static final int generic_firmware_update_done_message = 2131362366;
    public static final int generic_firmware_update_failed_explanation = 2131362372;
    public static final int generic_firmware_update_failed_message = 2131362371;
    public static final int generic_firmware_update_in_progress_explanation = 2131362370;
    public static final int generic_firmware_update_in_progress_message = 2131362369;
    public static final int generic_firmware_update_upload_button = 2131362365;
    public static final int guide_section_name = 2131362602;
    /**
     * show_tweets_list (2131362465) is one below hide_tweets_list (2131362466).
     */
    public static final int hide_tweets_list = 2131362466;
    /**
     * The home_network_access_* list, help and header fields run from known_networks_header at
     * 2131362800 to other_ssid at 2131362807 in the order known, nearby, switch, none_added,
     * none_found, description_header, help, other_ssid; the enabled and disabled labels sit apart
     * at 2131362358 and 2131362359.
     */
    public static final int home_network_access_description_header = 2131362805;
    public static final int home_network_access_disabled = 2131362359;
    public static final int home_network_access_enabled = 2131362358;
    public static final int home_network_access_help = 2131362806;
    public static final int home_network_access_known_networks_header = 2131362800;
    public static final int home_network_access_nearby_networks_header = 2131362801;
    public static final int home_network_access_none_added = 2131362803;
    public static final int home_network_access_none_found = 2131362804;
    public static final int home_network_access_other_ssid = 2131362807;
    public static final int home_network_access_switch = 2131362802;
    /**
     * import_alert_title, _message, _cancel and _ok are 2131362413 to 2131362416, cancel below ok.
     */
    public static final int import_alert_cancel = 2131362415;
    public static final int import_alert_message = 2131362414;
    public static final int import_alert_ok = 2131362416;
    public static final int import_alert_title = 2131362413;
    /**
     * limit_device_manufacturer, limit_device_model, limit_platform_manufacturer and
     * limit_platform_model are 2131361799 to 2131361802 in that order.
     */
    public static final int limit_device_manufacturer = 2131361799;
    public static final int limit_device_model = 2131361800;
    public static final int limit_platform_manufacturer = 2131361801;
    public static final int limit_platform_model = 2131361802;
    /**
     * The live_occupied_* fields run message_known_device 2131362691, message_unknown_device
     * 2131362692, cancel_button 2131362693, watch_button 2131362694, just after
     * livetv_message_title at 2131362690.
     */
    public static final int live_occupied_cancel_button = 2131362693;
    public static final int live_occupied_message_known_device = 2131362691;
    public static final int live_occupied_message_unknown_device = 2131362692;
    public static final int live_occupied_watch_button = 2131362694;
    public static final int live_section_name = 2131362598;
    public static final int livetv_message_title = 2131362690;
    /**
     * Each lnbsetup_configuration_*_expanation is its configuration field + 3: diseqc 2131362505
     * to 2131362508, quattro 2131362506 to 2131362509, unicable 2131362507 to 2131362510.
     */
    public static final int lnbsetup_configuration_diseqc = 2131362505;
    public static final int lnbsetup_configuration_diseqc_expanation = 2131362508;
    public static final int lnbsetup_configuration_quattro = 2131362506;
    public static final int lnbsetup_configuration_quattro_expanation = 2131362509;
    public static final int lnbsetup_configuration_unicable = 2131362507;
    public static final int lnbsetup_configuration_unicable_expanation = 2131362510;
    public static final int loading_status_msg_epg = 2131362615;
    public static final int loading_status_msg_playlists = 2131362606;
    public static final int loading_status_msg_schedules = 2131362612;
    /**
     * location_unknown (2131362398), location_detail_name, _city, _location, _created, _modified,
     * _channels and location_details (2131362405) are consecutive in that order.
     */
    public static final int location_detail_channels = 2131362404;
    public static final int location_detail_city = 2131362400;
    public static final int location_detail_created = 2131362402;
    public static final int location_detail_location = 2131362401;
    public static final int location_detail_modified = 2131362403;
    public static final int location_detail_name = 2131362399;
    public static final int location_details = 2131362405;
    public static final int location_unknown = 2131362398;
    public static final int low_voltage = 2131362770;
    /**
     * m3u_load_error (2131362580) follows empty_status_msg_recs (2131362579).
     */
    public static final int m3u_load_error = 2131362580;
    public static final int main_japan_audio_track = 2131362727;
    /**
     * more_info_label, more_info_alert_message, _cancel and _button are 2131362764 to 2131362767;
     * more_info_btn is a separate value at 2131362656.
     */
    public static final int more_info_alert_button = 2131362767;
    public static final int more_info_alert_cancel = 2131362766;
    public static final int more_info_alert_message = 2131362765;
    public static final int more_info_btn = 2131362656;
    public static final int more_info_label = 2131362764;
    public static final int msg_looking_for_printers = 2131361809;
    public static final int msg_no_printers_found = 2131361810;
    /**
     * msg_sent_success (2131361875) is one below msg_sent_failure (2131361876).
     */
    public static final int msg_sent_failure = 2131361876;
    public static final int msg_sent_success = 2131361875;
    public static final int msg_usb_device_not_supported = 2131361877;
    /**
     * msg_wifi_location_services_enabled_title (2131361860) is one below its message at
     * 2131361861.
     */
    public static final int msg_wifi_location_services_enabled = 2131361861;
    public static final int msg_wifi_location_services_enabled_title = 2131361860;
    public static final int my_eyetv_http_error = 2131362535;
    public static final int myeyetv_bad_server_msg = 2131362590;
    public static final int narrative = 2131362726;
    /**
     * netstream_all_tuner_recording_title, _message and _ok are 2131362761 to 2131362763.
     */
    public static final int netstream_all_tuner_recording_message = 2131362762;
    public static final int netstream_all_tuner_recording_ok = 2131362763;
    public static final int netstream_all_tuner_recording_title = 2131362761;
    public static final int netstream_not_supported_message = 2131362718;
    /**
     * new_recording_name (2131362775) is one below new_location_base_name (2131362776).
     */
    public static final int new_location_base_name = 2131362776;
    public static final int new_recording_name = 2131362775;
    public static final int no_bandwidth = 2131362757;
    public static final int no_channels_instructions = 2131361843;
    public static final int no_codec = 2131362748;
    public static final int no_content = 2131362750;
    public static final int no_devices_found = 2131362813;
    public static final int no_lnb = 2131362769;
    /**
     * no_network_error_btn (2131362617) comes before _title (2131362618) and _msg (2131362619).
     */
    public static final int no_network_error_btn = 2131362617;
    public static final int no_network_error_msg = 2131362619;
    public static final int no_network_error_title = 2131362618;
    public static final int no_signal = 2131362755;
    /**
     * nodevice_ssdp_not_started, nodevice_wifi_no_autoconnect, nodevice_wifi_autoconnect and
     * nodevice_wifi_disabled are 2131361839 to 2131361842 in that order.
     */
    public static final int nodevice_ssdp_not_started = 2131361839;
    public static final int nodevice_wifi_autoconnect = 2131361841;
    public static final int nodevice_wifi_disabled = 2131361842;
    public static final int nodevice_wifi_no_autoconnect = 2131361840;
    public static final int not_playable_short = 2131362754;
    public static final int not_running_status_msg = 2131362596;
    public static final int not_subscribed = 2131362816;
    public static final int not_wifi_prepared_title = 2131362547;
    /**
     * The 52 ns4sat_* fields fill 2131361889 to 2131361940 with no gap or repeat, so any value in
     * that interval belongs to exactly one of them; within subgroups the numbers follow a
     * different order from the declarations.
     */
    public static final int ns4sat_device_settings = 2131361889;
    public static final int ns4sat_device_settings_device_name = 2131361890;
    public static final int ns4sat_device_settings_device_name_change = 2131361891;
    public static final int ns4sat_device_settings_pin = 2131361892;
    public static final int ns4sat_device_settings_pin_change = 2131361893;
    public static final int ns4sat_device_settings_pin_enter = 2131361894;
    public static final int ns4sat_device_settings_pin_repeat = 2131361895;
    public static final int ns4sat_network_settings = 2131361896;
    public static final int ns4sat_network_settings_change = 2131361897;
    /**
     * Numerically the network settings run dhcp 2131361898, static 2131361899, ip_address
     * 2131361900, gateway 2131361901, subnet_mask 2131361902, dns_server_1 2131361903,
     * dns_server_2 2131361904.
     */
    public static final int ns4sat_network_settings_dhcp = 2131361898;
    public static final int ns4sat_network_settings_dns_server_1 = 2131361903;
    public static final int ns4sat_network_settings_dns_server_2 = 2131361904;
    public static final int ns4sat_network_settings_gateway = 2131361901;
    public static final int ns4sat_network_settings_ip_address = 2131361900;
    public static final int ns4sat_network_settings_static = 2131361899;
    public static final int ns4sat_network_settings_subnet_mask = 2131361902;
    /**
     * The transcoder fields take the top four ns4sat_* values, 2131361937 to 2131361940, and
     * profile_sd at 2131361940 is directly below atsc_32.
     */
    public static final int ns4sat_transcoder_settings = 2131361937;
    public static final int ns4sat_transcoder_settings_change = 2131361938;
    public static final int ns4sat_transcoder_settings_profile_hd = 2131361939;
    public static final int ns4sat_transcoder_settings_profile_sd = 2131361940;
    public static final int ns4sat_tuner_lnb_setup = 2131361905;
    public static final int ns4sat_tuner_lnb_setup_system = 2131361906;
    public static final int ns4sat_tuner_lnb_setup_system_change = 2131361907;
    public static final int ns4sat_tuner_lnb_setup_system_description_quad = 2131361908;
    public static final int ns4sat_tuner_lnb_setup_system_description_quattro = 2131361909;
    public static final int ns4sat_tuner_lnb_setup_system_description_unicable = 2131361910;
    public static final int ns4sat_tuner_lnb_setup_system_quad = 2131361911;
    /**
     * quad_connected_inputs (2131361912), its _change (2131361913), _1 (2131361914) and _more
     * (2131361915) are consecutive in that order.
     */
    public static final int ns4sat_tuner_lnb_setup_system_quad_connected_inputs = 2131361912;
    public static final int ns4sat_tuner_lnb_setup_system_quad_connected_inputs_1 = 2131361914;
    public static final int ns4sat_tuner_lnb_setup_system_quad_connected_inputs_change = 2131361913;
    public static final int ns4sat_tuner_lnb_setup_system_quad_connected_inputs_more = 2131361915;
    public static final int ns4sat_tuner_lnb_setup_system_quattro = 2131361916;
    public static final int ns4sat_tuner_lnb_setup_system_unicable = 2131361917;
    /**
     * The unicable input fields run inputs 2131361918, input 2131361919, input_configured
     * 2131361920, input_not_configured 2131361921.
     */
    public static final int ns4sat_tuner_lnb_setup_system_unicable_input = 2131361919;
    public static final int ns4sat_tuner_lnb_setup_system_unicable_input_configured = 2131361920;
    public static final int ns4sat_tuner_lnb_setup_system_unicable_input_not_configured = 2131361921;
    public static final int ns4sat_tuner_lnb_setup_system_unicable_inputs = 2131361918;
    public static final int ns4sat_unicable_setup_connected = 2131361922;
    public static final int ns4sat_unicable_setup_description = 2131361923;
    /**
     * Manufacturer and product each store base, other, change at + 0, + 1, + 2 (2131361924 to
     * 2131361926 and 2131361927 to 2131361929), whereas frequency stores base, khz, change, value
     * at 2131361933 to 2131361936.
     */
    public static final int ns4sat_unicable_setup_manufacturer = 2131361924;
    public static final int ns4sat_unicable_setup_manufacturer_change = 2131361926;
    public static final int ns4sat_unicable_setup_manufacturer_other = 2131361925;
    public static final int ns4sat_unicable_setup_product = 2131361927;
    public static final int ns4sat_unicable_setup_product_change = 2131361929;
    public static final int ns4sat_unicable_setup_product_other = 2131361928;
    /**
     * unicable_channel, _change and _value are 2131361930 to 2131361932, so here change precedes
     * value.
     */
    public static final int ns4sat_unicable_setup_unicable_channel = 2131361930;
    public static final int ns4sat_unicable_setup_unicable_channel_change = 2131361931;
    public static final int ns4sat_unicable_setup_unicable_channel_value = 2131361932;
    public static final int ns4sat_unicable_setup_unicable_frequency = 2131361933;
    public static final int ns4sat_unicable_setup_unicable_frequency_change = 2131361935;
    public static final int ns4sat_unicable_setup_unicable_frequency_khz = 2131361934;
    public static final int ns4sat_unicable_setup_unicable_frequency_value = 2131361936;
    /**
     * num_channels_format (2131362320) follows _1_channel at 2131362319.
     */
    public static final int num_channels_format = 2131362320;
    public static final int numeric_keyboard_selection = 2131362663;
    /**
     * The 26 nsurlerror* fields fill 2131362664 to 2131362689 without gaps; the listing is
     * alphabetical, so numeric order differs, starting with nsurlerrorunknown 2131362664,
     * nsurlerrorcancelled 2131362665 and nsurlerrorbadurl 2131362666 and ending with
     * nsurlerrorfileisdirectory 2131362689.
     */
    public static final int nsurlerrorbadserverresponse = 2131362677;
    public static final int nsurlerrorbadurl = 2131362666;
    public static final int nsurlerrorcallisactive = 2131362685;
    public static final int nsurlerrorcancelled = 2131362665;
    public static final int nsurlerrorcannotconnecttohost = 2131362670;
    public static final int nsurlerrorcannotdecodecontentdata = 2131362682;
    public static final int nsurlerrorcannotdecoderawdata = 2131362681;
    public static final int nsurlerrorcannotfindhost = 2131362669;
    public static final int nsurlerrorcannotparseresponse = 2131362683;
    public static final int nsurlerrordatanotallowed = 2131362686;
    public static final int nsurlerrordnslookupfailed = 2131362672;
    public static final int nsurlerrorfiledoesnotexist = 2131362688;
    public static final int nsurlerrorfileisdirectory = 2131362689;
    public static final int nsurlerrorhttptoomanyredirects = 2131362673;
    public static final int nsurlerrorinternationalroamingoff = 2131362684;
    public static final int nsurlerrornetworkconnectionlost = 2131362671;
    public static final int nsurlerrornotconnectedtointernet = 2131362675;
    public static final int nsurlerrorredirecttononexistentlocation = 2131362676;
    public static final int nsurlerrorrequestbodystreamexhausted = 2131362687;
    public static final int nsurlerrorresourceunavailable = 2131362674;
    public static final int nsurlerrortimedout = 2131362667;
    public static final int nsurlerrorunknown = 2131362664;
    public static final int nsurlerrorunsupportedurl = 2131362668;
    public static final int nsurlerroruserauthenticationrequired = 2131362679;
    public static final int nsurlerrorusercancelledauthentication = 2131362678;
    public static final int nsurlerrorzerobyteresource = 2131362680;
    /**
     * off (2131361823) is one above on (2131361822), and button_cancel follows at 2131361824.
     */
    public static final int off = 2131361823;
    public static final int on = 2131361822;
    /**
     * one_moment (2131362749) sits between no_codec (2131362748) and no_content (2131362750).
     */
    public static final int one_moment = 2131362749;
    public static final int original_version = 2131362724;
    /**
     * The eleven par_cntrl_* fields fill 2131361849 to 2131361859, numerically restrictions,
     * allow_content, enable_restrictions, disable_restrictions, enter_a_passcode,
     * enter_your_passcode, reenter_your_passcode, wrong_passcode, content_blocked, menu_free,
     * menu_xx_years.
     */
    public static final int par_cntrl_allow_content = 2131361850;
    public static final int par_cntrl_content_blocked = 2131361857;
    public static final int par_cntrl_disable_restrictions = 2131361852;
    public static final int par_cntrl_enable_restrictions = 2131361851;
    public static final int par_cntrl_enter_a_passcode = 2131361853;
    public static final int par_cntrl_enter_your_passcode = 2131361854;
    public static final int par_cntrl_menu_free = 2131361858;
    public static final int par_cntrl_menu_xx_years = 2131361859;
    public static final int par_cntrl_reenter_your_passcode = 2131361855;
    public static final int par_cntrl_restrictions = 2131361849;
    public static final int par_cntrl_wrong_passcode = 2131361856;
    /**
     * parental_control_content_blocked is 2131362773, a different value from
     * par_cntrl_content_blocked at 2131361857.
     */
    public static final int parental_control_content_blocked = 2131362773;
    /**
     * passwordalert_cancel (2131362527) and passwordalert_ok (2131362528) are adjacent, but
     * passwordalert_prompt is 2131362541, thirteen above ok.
     */
    public static final int passwordalert_cancel = 2131362527;
    public static final int passwordalert_ok = 2131362528;
    public static final int passwordalert_prompt = 2131362541;
    public static final int picture_header = 2131362732;
    /**
     * The play_in_background fields run off 2131362353, on 2131362354, switch_description
     * 2131362355, explanation_on 2131362356, explanation_off 2131362357, so off precedes on for
     * the labels but on precedes off for the explanations; settings_play_in_background is directly
     * below at 2131362352.
     */
    public static final int play_in_background_explanation_off = 2131362357;
    public static final int play_in_background_explanation_on = 2131362356;
    public static final int play_in_background_off = 2131362353;
    public static final int play_in_background_on = 2131362354;
    public static final int play_in_background_switch_description = 2131362355;
    /**
     * play_now_btn (2131362571) and prepare_btn (2131362572) are adjacent, and preparing_txt is
     * two above at 2131362574 with delete_recording_btn between.
     */
    public static final int play_now_btn = 2131362571;
    /**
     * playback_failed_title, _message and _button are 2131362780 to 2131362782.
     */
    public static final int playback_failed_button = 2131362782;
    public static final int playback_failed_message = 2131362781;
    public static final int playback_failed_title = 2131362780;
    /**
     * player_error_readiness_status_title (2131362638) precedes player_error_ok_btn (2131362639).
     */
    public static final int player_error_ok_btn = 2131362639;
    public static final int player_error_readiness_status_title = 2131362638;
    public static final int player_proginfo_next = 2131362610;
    public static final int playlists_error_ok_btn = 2131362641;
    public static final int playlists_error_receive_data_title = 2131362640;
    /**
     * popup_message_do_not_show_again_checkbox (2131361865) is a different value from
     * _common_msg_dont_show_again (2131361821).
     */
    public static final int popup_message_do_not_show_again_checkbox = 2131361865;
    public static final int powered_by_valups = 2131362915;
    public static final int prepare_btn = 2131362572;
    public static final int preparing_txt = 2131362574;
    public static final int quarter_speed_scrubbing_description = 2131362495;
    /**
     * rate_dlg_title, _ratebtn, _nobtn and _laterbtn are 2131362706 to 2131362709 in that order,
     * the reverse of the buttons' declaration.
     */
    public static final int rate_dlg_laterbtn = 2131362709;
    public static final int rate_dlg_nobtn = 2131362708;
    public static final int rate_dlg_ratebtn = 2131362707;
    public static final int rate_dlg_title = 2131362706;
    /**
     * really_delete_recording_title_fmt, _msg, _cancel_button and _ok_button are 2131362787 to
     * 2131362790, cancel before ok, while the really_exit_busy_recording_* fields just below store
     * ok at 2131362785 before cancel at 2131362786.
     */
    public static final int really_delete_recording_cancel_button = 2131362789;
    public static final int really_delete_recording_msg = 2131362788;
    public static final int really_delete_recording_ok_button = 2131362790;
    public static final int really_delete_recording_title_fmt = 2131362787;
    public static final int really_exit_busy_recording_cancel_button = 2131362786;
    public static final int really_exit_busy_recording_message = 2131362784;
    public static final int really_exit_busy_recording_ok_button = 2131362785;
    public static final int really_exit_busy_recording_title = 2131362783;
    /**
     * reconecting_message (2131362660) is one below reconecting_cancel_btn (2131362661).
     */
    public static final int reconecting_cancel_btn = 2131362661;
    public static final int reconecting_message = 2131362660;
    public static final int record_btn = 2131362564;
    /**
     * recording_confirm_stop_* repeats recording_confirm_delete_* four higher in the order msg,
     * title, ok, cancel (delete msg 2131362626, stop msg 2131362630), whereas
     * schedule_confirm_delete_* uses msg, title, cancel, ok at 2131362622 to 2131362625.
     */
    public static final int recording_confirm_delete_cancel = 2131362629;
    public static final int recording_confirm_delete_msg = 2131362626;
    public static final int recording_confirm_delete_ok = 2131362628;
    public static final int recording_confirm_delete_title = 2131362627;
    public static final int recording_confirm_stop_cancel = 2131362633;
    public static final int recording_confirm_stop_msg = 2131362630;
    public static final int recording_confirm_stop_ok = 2131362632;
    public static final int recording_confirm_stop_title = 2131362631;
    /**
     * recording_going_back_diabled (2131362916, the largest value in the class) and
     * recording_going_back_disabled (2131361881) are different values, so a comparison against one
     * does not match the other.
     */
    public static final int recording_going_back_diabled = 2131362916;
    public static final int recording_going_back_disabled = 2131361881;
    public static final int recording_in_progress_title = 2131361880;
    /**
     * recording_out_of_disk_space_title, _message and _button are 2131362777 to 2131362779.
     */
    public static final int recording_out_of_disk_space_button = 2131362779;
    public static final int recording_out_of_disk_space_message = 2131362778;
    public static final int recording_out_of_disk_space_title = 2131362777;
    public static final int recordings_error_ok_btn = 2131362648;
    public static final int recordings_error_receive_data_title = 2131362647;
    public static final int recordings_library_name = 2131362561;
    public static final int recordings_section_name = 2131362599;
    public static final int recs_sort_btn = 2131362577;
    /**
     * restrictions_10 through restrictions_18 are 2131362309 to 2131362313, one apart although the
     * name suffixes step by two, so restrictions_14 is restrictions_10 + 2, not + 4;
     * restrictions_l sits directly below at 2131362308.
     */
    public static final int restrictions_10 = 2131362309;
    public static final int restrictions_12 = 2131362310;
    public static final int restrictions_14 = 2131362311;
    public static final int restrictions_16 = 2131362312;
    public static final int restrictions_18 = 2131362313;
    /**
     * restrictions_on, _off, _enable and _disable are 2131362304 to 2131362307 in that order.
     */
    public static final int restrictions_disable = 2131362307;
    public static final int restrictions_enable = 2131362306;
    public static final int restrictions_l = 2131362308;
    public static final int restrictions_off = 2131362305;
    public static final int restrictions_on = 2131362304;
    public static final int samsung_usb_issue_button = 2131361883;
    public static final int samsung_usb_issue_text = 2131361884;
    public static final int samsung_usb_issue_url = 2131361885;
    /**
     * The sat_autoscan_* numeric order is selected_satellites 2131362479,
     * selected_satellites_separator, progress_autodetect, result_header, result_no_channels,
     * result_channels, result_separator, could_not_determine_cobfiguration, progress_download,
     * select_download, select_autoscan 2131362489.
     */
    public static final int sat_autoscan_could_not_determine_cobfiguration = 2131362486;
    public static final int sat_autoscan_progress_autodetect = 2131362481;
    public static final int sat_autoscan_progress_download = 2131362487;
    public static final int sat_autoscan_result_channels = 2131362484;
    public static final int sat_autoscan_result_header = 2131362482;
    public static final int sat_autoscan_result_no_channels = 2131362483;
    public static final int sat_autoscan_result_separator = 2131362485;
    public static final int sat_autoscan_select_autoscan = 2131362489;
    public static final int sat_autoscan_select_download = 2131362488;
    public static final int sat_autoscan_selected_satellites = 2131362479;
    public static final int sat_autoscan_selected_satellites_separator = 2131362480;
    /**
     * satellite_button_autodetect (2131362828) closes the run from satellite_not_set (2131362820)
     * through the three satellite_equipment_control_* values, the two scan_button_* values and the
     * two satellite_section_* values.
     */
    public static final int satellite_button_autodetect = 2131362828;
    public static final int satellite_equipment_control_diseqc = 2131362822;
    public static final int satellite_equipment_control_not_used = 2131362821;
    public static final int satellite_equipment_control_unicable = 2131362823;
    public static final int satellite_not_set = 2131362820;
    public static final int satellite_section_country = 2131362826;
    public static final int satellite_section_satellites = 2131362827;
    public static final int scan_button_scan_all = 2131362824;
    public static final int scan_button_scan_selected_satellites = 2131362825;
    /**
     * scan_select_country, scan_dvbs_select_satellite and scan_dvbs_auto_detect_satellites are
     * 2131361862 to 2131361864 in that order.
     */
    public static final int scan_dvbs_auto_detect_satellites = 2131361864;
    public static final int scan_dvbs_select_satellite = 2131361863;
    public static final int scan_select_country = 2131361862;
    public static final int schedule_confirm_delete_cancel = 2131362624;
    public static final int schedule_confirm_delete_msg = 2131362622;
    public static final int schedule_confirm_delete_ok = 2131362625;
    public static final int schedule_confirm_delete_title = 2131362623;
    /**
     * schedule_conflict_fmt (2131362538), _title (2131362539) and _cancel (2131362540) differ from
     * scheduling_conflict_title at 2131362616.
     */
    public static final int schedule_conflict_cancel = 2131362540;
    public static final int schedule_conflict_fmt = 2131362538;
    public static final int schedule_conflict_title = 2131362539;
    public static final int schedules_error_ok_btn = 2131362652;
    public static final int schedules_error_receive_data_title = 2131362651;
    public static final int schedules_section_name = 2131362601;
    public static final int scheduling_conflict_title = 2131362616;
    public static final int select_printer = 2131361808;
    /**
     * server_could_not_connect (2131362542) and its cancel button (2131362543) are adjacent and
     * directly precede edge_error_title.
     */
    public static final int server_could_not_connect = 2131362542;
    public static final int server_could_not_connect_cancel_btn = 2131362543;
    public static final int server_table_title = 2131362582;
    public static final int set_passcode_1_string = 2131362497;
    public static final int set_passcode_2_string = 2131362498;
    /**
     * The settings_section_* fields and the settings_* items from settings_scan_channels to
     * settings_restrictions fill 2131362285 to 2131362303; settings_current_device through
     * settings_about_app come at 2131362314 to 2131362318, after the restrictions_* values between
     * them.
     */
    public static final int settings_about_app = 2131362318;
    public static final int settings_allow_usb_mode = 2131362297;
    public static final int settings_app_timeshift_and_recordings_disabled = 2131361837;
    public static final int settings_app_timeshift_disabled = 2131361836;
    public static final int settings_battery = 2131362298;
    public static final int settings_battery_usage = 2131362299;
    public static final int settings_change_wifi_passwd = 2131362295;
    /**
     * settings_current_device, settings_select_device, settings_device_debug_info,
     * settings_service_menu and settings_about_app are 2131362314 to 2131362318 in that order.
     */
    public static final int settings_current_device = 2131362314;
    public static final int settings_current_device_info = 2131362376;
    public static final int settings_device_debug_info = 2131362316;
    public static final int settings_device_info = 2131362301;
    public static final int settings_device_name = 2131362293;
    /**
     * settings_no_devices_found, settings_devices_settings and settings_current_device_info are
     * 2131362374 to 2131362376, next to device_info_firmware_name at 2131362377.
     */
    public static final int settings_devices_settings = 2131362375;
    public static final int settings_edit_channel_list = 2131362290;
    public static final int settings_edit_locations = 2131362291;
    public static final int settings_home_network_access = 2131362302;
    public static final int settings_lnb_setup = 2131362292;
    public static final int settings_no_devices_found = 2131362374;
    public static final int settings_play_in_background = 2131362352;
    public static final int settings_restrictions = 2131362303;
    public static final int settings_scan_channels = 2131362289;
    public static final int settings_section_app = 2131362287;
    public static final int settings_section_channel = 2131362285;
    public static final int settings_section_device = 2131362286;
    public static final int settings_section_player = 2131362288;
    public static final int settings_select_device = 2131362315;
    public static final int settings_service_menu = 2131362317;
    public static final int settings_shutdown_timeout = 2131362296;
    public static final int settings_timeout_minutes = 2131362350;
    public static final int settings_timeout_never = 2131362351;
    /**
     * settings_timeshiftbuffer (2131362300), tivizensettings_timeshiftbuffer (2131362844) and
     * timeshift_buffer_text (2131361838) are three distinct values.
     */
    public static final int settings_timeshiftbuffer = 2131362300;
    public static final int settings_wifi_name = 2131362294;
    /**
     * share_autoscan_email_subject, _body and _recipients are 2131362476 to 2131362478, subject
     * first.
     */
    public static final int share_autoscan_email_body = 2131362477;
    public static final int share_autoscan_email_recipients = 2131362478;
    public static final int share_autoscan_email_subject = 2131362476;
    public static final int share_cancel = 2131362462;
    /**
     * For each of the four via_ endings, share_screenshot_via_* is the matching
     * share_epg_details_via_* + 4, for example email 2131362454 to 2131362458 and print 2131362457
     * to 2131362461; in both families the order is email, twitter, facebook, print.
     */
    public static final int share_epg_details_via_email = 2131362454;
    public static final int share_epg_details_via_facebook = 2131362456;
    public static final int share_epg_details_via_print = 2131362457;
    public static final int share_epg_details_via_twitter = 2131362455;
    /**
     * share_location_email_subject, _body, _text, _table_row and _powered_by are 2131362408 to
     * 2131362412.
     */
    public static final int share_location_email_body = 2131362409;
    public static final int share_location_email_powered_by = 2131362412;
    public static final int share_location_email_subject = 2131362408;
    public static final int share_location_email_table_row = 2131362411;
    public static final int share_location_email_text = 2131362410;
    public static final int share_screenshot_via_email = 2131362458;
    public static final int share_screenshot_via_facebook = 2131362460;
    public static final int share_screenshot_via_print = 2131362461;
    public static final int share_screenshot_via_twitter = 2131362459;
    /**
     * share_twitter_date_channel_title (2131362463) and its _description form (2131362464) follow
     * share_cancel at 2131362462.
     */
    public static final int share_twitter_date_channel_title = 2131362463;
    public static final int share_twitter_date_channel_title_description = 2131362464;
    public static final int short_circuit = 2131362771;
    public static final int show_tweets_list = 2131362465;
    /**
     * Each sort_* descending field is its ascending field + 1, and the pairs start at date
     * 2131362529, duration 2131362531 and title 2131362533, so sort_title_descending is
     * sort_date_ascending + 5.
     */
    public static final int sort_date_ascending = 2131362529;
    public static final int sort_date_descending = 2131362530;
    public static final int sort_duration_ascending = 2131362531;
    public static final int sort_duration_descending = 2131362532;
    public static final int sort_title_ascending = 2131362533;
    public static final int sort_title_descending = 2131362534;
    public static final int stolen = 2131362818;
    public static final int stop_recording_btn = 2131362566;
    public static final int sub_japan_audio_track = 2131362728;
    public static final int subtitle_header = 2131362733;
    public static final int subtitle_off = 2131362734;
    public static final int subtitle_on = 2131362735;
    /**
     * switch_country_code_message (2131362469) sits between about_disable_debug_view (2131362468)
     * and battery_usage_preserve_battery_title (2131362470).
     */
    public static final int switch_country_code_message = 2131362469;
    public static final int teletext_header = 2131362739;
    public static final int teletext_off = 2131362740;
    public static final int teletext_on = 2131362741;
    /**
     * teletext_page_alert_message, _cancel and _goto are 2131362744 to 2131362746.
     */
    public static final int teletext_page_alert_cancel = 2131362745;
    public static final int teletext_page_alert_goto = 2131362746;
    public static final int teletext_page_alert_message = 2131362744;
    public static final int teletext_transparent = 2131362742;
    /**
     * time_limit_expiration_date (2131361798) is directly above feature_wifi_device_name and
     * directly below limit_device_manufacturer.
     */
    public static final int time_limit_expiration_date = 2131361798;
    public static final int timeshift_buffer_text = 2131361838;
    /**
     * The timeshift_* fields run off 2131362343, megabytes_integer 2131362344,
     * gigabytes_float_1dec 2131362345, seconds_integer 2131362346, minutes_float_1dec 2131362347,
     * minutes_float_0dec 2131362348, size_aprox_duration 2131362349.
     */
    public static final int timeshift_format_gigabytes_float_1dec = 2131362345;
    public static final int timeshift_format_megabytes_integer = 2131362344;
    public static final int timeshift_format_minutes_float_0dec = 2131362348;
    public static final int timeshift_format_minutes_float_1dec = 2131362347;
    public static final int timeshift_format_seconds_integer = 2131362346;
    public static final int timeshift_format_size_aprox_duration = 2131362349;
    public static final int timeshift_off = 2131362343;
    /**
     * tivizen_firmware_update_needed (2131362362) and its explanation (2131362363) sit inside the
     * generic_firmware_update_* values.
     */
    public static final int tivizen_firmware_update_needed = 2131362362;
    public static final int tivizen_firmware_update_needed_explanation = 2131362363;
    /**
     * tivizen_not_supported_title, _message and _ok_btn are 2131362720 to 2131362722, each the
     * matching netstream_not_supported_* + 3.
     */
    public static final int tivizen_not_supported_message = 2131362721;
    public static final int tivizen_not_supported_ok_btn = 2131362722;
    public static final int tivizen_not_supported_title = 2131362720;
    /**
     * tivizen_occupied_title, _message, _cancel and _ok are 2131362875 to 2131362878, and
     * tivizen_stolen_* repeats that order at + 4, 2131362879 to 2131362882.
     */
    public static final int tivizen_occupied_cancel = 2131362877;
    public static final int tivizen_occupied_message = 2131362876;
    public static final int tivizen_occupied_ok = 2131362878;
    public static final int tivizen_occupied_title = 2131362875;
    /**
     * tivizen_settings_invalid_wpa2_password_* is the matching invalid_wep_password_* + 3 (titles
     * 2131362852 and 2131362855), each trio ordered title, message, button.
     */
    public static final int tivizen_settings_invalid_wep_password_button = 2131362854;
    public static final int tivizen_settings_invalid_wep_password_message = 2131362853;
    public static final int tivizen_settings_invalid_wep_password_title = 2131362852;
    public static final int tivizen_settings_invalid_wpa2_password_button = 2131362857;
    public static final int tivizen_settings_invalid_wpa2_password_message = 2131362856;
    public static final int tivizen_settings_invalid_wpa2_password_title = 2131362855;
    /**
     * tivizen_settings_reset_title, _message, _cancel_button and _reset_button are 2131362865 to
     * 2131362868; done follows as title, message, button at 2131362869 to 2131362871 and failed at
     * 2131362872 to 2131362874, while tivizen_settings_reset_message_auto_connect lies far below
     * at 2131361844.
     */
    public static final int tivizen_settings_reset_cancel_button = 2131362867;
    public static final int tivizen_settings_reset_done_button = 2131362871;
    public static final int tivizen_settings_reset_done_message = 2131362870;
    public static final int tivizen_settings_reset_done_title = 2131362869;
    public static final int tivizen_settings_reset_failed_button = 2131362874;
    public static final int tivizen_settings_reset_failed_message = 2131362873;
    public static final int tivizen_settings_reset_failed_title = 2131362872;
    public static final int tivizen_settings_reset_message = 2131362866;
    public static final int tivizen_settings_reset_message_auto_connect = 2131361844;
    public static final int tivizen_settings_reset_reset_button = 2131362868;
    public static final int tivizen_settings_reset_title = 2131362865;
    /**
     * tivizen_settings_restart_title, _message and _button are 2131362858 to 2131362860, right
     * before the timeout fields.
     */
    public static final int tivizen_settings_restart_button = 2131362860;
    public static final int tivizen_settings_restart_message = 2131362859;
    public static final int tivizen_settings_restart_title = 2131362858;
    /**
     * The tivizen_settings_timeout_* fields are 2131362861 (5), 2131362862 (10), 2131362863 (30)
     * and 2131362864 (32767): consecutive by position, so the number in the name cannot be added
     * to a base to find its value.
     */
    public static final int tivizen_settings_timeout_10 = 2131362862;
    public static final int tivizen_settings_timeout_30 = 2131362863;
    public static final int tivizen_settings_timeout_32767 = 2131362864;
    public static final int tivizen_settings_timeout_5 = 2131362861;
    public static final int tivizen_stolen_cancel = 2131362881;
    public static final int tivizen_stolen_message = 2131362880;
    public static final int tivizen_stolen_ok = 2131362882;
    public static final int tivizen_stolen_title = 2131362879;
    /**
     * The twenty tivizensettings_* fields fill 2131362832 to 2131362851. Only the three section
     * fields share one offset with settings_section_* (547, e.g. 2131362285 to 2131362832);
     * tivizensettings_scan_channels is 2131362835, settings_scan_channels + 546.
     */
    public static final int tivizensettings_about_app = 2131362851;
    public static final int tivizensettings_battery = 2131362843;
    public static final int tivizensettings_change_wifi_passwd = 2131362840;
    public static final int tivizensettings_device_info = 2131362845;
    public static final int tivizensettings_edit_channel_list = 2131362836;
    public static final int tivizensettings_info_firmware_version = 2131362846;
    public static final int tivizensettings_info_serial_no = 2131362847;
    public static final int tivizensettings_info_tuner_type = 2131362849;
    public static final int tivizensettings_info_wifi_address = 2131362848;
    public static final int tivizensettings_load_channel_list = 2131362838;
    public static final int tivizensettings_reset_to_factory = 2131362850;
    public static final int tivizensettings_save_channel_list = 2131362837;
    public static final int tivizensettings_scan_channels = 2131362835;
    public static final int tivizensettings_section_app = 2131362834;
    public static final int tivizensettings_section_channel = 2131362832;
    public static final int tivizensettings_section_device = 2131362833;
    public static final int tivizensettings_shutdown_timeout = 2131362841;
    public static final int tivizensettings_timeshiftbuffer = 2131362844;
    public static final int tivizensettings_usb_mode = 2131362842;
    public static final int tivizensettings_wifi_name = 2131362839;
    /**
     * tomapasscodealert_text_1, _text_2 and _grab are 2131362758 to 2131362760.
     */
    public static final int tomapasscodealert_grab = 2131362760;
    public static final int tomapasscodealert_text_1 = 2131362758;
    public static final int tomapasscodealert_text_2 = 2131362759;
    public static final int track_none = 2131362730;
    public static final int track_off = 2131362729;
    /**
     * tuner_info_not_in_use (2131362713), tuner_in_use_known_device (2131362714) and
     * tuner_in_use_unknown_device (2131362715) are consecutive.
     */
    public static final int tuner_in_use_known_device = 2131362714;
    /**
     * The tuner_in_use_text_* fields fill 2131362388 to 2131362397. For text_1 and text_2 the
     * _no_name form is base + 1 and the _pin form base + 4 (2131362388 to 2131362392, 2131362390
     * to 2131362394), but tuner_in_use_text_more_pin (2131362396) is one below
     * tuner_in_use_text_more (2131362397).
     */
    public static final int tuner_in_use_text_1 = 2131362388;
    public static final int tuner_in_use_text_1_no_name = 2131362389;
    public static final int tuner_in_use_text_1_pin = 2131362392;
    public static final int tuner_in_use_text_1_pin_no_name = 2131362393;
    public static final int tuner_in_use_text_2 = 2131362390;
    public static final int tuner_in_use_text_2_no_name = 2131362391;
    public static final int tuner_in_use_text_2_pin = 2131362394;
    public static final int tuner_in_use_text_2_pin_no_name = 2131362395;
    public static final int tuner_in_use_text_more = 2131362397;
    public static final int tuner_in_use_text_more_pin = 2131362396;
    public static final int tuner_in_use_unknown_device = 2131362715;
    public static final int tuner_info_not_in_use = 2131362713;
    /**
     * tuner_type_dvbt, _dvbs, _dvbc, _clearqam, _atsc and _isdbt are 2131362279 to 2131362284 in
     * that order, starting one above _11_15.
     */
    public static final int tuner_type_atsc = 2131362283;
    public static final int tuner_type_clearqam = 2131362282;
    public static final int tuner_type_dvbc = 2131362281;
    public static final int tuner_type_dvbs = 2131362280;
    public static final int tuner_type_dvbt = 2131362279;
    public static final int tuner_type_isdbt = 2131362284;
    /**
     * unknown_device_client_name (2131362338), two_clients (2131362339) and usbmode_explanation
     * (2131362340) are consecutive, right after device_occupied_text.
     */
    public static final int two_clients = 2131362339;
    public static final int undecided_epg_time = 2131362611;
    /**
     * unit_kilo_bit_per_second_f0, unit_mega_bit_per_second_f1 and _f2 are 2131362710 to
     * 2131362712.
     */
    public static final int unit_kilo_bit_per_second_f0 = 2131362710;
    public static final int unit_mega_bit_per_second_f1 = 2131362711;
    public static final int unit_mega_bit_per_second_f2 = 2131362712;
    public static final int unknown_device_client_name = 2131362338;
    public static final int unknown_language = 2131362723;
    public static final int upnp_error_fallback_title = 2131362559;
    /**
     * usb_mode_off (2131362341) is below usb_mode_on (2131362342), and timeshift_off follows at
     * 2131362343.
     */
    public static final int usb_mode_off = 2131362341;
    public static final int usb_mode_on = 2131362342;
    public static final int usbmode_explanation = 2131362340;
    public static final int variant_quality = 2131362705;
    public static final int video_section_name = 2131362600;
    /**
     * watch_now_btn (2131362568), watch_unknown_channel_btn (2131362569) and watch_channel_btn
     * (2131362570) are consecutive in that order.
     */
    public static final int watch_channel_btn = 2131362570;
    public static final int watch_now_btn = 2131362568;
    public static final int watch_unknown_channel_btn = 2131362569;
    public static final int web_browser_loading_page_title = 2131362815;
    /**
     * wifi_encryption_type_none, _wep, _wpa and _wpa2 are 2131362321 to 2131362324, so each is
     * wifi_encryption_type_none plus 0 to 3 in the order declared.
     */
    public static final int wifi_encryption_type_none = 2131362321;
    public static final int wifi_encryption_type_wep = 2131362322;
    public static final int wifi_encryption_type_wpa = 2131362323;
    public static final int wifi_encryption_type_wpa2 = 2131362324;
    /**
     * wifi_password_field_label (2131362910) and _placeholder (2131362911) are adjacent, between
     * the last autotune explanation (2131362909) and cant_change_password_title (2131362912).
     */
    public static final int wifi_password_field_label = 2131362910;
    public static final int wifi_password_field_placeholder = 2131362911;

}
