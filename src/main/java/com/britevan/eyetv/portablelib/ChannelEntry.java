/*
 * Wraps one stored channel record and adds Java-side state on top of it: two EPG events, a sub
 * number pair, and a logo drawable id that is looked up once. Most getters read straight through
 * to the record. getChannelNumber, getPackedKey and formatNumber build on each other to number
 * channels that have no broadcaster number. The string form used by getUniqueId, toJson and
 * fromString is the record's own JSON serialization, so reading it back wraps a freshly
 * deserialized record rather than this one.
 */
package com.britevan.eyetv.portablelib;

import android.content.Context;
import android.graphics.Bitmap;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.JsonProvider;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.portablelib.swig.StoredChannel;
import com.britevan.eyetv.util.EpgUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelEntry implements JsonProvider {
    
    /**
     * The record every delegating getter reads. It is package-private, so other classes in this
     * package can reach it directly.
     */
    StoredChannel nativeChannel;

    /**
     * Both events are set from outside; isStreamingReady needs both to be non-null but only checks
     * whether the primary one is airing.
     */
    private EpgEvent primaryStream;
    private EpgEvent secondaryStream;
    /**
     * Java-only numbers that, when positive, take precedence over the record's major and minor
     * numbers in the long form of formatNumber. A value of 0 means unset.
     */
    int subNumber = 0;
    int subMinor = 0;
    
    public ChannelEntry(StoredChannel channel)
    {
        nativeChannel = channel;
    }
    
    /**
     * Builds a new record from a packed key. The true flag is passed through unchanged.
     */
    public ChannelEntry(long key) {
        nativeChannel = new StoredChannel(key, true);
    }

    public void setIndex(int index) {
        nativeChannel.setChannelIndex(index);
    }
    
    public int getServiceId() {
        return nativeChannel.getServiceId();
    }
    
    /**
     * Stays 0 when no drawable matches, because getIdentifier returns 0 for an unknown name.
     * logoLoaded makes loadLogo run its lookup only once.
     */
    int logoRid = 0;
    boolean logoLoaded = false;
    
    public void setPrimaryStream(EpgEvent primaryStream) {
        this.primaryStream = primaryStream;
    }

    /**
     * Returns null instead of an entry when deserialization yields no record.
     */
    public static ChannelEntry fromString(String json) {
        StoredChannel sc = StoredChannel.deserializeFromJson(json);
        return null != sc ? new ChannelEntry(sc) : null;
    }

    /**
     * Accepts only a bitmap whose size matches the size the record reports. For example, a packed
     * size of 0x014000F0 gives width 320 and height 240, and only a 320x240 bitmap is passed on. A
     * null bitmap, a size of 0 or any mismatch returns false and leaves the record untouched.
     */
    public boolean assignLogo(Bitmap screenShot) {
        boolean result = false;
        if (screenShot != null)
        {
            // the native size packs the width into the upper and the height into the lower 16 bits
            int nativeSize = nativeChannel.getScreenshotSize();
            if (nativeSize != 0)
            {
                int width = (nativeSize >> 16);
                int height = (nativeSize & 0xffff); 
                if (screenShot.getWidth() == width && screenShot.getHeight() == height)
                {
                    result = nativeChannel.updateScreenshotBitmap(screenShot);
                }
            }
        }
        return result;
    }
    
    /**
     * The id is the whole serialized record, so it changes whenever any serialized field changes.
     */
    public String getUniqueId() {
        return nativeChannel.serializeToJson();
    }

    public void setSubNumber(int subNumber) {
        this.subNumber = subNumber;
    }

    public void setSecondaryStream(EpgEvent secondaryStream) {
        this.secondaryStream = secondaryStream;
    }

    /**
     * logoLoaded is set before the lookup, so a name that finds no drawable is never looked up
     * again, even with another region. Hyphens, dots and spaces become underscores and the result
     * is lowercased; for example "My-TV.HD" resolves to the drawable "channellogos_my_tv_hd".
     */
    public void loadLogo(String regionName) {
        if (true != logoLoaded)
        {
            logoLoaded = true;
            String channelName = getChannelName();
        
            String channelLogoFileName = AppConfig.getNativeSession().getBroadcasterIconId(channelName, getServiceName(), getChannelId(), regionName);
            // A null or empty icon id leaves logoRid at 0.
            if (channelLogoFileName != null && !channelLogoFileName.equals(""))
            {
                channelLogoFileName = channelLogoFileName.replace("-", "_").replace(".", "_").replace(" ", "_");
                Context context = EyeTVApp.getAppContext();
                logoRid = context.getResources().getIdentifier("channellogos_"+channelLogoFileName.toLowerCase(), "drawable", context.getPackageName());
            }
        }
    }
    
    public String getChannelName() {
        return nativeChannel.getChannelName();
    }

    public void setSubMinor(int subMinor) {
        this.subMinor = subMinor;
    }

    public boolean isRadio() {
        return nativeChannel.isRadioChannel();
    }

    public String getServiceName() {
        return nativeChannel.getProviderName();
    }

    public int getChannelId() {
        return nativeChannel.getBroadcasterId();
    }

    public int getIndex() {
        return nativeChannel.getChannelIndex();
    }

    public StoredChannel getNativeChannel() {
        return nativeChannel;
    }

    public int getLogoResId() {
        return logoRid;
    }

    /**
     * Clears only the record's screenshot; the logo id and the EPG events stay.
     */
    public void reset() {
        nativeChannel.cleanScreenshot();
    }
    
    /**
     * Puts the channel number above bit 16 and the minor number in the low bits. For example,
     * channel 5 with minor 2 gives 5*65536+2 = 327682. Because getChannelNumber is used, an
     * unnumbered channel at index 3 keys as channel 4. ChannelList.indexOfChannel matches entries
     * by this key, so two entries with equal numbers count as the same channel.
     */
    public long getPackedKey() {
        int channelNumber = getChannelNumber();
        int subChannelNumber = getMinorNumber();
        
        long packedKey = (channelNumber<<16) + subChannelNumber; 
        
        return packedKey;
    }

    public int getTransportId() {
        return nativeChannel.getTransponderId();
    }

    public int getNetworkId() {
        return nativeChannel.getOriginalNetworkId();
    }

    /**
     * A missing or non-positive major number falls back to the 1-based list position. For example,
     * major 0 at index 3 gives 4.
     */
    public int getChannelNumber() {
        int channelNumber = nativeChannel.getChannelNumberMajor();
        if (channelNumber <= 0)
        {
            channelNumber = nativeChannel.getChannelIndex() + 1;
        }
        
        return channelNumber;
    }

    public int getMinorNumber() {
        int minor = nativeChannel.getChannelNumberMinor();
        
        return minor;
    }

    public int getMajorNumber() {
        return nativeChannel.getChannelNumberMajor();
    }
    
    /**
     * The short form is always the 1-based index, whatever the numbers are. The long form picks
     * the first case that applies: subMinor>0 gives "sub-subMinor" (for example "7-1", or "0-1" if
     * subNumber is 0); subNumber>0 gives "7"; a positive minor gives "channel-minor" such as
     * "5-2"; otherwise it gives just the channel number.
     */
    public String formatNumber(boolean shortVersion)
    {
        String channelNumber = "";
        if (shortVersion)
        {
            channelNumber = String.format("%d", getIndex() + 1);
        }
        else
        {
            if (getSubMinor() > 0)
            {
                channelNumber = String.format("%d-%d", getSubNumber(), getSubMinor());
            }
            else if (getSubNumber() > 0)
            {
                channelNumber = String.format("%d", getSubNumber());
            }
            else
            {
                if (getMinorNumber() > 0)
                {
                    channelNumber = String.format("%d-%d", getChannelNumber(), getMinorNumber());
                }
                else
                {
                    channelNumber = String.format("%d", getChannelNumber());
                }
            }
        }
        return channelNumber;
    }

    public boolean isStreamingReady() {
        if (primaryStream != null && secondaryStream != null)
        {
            return EpgUtils.isAiring(primaryStream);
        }
        return false;
    }

    public EpgEvent getPrimaryStream() {
        return primaryStream;
    }

    public EpgEvent getSecondaryStream() {
        return secondaryStream;
    }

    public int getSubNumber() {
        return subNumber;
    }
    
    public int getSubMinor() {
        return subMinor;
    }
    
    /**
     * The minor number is always printed, so an unnumbered minor shows as, for example, "<5-0
     * Name>".
     */
    public String toString()
    {
        return String.format("<%d-%d %s>", getChannelNumber(), getMinorNumber(), getChannelName()); 
    }

    @Override
    public JSONObject toJson() throws JSONException {
       JSONObject result = new JSONObject();
       result.put("saved_in_cpp", getUniqueId());
       return result;
    }
}
