/*
 * A button that toggles the shared paused flag, except after game end. It mirrors paused into
 * player.frozen and shows upImage while running and downImage while paused. It also centres
 * pauseOverlay on the camera and gives it one action for pausing and another for resuming.
 * GameScreen.reset() calls onRelease after clearing paused, so the button shows upImage at the
 * start of a round.
 */
package com.midavel.killbox;

final class PauseButton extends ButtonSprite {
	final GameScreen gameScreen;

	PauseButton(GameScreen gameScreen, com.midavel.ag.graphics.g2d.e upImage,
			com.midavel.ag.graphics.g2d.e downImage) {
		super(upImage, downImage);
		this.gameScreen = gameScreen;		
	}

	@Override
	protected final void onRelease() {
		currentImage = !GameScreen.paused ? upImage : downImage;
	}

	@Override
	public final void onPress() {
		// Toggling is blocked after game end. player.frozen mirrors paused.
		if (!GameScreen.gameEnded) {
			GameScreen.paused = !GameScreen.paused;
			gameScreen.player.frozen = GameScreen.paused;
			currentImage = !GameScreen.paused ? upImage : downImage;
			// The overlay is centred on the camera's current centre, which b(delta) moves with the
			// player.
			gameScreen.pauseOverlay.d_3 = GameScreen.camera.a.a
					- gameScreen.pauseOverlay.f_2 *
					0.5F;
			gameScreen.pauseOverlay.e = GameScreen.camera.a.b
					- gameScreen.pauseOverlay.g *
					0.5F;
			gameScreen.pauseOverlay.h_2 = gameScreen.pauseOverlay.f_2
					* 0.5F;
			gameScreen.pauseOverlay.i = gameScreen.pauseOverlay.g
					* 0.5F;
			gameScreen.pauseOverlay.a();
			if (GameScreen.paused) {
				// j_2 and k are zeroed before the pause action; reset() zeroes the same two
				// fields.
				gameScreen.pauseOverlay.j_2 = 0;
				gameScreen.pauseOverlay.k = 0;
				gameScreen.pauseOverlay.a(com.midavel.ag.d.a.a.j.a(1.0F, 1.0F));
			} else {
				gameScreen.pauseOverlay.a(com.midavel.ag.d.a.a.j.a(0.0F, 0.0F));
			}
		}
	}
}
