/*
 * Declares a final class that has no members.
 */
package com.britevan.eyetv;

public final class AttrIds
{
}
