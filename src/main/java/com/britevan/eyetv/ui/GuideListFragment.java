package com.britevan.eyetv.ui;

import android.os.Handler;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.service.EpgCollector;
import com.britevan.eyetv.service.EpgListener;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.EpgBigItem;
import com.britevan.eyetv.ui.controls.EpgSmallItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.EpgUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Shows guide events for the secondary tuner as a list in start-time order. The list is filtered
 * to the selected day, except on type four devices. It reloads whenever the collector reports new
 * items.
 */
public class GuideListFragment 
	extends 
		BaseFragment
	implements 	
		EpgListener,
		ItemSelectionListener
{
	protected StandardListController listAdapter;
	
	protected StandardListPopup dateTabs = null;
	protected List dateItems = new ArrayList();
	protected int selectedDay = 0;
	/**
	 * Rows stay in start-time order. Each event row carries its EpgEvent as tag; header rows carry
	 * no event.
	 */
	protected Vector rows = new Vector();

	protected ChannelEntry guideSource = null;
	/**
	 * While true, rows are only gathered in the vector and bound in one go. After that first bind,
	 * single inserts are passed straight to the adapter.
	 */
	protected boolean firstLoad = true;
	protected boolean use12HourFormat = false;

	/**
	 * Binds to the looper of the thread that creates the fragment, so posted reloads run there.
	 */
	private final Handler handler = new Handler();
	private EpgCollector guideObserver = new EpgCollector();
	
	/*--[ Constructors ]------------------------------------------------------*/
	
	public GuideListFragment()
	{
		super(LayoutIds.frag_guide_list);
	}
	
	/*--[ Date tab management ]-----------------------------------------------*/

	void loadDateTabs()
	{
		dateItems.clear();
		int idx = 0;		
		// Tab ids double as day offsets from today: 0 is today, 1 is tomorrow. Only today starts
		// checked.
		dateItems.add(new TiledListItem(idx++,getHostContext().getString(ResourceIds._common_today),false, 0, DrawableRes.tablecheckmark_sel));
		dateItems.add(new TiledListItem(idx++,getHostContext().getString(ResourceIds._common_tomorrow),false, 0, 0));

		Date now = new Date();

		// Adds offsets 2 to 6, giving seven tabs in all.
		for (long i = idx; i < 7; i++) 
		{
			// convert date to seconds
			long date = (long)((now.getTime() + 1000 * 60 * 60 * 24 * i) / 1000) ;
			String dateStr = EpgUtils.formatDate(date, 1);
			// add to menu
			TiledListItem li = new TiledListItem(i, dateStr, false, 0, 0);
			dateItems.add(li);
		}
		// The chosen tab's id becomes selectedDay through GuideDateSelectListener.
		dateTabs.showList(dateItems, new GuideDateSelectListener(this), 0);
	}
	

	/*--[ EPG list management ]-----------------------------------------------*/
	
	/**
	 * Finds the list insertion index for the given event.
	 * 
	 * The events are attached to each list item as the Tag object.  
	 *  
	 * @param item event to find index for
	 * @return list index, -1 to append or -2 if an event with the same start time exists
	 */
	protected int findInsertIndex(EpgEvent item)
	{
		// we already have a list loaded so search the index
		// of where to insert one of the Epg events into it
		for(int idx = 0; idx < rows.size() ; idx++)
		{
			// Rows without an event tag are headers and are skipped by the comparison.
			Object obj = ((ListItem)rows.get(idx)).getTag();
			if (null != obj & obj instanceof EpgEvent)
			{
				EpgEvent cmpitem = (EpgEvent)obj;
				
				// if events matches already exists
				if (item.getStartTime() == cmpitem.getStartTime())
					return -2;
				
				// if newly inserted event start before wins
				if (item.getStartTime()  < cmpitem.getStartTime())
				{
					// Inserting here places the event just before the first later event, which
					// keeps start-time order.
					// A header directly above that event belongs to its AM/PM group, so an event
					// of the other group goes above the header.
					if (idx > 0 && !(((ListItem)rows.get(idx - 1)).getTag() instanceof EpgEvent)
						&& EpgUtils.startsInAfternoon(item) != EpgUtils.startsInAfternoon(cmpitem))
					{
						return idx - 1;
					}
					return idx;
				}
			}
		}
			
		// Also the result for an empty list.
		return -1;
	}

	/**
	 * Insert the given row at the specified index and synchronizes the adapter
	 * of the list view the list information is to be displayed in.
	 * Index out of range is allowed by appending the row to the end of the list.
	 * @param item list row to insert
	 * @param index where to insert row
	 * @return index of where row has been inserted
	 */
	protected int insertRow(ListItem item, int index, boolean reset)
	{
		// Negative indexes, such as -1 from findInsertIndex, and indexes past the end fall through
		// to append.
		if (index >= 0&& index < rows.size())
		{	
			rows.insertElementAt(item, index);
			
			// we already have the list view bound so let adapter know about inserted item
			if (true != firstLoad&& true != reset)
			{
				// Skipped on first load or reset because reloadPrograms binds the whole vector
				// afterwards; pushing the row here too would show it twice.
				ItemListAdapter adapter = listAdapter.getAdapter();
				if (null != adapter)
				{
					adapter.insertItem(item, index);
				}
			}
		}
		else
		{
			rows.add(item);
			
			// just append to adapter
			if (true != firstLoad&& true != reset)
			{
				ItemListAdapter adapter = listAdapter.getAdapter();
				if (null != adapter)
				{
					adapter.appendItem(item);
				}
			}
			
			// Return the real position so the caller can put a header directly above the row.
			index = rows.size()-1;
		}
		
		return index;
	}

	@Override
	public void onItemsAvailable(int code, int count,
			ChannelEntry tuner) {
		// The reload is posted rather than run here, so rows and the adapter change only on the
		// handler's thread.
		handler.post(new GuideRefreshTask(this));
	}

	@Override
	public void onCurrentNextAvailable(ChannelEntry tuner) {
	}
		
	protected void insertDateHeader(EpgEvent item, int baseIndex, boolean reset)
	{
		EpgEvent prevEvent = null;
		boolean isDateHeader = false;
		
		// look for previous event in list
		int prevIndex = baseIndex - 1;
		// At baseIndex 0 there is no previous row, prevEvent stays null and a header is added.
		if (prevIndex >= 0 && prevIndex < rows.size())
		{
			ListItem li = (ListItem)rows.get(prevIndex);
			if (null != li)
			{
				Object obj = li.getTag();
				// if list item is epg events get it for further processing below
				if (null != obj && obj instanceof EpgEvent)
				{
					prevEvent = (EpgEvent)obj;
				}
				else
				{
					// A non-event row just above counts as an existing header, so no second header
					// is added.
					isDateHeader = true;
				}
			}
		}

		boolean currentEventMorning = EpgUtils.startsInAfternoon(item);
		// without a previous event a header is always added
		boolean prevEventMorning = false;
		if (null == prevEvent)
		{
			prevEventMorning = !currentEventMorning;
		}
		else
		{
			prevEventMorning = EpgUtils.startsInAfternoon(prevEvent);
		}
		
		// The header is inserted at the event's own index. It lands directly above the event,
		// which moves down one row.
		if (currentEventMorning != prevEventMorning&& !isDateHeader)
		{
			String timeStr;
			// Pattern "a" yields only the AM/PM marker of the start time, in the default locale.
			SimpleDateFormat dateFormat= new SimpleDateFormat("a");
			// Start times are in seconds; Date takes milliseconds.
			timeStr =dateFormat.format(new Date((long)(item.getStartTime() * 1000)));
			// create new list item
			ListItem headerItem =
				new BaseListItem(
	            		LayoutIds.listitem_epg_phone_date, 
	            		-1, timeStr);
			// date header within list disabled so can't select it
			headerItem.setEnabled(false);
			// Indent doubles as adapter view type: 0 small event, 1 big event, 2 header. This is
			// why showItems is given 3 types.
			headerItem.setIndent(2);
			// insert new item and update list view					
			insertRow(headerItem, baseIndex, reset);
		}
	}
	
	@Override
	public void onItemSelected(ListItem item, View v) 
	{
		Object obj = item.getTag();
		if (null != obj && obj instanceof EpgEvent)
		{
			EpgEvent entry = (EpgEvent)obj;
			// save selected program in globals
			AppGlobals.setCurrentChannel(entry);
			// stop updates while details activity active
			guideObserver.stopEpgCollection();
			// switch to activity showing details about selected event
			ActivityUtils.navigateTo(getHostActivity(), GuideDetailsActivity.class, null, 0, 0);
			
		}
	}

	@Override
	protected void onRightButtonClicked(View v) 
	{
		dateTabs.showAtOffset(0,-5);
	}
	
	protected void addProgramRow(EpgEvent item, int index, boolean reset)
	{
		ListItem epgRow;
		int i = 256;//max length of description in bigItem

		// small list is shown we have a EPG item with a running time of less than 30 minutes
		if ((item.getEndTime() - item.getStartTime()) <= 60 * 30)
		{
			// Times are in seconds, so up to 1800 s uses the small row, exactly 30 minutes
			// included.
			epgRow = new EpgSmallItem(
					EpgUtils.formatTime(item.getStartTime()),
					item.getTitle(), 
					EpgUtils.guideCategoryResource(item.getCategoryId()));
			epgRow.setIndent(0);			
		}
		else
		{
			String title = new String(item.getTitle());
			String description = new String(item.getShortText());
			// The subtitle is used unless it is empty or repeats the title; then the description
			// stands in.
			if (description.isEmpty() || description.equals(title))
			{
				if (item.getDescription().length()<=256)//maximal allowed length
				{
					i = item.getDescription().length();	
				}
				// Example: a 400 character description is cut to its first 256 characters; a 100
				// character one is kept whole.
				description = item.getDescription().substring(0, i);	
			} 
			epgRow = new EpgBigItem(
					EpgUtils.formatTime(item.getStartTime()), 
					title, 
					description, 
					EpgUtils.guideCategoryResource(item.getCategoryId()));
			
			epgRow.setIndent(1);
		}
		
		epgRow.setTag(item);
		// updIndex is where the row really landed, which matters when it was appended.
		int updIndex = insertRow(epgRow, index, reset);
		
		if (true == use12HourFormat)
		{
			insertDateHeader(item, updIndex, reset);
		}
	}
	
	/**
	 * Reloads the EPG events for the selected day
	 * and adds AM/PM header separators if required
	 */
	protected void reloadPrograms(boolean reset)
	{
		Date curDate = new Date();
		// selectedDay 0 is today. Each step adds 24 hours to the current moment, and that moment's
		// day is compared.
		Date testDate = new Date(curDate.getTime() + selectedDay * DateUtils.DAY_IN_MILLIS);
		
		boolean bNewEvent = false;
		if (true == reset)
		{
			rows.clear();
		}
		
		// get epg items and check time match with selected date
		long startTime = EpgUtils.nowSeconds();
		// Example: 7 * 24 * 3,600,000 / 1000 = 604,800 seconds, one week past now.
		long endTime = startTime + 7 * 24 * DateUtils.HOUR_IN_MILLIS / 1000;

		boolean typeFourDevice = false;
		DeviceBase device = AppGlobals.getCurrentDevice();
		typeFourDevice = ((null != device) && device.isTypeFour());
		// type 4 devices show all events sorted by time without a day filter
		if (true == typeFourDevice)
		{
			// move start time 20 years back so all stored events are in range
			startTime = startTime - DateUtils.DAY_IN_MILLIS / 1000 * 365 * 20; 
			// No day filter applies to these devices, so the date picker button is hidden.
			setRightButtonVisible(false);
			// type 4s are shown with AM/PM separators
			use12HourFormat = true;
		}
		
		// get events for current selection
		Vector<EpgEvent> epgItems = AppGlobals.getRecordings(guideSource, true, startTime, endTime);
		for(EpgEvent item : epgItems)
		{
			if (null == item) continue;

			// type 4 are showing all items regardless of the date but in time order
			// so the day of the event is only compared for other devices
			int nCompareResult = 0;
			if (false == typeFourDevice)
			{
				// Positive means after the selected day, negative before. The break assumes events
				// come in start-time order.
				nCompareResult = EpgUtils.compareToDay(item, testDate, true);
				if (nCompareResult > 0)
				{
					 // we went past the day so no more events within this day
					break;
				}
				else if (nCompareResult < 0)
				{
					continue;
				}
			}

			int nInsert = findInsertIndex(item);
			// -2 marks an event whose start time is already listed. Skipping it lets repeated
			// refreshes add only new events.
			if (nInsert >= -1)
			{
				addProgramRow(item, nInsert, reset); 
				bNewEvent = true;
			}
		}

		if (rows.size() > 0)
		{
			if (true == bNewEvent)
			{
				// A first bind or a reset rebinds from rows. Later passes already pushed each
				// insert to the adapter and only need a redraw.
				if (true == firstLoad || true == reset)
				{
					listAdapter.showItems(rows, 3,0);
					firstLoad = false;
				}
				else
				{
					ItemListAdapter adapter = listAdapter.getAdapter();
					if (null != adapter)
					{
						adapter.notifyDataSetChanged();
					}
				}
			}
		}
		else
		{
			// report that no events were found
			listAdapter.showTextResource(ResourceIds.empty_status_msg_epg);
			// The text message replaced the rows, so the next successful load must bind them
			// afresh.
			firstLoad = true;
		}
	}

	/*--[ Life-cycle management ]---------------------------------------------*/
		
	@Override
	public void onResume() 
	{
		super.onResume();	
		// Started here and stopped in onPause, so no updates arrive while the fragment is off
		// screen. onItemSelected also stops it before opening details.
		guideObserver.startEpgCollection(guideSource, this, true);
	}
	
	@Override
	public void onPause() 
	{
		guideObserver.stopEpgCollection();
		super.onPause();		
	}

	@Override
	public void onSetup() 
	{
		super.onSetup();

		guideSource = AppGlobals.getSecondaryTuner();
		
		// Show captions
		if (null != guideSource)
		{
			setCaption(guideSource.getChannelName());
			setRightButtonTextResource(ResourceIds._common_date);
			setRightButtonVisible(true);
		}
		else
		{			
			setCaptionResource(ResourceIds.guide_section_name);
		}
		
		// The session name goes on the back button only when more than one session exists and one
		// is active.
		if (false == (AppGlobals.getSessionCount() <= 1) && (null != AppGlobals.getActiveSession()))
		{
			setLeftButtonText(AppGlobals.getActiveSession().getListName());
		}
		else
		{
			setLeftButtonTextResource(ResourceIds.device_settings_subsections_back_button);
		}
		setLeftButtonVisible(true);
		
		listAdapter = new StandardListController(getHostContext(), new ViewFinder(this), ViewIds.stdlist, this);
		// Must exist before loadDateTabs, which fills it.
		dateTabs = new StandardListPopup(getHostContext(), rightButton);
		// show AM/PM separators when the 12 hour format is used
	    use12HourFormat = !DateFormat.is24HourFormat(EyeTVApp.getAppContext());
		// add date tabs at top of event list
		loadDateTabs();
		// load event list for current selected day
		reloadPrograms(true);
	}
}
