/*
 * Opens the editor dialog for a tapped unicable row of the fragment's selected input. Item id 0
 * lists manufacturers, 1 lists that manufacturer's products, 2 offers channels 1 to 8, and 3 takes
 * a frequency as text. Each dialog gets a listener that holds this object and the satellite
 * settings, writes the choice into lnbs[owner.selectedInput] and calls owner.refresh. The ids
 * match the rows built in UnicableSettingsFragment.refreshUnicableItems.
 */
package com.britevan.eyetv.ui;

import android.view.View;

import com.britevan.eyetv.NamedList;
import com.britevan.eyetv.NamedListHolder;
import com.britevan.eyetv.Ns4SatSettings;
import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.devices.BritevanDevice;
import com.britevan.eyetv.ui.controls.ListItem;
import com.britevan.eyetv.ui.dialogs.NumberPickerDialog;
import com.britevan.eyetv.ui.dialogs.SingleChoiceDialog;
import com.britevan.eyetv.ui.dialogs.TextInputDialog;

import java.util.Vector;

class UnicableItemClickListener implements ItemSelectionListener
{
    final UnicableSettingsFragment owner;

    UnicableItemClickListener( UnicableSettingsFragment owner )
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected( final ListItem item, View view )
    {        
        // This is the same guard refreshUnicableItems uses when building the rows; if it fails, a
        // tap opens nothing.
        if ( owner.device != null && owner.device.getStatus() > 1 && BritevanDevice.hasNs4SatSettings( owner.device ) )
        {
        
            Ns4SatSettings ns4sat = BritevanDevice.getNs4SatSettings( owner.device );

            if ( null != ns4sat )
            {
                // Ids other than 0 to 3 match no case and do nothing.
                switch ( (int)item.getItemId() )
                {
                    case 0:  // manufacturer
                    {
                        Vector<String> groups = new Vector<String>();
        
                        // Row 0 is the "other" entry, so group i becomes row i + 1, which
                        // ManufacturerPickListener undoes with which - 1.
                        groups.add( owner.getStringResource( ResourceIds.ns4sat_unicable_setup_manufacturer_other ) );
        
                        int selection = 0;
        
                        for ( int i=0; i<Ns4SatSettings.channelGroups.size(); i++ )
                        {
                            NamedList chGroup = (NamedList)Ns4SatSettings.channelGroups.get( i );
        
                            groups.add( chGroup.name );
        
                            // The match ignores case. If several groups match, the last one wins;
                            // with no match, row 0 stays selected.
                            if ( true == chGroup.name.equalsIgnoreCase( ns4sat.lnbs[ owner.selectedInput ].manufacturer ) )
                                selection = i + 1;
                        }
        
                        SingleChoiceDialog dialog =
                                new SingleChoiceDialog( owner.getOwnerActivity(), owner.getStringResource( ResourceIds.ns4sat_unicable_setup_manufacturer_change ), groups, selection );
        
                        dialog.setClickListener( new ManufacturerPickListener( this, ns4sat ) );
        
                        dialog.show();
                    }
                    break;
                
                    case 1: // product
                    {
                        Vector<String> subchannels = new Vector<String>();
        
                        subchannels.add( owner.getStringResource( ResourceIds.ns4sat_unicable_setup_product_other ) );
        
                        int selection = 0;
                        
                        // A null list leaves only the "other" row, which is then selected.
                        Vector<NamedListHolder> original = ns4sat.findSubchannels( ns4sat.lnbs[ owner.selectedInput ].manufacturer );
                        
                        if ( null != original )
                        {
                            for ( int i=0; i<original.size(); i++ )
                            {
                                NamedListHolder c = original.get( i );
    
                                subchannels.add( c.name );
    
                                // product must be non-null here; the pick listeners reset it to an
                                // empty string, not null.
                                if ( true == ns4sat.lnbs[ owner.selectedInput ].product.equalsIgnoreCase( c.name ) )
                                    selection = i + 1;
                            }
                        }
        
                        SingleChoiceDialog dialog =
                                new SingleChoiceDialog( owner.getOwnerActivity(), owner.getStringResource( ResourceIds.ns4sat_unicable_setup_product_change ), subchannels, selection );
        
                        dialog.setClickListener( new ProductPickListener( this, ns4sat ) );
        
                        dialog.show();
                    }
                    break;
                
                    case 2: // unicable channel
                    {
                        Vector<String> range = new Vector<String>();
        
                        // Labels show 1 to 8 while the picker value stays zero-based: a stored
                        // channelIndex of 2 preselects the row labelled 3.
                        for ( int i=0; i<8; i++ )
                            range.add( String.format( owner.getStringResource( ResourceIds.ns4sat_unicable_setup_unicable_channel_value ), i+1 ) );
        
                        NumberPickerDialog dialog = new NumberPickerDialog( owner.getOwnerActivity(),
                                                                            owner.getStringResource( ResourceIds.ns4sat_unicable_setup_unicable_channel_change ),
                                                                            range, ns4sat.lnbs[ owner.selectedInput ].channelIndex );
        
                        // The listener keeps the dialog itself so it can read the picker value on
                        // Save.
                        dialog.setClickListener( new UnicableChannelPickListener( this, ns4sat, dialog ) );
        
                        dialog.show();
                    }
                    break;
                
                    case 3: // unicable frequency
                    {
                        // The current frequency is prefilled as text, with the kHz unit label.
                        TextInputDialog dialog = 
                                new TextInputDialog( owner.getOwnerActivity(),
                                                     owner.getStringResource( ResourceIds.ns4sat_unicable_setup_unicable_frequency_change ),
                                                     String.valueOf( ns4sat.lnbs[ owner.selectedInput ].frequency ),
                                                     owner.getStringResource( ResourceIds.ns4sat_unicable_setup_unicable_frequency_khz ), 2 );
        
                        dialog.setClickListener( new UnicableFrequencyPickListener( this, ns4sat, dialog ) );
        
                        dialog.show();
                    }
                    break;
                }
            }
        }
    }
}
