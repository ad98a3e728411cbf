package com.britevan.eyetv.servers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

/**
 * Stand-in for a network tuner box (Tivizen, NetStream) on loopback: it accepts TCP connections on
 * its service port, as the box does for its clients, and, when given a service type, announces
 * that service with its TXT record over multicast DNS (JmDNS registerService) on the loopback
 * interface. stop() closes the port, as a box that drops off the network; start() opens it again.
 */
public class NetworkBox implements AutoCloseable, Runnable
{
	final InetAddress loopback = InetAddress.getLoopbackAddress();
	public final int port;
	ServerSocket server;
	JmDNS mdns;

	/** type null: only the TCP port, no announcement; port 0: any free port */
	public NetworkBox(String type, String name, int port, Map<String, String> txt) throws IOException
	{
		server = listen(port);
		this.port = server.getLocalPort();
		new Thread(this, "NetworkBox").start();
		if (null != type)
		{
			mdns = JmDNS.create(loopback, name.replace(' ', '-'));
			mdns.registerService(ServiceInfo.create(type, name, this.port, 0, 0, txt));
		}
	}

	ServerSocket listen(int port) throws IOException
	{
		ServerSocket socket = new ServerSocket();
		socket.setReuseAddress(true);
		socket.bind(new InetSocketAddress(loopback, port));
		return socket;
	}

	@Override
	public void run()
	{
		ServerSocket socket = server;
		while (!socket.isClosed())
		{
			try (Socket client = socket.accept())
			{
				// a client only checks that the box answers
			}
			catch (IOException e)
			{
				// closed
			}
		}
	}

	public synchronized void stop() throws IOException
	{
		server.close();
	}

	public synchronized void start() throws IOException
	{
		server = listen(port);
		new Thread(this, "NetworkBox").start();
	}

	@Override
	public void close() throws IOException
	{
		stop();
		if (null != mdns)
		{
			// JmDNS's close waits seconds for its own goodbye; the box is gone for its callers now
			new Thread(() -> {
				try { mdns.close(); } catch (IOException e) { /* closing anyway */ }
			}, "NetworkBox close").start();
		}
	}
}
