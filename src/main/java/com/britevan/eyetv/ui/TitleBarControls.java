/*
 * Drives the title bar of the play view: a channel popup, a settings popup with audio, subtitle,
 * sub-channel, teletext and share sections, a volume popup with a seek bar tied to the music
 * stream, a zoom popup, channel step buttons and a debug popup. The constructor finds the views,
 * builds the popups and wires click and key listeners. The settings and zoom popups are rebuilt
 * from the active device each time they are shown, while the channel popup is refilled by
 * setActive. Settings items carry a numeric id and a tag, and onItemSelected dispatches on the id
 * and pushes the tag to the device. popupItems keeps each section's list so checkmarks can be
 * moved after a choice.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DebugFeatures;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.FeatureFlags;
import com.britevan.eyetv.RepeatingTimer;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;
import com.britevan.eyetv.portablelib.swig.EITEventLinkage;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.portablelib.swig.EpgLinkageVector;
import com.britevan.eyetv.portablelib.swig.PmtPidInfo;
import com.britevan.eyetv.portablelib.swig.PmtPidInfoList;
import com.britevan.eyetv.portablelib.swig.ZoomType;
import com.britevan.eyetv.recording.RecordingState;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.CheckmarkItem;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.PlaybackUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TitleBarControls extends PlayViewControl implements PopupWindow.OnDismissListener, ItemSelectionListener
{
	/**
	 * Stream whose volume the bar shows; the constructor reads maxVolume for this stream, and
	 * every later volume read uses it too.
	 */
	int audioStreamType = AudioManager.STREAM_MUSIC;
        
	AudioManager audioManager = null;
	/**
	 * Held as a float so the progress conversions divide without integer truncation; it is 0 until
	 * the constructor reads the stream maximum.
	 */
	private float maxVolume = 0f;
	protected boolean subtitlesEnabled = false;
	/**
	 * Created with this object as listener and 100 as its argument. It is started when a subtitle
	 * track is chosen and stopped when subtitles are turned off or restartHideTimer runs; while
	 * running, onTick calls startPlayer on the active device.
	 */
	private RepeatingTimer hideHandler = new RepeatingTimer(this, 100);

	private ImageButton settingsButton;
	SettingsPopup debugPopup;
	private SettingsPopup settingsPopup;
	SeekBar volumeBar;
	private ImageButton volumeButton;
	private VolumePopup volumePopup;
	private PopupIconMenu scalePopup;
	private ImageButton scaleButton;
	private ImageButton channelPrevButton;
	private ImageButton channelNextButton;
	StandardListPopup channelPopup;

	private Button channelButton;
	private Button debugButton;
	/**
	 * Next popup cyclePopup will open. It starts at the channel list, and startPopupCycle moves it
	 * to settings after showing the channel list itself.
	 */
	private PopUpType popUpState = PopUpType.PopUpChannelList;

	/**
	 * Maps a header's resolved string to that section's item list, filled by populateMenus.
	 * updateCheckmarks and showHeader read it by the same key, so a header must be stored before
	 * it is shown or updated. Entries are replaced, never removed, so a section skipped in a later
	 * build keeps its earlier list here.
	 */
	private final HashMap popupItems = new HashMap();

	/**
	 * Finds the bar's views inside the titlebar view and creates each popup before the listener
	 * that opens it. The volume bar range is set to 1000 before updateVolumeBar reads the stream,
	 * so progress is in thousandths of the maximum volume.
	 */
	public TitleBarControls(PlayViewActivity activity, View mainView)
	{
		super(activity, mainView.findViewById(ViewIds.titlebar_playview));
		audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(audioStreamType);
		channelButton = (Button) findView(ViewIds.btn_channel);
		settingsButton = (ImageButton) findView(ViewIds.btn_settings);
		volumeButton = (ImageButton) findView(ViewIds.btn_sound_vol);
		scaleButton = (ImageButton) findView(ViewIds.btn_scale);

		channelPopup = new StandardListPopup(activity, channelButton, this, new MenuKeyListener(this));
		channelButton.setOnClickListener(new ChannelListClickListener(this));

		channelNextButton = (ImageButton) findView(ViewIds.btn_channel_next);
		channelNextButton.setOnClickListener(new ToggleOffClickListener(this));
		channelPrevButton = (ImageButton) findView(ViewIds.btn_channel_prev);
		channelPrevButton.setOnClickListener(new ToggleOnClickListener(this));

		scalePopup = new PopupIconMenu(activity, scaleButton, this, new MenuKeyListener2(this));
		volumePopup = new VolumePopup(activity, volumeButton, this, new MenuKeyListener3(this));
		volumeBar =(SeekBar) volumePopup.getContentView().findViewById(ViewIds.volbar);
		// Progress runs 0 to 1000 whatever the stream's step count; e.g. with a stream maximum of
		// 15 and volume 6, progress is 1000 * 6 / 15 = 400.
		volumeBar.setMax(1000);
		// Starts at the loudest icon; updateVolumeBar on the next line picks the level from the
		// actual volume.
		volumeButton.setImageLevel(3);
		updateVolumeBar(true);
		volumeBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

		settingsPopup = new SettingsPopup(activity, settingsButton, this, new MenuKeyListener4(this));
		settingsButton.setOnClickListener(new SettingsClickListener(this));
		volumeButton.setOnClickListener(new VolumeClickListener(this));
		scaleButton.setOnClickListener(new ScaleClickListener(this));

		// The channel popup is filled once here from the activity's channel controls;
		// setActive(true) refills it later.
		channelPopup.showItemArray(activity.getChannelControls(), new ControlItemSelectListener(this), 1);

		Button leftButton = (Button)findView(ViewIds.btn_left);
		if (null != leftButton){
			// In remote control mode the close button is hidden rather than wired.
			if (true == FeatureFlags.remoteControlFeature)
				leftButton.setVisibility(View.GONE);
			else
				leftButton.setOnClickListener(new CloseClickListener(this));
		}

		updateBarVisibility();

		debugButton = (Button)findView(ViewIds.btn_debug);
		// The debug popup is built even when the debug button is absent; only its visibility, menu
		// and click listener depend on the button being found.
		debugPopup = new SettingsPopup(activity, debugButton, this);
		if (debugButton != null){
			debugButton.setVisibility(DebugFeatures.debugPlayer ? View.VISIBLE : View.GONE);
			populateDebugMenu();
			debugButton.setOnClickListener(new RewindClickListener(this));
		}
	}

	/**
	 * Marks only the chosen item of a section: every other item in the header's list gets the
	 * dummy icon. Items are compared by identity, so the selected item must be the object stored
	 * in popupItems under this header.
	 */
	private void updateCheckmarks(int header, ListItem selected)
	{
		List items = (List) popupItems.get(getString(header));
		for (ListItem item : (List<ListItem>)items)
		{
			if (item != selected)
				((BaseListItem) item).setRightIcon(DrawableRes.dummy);
			else
				((BaseListItem) item).setRightIcon(DrawableRes.tablecheckmark_sel);
		}
	}

	/**
	 * Adds the header's stored list to the settings popup as one section with this object as
	 * selection listener. Every settings section passes false as the last argument, while the
	 * debug menu passes true.
	 */
	private void showHeader(int header, boolean isCollapsed)
	{
		List items = (List) popupItems.get(getString(header));
		settingsPopup.showSection(header, items, this, isCollapsed, false);
	}

	/**
	 * Flips the checked state of a teletext or share item; the cast means only CheckmarkItem
	 * instances may reach it.
	 */
	private void toggleCheckable(ListItem item)
	{
		CheckmarkItem citem = (CheckmarkItem) item;
		citem.setChecked(!citem.isChecked());
	}

	/**
	 * Maps a bar progress value to a stream volume as maxVolume * value / bar max, truncated. With
	 * maximum 15 and 1000 steps, 400 gives 6 and 399 gives 5.
	 */
	final int volumeToProgress(int volume)
	{
		return (int)(maxVolume * volume / volumeBar.getMax());
	}

	/**
	 * Reads the stream volume again rather than using its argument, and scales it to the bar as
	 * 1000 * current / maxVolume; with maximum 15 and volume 6 that is 400.
	 */
	private int currentVolumeProgress(int volume)
	{
		int currentVolume = audioManager.getStreamVolume(audioStreamType);
		int progress = (int) ((float)volumeBar.getMax() * currentVolume / maxVolume);
		return progress;
	}

	/**
	 * Rebuilds the zoom popup from the active device's sizes, one button per size with its icon
	 * and value. With no device or a null array the popup stays empty, and showScalePopup then
	 * decides from getPosition whether to show it.
	 */
	private void populateZoomModes()
	{
		scalePopup.clearContent();
		DeviceBase device = activity.getActiveDevice();
		if (device != null)
		{
			int[] sizes = device.getPlayerSizes();
			if (sizes != null)
			{
				for(int i = 0; i < sizes.length; ++i)
					scalePopup.addButton(zoomModeIcon(sizes[i]), sizes[i], device);
			}
		}
	}

	/**
	 * Clears the settings popup and adds sections in a fixed order: audio, subtitles,
	 * sub-channels, teletext, share. Audio and sub-channels need at least one item; subtitles need
	 * more than one, since a non-empty subtitle list always starts with the off item. Teletext and
	 * share are added whenever their flags are set, and teletext is the only section added
	 * expanded.
	 */
	private void populateMenus()
	{
		settingsPopup.clearContent();

		List items = buildAudioItems();
		if (null != items  && items.size() > 0)
		{
			popupItems.put(getString(ResourceIds.audio_header), items);
			showHeader(ResourceIds.audio_header, true);
		}

		if (FeatureFlags.subtitleFeature)
		{
			items = buildSubtitleItems();
			if (null != items && items.size() > 1)
			{
				popupItems.put(getString(ResourceIds.subtitle_header), items);
				showHeader(ResourceIds.subtitle_header, true);
			}
		}

		items = buildChannelItems();
		if (null != items && items.size() > 0)
		{
			popupItems.put(getString(ResourceIds.channel_subchannel), items);
			showHeader(ResourceIds.channel_subchannel, true);
		}

		if (FeatureFlags.teletextFeature)
		{
			popupItems.put(getString(ResourceIds.teletext_header), buildTeletextItems());
			showHeader(ResourceIds.teletext_header, false);
		}

		if (FeatureFlags.sharingFeature)
		{
			popupItems.put(getString(ResourceIds.share_header), buildShareItems());
			showHeader(ResourceIds.share_header, true);
		}
	}

	/**
	 * Adds one section with an empty item list and a ResultToastListener as selection listener,
	 * under header 0.
	 */
	private void populateDebugMenu()
	{
		debugPopup.clearContent();
		List items = new ArrayList();
		ResultToastListener lister = new ResultToastListener(this);
		debugPopup.showSection(0, items, lister, false, true);
	}

	/**
	 * Builds one id 1 item per non-null audio track, tagged with the track's index and checked
	 * where the index equals the device's getPlayerDuration value. In the Japan region with one or
	 * two tracks the labels are main and sub track names instead of per-track language labels, and
	 * a single track is always shown checked with tag 0.
	 */
	private List buildAudioItems()
	{
		List items = new ArrayList();
		DeviceBase device = activity.getActiveDevice();
		if (null != device)
		{
			int currentIndex = device.getPlayerDuration();
			PmtPidInfoList tracks = device.getPlayerAudioTrack();
			if (null != tracks && tracks.size() > 0)
			{
				// E.g. the Japan region with three tracks falls to the generic branch below.
				boolean showJapan = true == PlaybackUtils.isJapanRegion() && tracks.size() <= 2;
				if (showJapan)
				{
					if (tracks.size() ==1)
					{
						String label = getString(ResourceIds.main_japan_audio_track);
						// The item id (1 here, 2 for subtitles, 3 teletext, 4 share, 5 channel)
						// selects the case in onItemSelected. The tag is the index that case
						// passes to the device.
						BaseListItem item = new TiledListItem(1, label, false, 0, DrawableRes.tablecheckmark_sel);
						item.setTag(0);
						items.add(item);
					}
					else
					{
						for (int i= 0; i < tracks.size(); i ++)
						{
							PmtPidInfo track = tracks.get(i);
							if (null != track)
							{
								// A track whose language code equals JA_CODE is labelled main;
								// every other track is labelled sub.
								String label = track.getLanguageCode() == PlaybackUtils.JA_CODE ? 
										getString(ResourceIds.main_japan_audio_track) 
										: getString(ResourceIds.sub_japan_audio_track);
								BaseListItem item = new TiledListItem(1, label, false, 0,  currentIndex == i ?  DrawableRes.tablecheckmark_sel : 0);
								item.setTag(i);
								items.add(item);
							}

						}
					}
				}
				else
				{
					for (int i= 0; i < tracks.size(); i ++)
					{
						PmtPidInfo track = tracks.get(i);
						if (null != track)
						{
							String label = PlaybackUtils.getTrackLanguageLabel(track);
							BaseListItem item = new TiledListItem(1, label, false, 0,  currentIndex == i ?  DrawableRes.tablecheckmark_sel : 0);
							item.setTag(i);
							items.add(item);
						}
					}
				}
			}
		}
		return items;
	}

	/**
	 * With a device present the list always begins with an off item tagged -1. In the Japan region
	 * only off and on (tag 0) follow, checked by subtitlesEnabled. Elsewhere one item per non-null
	 * subtitle track follows, tagged by index, with the device's getPlayerAspect value as the
	 * current index.
	 */
	private List buildSubtitleItems()
	{
		List items = new ArrayList();
		DeviceBase device = activity.getActiveDevice();
		if (null != device)
		{
			if (true == PlaybackUtils.isJapanRegion())
			{
				BaseListItem off = new TiledListItem(2, getString(ResourceIds.subtitle_off), false, 0,
						!subtitlesEnabled ? DrawableRes.tablecheckmark_sel : 0);
				// Tag -1 means off. onItemSelected treats any tag of 0 or more as enabling
				// subtitles.
				off.setTag(-1);
				items.add(off);

				BaseListItem on = new TiledListItem(2, getString(ResourceIds.subtitle_on), false, 0,
						true == subtitlesEnabled ? DrawableRes.tablecheckmark_sel : 0);
				on.setTag(0);
				items.add(on);
			}
			else
			{
				int currentIndex = device.getPlayerAspect();
				PmtPidInfoList tracks = device.getPlayerSubtitleTrack();
				
				// Off is checked unless there is at least one track, a current index other than -1
				// and subtitles enabled; e.g. enabled with index -1 still checks off.
				boolean turnedOff = !(null != tracks && tracks.size() > 0  && currentIndex != -1 && subtitlesEnabled);
				BaseListItem off = new TiledListItem(2, getString(ResourceIds.subtitle_off), false, 0,
						turnedOff ? DrawableRes.tablecheckmark_sel : 0);
				off.setTag(-1);
				items.add(off);

				if (null != tracks)
				{
					for (int i= 0; i < tracks.size(); i ++)
					{
						PmtPidInfo track = tracks.get(i);
						if (null != track)
						{
							// Profile details go into the label only when the list holds a single
							// track.
							boolean showProfile = tracks.size() == 1;
							String label = PlaybackUtils.getTrackFormatLabel(track, showProfile);
							BaseListItem item = new TiledListItem(2, label, false, 0,
									currentIndex == i && true == subtitlesEnabled ? DrawableRes.tablecheckmark_sel : 0);
							item.setTag(i);
							items.add(item);
						}
					}
				}
			}
		}

		return items;
	}

	private List buildTeletextItems()
	{
		List items = new ArrayList();
		items.add(new CheckmarkItem(3, getString(ResourceIds.teletext_header)));
		return items;
	}

	private List buildShareItems()
	{
		List items = new ArrayList();
		items.add(new CheckmarkItem(4, getString(ResourceIds.share_screenshot_via_print)));
		return items;
	}

	/**
	 * Lists the linkage entries of the activity's video surface event as id 5 items. An entry is
	 * checked when its transport, network and service ids all equal the current channel's; with no
	 * surface or linkage list the result is empty and populateMenus skips the section.
	 */
	private List buildChannelItems()
	{
		ChannelEntry selected = activity.getCurrentChannel();
		List items = new ArrayList();
		EpgEvent surface = activity.getVideoSurface();
		if (null != surface)
		{
			EpgLinkageVector menu = surface.getLinkageList();
			if (null != menu)
			{
				for (int i = 0; i < menu.size(); ++i)
				{
					EITEventLinkage item = menu.get(i);
					if (null != item)
					{
						// The tag is a copy holding only name, ids and network id. Case 5 matches
						// it back by transport, network and service id.
						EITEventLinkage newItem = new EITEventLinkage();
						newItem.setName(item.getName());
						newItem.setTransportId(item.getTransportId());
						newItem.setId(item.getId());
						newItem.setNetworkId(item.getNetworkId());

						boolean isActive = false;
						if (null != selected)
						{
							isActive = selected.getTransportId() == item.getTransportId() && selected.getNetworkId() == item.getNetworkId()
									&& selected.getServiceId() == item.getId();
						}

						BaseListItem listItem = new TiledListItem(5, newItem.getName(), false, 0,
								isActive == true ? DrawableRes.tablecheckmark_sel : 0);
						listItem.setTag(newItem);
						items.add(listItem);
					}
				}
			}
		}

		return items;
	}

	/**
	 * Unknown modes fall back to the black bars icon through zoomModeIcon; with no device the
	 * image is left unchanged.
	 */
	public void updateScaleIcon()
	{
		DeviceBase device = activity.getActiveDevice();
		if (device != null)
		{
			int mode = device.getPlayerMode();
			scaleButton.setImageResource(zoomModeIcon(mode));
		}
	}

	/**
	 * Called when the channel lists have changed: the channel popup is filled again and the bar
	 * refreshed.
	 */
	public void setActive(boolean active)
	{
		// Passing false does nothing, so the popup keeps its previous contents.
		if (true == active)
		{
			channelPopup.showItemArray(activity.getChannelControls(), new ControlItemSelectListener(this), 1);
			updateBarVisibility();
		}
	}

	public void updateChannelLabel(ChannelEntry channel)
	{
		if (channel != null)
			channelButton.setText(channel.getChannelName());
		else
			channelButton.setText("");
	}

	/**
	 * Dispatches on the item id set by the build methods. After every case, including unknown ids,
	 * the settings popup is dismissed and the controls toggled unless remote control mode is on.
	 */
	@Override
	public void onItemSelected(ListItem item, View view)
	{
		switch ((int) item.getItemId())
		{
		case 1: //audio
		{
			DeviceBase device = activity.getActiveDevice();
			if (device != null)
			{
				// The tag is the track index from buildAudioItems; the checkmark moves only when a
				// device is present.
				Integer index = (Integer)item.getTag();
				device.setPlayerAudioTrack(index);
				updateCheckmarks(ResourceIds.audio_header, item);
			}
		}
		break;
		case 2: //subtitle
		{
			DeviceBase device = activity.getActiveDevice();
			if (device != null)
			{
				Integer index = (Integer) item.getTag();
				// E.g. tag -1 disables and tag 2 enables; the tag goes to setPlayerVideoTrack
				// either way. Checkmarks are not moved here, since the next populateMenus rebuilds
				// them from subtitlesEnabled.
				subtitlesEnabled = index >= 0;
				device.setPlayerVideoTrack(index);
				if (true == subtitlesEnabled)
				{
					// While subtitles are on, the timer keeps calling startPlayer through onTick;
					// turning them off stops it before rewindPlayer.
					hideHandler.start();
				}
				else
				{
					hideHandler.stop();
					device.rewindPlayer();
				}
			}
		}
		break;
		case 3: //teletext
			// Teletext and share only flip the item's check state; nothing is sent to the device.
			toggleCheckable(item);
			break;
		case 4: //share
			toggleCheckable(item);
			break;
		case 5: //channel
		{
			boolean switched = false;
			EITEventLinkage streamItem = (EITEventLinkage)item.getTag();
			if (null != streamItem)
			{
				// Scans the active session's channels in order; the first channel whose three ids
				// match is chosen and later matches are ignored.
				ChannelList channels = AppGlobals.getActiveSession();
				for (int i = 0; i < channels.getChannelCount(); ++i)
				{
					ChannelEntry entry = channels.getChannel(i);
					if (entry.getTransportId() == streamItem.getTransportId() 
							&& entry.getNetworkId() == streamItem.getNetworkId()
							&& entry.getServiceId() == streamItem.getId())
					{
						switched = true;
						// The activity's selected channel is passed along with the matched entry.
						activity.onChannelChosen(entry, activity.getSelectedChannel());
						break;
					}
				}
			}

			// Covers both a null tag and a service with no channel of the same transport, network
			// and service id in the active session.
			if (!switched)
			{
				Toast.makeText(activity, "Channel not found", Toast.LENGTH_SHORT).show();
			}
		}
		break;
		default:
			break;
		}
		if (!FeatureFlags.remoteControlFeature)
		{
			settingsPopup.dismiss();
			activity.toggleControls();
		}
	}

	/**
	 * When update is true and the user is not pressing the bar, the bar is resynced from the
	 * stream volume. The icon level then follows the bar fraction: up to 0.05 gives 0, up to 0.25
	 * gives 1, up to 0.5 gives 2, above that 3. E.g. 400 of 1000 is 0.4, level 2; 50 is exactly
	 * 0.05, level 0.
	 */
	public void updateVolumeBar(boolean update)
	{
		if (update && !volumeBar.isPressed())
		{
			int progress = currentVolumeProgress(audioManager.getStreamVolume(audioStreamType));
			volumeBar.setProgress(progress);
		}

		float percentage = ((float)volumeBar.getProgress() / volumeBar.getMax());
		if (percentage <= 0.05)
			volumeButton.setImageLevel(0);
		else if (percentage > 0.05 && percentage <= 0.25)
			volumeButton.setImageLevel(1);
		else if (percentage > 0.25 && percentage <= 0.5)
			volumeButton.setImageLevel(2);
		else
			volumeButton.setImageLevel(3);
	}

	/**
	 * Ticks from hideHandler restart the player on the active device and return true; ticks from
	 * any other timer go to the base class.
	 */
	@Override
	public boolean onTick(RepeatingTimer countdownTimer)
	{
		if (hideHandler == countdownTimer)
		{
			DeviceBase device = activity.getActiveDevice();
			if (device != null)
				device.startPlayer();
			return true;
		}
		return super.onTick(countdownTimer);
	}

	/**
	 * Compares the mode with each ZoomType's swig value; a value matching none of the five gets
	 * the black bars icon, the same as BLACK_BARS.
	 */
	int zoomModeIcon(int mode)
	{
		if(mode == ZoomType.BLACK_BARS.swigValue())
			return DrawableRes.zoom_black_bars;
		else if (mode == ZoomType.NO_BARS.swigValue())
			return DrawableRes.zoom_no_bars;
		else if (mode == ZoomType.X1.swigValue())
			return DrawableRes.zoom_x1;
		else if (mode == ZoomType.X15.swigValue())
			return DrawableRes.zoom_x15;
		else if (mode == ZoomType.X2.swigValue())
			return DrawableRes.zoom_x2;

		return DrawableRes.zoom_black_bars;
	}

	/**
	 * Combines two conditions: remote control mode hides the volume and step buttons, and any
	 * recording state other than RecordingNone hides the step buttons and the channel button. E.g.
	 * recording in remote control mode hides all four, while recording alone keeps the volume
	 * button.
	 */
	public void updateBarVisibility()
	{
		int volvis = View.VISIBLE;
		int chanvis = View.VISIBLE;
		if (true == FeatureFlags.remoteControlFeature)
		{
			volvis = View.GONE;
			chanvis = View.GONE;
		}

		int vis = View.VISIBLE;
		if (RecordingState.RecordingNone != EyeTVApp.settings.getRecordingState())
		{
			chanvis = View.GONE;
			vis= View.GONE;
		}

		if (View.VISIBLE == chanvis)
		{
			channelNextButton.setVisibility(View.VISIBLE);
			channelPrevButton.setVisibility(View.VISIBLE);
		}
		else
		{
			channelNextButton.setVisibility(View.GONE);
			channelPrevButton.setVisibility(View.GONE);
		}

		if (View.VISIBLE == vis)
		{
			channelButton.setVisibility(View.VISIBLE);
		}
		else
		{
			channelButton.setVisibility(View.GONE);
		}

		if (View.VISIBLE == volvis)
		{
			volumeButton.setVisibility(View.VISIBLE);
		}
		else
		{
			volumeButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Cancels the auto hide and shows the controls before opening the popup, then points the arrow
	 * at the end channel's row when the list contains it; a negative index leaves the arrow as it
	 * was.
	 */
	public void showChannelPopup()
	{
		activity.cancelHideTimer();
		activity.showControls(true);
		channelPopup.showAtOffset(0, 0);
		
		ChannelList channels = activity.getChannelList();
		if (channels != null)
		{
			int index = channels.indexOfChannel(activity.getEndChannel());
			if (index >= 0)
				channelPopup.updateArrowOffset(index);
		}
		
	}

	/**
	 * Sections are rebuilt on each opening, so they follow the device's current tracks and the
	 * current channel.
	 */
	public void showSettingsPopup()
	{
		activity.cancelHideTimer();
		activity.showControls(true);
		populateMenus();
		settingsPopup.showAtOffset(0, -10);
	}

	public void showVolumePopup()
	{
		activity.cancelHideTimer();
		activity.showControls(true);
		updateVolumeBar(true);
		volumePopup.showAtOffset(0, -10);
	}

	/**
	 * If the zoom popup reports no position after being filled, it is not shown and the controls
	 * are toggled instead.
	 */
	public void showScalePopup()
	{
		activity.cancelHideTimer();
		activity.showControls(true);
		populateZoomModes();
		if (scalePopup.getPosition() > 0)
			scalePopup.showAtOffset(0, -10);
		else
			activity.toggleControls();
	}

	/**
	 * Opens the channel list directly and sets the next step to settings, so a following
	 * cyclePopup does not reopen the channel list.
	 */
	public void startPopupCycle()
	{
		showChannelPopup();
		popUpState  = PopUpType.PopUpSettings;
	}

	/**
	 * Dismisses every popup, opens the one named by popUpState and advances: channel list, then
	 * settings, then zoom, then back. The volume popup is never part of the cycle.
	 */
	public void cyclePopup()
	{
		dismissAllPopups();
		switch (popUpState)
		{
		case PopUpChannelList:
			showChannelPopup();
			popUpState = PopUpType.PopUpSettings;
			break;
		case PopUpSettings:			
			showSettingsPopup();
			popUpState = PopUpType.PopUpScale;
			break;
		case PopUpScale:
			showScalePopup();
			popUpState = PopUpType.PopUpChannelList;
			break;
		default:
			popUpState = PopUpType.PopUpChannelList;
			break;
		}

	}

	/**
	 * Only stops hideHandler; the startPlayer ticks resume only when a subtitle track is chosen
	 * again.
	 */
	public void restartHideTimer()
	{
		hideHandler.stop();
	}

	/**
	 * Covers the scale, volume, settings and channel popups; the debug popup is not included.
	 */
	public void dismissAllPopups()
	{
		scalePopup.dismiss();
		volumePopup.dismiss();
		settingsPopup.dismiss();
		channelPopup.dismiss();
	}

	/**
	 * Any dismissal reported to this listener toggles the activity's controls.
	 */
	@Override
	public void onDismiss()
	{
		activity.toggleControls();
	}
}
