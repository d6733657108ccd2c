/*
 * Plays whole runs with taps and frames to check the road, jumping, score, camera, HUD, pause and
 * sound. Times are in milliseconds through GameTest, whose seeded random makes every run alike.
 */
package com.midavel.killbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class RunTest extends GameTest {
	/**
	 * Tap points in 800 by 480 screen units with y up: jump, pause and attack.
	 */
	private static final float JUMP_X = 90, JUMP_Y = 60, PAUSE_X = 45, PAUSE_Y = 445, ATTACK_X = 710;

	@Test
	public void eachRunStartsFresh() {
		Hero hero = startRun();
		play(3000);
		tap(JUMP_X, JUMP_Y);
		tap(PAUSE_X, PAUSE_Y);
		back();
		// A new run after leaving mid-jump and paused resets everything: score 0, scrollSpeed 250,
		// the hero at (200, 350) jumping, 3 lives, no ammo, full energy, not paused.
		startRun();
		assertEquals(0, GameScreen.score, 0);
		assertEquals(250, GameScreen.scrollSpeed, 0);
		assertEquals(200, hero.posX, 0);
		assertEquals(350, hero.posY, 0);
		assertEquals(Character.STATE_JUMP, hero.state);
		assertEquals(3, hero.hp);
		assertEquals(0, hero.ammo);
		assertEquals(100, hero.energy, 0);
		assertTrue(game.gameScreen.bigFireButton.visible);
		assertFalse(GameScreen.paused);
		run(1500);
		// After 1.5 s the hero is running and has 10 ammo.
		assertEquals(Character.STATE_RUN, hero.state);
		assertEquals(10, hero.ammo);
	}

	@Test
	public void theHeroRunsTheRoadAndDiesInAGap() throws Exception {
		Hero hero = startRun();
		RoadSegment first = game.gameScreen.roadSegments.get(0);
		RoadSegment second = game.gameScreen.roadSegments.get(1);
		hero.hp = 100;
		run(16);
		float gap = second.d_3 - first.d_3 - first.f_2;
		// The first gap is at least 100 and under 220 wide, the second segment lower than 10, and
		// the first block 130 above it.
		assertTrue(gap >= 100 && gap < 220 && second.e < 10);
		List<Obstacle> blocks = screenField("roadBlocks");
		assertEquals(second.e + 130, blocks.get(0).e, 0);
		run(1400);
		assertEquals(Character.STATE_RUN, hero.state);
		assertEquals(Hero.groundY, hero.posY, 0);
		play(1200);
		// After 1.2 s of play the first segment has been moved past the second with at least 100
		// between them.
		assertTrue(first.d_3 > second.d_3 + second.f_2 + 99);
		while (hero.state != Character.STATE_DIE_DROP && !GameScreen.gameEnded) {
			run(16);
		}
		assertEquals(Character.STATE_DIE_DROP, hero.state);
		// Without jumping the hero drops into a gap and dies below groundY - 60.
		assertTrue(hero.posY < Hero.groundY - 60);
		assertTrue(GameScreen.gameEnded);
		assertGameOverTwoSecondsLater();
	}

	@Test
	public void jumpOnTheRoadThenArmTheSecondJumpInTheAir() {
		Hero hero = startRun();
		run(1500);
		tap(JUMP_X, JUMP_Y);
		run(100);
		assertEquals(Character.STATE_JUMP, hero.state);
		assertTrue(hero.posY > Hero.groundY);
		tap(JUMP_X, JUMP_Y);
		// A second tap in the air sets jumpCount to 3.
		assertEquals(3, hero.jumpCount);
		while (hero.jumpCount == 3) {
			run(16);
		}
		run(100);
		assertTrue(hero.speedY > 0);
		tap(PAUSE_X, PAUSE_Y);
		// While paused, a jump tap sets jumpCount to 1.
		tap(JUMP_X, JUMP_Y);
		assertEquals(1, hero.jumpCount);
	}

	@Test
	public void scoreCameraAndHudFollowTheHero() throws Exception {
		Hero hero = startRun();
		run(1000);
		// Score grows about 25 a second at the start.
		assertEquals(25, GameScreen.score, 1);
		assertEquals("" + (int) GameScreen.score, game.gameScreen.scoreLabel.text);
		float left = GameScreen.camera.a.a - 400;
		// The view's left is its centre less 400; the hero stays 100 right of it, and the HUD
		// group sits on it.
		assertEquals(hero.d_3 - 100, left, 5);
		assertEquals(left, game.gameScreen.hudGroup.d_3, 0);
		ScrollingSprite front = screenField("frontBgLeft");
		ScrollingSprite next = screenField("frontBgRight");
		// After 1 s the front background is at -125; after 3 s more its right piece is exactly 800
		// further on, and the left one has not passed -800.
		assertEquals(-125, front.d_3, 2);
		run(3000);
		assertEquals(front.d_3 + 800, next.d_3, 0.01);
		assertTrue(front.d_3 > -800);
	}

	@Test
	public void pauseStopsTheWorldUntilTheNextPress() throws Exception {
		Hero hero = startRun();
		run(1500);
		tap(PAUSE_X, PAUSE_Y);
		float x = hero.posX;
		run(500);
		assertTrue(GameScreen.paused);
		// While paused the hero does not move, overlay.j_2 is 1 and the overlay is centred on the
		// view; the pause button shows btn_resume.
		assertEquals(x, hero.posX, 0);
		com.midavel.ag.d.a.b.d overlay = game.gameScreen.pauseOverlay;
		assertEquals(1, overlay.j_2, 0);
		assertEquals(GameScreen.camera.a.a, overlay.d_3 + overlay.f_2 / 2, 0);
		assertSame(Assets.btn_resume, ((ButtonSprite) screenField("pauseButton")).currentImage);
		tap(PAUSE_X, PAUSE_Y);
		run(500);
		assertFalse(GameScreen.paused);
		assertTrue(hero.posX > x + 100);
		assertEquals(0, overlay.j_2, 0);
		while (!GameScreen.gameEnded) {
			run(16);
		}
		// Once the run has ended, the pause button no longer pauses.
		tap(PAUSE_X, PAUSE_Y);
		assertFalse(GameScreen.paused);
	}

	@Test
	public void effectsAreHeardOnlyWithSoundOn() {
		Hero hero = startRun();
		run(1500);
		tap(ATTACK_X, JUMP_Y);
		assertEquals(9, hero.ammo);
		// Sound is off by default, so the shot plays nothing.
		assertEquals(0, SoundManager.shootSound.plays);
		back();
		// The sound button on the start screen turns sound on, so the next shot plays once and the
		// music runs.
		tap(730, 35);
		startRun();
		run(1500);
		tap(ATTACK_X, JUMP_Y);
		assertEquals(1, SoundManager.shootSound.plays);
		assertTrue(SoundManager.music.d());
	}
}
