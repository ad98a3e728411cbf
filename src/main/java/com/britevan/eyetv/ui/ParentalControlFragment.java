/*
 * Parental-control settings screen with two lists: one row that enables or disables restrictions,
 * and the age-rating choices, which are shown only while restrictions are on. onSetup binds both
 * lists and creates the passcode helper. If control is already enabled, it asks for the passcode
 * before building the restriction row. Each passcode verdict reaches PasscodeResultListener, which
 * rebuilds that row and leaves the screen on false.
 */
package com.britevan.eyetv.ui;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.ui.controls.BaseListItem;
import com.britevan.eyetv.ui.controls.TiledListItem;

public class ParentalControlFragment extends BaseFragment
{
    protected ItemSection restrictionList = new ItemSection();
    protected ItemSection ratingList = new ItemSection();

    /**
     * Null until onSetup runs, so promptPasscode needs onSetup to have run first.
     */
    protected PasscodeDialogHelper passcodeDialogHelper = null;

    public ParentalControlFragment()
    {
        super( LayoutIds.frag_parental_control );
    }

    protected void refreshRatingItems()
    {
        int currentRating = GlobalSettings.parentalRatingAge.getValue();
        // A negative stored age falls back to 12 for the checkmark only; the stored setting is not
        // changed.
        currentRating = currentRating < 0 ? 12 : currentRating;

        ratingList.clearItems();
        
        // Six rows: free (value 6), then 10, 12, 14, 16 and 18 years. The row whose value equals
        // the current rating gets the checkmark.
        ratingList.addItem( createRatingItem( 6, getStringResource( ResourceIds.par_cntrl_menu_free ), currentRating ) );

        for ( int i = 10; i <= 18; i += 2 )
        {
            String name = String.format( getStringResource( ResourceIds.par_cntrl_menu_xx_years ), i );
            ratingList.addItem( createRatingItem( i, name, currentRating ) );
        }

        ratingList.showItems( true );
    }

    protected BaseListItem createRatingItem( int value, String name, int currentRating )
    {
        // The item id is the age value, which ContentRatingListener stores when the row is
        // selected.
        return new TiledListItem( value, name, false, 0,
                ( currentRating == value ) ? DrawableRes.tablecheckmark_sel : 0 );
    }
    
    protected void refreshRestrictionItem( boolean enabled )
    {
        restrictionList.clearItems();

        restrictionList.addItem( new TiledListItem( 0L,
                                                    ( enabled ) ? getStringResource( ResourceIds.par_cntrl_disable_restrictions ) : getStringResource( ResourceIds.par_cntrl_enable_restrictions ),
                                                    true, 0, 0 ) );

        restrictionList.showItems( true );

        // The rating list is hidden while restrictions are off.
        ratingList.setVisible( enabled );
    }
    
    protected void promptPasscode( boolean enabled )
    {
        if ( true == enabled )
            passcodeDialogHelper.showDialog( getStringResource( ResourceIds.par_cntrl_enter_your_passcode ) );
        else
            passcodeDialogHelper.showDialog( getStringResource( ResourceIds.par_cntrl_enter_a_passcode ) );
    }
    
    @Override
    public void onSetup()
    {
        super.onSetup();

        final boolean enabled = GlobalSettings.parentalControlEnabled.getValue();

        setLeftButtonVisible( true );

        restrictionList.bind( getOwnerActivity(), new RestrictionToggleListener( this, enabled ), ViewIds.enable_disable_restrictions_list, -1 );

        ratingList.bind( getOwnerActivity(), new ContentRatingListener( this ), ViewIds.allow_content_rated_list, ViewIds.allow_content_rated_label );

        passcodeDialogHelper = new PasscodeDialogHelper( getOwnerActivity(), new PasscodeResultListener( this ) );

        refreshRatingItems();

        // With control enabled, the restriction row is built only after the passcode verdict
        // arrives.
        if ( true == enabled )
            passcodeDialogHelper.showDialog( getStringResource( ResourceIds.par_cntrl_enter_your_passcode ) );
        else
            refreshRestrictionItem( enabled );
    }
}
