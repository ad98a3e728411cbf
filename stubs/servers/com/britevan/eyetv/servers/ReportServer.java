package com.britevan.eyetv.servers;

import java.io.IOException;

/**
 * Stand-in for the device-info report server (http://thc.example/android/devices.php, property
 * eyetv.report_url) that Reporter.sendDeviceInfo posts to: stores each report it is sent (the
 * device fields come as query parameters) and answers 200 with "OK"; a request that is not a POST
 * to devices.php gets 404.
 */
public class ReportServer extends LoopbackHttpServer
{
	public ReportServer() throws IOException
	{
		super();
	}

	/** @return the URL to set as eyetv.report_url */
	public String reportUrl()
	{
		return url() + "/android/devices.php";
	}

	@Override
	protected Object[] answer(Request request)
	{
		if ("POST".equals(request.method) && request.uri.startsWith("/android/devices.php?"))
			return new Object[] { 200, "OK" };
		return new Object[] { 404, "" };
	}
}
