/*
 * Keeps an ordered list of ChannelEntry objects together with a name, an id and a sort order, plus
 * three caches: whether logos were applied, whether the channels carry broadcaster numbers, and
 * the thumbnail items. The ChannelEntry overload of addChannel updates the number cache at once.
 * hasLcnNumbers rescans only while lcnCheckDone is false. applyLogos and prepareThumbnails each do
 * their work once unless told otherwise. getChannels hands out the live backing list, so changes
 * made through it skip all the caches.
 */
package com.britevan.eyetv.portablelib;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.portablelib.swig.StoredChannel;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.util.ChannelUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class ChannelList {

    /**
     * A raw list that holds only ChannelEntry objects; every read casts to that type.
     */
    protected ArrayList channels = new ArrayList();

    /**
     * Set on the first applyLogos call even when the list is empty, so channels added later get no
     * logo from a second applyLogos call.
     */
    boolean namesApplied = false;
    
    protected String listName = "";
    protected int listId = -1;
    protected int sortOrder = -1;
    
    /**
     * hasLcns is meaningful only while lcnCheckDone is true; otherwise hasLcnNumbers recomputes
     * it.
     */
    boolean lcnCheckDone = false;
    boolean hasLcns = false;
    
    protected ListItem[] thumbnails;

    public String getListName() {
        return listName;
    }

    public ChannelList() {
        Reporter.logInfo("CHANNELLIST", "New channel list");
    }
    
    public void setListId(int listId) {
        this.listId = listId;
    }

    /**
     * Goes through the StoredChannel overload, so the number cache is left as it was.
     */
    public void addChannel(long packedKey) {
        addChannel(new StoredChannel(packedKey, true));
    }
    
    /**
     * A numbered channel settles the answer as true. An unnumbered one clears lcnCheckDone so the
     * next query rescans, and that rescan still returns true if an earlier channel was numbered.
     */
    public void addChannel(ChannelEntry e) {
        channels.add(e);
        int majorNumber = e.getMajorNumber();
        if (majorNumber > 0 || e.getMinorNumber() > 0)
        {
            lcnCheckDone = true;
            hasLcns = true;
        }
        else 
        {
            lcnCheckDone = false;
        }
    }
    
    /**
     * Unlike the ChannelEntry overload, this overload leaves lcnCheckDone and hasLcns unchanged.
     */
    public void addChannel(StoredChannel channel) {
        channels.add(new ChannelEntry(channel));
    }

    public void setListName(String listName) {
        // Logs the old name, not the new one, before replacing it.
        Reporter.logInfo("CHANNELLIST", "  " + this.listName);
        this.listName = listName;
    }

    /**
     * Items are built once and reused until forceUpdate is passed.
     */
    public void prepareThumbnails(boolean forceUpdate) {
        if (thumbnails == null || forceUpdate)
        {
            thumbnails = ChannelUtils.createChannelItems(this, 20, 100);
        }
    }

    public int getListId() {
        return listId;
    }

    /**
     * Matches by packed key rather than identity and returns the first position whose key matches,
     * or -1 if none does.
     */
    public int indexOfChannel(ChannelEntry channel) {
        int index = 0;
        long packedKey = channel.getPackedKey();
        for (ChannelEntry _e : (ArrayList<ChannelEntry>) channels) {
            if (packedKey == _e.getPackedKey()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Only the first call does any work, so the region from that call applies to every channel in
     * the list.
     */
    public void applyLogos(String regionName) {
        if (true != namesApplied)
        {
            namesApplied = true;
            for (int num = 0; num < channels.size(); num++) {
                ChannelEntry ce = (ChannelEntry) channels.get(num);
                ce.loadLogo(regionName);
            }
        }
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * Returns null for an index outside the list instead of throwing.
     */
    public ChannelEntry getChannel(int index) {
        if (index >= 0 && index < channels.size())
            return (ChannelEntry) channels.get(index);
        else
            return null;
    }

    public int getChannelCount() {
        return channels.size();
    }

    public ArrayList getChannels() {
        return channels;
    }

    public void resetChannels() {
        for (int num = 0; num < channels.size(); num++) {
            ChannelEntry ce = (ChannelEntry) channels.get(num);
            ce.reset();
        }
    }

    /**
     * After a rescan the result is true exactly when some channel has a positive major or minor
     * number; an empty list gives false. The map is keyed by position: a full scan fills positions
     * 0 to n-1, so the containment check finds every one and keeps false. An early break leaves
     * the map smaller than the list, so the else branch sets true again.
     */
    public boolean hasLcnNumbers() {
        if (!lcnCheckDone)
        {
            lcnCheckDone = true;
            hasLcns = false;
            
            Reporter.logInfo("CHANNELLIST", String.format("Channel list -> check LCN"));
            
            Map sortIndexToChannelNumber = new TreeMap();

            int index_ = 0;
            for (ChannelEntry entry: (ArrayList<ChannelEntry>) channels) {
                int majorNumber = entry.getMajorNumber();
                if (majorNumber > 0 || entry.getMinorNumber() > 0)
                {
                    hasLcns = true;
                    break;
                }
                sortIndexToChannelNumber.put(index_, entry.getChannelNumber());
                index_++;
            }                                    

            if (sortIndexToChannelNumber.size() == channels.size())
            {
                for (int _index = 0; _index < channels.size(); _index++)
                {
                    if (!sortIndexToChannelNumber.containsKey(_index))
                    {
                        hasLcns = true;
                        break;
                    }
                }
            }
            else 
            {
                hasLcns = true;
            }

            Reporter.logInfo("CHANNELLIST", String.format("Channel list <- %s", hasLcns? "has LCNs" : "shows index"));
            
        }
        return hasLcns;
    }

    /**
     * A list whose channels carry broadcaster numbers (LCNs) keeps their order.
     */
    public boolean isLocked() { return hasLcnNumbers(); }

    public ListItem[] getThumbnails() {
        return this.thumbnails;
    }

}
