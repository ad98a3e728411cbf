/*
 * Declares an empty package-private class with no members.
 */
package com.britevan.eyetv.ui;

class Placeholder2
{
}
