/*
 * Unicable settings screen for one input of the current device, with four tappable rows
 * (manufacturer, product, unicable channel, frequency) and a connected switch.
 * refreshUnicableItems rebuilds the rows from lnbs[selectedInput]. It is reached through refresh,
 * which resume, device events, and true boolean or result callbacks all trigger.
 * UnicableItemClickListener edits the device's satellite settings directly and then calls refresh;
 * ConnectedSwitchListener writes the configured flag without refreshing.
 */
package com.britevan.eyetv.ui;

import android.os.Bundle;
import android.widget.Switch;

import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.UnicableConfig;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.ui.controls.TiledInfoItem;
import com.britevan.eyetv.util.BundleUtils;

public class UnicableSettingsFragment extends BaseFragment
{
    protected         ItemSection unicableItems = new ItemSection();
    /**
     * Null until onSetup looks it up, and refreshUnicableItems dereferences it whenever settings
     * are present.
     */
    protected Switch  connectedSwitch;

    // index of the input whose unicable settings are edited
    protected         int selectedInput = 0;

    public UnicableSettingsFragment()
    {
        super( LayoutIds.frag_unicable_settings );
    }

    private void refreshUnicableItems()
    {
        unicableItems.clearItems();
        
        // If there is no device at status above 1 with settings, the list is shown empty and the
        // switch keeps its last state.
        if ( null != device && device.getStatus() > 1 && BritevanDevice.hasNs4SatSettings( device ) )
        {
        
            Ns4SatSettings ns4sat = BritevanDevice.getNs4SatSettings( device );
        
            if ( null != ns4sat )
            {

                // selectedInput indexes lnbs directly, so it must be within the array's range.
                UnicableConfig u = ns4sat.lnbs[ selectedInput ];

                // Row ids 0 to 3 are the values UnicableItemClickListener switches on.
                unicableItems.addItem( new TiledInfoItem( 0L, DrawableRes.chevron, ViewIds.label, ViewIds.value,
                                              getStringResource( ResourceIds.ns4sat_unicable_setup_manufacturer ), u.getManufacturer() ) );

                unicableItems.addItem( new TiledInfoItem( 1L, DrawableRes.chevron, ViewIds.label, ViewIds.value,
                                              getStringResource( ResourceIds.ns4sat_unicable_setup_product ), u.getProduct() ) );

                unicableItems.addItem( new TiledInfoItem( 2L, DrawableRes.chevron, ViewIds.label, ViewIds.value,
                                              getStringResource( ResourceIds.ns4sat_unicable_setup_unicable_channel ), u.getChannelLabel() ) );

                unicableItems.addItem( new TiledInfoItem( 3L, DrawableRes.chevron, ViewIds.label, ViewIds.value,
                                              getStringResource( ResourceIds.ns4sat_unicable_setup_unicable_frequency ), u.getFrequencyLabel() ) );

                // If this changes the switch, its listener fires and writes the same value back to
                // u.configured.
                connectedSwitch.setChecked( u.configured );
            }
        }
        
        unicableItems.showItems( true );
    }

    @Override
    public void onEvent( DeviceBase device, int eventClass, int eventType, int britevanHandle, int extra )
    {
        super.onEvent( device, eventClass, eventType, britevanHandle, extra );

        // Events whose class equals their type are skipped; every other event refreshes the
        // screen.
        if ( eventClass != eventType )
            refresh();
    }

    @Override
    public void refresh()
    {
        super.refresh();
        
        // The caption names the device when there is one, and otherwise uses the generic
        // device-info title.
        setCaption( null != device ? String.format( getStringResource( ResourceIds.settings_current_device_info ), device.getName() ) :
                    getStringResource( ResourceIds.settings_device_info ) );

        // The left button names the device's settings when the device supports recording, and
        // otherwise names the general settings section.
        setLeftButtonText( null != device && device.supportsRecording() ?
                           String.format( getStringResource( ResourceIds.settings_devices_settings ), device.getName() ) :
                           getStringResource( ResourceIds.settings_section_name ) );
        
        refreshUnicableItems();
    }

    @Override
    public void onCreate( Bundle savedText )
    {
        super.onCreate( savedText );

        // The input index comes from the bundle and defaults to 0.
        selectedInput = BundleUtils.getInt( savedText, this, "selected_input", 0 );
    }

    @Override
    public void onBoolean( boolean result )
    {
        super.onBoolean( result );
        if ( true == result )
            refresh();
    }

    @Override
    public void onResult( boolean result )
    {
        super.onResult( result );
        if ( true == result )
            refresh();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();

        refresh();
    }
    
    @Override
    public void onSetup()
    {
        super.onSetup();

        setLeftButtonVisible( true );

        unicableItems.bind( getOwnerActivity(), new UnicableItemClickListener( this ), ViewIds.settings_list, -1 );

        connectedSwitch = (Switch)findViewById( ViewIds.connected_switch );
        // The switch listener is attached here, so switch changes made before onSetup store
        // nothing.
        connectedSwitch.setOnCheckedChangeListener( new ConnectedSwitchListener( this ) );
    }
}
