package com.britevan.eyetv.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the HTTP stand-ins for the servers the app calls (report, tracking, key management):
 * listens on a free loopback port, stores every request it receives (method, path with query,
 * body) and answers with the status and body that the subclass's protocol gives.
 */
public abstract class LoopbackHttpServer
{
	/** One request as received. */
	public static class Request
	{
		public final String method;
		public final String uri;
		public final String body;

		Request(String method, String uri, String body)
		{
			this.method = method;
			this.uri = uri;
			this.body = body;
		}
	}

	private final HttpServer server;
	private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

	protected LoopbackHttpServer() throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** @return status and body for a stored request: {status, body}. */
	protected abstract Object[] answer(Request request);

	private void handle(HttpExchange exchange) throws IOException
	{
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; 0 < (n = in.read(buf)); )
			body.write(buf, 0, n);
		Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().toString(), body.toString("UTF-8"));
		requests.add(request);
		Object[] reply = answer(request);
		byte[] out = ((String) reply[1]).getBytes("UTF-8");
		exchange.sendResponseHeaders((Integer) reply[0], 0 < out.length ? out.length : -1);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}

	/** @return http://127.0.0.1:port */
	public String url()
	{
		return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
	}

	public List<Request> requests()
	{
		synchronized (requests)
		{
			return new ArrayList<Request>(requests);
		}
	}

	public void stop()
	{
		server.stop(0);
	}
}
