/*
 * Reads a list of dictionaries from property-list XML, taken either from a compiled XML resource
 * or from a file, through one XmlPullParser shared by all methods. The file constructor loads the
 * whole file into memory before handing it to the parser. For file input, readDictList first
 * checks through isPlist that the doctype mentions plist, then collects each dict inside an array
 * as a Hashtable of key to text. isPlist and readDictList advance the same parser, so a reader
 * supports only one pass.
 */
package com.britevan.eyetv.util;

import com.britevan.eyetv.EyeTVApp;
import com.britevan.eyetv.Reporter;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class PlistReader {
    protected XmlPullParser parser = null;
    /**
     * isPlist skips its doctype scan when this is true, and readDictList then accepts the input
     * without the plist check.
     */
    private boolean fromResource = false;

    public PlistReader(int id) {
        this.parser = EyeTVApp.getAppResources().getXml(id);
        this.fromResource = true;
    }

    /**
     * On any failure the error is logged, and the parser is either null or has no input. Both
     * cases lead isPlist to false and readDictList to return null.
     */
    public PlistReader(String uri){
        try {
            this.parser = XmlPullParserFactory.newInstance().newPullParser();
            FileInputStream fi = new FileInputStream(uri);
            try {
                // InputStreamReader uses the platform default charset, since the parser sees only
                // the decoded string and not the raw bytes.
                InputStreamReader r = new InputStreamReader(fi);
                StringBuilder sb = new StringBuilder();
                char[] buf = new char[4096];
                int n;
                while ((n = r.read(buf)) != -1) {
                    sb.append(buf, 0, n);
                }
                this.parser.setInput(new StringReader(sb.toString()));
            } finally {
                // The file is closed even when reading fails; the parser works on the in-memory
                // string, not on the stream.
                fi.close();
            }
            this.fromResource = false;
        }
        catch(Exception ex) {
            Reporter.logError("XmlUtils",ex);

        }
    }

    public String readFirstText(){
        String rc = null;
        try {
            // Resource parsers are not scanned, so rc stays null and isPlist is false for them.
            if (false == fromResource) {
                int type = this.parser.getEventType();
                while (XmlPullParser.END_DOCUMENT != type) {
                    if (XmlPullParser.DOCDECL == type) {
                        rc = parser.getText();
                        break;
                    }
                    // nextToken, unlike next, reports DOCDECL events. The text of the first
                    // doctype is returned, or null if the document ends without one.
                    type = parser.nextToken();
                }
            }
        }
        catch(Exception ex){
            Reporter.logError("XmlUtils",ex);
        }
        return rc;
    }

    public boolean isPlist(){
        String firstText = this.readFirstText();
        // A document without a doctype, or whose doctype text lacks "plist", fails this check.
        return null != firstText && firstText.contains("plist");
    }


    public List readDictList(){
        List rc = null;
        // For resources, isPlist still runs first, but it returns false without moving the parser.
        if (null != this.parser && (true == this.isPlist() || true == this.fromResource)) {
            try {
                boolean arrayTag = false;
                // Advances one event before the loop, so for files the scan resumes just after the
                // doctype that isPlist found.
                parser.next();
                int eventTyp = parser.getEventType();
                rc = new ArrayList();
                while (eventTyp != XmlPullParser.END_DOCUMENT) {
                    if (XmlPullParser.START_TAG == eventTyp) {
                        String name = parser.getName();
                        // arrayTag is never reset, so every dict that starts after the first array
                        // start tag is collected.
                        if (name.equals("array")) {
                            arrayTag = true;
                        }
                        if (name.equals("dict") && arrayTag) {
                            Hashtable ht = new Hashtable();
                            while (true) {
                                int eventTypInDict = parser.next();
                                if (XmlPullParser.START_TAG == eventTypInDict) {
                                    if (parser.getName().equals("key")) {
                                        // A key's value is the text of the next element start tag,
                                        // so every value is kept as a string. For example,
                                        // <integer>5</integer> gives "5" and <true/> gives an
                                        // empty string. A value element with child elements makes
                                        // nextText throw, which ends parsing.
                                        String key = parser.nextText();
                                        while (true) {
                                            eventTypInDict = parser.next();
                                            if (XmlPullParser.END_DOCUMENT == eventTypInDict) {
                                                // A document that ends between a key and its value
                                                // raises this exception, and the catch logs it and
                                                // returns the dicts gathered so far.
                                                throw new Exception("plist error");
                                            }
                                            if (XmlPullParser.START_TAG == eventTypInDict) {
                                                String text = parser.nextText();
                                                // A repeated key within one dict keeps the later
                                                // value, because Hashtable.put replaces the earlier
                                                // one.
                                                ht.put(key, text);
                                                break;
                                            }
                                        }
                                    }
                                } else if (XmlPullParser.END_TAG == eventTypInDict
                                        && parser.getName().equals("dict")) {
                                    rc.add(ht);
                                    break;
                                }
                            }
                        }
                    }
                    eventTyp = parser.next();
                }
            }
            catch (Exception ex) {
                Reporter.logError("XmlUtils", ex);
            }
        }
        return rc;
    }
}
