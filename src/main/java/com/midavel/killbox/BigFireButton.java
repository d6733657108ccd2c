/*
 * A blinking button that starts the big fire attack. A press outside pause, game end and flight
 * spends 100 player energy, puts the player in big fire, resets its fire and hides the button.
 */
package com.midavel.killbox;

final class BigFireButton extends ButtonSprite {
	final GameScreen gameScreen;
	private float blinkTimer = 0f;

	BigFireButton(GameScreen gameScreen, com.midavel.ag.graphics.g2d.e upImage,
			com.midavel.ag.graphics.g2d.e downImage) {
		super(upImage, downImage);
		this.gameScreen = gameScreen;
	}

	@Override
	protected final void onRelease() {
	}

	@Override
	public final void onPress() {
		// Blocked only while flying, not while big firing. It costs 100 energy and hides the button until the
		// next reset().
		if (!GameScreen.paused && !GameScreen.gameEnded
				&& gameScreen.player.state != Character.STATE_FLY) {
			gameScreen.player.addEnergy(-100);
			gameScreen.player.setState(Character.STATE_BIG_FIRE);
			gameScreen.player.resetFire();
			gameScreen.bigFireButton.visible = false;
		}
	}

	@Override
	protected final void a(float delta) {
		// The image cycle lasts 0.4 s: downImage for the first 0.2 s, then upImage until 0.4 s,
		// when the timer starts over.
		super.a(delta);
		blinkTimer += delta;
		if (blinkTimer > 0.2f) {
			currentImage = upImage;
			if (blinkTimer > 0.4f) {
				blinkTimer = 0;
			}
		} else {
			currentImage = downImage;
		}
	}
}
