/*
 * Lists transport-stream elementary stream types as a type-safe constant class. Each constant's
 * value is read from pglueJNI during class initialization, so the first use of the class calls
 * native code once per constant, and a failure there makes class initialization fail. fromValue
 * maps a native int back to its constant, getValue gives the int, and toString gives the native
 * name.
 */
package com.britevan.eyetv.portablelib.swig;

public final class TsPesType {
  public final static TsPesType Unsupported = new TsPesType("tsPESType_Unsupported", pglueJNI.tsPESType_Unsupported_get());
  public final static TsPesType Video = new TsPesType("tsPESType_Video", pglueJNI.tsPESType_Video_get());
  public final static TsPesType Audio = new TsPesType("tsPESType_Audio", pglueJNI.tsPESType_Audio_get());
  public final static TsPesType Vbi = new TsPesType("tsPESType_VBI", pglueJNI.tsPESType_VBI_get());
  public final static TsPesType Pcr = new TsPesType("tsPESType_PCR", pglueJNI.tsPESType_PCR_get());
  public final static TsPesType Pmt = new TsPesType("tsPESType_PMT", pglueJNI.tsPESType_PMT_get());
  public final static TsPesType Unknown = new TsPesType("tsPESType_Unknown", pglueJNI.tsPESType_Unknown_get());
  public final static TsPesType Ac3 = new TsPesType("tsPESType_AC3", pglueJNI.tsPESType_AC3_get());
  public final static TsPesType Dts = new TsPesType("tsPESType_DTS", pglueJNI.tsPESType_DTS_get());
  public final static TsPesType S302m = new TsPesType("tsPESType_S302M", pglueJNI.tsPESType_S302M_get());
  public final static TsPesType Section = new TsPesType("tsPESType_Section", pglueJNI.tsPESType_Section_get());
  public final static TsPesType Video4 = new TsPesType("tsPESType_Video4", pglueJNI.tsPESType_Video4_get());
  public final static TsPesType Audio4 = new TsPesType("tsPESType_Audio4", pglueJNI.tsPESType_Audio4_get());
  public final static TsPesType Aac = new TsPesType("tsPESType_AAC", pglueJNI.tsPESType_AAC_get());
  public final static TsPesType H264 = new TsPesType("tsPESType_H264", pglueJNI.tsPESType_H264_get());
  public final static TsPesType Subtitles = new TsPesType("tsPESType_Subtitles", pglueJNI.tsPESType_Subtitles_get());
  public final static TsPesType Dvbh = new TsPesType("tsPESType_DVBH", pglueJNI.tsPESType_DVBH_get());
  public final static TsPesType H263 = new TsPesType("tsPESType_H263", pglueJNI.tsPESType_H263_get());
  public final static TsPesType Vc1 = new TsPesType("tsPESType_VC1", pglueJNI.tsPESType_VC1_get());
  public final static TsPesType Amr = new TsPesType("tsPESType_AMR", pglueJNI.tsPESType_AMR_get());
  public final static TsPesType Wma = new TsPesType("tsPESType_WMA", pglueJNI.tsPESType_WMA_get());
  public final static TsPesType Ac3Plus = new TsPesType("tsPESType_AC3Plus", pglueJNI.tsPESType_AC3Plus_get());
  public final static TsPesType Mlp = new TsPesType("tsPESType_MLP", pglueJNI.tsPESType_MLP_get());
  public final static TsPesType HdmvLpcm = new TsPesType("tsPESType_HDMV_LPCM", pglueJNI.tsPESType_HDMV_LPCM_get());
  public final static TsPesType HdmvReserved = new TsPesType("tsPESType_HDMV_Reserved", pglueJNI.tsPESType_HDMV_Reserved_get());
  public final static TsPesType HdmvPg = new TsPesType("tsPESType_HDMV_PG", pglueJNI.tsPESType_HDMV_PG_get());
  public final static TsPesType HdmvIg = new TsPesType("tsPESType_HDMV_IG", pglueJNI.tsPESType_HDMV_IG_get());
  public final static TsPesType HdmvText = new TsPesType("tsPESType_HDMV_TEXT", pglueJNI.tsPESType_HDMV_TEXT_get());
  public final static TsPesType DvdLpcm = new TsPesType("tsPESType_DVD_LPCM", pglueJNI.tsPESType_DVD_LPCM_get());
  public final static TsPesType DvdaLpcm = new TsPesType("tsPESType_DVDA_LPCM", pglueJNI.tsPESType_DVDA_LPCM_get());
  public final static TsPesType HddvdLpcm = new TsPesType("tsPESType_HDDVD_LPCM", pglueJNI.tsPESType_HDDVD_LPCM_get());
  public final static TsPesType DvdSp = new TsPesType("tsPESType_DVD_SP", pglueJNI.tsPESType_DVD_SP_get());
  public final static TsPesType H264Lowres = new TsPesType("tsPESType_H264_lowres", pglueJNI.tsPESType_H264_lowres_get());
  public final static TsPesType AacLowres = new TsPesType("tsPESType_AAC_lowres", pglueJNI.tsPESType_AAC_lowres_get());
  public final static TsPesType AvsVideo = new TsPesType("tsPESType_AVSVideo", pglueJNI.tsPESType_AVSVideo_get());
  public final static TsPesType DraAudio = new TsPesType("tsPESType_DRAAudio", pglueJNI.tsPESType_DRAAudio_get());
  public final static TsPesType AribText = new TsPesType("tsPESType_ARIBText", pglueJNI.tsPESType_ARIBText_get());

  /**
   * getValue gives the int to pass to native calls; toString returns the native constant name,
   * such as "tsPESType_Video", not the Java field name.
   */
  public final int getValue() { return swigValue; }
  @Override
  public String toString() { return swigName; }

  public static TsPesType fromValue(int swigValue) {
    // Fast path: when the value is a valid index and the constant stored there carries that value,
    // that constant is returned directly. Otherwise all constants are scanned in order and the
    // first with that value is returned, so if two native constants shared a value, the one
    // declared earlier would win; no match throws IllegalArgumentException. If Unsupported were 0
    // and Video 1, fromValue(1) would return Video without a scan, while -1 would go to the scan
    // and throw.
    if (swigValue >= swigValues.length || swigValue < 0 || swigValues[swigValue].swigValue != swigValue) {
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + TsPesType.class + " with value " + swigValue);
    }
    return swigValues[swigValue];
  }

  /**
   * The constructor is private, so the constants declared above are the only instances and can be
   * compared with ==.
   */
  private TsPesType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * The array is built after all the constants because it comes later in the class; placed above
   * them, it would be filled with nulls. Its order follows the declarations, which the fromValue
   * fast path needs whenever the native values run 0, 1, 2 and so on.
   */
  private static TsPesType[] swigValues = { Unsupported, Video, Audio, Vbi, Pcr, Pmt, Unknown, Ac3, Dts, S302m, Section, Video4, Audio4, Aac, H264, Subtitles, Dvbh, H263, Vc1, Amr, Wma, Ac3Plus, Mlp, HdmvLpcm, HdmvReserved, HdmvPg, HdmvIg, HdmvText, DvdLpcm, DvdaLpcm, HddvdLpcm, DvdSp, H264Lowres, AacLowres, AvsVideo, DraAudio, AribText };
  private static int swigNext = 0;
  /**
   * The fields are final, so each constant's value and name are fixed once it is constructed.
   */
  private final int swigValue;
  private final String swigName;
}
