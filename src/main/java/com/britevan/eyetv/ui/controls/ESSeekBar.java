/*
 * SeekBar that holds positions in a long range from minimum to maximum, kept as an int offset from
 * minimum in the underlying progress. setPosition rebuilds max and progress from the stored
 * bounds, so setMinimum and setMaximum should come before it. getPosition adds minimum back.
 */
package com.britevan.eyetv.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ESSeekBar extends SeekBar
{
	protected long minimum;
	protected long maximum;
	protected long position;
	
	public ESSeekBar(Context context) 
	{
		super(context);
		this.minimum = 0;
		this.maximum = 0;
		this.position = 0;
	}

	public ESSeekBar(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	public ESSeekBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public long getMinimum()
	{
		return this.minimum;
	}
	
	public long getPosition()
	{
		return this.minimum + getProgress();
	}
	
	public void setMaximum(long newMaximum)
	{
		this.maximum = newMaximum;
		// Sets the raw max to maximum itself; the next setPosition replaces it with maximum minus
		// minimum.
		this.setMax((int)this.maximum);
	}
	
	public void setMinimum(long newMinimum)
	{
		this.minimum = newMinimum;
	}
	
	public void setPosition(long newPosition)
	{
		this.position = newPosition;
		this.setMax((int)(this.maximum - this.minimum));
		// With minimum 100, maximum 400 and position 250 this gives max 300 and progress 150; the
		// int casts require both offsets to fit in an int.
		this.setProgress((int)(this.position - this.minimum));
	}
}
