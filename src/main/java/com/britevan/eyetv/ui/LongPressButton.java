/*
 * Image button that reports a long press and its release to a ViewActionListener. onLongClick
 * fires the primary action and sets longPressed. The next up or cancel touch then fires the
 * secondary action and clears the flag. setLongClickHandler must be called first, because it
 * enables long clicks and registers this view as its own listener.
 */
package com.britevan.eyetv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

public class LongPressButton extends ImageButton implements View.OnLongClickListener {

    protected ViewActionListener longPressHandler = null;
    protected boolean longPressed = false;
    
    public LongPressButton(Context context)
    {
        super(context);
    }

    public LongPressButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LongPressButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onLongClick(View view)
    {
        if (null != longPressHandler)
        {
            longPressHandler.onPrimaryAction( this );
        }
        
        // Set even without a handler; the secondary action still only fires when a handler exists.
        longPressed = true;

        // Returning true consumes the long click.
        return true;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP)
        {
            if (longPressed && null != longPressHandler)
            {
                longPressHandler.onSecondaryAction( this );
            }
            
            // Cleared on every up or cancel, so the secondary action fires at most once per long
            // press.
            longPressed = false;
        }
        
        // Every event is still passed on, so normal press and click handling keeps running.
        return super.onTouchEvent( event );
    }
    
    public void setLongClickHandler(ViewActionListener l)
    {
        longPressHandler = l;
        
        setLongClickable( true );
        setOnLongClickListener( this );
    }
}
