package com.midavel.ag.graphics;

/** Stand-in for the engine's camera: a is its position, the world point at the view's centre. */
public final class a {
	public final com.midavel.ag.math.g a = new com.midavel.ag.math.g();
}
