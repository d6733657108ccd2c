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
		// Ignored while paused, after game end, or in the fly and big fire states.
		if (!GameScreen.paused && !GameScreen.gameEnded
				&& gameScreen.player.state != Character.STATE_FLY
				&& gameScreen.player.state != Character.STATE_BIG_FIRE) {
			if (gameScreen.player.inAir) {
				// In the air, it only arms the second jump, jumpCount 3, and only if it is 0.
				if (gameScreen.player.jumpCount == 0) {
					gameScreen.player.jumpCount = 3;
				}
			} else {
				// On the ground, it takes off, boosts and enters the jump state.
				gameScreen.player.inAir = true;
				gameScreen.player.boost();
				gameScreen.player.setState(Character.STATE_JUMP);
			}
		}
	}

	@Override
	protected final void onRelease() {
	}
}
