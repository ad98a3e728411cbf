/*
 * Builds the program guide screen: a channel column, an hourly timeline, and a content area of
 * event boxes placed by time. onSetup finds the views, links the scroll views, and adds channel
 * rows and hour labels. On the first resume, the date navigator is set to now and showDate starts
 * an EpgUpdateThread that refills the content area for one day. That thread hides the content,
 * posts progress and per-channel runnables back to the UI thread, then posts a final one that
 * shows the content and clears updateThread. Only one update thread is started at a time;
 * stopUpdate ends it before a new day loads or when the activity pauses.
 */
package com.britevan.eyetv.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.eyetv.AnimationIds;
import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.ui.controls.EpgHorizontalScrollView;
import com.britevan.eyetv.ui.controls.EpgVerticalScrollView;
import com.britevan.eyetv.util.BundleUtils;
import com.britevan.eyetv.util.EpgLayoutUtils;
import com.britevan.eyetv.util.EpgUtils;
import com.britevan.eyetv.util.ThreadUtils;

import java.util.Vector;

public class EpgFragment extends BaseFragment
{
   protected EpgVerticalScrollView verticalScroll;
   protected EpgHorizontalScrollView horizontalScroll;
   protected HorizontalScrollView timelineScroll;
   protected FrameLayout contentLayout;
   protected LinearLayout channelsLayout;
   protected LinearLayout timelineLayout;
   protected ImageView timeMarker;

   /**
    * The running update, or null. stopUpdate and FinishUpdateRunnable reset it, and startUpdate
    * starts a thread only while it is null.
    */
   protected EpgUpdateThread updateThread;
   /**
    * Progress dialog shown during an update. It is null when hidden, which UpdateProgressRunnable
    * checks before setting progress.
    */
   protected PinDialog progressDialog;
   protected ChannelList channels;

   /**
    * Cap on channel rows. -1 means no cap: addChannelViews applies it only when positive, and the
    * update loop's index never equals -1.
    */
   protected int channelLimit = -1;
   /**
    * The update thread stops after this many channels, so at most 100 rows receive events.
    */
   protected int rowLimit = 100;
   /**
    * Index read in onCreate, default 0, that selects which session's channel list is shown.
    */
   protected int channelIndex = 0;
   /**
    * In seconds. It is set from the clock on first resume, and FinishUpdateRunnable uses it as the
    * scroll target.
    */
   protected long selectedTime; // current "now" as selected
   /**
    * Guards the one-time setup in onActivityResumed, so later resumes keep the chosen day and
    * loaded content.
    */
   protected boolean initialized = false;

   protected EpgDetailsPanel detailsPanel = new EpgDetailsPanel();
   protected DateNavigator dateNavigator = new DateNavigator();

   public EpgFragment()
   {
      super(LayoutIds.frag_guide);
   }

   /**
    * Interrupts the thread, which checks isInterrupted between channels. It then waits up to 5000
    * ms for the thread to end before dropping the reference.
    */
   protected void stopUpdate()
   {
      if (updateThread != null)
      {
         updateThread.interrupt();
         ThreadUtils.joinWithTimeout(updateThread, 5000);
         updateThread = null;
      }
   }

   /**
    * Creates a fresh dialog at progress 0, with cancel and OK hidden and outside touches ignored.
    * hideProgress or EpgUpdateDialogListener dismisses it.
    */
   protected void showProgress()
   {
      progressDialog = new PinDialog(getActivity(), new EpgUpdateDialogListener(this), false);
      progressDialog.setCaption("EPG update");
      progressDialog.setDescription("Please wait…");
      progressDialog.setCancelText(getString(ResourceIds.button_cancel));
      progressDialog.setCancelVisible(false);
      progressDialog.setOkVisible(false);
      progressDialog.setSubmitOnEnter(false);
      progressDialog.setCanceledOnTouchOutside(false);
      progressDialog.setProgressVisible(true);
      progressDialog.setProgress(0);
      progressDialog.show();
   }

   protected void hideProgress()
   {
      if (progressDialog != null)
      {
         progressDialog.dismiss();
         progressDialog = null;
      }
   }

   /**
    * Removes every event box but keeps the first two children, the sizing views from
    * addChannelViews. Example: 2 sizing views plus 40 boxes give viewCount 42, and removeViews(2,
    * 40) leaves only the two.
    */
   protected void trimContentViews()
   {
      final int viewCount = contentLayout.getChildCount();
      if (viewCount > 2) // keep the two views that size the content area
         contentLayout.removeViews(2, viewCount-2);
   }

   /**
    * Adds one event box clipped to start no earlier than ts and end no later than endSeconds. It
    * returns the new ts, so the channel's next box cannot start before this one ends. Example: ts
    * 3600 and an event from 3000 to 7200 give a box from 3600 to 7200, and 7200 is returned. An
    * event ending before ts gets a duration of 0 or less, so no box is added and ts stays.
    */
   protected double addProgram(EpgEvent ev, ChannelEntry channel, int top, double ts, long startSeconds, long endSeconds, long durationSeconds, LayoutInflater inflater)
   {
      final double safeStartSeconds = Math.max(ev.getStartTime(), ts);
      final double safeEndSeconds = Math.min(ev.getEndTime(), endSeconds);
      final double duration = safeEndSeconds - safeStartSeconds;
      if (duration > 0)
         EpgLayoutUtils.addEventBox(ev, channel, top, startSeconds, durationSeconds, safeStartSeconds, safeEndSeconds,
               inflater, contentLayout, detailsPanel);
      return Math.max(safeEndSeconds, ts);
   }

   /**
    * Scrolls the content horizontally to the x position eventLeft gives for the time, with -45 as
    * its second argument. The vertical position is kept.
    */
   public void scrollToTime(final long seconds)
   {
      horizontalScroll.smoothScrollTo(EpgLayoutUtils.eventLeft(seconds, -45),
            horizontalScroll.getScrollY());
   }

   /**
    * Does nothing while another thread is set, so callers run stopUpdate first, as showDate does.
    */
   protected void startUpdate(long startSeconds, long endSeconds, boolean scrollAfter)
   {
      if (updateThread == null)
      {
         updateThread = new EpgUpdateThread(this, startSeconds, endSeconds, scrollAfter);
         updateThread.start();
      }
   }

   /**
    * Order matters: the old thread is stopped and its dialog and the details panel are closed
    * before a new dialog and thread start. The fetch window runs from
    * dayStartSeconds(startSeconds) for 86400 seconds.
    */
   public void showDate(long startSeconds, boolean isNow, boolean scrollAfter)
   {
      stopUpdate();
      hideProgress();
      detailsPanel.hideDetails();

      // The marker shows only when the navigator passed offset 0. INVISIBLE keeps its layout
      // space.
      timeMarker.setVisibility(isNow ? View.VISIBLE : View.INVISIBLE);

      long dayStartSeconds = EpgLayoutUtils.dayStartSeconds(startSeconds);
      showProgress();
      startUpdate(dayStartSeconds, dayStartSeconds + 86400L, scrollAfter);
   }

   /**
    * Adds one row per channel, up to channelLimit when that is positive. It then adds two empty
    * sizing views: one as tall as all rows and one as wide as a day. trimContentViews relies on
    * these being the first two children of contentLayout.
    */
   protected void addChannelViews(LayoutInflater inflater)
   {
      if (channels != null)
      {
         final boolean noLcn = !channels.hasLcnNumbers();

         Resources res = getResources();
         int channelCount = channels.getChannelCount();
         if (channelLimit > 0 && channelCount > channelLimit)
            channelCount = channelLimit;

         if (channelCount > 0)
         {
            for (int i = 0; i < channelCount; i++)
            {
               ChannelEntry channel = channels.getChannel(i);
               View channelView = EpgLayoutUtils.createChannelView(res, inflater, channel, verticalScroll, noLcn);
               channelsLayout.addView(channelView);
            }

            // add views that size the overall content area
            EpgLayoutUtils.addEmptyButton(inflater, contentLayout, 0, EpgLayoutUtils.channelHeight * channelCount);
            EpgLayoutUtils.addEmptyButton(inflater, contentLayout, EpgLayoutUtils.dayWidth, 0);
         }
      }
   }

   /**
    * Places one channel's events in its row, passing ts from each addProgram call to the next. The
    * channelIndex parameter is the row number and hides the session-index field of the same name.
    */
   protected void addPrograms(Vector recordings, int channelIndex, long startSeconds, long endSeconds, long durationSeconds, ChannelEntry channel, LayoutInflater inflater)
   {
      if (recordings != null && recordings.size() > 0)
      {
         double ts = startSeconds; // keep track of time passing by
         final int top = EpgLayoutUtils.channelTop(channelIndex);
         for (int j = 0 ; j < recordings.size(); j++)
         {
            EpgEvent ev = (EpgEvent) recordings.get(j);
            ts = addProgram(ev, channel, top, ts, startSeconds, endSeconds, durationSeconds, inflater);
         }
      }
   }

   /**
    * Positions the marker at the content x offset from eventLeft, using 0 where scrollToTime uses
    * -45, plus channelListWidth.
    */
   public void moveTimeMarker(long seconds)
   {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) timeMarker.getLayoutParams();
      int refX = EpgLayoutUtils.eventLeft(seconds, 0);
      params.leftMargin = refX + EpgLayoutUtils.channelListWidth;
      timeMarker.setLayoutParams(params);
   }

   protected void addTimelineLabels(LayoutInflater inflater)
   {
      // the timeline labels start at 05:00
      for (int i = 0; i < 24; i++)
      {
         TextView hourView = (TextView) inflater.inflate(LayoutIds.epg_timeline_time_one_hour, timelineLayout, false);
         // (i+5) % 24 wraps past midnight: i 18 gives 23:00, i 19 gives 00:00, and the last label,
         // i 23, gives 04:00.
         hourView.setText(String.format("%02d:00", (i+5) % 24));
         timelineLayout.addView(hourView);
      }
   }

   @Override public void refresh()
   {
      super.refresh();
   }

   @Override public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      // The index, default 0, selects which session's channel list the guide shows.
      channelIndex = BundleUtils.getInt(null, this, "channellist_index", 0);
      channels = AppGlobals.getSession(channelIndex);
   }

   @Override public void onActivityResumed()
   {
      super.onActivityResumed();
      // Runs once. The navigator, the marker and the first load all use the current time, and
      // scrollAfter true scrolls to it when loading finishes.
      if (!initialized)
      {
         selectedTime = EpgUtils.nowSeconds();
         dateNavigator.setDate(selectedTime);
         moveTimeMarker(selectedTime);
         showDate(selectedTime, true, true);
         initialized = true;
      }
   }

   /**
    * Stops any running update and closes its dialog before the base pause handling. initialized
    * stays true, so a later resume does not reload.
    */
   @Override public void onActivityPaused()
      {
         stopUpdate();
         hideProgress();
         super.onActivityPaused();
      }

   @Override public void onSetup()
   {
      super.onSetup();

      // Navigation bar
      setCaptionResource(ResourceIds.guide_section_name);
      setLeftButtonTextResource(ResourceIds.button_done);
      setLeftButtonVisible(true);

      // Both helpers look up their views through getActivity, so the layout must already be
      // attached to the activity.
      dateNavigator.bind(this);
      detailsPanel.bind(this);

      contentLayout = (FrameLayout) findViewById2(ViewIds.epg_content);
      channelsLayout = (LinearLayout) findViewById2(ViewIds.epg_channels);
      timelineLayout = (LinearLayout) findViewById2(ViewIds.epg_timeline);
      timeMarker = (ImageView) findViewById2(ViewIds.epg_timeline_marker);
      timelineScroll = (HorizontalScrollView) findViewById2(ViewIds.timeline_scroll_view);
      horizontalScroll = (EpgHorizontalScrollView) findViewById2(ViewIds.horizontal_scroll_view);
      verticalScroll = (EpgVerticalScrollView) findViewById2(ViewIds.vertical_scroll_view);

      // Cross-links the horizontal scroll view with the vertical one and the timeline, and the
      // vertical one back to the horizontal.
      horizontalScroll.setScrollViews(verticalScroll, timelineScroll);
      verticalScroll.setHorizontalScrollView(horizontalScroll);

      // swallow touches on the timeline
      timelineScroll.setOnTouchListener(new ConsumeTouchListener(this));

      // Channel rows are added here, before any update runs, so the two sizing views become
      // contentLayout's first children.
      LayoutInflater inflater = LayoutInflater.from(getActivity());
      addChannelViews(inflater);
      addTimelineLabels(inflater);
      refresh();
   }

   /**
    * Both transitions use the same slide animations, and only once AppConfig reports it is
    * initialized.
    */
   @Override protected void applySlideInTransition()
   {
      if (AppConfig.isInitialized())
         getActivity().overridePendingTransition(AnimationIds.slideup_fast, AnimationIds.slidedown_fast);
   }

   @Override protected void applySlideOutTransition()
   {
      if (AppConfig.isInitialized())
         getActivity().overridePendingTransition(AnimationIds.slideup_fast, AnimationIds.slidedown_fast);
   }

}
