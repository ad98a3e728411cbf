/*
 * Declares named int constants, each a public static final field whose value has 0x7f02 in its
 * upper sixteen bits and a number from 0x0000 to 0x038a in its lower sixteen. The class has no
 * methods and no mutable state, so nothing here reads, combines or checks the values; callers name
 * a field and get its literal. Field names appear in character order, and the values rise with
 * that order except for translucent_background, which holds the highest value. Each field is a
 * compile-time constant, so javac copies its value into any class that references it.
 */
package com.britevan.eyetv;

/**
 * The class is final and holds only static constants, so no instance is needed to read a field.
 * Reading one of these fields from another class does not initialize this class, because Java
 * resolves constant variables at compile time. A changed value here reaches other classes only
 * when they are recompiled.
 */
public final class DrawableRes {

	/**
	 * This field holds the lowest value in the class, with its lower sixteen bits at zero. The
	 * next field starts at 0x7f020002, so no field holds 0x7f020001, and stepping up by one from
	 * here reaches a value with no name before arrow_moreinfo_2x.
	 */
	public static final int alert_background = 0x7f020000;
	/**
	 * This is the first of three arrow_moreinfo_ fields, at 0x02, 0x03 and 0x04 in the low bits.
	 * It sorts ahead of its _normal_2x and _pressed_2x siblings because the character after
	 * arrow_moreinfo_ is '2', which comes before 'n' and 'p'.
	 */
	public static final int arrow_moreinfo_2x = 0x7f020002;
	public static final int arrow_moreinfo_normal_2x = 0x7f020003;
	public static final int arrow_moreinfo_pressed_2x = 0x7f020004;
	public static final int autoscan_logo = 0x7f020005;
	/**
	 * Four av_btn_ pairs start here: fwd, pause, play and rew. Each base name is followed directly
	 * by its _hilite twin, so within these eight fields the _hilite value is the base plus one,
	 * for example av_btn_play at 0x7f02000a and av_btn_play_hilite at 0x7f02000b. This relation
	 * comes only from where the literals sit in the list; the class does not compute or enforce
	 * it.
	 */
	public static final int av_btn_fwd = 0x7f020006;
	public static final int av_btn_fwd_hilite = 0x7f020007;
	public static final int av_btn_pause = 0x7f020008;
	public static final int av_btn_pause_hilite = 0x7f020009;
	public static final int av_btn_play = 0x7f02000a;
	public static final int av_btn_play_hilite = 0x7f02000b;
	public static final int av_btn_rew = 0x7f02000c;
	public static final int av_btn_rew_hilite = 0x7f02000d;
	/**
	 * The three av_slider_ fields take 0x0e to 0x10, right after the av_btn_ pairs, and none of
	 * them has a _hilite variant.
	 */
	public static final int av_slider_full = 0x7f02000e;
	public static final int av_slider_knob_small = 0x7f02000f;
	public static final int av_slider_loading = 0x7f020010;
	/**
	 * This single-word name sorts ahead of the bg_ run because its second character 'a' comes
	 * before 'g'.
	 */
	public static final int band = 0x7f020011;
	/**
	 * The five bg_ fields take 0x12 to 0x16. Four of them end in _with_rounded_corners, and the
	 * fifth, whose name ends in _with_corners_and_border, sorts last because its colour word
	 * begins with 'w'.
	 */
	public static final int bg_blue_with_rounded_corners = 0x7f020012;
	public static final int bg_darkblue_with_rounded_corners = 0x7f020013;
	public static final int bg_gray_with_rounded_corners = 0x7f020014;
	public static final int bg_grayblue_with_rounded_corners = 0x7f020015;
	public static final int bg_white_with_corners_and_border = 0x7f020016;
	public static final int browser_back_button = 0x7f020017;
	public static final int browser_forward_button = 0x7f020018;
	/**
	 * btn_dec and btn_inc each come as a base followed by _normal and _pressed, three values in a
	 * row: btn_dec is 0x19, btn_dec_normal 0x1a and btn_dec_pressed 0x1b. btn_fwd at 0x1c falls
	 * between the two triples because 'f' sorts between 'd' and 'i'.
	 */
	public static final int btn_dec = 0x7f020019;
	public static final int btn_dec_normal = 0x7f02001a;
	public static final int btn_dec_pressed = 0x7f02001b;
	public static final int btn_fwd = 0x7f02001c;
	public static final int btn_inc = 0x7f02001d;
	public static final int btn_inc_normal = 0x7f02001e;
	public static final int btn_inc_pressed = 0x7f02001f;
	/**
	 * btn_pause, btn_play and btn_play_and_pause are three separate ints at 0x20, 0x21 and 0x22.
	 * The combined name has its own value, and nothing here derives it from the other two.
	 */
	public static final int btn_pause = 0x7f020020;
	public static final int btn_play = 0x7f020021;
	public static final int btn_play_and_pause = 0x7f020022;
	/**
	 * This base field sits at 0x23 and opens the numbered btn_rec series. The numbered names sort
	 * as text rather than as numbers, so btn_recN cannot be found by adding N to btn_rec0. For
	 * example, btn_rec0 is 0x24, and 0x24 + 2 = 0x26 is btn_rec1, while btn_rec2 is 0x31, placed
	 * after btn_rec19 at 0x30. Code that needs the field for a given number must map each number
	 * to its named field.
	 */
	public static final int btn_rec = 0x7f020023;
	/**
	 * btn_rec0_selected sorts straight after btn_rec0 because btn_rec0 is its prefix, which pushes
	 * btn_rec1 one value higher. It is the only numbered btn_rec field with a _selected variant.
	 */
	public static final int btn_rec0 = 0x7f020024;
	public static final int btn_rec0_selected = 0x7f020025;
	public static final int btn_rec1 = 0x7f020026;
	/**
	 * btn_rec10 through btn_rec19 take 0x27 to 0x30, ten values in a row, directly after btn_rec1,
	 * because all of them share the btn_rec1 prefix.
	 */
	public static final int btn_rec10 = 0x7f020027;
	public static final int btn_rec11 = 0x7f020028;
	public static final int btn_rec12 = 0x7f020029;
	public static final int btn_rec13 = 0x7f02002a;
	public static final int btn_rec14 = 0x7f02002b;
	public static final int btn_rec15 = 0x7f02002c;
	public static final int btn_rec16 = 0x7f02002d;
	public static final int btn_rec17 = 0x7f02002e;
	public static final int btn_rec18 = 0x7f02002f;
	public static final int btn_rec19 = 0x7f020030;
	/**
	 * btn_rec2 at 0x31 comes before btn_rec20 to btn_rec29 at 0x32 to 0x3b. The same prefix rule
	 * repeats for the digits 3 and 4, whose runs end at btn_rec39 (0x46) and btn_rec44 (0x4c).
	 */
	public static final int btn_rec2 = 0x7f020031;
	public static final int btn_rec20 = 0x7f020032;
	public static final int btn_rec21 = 0x7f020033;
	public static final int btn_rec22 = 0x7f020034;
	public static final int btn_rec23 = 0x7f020035;
	public static final int btn_rec24 = 0x7f020036;
	public static final int btn_rec25 = 0x7f020037;
	public static final int btn_rec26 = 0x7f020038;
	public static final int btn_rec27 = 0x7f020039;
	public static final int btn_rec28 = 0x7f02003a;
	public static final int btn_rec29 = 0x7f02003b;
	public static final int btn_rec3 = 0x7f02003c;
	public static final int btn_rec30 = 0x7f02003d;
	public static final int btn_rec31 = 0x7f02003e;
	public static final int btn_rec32 = 0x7f02003f;
	public static final int btn_rec33 = 0x7f020040;
	public static final int btn_rec34 = 0x7f020041;
	public static final int btn_rec35 = 0x7f020042;
	public static final int btn_rec36 = 0x7f020043;
	public static final int btn_rec37 = 0x7f020044;
	public static final int btn_rec38 = 0x7f020045;
	public static final int btn_rec39 = 0x7f020046;
	public static final int btn_rec4 = 0x7f020047;
	public static final int btn_rec40 = 0x7f020048;
	public static final int btn_rec41 = 0x7f020049;
	public static final int btn_rec42 = 0x7f02004a;
	public static final int btn_rec43 = 0x7f02004b;
	public static final int btn_rec44 = 0x7f02004c;
	/**
	 * From btn_rec5 on, no two-digit name shares the prefix, so btn_rec5 to btn_rec9 take the
	 * consecutive values 0x4d to 0x51. For these five alone, btn_recN equals 0x4d + (N - 5); for
	 * example, btn_rec8 is 0x4d + 3 = 0x50.
	 */
	public static final int btn_rec5 = 0x7f02004d;
	public static final int btn_rec6 = 0x7f02004e;
	public static final int btn_rec7 = 0x7f02004f;
	public static final int btn_rec8 = 0x7f020050;
	public static final int btn_rec9 = 0x7f020051;
	/**
	 * btn_rec_on comes after btn_rec9, at 0x52, because '_' sorts after every digit. The btn_rec
	 * fields therefore span 0x23 to 0x52, which is 48 values: the base, btn_rec0 to btn_rec44,
	 * btn_rec0_selected and btn_rec_on.
	 */
	public static final int btn_rec_on = 0x7f020052;
	public static final int btn_rew = 0x7f020053;
	/**
	 * btn_rounded_bg is followed by _normal and _selected, not the _normal and _pressed pair that
	 * btn_dec and btn_inc use. A variant name built from one suffix pattern does not carry over
	 * between these groups.
	 */
	public static final int btn_rounded_bg = 0x7f020054;
	public static final int btn_rounded_bg_normal = 0x7f020055;
	public static final int btn_rounded_bg_selected = 0x7f020056;
	/**
	 * The button_ fields run from 0x57 to 0x69 and mix patterns. button_back, button_black and
	 * button_red each add _normal and _pressed, while the button_blue_ run also includes
	 * _disabled, _focused and _text_color.
	 */
	public static final int button_add = 0x7f020057;
	public static final int button_back = 0x7f020058;
	public static final int button_back_normal = 0x7f020059;
	public static final int button_back_pressed = 0x7f02005a;
	public static final int button_black = 0x7f02005b;
	public static final int button_black_normal = 0x7f02005c;
	public static final int button_black_pressed = 0x7f02005d;
	public static final int button_blue = 0x7f02005e;
	public static final int button_blue_disabled = 0x7f02005f;
	public static final int button_blue_focused = 0x7f020060;
	public static final int button_blue_normal = 0x7f020061;
	public static final int button_blue_pressed = 0x7f020062;
	public static final int button_blue_text_color = 0x7f020063;
	public static final int button_delete = 0x7f020064;
	public static final int button_red = 0x7f020065;
	public static final int button_red_normal = 0x7f020066;
	public static final int button_red_pressed = 0x7f020067;
	/**
	 * button_remove_rotated comes directly after button_remove, at 0x69, and is a separate value;
	 * the class holds no angle or transform linking the two.
	 */
	public static final int button_remove = 0x7f020068;
	public static final int button_remove_rotated = 0x7f020069;
	/**
	 * cb_checkbox, cb_checked and cb_unchecked take 0x6a to 0x6c. Character order puts cb_checkbox
	 * first, ahead of the two state names.
	 */
	public static final int cb_checkbox = 0x7f02006a;
	public static final int cb_checked = 0x7f02006b;
	public static final int cb_unchecked = 0x7f02006c;
	/**
	 * Three channel_ pairs (next, prev and select) each list _background and then _pressed, from
	 * 0x6d to 0x72. Within this group _pressed is its _background plus one:
	 * channel_select_background is 0x71 and channel_select_pressed is 0x72.
	 */
	public static final int channel_next_background = 0x7f02006d;
	public static final int channel_next_pressed = 0x7f02006e;
	public static final int channel_prev_background = 0x7f02006f;
	public static final int channel_prev_pressed = 0x7f020070;
	public static final int channel_select_background = 0x7f020071;
	public static final int channel_select_pressed = 0x7f020072;
	/**
	 * The channellogos_ block starts here at 0x73. Suffixes that begin with a digit come first
	 * because digits sort before letters, and comparison goes character by character, not by
	 * numeric size. So channellogos_324 at 0x7a comes before channellogos_33 at 0x7b, even though
	 * 324 is the larger number.
	 */
	public static final int channellogos_1046rtl = 0x7f020073;
	public static final int channellogos_123tv = 0x7f020074;
	public static final int channellogos_13tv = 0x7f020075;
	public static final int channellogos_24h = 0x7f020076;
	public static final int channellogos_25tv = 0x7f020077;
	public static final int channellogos_2tenrtl = 0x7f020078;
	public static final int channellogos_31digital = 0x7f020079;
	public static final int channellogos_324 = 0x7f02007a;
	public static final int channellogos_33 = 0x7f02007b;
	public static final int channellogos_3fm = 0x7f02007c;
	public static final int channellogos_3sat = 0x7f02007d;
	public static final int channellogos_40latino = 0x7f02007e;
	public static final int channellogos_4music = 0x7f02007f;
	/**
	 * This bare-digit suffix sorts directly before the longer suffix that starts with the same
	 * digit, because it is that name's prefix.
	 */
	public static final int channellogos_5 = 0x7f020080;
	public static final int channellogos_5usa = 0x7f020081;
	public static final int channellogos_7digital = 0x7f020082;
	public static final int channellogos_7gold = 0x7f020083;
	public static final int channellogos_7mate = 0x7f020084;
	public static final int channellogos_7two = 0x7f020085;
	public static final int channellogos_8tv = 0x7f020086;
	public static final int channellogos_ab1 = 0x7f020087;
	public static final int channellogos_abc1 = 0x7f020088;
	public static final int channellogos_abc2 = 0x7f020089;
	public static final int channellogos_abc3 = 0x7f02008a;
	public static final int channellogos_abc4 = 0x7f02008b;
	public static final int channellogos_abccountry = 0x7f02008c;
	public static final int channellogos_abcdigmusic = 0x7f02008d;
	public static final int channellogos_abcjazz = 0x7f02008e;
	public static final int channellogos_abcnews24 = 0x7f02008f;
	public static final int channellogos_absoluteradio = 0x7f020090;
	public static final int channellogos_aljazeera = 0x7f020091;
	public static final int channellogos_altoadigetv = 0x7f020092;
	public static final int channellogos_antena3 = 0x7f020093;
	public static final int channellogos_antennebayern = 0x7f020094;
	public static final int channellogos_arte = 0x7f020095;
	public static final int channellogos_arteeinsextra = 0x7f020096;
	public static final int channellogos_arteeinsfestival = 0x7f020097;
	public static final int channellogos_at5 = 0x7f020098;
	public static final int channellogos_atv = 0x7f020099;
	public static final int channellogos_atv2 = 0x7f02009a;
	public static final int channellogos_babestation = 0x7f02009b;
	public static final int channellogos_baratv = 0x7f02009c;
	public static final int channellogos_bayerischesfs = 0x7f02009d;
	public static final int channellogos_bayerischesfsnord = 0x7f02009e;
	public static final int channellogos_bayerischesfssd = 0x7f02009f;
	public static final int channellogos_bbc1xtra = 0x7f0200a0;
	public static final int channellogos_bbc5lsx = 0x7f0200a1;
	public static final int channellogos_bbc6music = 0x7f0200a2;
	public static final int channellogos_bbcalba = 0x7f0200a3;
	public static final int channellogos_bbcasiannetwork = 0x7f0200a4;
	public static final int channellogos_bbcfour = 0x7f0200a5;
	public static final int channellogos_bbchd = 0x7f0200a6;
	public static final int channellogos_bbcnews = 0x7f0200a7;
	public static final int channellogos_bbcone = 0x7f0200a8;
	public static final int channellogos_bbconehd = 0x7f0200a9;
	public static final int channellogos_bbcparliament = 0x7f0200aa;
	public static final int channellogos_bbcr5l = 0x7f0200ab;
	public static final int channellogos_bbcradio = 0x7f0200ac;
	public static final int channellogos_bbcradio1 = 0x7f0200ad;
	public static final int channellogos_bbcradio2 = 0x7f0200ae;
	public static final int channellogos_bbcradio3 = 0x7f0200af;
	public static final int channellogos_bbcradio4 = 0x7f0200b0;
	public static final int channellogos_bbcradio4extra = 0x7f0200b1;
	public static final int channellogos_bbcthree = 0x7f0200b2;
	public static final int channellogos_bbctwo = 0x7f0200b3;
	public static final int channellogos_bbcworld = 0x7f0200b4;
	public static final int channellogos_bbcworldservice = 0x7f0200b5;
	public static final int channellogos_berlinmix1 = 0x7f0200b6;
	public static final int channellogos_bfmtv = 0x7f0200b7;
	public static final int channellogos_bibeltv = 0x7f0200b8;
	public static final int channellogos_bidtv = 0x7f0200b9;
	public static final int channellogos_bigdeal = 0x7f0200ba;
	public static final int channellogos_bloomberg = 0x7f0200bb;
	public static final int channellogos_bluemovie = 0x7f0200bc;
	public static final int channellogos_boing = 0x7f0200bd;
	public static final int channellogos_boing1 = 0x7f0200be;
	public static final int channellogos_bralpha = 0x7f0200bf;
	public static final int channellogos_brf1 = 0x7f0200c0;
	public static final int channellogos_c31melbourne = 0x7f0200c1;
	public static final int channellogos_cadenadial = 0x7f0200c2;
	public static final int channellogos_canal = 0x7f0200c3;
	public static final int channellogos_canal9 = 0x7f0200c4;
	public static final int channellogos_canalcatala = 0x7f0200c5;
	public static final int channellogos_canalcinema = 0x7f0200c6;
	public static final int channellogos_canald = 0x7f0200c7;
	public static final int channellogos_canale5 = 0x7f0200c8;
	public static final int channellogos_canaleitalia = 0x7f0200c9;
	public static final int channellogos_canaleitalia1 = 0x7f0200ca;
	public static final int channellogos_canaleitalia2 = 0x7f0200cb;
	public static final int channellogos_canaleitalia3 = 0x7f0200cc;
	public static final int channellogos_canaleitaliamusica = 0x7f0200cd;
	public static final int channellogos_canalj = 0x7f0200ce;
	public static final int channellogos_canalsport = 0x7f0200cf;
	public static final int channellogos_canvas = 0x7f0200d0;
	public static final int channellogos_canvasplus = 0x7f0200d1;
	public static final int channellogos_cap24 = 0x7f0200d2;
	public static final int channellogos_capital = 0x7f0200d3;
	public static final int channellogos_cartoonnetworkpremium = 0x7f0200d4;
	public static final int channellogos_catinfo = 0x7f0200d5;
	public static final int channellogos_catmusic = 0x7f0200d6;
	public static final int channellogos_catradio = 0x7f0200d7;
	public static final int channellogos_cbbc = 0x7f0200d8;
	public static final int channellogos_cbeebies = 0x7f0200d9;
	public static final int channellogos_challenge = 0x7f0200da;
	public static final int channellogos_channel21 = 0x7f0200db;
	public static final int channellogos_channel4 = 0x7f0200dc;
	public static final int channellogos_channel41 = 0x7f0200dd;
	public static final int channellogos_channel5 = 0x7f0200de;
	public static final int channellogos_channelm = 0x7f0200df;
	public static final int channellogos_cincoshop = 0x7f0200e0;
	public static final int channellogos_citv = 0x7f0200e1;
	public static final int channellogos_clantve = 0x7f0200e2;
	public static final int channellogos_classic21 = 0x7f0200e3;
	public static final int channellogos_classnews = 0x7f0200e4;
	public static final int channellogos_clubrtl = 0x7f0200e5;
	public static final int channellogos_cnn = 0x7f0200e6;
	public static final int channellogos_cnnint = 0x7f0200e7;
	public static final int channellogos_comedycentral = 0x7f0200e8;
	public static final int channellogos_comingsoon = 0x7f0200e9;
	public static final int channellogos_community = 0x7f0200ea;
	public static final int channellogos_comrdio = 0x7f0200eb;
	public static final int channellogos_concertzender = 0x7f0200ec;
	public static final int channellogos_coolturafm = 0x7f0200ed;
	public static final int channellogos_cope = 0x7f0200ee;
	public static final int channellogos_country = 0x7f0200ef;
	public static final int channellogos_createcraft = 0x7f0200f0;
	public static final int channellogos_cuatro = 0x7f0200f1;
	public static final int channellogos_daserste = 0x7f0200f2;
	public static final int channellogos_dasvierte = 0x7f0200f3;
	public static final int channellogos_dave = 0x7f0200f4;
	public static final int channellogos_davejavu = 0x7f0200f5;
	public static final int channellogos_daystar = 0x7f0200f6;
	public static final int channellogos_deejay = 0x7f0200f7;
	public static final int channellogos_direct8 = 0x7f0200f8;
	public static final int channellogos_directstar = 0x7f0200f9;
	public static final int channellogos_discoverychannel = 0x7f0200fa;
	public static final int channellogos_disneychannel = 0x7f0200fb;
	public static final int channellogos_divinity = 0x7f0200fc;
	public static final int channellogos_dmax = 0x7f0200fd;
	public static final int channellogos_dr = 0x7f0200fe;
	public static final int channellogos_dr1 = 0x7f0200ff;
	/**
	 * This field holds 0x7f020100, one above 0x7f0200ff on the line before. The low half carries
	 * into the next byte with no jump, so the block stays contiguous across that boundary.
	 */
	public static final int channellogos_dr2 = 0x7f020100;
	public static final int channellogos_drhd = 0x7f020101;
	public static final int channellogos_drk = 0x7f020102;
	public static final int channellogos_drramasjang = 0x7f020103;
	public static final int channellogos_drupdate = 0x7f020104;
	public static final int channellogos_e4 = 0x7f020105;
	public static final int channellogos_e41 = 0x7f020106;
	public static final int channellogos_einsextra = 0x7f020107;
	public static final int channellogos_einsfestival = 0x7f020108;
	public static final int channellogos_einsplus = 0x7f020109;
	public static final int channellogos_eleven = 0x7f02010a;
	public static final int channellogos_en = 0x7f02010b;
	public static final int channellogos_energyberlin = 0x7f02010c;
	public static final int channellogos_erfradio = 0x7f02010d;
	public static final int channellogos_esport3 = 0x7f02010e;
	public static final int channellogos_esradio = 0x7f02010f;
	public static final int channellogos_estil9 = 0x7f020110;
	public static final int channellogos_etv = 0x7f020111;
	public static final int channellogos_euronews = 0x7f020112;
	public static final int channellogos_europafm = 0x7f020113;
	public static final int channellogos_europe2tv = 0x7f020114;
	public static final int channellogos_eurosport = 0x7f020115;
	public static final int channellogos_fdf = 0x7f020116;
	public static final int channellogos_film4 = 0x7f020117;
	public static final int channellogos_film41 = 0x7f020118;
	public static final int channellogos_food = 0x7f020119;
	/**
	 * Suffixes in this block can themselves contain an underscore, as here and in the _be and _mh
	 * endings further down. Splitting a field name at its last underscore therefore does not
	 * always recover everything after channellogos_.
	 */
	public static final int channellogos_food_w = 0x7f02011a;
	public static final int channellogos_foodnetwork = 0x7f02011b;
	public static final int channellogos_france = 0x7f02011c;
	public static final int channellogos_france2 = 0x7f02011d;
	public static final int channellogos_france24 = 0x7f02011e;
	public static final int channellogos_france2hd = 0x7f02011f;
	public static final int channellogos_france3 = 0x7f020120;
	public static final int channellogos_france4 = 0x7f020121;
	public static final int channellogos_france5 = 0x7f020122;
	public static final int channellogos_frankenfernsehen = 0x7f020123;
	public static final int channellogos_frisbee = 0x7f020124;
	public static final int channellogos_funx = 0x7f020125;
	public static final int channellogos_gem = 0x7f020126;
	public static final int channellogos_gemstv = 0x7f020127;
	public static final int channellogos_go = 0x7f020128;
	public static final int channellogos_golt = 0x7f020129;
	public static final int channellogos_gtv = 0x7f02012a;
	public static final int channellogos_gulli = 0x7f02012b;
	public static final int channellogos_hamburg1 = 0x7f02012c;
	public static final int channellogos_heat = 0x7f02012d;
	public static final int channellogos_hessenfernsehen = 0x7f02012e;
	public static final int channellogos_hiro = 0x7f02012f;
	public static final int channellogos_hr = 0x7f020130;
	public static final int channellogos_hse24 = 0x7f020131;
	public static final int channellogos_ib3 = 0x7f020132;
	public static final int channellogos_ib3rdio = 0x7f020133;
	public static final int channellogos_icatfm = 0x7f020134;
	public static final int channellogos_idealworld = 0x7f020135;
	public static final int channellogos_idf1 = 0x7f020136;
	/**
	 * Numbered suffixes here sort as text too. The suffix 10 at 0x138 comes before 2 at 0x139, and
	 * 33 and 99 follow, so the digits in these names say nothing about the differences between
	 * their values.
	 */
	public static final int channellogos_ilch1 = 0x7f020137;
	public static final int channellogos_ilch10 = 0x7f020138;
	public static final int channellogos_ilch2 = 0x7f020139;
	public static final int channellogos_ilch33 = 0x7f02013a;
	public static final int channellogos_ilch99 = 0x7f02013b;
	public static final int channellogos_imusictv = 0x7f02013c;
	public static final int channellogos_infotvleipzig = 0x7f02013d;
	public static final int channellogos_intereconoma = 0x7f02013e;
	public static final int channellogos_iris = 0x7f02013f;
	public static final int channellogos_italia1 = 0x7f020140;
	public static final int channellogos_itele = 0x7f020141;
	public static final int channellogos_itv1 = 0x7f020142;
	public static final int channellogos_itv11 = 0x7f020143;
	public static final int channellogos_itv1hd = 0x7f020144;
	public static final int channellogos_itv2 = 0x7f020145;
	public static final int channellogos_itv21 = 0x7f020146;
	public static final int channellogos_itv3 = 0x7f020147;
	public static final int channellogos_itv4 = 0x7f020148;
	public static final int channellogos_joi = 0x7f020149;
	public static final int channellogos_junior = 0x7f02014a;
	public static final int channellogos_juwelotv = 0x7f02014b;
	public static final int channellogos_k2 = 0x7f02014c;
	public static final int channellogos_kabel1 = 0x7f02014d;
	public static final int channellogos_kabeleins = 0x7f02014e;
	public static final int channellogos_kblr = 0x7f02014f;
	public static final int channellogos_kerrang = 0x7f020150;
	public static final int channellogos_ketnet = 0x7f020151;
	public static final int channellogos_ketnetplus = 0x7f020152;
	public static final int channellogos_kika = 0x7f020153;
	public static final int channellogos_kiss = 0x7f020154;
	public static final int channellogos_klara = 0x7f020155;
	public static final int channellogos_klaracontinuo = 0x7f020156;
	public static final int channellogos_komodt = 0x7f020157;
	public static final int channellogos_ksnv = 0x7f020158;
	public static final int channellogos_kvvu_mh = 0x7f020159;
	public static final int channellogos_l1 = 0x7f02015a;
	public static final int channellogos_la1 = 0x7f02015b;
	public static final int channellogos_la10 = 0x7f02015c;
	public static final int channellogos_la2 = 0x7f02015d;
	public static final int channellogos_la5 = 0x7f02015e;
	public static final int channellogos_la7 = 0x7f02015f;
	public static final int channellogos_la7d = 0x7f020160;
	public static final int channellogos_ladeux = 0x7f020161;
	public static final int channellogos_lapremire = 0x7f020162;
	public static final int channellogos_lasexta = 0x7f020163;
	public static final int channellogos_lasexta2 = 0x7f020164;
	public static final int channellogos_lasexta3 = 0x7f020165;
	public static final int channellogos_lasextahd = 0x7f020166;
	public static final int channellogos_lasiete = 0x7f020167;
	public static final int channellogos_latiendaencasa = 0x7f020168;
	public static final int channellogos_latrois = 0x7f020169;
	public static final int channellogos_laune = 0x7f02016a;
	public static final int channellogos_lci = 0x7f02016b;
	public static final int channellogos_lcp = 0x7f02016c;
	public static final int channellogos_lfdigital = 0x7f02016d;
	public static final int channellogos_los40 = 0x7f02016e;
	public static final int channellogos_lt1 = 0x7f02016f;
	public static final int channellogos_m6 = 0x7f020170;
	public static final int channellogos_m6hd = 0x7f020171;
	public static final int channellogos_magic = 0x7f020172;
	public static final int channellogos_marcatv = 0x7f020173;
	public static final int channellogos_mdr = 0x7f020174;
	public static final int channellogos_mdrfernsehen = 0x7f020175;
	public static final int channellogos_mnchentv = 0x7f020176;
	public static final int channellogos_mnm = 0x7f020177;
	public static final int channellogos_mnmhits = 0x7f020178;
	public static final int channellogos_monatv = 0x7f020179;
	public static final int channellogos_more4 = 0x7f02017a;
	public static final int channellogos_motogp = 0x7f02017b;
	public static final int channellogos_movies4men = 0x7f02017c;
	public static final int channellogos_mtv = 0x7f02017d;
	public static final int channellogos_muenchentv = 0x7f02017e;
	public static final int channellogos_multithek = 0x7f02017f;
	public static final int channellogos_mundointeractivo = 0x7f020180;
	public static final int channellogos_musiq3 = 0x7f020181;
	public static final int channellogos_myapremium = 0x7f020182;
	public static final int channellogos_mytv = 0x7f020183;
	public static final int channellogos_n24 = 0x7f020184;
	public static final int channellogos_nationalgeographic = 0x7f020185;
	public static final int channellogos_ndr = 0x7f020186;
	public static final int channellogos_nederland1 = 0x7f020187;
	public static final int channellogos_nederland2 = 0x7f020188;
	public static final int channellogos_nederland3 = 0x7f020189;
	public static final int channellogos_neokika = 0x7f02018a;
	public static final int channellogos_neox = 0x7f02018b;
	public static final int channellogos_nieuws = 0x7f02018c;
	public static final int channellogos_ninedigital = 0x7f02018d;
	public static final int channellogos_nitro = 0x7f02018e;
	public static final int channellogos_nitv = 0x7f02018f;
	public static final int channellogos_notturnoitaliano = 0x7f020190;
	public static final int channellogos_nova = 0x7f020191;
	public static final int channellogos_npo = 0x7f020192;
	public static final int channellogos_nrj = 0x7f020193;
	public static final int channellogos_nrj12 = 0x7f020194;
	public static final int channellogos_nrjparis = 0x7f020195;
	public static final int channellogos_nt1 = 0x7f020196;
	public static final int channellogos_ntv = 0x7f020197;
	public static final int channellogos_nuvolari = 0x7f020198;
	public static final int channellogos_omroepbrabant = 0x7f020199;
	public static final int channellogos_omroepfryslan = 0x7f02019a;
	public static final int channellogos_omroepzeeland = 0x7f02019b;
	public static final int channellogos_ondacero = 0x7f02019c;
	public static final int channellogos_ondameloda = 0x7f02019d;
	public static final int channellogos_ondarambla = 0x7f02019e;
	public static final int channellogos_one = 0x7f02019f;
	public static final int channellogos_onehd = 0x7f0201a0;
	public static final int channellogos_orf1 = 0x7f0201a1;
	public static final int channellogos_orf2 = 0x7f0201a2;
	public static final int channellogos_orf2s = 0x7f0201a3;
	public static final int channellogos_orfeins = 0x7f0201a4;
	public static final int channellogos_orfiii = 0x7f0201a5;
	public static final int channellogos_orfsportplus = 0x7f0201a6;
	public static final int channellogos_parispremiere = 0x7f0201a7;
	public static final int channellogos_passion = 0x7f0201a8;
	public static final int channellogos_phoenix = 0x7f0201a9;
	public static final int channellogos_picktv = 0x7f0201aa;
	public static final int channellogos_planete = 0x7f0201ab;
	public static final int channellogos_playhousedisney = 0x7f0201ac;
	public static final int channellogos_plugrtl = 0x7f0201ad;
	public static final int channellogos_polsat = 0x7f0201ae;
	public static final int channellogos_polsathd = 0x7f0201af;
	public static final int channellogos_polsatsportnews = 0x7f0201b0;
	public static final int channellogos_premierradio = 0x7f0201b1;
	public static final int channellogos_premiumcalcio = 0x7f0201b2;
	public static final int channellogos_premiumcinema = 0x7f0201b3;
	public static final int channellogos_premiumcinemacomedy = 0x7f0201b4;
	public static final int channellogos_premiumcinemahd = 0x7f0201b5;
	public static final int channellogos_pricedroptv = 0x7f0201b6;
	public static final int channellogos_prosieben = 0x7f0201b7;
	public static final int channellogos_prosiebenmaxx = 0x7f0201b8;
	public static final int channellogos_puls2 = 0x7f0201b9;
	public static final int channellogos_puls4 = 0x7f0201ba;
	public static final int channellogos_puntoradio = 0x7f0201bb;
	public static final int channellogos_purefm = 0x7f0201bc;
	public static final int channellogos_q = 0x7f0201bd;
	public static final int channellogos_qtq = 0x7f0201be;
	public static final int channellogos_quest = 0x7f0201bf;
	public static final int channellogos_qvc = 0x7f0201c0;
	public static final int channellogos_qvcbeauty = 0x7f0201c1;
	public static final int channellogos_rac1 = 0x7f0201c2;
	public static final int channellogos_rac105 = 0x7f0201c3;
	public static final int channellogos_radio1 = 0x7f0201c4;
	/**
	 * A name ending in _be comes right after the same name without it, because the shorter name is
	 * its prefix. Here that gives 0x1c4 then 0x1c5, and the next pair two lines down gives 0x1c6
	 * then 0x1c7.
	 */
	public static final int channellogos_radio1_be = 0x7f0201c5;
	public static final int channellogos_radio2 = 0x7f0201c6;
	public static final int channellogos_radio2_be = 0x7f0201c7;
	public static final int channellogos_radio4 = 0x7f0201c8;
	public static final int channellogos_radio5 = 0x7f0201c9;
	public static final int channellogos_radio6 = 0x7f0201ca;
	public static final int channellogos_radiob2 = 0x7f0201cb;
	public static final int channellogos_radiobrementv = 0x7f0201cc;
	public static final int channellogos_radiocapital = 0x7f0201cd;
	public static final int channellogos_radioffn = 0x7f0201ce;
	public static final int channellogos_radiofrance = 0x7f0201cf;
	public static final int channellogos_radiohoreb = 0x7f0201d0;
	public static final int channellogos_radiointereconoma = 0x7f0201d1;
	public static final int channellogos_radioleipzig = 0x7f0201d2;
	public static final int channellogos_radiom2o = 0x7f0201d3;
	public static final int channellogos_radiomarca = 0x7f0201d4;
	public static final int channellogos_radiomaria = 0x7f0201d5;
	public static final int channellogos_radiomariaa = 0x7f0201d6;
	public static final int channellogos_radiopaloma = 0x7f0201d7;
	public static final int channellogos_radiorm = 0x7f0201d8;
	public static final int channellogos_radioteletaxi = 0x7f0201d9;
	public static final int channellogos_rai = 0x7f0201da;
	public static final int channellogos_rai1 = 0x7f0201db;
	public static final int channellogos_rai2 = 0x7f0201dc;
	public static final int channellogos_rai3 = 0x7f0201dd;
	public static final int channellogos_rai3sbz = 0x7f0201de;
	public static final int channellogos_rai4 = 0x7f0201df;
	public static final int channellogos_raifdauditorium = 0x7f0201e0;
	public static final int channellogos_raigulp = 0x7f0201e1;
	public static final int channellogos_raihd = 0x7f0201e2;
	public static final int channellogos_raimovie = 0x7f0201e3;
	public static final int channellogos_rainews = 0x7f0201e4;
	public static final int channellogos_raipremium = 0x7f0201e5;
	public static final int channellogos_rairadio1 = 0x7f0201e6;
	public static final int channellogos_rairadio2 = 0x7f0201e7;
	public static final int channellogos_rairadio3 = 0x7f0201e8;
	public static final int channellogos_rairadiofd4 = 0x7f0201e9;
	public static final int channellogos_raisatextra = 0x7f0201ea;
	public static final int channellogos_raiscuola = 0x7f0201eb;
	public static final int channellogos_raisport1 = 0x7f0201ec;
	public static final int channellogos_raisport2 = 0x7f0201ed;
	public static final int channellogos_raistoria = 0x7f0201ee;
	public static final int channellogos_raiyoyo = 0x7f0201ef;
	public static final int channellogos_rbb = 0x7f0201f0;
	public static final int channellogos_rbtv = 0x7f0201f1;
	public static final int channellogos_rdiociutatbadalona = 0x7f0201f2;
	public static final int channellogos_rdiohospitalet = 0x7f0201f3;
	public static final int channellogos_rdiosellars = 0x7f0201f4;
	public static final int channellogos_really = 0x7f0201f5;
	public static final int channellogos_repubblicatv = 0x7f0201f6;
	public static final int channellogos_rete4 = 0x7f0201f7;
	public static final int channellogos_rheinmaintv = 0x7f0201f8;
	public static final int channellogos_ritaliasmi = 0x7f0201f9;
	public static final int channellogos_rneradio3 = 0x7f0201fa;
	public static final int channellogos_rneradio4 = 0x7f0201fb;
	public static final int channellogos_rneradio5 = 0x7f0201fc;
	public static final int channellogos_rneradioclasica = 0x7f0201fd;
	public static final int channellogos_rneradionacional = 0x7f0201fe;
	public static final int channellogos_rocksco1 = 0x7f0201ff;
	public static final int channellogos_rsila1 = 0x7f020200;
	public static final int channellogos_rtl1025tv = 0x7f020201;
	public static final int channellogos_rtl2 = 0x7f020202;
	public static final int channellogos_rtl4 = 0x7f020203;
	public static final int channellogos_rtl5 = 0x7f020204;
	public static final int channellogos_rtl7 = 0x7f020205;
	public static final int channellogos_rtl8 = 0x7f020206;
	public static final int channellogos_rtlcrime = 0x7f020207;
	public static final int channellogos_rtlnitro = 0x7f020208;
	public static final int channellogos_rtlteleletz = 0x7f020209;
	public static final int channellogos_rtltelevision = 0x7f02020a;
	public static final int channellogos_rtltvi = 0x7f02020b;
	public static final int channellogos_rttr = 0x7f02020c;
	public static final int channellogos_rtvbodengraven = 0x7f02020d;
	public static final int channellogos_rtvdrenthe = 0x7f02020e;
	public static final int channellogos_rtvflevoland = 0x7f02020f;
	public static final int channellogos_rtvgelderland = 0x7f020210;
	public static final int channellogos_rtvnoord = 0x7f020211;
	public static final int channellogos_rtvoost = 0x7f020212;
	public static final int channellogos_rtvrijnmond = 0x7f020213;
	public static final int channellogos_rtvutrecht = 0x7f020214;
	public static final int channellogos_russiatoday = 0x7f020215;
	public static final int channellogos_s4cclirlun = 0x7f020216;
	public static final int channellogos_sat1 = 0x7f020217;
	public static final int channellogos_sat1bayern = 0x7f020218;
	public static final int channellogos_sat1gold = 0x7f020219;
	public static final int channellogos_sbs = 0x7f02021a;
	public static final int channellogos_sbs3 = 0x7f02021b;
	public static final int channellogos_sbs4 = 0x7f02021c;
	public static final int channellogos_sbsone = 0x7f02021d;
	public static final int channellogos_sbsradio = 0x7f02021e;
	public static final int channellogos_sbsradio1 = 0x7f02021f;
	public static final int channellogos_sbsradio2 = 0x7f020220;
	public static final int channellogos_sbstwo = 0x7f020221;
	public static final int channellogos_schautv = 0x7f020222;
	public static final int channellogos_sdfsdtiroldigital = 0x7f020223;
	public static final int channellogos_sdwestbw = 0x7f020224;
	public static final int channellogos_sdwestrp = 0x7f020225;
	public static final int channellogos_ser = 0x7f020226;
	public static final int channellogos_servustv = 0x7f020227;
	public static final int channellogos_sf1 = 0x7f020228;
	public static final int channellogos_sfinfo = 0x7f020229;
	public static final int channellogos_sfzwei = 0x7f02022a;
	public static final int channellogos_sixx = 0x7f02022b;
	public static final int channellogos_sky = 0x7f02022c;
	public static final int channellogos_skynews = 0x7f02022d;
	public static final int channellogos_smashhits = 0x7f02022e;
	public static final int channellogos_smiletv = 0x7f02022f;
	public static final int channellogos_smoothfm = 0x7f020230;
	public static final int channellogos_sport1 = 0x7f020231;
	public static final int channellogos_sportitalia = 0x7f020232;
	public static final int channellogos_sportitalia2 = 0x7f020233;
	public static final int channellogos_sportitalia24 = 0x7f020234;
	public static final int channellogos_sporza = 0x7f020235;
	public static final int channellogos_spreeradio = 0x7f020236;
	public static final int channellogos_srfernsehen = 0x7f020237;
	public static final int channellogos_starfm = 0x7f020238;
	public static final int channellogos_steel = 0x7f020239;
	public static final int channellogos_studiobrussel = 0x7f02023a;
	public static final int channellogos_studiouniversal = 0x7f02023b;
	public static final int channellogos_sunshinelive = 0x7f02023c;
	public static final int channellogos_super3 = 0x7f02023d;
	public static final int channellogos_super33xl = 0x7f02023e;
	public static final int channellogos_superrtl = 0x7f02023f;
	public static final int channellogos_swr = 0x7f020240;
	public static final int channellogos_tagesschau24 = 0x7f020241;
	public static final int channellogos_talksport = 0x7f020242;
	public static final int channellogos_tdp = 0x7f020243;
	public static final int channellogos_tele5 = 0x7f020244;
	public static final int channellogos_telecinco = 0x7f020245;
	public static final int channellogos_teledeporte = 0x7f020246;
	public static final int channellogos_telemadrid = 0x7f020247;
	public static final int channellogos_teletaxitv = 0x7f020248;
	public static final int channellogos_televisibadalona = 0x7f020249;
	public static final int channellogos_tendigital = 0x7f02024a;
	public static final int channellogos_tf1 = 0x7f02024b;
	public static final int channellogos_tf1hd = 0x7f02024c;
	public static final int channellogos_tf6 = 0x7f02024d;
	public static final int channellogos_thecw = 0x7f02024e;
	public static final int channellogos_thehitsradio = 0x7f02024f;
	public static final int channellogos_thistv = 0x7f020250;
	public static final int channellogos_tmc = 0x7f020251;
	public static final int channellogos_topuptv = 0x7f020252;
	public static final int channellogos_tpsstar = 0x7f020253;
	public static final int channellogos_tsr1 = 0x7f020254;
	public static final int channellogos_tv10 = 0x7f020255;
	public static final int channellogos_tv2 = 0x7f020256;
	public static final int channellogos_tv3 = 0x7f020257;
	public static final int channellogos_tv3hd = 0x7f020258;
	public static final int channellogos_tv4 = 0x7f020259;
	public static final int channellogos_tv4me = 0x7f02025a;
	public static final int channellogos_tv6 = 0x7f02025b;
	public static final int channellogos_tvberlin = 0x7f02025c;
	public static final int channellogos_tvdelbess = 0x7f02025d;
	public static final int channellogos_tvhalle = 0x7f02025e;
	public static final int channellogos_tvlhospitalet = 0x7f02025f;
	public static final int channellogos_tvn = 0x7f020260;
	public static final int channellogos_tvn24 = 0x7f020261;
	public static final int channellogos_tvncnbc = 0x7f020262;
	public static final int channellogos_tvnhd = 0x7f020263;
	public static final int channellogos_tvnsiedem = 0x7f020264;
	public static final int channellogos_tvp1 = 0x7f020265;
	public static final int channellogos_tvp2 = 0x7f020266;
	public static final int channellogos_tvphistoria = 0x7f020267;
	public static final int channellogos_tvpinfo = 0x7f020268;
	public static final int channellogos_tvpkultura = 0x7f020269;
	public static final int channellogos_tvpolonia = 0x7f02026a;
	public static final int channellogos_tvpsport = 0x7f02026b;
	public static final int channellogos_tvpuls = 0x7f02026c;
	public static final int channellogos_tvs = 0x7f02026d;
	public static final int channellogos_u105 = 0x7f02026e;
	public static final int channellogos_univision = 0x7f02026f;
	public static final int channellogos_vaughanradio = 0x7f020270;
	public static final int channellogos_viva = 0x7f020271;
	public static final int channellogos_vivacit = 0x7f020272;
	public static final int channellogos_vox = 0x7f020273;
	public static final int channellogos_w9 = 0x7f020274;
	public static final int channellogos_w9hd = 0x7f020275;
	public static final int channellogos_wdr = 0x7f020276;
	public static final int channellogos_wdrfernsehen = 0x7f020277;
	public static final int channellogos_wtv = 0x7f020278;
	public static final int channellogos_yesterday = 0x7f020279;
	public static final int channellogos_zdf = 0x7f02027a;
	public static final int channellogos_zdfdokukanal = 0x7f02027b;
	public static final int channellogos_zdfhd = 0x7f02027c;
	public static final int channellogos_zdfinfokanal = 0x7f02027d;
	public static final int channellogos_zdfkultur = 0x7f02027e;
	/**
	 * This is the last channellogos_ field, at 0x27f, and the next field starts at 0x280. The
	 * block therefore fills exactly 0x73 to 0x27f, which is 639 - 115 + 1 = 525 values with no
	 * gaps.
	 */
	public static final int channellogos_zdfneo = 0x7f02027f;
	public static final int chevron = 0x7f020280;
	public static final int chevron_next = 0x7f020281;
	public static final int clock_glow_small = 0x7f020282;
	public static final int control_background_info_style = 0x7f020283;
	/**
	 * The country_ fields span 0x284 to 0x2bc, which is 700 - 644 + 1 = 57 values. country_334
	 * comes first because its suffix begins with a digit; every other suffix in the group is two
	 * lowercase letters. Java identifiers are case-sensitive, so an uppercase form such as
	 * country_DE would be a different name that this class does not declare.
	 */
	public static final int country_334 = 0x7f020284;
	public static final int country_ae = 0x7f020285;
	public static final int country_ar = 0x7f020286;
	public static final int country_at = 0x7f020287;
	public static final int country_au = 0x7f020288;
	public static final int country_be = 0x7f020289;
	public static final int country_bg = 0x7f02028a;
	public static final int country_br = 0x7f02028b;
	public static final int country_ca = 0x7f02028c;
	public static final int country_ch = 0x7f02028d;
	public static final int country_cl = 0x7f02028e;
	public static final int country_cn = 0x7f02028f;
	public static final int country_co = 0x7f020290;
	public static final int country_cz = 0x7f020291;
	public static final int country_de = 0x7f020292;
	public static final int country_dk = 0x7f020293;
	public static final int country_es = 0x7f020294;
	public static final int country_fi = 0x7f020295;
	public static final int country_fr = 0x7f020296;
	public static final int country_gb = 0x7f020297;
	public static final int country_gr = 0x7f020298;
	public static final int country_hk = 0x7f020299;
	public static final int country_hr = 0x7f02029a;
	public static final int country_hu = 0x7f02029b;
	public static final int country_id = 0x7f02029c;
	public static final int country_ie = 0x7f02029d;
	public static final int country_il = 0x7f02029e;
	public static final int country_in = 0x7f02029f;
	public static final int country_ir = 0x7f0202a0;
	public static final int country_is = 0x7f0202a1;
	public static final int country_it = 0x7f0202a2;
	public static final int country_jp = 0x7f0202a3;
	public static final int country_lu = 0x7f0202a4;
	public static final int country_mo = 0x7f0202a5;
	public static final int country_mx = 0x7f0202a6;
	public static final int country_my = 0x7f0202a7;
	public static final int country_nl = 0x7f0202a8;
	public static final int country_no = 0x7f0202a9;
	public static final int country_nz = 0x7f0202aa;
	public static final int country_pe = 0x7f0202ab;
	public static final int country_ph = 0x7f0202ac;
	public static final int country_pl = 0x7f0202ad;
	public static final int country_pt = 0x7f0202ae;
	public static final int country_ru = 0x7f0202af;
	public static final int country_se = 0x7f0202b0;
	public static final int country_sg = 0x7f0202b1;
	public static final int country_si = 0x7f0202b2;
	public static final int country_sk = 0x7f0202b3;
	public static final int country_sm = 0x7f0202b4;
	public static final int country_th = 0x7f0202b5;
	public static final int country_tr = 0x7f0202b6;
	public static final int country_tw = 0x7f0202b7;
	public static final int country_ua = 0x7f0202b8;
	public static final int country_us = 0x7f0202b9;
	public static final int country_ve = 0x7f0202ba;
	public static final int country_vn = 0x7f0202bb;
	public static final int country_za = 0x7f0202bc;
	/**
	 * Two sets of five details_preview fields, one with 43 in the name and one without, each list
	 * bottom, center, left, right and top in that order. The 43 set comes first, at 0x2bd to
	 * 0x2c1, because '4' sorts before '_'. A position in one set maps to the other by adding five:
	 * details_preview43_left is 0x2bf, and 0x2bf + 5 = 0x2c4 is details_preview_left.
	 */
	public static final int details_preview43_bottom = 0x7f0202bd;
	public static final int details_preview43_center = 0x7f0202be;
	public static final int details_preview43_left = 0x7f0202bf;
	public static final int details_preview43_right = 0x7f0202c0;
	public static final int details_preview43_top = 0x7f0202c1;
	public static final int details_preview_bottom = 0x7f0202c2;
	public static final int details_preview_center = 0x7f0202c3;
	public static final int details_preview_left = 0x7f0202c4;
	public static final int details_preview_right = 0x7f0202c5;
	public static final int details_preview_top = 0x7f0202c6;
	public static final int device_logo_nl = 0x7f0202c7;
	/**
	 * This value jumps from 0x2c7 on the previous field to 0x2ca, so no field holds 0x7f0202c8 or
	 * 0x7f0202c9. Code that walks this range by adding one meets two values with no name here.
	 */
	public static final int device_welcome_2x = 0x7f0202ca;
	public static final int dialog_btn_bg = 0x7f0202cb;
	public static final int dialog_btn_bg_normal = 0x7f0202cc;
	public static final int dialog_btn_bg_pressed = 0x7f0202cd;
	public static final int dummy = 0x7f0202ce;
	public static final int edittext_background = 0x7f0202cf;
	public static final int epg_details_close_button = 0x7f0202d0;
	/**
	 * There are nine epg_guide_cat_N fields, each followed directly by its _selected twin. For N
	 * from 1 to 9 the plain value is 0x2d1 + 2*(N - 1) and the selected one adds 1; for example, N
	 * = 5 gives 0x2d1 + 8 = 0x2d9 and 0x2da. This formula describes the literals as written; the
	 * class does not compute it.
	 */
	public static final int epg_guide_cat_1 = 0x7f0202d1;
	public static final int epg_guide_cat_1_selected = 0x7f0202d2;
	public static final int epg_guide_cat_2 = 0x7f0202d3;
	public static final int epg_guide_cat_2_selected = 0x7f0202d4;
	public static final int epg_guide_cat_3 = 0x7f0202d5;
	public static final int epg_guide_cat_3_selected = 0x7f0202d6;
	public static final int epg_guide_cat_4 = 0x7f0202d7;
	public static final int epg_guide_cat_4_selected = 0x7f0202d8;
	public static final int epg_guide_cat_5 = 0x7f0202d9;
	public static final int epg_guide_cat_5_selected = 0x7f0202da;
	public static final int epg_guide_cat_6 = 0x7f0202db;
	public static final int epg_guide_cat_6_selected = 0x7f0202dc;
	public static final int epg_guide_cat_7 = 0x7f0202dd;
	public static final int epg_guide_cat_7_selected = 0x7f0202de;
	public static final int epg_guide_cat_8 = 0x7f0202df;
	public static final int epg_guide_cat_8_selected = 0x7f0202e0;
	public static final int epg_guide_cat_9 = 0x7f0202e1;
	public static final int epg_guide_cat_9_selected = 0x7f0202e2;
	/**
	 * Nine epg_store_entry_background_ categories (children, default, documentary, movie, music,
	 * news, series, show and sport) each take four values in a row, in the order base, _checked,
	 * _normal, _pressed. The block runs from 0x2e3 to 0x306 with a stride of 4, so the category at
	 * position k, counting from zero, starts at 0x2e3 + 4k. For example, sport is at k = 8, which
	 * gives 0x2e3 + 32 = 0x303, and its _pressed is 0x306.
	 */
	public static final int epg_store_entry_background_children = 0x7f0202e3;
	public static final int epg_store_entry_background_children_checked = 0x7f0202e4;
	public static final int epg_store_entry_background_children_normal = 0x7f0202e5;
	public static final int epg_store_entry_background_children_pressed = 0x7f0202e6;
	public static final int epg_store_entry_background_default = 0x7f0202e7;
	public static final int epg_store_entry_background_default_checked = 0x7f0202e8;
	public static final int epg_store_entry_background_default_normal = 0x7f0202e9;
	public static final int epg_store_entry_background_default_pressed = 0x7f0202ea;
	public static final int epg_store_entry_background_documentary = 0x7f0202eb;
	public static final int epg_store_entry_background_documentary_checked = 0x7f0202ec;
	public static final int epg_store_entry_background_documentary_normal = 0x7f0202ed;
	public static final int epg_store_entry_background_documentary_pressed = 0x7f0202ee;
	public static final int epg_store_entry_background_movie = 0x7f0202ef;
	public static final int epg_store_entry_background_movie_checked = 0x7f0202f0;
	public static final int epg_store_entry_background_movie_normal = 0x7f0202f1;
	public static final int epg_store_entry_background_movie_pressed = 0x7f0202f2;
	public static final int epg_store_entry_background_music = 0x7f0202f3;
	public static final int epg_store_entry_background_music_checked = 0x7f0202f4;
	public static final int epg_store_entry_background_music_normal = 0x7f0202f5;
	public static final int epg_store_entry_background_music_pressed = 0x7f0202f6;
	public static final int epg_store_entry_background_news = 0x7f0202f7;
	public static final int epg_store_entry_background_news_checked = 0x7f0202f8;
	public static final int epg_store_entry_background_news_normal = 0x7f0202f9;
	public static final int epg_store_entry_background_news_pressed = 0x7f0202fa;
	public static final int epg_store_entry_background_series = 0x7f0202fb;
	public static final int epg_store_entry_background_series_checked = 0x7f0202fc;
	public static final int epg_store_entry_background_series_normal = 0x7f0202fd;
	public static final int epg_store_entry_background_series_pressed = 0x7f0202fe;
	public static final int epg_store_entry_background_show = 0x7f0202ff;
	public static final int epg_store_entry_background_show_checked = 0x7f020300;
	public static final int epg_store_entry_background_show_normal = 0x7f020301;
	public static final int epg_store_entry_background_show_pressed = 0x7f020302;
	public static final int epg_store_entry_background_sport = 0x7f020303;
	public static final int epg_store_entry_background_sport_checked = 0x7f020304;
	public static final int epg_store_entry_background_sport_normal = 0x7f020305;
	public static final int epg_store_entry_background_sport_pressed = 0x7f020306;
	public static final int eyetv_bg_audio = 0x7f020307;
	public static final int icon_remote_2x = 0x7f020308;
	/**
	 * Four icon_volume levels, 0 to 3, each list a base, then _normal, then _pressed, which gives
	 * a stride of 3 from 0x309. icon_volumeN is 0x309 + 3N, so level 3 is 0x309 + 9 = 0x312 and
	 * its _pressed is 0x314. Unlike the btn_rec series, these single-digit names sort in numeric
	 * order.
	 */
	public static final int icon_volume0 = 0x7f020309;
	public static final int icon_volume0_normal = 0x7f02030a;
	public static final int icon_volume0_pressed = 0x7f02030b;
	public static final int icon_volume1 = 0x7f02030c;
	public static final int icon_volume1_normal = 0x7f02030d;
	public static final int icon_volume1_pressed = 0x7f02030e;
	public static final int icon_volume2 = 0x7f02030f;
	public static final int icon_volume2_normal = 0x7f020310;
	public static final int icon_volume2_pressed = 0x7f020311;
	public static final int icon_volume3 = 0x7f020312;
	public static final int icon_volume3_normal = 0x7f020313;
	public static final int icon_volume3_pressed = 0x7f020314;
	public static final int ipad_toggle_button = 0x7f020315;
	public static final int ipad_toggle_frame = 0x7f020316;
	public static final int ipad_toggle_off = 0x7f020317;
	public static final int ipad_toggle_on_full = 0x7f020318;
	public static final int line_horiz = 0x7f020319;
	/**
	 * Four listicon_ triples, each a base then _normal then _selected, fill 0x31a to 0x325. This
	 * is the same stride-3 layout as the volume icons, with _selected in place of _pressed.
	 */
	public static final int listicon_eyetv = 0x7f02031a;
	public static final int listicon_eyetv_normal = 0x7f02031b;
	public static final int listicon_eyetv_selected = 0x7f02031c;
	public static final int listicon_guide = 0x7f02031d;
	public static final int listicon_guide_normal = 0x7f02031e;
	public static final int listicon_guide_selected = 0x7f02031f;
	public static final int listicon_recordings = 0x7f020320;
	public static final int listicon_recordings_normal = 0x7f020321;
	public static final int listicon_recordings_selected = 0x7f020322;
	public static final int listicon_settings = 0x7f020323;
	public static final int listicon_settings_normal = 0x7f020324;
	public static final int listicon_settings_selected = 0x7f020325;
	/**
	 * The listitem_ fields run from 0x326 to 0x336 and follow no single variant scheme. There are
	 * background pieces, a monotone background with _hover and _normal, and several names that
	 * stand alone.
	 */
	public static final int listitem_background_hover_piece = 0x7f020326;
	public static final int listitem_background_normal_piece = 0x7f020327;
	public static final int listitem_background_selected = 0x7f020328;
	public static final int listitem_category = 0x7f020329;
	public static final int listitem_channel = 0x7f02032a;
	public static final int listitem_channel_epg_background = 0x7f02032b;
	public static final int listitem_channel_popup = 0x7f02032c;
	public static final int listitem_corner = 0x7f02032d;
	public static final int listitem_corner2 = 0x7f02032e;
	public static final int listitem_epg_phone_big = 0x7f02032f;
	public static final int listitem_epg_phone_small = 0x7f020330;
	public static final int listitem_monotone_background = 0x7f020331;
	public static final int listitem_monotone_background_hover = 0x7f020332;
	public static final int listitem_monotone_background_normal = 0x7f020333;
	public static final int listitem_recording = 0x7f020334;
	public static final int listitem_satellite = 0x7f020335;
	public static final int listitem_visible_corner = 0x7f020336;
	/**
	 * Four logo_ fields fill 0x337 to 0x33a: plain, _2x, _small and _small_2x. The _2x form of
	 * each size comes directly after that size.
	 */
	public static final int logo_dyle = 0x7f020337;
	public static final int logo_dyle_2x = 0x7f020338;
	public static final int logo_dyle_small = 0x7f020339;
	public static final int logo_dyle_small_2x = 0x7f02033a;
	public static final int navbar_background = 0x7f02033b;
	public static final int network_level_list = 0x7f02033c;
	public static final int playbutton = 0x7f02033d;
	/**
	 * popup_bubble, its _background and the two _triangle_ fields for bottom and top take 0x33e to
	 * 0x341.
	 */
	public static final int popup_bubble = 0x7f02033e;
	public static final int popup_bubble_background = 0x7f02033f;
	public static final int popup_bubble_triangle_bottom = 0x7f020340;
	public static final int popup_bubble_triangle_top = 0x7f020341;
	public static final int progressbar_channel = 0x7f020342;
	public static final int progressbar_volume = 0x7f020343;
	public static final int select_printer_background = 0x7f020344;
	/**
	 * settings_gear_icon is followed by _normal and _pressed, at 0x345 to 0x347, the same triple
	 * layout as btn_dec.
	 */
	public static final int settings_gear_icon = 0x7f020345;
	public static final int settings_gear_icon_normal = 0x7f020346;
	public static final int settings_gear_icon_pressed = 0x7f020347;
	public static final int share_button_icon = 0x7f020348;
	public static final int strip_background = 0x7f020349;
	public static final int strip_background_piece = 0x7f02034a;
	/**
	 * The table_row_ names end in 41, 51, 61 or 81. _background_ and _selected_ have a field for
	 * all four numbers, while _hover_ has one only for 51 and 81, so ten of the twelve
	 * state-and-number combinations have a field here.
	 */
	public static final int table_row_background_41 = 0x7f02034b;
	public static final int table_row_background_51 = 0x7f02034c;
	public static final int table_row_background_61 = 0x7f02034d;
	public static final int table_row_background_81 = 0x7f02034e;
	public static final int table_row_hover_51 = 0x7f02034f;
	public static final int table_row_hover_81 = 0x7f020350;
	public static final int table_row_selected_41 = 0x7f020351;
	public static final int table_row_selected_51 = 0x7f020352;
	public static final int table_row_selected_61 = 0x7f020353;
	public static final int table_row_selected_81 = 0x7f020354;
	public static final int tablecheckmark_sel = 0x7f020355;
	public static final int thumbnail_placeholder = 0x7f020356;
	/**
	 * The topbar_ fields run from 0x357 to 0x361. The plain and blue buttons each have _normal and
	 * _pressed variants, and the channel, next and prev buttons each appear once.
	 */
	public static final int topbar_background = 0x7f020357;
	public static final int topbar_blue_button = 0x7f020358;
	public static final int topbar_blue_button_normal = 0x7f020359;
	public static final int topbar_blue_button_pressed = 0x7f02035a;
	public static final int topbar_button = 0x7f02035b;
	public static final int topbar_button_normal = 0x7f02035c;
	public static final int topbar_button_pressed = 0x7f02035d;
	public static final int topbar_channel_button = 0x7f02035e;
	public static final int topbar_next_button = 0x7f02035f;
	public static final int topbar_prev_button = 0x7f020360;
	/**
	 * topbar_red_button_normal is the single topbar_red_ field in the class. Its value, 0x361, is
	 * the last one before the order break on the next line.
	 */
	public static final int topbar_red_button_normal = 0x7f020361;
	/**
	 * translucent_background breaks the rising order. It holds 0x38a, the largest value in the
	 * class, although by name it sits between 0x361 and 0x362. For this field, code that assumes
	 * values grow with declaration order, or that the last field holds the maximum, gets the wrong
	 * answer.
	 */
	public static final int translucent_background = 0x7f02038a;
	/**
	 * transparent resumes the sequence at 0x362, one above topbar_red_button_normal, so the run
	 * carries on as if the line above were not there.
	 */
	public static final int transparent = 0x7f020362;
	/**
	 * Six tspt_battery fields at 0x363 to 0x368 combine full, loading and red markers in different
	 * ways. _loading_full and _full_red are names of their own, so each combination needs its own
	 * field.
	 */
	public static final int tspt_battery = 0x7f020363;
	public static final int tspt_battery_full = 0x7f020364;
	public static final int tspt_battery_full_red = 0x7f020365;
	public static final int tspt_battery_loading = 0x7f020366;
	public static final int tspt_battery_loading_full = 0x7f020367;
	public static final int tspt_battery_red = 0x7f020368;
	public static final int tspt_info = 0x7f020369;
	public static final int tspt_info_normal = 0x7f02036a;
	public static final int tspt_info_selected = 0x7f02036b;
	/**
	 * tspt_signal_0 through tspt_signal_5 are consecutive from 0x36c, so for a level N from 0 to 5
	 * the value is 0x36c + N; for example, N = 4 gives 0x370. There is no field for a level of 6
	 * or more, and 0x36c + 6 = 0x372 is volume_bar.
	 */
	public static final int tspt_signal_0 = 0x7f02036c;
	public static final int tspt_signal_1 = 0x7f02036d;
	public static final int tspt_signal_2 = 0x7f02036e;
	public static final int tspt_signal_3 = 0x7f02036f;
	public static final int tspt_signal_4 = 0x7f020370;
	public static final int tspt_signal_5 = 0x7f020371;
	public static final int volume_bar = 0x7f020372;
	public static final int volume_level_list = 0x7f020373;
	public static final int white_rectangle = 0x7f020374;
	/**
	 * The zoom_ fields fill 0x375 to 0x389. zoom_black_bars and zoom_no_bars each have _normal,
	 * _pressed and _selected, while zoom_mini has _normal and _pressed.
	 */
	public static final int zoom_black_bars = 0x7f020375;
	public static final int zoom_black_bars_normal = 0x7f020376;
	public static final int zoom_black_bars_pressed = 0x7f020377;
	public static final int zoom_black_bars_selected = 0x7f020378;
	public static final int zoom_mini = 0x7f020379;
	public static final int zoom_mini_normal = 0x7f02037a;
	public static final int zoom_mini_pressed = 0x7f02037b;
	public static final int zoom_no_bars = 0x7f02037c;
	public static final int zoom_no_bars_normal = 0x7f02037d;
	public static final int zoom_no_bars_pressed = 0x7f02037e;
	public static final int zoom_no_bars_selected = 0x7f02037f;
	/**
	 * zoom_x1 at 0x380 is not followed by its own variants. zoom_x15 at 0x381 comes first, then
	 * zoom_x15_normal and zoom_x15_pressed, because '5' sorts before '_'. So the offsets of
	 * zoom_x1's variants from the base are +4, +5 and +6, while zoom_x2 uses +1 and +2.
	 */
	public static final int zoom_x1 = 0x7f020380;
	public static final int zoom_x15 = 0x7f020381;
	public static final int zoom_x15_normal = 0x7f020382;
	public static final int zoom_x15_pressed = 0x7f020383;
	public static final int zoom_x1_normal = 0x7f020384;
	public static final int zoom_x1_pressed = 0x7f020385;
	public static final int zoom_x1_selected = 0x7f020386;
	public static final int zoom_x2 = 0x7f020387;
	public static final int zoom_x2_normal = 0x7f020388;
	/**
	 * This last field holds 0x389. There are 904 fields in all: the low halves cover 0x000 to
	 * 0x38a, which is 907 values, and 907 minus the three unheld values 0x001, 0x2c8 and 0x2c9
	 * gives 904. Every other value in that range belongs to exactly one field.
	 */
	public static final int zoom_x2_pressed = 0x7f020389;
}
