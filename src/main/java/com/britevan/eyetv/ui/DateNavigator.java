/*
 * Drives the guide's day selection. bind wires the title-bar buttons to listener objects, setDate
 * fixes a one-week range from a start time in seconds, and selectDay moves the shown day within
 * that range. The listeners read and call this object's package-visible fields and methods
 * directly. bind must run before setDate, which writes to the buttons and the popup. Each accepted
 * selection updates the date button and asks the fragment to show that day.
 */
package com.britevan.eyetv.ui;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateNavigator
{
   protected ImageButton previousButton;
   protected Button dateButton;
   protected ImageButton nextButton;
   protected Button nowButton;
   protected Button todayButton;
   protected Button tomorrowButton;
   protected Button day3Button;
   protected Button day4Button;
   protected LinearLayout titleBar;
   protected StandardListPopup datePopup;
   protected EpgFragment fragment;

   /**
    * Seconds of the first selectable day, set by setDate. Every day button except next and
    * previous counts its offset from here.
    */
   protected long rangeStart;
   protected List dayItems = new ArrayList();
   /**
    * Seconds of the day now shown. selectDay refuses a day equal to it, and DatePopupClickListener
    * matches popup rows against it.
    */
   protected long selectedTime;

   /**
    * Labels the day-3 and day-4 buttons with the weekday names two and three days after startTime,
    * which match the offsets their listeners pass to selectDay. Times are in seconds, hence the
    * multiplication by 1000 for Date.
    */
   protected void updateDayButtons(long startTime)
   {
      long ts = startTime + 86400L * 2;
      String formattedDay = new SimpleDateFormat("EEEE").format(new Date(ts * 1000));
      day3Button.setText(formattedDay);

      ts += 86400L;
      formattedDay = new SimpleDateFormat("EEEE").format(new Date(ts * 1000));
      day4Button.setText(formattedDay);
   }

   public void bind(EpgFragment fragment)
   {
      this.fragment = fragment;

      Activity d = fragment.getActivity();
      titleBar = (LinearLayout) d.findViewById(ViewIds.titlebar);

      previousButton = (ImageButton) d.findViewById(ViewIds.btn_date_previous);
      previousButton.setOnClickListener(new PreviousDayClickListener(this));

      dateButton = (Button) d.findViewById(ViewIds.btn_date_popup);
      dateButton.setOnClickListener(new DatePopupClickListener(this));
      datePopup = new StandardListPopup(d, dateButton);

      nextButton = (ImageButton) d.findViewById(ViewIds.btn_date_next);
      nextButton.setOnClickListener(new NextDayClickListener(this));

      nowButton = (Button) d.findViewById(ViewIds.btn_date_now);
      nowButton.setOnClickListener(new NowClickListener(this));

      todayButton = (Button) d.findViewById(ViewIds.btn_date_today);
      todayButton.setOnClickListener(new TodayClickListener(this));

      tomorrowButton = (Button) d.findViewById(ViewIds.btn_date_tomorrow);
      tomorrowButton.setOnClickListener(new TomorrowClickListener(this));

      day3Button = (Button) d.findViewById(ViewIds.btn_date_day3);
      day3Button.setOnClickListener(new Day3ClickListener(this));

      day4Button = (Button) d.findViewById(ViewIds.btn_date_day4);
      day4Button.setOnClickListener(new Day4ClickListener(this));
   }

   /**
    * Returns true only when the day changed and the fragment was asked to show it. Example: if
    * selectedTime is one day after rangeStart, offset -1 from selectedTime lands on rangeStart and
    * is accepted. A second -1 falls before rangeStart, so it returns false and changes nothing.
    */
   protected boolean selectDay(long startTime, int dayOffset, boolean scrollAfter)
   {
      boolean ok = false;

      // only days within one week from the range start can be selected
      final long desiredTime = startTime + dayOffset * 86400L;
      if (desiredTime != selectedTime && desiredTime >= rangeStart
            && desiredTime <= rangeStart + 604800L)
      {
         selectedTime = desiredTime;
         updateDateButton(selectedTime);
         // isNow is true only for offset 0, whichever start time was passed in.
         fragment.showDate(selectedTime, dayOffset == 0, scrollAfter);
         ok = true;
      }

      return ok;
   }

   protected void updateDateButton(long startTime)
   {
      Date date = new Date(((long)startTime) * 1000);
      SimpleDateFormat dayFormat = new SimpleDateFormat("EEE");
      dateButton.setText(dayFormat.format(date) + ", " + DateFormat.getDateInstance(DateFormat.SHORT).format(date));
   }

   /**
    * Rebuilds the seven popup rows, one per day from startTime. Each row's id is its day offset,
    * which DateSelectListener reads back. Each row's tag is that day's start in seconds, which
    * DatePopupClickListener matches.
    */
   protected void populateDayList(long startTime)
   {
      dayItems.clear();
      for (int i = 0; i < 7; i++)
      {
         Date date = new Date((long)startTime * 1000);
         SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");
         String itemText = dayFormat.format(date) + ", " + DateFormat.getDateInstance(DateFormat.LONG).format(date);
         BaseListItem item = new TiledListItem(i, itemText);

         item.setTag(Long.valueOf(startTime));
         dayItems.add(item);
         startTime += 86400L;
      }
      datePopup.showList(dayItems, new DateSelectListener(this), 1);
   }

   /**
    * Resets both the range and the selection to startTime and refreshes every date label and the
    * popup list. It does not load the guide; the caller does that through showDate.
    */
   public void setDate(long startTime)
   {
      rangeStart = startTime;
      selectedTime = rangeStart;
      updateDateButton(startTime);
      populateDayList(startTime);
      updateDayButtons(startTime);
   }
}
