/*
 * Switches the game to its help screen; the game over screen attaches it to the replay button.
 */
package com.midavel.killbox;

final class HelpButtonListener implements com.midavel.ag.d.a.b.b {
	final GameOverScreen screen;

	HelpButtonListener(GameOverScreen gameOverScreen) {
		screen = gameOverScreen;
	}

	@Override
	public final void a() {
		screen.game.a(screen.game.helpScreen);
	}
}
