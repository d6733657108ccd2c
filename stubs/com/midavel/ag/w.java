package com.midavel.ag;

/**
 * Stand-in for the engine's screen base: b(float) renders a frame, b() shows, a() hides, c()
 * disposes, d() is the back key; touches come in device pixels.
 */
public abstract class w {
	private final g game;

	public w(g game) {
		this.game = game;
	}

	public void b(float delta) {
	}

	public void b() {
	}

	public void a() {
	}

	public void c() {
	}

	public void d() {
	}

	/** Touch down. */
	public boolean a(float x, float y, int pointer, int button) {
		return false;
	}

	/** Touch up. */
	public boolean b(float x, float y, int pointer, int button) {
		return false;
	}

	/** Drag. */
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	/** Turns device pixels (y down) into the units of the screen's game, d by e with y up. */
	protected static void a(float x, float y, w screen, com.midavel.ag.math.g out) {
		out.a = x * screen.game.d / l.b.c();
		out.b = (l.b.d() - y) * screen.game.e / l.b.d();
	}
}
