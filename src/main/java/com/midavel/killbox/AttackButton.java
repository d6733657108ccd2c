package com.midavel.killbox;

final class AttackButton extends ButtonSprite {
	final GameScreen gameScreen;

	AttackButton(GameScreen gameScreen, com.midavel.ag.graphics.g2d.e upImage,
			com.midavel.ag.graphics.g2d.e downImage) {
		super(upImage, downImage);
		this.gameScreen = gameScreen;
	}

	@Override
	public final void onPress() {
		if (!GameScreen.paused && !GameScreen.gameEnded
				&& gameScreen.player.state != Character.STATE_FLY
				&& gameScreen.player.state != Character.STATE_BIG_FIRE) {
			// With no ammo left, it switches to the attack state and fires nothing. Otherwise each shot
			// costs one ammo.
			if (gameScreen.player.ammo <= 0) {
				gameScreen.player.setState(Character.STATE_ATTACK);
			} else {
				gameScreen.player.addAmmo(-1);
				SoundManager.playSound(SoundManager.shootSound);
				// The shot leaves the right edge at 0.35833 of the player's height.
				gameScreen.addShot(gameScreen.player.d_3
						+ gameScreen.player.f_2, gameScreen.player.e
						+ gameScreen.player.g
						* 0.35833F);
			}
		}
	}

	@Override
	protected final void onRelease() {
	}
}
