package com.midavel.ag.d.a.a;

/** Stand-in for the engine's move-to action. */
public final class f {
	public static Action a(float x, float y, float seconds) {
		return new Tween(Tween.MOVE, x, y, seconds);
	}
}
