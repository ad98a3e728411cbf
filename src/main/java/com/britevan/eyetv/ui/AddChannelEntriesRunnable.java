/*
 * Carries one channel's fetched events from the background update thread to the UI thread, where
 * run hands them to the fragment's addPrograms along with the thread's time window and inflater.
 */
package com.britevan.eyetv.ui;

import java.util.Vector;

import com.britevan.eyetv.portablelib.ChannelEntry;

class AddChannelEntriesRunnable implements Runnable
{
   final EpgUpdateThread updateThread;
   final Vector entries;
   final int channelIndex;
   final long duration;
   final ChannelEntry channel;

   AddChannelEntriesRunnable(EpgUpdateThread updateThread, Vector entries, int channelIndex, long duration, ChannelEntry channel)
   {
      this.updateThread = updateThread;
      this.entries = entries;
      this.channelIndex = channelIndex;
      this.duration = duration;
      this.channel = channel;
   }

   @Override
   public void run()
   {
      // The window bounds and inflater are read from the update thread when this runs. They are
      // not copied when the runnable is built.
      updateThread.fragment.addPrograms(entries, channelIndex, updateThread.startTime, updateThread.endTime,
               duration, channel, updateThread.inflater);
   }
}
