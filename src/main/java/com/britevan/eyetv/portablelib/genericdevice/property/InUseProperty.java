/*
 * Parses a device's in-use report into an InUseStatus. readJson takes the common ID and Type from
 * the superclass, sets the device-level flags, and then adds one ClientInfo for each object in the
 * "clients" array. getStatus hands out that same status object, not a copy.
 */
package com.britevan.eyetv.portablelib.genericdevice.property;

import org.json.JSONArray;
import org.json.JSONObject;

public class InUseProperty extends GenericDeviceProperty
{
   protected InUseStatus status = new InUseStatus();

   public InUseProperty()
   {
      super();
   }

   @Override
   protected void readJson(JSONObject element)
   {
      super.readJson(element);

      // Missing flags read as false.
      status.inUse = element.optBoolean("deviceInUse", false);
      status.inUseByUs = element.optBoolean("deviceInUseByUs", false);

      JSONArray clientArray = element.optJSONArray("clients");
      if (clientArray != null)
      {
         for(int i = 0; i < clientArray.length(); i++)
         {
            JSONObject client = clientArray.optJSONObject(i);
            // Items that are not objects are skipped, and each missing key keeps the ClientInfo
            // default of false, 0 or an empty string.
            if ( client != null)
            {
               ClientInfo clientInfo = new ClientInfo();
               clientInfo.inUse       = client.optBoolean("inUse", false);
               clientInfo.inUseByUs   = client.optBoolean("inUseByUs", false);
               clientInfo.macAddr     = client.optString("macAddr", "");
               clientInfo.ipAddr      = client.optString("ipAddr", "");
               clientInfo.machineName = client.optString("machineName", "");
               clientInfo.appName     = client.optString("appName", "");
               clientInfo.userName    = client.optString("userName", "");
               clientInfo.usage       = client.optInt("usage", 0);
               clientInfo.canBeStolen = client.optBoolean("canBeStolen", false);
               clientInfo.pinCodeLength = client.optInt("pinCodeLength", 0);

               // Clients are appended, so loading twice adds the new clients to the earlier ones.
               status.clients.add(clientInfo);
            }
         }
      }
   }

   public InUseStatus getStatus()
   {
      return status;
   }
}
