package com.midavel.ag.common;

/** Stand-in for the engine's display query: c() is the screen's pixel count. */
public final class l {
	public static int c() {
		return com.midavel.ag.l.b.c() * com.midavel.ag.l.b.d();
	}
}
