package com.midavel.ag;

/** Stand-in for the engine's game base: the world's size d by e and the screen that shows. */
public abstract class g {
	public float d;
	public float e;
	/** The screen that shows. */
	public w screen;
	boolean takesBackKey;

	/** Builds the game and gives its first screen. */
	public abstract w h();

	/** The game takes the back key itself: it goes to the screen's d(). */
	public void g() {
		takesBackKey = true;
	}

	/** Hides the screen that shows and shows this one. */
	public void a(w screen) {
		if (this.screen != null) {
			this.screen.a();
		}
		this.screen = screen;
		screen.b();
	}
}
