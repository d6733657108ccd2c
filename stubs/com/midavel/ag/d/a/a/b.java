package com.midavel.ag.d.a.a;

/** Stand-in for the engine's fade-out action, over 0.1 s. */
public final class b {
	public static Action e() {
		return new Tween(Tween.ALPHA, 0, 0, 0.1f);
	}
}
