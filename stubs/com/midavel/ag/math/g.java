package com.midavel.ag.math;

/** Stand-in for the engine's 2D vector: x a, y b. */
public final class g {
	public float a;
	public float b;
}
