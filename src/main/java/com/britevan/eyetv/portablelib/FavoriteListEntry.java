package com.britevan.eyetv.portablelib;

/**
 * Pairs a name and description, both fixed at construction, with a channel list attached later.
 * getChannelList returns null until setChannelList is called, and toString shows only the name.
 */
public class FavoriteListEntry {

    protected String name = "";
    protected String description = "";
    
    private ChannelList channelList = null;
    
    public FavoriteListEntry(String name_, String description_)
    {
        name = name_;
        description = description_;
    }

    public String getName() {
        return name;
    }

    public void setChannelList(ChannelList channelList) {
        this.channelList = channelList;
    }

    public String getDescription() {
        return description;
    }
    
    public String toString() {
       return String.format("FavoriteListEntry '%s'", getName());
    }

    public ChannelList getChannelList() {
        return channelList;
    }
    
}
