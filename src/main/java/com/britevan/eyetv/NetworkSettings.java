/*
 * Mutable holder for a DHCP flag and static address, gateway, netmask and two DNS strings.
 */
package com.britevan.eyetv;

public class NetworkSettings
{
	public boolean dhcp;
	public String ipAddress;
	public String gateway;
	public String netmask;
	public String dns1;
	public String dns2;
}
