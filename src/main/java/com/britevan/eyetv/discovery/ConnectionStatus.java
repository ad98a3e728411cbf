/*
 * States WifiAutoConnect tracks while trying to join a prefix network.
 */
package com.britevan.eyetv.discovery;

public enum ConnectionStatus
{
   connectionStatusNotConnected,
   connectionStatusPending,
   connectionStatusInUse,
   connectionStatusConnected
}
