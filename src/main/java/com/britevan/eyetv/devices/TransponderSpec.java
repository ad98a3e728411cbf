/*
 * Pairs a transponder file-name pattern, with %d marking the frequency, with the delivery-system
 * type it implies.
 */
package com.britevan.eyetv.devices;

class TransponderSpec
{
	protected String pattern;
	protected int typeId;
		
	protected TransponderSpec(String aFormat, int aFileType)
	{
		this.pattern = aFormat;
		this.typeId = aFileType;
	}
}
