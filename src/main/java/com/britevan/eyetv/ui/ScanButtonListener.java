package com.britevan.eyetv.ui;

import android.view.View;

class ScanButtonListener implements View.OnClickListener
{
    final AutoscanDvbtFragment owner;
    
    ScanButtonListener( AutoscanDvbtFragment owner )
    {
        this.owner = owner;    
    }
    
    @Override
    public void onClick( View v )
    {
        // The tap's action follows scanStatus: cancel while scanning, start when idle or after an
        // empty result, open the main screen once channels were found.
        switch ( owner.scanStatus )
        {
            case scanStatusStarted :
            {
                // Scan is already running.
                // Displayed button caption is: 'cancel scanning':
                owner.cancelScan( false );                
            }
            break;            
                
            case scanStatusInit :
            case scanStatusNoChannels:
            {
                // Displayed button caption is: 'scan frequencies':
                owner.startScan();
            }
            break;
            
            case scanStatusChannelFound :
            {
                // Displayed button caption is: 'Done':
                owner.openMainScreen();
            }
            break;
        }
    }
}
