package com.midavel.ag.d.a.a;

/** Stand-in for the engine's scale-to action, over 0.2 s. */
public final class j {
	public static Action a(float scaleX, float scaleY) {
		return new Tween(Tween.SCALE, scaleX, scaleY, 0.2f);
	}
}
