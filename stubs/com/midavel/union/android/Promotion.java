package com.midavel.union.android;

/** Stand-in for the ad library's promotion: it shows nothing. */
public final class Promotion {
	/** True when a promotion showed. */
	public static boolean tryShow() {
		return false;
	}
}
