/*
 * Enumerates Quad, Quattro and Unicable, whose ordinals are 0, 1 and 2.
 */
package com.britevan.eyetv;

public enum LnbType {
	Quad,
	Quattro,
	Unicable
}
