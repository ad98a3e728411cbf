package com.britevan.eyetv;

/**
 * Whether the phone is on the device's own network. Nothing sets it, so it stays false.
 */
public class NetworkState
{
	public static boolean onDeviceNetwork = false;
}
