/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.britevan.eyetv.ui;

class Placeholder
{
}
