package com.britevan.eyetv.servers;

import java.io.IOException;

/**
 * Stand-in for the DRM key-management server (http://updates.vendor.example/mcv/keymanagement_url,
 * property eyetv.keymanagement_url) that DrmManager asks for its key URL. Like any licence server
 * here it always refuses: every request is stored and answered 403 Forbidden with no body.
 */
public class KeyServer extends LoopbackHttpServer
{
	public KeyServer() throws IOException
	{
		super();
	}

	/** @return the URL to set as eyetv.keymanagement_url */
	public String keyUrl()
	{
		return url() + "/mcv/keymanagement_url";
	}

	@Override
	protected Object[] answer(Request request)
	{
		return new Object[] { 403, "" };
	}
}
