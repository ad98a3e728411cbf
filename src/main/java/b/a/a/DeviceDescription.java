package b.a.a;

import b.a.a.model.ParsedEntry;
import b.a.a.xml.XmlParser;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * UPnP device description of a SAT>IP server, read from the LOCATION URL of an SSDP answer.
 * name holds the friendlyName, description the modelDescription, category the deviceType and
 * location the URL that was read.
 */
public class DeviceDescription extends ParsedEntry {

	public String manufacturer;
	public String modelName;
	public String serialNumber;
	public String udn;
	/// satip:X_SATIPCAP, the tuner capabilities, e.g. "DVBS2-2".
	public String capabilities;

	/**
	 * Fetches and parses the description at location. Fields missing from the XML, or not read
	 * because of a fetch or parse error, stay null.
	 */
	public static DeviceDescription read(String location) {

		DeviceDescription description = new DeviceDescription();
		description.location = location;

		XmlParser.getInstance().parse(location, description.new Handler());

		return description;

	}

	/**
	 * Takes the text of the first element of each known name, so the root device wins over
	 * embedded devices listed after it.
	 */
	class Handler extends DefaultHandler {

		StringBuilder text = new StringBuilder();

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) {
			text.setLength(0);
		}

		@Override
		public void characters(char[] ch, int start, int length) {
			text.append(ch, start, length);
		}

		@Override
		public void endElement(String uri, String localName, String qName) {

			String element = qName.substring(qName.indexOf(':') + 1);
			String value = text.toString().trim();
			text.setLength(0);

			if (element.equals("friendlyName") && null == name) {
				name = value;
			} else if (element.equals("modelDescription") && null == description) {
				description = value;
			} else if (element.equals("deviceType") && null == category) {
				category = value;
			} else if (element.equals("manufacturer") && null == manufacturer) {
				manufacturer = value;
			} else if (element.equals("modelName") && null == modelName) {
				modelName = value;
			} else if (element.equals("serialNumber") && null == serialNumber) {
				serialNumber = value;
			} else if (element.equals("UDN") && null == udn) {
				udn = value;
			} else if (element.equals("X_SATIPCAP") && null == capabilities) {
				capabilities = value;
			}

		}

	}

}
