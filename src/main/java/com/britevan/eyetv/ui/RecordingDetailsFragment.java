/*
 * Fragment showing the details of the recording held as current in the app settings, with play,
 * preview and remove controls. onSetup loads that recording, wires the click listeners and fills
 * the detail fields through GuideDetailsFragment helpers. Remove opens a confirmation PinDialog
 * whose DeleteConfirmListener calls deleteRecording, which deletes the file and leaves the screen
 * only when the delete succeeds.
 */
package com.britevan.eyetv.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.recording.RecordingEntry;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.FileUtils;

public class RecordingDetailsFragment extends BaseFragment {

    /**
     * Rebuilt on each remove click.
     */
    private PinDialog deleteDialog = null;
    /**
     * Null when no current recording is set; deleteRecording and showDeleteConfirm then return at
     * once.
     */
    RecordingEntry recording = null;

    public RecordingDetailsFragment() {
        super(LayoutIds.frag_guide_and_recording_details);
    }

    final void deleteRecording() {
        if (null == recording) {
            return;
        }
        final String recordingPath = recording.getPath();
        // The entry is marked selected before the delete;
        // RecordingsFragment.removeDeletedRecordings drops selected entries when that list
        // resumes.
        recording.setSelected(true);
        // Only on success is the current recording cleared and the screen closed; on failure the
        // fragment stays open with the entry still marked.
        if (true == FileUtils.deleteFile(recordingPath)) {
            EyeTVApp.settings.setCurrentRecording(null);
            popBackOrFinish();
        }
    }

    public void showDeleteConfirm(View v) {
        if (null == recording) {
            return;
        }
        deleteDialog = new PinDialog(getHostActivity(),
                new DeleteConfirmListener(this), false);
        final String recName = recording.getTitle();
        final String fmt = getString(ResourceIds.really_delete_recording_title_fmt);
        // The format string gets the recording title as its one argument.
        deleteDialog.setDescription(String.format(fmt, recName));
        deleteDialog.setOkText(getString(ResourceIds.button_ok));
        deleteDialog.setCancelText(getString(ResourceIds.button_cancel));
        deleteDialog.setSubmitOnEnter(true);
        // Touches outside the dialog do not dismiss it, so it closes only through its own
        // controls.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }

    public void openPlayer(View v) {
        Bundle args = new Bundle();
        // Only isRecording is passed; the recording itself stays current in the settings.
        args.putBoolean("isRecording", true);
        // Go to player
        ActivityUtils.startActivityWithFlags(getHostActivity(), PlayViewActivity.class, args, 0);
    }

    @Override
    public void onSetup() {
		super.onSetup();
        Button playButton;
        ImageView playIcon;

        // The recording is read once per setup, so a later change of the current recording shows
        // only after the next setup.
        recording = EyeTVApp.settings.getCurrentRecording();
        if (null !=recording) {
        	setCaption(recording.getTitle());
        }
        setLeftButtonTextResource(ResourceIds.recordings_section_name);
        setLeftButtonVisible(true);

        playButton = (Button) findChildView(ViewIds.buttonplay);
        playButton.setOnClickListener(new PlayClickListener(this));

        // The same local is reused for the remove button.
        playButton = (Button) findChildView(ViewIds.buttonremove);
        playButton.setOnClickListener(new RemoveClickListener(this));

        playIcon = (ImageView) findChildView(ViewIds.preview_playbutton);
        playIcon.setOnClickListener(new PreviewClickListener(this));

        if (null != recording) {
            // Set duration
            GuideDetailsFragment.setDuration(this, recording.getRating());
            // Set start time
            GuideDetailsFragment.setStartTime(this, recording.getFileSize(), recording.getDuration());
            // Set title
            GuideDetailsFragment.setTitle(this, recording.getTitle());
            // set descriptions
            GuideDetailsFragment.setDescription(this, recording.getChannelName(), recording.getCategory());
            // genre, if any
            GuideDetailsFragment.setGenre(this, recording.getDurationMinutes());

            // When decodeFile cannot read the file it returns null, and the view then shows no
            // image.
            ImageView thumbnail = (ImageView) findChildView(ViewIds.preview_real_thumbnail);
            final boolean isWatched = recording.isWatched();
            if (true == isWatched) {
                thumbnail.setVisibility(View.VISIBLE);
                Bitmap bm = BitmapFactory.decodeFile(
                        recording.getDescription());
                thumbnail.setImageBitmap(bm);
            }else{
                thumbnail.setVisibility(View.GONE);
            }
        }
    }
}
