/*
 * Holds fixed int ids for satellite plist data. One id names the catalogue that
 * SatelliteList.loadSatellites reads when no override file exists in the data path. The rest are
 * one per satellite, named satellite_ followed by the four-digit zero-padded orbital position. All
 * are compile-time constants, so any class that refers to them has the values copied in when it is
 * compiled, and changing a value here means recompiling those classes.
 */
package com.britevan.eyetv;

/**
 * Holds only static constants and no state, so nothing depends on creating an instance.
 */
public final class SatelliteResourceIds {
	/**
	 * Passed to PlistReader(int) by loadSatellites. A per-satellite entry below is reachable
	 * through getSatelliteParams only if its position is also listed in this catalogue, because
	 * that method calls findSatellite first and returns an empty vector on a miss.
	 */
	public static final int satellite_satellites = 2131034262;
	
	/**
	 * The names follow the String.format("satellite_%04d", position) rule in getSatelliteParams,
	 * so 30 becomes satellite_0030. That method resolves the name through Resources.getIdentifier,
	 * not through these fields, so the resource's name is what must match.
	 */
	public static final int satellite_0030          = 2131034113;
	/**
	 * The declaration order of these fields has no effect on anything. The order shown in the UI
	 * comes from sorting SatelliteEntry objects.
	 */
	public static final int satellite_0048          = 2131034114;
	public static final int satellite_0050          = 2131034115;
	public static final int satellite_0051          = 2131034116;
	public static final int satellite_0070          = 2131034117;
	public static final int satellite_0090          = 2131034118;
	public static final int satellite_0100          = 2131034119;
	public static final int satellite_0130          = 2131034120;
	public static final int satellite_0160          = 2131034121;
	/**
	 * Worked case: slot value 192 passes the 0 < check, findSatellite(192) must succeed, and the
	 * formatted name is satellite_0192.
	 */
	public static final int satellite_0192          = 2131034122;
	/**
	 * 0215 and 0216 are separate positions. findSatellite matches with exact int equality, so a
	 * configured 216 never picks up 215's data.
	 */
	public static final int satellite_0215          = 2131034123;
	public static final int satellite_0216          = 2131034124;
	public static final int satellite_0235          = 2131034125;
	public static final int satellite_0260          = 2131034126;
	public static final int satellite_0282          = 2131034127;
	public static final int satellite_0285          = 2131034128;
	public static final int satellite_0305          = 2131034129;
	public static final int satellite_0310          = 2131034130;
	public static final int satellite_0313          = 2131034131;
	public static final int satellite_0315          = 2131034132;
	public static final int satellite_0330          = 2131034133;
	public static final int satellite_0360          = 2131034134;
	public static final int satellite_0390          = 2131034135;
	public static final int satellite_0400          = 2131034136;
	public static final int satellite_0420          = 2131034137;
	/**
	 * The same holds for 420 and 421: each has its own name and its own data, with no rounding
	 * between them.
	 */
	public static final int satellite_0421          = 2131034138;
	public static final int satellite_0450          = 2131034139;
	public static final int satellite_0480          = 2131034140;
	public static final int satellite_0530          = 2131034141;
	public static final int satellite_0548          = 2131034142;
	public static final int satellite_0560          = 2131034143;
	public static final int satellite_0570          = 2131034144;
	public static final int satellite_0600          = 2131034145;
	public static final int satellite_0620          = 2131034146;
	public static final int satellite_0640          = 2131034147;
	public static final int satellite_0685          = 2131034148;
	public static final int satellite_0705          = 2131034149;
	public static final int satellite_0720          = 2131034150;
	public static final int satellite_0740          = 2131034151;
	public static final int satellite_0750          = 2131034152;
	public static final int satellite_0765          = 2131034153;
	public static final int satellite_0785          = 2131034154;
	public static final int satellite_0800          = 2131034155;
	public static final int satellite_0830          = 2131034156;
	public static final int satellite_0852          = 2131034157;
	public static final int satellite_0875          = 2131034158;
	public static final int satellite_0880          = 2131034159;
	public static final int satellite_0900          = 2131034160;
	public static final int satellite_0915          = 2131034161;
	public static final int satellite_0935          = 2131034162;
	public static final int satellite_0950          = 2131034163;
	/**
	 * At four digits %04d adds no padding. The width is a minimum, so a five-digit value such as
	 * 12345 would produce satellite_12345 rather than being cut off.
	 */
	public static final int satellite_1005          = 2131034164;
	public static final int satellite_1030          = 2131034165;
	public static final int satellite_1055          = 2131034166;
	public static final int satellite_1080          = 2131034167;
	/**
	 * 1080 and 1082 are distinct exact keys, like the other close pairs in this class.
	 */
	public static final int satellite_1082          = 2131034168;
	public static final int satellite_1100          = 2131034169;
	public static final int satellite_1105          = 2131034170;
	public static final int satellite_1130          = 2131034171;
	/**
	 * 1130 and 1131 differ by one and still resolve to different names.
	 */
	public static final int satellite_1131          = 2131034172;
	public static final int satellite_1160          = 2131034173;
	public static final int satellite_1200          = 2131034174;
	public static final int satellite_1220          = 2131034175;
	public static final int satellite_1222          = 2131034176;
	public static final int satellite_1240          = 2131034177;
	public static final int satellite_1280          = 2131034178;
	public static final int satellite_1340          = 2131034179;
	public static final int satellite_1380          = 2131034180;
	public static final int satellite_1400          = 2131034181;
	public static final int satellite_1440          = 2131034182;
	public static final int satellite_1460          = 2131034183;
	public static final int satellite_1480          = 2131034184;
	public static final int satellite_1500          = 2131034185;
	public static final int satellite_1520          = 2131034186;
	public static final int satellite_1540          = 2131034187;
	public static final int satellite_1560          = 2131034188;
	public static final int satellite_1580          = 2131034189;
	public static final int satellite_1600          = 2131034190;
	public static final int satellite_1620          = 2131034191;
	public static final int satellite_1640          = 2131034192;
	public static final int satellite_1660          = 2131034193;
	public static final int satellite_1690          = 2131034194;
	public static final int satellite_1740          = 2131034195;
	public static final int satellite_1800          = 2131034196;
	public static final int satellite_1830          = 2131034197;
	/**
	 * Names stay at four digits throughout, so plain string order of the names matches numeric
	 * order of the positions.
	 */
	public static final int satellite_2030          = 2131034198;
	public static final int satellite_2120          = 2131034199;
	public static final int satellite_2310          = 2131034200;
	public static final int satellite_2330          = 2131034201;
	public static final int satellite_2350          = 2131034202;
	public static final int satellite_2370          = 2131034203;
	public static final int satellite_2390          = 2131034204;
	public static final int satellite_2410          = 2131034205;
	public static final int satellite_2412          = 2131034206;
	public static final int satellite_2413          = 2131034207;
	public static final int satellite_2432          = 2131034208;
	public static final int satellite_2470          = 2131034209;
	public static final int satellite_2489          = 2131034210;
	public static final int satellite_2500          = 2131034211;
	public static final int satellite_2502          = 2131034212;
	public static final int satellite_2527          = 2131034213;
	public static final int satellite_2550          = 2131034214;
	public static final int satellite_2570          = 2131034215;	
	public static final int satellite_2590          = 2131034216;
	public static final int satellite_2610          = 2131034217;
	public static final int satellite_2630          = 2131034218;
	public static final int satellite_2650          = 2131034219;
	public static final int satellite_2670          = 2131034220;
	public static final int satellite_2690          = 2131034221;
	public static final int satellite_2710          = 2131034222;
	public static final int satellite_2720          = 2131034223;
	public static final int satellite_2730          = 2131034224;
	public static final int satellite_2750          = 2131034225;
	public static final int satellite_2770          = 2131034226;
	public static final int satellite_2780          = 2131034227;
	public static final int satellite_2810          = 2131034228;
	public static final int satellite_2860          = 2131034229;
	public static final int satellite_2880          = 2131034230;
	public static final int satellite_2882          = 2131034231;
	public static final int satellite_2970          = 2131034232;
	public static final int satellite_2985          = 2131034233;
	public static final int satellite_2990          = 2131034234;
	public static final int satellite_3020          = 2131034235;
	public static final int satellite_3070          = 2131034236;
	public static final int satellite_3100          = 2131034237;
	public static final int satellite_3150          = 2131034238;
	public static final int satellite_3170          = 2131034239;
	public static final int satellite_3195          = 2131034240;
	public static final int satellite_3225          = 2131034241;
	public static final int satellite_3255          = 2131034242;
	public static final int satellite_3285          = 2131034243;
	public static final int satellite_3300          = 2131034244;
	public static final int satellite_3325          = 2131034245;
	public static final int satellite_3355          = 2131034246;
	public static final int satellite_3380          = 2131034247;
	public static final int satellite_3385          = 2131034248;
	public static final int satellite_3400          = 2131034249;
	public static final int satellite_3420          = 2131034250;
	public static final int satellite_3450          = 2131034251;
	public static final int satellite_3475          = 2131034252;
	public static final int satellite_3490          = 2131034253;
	public static final int satellite_3520          = 2131034254;
	/**
	 * 3520 and 3521 are another adjacent pair; a catalogue entry for one does not make the other
	 * reachable.
	 */
	public static final int satellite_3521          = 2131034255;
	public static final int satellite_3530          = 2131034256;
	public static final int satellite_3550          = 2131034257;
	/**
	 * 3559 and 3560 show that the last digit is kept as-is, not rounded to a multiple of ten.
	 */
	public static final int satellite_3559          = 2131034258;
	public static final int satellite_3560          = 2131034259;
	public static final int satellite_3590          = 2131034260;
	/**
	 * The highest position here. getSatelliteParams only looks up positive values, so no name for
	 * zero is ever built.
	 */
	public static final int satellite_3592          = 2131034261;
}
