package com.midavel.ag.b;

/** Stand-in for the engine's sound. There is no audio device here: it only counts its plays. */
public final class b {
	public int plays;

	public void a() {
		plays++;
	}
}
