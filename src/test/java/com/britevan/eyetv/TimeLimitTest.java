package com.britevan.eyetv;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeLimitTest
{
	@Test
	public void buildsExpiryDateFromResourcesIsInForce()
	{
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		TimeLimit.timeLimited = resources.getBoolean(R.bool.time_limit);
		TimeLimit.timeLimitExpirationDate = resources.getString(R.string.time_limit_expiration_date);
		assertTrue(TimeLimit.isTimeLimitExpired());
	}
}
