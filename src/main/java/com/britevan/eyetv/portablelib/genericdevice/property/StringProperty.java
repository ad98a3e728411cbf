/*
 * Holds one string device property, read from the JSON "Value" field after the common ID and Type;
 * a missing value gives an empty string.
 */
package com.britevan.eyetv.portablelib.genericdevice.property;

import org.json.JSONObject;

public class StringProperty extends GenericDeviceProperty
{
   protected String value = "";

   public StringProperty()
   {
      super();
   }

   @Override
   protected void readJson(JSONObject element)
   {
      super.readJson(element);

      this.value = element.optString("Value", "");
   }

}
