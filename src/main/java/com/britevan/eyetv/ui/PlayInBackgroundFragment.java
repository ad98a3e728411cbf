/*
 * Settings screen with one toggle for playing audio in the background and a text explaining the
 * current choice. The toggle is loaded from the global setting in onLayoutReady and onResume, and
 * written back only in onPause. The drawer listeners refresh the explanation whenever the toggle
 * opens or closes.
 */
package com.britevan.eyetv.ui;

import android.widget.TextView;

import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.IpadToggle;

public class PlayInBackgroundFragment extends BaseFragment
{
    protected TextView     explanationView;
    protected IpadToggle   backgroundToggle;

    public PlayInBackgroundFragment()
    {
        super( LayoutIds.frag_toggle_with_text );
    }

    private void refreshToggleState()
    {
        backgroundToggle.setState( GlobalSettings.playAudioInBackground.getValue() );
    }

    /**
     * Reads the toggle rather than the stored setting, so the text matches a change that has not
     * been saved yet.
     */
    final void updateExplanation()
    {
        setTextFromResource( explanationView,
                             ( backgroundToggle.getState() ) ?
                             ResourceIds.play_in_background_explanation_on :
                             ResourceIds.play_in_background_explanation_off );
    }

    @Override
    public void onResume()
    {
        super.onResume();

        refreshToggleState();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // This is the only save point, so toggle changes are persisted when the screen pauses.
        GlobalSettings.playAudioInBackground.setValue( backgroundToggle.getState() );
    }

    @Override
    public void onLayoutReady()
    {
        setCaption( getStringResource( ResourceIds.settings_play_in_background ) );

        setLeftButtonTextResource( ResourceIds.settings_section_name );
        setLeftButtonVisible( true );

        explanationView = (TextView)findViewById( ViewIds.text_main );

        backgroundToggle = (IpadToggle)findViewById( ViewIds.ipadToggle );

        backgroundToggle.setOnDrawerCloseListener( new DrawerCloseListener( this ) );
        backgroundToggle.setOnDrawerOpenListener( new DrawerOpenListener( this ) );

        // The stored state is loaded before the explanation is set, so the first text matches the
        // setting.
        refreshToggleState();

        updateExplanation();
    }
}
