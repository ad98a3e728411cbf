/*
 * Declares no members, so it holds and registers no settings.
 */
package com.britevan.eyetv.settings;

public class EmptySettings
{
}
