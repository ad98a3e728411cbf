package com.britevan.eyetv.servers;

import java.io.IOException;

/**
 * Stand-in for the Meron tracking service (https://services.example, property
 * eyetv.tracking_server) that MeronSyncThread pings: each GET /merons?mm=<mac>&an=...&md=...
 * is stored and answered 201 Created; a ping without its mm (MAC) parameter gets 400, any other
 * path 404.
 */
public class TrackingServer extends LoopbackHttpServer
{
	public TrackingServer() throws IOException
	{
		super();
	}

	@Override
	protected Object[] answer(Request request)
	{
		if (!"GET".equals(request.method) || !request.uri.startsWith("/merons?"))
			return new Object[] { 404, "" };
		if (!request.uri.matches(".*[?&]mm=[^&]+.*"))
			return new Object[] { 400, "missing mm" };
		return new Object[] { 201, "created" };
	}
}
