/*
 * TextView that shows a queue of strings one at a time through a fade animation. startFadeIn
 * clears the queue and text, then starts the animation from animationResource with a
 * FadingAnimationListener attached. showNextItem pops the head of the queue into the text. The
 * queue is guarded by lock, so setTextItems and showNextItem can run on different threads; setText
 * itself runs outside the lock.
 */
package com.britevan.eyetv.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.britevan.eyetv.AnimationIds;

import java.util.Vector;

public class FadingTextView extends TextView
{
	/**
	 * Raw Vector holding only Strings; showNextItem casts each entry it takes.
	 */
	protected Vector pendingItems;
	protected Object lock;
	protected int animationResource;
	protected boolean hidden;
	protected QueueEmptyCallback listener;
	
	public FadingTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.pendingItems = new Vector();
		this.lock = new Object();
		this.animationResource = -1;
		this.hidden = false;
		this.listener = null;
		this.animationResource = AnimationIds.fadeinout;
	}

	protected void showNextItem()
	{
		String text = "";
		
		synchronized (this.lock)
		{
			if (this.pendingItems.size() > 0)
			{
				text = (String)this.pendingItems.get(0);
				this.pendingItems.remove(0);
			}
		}
		
		// An empty queue clears the view rather than keeping the last item shown.
		this.setText(text);
	}

	public void clearText()
	{
		// Passing null only empties the queue.
		this.setTextItems(null);
		this.hidden = true;
		this.setText("");
	}

	public void startFadeIn()
	{
		// The queue is emptied before starting, so only items given by setTextItems after this
		// call remain queued.
		this.setTextItems(null);
		this.setText("");
		this.hidden = false;
		
		Animation anim = AnimationUtils.loadAnimation(getContext(), this.animationResource);
		FadingAnimationListener animationListener = new FadingAnimationListener(this);
		anim.setAnimationListener(animationListener);
		this.startAnimation(anim);
	}
	
	public void setAnimationResource(int animationResourceId)
	{
		this.animationResource = animationResourceId;
	}
	
	public void setFadingTextListener(QueueEmptyCallback listener)
	{
		this.listener = listener;
	}
	
	public void setTextItems(String[] items)
	{
		synchronized (this.lock)
		{
			// Replaces rather than appends, so earlier pending items are dropped.
			this.pendingItems.clear();
			
			if (items != null)
			{
				for (int i=0; i < items.length; i++)
				{
					this.pendingItems.add(items[i]);
				}
			}
		}
	}
}
