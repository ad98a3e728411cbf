package b.a.a.ssdp;

/**
 * SSDP discovery request (M-SEARCH) for one search target; toString gives the datagram text that
 * SsdpSocket.send puts on the wire.
 */
public class SsdpSearchRequest {

	/// The search target line as given, e.g. "ST:urn:ses-com:device:SatIPServer:1".
	String searchTarget;

	/// Seconds a device may wait before it answers.
	int maxWait = 2;

	public SsdpSearchRequest(String searchTarget) {
		this.searchTarget = searchTarget;
	}

	@Override
	public String toString() {

		StringBuilder request = new StringBuilder();

		request.append("M-SEARCH * HTTP/1.1\r\n");
		request.append("HOST: 239.255.255.250:1900\r\n");
		request.append("MAN: \"ssdp:discover\"\r\n");
		request.append("MX: ").append(maxWait).append("\r\n");
		request.append(searchTarget).append("\r\n");
		request.append("\r\n");

		return request.toString();

	}

}
