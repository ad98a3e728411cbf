/*
 * Contract for objects that can serialize themselves into a JSON object.
 */
package com.britevan.eyetv;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonProvider
{
	JSONObject toJson() throws JSONException;
}
