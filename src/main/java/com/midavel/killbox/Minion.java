/*
 * Moves a pooled enemy across the road: spawn places it on the ground, update moves it left and
 * retires it past the view's left side, and checkHit turns a box overlap into a kill or one hurt
 * for the hero. Subclasses fill in initSprite, which the constructor calls before anything else,
 * with the kind and animations.
 */
package com.midavel.killbox;

/**
 * An animated enemy: it comes in on the ground moving left at its velocity, plays its disappear
 * frames when killed, and goes inactive once off the left of the view.
 */
public class Minion extends Enemy {
	protected FrameAnimation runAnimation;
	protected FrameAnimation disappearAnimation;
	protected float speed;
	private boolean touched;

	public Minion(KillboxGame game) {
		super(game);
		initSprite();
		// initSprite must have set runAnimation, since its first frame (time 0, range 0 to 0)
		// gives the size.
		frame = runAnimation.getKeyFrame(0, 0, 0, 0);
		width = f_2 = frame.e;
		height = g = frame.f;
	}

	/** Sets kind and the animations. */
	protected void initSprite() {
	}

	/**
	 * stateTime restarts only on a real change, so setting the same state again keeps the
	 * animation where it is.
	 */
	protected void setState(int state) {
		if (this.state != state) {
			this.state = state;
			stateTime = 0;
		}
	}

	@Override
	public void spawn(float x, float velocity) {
		posX = x;
		posY = Hero.groundY;
		speed = speedX = velocity;
		// touched is cleared on every spawn, so a reused minion can hurt the hero again once.
		touched = false;
		inactive = false;
		setState(1);
	}

	@Override
	public void deactivate() {
		inactive = true;
		// d_3 is zeroed with posX so compareTo sees the move at once, before the next act.
		posX = d_3 = 0;
	}

	@Override
	public boolean checkHit(float left, float bottom, float right, float top, boolean attack) {
		// Edges are strict, so boxes that only share an edge do not count; a dying minion is
		// skipped, so a second attack neither kills it again nor replays the sound.
		if (inactive || state == STATE_DIE || left >= posX + width || right <= posX
				|| bottom >= posY + height || top <= posY) {
			return false;
		}
		if (attack) {
			setState(STATE_DIE);
			SoundManager.playSound(SoundManager.diedSound);
		} else if (!touched) {
			touched = true;
			game.gameScreen.player.onDamage();
		}
		return true;
	}

	@Override
	protected void update(float delta) {
		super.update(delta);
		// super.update still runs the actions when inactive or paused; only the minion's own
		// motion and time stop.
		if (inactive || GameScreen.paused) {
			return;
		}
		stateTime += delta;
		// At speedX 250 and a 0.016 s frame it moves 4 units left.
		posX -= speedX * delta;
		// With camera.a.a at 600 and game.d at 800, it retires once its right edge is below 200.
		if (posX + width < GameScreen.camera.a.a - game.d * 0.5f) {
			inactive = true;
		}
	}
}
