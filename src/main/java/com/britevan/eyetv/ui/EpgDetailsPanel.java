/*
 * Shows one program's details in a side panel whose visibility follows a single checked program
 * button. Program buttons report check changes to onCheckedChanged. That method unchecks the
 * previous button, remembers the new one, and fills the text views from the ProgramSelection
 * stored as the button's tag. bind must run first, because it looks up the views and hooks the
 * close button. hideDetails and the close listener both clear the selection and hide the panel.
 */
package com.britevan.eyetv.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;
import com.britevan.eyetv.util.EpgUtils;
import com.britevan.eyetv.util.StringUtils;

public class EpgDetailsPanel implements CompoundButton.OnCheckedChangeListener
{
   protected ScrollView scrollView;
   protected TextView dateView;
   protected TextView titleView;
   protected TextView shortView;
   protected TextView extendedView;
   protected TextView genreView;
   protected Button closeButton;
   protected ImageView channelIcon;

   /**
    * The program button whose details are shown, or null. onCheckedChanged unchecks it before
    * taking a new one, so at most one button stays checked.
    */
   protected CompoundButton selectedItem;
   protected EpgFragment fragment;

   public void hideDetails()
   {
      if (selectedItem != null)
      {
         selectedItem.setChecked(false);
         selectedItem = null;
      }
      scrollView.setVisibility(View.GONE);
   }

   public void bind(EpgFragment fragment)
   {
      this.fragment = fragment;

      Activity d = fragment.getActivity();
      scrollView = (ScrollView) d.findViewById(ViewIds.epg_details);

      dateView = (TextView) d.findViewById(ViewIds.epg_details_date);
      titleView = (TextView) d.findViewById(ViewIds.epg_details_title);
      shortView = (TextView) d.findViewById(ViewIds.epg_details_short);
      extendedView = (TextView) d.findViewById(ViewIds.epg_details_extended);
      genreView = (TextView) d.findViewById(ViewIds.epg_details_genre);
      closeButton = (Button) d.findViewById(ViewIds.epg_details_button_close);
      channelIcon = (ImageView) d.findViewById(ViewIds.epg_details_channel_icon);

      closeButton.setOnClickListener(new DetailsCloseListener(this));
   }

   protected void showDetails(ProgramSelection item)
   {
      // Leaves the views untouched when the selection, its channel or its event is missing, so any
      // earlier details stay in place.
      if (item == null || item.channel == null || item.event == null)
         return;

      int logoId = item.channel.getLogoResId();
      channelIcon.setBackgroundResource(logoId);
      // A logo id of 0 or below hides the icon instead of showing an empty frame.
      channelIcon.setVisibility(logoId > 0 ? View.VISIBLE : View.GONE);

      String dateString = EpgUtils.formatDate(item.event.getStartTime(), 3);
      dateView.setText(String.format("%s, %s", dateString, item.channel.getChannelName()));

      setTextOrHide(item.event.getTitle(), titleView);
      setTextOrHide(item.event.getShortText(), shortView);
      setTextOrHide(item.event.getExtendedText(), extendedView);

      // The genre text is written only for a real genre. For NO_GENRE the old text remains, but
      // the view is hidden below.
      int category = item.event.getGenre();
      if (category != ConfigKeys.NO_GENRE)
      {
         String genreFormat = "%s:\t%s";
         String genre = String.format(genreFormat, fragment.getString(ResourceIds.details_epg_content),
               fragment.getString(EpgUtils.guideCategoryLabel(category)));

         genreView.setText(genre);
      }
      genreView.setVisibility(category == ConfigKeys.NO_GENRE ? View.GONE : View.VISIBLE);
   }

   protected void setTextOrHide(String text, TextView tv)
   {
      tv.setText(StringUtils.toDisplayText(text));
      // Visibility depends on the raw text's length, not on the converted display text.
      tv.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
   {
      // Unchecking the previously selected button first keeps at most one button checked.
      if (selectedItem != null)
      {
         selectedItem.setChecked(false);
      }

      if (isChecked)
      {
         selectedItem = buttonView;
         selectedItem.setChecked(true);
         showDetails((ProgramSelection)selectedItem.getTag());
         // Starts the new details at the top instead of at the previous program's scroll position.
         scrollView.scrollTo(0, 0);
         scrollView.setVisibility(View.VISIBLE);
      }
      else
      {
         scrollView.setVisibility(View.GONE);
      }
   }
}
