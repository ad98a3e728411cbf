/*
 * An Android Service that only logs its lifecycle events. Its EpgListener callbacks have empty
 * bodies, so EPG notifications sent to it have no effect.
 */
package com.britevan.eyetv.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.portablelib.ChannelEntry;

public class EyeTVAppService extends Service implements EpgListener {

	/**
	 * Empty on purpose: item counts that arrive here are ignored.
	 */
	@Override
	public void onItemsAvailable(int nItems, int nNew, ChannelEntry entry) { }
	
	@Override
	public void onCurrentNextAvailable(ChannelEntry entry) { }
	
	@Override
	public IBinder onBind(Intent intent) {
		// The intent may be null, so a placeholder text is logged instead.
		String txt = (intent != null) ? intent.toString() : "(no intent)"; 
		Reporter.logInfo("etva svc", "onBind - " + txt);
		// Returning null means clients cannot bind to this service.
		return null;
	}
	
	@Override
	public void onCreate() {
		Reporter.logInfo("etva svc", "onCreate");
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		Reporter.logInfo("etva svc", "onDestroy");
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Android can pass a null intent when it restarts the service, so a placeholder is logged
		// in that case.
		String txt = (intent != null) ? intent.toString() : "(no intent)"; 
		Reporter.logInfo("etva svc", "onStartCommand - " + txt);		
		// Delegating to super keeps the platform's default restart behaviour.
		return super.onStartCommand(intent, flags, startId);
	}

}
