/*
 * Holds one integer device property, read from the JSON "Value" field after the common ID and
 * Type; a missing value gives 0.
 */
package com.britevan.eyetv.portablelib.genericdevice.property;

import org.json.JSONObject;

public class IntProperty extends GenericDeviceProperty
{
   protected int value = 0;

   public IntProperty()
   {
      super();
   }

   @Override
   protected void readJson(JSONObject element)
   {
      super.readJson(element);

      this.value = element.optInt("Value", 0);
   }

   public int getValue()
   {
      return value;
   }

}
