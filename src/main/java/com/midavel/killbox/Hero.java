/*
 * Player character. Each update scrolls it with the view, applies gravity and landing while inAir,
 * then runs the current state's animation and rules. Running checks the road under [posX, posX +
 * width - 30] through gameScreen.isOnRoad. Flying and big fire speed the scroll up toward 800 and
 * then set it back to 250. Dying from hits or from a fall stops the scroll and ends the game, and
 * 2 s later switches to gameOverScreen. The screen parts it writes to are ammoLabel, powerBar,
 * bigFireButton, hitEffect and pickup.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

/**
 * The player character. inAir is cleared on landing and set again when the floor runs out.
 */
public final class Hero extends Character {

	private FrameAnimation runAnim;
	private FrameAnimation flyAnim;
	private FrameAnimation attackAnim;
	private FrameAnimation dieTombAnim;
	private FrameAnimation dieDropAnim;
	private FrameAnimation bigFireAnim;
	private FrameAnimation flyFireAnim;
	private FrameAnimation bangAnim;

	private e flyFireEffect;
	private e bangEffect;
	private float deathY;

	private e jumpFrame;
	private e bloodIcon;
	private Effect loseBloodEffect;

	private float tombTime = 0;

	/**
	 * Landing height is 120. Falling below groundY - 60, i.e. 60, while off the road ends the
	 * game.
	 */
	public static float groundY = 10 + 110;

	public int ammo = 30;
	public boolean inAir = true;
	public int jumpCount = 0;

	public Hero(KillboxGame game) {
		super(game);

		state = Character.STATE_JUMP;

		runAnim = new FrameAnimation(frameSpeed, Assets.role_run);

		width = ((e) Assets.role_run.get(0)).e;
		height = ((e) Assets.role_run.get(0)).f;

		bloodIcon = Assets.blood;

		ultraFire = new UltraFire();
		// Runs before reset() assigns posX.
		ultraFire.setWidth(game.d - this.posX);

		flyAnim = new FrameAnimation(frameSpeed, Assets.role_fly);
		attackAnim = new FrameAnimation(frameSpeed, Assets.role_attack);
		dieTombAnim = new FrameAnimation(frameSpeed, Assets.role_die_tomb);
		dieDropAnim = new FrameAnimation(frameSpeed, Assets.role_die_drop);
		bigFireAnim = new FrameAnimation(frameSpeed, Assets.role_bigfire);
		flyFireAnim = new FrameAnimation(frameSpeed, Assets.fly_fire);
		bangAnim = new FrameAnimation(frameSpeed, Assets.role_bang);
		jumpFrame = Assets.role_jump;

		loseBloodEffect = new Effect(Assets.lose_blood_effect);
		loseBloodEffect.width = game.d;
		loseBloodEffect.height = game.e;

		reset();
	}

	public void reset() {
		posY = 350;
		posX = 200;
		d_3 = posX;
		e = posY;

		frozen = false;
		hp = 3;
		ammo = 0;

		loseBloodEffect.color.i = 0;
		speedX = GameScreen.scrollSpeed;
		state = STATE_JUMP;
		inAir = true;
		energy = 100;
		jumpCount = 0;
	}

	public void addAmmo(int count) {
		ammo += count;
		game.gameScreen.ammoLabel.setNumber(ammo);
	}

	public float energy;

	public void addEnergy(float energy) {
		this.energy += energy;

		if (this.energy >= 100) {
			this.energy = 100;
			game.gameScreen.bigFireButton.visible = true;
		}

		// Power bar width is energy's share of the slot width less 4 px; for example, 50 energy in
		// a 204 slot gives 100.
		game.gameScreen.powerBar.f_2 = (this.energy /100f) * (game.gameScreen.powerSlot.f_2 - 4);
	}
	
	@Override
	public void onDamage() {
		hp--;
		if (hp <= 0) {
			SoundManager.playSound(SoundManager.heroDiedSound);
			setState(STATE_DIE);
			GameScreen.gameEnded = true;
			GameScreen.scrollSpeed = 0;
			game.gameScreen.pickup.a();
			// deathY keeps the height where the bang is drawn while the hero sinks.
			deathY = posY;

			hp = 0;
		} else {
			SoundManager.playSound(SoundManager.hurtSound);
			loseBloodEffect.a();
			loseBloodEffect.posX = GameScreen.camera.a.a - game.d * 0.5f;
			loseBloodEffect.posY = GameScreen.camera.a.b - game.e * 0.5f;
			// The first argument is the camera's left edge plus the distance scrolled in 0.2 s.
			loseBloodEffect.a(com.midavel.ag.d.a.a.h.a(com.midavel.ag.d.a.a.f.a(GameScreen.camera.a.a - game.d * 0.5f + (GameScreen.scrollSpeed * 0.2f), 0f, 0.2f)
									, com.midavel.ag.d.a.a.l.a(com.midavel.ag.d.a.a.d.e(), com.midavel.ag.d.a.a.b.e())));
		}
	}

	@Override
	public void onHeal() {
		hp++;
		if(hp > 10){
			hp = 10;
		}
	}

	
	
	public boolean setState(int state) {
		// Returns false and keeps the clocks running when the state is unchanged.
		if (this.state == state)
			return false;
		this.state = state;
		stateTime = 0;
		tombTime = 0;
		switch (state) {
		case STATE_ATTACK:
			SoundManager.playSound(SoundManager.hitSound);
			break;
		case STATE_FLY:
			jumpCount = 0;
			break;
		case STATE_BIG_FIRE:
			SoundManager.playSound(SoundManager.bigFireSound);
			jumpCount = 0;
			break;
		default:
			break;
		}
		return true;
	}

	public void boost() {
		speedY += 500;
	}

	private static void accelerate(float delta) {
		// Speeds the scroll by 200 px/s each second, up to 800; from 250 that takes 2.75 s.
		GameScreen.scrollSpeed += 200 * delta;

		if (GameScreen.scrollSpeed > 800) {
			GameScreen.scrollSpeed = 800;
		}
	}

	@Override
	protected void update(float delta) {

		super.update(delta);

		if (frozen)
			return;

		this.posX += GameScreen.scrollSpeed * delta;

		stateTime += delta;

		if (inAir) {
			if (state != STATE_FLY && state != STATE_BIG_FIRE) {
				speedY += -800 * delta;
				// On the third jump, once rising slows to 50, it sets the speed needed to climb to
				// y 360 under gravity 800, sqrt(1600 * (360 - posY)), capped at 500; from posY 300
				// that is about 310.
				if (jumpCount == 3 && speedY <= 50) {
					speedY = (float) Math.min(Math.sqrt(Math.abs(-1600 * (360 - posY))), 500);
					setState(STATE_JUMP);
					jumpCount = 1;
				}
				// Landing is checked only on the update that crosses groundY from above, and only
				// over the road. Missing it leaves posY below groundY, so the else branch, which
				// has no landing check, takes over unless the hero rises back above groundY.
				if (posY > groundY) {
					posY += speedY * delta;
					if (posY < groundY) {
						float left = this.posX;
						float right = this.posX + width - 30;
						if (game.gameScreen.isOnRoad(left, right)) {
							posY = groundY;
							inAir = false;
							if(!GameScreen.gameEnded)
								setState(STATE_RUN);
							jumpCount = 0;
							speedY = 0;
						}
					}
				} else {
					posY += speedY * delta;
					// gameEnded guards this so the drop death triggers once.
					if (posY < groundY - 60) {
						if(!GameScreen.gameEnded){
							setState(STATE_DIE_DROP);
							GameScreen.gameEnded = true;
							GameScreen.scrollSpeed = 0;
							game.gameScreen.pickup.a();
							speedX = 0;
						}
					}
				}
			}
		}

		switch (state) {
		case STATE_RUN:
			frame = runAnim.getKeyFrame(stateTime, 0, runAnim.frameCount - 1, 0);

			float left = this.posX;
			float right = this.posX + width - 30;
			if (!game.gameScreen.isOnRoad(left, right)) {
				// Dropping 1 px below groundY sends the next update to the falling branch, which
				// has no landing check.
				posY -= 1;
				inAir = true;
			}

			break;
		case STATE_FLY:

			accelerate(delta);

			frame = flyAnim.getKeyFrame(stateTime, 0, flyAnim.frameCount - 4, 1);

			if (flyAnim.finished) {
				// Rises 5 px per update toward y 260; from above 260 it snaps to 260.
				posY = 260 - posY > 5 ? posY + 5 : 260;
				flyFireEffect = flyFireAnim.getKeyFrame(stateTime, 0, flyFireAnim.frameCount - 1, 0);
			}
			if (stateTime > 4) {
				flyFireEffect = null;
				frame = flyAnim.getKeyFrame(stateTime, flyAnim.frameCount - 3, flyAnim.frameCount - 1, 1);
			}

			// Ends 3 frame times after the 4 s mark, i.e. at 4.24 s, when the last three fly
			// frames have played.
			if (stateTime > 4 + frameSpeed * 3) {
				inAir = true;
				speedY = 0;
				setState(STATE_JUMP);
				game.gameScreen.fireRow();
				GameScreen.scrollSpeed = 250;
			}

			break;
		case STATE_JUMP:
			frame = jumpFrame;
			break;
		case STATE_ATTACK:
			frame = attackAnim.getKeyFrame(stateTime, 0, attackAnim.frameCount - 1, 1);
			// Restarts the explosion for as long as the attack shows frame 3.
			if (attackAnim.frameIndex == 3) {
				// restart the hit explosion at the hero's position
				Explosion hitEffect = game.gameScreen.hitEffect;
				hitEffect.active = true;
				hitEffect.time = 0;
				hitEffect.posX = posX;
				hitEffect.posY = posY;
				hitEffect.frameIndex = 0;
			}
			if (attackAnim.finished) {
				resumeState();
			}
			break;
		case STATE_DIE:
			bangEffect = bangAnim.getKeyFrame(stateTime, 0, bangAnim.frameCount - 1, 1);

			// The tomb runs on its own clock tombTime. Render switches to tomb offsets once it
			// starts.
			if (bangAnim.frameIndex >= 2) {
				tombTime += delta;
				frame = dieTombAnim.getKeyFrame(tombTime, 0, dieTombAnim.frameCount - 1, 1);
			}
			posY -= 100 * delta;
			if (posY < groundY) {
				posY = groundY;
			}
			
			// While the current frame's width is not over the road, the body slides right at 250
			// px/s.
			if(!game.gameScreen.isOnRoad(posX, posX + frame.e)){
				posX += 250 * delta;
			}
			
			speedX = 0;

			if (stateTime > 2) {
				game.a(game.gameOverScreen);
			}

			break;
			
		case STATE_DIE_DROP:
			frame = dieDropAnim.getKeyFrame(stateTime, 0, dieDropAnim.frameCount - 1, 1);
			
			if (stateTime > 2) {
				game.a(game.gameOverScreen);
			}
			
			break;
		case STATE_BIG_FIRE:
			accelerate(delta);

			// Plays all but the last frame once; the last frame is held from 6 s on.
			frame = bigFireAnim.getKeyFrame(stateTime, 0, bigFireAnim.frameCount - 2, 1);

			if (bigFireAnim.finished) {
				ultraFire.posX = this.posX;
				ultraFire.posY = posY - 25;
				// bigFireStarted makes the OUT state start only once; resetFire clears it.
				if (!(stateTime < bigFireDuration)) {
					if (!bigFireStarted) {
						bigFireStarted = true;
						ultraFire.setState(UltraFire.STATE_OUT);
					}
					frame = (e) Assets.role_bigfire.get(Assets.role_bigfire.size() - 1);
				}

				// Ends 4 frame times after bigFireDuration, at 6.32 s.
				if (stateTime > bigFireDuration + frameSpeed * 4) {
					resumeState();
					GameScreen.scrollSpeed = 250;
					speedY = 0;
				}

				// After 0.32 s, two areas are hit each update: the fire box of fireWidth by
				// fireHeight, and a strip from its right edge to the camera's right edge, 52 to
				// 124 px above ultraFire.posY.
				if (stateTime > frameSpeed * 4) {
					game.gameScreen.attackArea(ultraFire.posX, ultraFire.posY, ultraFire.posX + ultraFire.fireWidth, ultraFire.posY + ultraFire.fireHeight, delta);

					game.gameScreen.attackArea(ultraFire.posX + ultraFire.fireWidth, ultraFire.posY + 52, GameScreen.camera.a.a
							+ game.d * 0.5f, ultraFire.posY + 124, delta);
				}

				ultraFire.update(delta);
			}

			break;
		}

		loseBloodEffect.update(delta);

		// Keeps the sprite under the top of the view and drops any upward speed there.
		if (posY + height > GameScreen.camera.a.b + game.e * 0.5f) {
			posY = GameScreen.camera.a.b + game.e * 0.5f - height;
			if(speedY > 0){
				speedY = 0;
			}
		}
	}

	private void resumeState() {
		if (inAir) {
			setState(Character.STATE_JUMP);
		} else {
			setState(Character.STATE_RUN);
		}
	}

	private float bigFireDuration = 6;
	private boolean bigFireStarted = false;

	@Override
	protected void render(b batch, float delta) {
		batch.a(color);

		if (flyFireEffect != null) {
			if (state == STATE_FLY) {
				batch.a(flyFireEffect, this.posX - flyFireEffect.e + 4, posY + 2);
			}
		}

		if (state == STATE_DIE) {
			if (tombTime > 0) {
				batch.a(frame, this.posX + frame.c - Character.TOMB_OFFSET_X, posY + frame.d - Character.TOMB_OFFSET_Y);
			} else {
				batch.a(frame, this.posX + frame.c, posY + frame.d);
			}
			// The bang stays at deathY while the tomb sinks toward groundY.
			if(!bangAnim.finished && bangEffect != null){
				batch.a(bangEffect, this.posX + bangEffect.c
						- Character.TOMB_OFFSET_X, deathY + bangEffect.d - Character.TOMB_OFFSET_Y);
			}
		} else {
			batch.a(frame, this.posX, posY);
		}

		if (state == Character.STATE_BIG_FIRE) {
			ultraFire.render(batch, delta);
		}

		for (int i = 0; i < hp; i++) {
			// Life icons run leftward from 15 px inside the right edge at y 380, spaced one icon
			// width plus 5 apart. With 20-wide icons, the first starts 40 px in and the second 65
			// px in.
			batch.a(bloodIcon, GameScreen.camera.a.a + game.d * 0.5f - 15 - (bloodIcon.e + REPEAT_LIFEPOS_OFFSET) * (i + 1), 380);
		}

		loseBloodEffect.render(batch, delta);
	}

	/**
	 * Clears the once-only OUT trigger and replays UltraFire's ready frames.
	 */
	public void resetFire() {
		bigFireStarted = false;
		ultraFire.setState(UltraFire.STATE_READY);
	}

	UltraFire ultraFire;
}
