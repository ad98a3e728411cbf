/*
 * Fragment listing the stored recordings, sorted by the saved sort order, with a right-button
 * popup to change that order. onSetup builds the list controller, the six sort options and their
 * popup, then fills the list. Choosing a row makes that recording current and opens the details
 * screen. On resume, entries marked selected, as a delete on the details screen does, are removed
 * from both the shown rows and the recordings list.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.recording.RecordingEntry;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.controls.RecordingListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;
import com.britevan.eyetv.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordingsFragment extends BaseFragment implements ItemSelectionListener {

    protected StandardListController listAdapter;
    protected List sortOptions;
    StandardListPopup sortPopup;
    /**
     * Read once at construction; removeDeletedRecordings removes entries from it.
     */
    protected List recordings = EyeTVApp.settings.getRecordings();

    public RecordingsFragment() {
        super(LayoutIds.frag_recordings);
    }

    private void populateRecordings() {
        if ((null == recordings) || recordings.isEmpty()) {
            // A missing or empty list shows a text message instead of rows.
            listAdapter.showTextResource(ResourceIds.empty_status_msg_recs);
        } else {
            // Each RecordingEntry becomes one row tagged with its entry, so the comparators and
            // selection can reach it.
            ListItem[] itemArray = new ListItem[recordings.size()];
            for (int x = 0; x < recordings.size(); x++) {
                RecordingEntry record = (RecordingEntry) recordings.get(x);
                RecordingListItem item = new RecordingListItem(record.getStartTime(),
                        record.getTitle(), record.getChannelName(),
                        record.getThumbnail());
                item.setTag(record);
                itemArray[x] = item;
            }
            // The array is sorted before display using the saved order index, 0 to 5.
            RecordingSorter.sortRecordings(GlobalSettings.recordingsSortOrder.get(), itemArray);

            listAdapter.showItemArray(itemArray, 1, 0);
        }
    }

    /**
     * Row ids 0 to 5 match the RecordingSorter indices, and the saved order gets the checkmark; a
     * saved order of 2 marks the title ascending row.
     */
    private List buildSortOptions() {
        List options = new ArrayList();

        int sortOrder = GlobalSettings.recordingsSortOrder.get();
        options.add(new TiledListItem(0, getString(ResourceIds.sort_date_descending),
                false, 0, (0 == sortOrder) ? DrawableRes.tablecheckmark_sel : 0));
        options.add(new TiledListItem(1, getString(ResourceIds.sort_date_ascending),
                false, 0,(1 == sortOrder) ? DrawableRes.tablecheckmark_sel : 0));
        options.add(new TiledListItem(2, getString(ResourceIds.sort_title_ascending),
                false, 0,(2 == sortOrder) ? DrawableRes.tablecheckmark_sel : 0));
        options.add(new TiledListItem(3, getString(ResourceIds.sort_title_descending),
                false, 0, (3 == sortOrder) ? DrawableRes.tablecheckmark_sel : 0));
        options.add(new TiledListItem(4, getString(ResourceIds.sort_duration_descending),
                false, 0, (4 == sortOrder) ? DrawableRes.tablecheckmark_sel : 0));
        options.add(new TiledListItem(5, getString(ResourceIds.sort_duration_ascending),
                false, 0, (5 == sortOrder) ? DrawableRes.tablecheckmark_sel : 0));

        return options;
    }

    public void removeDeletedRecordings() {
        // This local shadows the field of the same name and holds the controller's inner adapter.
        ItemListAdapter listAdapter = this.listAdapter.getAdapter();
        if (null != listAdapter) {
            boolean needsRefresh = false;
            ListItem[] items = listAdapter.getItems();
            for (int i = 0; i < items.length; i++) {
                RecordingEntry entry = (RecordingEntry) items[i].getTag();
                // Rows with no entry, or whose entry isSelected, are removed from both the
                // recordings list and the adapter.
                if ((null == entry) || (true == entry.isSelected())) {
                    recordings.remove(entry);
                    listAdapter.removeItem(items[i]);
                    needsRefresh = true;
                }
            }
            // notifyDataSetChanged runs once after all removals rather than per item.
            if (true == needsRefresh) {
                listAdapter.notifyDataSetChanged();
            }
            // When the adapter is empty, populateRecordings rebuilds from recordings, which shows
            // the empty message if that list is empty too.
            if (listAdapter.getCount() == 0) {
                populateRecordings();
            }
        }
    }

    @Override
    public void onItemSelected(ListItem item, View v) {
        if (-1 == item.getItemId()) {
            return;
        }
        RecordingEntry record = (RecordingEntry) item.getTag();
        // The tagged entry is stored as current, which RecordingDetailsFragment reads in its
        // onSetup.
        EyeTVApp.settings.setCurrentRecording( record);

        ActivityUtils.navigateTo(getOwnerActivity(), RecordingDetailsActivity.class, null, 0, 0);
    }

    @Override
    protected void onRightButtonClicked(View v) {
        sortPopup.showAtOffset(0, -5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the details screen after a delete.
        removeDeletedRecordings();
    }

    @Override
    public void onSetup() {
        super.onSetup();

        setCaptionResource(ResourceIds.recordings_section_name);
        setRightButtonTextResource(ResourceIds.recs_sort_btn);

        // The left button shows only while AppConfig is not initialized.
        setLeftButtonVisible(!AppConfig.isInitialized());
        setRightButtonVisible(true);

        listAdapter = new StandardListController(getHostActivity(),
                new ViewFinder(this), ViewIds.stdlist, this);

        sortOptions = buildSortOptions();

        // The popup is anchored to the right button, and its selections go to
        // RecordingsItemListener, which re-sorts.
        sortPopup = new StandardListPopup(getHostActivity(), rightButton);
        sortPopup.showList(sortOptions,
                new RecordingsItemListener(this), 0);

        // Rows are built last, after the controller exists.
        populateRecordings();
    }
}
