package com.midavel.ag.b;

/** Stand-in for the engine's music. There is no audio device here: it only keeps its state. */
public final class a {
	public boolean playing;
	public boolean looping;

	public void a() {
		playing = true;
	}

	public void c() {
		playing = false;
	}

	public boolean d() {
		return playing;
	}

	public void e() {
		looping = true;
	}
}
