/*
 * Holds seventeen int constants whose values run from 2131099648 to 2131099664, rising by one per
 * field in ASCII name order, so each value is distinct and version, the last, is 16 above
 * autoscan_satelliteworld.
 */
package com.britevan.eyetv;

public final class RawIds {
	public final static int autoscan_satelliteworld = 2131099648;
	public final static int channelsort_broadcaster = 2131099649;
	public final static int channelsort_sortorder = 2131099650;
	public final static int genair_flashimage_atsc = 2131099651;
	public final static int genair_flashimage_dvbt = 2131099652;
	/**
	 * Follows genair_flashimage_dvbt because a name that is a prefix of another sorts first, so
	 * the one-step rise in name order still holds.
	 */
	public final static int genair_flashimage_dvbt_7823 = 2131099653;
	public final static int heiseikakuarib = 2131099654;
	public final static int helvetica_bold = 2131099655;
	public final static int mtlmr3m = 2131099656;
	public final static int sms1140_dvbt = 2131099657;
	public final static int sms1140_isdbt = 2131099658;
	public final static int sms1150_atsc = 2131099659;
	public final static int sms1180_cmmb = 2131099660;
	public final static int sms2230_dab = 2131099661;
	public final static int sms2230_dvbt = 2131099662;
	public final static int sms2230_isdbt = 2131099663;
	public final static int version = 2131099664;
}
