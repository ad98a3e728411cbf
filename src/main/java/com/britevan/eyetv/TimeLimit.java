/*
 * Holds the beta and time-limit flags and decides whether a time-limited build has expired.
 */
package com.britevan.eyetv;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeLimit
{
	public static boolean beta = false;

    public static boolean timeLimited = false;
    public static String timeLimitExpirationDate = "2010_12_31";
    
    public static boolean isTimeLimitExpired()
    {
    	boolean ret = false;
    	
    	if (true == TimeLimit.timeLimited)
    	{    		
    		// Assumed expired first, so an unparsable date string leaves it expired; a parsed date
    		// means midnight starting that day in the default time zone, so later that same day
    		// already counts as past.
    		ret = true;
    		try
       		{    		
    			SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd");
    			Date expirationDate = sdf.parse(TimeLimit.timeLimitExpirationDate);
    			Date currentDate = new Date();    			
    			if (false == currentDate.after(expirationDate))
    			{
    				ret = false;
    			}    			
    		} catch(Exception e) {}
    	}
        
        return ret;
    }
}
