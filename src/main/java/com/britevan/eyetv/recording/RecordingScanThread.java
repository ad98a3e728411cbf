/*
 * A one-shot thread whose run performs RecordingManager.loadRecordings off the caller's thread.
 */
package com.britevan.eyetv.recording;

class RecordingScanThread extends Thread
{
	final RecordingManager manager;

	RecordingScanThread( RecordingManager manager )
	{
		this.manager = manager;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run( )
	{
		this.manager.loadRecordings( );
	}
}
