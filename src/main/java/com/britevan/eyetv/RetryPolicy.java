/*
 * Decides whether the registration screen should be shown, using the stored registration flag, the
 * last display time and a persisted count of skips.
 */
package com.britevan.eyetv;

import com.britevan.eyetv.settings.DrmSettings;

import java.util.Date;

public class RetryPolicy
{
	final DrmManager manager;
	public boolean amLogSent = false;

	public RetryPolicy(DrmManager manager)
	{
		this.manager = manager;
		this.amLogSent = false;
	}

	public boolean shouldSendLog()
	{
		boolean performRegistration = false;
		// Nothing is shown once registration is done or amLogSent is set.
		if ((true != DrmSettings.registrationDone.getValue()) && (false == this.manager.retryPolicy.amLogSent))
		{
			long lastDate = DrmSettings.lastDisplayDate.getValue();
			// -1 means the screen has never been shown, so it is shown.
			if (-1 == lastDate)
				performRegistration = true;
			else
			{
				if (false == this.hasRetriesLeft())
				{
					performRegistration = true;
				}
				else
				{
					Date now = new Date();
					// While skips remain, the screen is shown again only after more than 600000 ms
					// (10 minutes) since the last display.
					if (now.getTime() > lastDate + (1000 * 60 * 10))
					{
						performRegistration = true;
					}
				}
			}
		}
		return performRegistration;
	}

	int getRetryCount()
	{
		int count = DrmSettings.registrationSkips.getValue();
		// Negative stored values count as zero.
		return count >= 0 ? count : 0;
	}

	public void incrementRetryCount()
	{
		int count = this.getRetryCount();
		count++;
		DrmSettings.registrationSkips.setValue(count);
	}

	public boolean hasRetriesLeft()
	{
		// Counts 0 to 3 leave retries; from the fourth skip on, the screen is shown every time.
		return this.getRetryCount() <= 3;
	}
}
