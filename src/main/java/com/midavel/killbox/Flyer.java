/*
 * Flying minion. initSprite swaps in the fly and fly-disappear animations, update loops the fly
 * frames or plays the disappear sequence, and render skips everything once the minion is inactive.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;

public final class Flyer extends Minion {

	public Flyer(KillboxGame game) {
		super(game);
	}

	@Override
	protected void initSprite() {
		super.initSprite();

		kind = STATE_FLY;

		runAnimation = new FrameAnimation(frameSpeed, Assets.minion_fly);
		disappearAnimation = new FrameAnimation(frameSpeed, Assets.minion_disappear_fly);
	}

	@Override
	protected void update(float delta) {

		super.update(delta);

		// Keeps posY from falling below the inherited speed value.
		if (posY < speed) {
			posY = speed;
		}

		switch (state) {
		case STATE_FLY:
			frame = runAnimation.getKeyFrame(stateTime, 0, runAnimation.frameCount - 1, 0);
			break;
		case Minion.STATE_DIE:
			// Plays once, leaving out the last three frames, then it goes inactive and stops drawing.
			frame = disappearAnimation.getKeyFrame(stateTime, 0, disappearAnimation.frameCount - 4, 1);

			if (disappearAnimation.finished) {
				inactive = true;
			}

			break;
		}
	}

	@Override
	protected void render(b batch, float delta) {
		if (inactive)
			return;
		super.render(batch, delta);
		
		if (state == Minion.STATE_DIE) {
			// Centres the disappear frame in the flyer's box; for example, width 60 and a 40-wide
			// frame draw 10 px in.
			batch.a(frame, posX + (width - frame.e) * 0.5f, posY + (height - frame.f) * 0.5f);
		} else {
			batch.a(frame, posX, posY);
		}
	}
}
