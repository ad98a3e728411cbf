/*
 * Adds registration answers to DrmSettings.drmFile. These entries join that file only when this
 * class is first initialized, so loads and saves of drmFile before then leave them out. Defaults
 * are -1 or empty, and provider has three slots.
 */
package com.britevan.eyetv.settings;

public class RegistrationSettings
{
	public static IntSetting yearOfBirth = new IntSetting( DrmSettings.drmFile, "registration-data-year_of_birth", -1 );
	public static IntSetting gender = new IntSetting( DrmSettings.drmFile, "registration-data-gender", -1 );
	public static StringSetting zipcode = new StringSetting( DrmSettings.drmFile, "registration-data-zipcode", "" );
	public static StringSetting email = new StringSetting( DrmSettings.drmFile, "registration-data-email", "" );
	public static IntSetting service = new IntSetting( DrmSettings.drmFile, "registration-data-service", -1 );
	public static IntArraySetting provider = new IntArraySetting( DrmSettings.drmFile, "registration-data-provider", -1, 3 );
}
