/*
 * Fallback screen shown when no usable device is available. It either shows a no-device message,
 * shows a no-channel-data message, or navigates on to the favorites list. showCurrentState makes
 * that choice and is re-run from resume, refresh, device events of type 3, a true boolean result
 * and one object notification. showMessageFor fills the header, details and logo views that
 * onSetup looks up. uiMode is read from the bundle in onCreate and forwarded to the favorites
 * screen.
 */
package com.britevan.eyetv.ui;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.britevan.eyetv.AppConfig;
import com.britevan.eyetv.DetectionFeatures;
import com.britevan.eyetv.AppGlobals;
import com.britevan.eyetv.DrawableRes;
import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.LayoutIds;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.ViewIds;
import com.britevan.eyetv.WifiSettings;
import com.britevan.eyetv.devices.base.DeviceBase;
import com.britevan.eyetv.settings.GlobalSettings;
import com.britevan.eyetv.util.ActivityUtils;
import com.britevan.eyetv.util.BundleUtils;

public class NoDeviceFragment extends BaseFragment
{
    /**
     * Passed to FavoritesChannelsActivity.createArguments when leaving for the favorites list; it
     * stays 0 when the bundle lacks it or reading it throws.
     */
    protected int uiMode = 0;

    /**
     * These stay null until onSetup looks them up, and showMessageFor checks each one, so messages
     * requested earlier change nothing on screen.
     */
    protected TextView  headerView = null;
    protected TextView  detailsView = null;
    protected ImageView logoView = null;

    public NoDeviceFragment()
    {
        super( LayoutIds.frag_nodevice );
    }

    // shows a message when there is no usable device, otherwise opens the favorites
    protected void showCurrentState()
    {
        if ( null == device )
        {
            showMessageFor( 0 );
        }
        else if ( device.getStatus() == 3 && !AppGlobals.hasActiveRecording() )
        {
            showMessageFor( 1 );
        }
        else
        {
            ActivityUtils.navigateTo( getHostActivity(), FavoritesListActivity.class,
                                                         FavoritesChannelsActivity.createArguments( uiMode, 0 ),
                                                         0,
                                                         1 );
        }
    }

    @Override
    public void onEvent( DeviceBase device, int eventClass, int eventType, int britevanHandle, int extra )
    {
        super.onEvent( device, eventClass, eventType, britevanHandle, extra );

        // Only eventType 3 re-evaluates the screen; eventClass is not checked.
        if ( 3 == eventType )
            showCurrentState();
    }

    @Override
    public void refresh()
    {
        super.refresh();

        showCurrentState();
    }

    @Override
    public void onInt( int objectId )
    {
        super.onInt( objectId );
        // Two object ids are handled. One re-runs the state check; the other forces the no-device
        // message even if a device is set. Other ids only reach the base class.
        switch ( objectId )
        {
            case 268435460:
                showCurrentState();
                break;
            case 268435458:
                showMessageFor( 0 );
                break;
            default:
        }
    }

    @Override
    public void onCreate( Bundle savedText )
    {
        super.onCreate( savedText );

        try
        {
            // Any exception while reading leaves uiMode at 0.
            uiMode = BundleUtils.getInt( savedText, this, "UiMode", 0 );
        }
        catch ( Exception e )
        {}
    }

    @Override
    public void onBoolean( boolean result )
    {
        super.onBoolean( result );
        // A false result leaves the screen unchanged.
        if ( true == result )
            showCurrentState();
    }

    // messageType 0: no device found, 1: device without channel data
    protected void showMessageFor( int messageType )
    {
        String headerMessage = null;
        String detailsMessage = null;
        boolean showLogo = true;

        if ( 0 == messageType )
        {
            String deviceName = WifiSettings.wifiDeviceName;

            // The Wi-Fi device name falls back to the generic device label when it is null or
            // empty; it fills the placeholder of each Wi-Fi details message.
            if ( null == deviceName || deviceName.isEmpty() )
                deviceName = getStringResource( ResourceIds.settings_section_device );

            headerMessage = getStringResource( ResourceIds.settings_no_devices_found );

            // Test mode shows a fixed details text and hides the welcome logo; no other branch
            // hides the logo.
            if ( true == AppGlobals.isTestMode() )
            {
                detailsMessage = getStringResource( ResourceIds.nodevice_ssdp_not_started );
                showLogo = false;
            }
            else if ( null == device )
            {
                // A null Wi-Fi manager counts as Wi-Fi off.
                final WifiManager wifi = (WifiManager)EyeTVApp.getAppContext().getSystemService( "wifi" );
                final boolean hasActiveWifi = wifi != null && wifi.isWifiEnabled();

                // With detection on and Wi-Fi off, the Wi-Fi-disabled text wins over the
                // auto-connect texts. With detection off, no details text is set, so only the
                // header shows.
                if ( DetectionFeatures.detectMeron && !hasActiveWifi )
                {
                    detailsMessage = String.format( getStringResource( ResourceIds.nodevice_wifi_disabled ), deviceName );
                }
                else
                {
                    if ( true == DetectionFeatures.detectMeron )
                    {
                        // The auto-connect text needs both the Wi-Fi settings flag and the global
                        // setting. If either is false, the other text is used, which also names
                        // the settings section.
                        if ( true == WifiSettings.wifiAutoConnect && true == GlobalSettings.wifiAutoConnect.getValue() )
                            detailsMessage = String.format( getStringResource( ResourceIds.nodevice_wifi_autoconnect ), deviceName );
                        else
                            detailsMessage = String.format( getStringResource( ResourceIds.nodevice_wifi_no_autoconnect ),
                                    deviceName,
                                    getStringResource( ResourceIds.settings_section_name ) );
                    }
                }
            }
        }
        else if ( 1 == messageType )
        {
            headerMessage = getStringResource( ResourceIds.channels_no_data_status );

            // Fills two placeholders with the scan-channels label and the settings-section label.
            detailsMessage = String.format( getStringResource( ResourceIds.no_channels_instructions ),
                                            getStringResource( ResourceIds.settings_scan_channels ),
                                            getStringResource( ResourceIds.settings_section_name ) );
        }

        // Each view is shown only when it has a message. setText is skipped for a null message, so
        // a hidden view keeps its old text.
        if ( null != logoView )
            logoView.setVisibility( showLogo ? View.VISIBLE : View.GONE );

        if ( null != headerView )
        {
            headerView.setVisibility( null != headerMessage ? View.VISIBLE : View.GONE );
            if ( null != headerMessage )
                headerView.setText( headerMessage );
        }

        if ( null != detailsView )
        {
            detailsView.setVisibility( null != detailsMessage ? View.VISIBLE : View.GONE );
            if ( null != detailsMessage )
                detailsView.setText( detailsMessage );
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        showCurrentState();
    }

    @Override
    public void onSetup()
    {
        super.onSetup();

        setCaption( "" );

        // The left button is shown only while the app configuration is not yet initialized.
        setLeftButtonVisible( !AppConfig.isInitialized() );

        ImageView deviceImage = (ImageView)findViewById( ViewIds.device_logo );

        if ( null != deviceImage )
            deviceImage.setImageResource( DrawableRes.device_logo_nl );

        logoView = (ImageView)findViewById( ViewIds.device_welcome );

        if ( null != logoView )
            logoView.setImageResource( DrawableRes.device_welcome_2x );

        headerView = (TextView)findViewById( ViewIds.message_header );

        detailsView = (TextView)findViewById( ViewIds.message_details );

        // This runs after the views are looked up, so the first showCurrentState can fill them.
        refresh();
    }
}
