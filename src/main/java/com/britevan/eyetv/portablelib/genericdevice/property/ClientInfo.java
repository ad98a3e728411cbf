/*
 * Holds one client's details as parsed from a device's in-use report, and picks a name to show for
 * that client.
 */
package com.britevan.eyetv.portablelib.genericdevice.property;

public class ClientInfo
{
   public boolean inUse = false;
   public boolean inUseByUs = false;

   public String macAddr = "";
   public String ipAddr = "";
   public String machineName = "";
   public String appName = "";
   public String userName = "";
   public int usage = 0;
   public boolean canBeStolen = false;
   public int pinCodeLength = 0;

   public boolean isInUse() { return inUse; }
   public boolean isInUseByUs() { return inUseByUs; }

   /**
    * Returns the first non-empty value of userName, machineName, ipAddr, appName and macAddr,
    * checked in that order, or an empty string if all are empty; for example, an empty userName
    * with machineName "den" gives "den".
    */
   public String getDisplayName()
   {
      String ret = "";
      if (!userName.isEmpty())
         ret = userName;
      else if (!machineName.isEmpty())
         ret = machineName;
      else if (!ipAddr.isEmpty())
         ret = ipAddr;
      else if (!appName.isEmpty())
         ret = appName;
      else if (!macAddr.isEmpty())
         ret = macAddr;
      return ret;
   }
}
