/*
 * Wraps a multicast socket bound to port 1900 that joins the SSDP group, read from a system
 * property when set, through the interface that owns a given local address. Callers construct it,
 * use receive and send, then call close to leave the group and release the socket.
 */
package b.a.a.ssdp;

import com.britevan.eyetv.Reporter;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;

public class SsdpSocket {

	MulticastSocket socket;
	SocketAddress group;

	NetworkInterface networkInterface;

	public SsdpSocket() throws IOException {
		this(InetAddress.getLocalHost());
	}

	public SsdpSocket(InetAddress address) throws IOException {
		
		Reporter.logInfo("SSDPSocket", "Local address: " + address.getHostAddress());

		group = new InetSocketAddress(System.getProperty("eyetv.ssdp.group", "239.255.255.250"), 1900);
		// Binds port 1900 on all local addresses; sends and the group join use the interface of
		// the given address.
		socket = new MulticastSocket(1900);
		networkInterface = NetworkInterface.getByInetAddress(address);
		// When no interface holds the address, the join passes null, which defers to the socket's
		// default interface.
		if (null != networkInterface) {
			socket.setNetworkInterface(networkInterface);
		}

		socket.joinGroup(group, networkInterface);

	}

	public DatagramPacket receive() throws IOException {

		// Datagrams longer than 1024 bytes are cut to the buffer; getLength gives the bytes
		// received, while the data array stays 1024 long.
		byte buffer[] = new byte[1024];
		DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
		socket.receive(packet);
		return packet;

	}

	public void send(String message) throws IOException {

		byte[] data = message.getBytes();
		DatagramPacket p = new DatagramPacket(data, data.length, group);

		socket.send(p);

	}

	public void close() {

		if (socket != null) {

			try {
				socket.leaveGroup(group, networkInterface);
			} catch (IOException e) {
				Reporter.logError("SSDPSocket", e);
			}
			
			socket.close();
			
		}

	}

}
