/*
 * Outcomes of the start-up key check, read through getStatus.
 */
package com.britevan.eyetv;

public enum DrmStatus
{
	Success,
	SuccessDrm,
	Timeout,
	RegistrationIncomplete,
	NoDrmKeys,
	AutoConnectFailed,
	UnknownError
}
