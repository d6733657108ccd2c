/*
 * A pooled hazard that hits once and then breaks or vanishes. reset() places it again only while
 * it is inactive. collide() tests a box against it: attack boxes start the break animation, others
 * damage the player. a(delta) moves it by speed, deactivates it once it leaves the view to the
 * left, and deactivates it after the break frames finish.
 */
package com.midavel.killbox;

import java.util.List;

public final class Obstacle extends Pickup {

	public Obstacle(KillboxGame killboxGame, com.midavel.ag.graphics.g2d.e upImage, List breakFrames) {
		super(killboxGame);
		this.upImage = upImage;
		icon = upImage;
		f_2 = icon.e;
		g = icon.f;
		anim = new FrameAnimation(frameDuration, breakFrames);
	}

	/**
	 * 1 means intact, 2 means breaking; a(delta) plays frames only in state 2.
	 */
	public int state = 1;
	public float speed;
	private float frameDuration = 0.05f;
	private float elapsed;
	public FrameAnimation anim;
	private com.midavel.ag.graphics.g2d.e upImage;

	/**
	 * Does nothing while the obstacle is active, so a live obstacle is never moved.
	 */
	public final void reset(float x, float y) {
		if (inactive) {
			d_3 = x;
			e = y;
			attracting = false;
			inactive = false;
			elapsed = 0;
			state = 1;
			icon = upImage;
		}
	}

	public final boolean collide(float left, float bottom, float right,
			float top, boolean attack) {
		boolean hit = false;

		if (!attracting && !inactive) {
			// Overlap test on the obstacle's own box, shrunk by hitMargin on every side.
			if (left < d_3 + f_2 - hitMargin && right > d_3 + hitMargin
					&& bottom < e + g - hitMargin && top > e + hitMargin) {
				// attracting makes every later collide() return false until reset(), so one
				// obstacle causes at most one hit.
				attracting = true;
				hit = true;
				if (attack) {
					// A second attack hit does not restart the break animation.
					if (2 != state) {
						state = 2;
						elapsed = 0;
					}
				} else {
					game.gameScreen.player.onDamage();
				}
			}
		}
		return hit;
	}

	@Override
	protected final void a(float delta) {
		elapsed += delta;
		// Once its right end is left of the view's left edge, the obstacle is deactivated.
		if (d_3 + f_2 < GameScreen.camera.a.a
				- game.d
				* 0.5f) {
			inactive = true;
		}
		d_3 += speed * delta;
		switch (state) {
		case 1:
			break;
		case 2:
			// elapsed was zeroed when breaking began, so the frames play from the first one.
			icon = anim.getKeyFrame(elapsed, 0, anim.frameCount - 1, 1);
			if (anim.finished) {
				inactive = true;
			}
			break;
		}
	}
}
