/*
 * Pairs a property id with the class that GenericDeviceProperty.create instantiates for it.
 */
package com.britevan.eyetv.portablelib.genericdevice.property;

class PropertyEntry
{
   protected int propertyId;
   protected Class propertyClass;

   protected PropertyEntry(int pid, Class pclass)
   {
      this.propertyId = pid;
      this.propertyClass = pclass;
   }
}
