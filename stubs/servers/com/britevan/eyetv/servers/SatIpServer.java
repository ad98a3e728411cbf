/*
 * Imitates only the discovery side of a SAT>IP server on loopback: a worker thread reads SSDP
 * searches from the multicast group and, for a matching one, replies by unicast with the URL where
 * an HTTP context serves XML built from the constructor's fields.
 */
package com.britevan.eyetv.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a SAT>IP server (SAT>IP protocol 1.2, UPnP device architecture 1.1) on loopback.
 * It joins the SSDP group on the loopback interface, answers each M-SEARCH whose ST is its device
 * type or ssdp:all with a unicast 200 OK naming LOCATION, and serves at that LOCATION the UPnP
 * device description that it builds from its fields; a null field is left out of the XML.
 * Every search target it was asked for is kept in searches; served counts the descriptions sent.
 */
public class SatIpServer implements AutoCloseable, Runnable
{
	public static final String DEVICE_TYPE = "urn:ses-com:device:SatIPServer:1";

	public final List<String> searches = new CopyOnWriteArrayList<String>();
	public final AtomicInteger served = new AtomicInteger();

	final String friendlyName, manufacturer, modelName, serialNumber, udn;
	final InetAddress loopback = InetAddress.getLoopbackAddress();
	final MulticastSocket group;
	final DatagramSocket unicast;
	final HttpServer http;
	final Thread worker = new Thread(this, "SatIpServer");

	public SatIpServer(String groupAddress, String friendlyName, String manufacturer, String modelName, String serialNumber, String udn) throws IOException
	{
		this.friendlyName = friendlyName;
		this.manufacturer = manufacturer;
		this.modelName = modelName;
		this.serialNumber = serialNumber;
		this.udn = udn;
		InetSocketAddress ssdp = new InetSocketAddress(groupAddress, 1900);
		group = new MulticastSocket(ssdp);
		group.joinGroup(ssdp, NetworkInterface.getByInetAddress(loopback));
		unicast = new DatagramSocket(new InetSocketAddress(loopback, 0));
		http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		http.createContext("/desc.xml", this::describe);
		http.start();
		worker.start();
	}

	public String location()
	{
		return "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/desc.xml";
	}

	@Override
	public void run()
	{
		byte[] buffer = new byte[2048];
		while (!group.isClosed())
		{
			try
			{
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				group.receive(packet);
				String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
				String st = header(request, "ST");
				if (!request.startsWith("M-SEARCH * HTTP/1.1") || !"\"ssdp:discover\"".equals(header(request, "MAN")) || null == st)
				{
					continue;
				}
				searches.add(st);
				if (st.equals(DEVICE_TYPE) || st.equals("ssdp:all"))
				{
					// Replies at once, without the random MX delay a UPnP device waits, and never
					// sends ssdp:alive NOTIFY adverts or serves RTSP streams as a real SAT>IP
					// server does.
					String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
						+ "LOCATION: " + location() + "\r\nSERVER: Linux/1.0 UPnP/1.1 SatIpServer/1.0\r\n"
						+ "ST: " + st + "\r\nUSN: " + udn + "::" + DEVICE_TYPE + "\r\nBOOTID.UPNP.ORG: 1\r\n\r\n";
					byte[] bytes = answer.getBytes(StandardCharsets.US_ASCII);
					unicast.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
				}
			}
			catch (IOException e)
			{
				// closed
			}
		}
	}

	static String header(String message, String name)
	{
		for (String line : message.split("\r\n"))
		{
			int colon = line.indexOf(':');
			if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name))
			{
				return line.substring(colon + 1).trim();
			}
		}
		return null;
	}

	void describe(HttpExchange exchange) throws IOException
	{
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
			+ "<specVersion><major>1</major><minor>1</minor></specVersion>\n<device>\n");
		element(xml, "deviceType", DEVICE_TYPE);
		element(xml, "friendlyName", friendlyName);
		element(xml, "manufacturer", manufacturer);
		element(xml, "modelName", modelName);
		element(xml, "serialNumber", serialNumber);
		element(xml, "UDN", udn);
		xml.append("<satip:X_SATIPCAP xmlns:satip=\"urn:ses-com:satip\">DVBS2-2</satip:X_SATIPCAP>\n</device>\n</root>\n");
		byte[] body = xml.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
		served.incrementAndGet();
	}

	static void element(StringBuilder xml, String name, String value)
	{
		if (null != value)
		{
			xml.append(String.format(Locale.ROOT, "<%s>%s</%s>\n", name, value.replace("&", "&amp;").replace("<", "&lt;"), name));
		}
	}

	@Override
	public void close()
	{
		group.close();
		unicast.close();
		http.stop(0);
	}
}
