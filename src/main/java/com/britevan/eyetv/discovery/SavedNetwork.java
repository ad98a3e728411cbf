/*
 * Snapshot of one configured network's SSID, id, priority and status for later restore.
 */
package com.britevan.eyetv.discovery;

class SavedNetwork
{
  public String       ssid;
  public int          networkId;
  public int          priority;
  public int          status;

  final WifiAutoConnect owner;


  SavedNetwork( WifiAutoConnect o )
  {
    owner = o;
  }
}
