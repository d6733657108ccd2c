package com.midavel.ag.d.a.a;

/** Stand-in for the engine's fade-in action, over 0.1 s. */
public final class d {
	public static Action e() {
		return new Tween(Tween.ALPHA, 1, 0, 0.1f);
	}
}
