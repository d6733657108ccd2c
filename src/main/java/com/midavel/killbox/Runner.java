/*
 * Running minion. It loops the run frames while the road lies under its full width, drops straight
 * down once it does not, and plays the disappear sequence when dying; inactive minions stop
 * drawing.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

public final class Runner extends Minion {

	private e dropFrame;

	public Runner(KillboxGame game) {
		super(game);
	}

	@Override
	protected void initSprite() {
		super.initSprite();

		kind = STATE_RUN;

		runAnimation = new FrameAnimation(frameSpeed, Assets.minion_run);
		disappearAnimation = new FrameAnimation(frameSpeed, Assets.minion_disappear_run);

		dropFrame = Assets.minion_drop;
	}

	@Override
	protected void update(float delta) {
		super.update(delta);

		switch (state) {
		case 1:
			frame = runAnimation.getKeyFrame(stateTime, 0, runAnimation.frameCount - 1, 0);
			if (!game.gameScreen.isOnRoad(posX, posX + width)) {
				// State 4 falls 5 px per update until the whole sprite is below y 0, then goes
				// inactive.
				setState(4);
				speedX = 0;
			}
			break;
		case Minion.STATE_DIE:
			// Plays once, leaving out the last three frames, then it goes inactive and stops drawing.
			frame = disappearAnimation.getKeyFrame(stateTime, 0, disappearAnimation.frameCount - 4, 1);

			if (disappearAnimation.finished) {
				inactive = true;
			}

			break;
			
		case 4:
			frame = dropFrame;
			posY -= 5;
			if(posY + height < 0){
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
			// Centred across only; the dying frame keeps the minion's bottom edge.
			batch.a(frame, posX + (width - frame.e) * 0.5f, posY);
		} else {
			batch.a(frame, posX, posY);
		}
	}

}
