/*
 * Summarises who holds a device. InUseProperty fills the flags and the ClientInfo list through
 * package access, and the methods here answer questions over that list and build a localized
 * status message from Android string resources. hasPinCode and canBeStolen are true when at least
 * one client qualifies, and getStatusText picks the pin or plain form of its message from
 * hasPinCode.
 */
package com.britevan.eyetv.portablelib.genericdevice.property;

import android.content.Context;

import com.britevan.eyetv.ResourceIds;

import java.util.Vector;

public class InUseStatus
{
   protected boolean inUse = false;
   protected boolean inUseByUs = false;

   protected Vector clients = new Vector();

   /**
    * The index must lie between 0 and getClientCount() - 1; otherwise Vector.get throws
    * ArrayIndexOutOfBoundsException.
    */
   public ClientInfo getClient(int index)
   {
      return (ClientInfo) clients.get(index);
   }

   public String getStatusText( Context context )
   {
      // One named client gives the single-name text. Two clients with different names give the
      // two-name text, and two clients with the same non-empty name give the single-name text. No
      // clients, three or more, or only empty names give the generic text. For example, clients
      // "A" and "B" give text_2 formatted with "A" and "B".
      String ret = "";
      boolean hasPin = hasPinCode();
      if (clients.size() == 1)
      {
         String name = ((ClientInfo) clients.get(0)).getDisplayName();
         if (name.length() == 0)
         {
            ret = String.format(
               context.getString( hasPin ? ResourceIds.tuner_in_use_text_more_pin : ResourceIds.tuner_in_use_text_more));
         }
         else
         {
            ret = String.format(
               context.getString( hasPin ? ResourceIds.tuner_in_use_text_1_pin : ResourceIds.tuner_in_use_text_1),
               name);
         }
      }
      else if (clients.size() == 2)
      {
         String name1 = ((ClientInfo) clients.get(0)).getDisplayName();
         String name2 = ((ClientInfo) clients.get(1)).getDisplayName();
         if ( name1.equals(name2))
         {
            if (name1.length() == 0)
            {
               ret = String.format(
                  context.getString( hasPin ? ResourceIds.tuner_in_use_text_more_pin : ResourceIds.tuner_in_use_text_more));
            }
            else
            {
               ret = String.format(
                  context.getString( hasPin ? ResourceIds.tuner_in_use_text_1_pin : ResourceIds.tuner_in_use_text_1 ),
                  name1);
            }
         }
         else
         {
            ret = String.format(
               context.getString( hasPin ? ResourceIds.tuner_in_use_text_2_pin : ResourceIds.tuner_in_use_text_2 ),
               name1, name2);
         }
      }
      else
      {
         ret = String.format(
            context.getString( hasPin ? ResourceIds.tuner_in_use_text_more_pin : ResourceIds.tuner_in_use_text_more));
      }
      return ret;
   }

   public boolean isInUse() { return inUse; }
   public boolean isInUseByUs() { return inUseByUs; }

   /**
    * Returns false only when no inUseByUs flag is set, either on the status or on any client, and
    * every client is flagged inUse. With no clients (a free device) this gives true. Any
    * inUseByUs flag gives true.
    */
   public boolean isInUseByOthers()
   {
      // For example, two clients both flagged inUse, with no inUseByUs flag anywhere, give false;
      // if either client is not inUse, the result is true.
      boolean ret = true;
      if (!inUseByUs)
      {
         boolean allInUse = clients.size() > 0;
         for(int i = 0; i < clients.size(); i++)
         {
            if (((ClientInfo) clients.get(i)).inUseByUs)
            {
               return ret;
            }
            if (!((ClientInfo) clients.get(i)).inUse)
            {
               allInUse = false;
            }
         }
         if (allInUse)
         {
            ret = false;
         }
      }
      return ret;
   }

   public int getClientCount()
   {
      return clients.size();
   }

   public boolean hasPinCode()
   {
      boolean ret = false;
      // Stops at the first client whose pinCodeLength is above zero; canBeStolen below scans the
      // list the same way for its flag.
      for(int i = 0; i < clients.size(); i++)
      {
         if (((ClientInfo) clients.get(i)).pinCodeLength > 0)
         {
            ret = true;
            break;
         }
      }
      return ret;
   }

   public boolean canBeStolen()
   {
      boolean ret = false;
      for(int i = 0; i < clients.size(); i++)
      {
         if (((ClientInfo) clients.get(i)).canBeStolen)
         {
            ret = true;
            break;
         }
      }
      return ret;
   }
}
