package b.a.a.ssdp;

import java.net.DatagramPacket;
import java.util.Scanner;

/**
 * Provides methods for parsing an SSDP header
 *
 */
public class HeaderParser {

	/**
	 * Skips the first line, which is the request or status line, and returns the trimmed value of
	 * the first header whose name matches key ignoring case, or null if none does.
	 */
	public static String findHeaderValue(String header, String key) {

		Scanner scanner = new Scanner(header);
		// An empty header string throws here, because Scanner finds no line to return.
		scanner.nextLine();

		while (scanner.hasNextLine()) {

			String line = scanner.nextLine();
			int colon = line.indexOf(':');

			// skip lines without a header name, like the blank line ending the header
			if (colon < 0)
				continue;

			String name = line.substring(0, colon);

			if (key.equalsIgnoreCase(name.trim())) {

				return line.substring(colon + 1).trim();

			}

		}

		return null;

	}

	public static String findHeaderValue(DatagramPacket packet, String key) {
		return findHeaderValue(new String(packet.getData()), key);
	}

}
