/*
 * Checks which folders RecordingManager.scanRecordings reports and which ones deleteHiddenDirs
 * removes. Both calls work on one cache directory that is built before either runs.
 */
package com.britevan.eyetv.recording;

import com.britevan.eyetv.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecordingManagerTest
{
	@Test
	public void scanTakesRecordingFoldersOnlyAndCleanupDropsHiddenOnes() throws Exception
	{
		File cache = new File(AppConfig.getCachePath(), "filter");
		// The names cover each case the assertions tell apart: "eyetv" alone, a name ending in
		// ".eyetv" with extra dots, a leading "." or "_#_" prefix, and ".mpg" folders with and
		// without the prefix.
		for (String dir : new String[] { "1.eyetv", "a.b.eyetv", "eyetv", ".2.eyetv", "_#_3.eyetv", "_#_4.mpg", "5.mpg" })
			new File(cache, dir).mkdirs();
		// "6.eyetv" is a plain file, so a name ending in ".eyetv" is not enough on its own to be
		// listed.
		new File(cache, "6.eyetv").createNewFile();

		RecordingManager manager = new RecordingManager();
		TreeSet<String> found = new TreeSet<String>();
		for (Object entry : manager.scanRecordings(cache.getPath(), false))
			found.add(new File(((RecordingEntry) entry).getPath()).getName());
		assertEquals("[1.eyetv, a.b.eyetv, eyetv]", found.toString());
		// A directory that does not exist gives an empty result rather than an exception.
		assertTrue(manager.scanRecordings(new File(cache, "missing").getPath(), false).isEmpty());

		manager.deleteHiddenDirs(cache.getPath());
		// Only ".2.eyetv" and "_#_3.eyetv" are gone; "_#_4.mpg" and the plain file "6.eyetv" stay.
		assertEquals("[1.eyetv, 5.mpg, 6.eyetv, _#_4.mpg, a.b.eyetv, eyetv]", new TreeSet<String>(Arrays.asList(cache.list())).toString());
	}
}
