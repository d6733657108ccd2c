/*
 * Plays the combat rules through real taps and frames: hand attacks and shots, enemy spawning and
 * limits, one-time damage, the big fire, obstacles and boss bullets, the boss, floor items and
 * death. Each test starts a run from the menus and steps time in milliseconds through GameTest, so
 * the seeded random makes roads and spawns repeat.
 */
package com.midavel.killbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CombatTest extends GameTest {
	/**
	 * Tap points in 800 by 480 screen units with y up, as GameTest.tap takes them.
	 */
	private static final float ATTACK_X = 710, BUTTON_Y = 60, BIG_FIRE_X = 474, BIG_FIRE_Y = 45;

	/** Brings a free enemy of that kind in at x, standing. */
	private Enemy spawn(Class<? extends Enemy> kind, float x) {
		// Takes the first free enemy of that kind in pool order, with velocity 0 so it stands
		// still; fails if the pool has none free.
		for (Enemy enemy : game.gameScreen.enemies) {
			if (enemy.inactive && kind.isInstance(enemy)) {
				enemy.spawn(x, 0);
				return enemy;
			}
		}
		throw new AssertionError("no free " + kind.getSimpleName());
	}

	@Test
	public void attackHitsByHandWithoutAmmoAndShootsWithIt() {
		Hero hero = startRun();
		run(1000);
		Enemy runner = spawn(Runner.class, hero.posX + 130);
		tap(ATTACK_X, BUTTON_Y);
		assertEquals(Character.STATE_ATTACK, hero.state);
		Explosion hit = game.gameScreen.hitEffect;
		// The hit effect shows only after the attack frames, which the next line checks as at
		// least 3 frames of 0.08 s, 0.24 s in all.
		while (!hit.active) {
			run(16);
		}
		assertTrue(hero.stateTime >= 3 * 0.08f);
		assertEquals(hero.posX, hit.posX, 5);
		run(32);
		assertEquals(Character.STATE_DIE, runner.state);
		run(500);
		assertTrue(runner.inactive);
		assertEquals(Character.STATE_RUN, hero.state);
		assertFalse(hit.active);
		Obstacle bullet = game.gameScreen.bossBullets.get(0);
		bullet.reset(hit.d_3, hit.e);
		run(50);
		assertEquals(1, bullet.state);

		// By now the opening ammo of 10 has been picked up, so the attack fires a shot from the
		// hero's front edge d_3 + f_2 and the label drops to 9.
		assertEquals(10, hero.ammo);
		runner = spawn(Runner.class, hero.posX + 300);
		tap(ATTACK_X, BUTTON_Y);
		Bullet shot = game.gameScreen.shots.get(0);
		assertEquals(hero.d_3 + hero.f_2, shot.posX, 0);
		assertEquals("9", game.gameScreen.ammoLabel.text);
		run(600);
		assertEquals(Character.STATE_DIE, runner.state);
		assertTrue(shot.inactive);
	}

	@Test
	public void enemiesOfBothKindsComeInAtTheRightEdgeWithinTheLimit() {
		Hero hero = startRun();
		// Fifty lives let the run last the full ten seconds whatever it meets.
		hero.hp = 50;
		Set<Enemy> live = new HashSet<>();
		Set<Integer> kinds = new HashSet<>();
		for (int t = 0; t < 10_000; t += 16) {
			play(16);
			for (Enemy enemy : game.gameScreen.enemies) {
				if (!enemy.inactive && live.add(enemy)) {
					kinds.add(enemy.kind);
					// Every enemy is first seen beyond 380 right of the view's centre.
					assertTrue(enemy.posX > GameScreen.camera.a.a + 380);
				} else if (enemy.inactive) {
					live.remove(enemy);
				}
			}
			// The live count stays within one more than min(score / 500 + 2, 10): at score 1200
			// that is at most 5.
			assertTrue(live.size() <= Math.min((int) GameScreen.score / 500 + 2, 10) + 1);
		}
		assertEquals(2, kinds.size());
	}

	@Test
	public void enemiesHurtOnceByTouchDropOffTheRoadAndDieToTheBigFire() {
		// The sound button on the start screen turns sound on, so hurtSound counts plays.
		tap(730, 35);
		Hero hero = startRun();
		Enemy runner = spawn(Runner.class, 620);
		run(32);
		assertEquals(4, runner.state);
		run(1300);
		spawn(Flyer.class, hero.posX + 20);
		run(50);
		// The flyer's touch costs one life once; 300 ms more of contact leaves hp at 2.
		assertEquals(2, hero.hp);
		assertTrue(SoundManager.hurtSound.plays > 0);
		run(300);
		assertEquals(2, hero.hp);

		tap(BIG_FIRE_X, BIG_FIRE_Y);
		assertEquals(Character.STATE_BIG_FIRE, hero.state);
		// The big fire uses all 100 energy and hides its button; during it a touch does no harm
		// and both enemies, near and far, die.
		assertEquals(0, hero.energy, 0);
		assertFalse(game.gameScreen.bigFireButton.visible);
		Enemy touched = spawn(Runner.class, hero.posX + 20);
		Enemy far = spawn(Flyer.class, hero.posX + 300);
		run(600);
		assertEquals(2, hero.hp);
		assertEquals(Character.STATE_DIE, touched.state);
		assertEquals(Character.STATE_DIE, far.state);
		assertTrue(SoundManager.diedSound.plays >= 2);
		// The button comes back only at full energy: 99 is not enough, 100 shows it, and the bar
		// width equals the energy.
		hero.addEnergy(99);
		assertFalse(game.gameScreen.bigFireButton.visible);
		hero.addEnergy(1);
		assertTrue(game.gameScreen.bigFireButton.visible);
		assertEquals(100, game.gameScreen.powerBar.f_2, 0);
	}

	@Test
	public void obstaclesHurtOnceOrBreakAndTheHitStopsBossBullets() throws Exception {
		Hero hero = startRun();
		run(800);
		// roadBlocks is private, so it is read by reflection; whichever of the first two is free
		// is used.
		List<Obstacle> blocks = screenField("roadBlocks");
		Obstacle block = blocks.get(0).inactive ? blocks.get(0) : blocks.get(1);
		block.reset(hero.posX + 40, 130);
		run(50);
		// A block 40 ahead at height 130 costs one life once and ends in state 1.
		assertEquals(2, hero.hp);
		run(200);
		assertEquals(2, hero.hp);
		assertEquals(1, block.state);

		tap(BIG_FIRE_X, BIG_FIRE_Y);
		Obstacle bullet = game.gameScreen.bossBullets.get(0);
		bullet.reset(hero.posX + 30, 140);
		run(50);
		// During the big fire a boss bullet reaches state 2 with no harm and is gone within 250
		// ms.
		assertEquals(2, bullet.state);
		assertEquals(2, hero.hp);
		run(200);
		assertTrue(bullet.inactive);

		while (hero.state == Character.STATE_BIG_FIRE) {
			run(16);
		}
		// After the big fire ends, an attack at a bullet 150 ahead sets it attracting, again
		// without harm.
		bullet = game.gameScreen.bossBullets.get(1);
		bullet.reset(hero.posX + 150, hero.posY + 20);
		tap(ATTACK_X, BUTTON_Y);
		run(300);
		assertTrue(bullet.attracting);
		assertEquals(2, hero.hp);
	}

	@Test
	public void theBossComesAfterThirtySecondsShootsAndLeavesWhenBeaten() {
		Hero hero = startRun();
		hero.hp = 50;
		Boss boss = game.gameScreen.boss;
		// play jumps the gaps; the boss stays away at 29.9 s and is there by 30.1 s with 100 hp.
		play(29_900);
		assertTrue(boss.inactive);
		play(200);
		assertFalse(boss.inactive);
		assertEquals(100, boss.hp);
		play(5100);
		assertFalse(game.gameScreen.bossBullets.get(0).inactive && game.gameScreen.bossBullets.get(1).inactive);
		for (int n = 0; n < 20; n++) {
			// Each hit takes 5 hp, so 20 hits take it from 100 to 0, and it leaves within 3 s.
			assertTrue(boss.hitTest(boss.posX, boss.posY, boss.posX + 1, boss.posY + 1));
			assertEquals(95 - 5 * n, boss.hp);
		}
		play(3000);
		assertTrue(boss.inactive);
	}

	@Test
	public void floorItemsGiveAmmoEnergyALifeOrTheFlight() {
		Hero hero = startRun();
		Pickup pickup = game.gameScreen.pickup;
		// At 1450 ms the opening item has given 10 ammo and is still flying to the HUD.
		run(1450);
		assertEquals(10, hero.ammo);
		assertTrue(pickup.attracting && pickup.acting());
		// The big fire empties energy first, so the energy item is seen to give exactly 25.
		tap(BIG_FIRE_X, BIG_FIRE_Y);
		run(600);
		pickup.spawn(hero.posX + 20, hero.posY + 20, 2);
		run(32);
		assertEquals(25, hero.energy, 0);
		assertEquals(25, game.gameScreen.powerBar.f_2, 0);
		pickup.spawn(hero.posX + 20, hero.posY + 20, 1);
		run(32);
		// The life item takes hp from 3 to 4; the flight item puts the hero in STATE_FLY, which
		// after 4.3 s has given way to a jump.
		assertEquals(4, hero.hp);
		pickup.spawn(hero.posX + 20, hero.posY + 20, 0);
		run(32);
		assertEquals(Character.STATE_FLY, hero.state);
		run(4300);
		assertEquals(Character.STATE_JUMP, hero.state);
		assertEquals(8, game.gameScreen.shots.size());
	}

	@Test
	public void theRunEndsWhenTheLastLifeIsLost() {
		Hero hero = startRun();
		run(1450);
		Pickup pickup = game.gameScreen.pickup;
		assertTrue(pickup.acting());
		// Three enemies 20 ahead each cost one life: 3, 2, 1, 0.
		for (int n = 0; n < 3; n++) {
			spawn(Enemy.class, hero.posX + 20);
			run(32);
		}
		assertEquals(0, hero.hp);
		assertEquals(Character.STATE_DIE, hero.state);
		assertTrue(GameScreen.gameEnded);
		// Death stops the item's flight, so on the next frame Pickup.a finds it attracting with no
		// action and marks it inactive.
		assertFalse(pickup.acting());
		run(16);
		assertTrue(pickup.inactive);
		assertGameOverTwoSecondsLater();
	}

	@Test
	public void frameAnimationPlaysItsRangeLoopedOrOnce() {
		FrameAnimation anim = new FrameAnimation(0.1f, Assets.ultra_fire);
		// 0.1 s frames: 0.15 s over 4 to 5 looped gives 5, 0.25 s gives 4; played once over 6 to
		// 9, 0.35 s gives 9 unfinished and 0.41 s gives 9 finished.
		assertSame(Assets.ultra_fire.get(5), anim.getKeyFrame(0.15f, 4, 5, 0));
		assertSame(Assets.ultra_fire.get(4), anim.getKeyFrame(0.25f, 4, 5, 0));
		assertFalse(anim.finished);
		anim.getKeyFrame(0.35f, 6, 9, 1);
		assertEquals(9, anim.frameIndex);
		assertFalse(anim.finished);
		anim.getKeyFrame(0.41f, 6, 9, 1);
		assertEquals(9, anim.frameIndex);
		assertTrue(anim.finished);
	}
}
