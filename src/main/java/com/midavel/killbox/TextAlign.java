/*
 * Selects whether NumberLabel's x marks its first digit or the end of its last.
 */
package com.midavel.killbox;

/** Which side of a NumberLabel its x is. */
public enum TextAlign {
	LEFT, RIGHT
}
