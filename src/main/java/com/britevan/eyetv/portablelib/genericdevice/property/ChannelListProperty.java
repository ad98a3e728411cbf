package com.britevan.eyetv.portablelib.genericdevice.property;

import com.britevan.eyetv.portablelib.ChannelList;

/**
 * The channel list a device sends for one favourite list (the CHANNEL_LIST_QUERY property). The
 * channels themselves do not travel in the JSON; they arrive as native handles and are added to
 * the list held here.
 */
public class ChannelListProperty extends GenericDeviceProperty
{
   protected ChannelList channelList = new ChannelList();

   public ChannelListProperty()
   {
      super();
   }

   public ChannelList getChannelList()
   {
      return channelList;
   }
}
