/*
 * Switches the game to its start screen; the game over screen attaches it to the menu button.
 */
package com.midavel.killbox;

final class MenuButtonListener implements com.midavel.ag.d.a.b.b {
	final GameOverScreen screen;

	MenuButtonListener(GameOverScreen gameOverScreen) {
		screen = gameOverScreen;
	}

	@Override
	public final void a() {
		screen.game.a(screen.game.startScreen);
	}
}
