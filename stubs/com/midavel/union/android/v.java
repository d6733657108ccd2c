package com.midavel.union.android;

/** Stand-in for the ad library's exit: b() leaves the app. */
public final class v {
	public static void b() {
		com.midavel.ag.l.a.finish();
	}
}
