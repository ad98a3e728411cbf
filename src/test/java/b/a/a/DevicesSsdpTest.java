/*
 * Checks two discovery helpers. HeaderParser pulls a header value out of an SSDP answer, given
 * either as a string or as a received DatagramPacket. DeviceDescription.read parses a UPnP
 * description XML from a URL into fields and leaves absent ones null. The description files are
 * written to a JUnit temporary folder.
 */
package b.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import b.a.a.ssdp.HeaderParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.net.DatagramPacket;
import java.nio.file.Files;

public class DevicesSsdpTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void headerValuesAreFoundByNameAndAMissingOneIsNull()
	{
		// The name is matched regardless of case and the value comes back trimmed: "location:"
		// here has two leading spaces and a trailing one, yet the LOCATION lookup below yields the
		// bare URL.
		String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nlocation:  http://127.0.0.1:8875/desc.xml \r\n"
			+ "ST: urn:ses-com:device:SatIPServer:1\r\n\r\n";
		assertEquals("http://127.0.0.1:8875/desc.xml", HeaderParser.findHeaderValue(answer, "LOCATION"));
		assertNull(HeaderParser.findHeaderValue(answer, "USN"));
		// A header on the first line is not found, since that line is taken as the status line.
		assertNull(HeaderParser.findHeaderValue("LOCATION: http://first.line/\r\nST: x\r\n", "LOCATION"));

		byte[] buffer = new byte[1024];
		byte[] text = "HTTP/1.1 200 OK\r\nLOCATION: http://127.0.0.1/d.xml".getBytes();
		System.arraycopy(text, 0, buffer, 0, text.length);
		// Only the packet's length is read, not the whole 1024-byte buffer, and a last header with
		// no CRLF after it is still found.
		assertEquals("http://127.0.0.1/d.xml", HeaderParser.findHeaderValue(new DatagramPacket(buffer, text.length), "LOCATION"));
	}

	@Test
	public void descriptionKeepsTheRootDeviceAndLeavesMissingFieldsNull() throws Exception
	{
		File xml = folder.newFile("desc.xml");
		Files.write(xml.toPath(), ("<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
			+ "<deviceType>urn:ses-com:device:SatIPServer:1</deviceType><friendlyName>Box</friendlyName>"
			+ "<modelName>NS4SAT</modelName><UDN>uuid:1</UDN>"
			+ "<satip:X_SATIPCAP xmlns:satip=\"urn:ses-com:satip\">DVBS2-4</satip:X_SATIPCAP>"
			+ "<deviceList><device><friendlyName>Embedded</friendlyName></device></deviceList>"
			+ "</device></root>").getBytes("UTF-8"));
		DeviceDescription description = DeviceDescription.read(xml.toURI().toString());
		assertEquals("Box", description.name);
		assertEquals("NS4SAT", description.modelName);
		// The namespaced X_SATIPCAP element fills capabilities, and the embedded device inside
		// deviceList does not override the root device's name.
		assertEquals("DVBS2-4", description.capabilities);
		assertNull(description.manufacturer);

		// A file that does not exist yields a description whose fields are null rather than an
		// exception.
		DeviceDescription broken = DeviceDescription.read(new File(folder.getRoot(), "none.xml").toURI().toString());
		assertNull(broken.name);
		assertNull(broken.manufacturer);
	}
}
