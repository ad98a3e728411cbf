/*
 * Draws on one line an event title with its start time, then, when durations are known, a framed
 * progress bar and the formatted end time. setEvent stores the strings and durations and calls
 * invalidate. onDraw lays everything out left to right from the measured title width. A
 * totalDuration of -1 marks "no progress", which hides both the bar and the subtitle. All drawing
 * shares textPaint, so bar, frame and text have the same white colour.
 */
package com.britevan.eyetv.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.britevan.eyetv.DimensionIds;
import com.britevan.eyetv.portablelib.swig.EpgEvent;
import com.britevan.eyetv.util.EpgUtils;

public class EPGEventProgress extends View
{
	protected Paint textPaint;
	protected String eventTitle, eventSubtitle;
	/**
	 * -1 when there is no event or no present time, otherwise event end minus event start.
	 */
	protected long totalDuration;
	/**
	 * Present time minus event start; it is not clamped to the event's range.
	 */
	protected long elapsedDuration;
	protected int progressBarWidth;
	protected int progressBarHeight;
	protected int progressPaddingStart;
	/**
	 * Space between the bar's frame and the subtitle, read from the same dimension as
	 * progressPaddingStart.
	 */
	protected int progressGap;
	protected Rect textBounds;	
	protected Rect progressBounds;
	
	public EPGEventProgress(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.eventTitle = "";
		this.eventSubtitle = ""; 
		this.totalDuration = -1;
		this.elapsedDuration = -1;
		this.progressBarWidth = 0;
		this.progressBarHeight = 0;
		this.progressPaddingStart = 0;
		this.progressGap = 0;
		this.textPaint = new Paint();
		this.textBounds = new Rect();
		this.progressBounds = new Rect();
		
		this.textPaint.setColor(Color.WHITE);
		this.textPaint.setStyle(Paint.Style.FILL);
		this.textPaint.setAntiAlias(true);
		this.textPaint.setTextSize(getResources().getDimensionPixelSize(DimensionIds.playview_epg_panel_middle_top_bottom_text_size));
		this.textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		this.textPaint.setTextAlign(Paint.Align.LEFT);
		
		this.progressBarWidth = getResources().getDimensionPixelSize(DimensionIds.playview_epg_panel_middle_progressbar_width);
		this.progressBarHeight = getResources().getDimensionPixelSize(DimensionIds.playview_epg_panel_middle_progressbar_height);
		this.progressPaddingStart = getResources().getDimensionPixelSize(DimensionIds.playview_epg_panel_middle_progressbar_padding);
		this.progressGap = getResources().getDimensionPixelSize(DimensionIds.playview_epg_panel_middle_progressbar_padding);
	}

	public void setEvent(String eventTitle, EpgEvent event, long presentTime)
	{
		if (event != null)
		{
			this.eventTitle = eventTitle + EpgUtils.appendStartTime(event, " - ");
			this.eventSubtitle = EpgUtils.formatEndTime(event);
			long startTime = (long)event.getStartTime();
			long endTime = (long)event.getEndTime();
			
			// A presentTime of zero or less hides the progress even when an event exists.
			if (presentTime > 0)
			{
				this.elapsedDuration = presentTime - startTime;
				this.totalDuration = endTime - startTime;				
			}
			else
			{
				this.elapsedDuration = -1;
				this.totalDuration = -1;				
			}
		}
		else
		{
			// Without an event only the caller's title is shown, with no start time appended.
			this.eventTitle = eventTitle;
			this.eventSubtitle = "";
			this.totalDuration = -1;
			this.elapsedDuration = -1;
		}
		
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		// Only the title's width decides where the bar starts; the subtitle is placed after the
		// bar.
		int textWidth = (int)textPaint.measureText(eventTitle);
		// Measuring title and subtitle together gives one text height, so both strings share the
		// same baseline.
		textPaint.getTextBounds(eventTitle + eventSubtitle, 0, eventTitle.length() + eventSubtitle.length(), textBounds);
		// Vertically centres the text: with a view height of 40 and a text height of 20, the
		// baseline is 20 + 10 = 30.
		int textBaseline = textBounds.height() + (getHeight() - textBounds.height())/2;
		int leftOffset = 0;
		
		canvas.drawText(eventTitle, leftOffset, textBaseline, textPaint);
		leftOffset += textWidth;
		
		if (totalDuration != -1)
		{			
			int progressLeft = leftOffset + progressPaddingStart;
			// Filled width is elapsed over total scaled to progressBarWidth: 600 of 1800 seconds
			// with a width of 90 gives 30 px. Multiplying first keeps long precision before the
			// division, and a zero total gives an empty bar instead of dividing by zero.
			int progressRight = (totalDuration != 0 ? (int)(elapsedDuration * this.progressBarWidth / totalDuration) : 0) + progressLeft;
			int progressStart = (getHeight() - progressBarHeight)/2;
			int progressEnd = progressStart + progressBarHeight;
			
			progressBounds.set(progressLeft, progressStart, progressRight, progressEnd);
			canvas.drawRect(progressBounds, this.textPaint);
			
			// frame around the progress bar
			int frameRight = progressLeft + this.progressBarWidth;
			// The four lines outline the full bar width, so the unfilled part stays visible as a
			// frame.
			canvas.drawLine(progressLeft, progressStart, frameRight, progressStart, this.textPaint);
			canvas.drawLine(progressLeft, progressEnd, frameRight, progressEnd, this.textPaint);
			canvas.drawLine(progressLeft, progressStart, progressLeft, progressEnd, this.textPaint);
			canvas.drawLine(frameRight, progressStart, frameRight, progressEnd, this.textPaint);
			
			// Subtitle starts after the full bar width plus padding and gap, however much of the
			// bar is filled.
			int subtitleLeft = progressBarWidth + progressPaddingStart + progressGap + leftOffset;
			canvas.drawText(eventSubtitle, subtitleLeft, textBaseline, textPaint);
		}
	}
}
