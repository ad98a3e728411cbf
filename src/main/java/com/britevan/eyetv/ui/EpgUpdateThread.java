/*
 * Loads one day of events per channel off the UI thread and hands all view work back through
 * runOnUiThread, in order. First it hides and trims the content. Then, for each channel, it posts
 * a progress step and, when events exist, an AddChannelEntriesRunnable. Last comes
 * FinishUpdateRunnable.
 */
package com.britevan.eyetv.ui;

import android.view.LayoutInflater;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.portablelib.ChannelEntry;

import java.util.Vector;

public class EpgUpdateThread extends Thread
{
   final EpgFragment fragment;
   protected long startTime, endTime;
   protected boolean scrollAfter;
   protected LayoutInflater inflater;

   public EpgUpdateThread(EpgFragment fragment, long startTime, long endTime, boolean scrollAfter)
   {
      this.fragment = fragment;
      this.startTime = startTime;
      this.endTime = endTime;
      this.scrollAfter = scrollAfter;
      // Created when the thread is constructed and reused by every runnable this thread posts.
      this.inflater = LayoutInflater.from(fragment.getActivity());
   }

   @Override
   public void run()
   {
      setPriority(Thread.MIN_PRIORITY);

      // hide everything, we'll replace it in chunks
      fragment.getActivity().runOnUiThread(new HideContentRunnable(this));

      int channelCount = fragment.channels.getChannelCount();
      long durationSeconds = endTime - startTime;
      // The loop ends at the channel count, on interrupt, after rowLimit channels, or after
      // channelLimit channels. With channelLimit at -1, that last test never matches.
      for (int i = 0; i < channelCount && true != isInterrupted() && i != fragment.rowLimit && i != fragment.channelLimit; i++)
      {
         fragment.getActivity().runOnUiThread(new UpdateProgressRunnable(this, i, channelCount));

         ChannelEntry channel = fragment.channels.getChannel(i);
         Vector recordings = AppGlobals.getRecordings(channel, true, startTime, endTime);
         if (recordings != null && recordings.size() > 0)
            fragment.getActivity().runOnUiThread(new AddChannelEntriesRunnable(this, recordings, i, durationSeconds, channel));
      }

      // Posted even after an interrupt, so the content is shown again and updateThread is cleared.
      fragment.getActivity().runOnUiThread(new FinishUpdateRunnable(this));
   }
}
