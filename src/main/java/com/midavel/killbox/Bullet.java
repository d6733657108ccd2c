/*
 * Pooled projectile that moves right at speed plus the scroll speed, so 380 px/s faster than the
 * view, and draws as a fading trail while not inactive; launch revives it at a new point.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

public final class Bullet extends GameObject {

	public boolean inactive = true;
	public float speed = 380;
	e bulletFrame;

	public Bullet(float x, float y) {
		bulletFrame = Assets.bullet;
		width = bulletFrame.e;
		height = bulletFrame.f;
		launch(x, y);
	}

	public void launch(float x, float y) {
		posX = x;
		posY = y;
		inactive = false;
	}

	@Override
	protected void render(b batch, float delta) {
		if (inactive)
			return;

		// Three copies at 24, 16 and 8 px behind posX, with color.i of 1/3, 2/3 and 1.
		for (int i = 3; i > 0; i--) {
			color.i = 1f - (i - 1) / 3f;
			batch.a(color);
			batch.a(bulletFrame, posX - i * 8, posY);
		}
	}

	@Override
	protected void update(float delta) {
		super.update(delta);

		if (GameScreen.paused || inactive)
			return;

		posX += (speed + GameScreen.scrollSpeed) * delta;
	}

}
