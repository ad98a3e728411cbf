/*
 * Builds typed device properties from JSON config text. create looks the numeric id up in the
 * propertyTypes table, instantiates the listed class through its no-argument constructor and calls
 * load. load parses the text and passes the object to readJson; subclasses override readJson, call
 * super first to get the common ID and Type, and then read their own fields. Ids are
 * four-character codes packed one byte per character into an int, converted by idFromString and by
 * idToString or idToChars.
 */
package com.britevan.eyetv.portablelib.genericdevice.property;

import com.britevan.eyetv.Reporter;
import com.britevan.eyetv.portablelib.swig.ConfigKeys;

import org.json.JSONObject;

public class GenericDeviceProperty
{
   protected int propertyId = 0;
   protected int propertyType = 0;

   /**
    * Lookup table for create: the first entry with a matching id wins, and each listed class needs
    * a public no-argument constructor for newInstance.
    */
   protected static PropertyEntry[] propertyTypes =
   {
      new PropertyEntry(ConfigKeys.SIGNAL_QUALITY , IntProperty.class),
      new PropertyEntry(ConfigKeys.IN_USE_STATUS , InUseProperty.class),
      new PropertyEntry(ConfigKeys.SIGNAL_STRENGTH , IntProperty.class),
      new PropertyEntry(ConfigKeys.BATTERY_LEVEL , IntProperty.class),
      new PropertyEntry(ConfigKeys.CHARGING_STATE , IntProperty.class),
      new PropertyEntry(ConfigKeys.ACCESS_STATUS , IntProperty.class),
      new PropertyEntry(ConfigKeys.FAVORITES_LIST , FavoritesProperty.class),
      new PropertyEntry(ConfigKeys.CHANNEL_LIST_QUERY , ChannelListProperty.class),
      new PropertyEntry(ConfigKeys.CHANNEL_LIST , StringProperty.class),
   };

   public static GenericDeviceProperty create(int propertyId, String configContent)
   {
      GenericDeviceProperty property = null;
      for(int i = 0; i < propertyTypes.length; i++)
      {
         if (propertyTypes[i].propertyId == propertyId)
         {
            try
            {
               property = (GenericDeviceProperty) propertyTypes[i].propertyClass.newInstance();
               // The id argument only selects the class; the object's own propertyId comes from
               // the "ID" field of the JSON, and is 0 when that field is missing or is not four
               // characters long.
               property.load(configContent);
            }
            catch (Exception e)
            {
               Reporter.logError("GenericDeviceProperty", e);
            }
            break;
         }
      }
      // Unregistered id or failed instantiation: fall back to a plain property
      if (property == null)
      {
         property = new GenericDeviceProperty(); 
         property.load(configContent);
      }
      return property;
   }

   public static String idToString(int propertyId)
   {
      StringBuffer ret = new StringBuffer();
      ret.append((char) ((propertyId >> 24) & 0xff));
      ret.append((char) ((propertyId >> 16) & 0xff));
      ret.append((char) ((propertyId >>  8) & 0xff));
      ret.append((char) ((propertyId >>  0) & 0xff));
      return ret.toString();
   }

   // Packs a four-character code into an int; any other length yields 0
   public static int idFromString(String propertyId)
   {
      int ret = 0;
      if (propertyId.length() == 4)
      {
         // For "ABCD" this gives 0x41 << 24 | 0x42 << 16 | 0x43 << 8 | 0x44 = 0x41424344, which
         // idToChars turns back into "ABCD". Characters above 0xff spill into the next byte, and
         // the unpacking methods keep only the low byte of each.
         ret = (propertyId.charAt(0) << 24);
         ret |= (propertyId.charAt(1) << 16);
         ret |= (propertyId.charAt(2) << 8);
         ret |= (propertyId.charAt(3) << 0);
      }
      return ret;
   }

   public static String idToChars(int propertyId)
   {
      return String.valueOf( new char[] {
                                         (char) ((propertyId >> 24) & 0xff),
                                         (char) ((propertyId >> 16) & 0xff),
                                         (char) ((propertyId >>  8) & 0xff),
                                         (char) ((propertyId >>  0) & 0xff) });
   }

   public int getPropertyId()
   {
      return this.propertyId;
   }

   public void load(String configContent)
   {
      try
      {
         // Null or empty text leaves the default ids of 0 in place, and a JSON parse error is
         // logged rather than thrown, so create always returns an object.
         if (configContent != null && configContent.length() > 0)
         {
            JSONObject junk = new JSONObject(configContent);
            readJson(junk);
         }
      }
      catch (Exception e)
      {
         Reporter.logError("GenericDeviceProperty", e);
      }
   }

   protected void readJson(JSONObject element)
   {
      this.propertyId = idFromString(element.optString("ID", ""));
      this.propertyType = element.optInt("Type", 0);
   }

   @Override
   public String toString()
   {
      return idToChars(propertyId);
   }
}
