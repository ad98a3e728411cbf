/*
 * Round-trips a ChannelList through ChannelListSetting's writeTo and readFrom on one shared
 * JSONObject, where each setting writes under its own key. The test checks that channel order,
 * indexes, list name, id and sort order survive. It also checks that entries without a readable
 * channel are dropped, and that an empty slot and a slot missing from the file read back
 * differently.
 */
package com.britevan.eyetv.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.britevan.eyetv.portablelib.ChannelEntry;
import com.britevan.eyetv.portablelib.ChannelList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsSavedListTest
{
	/**
	 * Builds a channel from the JSON that ChannelEntry.fromString reads. The sid is 100 plus the
	 * index so that each channel differs; for example, index 2 gives sid 102.
	 */
	static ChannelEntry channel(String name, int index)
	{
		return ChannelEntry.fromString("{\"name\":\"" + name + "\",\"index\":" + index + ",\"onid\":1,\"tsid\":1,\"sid\":" + (100 + index) + ",\"khz\":11494000,\"sys\":\"S\",\"tv\":1}");
	}

	@Test
	public void savedListKeepsItsOrderAndSkipsBadEntries() throws Exception
	{
		ChannelList list = new ChannelList();
		list.setListName("19.2 Astra");
		list.setListId(192);
		list.setSortOrder(2);
		list.addChannel(channel("ZDF", 0));
		list.addChannel(channel("Arte", 1));
		list.addChannel(channel("Das Erste", 2));
		ChannelListSetting saved = new ChannelListSetting(null, "saved-channels-1");
		saved.setChannelList(list);
		JSONObject file = new JSONObject();
		// The list is written under the key "saved-channels-1" with its entries in a "channels"
		// array, which the next line appends to.
		assertTrue(saved.writeTo(file));
		// Appends two entries that are not channels, one whose saved_in_cpp is not channel JSON
		// and one empty object, so that readFrom must skip them.
		file.getJSONObject("saved-channels-1").getJSONArray("channels").put(new JSONObject().put("saved_in_cpp", "not a channel")).put(new JSONObject());
		// A setting with no list still writes its key; below, this reads back as an empty slot.
		new ChannelListSetting(null, "saved-channels-2").writeTo(file);

		ChannelListSetting read = new ChannelListSetting(null, "saved-channels-1");
		assertTrue(read.readFrom(file));
		ChannelList back = read.getChannelList();
		// Three, not five: both appended entries are dropped, and the three real ones keep their
		// places.
		assertEquals(3, back.getChannelCount());
		assertEquals("ZDF", back.getChannel(0).getChannelName());
		assertEquals("Das Erste", back.getChannel(2).getChannelName());
		// Each channel's index survives the round trip.
		assertEquals(2, back.getChannel(2).getIndex());
		assertEquals("19.2 Astra", back.getListName());
		assertEquals(192, back.getListId());
		assertEquals(2, back.getSortOrder());

		// an empty slot is saved and read back empty; a slot the file lacks is not read
		ChannelListSetting empty = new ChannelListSetting(null, "saved-channels-2");
		assertTrue(empty.readFrom(file));
		assertNull(empty.getChannelList());
		assertFalse(new ChannelListSetting(null, "saved-channels-3").readFrom(file));
	}
}
