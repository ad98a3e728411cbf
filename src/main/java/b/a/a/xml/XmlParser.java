/*
 * Lazily creates one shared SAX parser with external general and parameter entities switched off,
 * and runs documents through it. Callers get the shared object from getInstance and pass a URI and
 * a DefaultHandler to parse. Results arrive only through the handler's callbacks, and parse and
 * I/O errors go to Reporter.logError instead of propagating.
 */
package b.a.a.xml;

import com.britevan.eyetv.Reporter;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlParser {

	private SAXParser parser;
	
	private static XmlParser instance = null;
	
	private XmlParser() {
		
		SAXParserFactory factory = SAXParserFactory.newInstance();
		
		try {
			
			parser = factory.newSAXParser();
			
			// do not resolve external entities
			parser.getXMLReader().setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.getXMLReader().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			
		} catch (ParserConfigurationException e) {
			
			Reporter.logError("Parser", e);
			
		} catch (SAXException e) {
			
			Reporter.logError("Parser", e);
			
		}
		
	}
	
	public static XmlParser getInstance() {
		
		if (null == instance) {
			instance = new XmlParser();
		}
		
		return instance;
		
	}
	
	/**
	 * Returns normally after an error, so the caller sees only what the handler collected before
	 * the failure.
	 */
	public void parse(String uri, DefaultHandler handler) {
		
		try {
			
			parser.parse(uri, handler);
			
		} catch (SAXException e) {
			
			Reporter.logError("Parser", e);
			
		} catch (IOException e) {
			
			Reporter.logError("Parser", e);
			
		}
		
	}
	
}
