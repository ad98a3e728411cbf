/*
 * A PinDialog set up for a busy tuner. hasPinCode picks both the constructor flag and the
 * description, and OK shows only when canBeStolen. Input is a hidden number of at most 4 digits
 * that Enter submits, and outside touches do not close it.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

import com.britevan.eyetv.ResourceIds;
import com.britevan.eyetv.portablelib.genericdevice.property.InUseStatus;

public class TunerInUseDialog extends PinDialog 
	{
		public TunerInUseDialog(Context context, DialogCallback listener, InUseStatus status)
		{
			super(context, listener, status.hasPinCode());
	        
        setDescription(context.getString(status.hasPinCode() ?
                ResourceIds.tuner_in_use_text_more_pin : ResourceIds.tuner_in_use_text_more));
        
        setOkText(context.getString(ResourceIds.device_stolen_ok));
        
        setCancelText(context.getString(ResourceIds.device_stolen_cancel));
        
        setOkVisible(status.canBeStolen());
        
        setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD);
        
        setMaxLength(4);
        
        setSubmitOnEnter(true);
		
        setCanceledOnTouchOutside(false);
		}     
	}
