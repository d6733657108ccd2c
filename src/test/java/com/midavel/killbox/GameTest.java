/*
 * Drives the real activity under Robolectric so tests act as a player would: frames by advancing
 * the main looper's clock, taps as Android touch events, and the back key. Every test starts from
 * a new activity with GameScreen.random seeded at 3, so roads and spawns come out the same each
 * time. The helpers expect screen coordinates of 800 by 480 with y up.
 */
package com.midavel.killbox;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

/** Starts GameActivity as the launcher does, and plays it with frames, taps and the back key. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;
	protected KillboxGame game;

	@Before
	public void startActivity() {
		// The seed is set before the activity starts so the first road is already drawn from it.
		GameScreen.random = new Random(3);
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		game = activity.game;
		// 100 ms of frames lets the start screen show before the first tap.
		run(100);
	}

	/** Runs the frames of that many milliseconds. */
	protected void run(long millis) {
		// Advances the paused main looper's clock by that span, running whatever falls due within
		// it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Closes the app and starts it again. */
	protected void restart() {
		controller.pause().stop().destroy();
		// Stored preferences survive the restart, which MenuTest uses to check the sound setting.
		startActivity();
	}

	/** Taps play on the start screen, then on the help screen: a run starts. */
	protected Hero startRun() {
		// Play on the start screen at (400, 90), then play on the help screen at (400, 37).
		tap(400, 90);
		tap(400, 37);
		return game.gameScreen.player;
	}

	/** Runs the frames of that many milliseconds, jumping where the road ends ahead of the hero. */
	protected void play(long millis) {
		Hero hero = game.gameScreen.player;
		for (long t = 0; t < millis; t += 16) {
			// Probes the road 60 ahead of the hero; with no road there while running, taps jump at
			// (90, 60).
			if (hero.state == Character.STATE_RUN && !game.gameScreen.isOnRoad(hero.posX + 60, hero.posX + 60)) {
				tap(90, 60);
			}
			run(16);
		}
	}

	/** The run has ended: the game-over screen shows two seconds later. */
	protected void assertGameOverTwoSecondsLater() {
		// At 1.9 s the game screen still shows; at 2.1 s the game-over screen does.
		run(1900);
		assertSame(game.gameScreen, game.screen);
		run(200);
		assertSame(game.gameOverScreen, game.screen);
	}

	/** A private field of the game screen. */
	@SuppressWarnings("unchecked")
	protected <T> T screenField(String name) throws ReflectiveOperationException {
		Field field = GameScreen.class.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(game.gameScreen);
	}

	/** A tap at (x, y) of the 800 by 480 screen, y up. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void touch(int action, float x, float y) {
		// Android's y runs down from the top, so y 60 becomes 420; both times are 0.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, 480 - y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void back() {
		// Sends both the down and the up of the back key.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
