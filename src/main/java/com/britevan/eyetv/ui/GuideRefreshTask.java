/*
 * Runnable posted when EPG items arrive; it reloads programs while keeping the existing rows.
 */
package com.britevan.eyetv.ui;

class GuideRefreshTask implements Runnable
{
	final GuideListFragment owner;

	
	GuideRefreshTask(GuideListFragment guideListFragment)
	{
		this.owner = guideListFragment;
	}

	@Override
	public void run() 
	{
		owner.reloadPrograms(false);
	}
}
