/*
 * Fills the guide-and-recording details layout for one EPG event. onSetup takes an event and a
 * channel from AppGlobals, sets the navigation bar, hides the preview and button views, then calls
 * the static setters. Each setter finds its view through the given fragment's findViewById2, so
 * that layout must be inflated first.
 */
package com.britevan.eyetv.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.util.EpgUtils;
import com.britevan.eyetv.util.StringUtils;

import java.text.SimpleDateFormat;

/**
 * Details screen for one guide event. The static setters fill the shared details layout and accept
 * any BaseFragment that uses it.
 */
public class GuideDetailsFragment extends BaseFragment
{
   public GuideDetailsFragment()
   {
      super(LayoutIds.frag_guide_and_recording_details);
   }

   /**
    * The duration in seconds is truncated to int before formatting, for example 5399.9 becomes
    * 5399.
    */
   public static void setDuration(BaseFragment fragment, double duration)
   {
      TextView tv = (TextView) fragment.findViewById2(ViewIds.duration);
      tv.setText(StringUtils.formatDuration((int)duration));
   }

   /**
    * startTime is in seconds. Multiplying by 1000 gives a Double of milliseconds, which
    * DateFormat.format accepts as a Number; for example 3600 becomes 3600000. It is shown in the
    * default time zone.
    */
   public static void setStartTime(BaseFragment fragment, double startTime, String channelName)
   {
      TextView tv = (TextView) fragment.findViewById2(ViewIds.starttime);
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
      tv.setText(dateFormat.format(1000*startTime) + ", " + channelName);
   }

   /**
    * The caption and text are shown or hidden together. When hidden, the text keeps its old value.
    */
   public static void setGenre(BaseFragment fragment, int genreId)
   {
      TextView genreCaption = (TextView) fragment.findViewById2(ViewIds.genrecaption);
      TextView genreText = (TextView) fragment.findViewById2(ViewIds.genretext);
      if (genreId != ConfigKeys.NO_GENRE)
      {
         genreText.setText(fragment.getString(EpgUtils.guideCategoryLabel(genreId)));
         genreCaption.setVisibility(View.VISIBLE);
         genreText.setVisibility(View.VISIBLE);
      }
      else
      {
         genreCaption.setVisibility(View.GONE);
         genreText.setVisibility(View.GONE);
      }
   }

   public static void setTitle(BaseFragment fragment, String title)
   {
      TextView tv = (TextView) fragment.findViewById2(ViewIds.title);
      tv.setText(StringUtils.toDisplayText(title));
   }

   /**
    * Joins the short and extended text with a blank line only when the short text is non-empty.
    * For example, "A" and "B" give "A\n\nB", while "" and "B" give "B". Visibility then depends on
    * the joined length.
    */
   public static void setDescription(BaseFragment fragment, String description, String extendedDescription)
   {
      TextView tv = (TextView) fragment.findViewById2(ViewIds.description);
      if (description.length() > 0)
         description += "\n\n";
      description += extendedDescription;
      tv.setText(StringUtils.toDisplayText(description));
      tv.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
   }

   @Override public void onSetup()
   {
      super.onSetup();

      // The event to show comes from getCurrentChannel, and its channel from getSecondaryTuner.
      EpgEvent epgEvent = AppGlobals.getCurrentChannel();
      ChannelEntry channel = AppGlobals.getSecondaryTuner();

      // Navigation bar
      setCaptionResource(ResourceIds.details_navbar_title);
      // Without a channel, the left button keeps its default text but is still shown.
      if (channel != null)
         setLeftButtonText(channel.getChannelName());
      setLeftButtonVisible(true);

      // fine-tune layout appearance for epg guide details
      {
         ((LinearLayout)findViewById2(ViewIds.buttons)).setVisibility(View.GONE);
         ((ImageView)findViewById2(ViewIds.preview_playbutton)).setVisibility(View.GONE);
         ((ImageView)findViewById2(ViewIds.preview_real_thumbnail)).setVisibility(View.GONE);
      }

      // Fields are filled only when both are present; otherwise the views keep their inflated
      // contents.
      if (epgEvent != null && channel != null)
      {
         setDuration(this, epgEvent.getEndTime() - epgEvent.getStartTime());
         setStartTime(this, epgEvent.getStartTime(), channel.getChannelName());
         setTitle(this, epgEvent.getTitle());
         setDescription(this, epgEvent.getShortText(), epgEvent.getExtendedText());
         setGenre(this, epgEvent.getGenre());
      }
   }
}
