/*
 * Declares an empty public class with no fields or methods.
 */
package com.britevan.eyetv.util;

public class Marker {
}
