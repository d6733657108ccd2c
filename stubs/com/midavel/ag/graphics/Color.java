package com.midavel.ag.graphics;

/** Stand-in for the engine's colour: i is its alpha. */
public final class Color {
	public float i = 1;
}
