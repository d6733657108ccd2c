package com.midavel.killbox;

final class JumpButton extends ButtonSprite {
	final GameScreen gameScreen;

	JumpButton(GameScreen gameScreen, com.midavel.ag.graphics.g2d.e upImage,
			com.midavel.ag.graphics.g2d.e downImage) {
		super(upImage, downImage);
		this.gameScreen = gameScreen;
	}

	@Override
	public final void onPress() {
		// Ignored while paused, after game end, or in states 1 and 6.
		if (!GameScreen.paused && !GameScreen.gameEnded
				&& gameScreen.player.state != 1
				&& gameScreen.player.state != 6) {
			if (gameScreen.player.onGround) {
				// On the ground, it only arms jumpCount at 3, and only if it is 0.
				if (gameScreen.player.jumpCount == 0) {
					gameScreen.player.jumpCount = 3;
				}
			} else {
				// In the air, it sets onGround, boosts and enters state 2.
				gameScreen.player.onGround = true;
				gameScreen.player.boost();
				gameScreen.player.setState(2);
			}
		}
	}

	@Override
	protected final void onRelease() {
	}
}
