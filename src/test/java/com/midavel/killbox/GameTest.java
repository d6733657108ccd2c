package com.midavel.killbox;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts GameActivity as the launcher does, and plays it with frames, taps and the back key. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;
	protected KillboxGame game;

	@Before
	public void startActivity() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		game = activity.game;
	}

	/** Runs the frames of that many milliseconds. */
	protected void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A tap at (x, y) of the 800 by 480 screen, y up. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, 480 - y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
