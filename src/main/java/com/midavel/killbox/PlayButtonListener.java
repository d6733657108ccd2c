/*
 * Forwards the listener's a() call to the game, switching to the run screen.
 */
package com.midavel.killbox;

/**
 * The play button on the help screen starts a run.
 */
final class PlayButtonListener implements com.midavel.ag.d.a.b.b {
	final HelpScreen screen;

	PlayButtonListener(HelpScreen helpScreen) {
		screen = helpScreen;
	}

	@Override
	public final void a() {
		screen.game.a(screen.game.gameScreen);
	}
}
