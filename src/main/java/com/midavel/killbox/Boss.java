/*
 * A boss that waits hidden, then enters, takes hits and shoots. While it is inactive, update still
 * counts stateTime, and after 30 s, unless the game has ended, it spawns at the camera's right
 * edge with full hp and a health bar at the top of the view. Each overlapping hitTest removes 5 hp
 * and flashes state 3 for 0.2 s; at zero hp, state 2 drifts it off-screen. reset must run between
 * games so the 30 s wait starts over.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

public final class Boss extends Character {
	private float anchorY;
	private float anchorX;
	
	public boolean inactive = true;

	private ScrollingLayer healthBar;
	private ScrollingLayer healthFill;
	private ScrollingLayer smallBossBar;

	private FrameAnimation bossAnim;
	private float hitMargin;

	public Boss(KillboxGame game) {
		super(game);

		bossAnim = new FrameAnimation(frameSpeed, Assets.boss);
		frame = (e) Assets.boss.get(0);
		width = frame.e;
		height = frame.f;

		healthBar = new ScrollingLayer(Assets.blood_bar_boss);
		healthFill = new ScrollingLayer(Assets.blood_boss);
		smallBossBar = new ScrollingLayer(Assets.small_boss);
		
		anchorX = frame.e;
		anchorY = frame.f + 80;

	}

	private void setState(int state) {
		if (this.state == state)
			return;

		this.state = state;
		stateTime = 0;
	}

	public boolean hitTest(float left, float bottom, float right, float top) {
		if (inactive) {
			return false;
		}

		// Plain box overlap with hitMargin taken off every side. hp starts at 100 and falls by 5,
		// so the 20th hit kills. Example: hp 60 and a 204-wide bar give a fill of 0.6 * 200 = 120.
		if (left < this.posX + width - hitMargin && right > this.posX + hitMargin && bottom < posY + height - hitMargin
				&& top > posY + hitMargin) {

			hp -= 5;
			if (hp <= 0) {
				setState(2);
			}else {
				healthFill.width = (hp / 100f) * (healthBar.width - 4);
				setState(3);
			}
			
			return true;
		}
		return false;
	}

	@Override
	protected void update(float delta) {

		if (GameScreen.paused)
			return;

		super.update(delta);
		stateTime += delta;

		// Only a state change resets stateTime, so after death the boss returns 30 s after
		// entering state 2.
		if (stateTime > 30 && inactive && !GameScreen.gameEnded) {
			setState(1);
			visible = true;
			hp = 100;

			posX = GameScreen.camera.a.a + game.d * 0.5f;

			healthBar.posX = GameScreen.camera.a.a - healthBar.width * 0.5f;
			healthBar.posY = game.e - healthBar.height - 20;

			healthFill.posX = healthBar.posX + 2;
			healthFill.posY = healthBar.posY + 2;
			healthFill.width = healthBar.width - 4;

			smallBossBar.posY = healthBar.posY - 22;
			smallBossBar.posX = healthBar.posX - smallBossBar.width + 6;

			posY = 480;

			shootTimer = 0;
			inactive = false;
		}

		if (!inactive) {
			posX += GameScreen.scrollSpeed * delta;

			frame = bossAnim.getKeyFrame(stateTime, 0, bossAnim.frameCount - 2, 0);

			switch (state) {
			case 1:
				moveIntoPlace();
				break;
			case 3:
				frame = bossAnim.getKeyFrame(stateTime, bossAnim.frameCount - 1, bossAnim.frameCount - 1, 0);
				if (stateTime > 0.2f) {
					setState(1);
				}
				moveIntoPlace();
				break;
			case 2:
				posX += 5;
				posY -= 5;
				if (posX > GameScreen.camera.a.a + game.d * 0.5f) {
					inactive = true;
				}

				break;
			}

			shootTimer += delta;

			// Every 5 s while alive, resets the first two bossBullets.
			if (shootTimer > 5 && hp > 0) {
				
				// bossBullets must hold at least two obstacles; the second spawns 75 px behind and
				// 24 px above the first.
				Obstacle obs = game.gameScreen.bossBullets.get(0);
				obs.reset(posX, posY - 16);
				
				obs = game.gameScreen.bossBullets.get(1);
				obs.reset(posX - 75, posY + 8);

				shootTimer = 0;
			}

			healthBar.update(delta);
			healthFill.update(delta);
			smallBossBar.update(delta);
		}
	}

	private void moveIntoPlace() {
		// The target is the camera's right edge minus the anchor. Each call moves 5 px left while
		// posX > target - 5, and likewise 5 px down for y. Example: target 600 and posX 800 take
		// 41 steps to reach 595.
		posX = GameScreen.camera.a.a + game.d * 0.5f - anchorX - posX < 5 ? posX - 5 : posX;
		posY = GameScreen.camera.a.b + game.e * 0.5f - anchorY - posY < 5 ? posY - 5 : posY;
	}

	private float shootTimer = 0;

	@Override
	protected void render(b batch, float delta) {
		if (inactive)
			return;

		super.render(batch, delta);
		batch.a(color);
		batch.a(frame, posX, posY);

		if (hp > 0) {
			healthBar.render(batch, delta);
			healthFill.render(batch, delta);
			smallBossBar.render(batch, delta);
		}

	}

	public void reset() {
		stateTime = 0;
		state = 0;
		inactive = true;
	}

}
