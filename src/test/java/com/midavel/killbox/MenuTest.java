/*
 * Walks the menus as a player would: the sound setting and its storage, the moves between screens
 * on play and back, the game-over scores and best, and the banner and rating prompt. Scores sent
 * on game over are read from n.a().scores, and the rater state from the "apprater" preferences.
 */
package com.midavel.killbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.scoreloop.client.android.ui.n;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class MenuTest extends GameTest {
	/**
	 * Tap points in 800 by 480 screen units with y up: the sound button, and menu and replay on
	 * the game-over screen.
	 */
	private static final float SOUND_X = 730, SOUND_Y = 35, MENU_X = 77, REPLAY_X = 220, BUTTON_Y = 37;

	@Test
	public void soundButtonTurnsTheSoundOverAndTheSettingHolds() {
		assertFalse(game.soundOn);
		assertSame(Assets.btn_sound_off, game.startScreen.soundButton.currentImage);
		tap(SOUND_X, SOUND_Y);
		assertTrue(game.soundOn);
		assertTrue(SoundManager.music.d());
		assertSame(Assets.btn_sound_on, game.startScreen.soundButton.currentImage);
		tap(SOUND_X, SOUND_Y);
		assertFalse(game.soundOn);
		assertFalse(SoundManager.music.d());
		// The third tap leaves sound on, and after the restart the saved setting brings it back on
		// with its face.
		tap(SOUND_X, SOUND_Y);
		restart();
		assertTrue(game.soundOn);
		assertSame(Assets.btn_sound_on, game.startScreen.soundButton.currentImage);
	}

	@Test
	public void playAndBackLeadBetweenTheScreens() {
		tap(400, 90);
		assertSame(game.helpScreen, game.screen);
		// Back from the help screen leads to the game screen and back again to the start screen;
		// from a run, two backs finish the activity.
		back();
		assertSame(game.gameScreen, game.screen);
		back();
		assertSame(game.startScreen, game.screen);
		assertFalse(activity.isFinishing());
		startRun();
		assertSame(game.gameScreen, game.screen);
		back();
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gameOverShowsTheScoresAndKeepsTheBest() {
		List<Double> reported = n.a().scores;
		startRun();
		// Six seconds without jumping end the run in a gap, so the game-over screen shows.
		run(6000);
		assertSame(game.gameOverScreen, game.screen);
		int score = (int) GameScreen.score;
		assertTrue(score > 0);
		assertEquals("" + score, game.gameOverScreen.scoreLabel.text);
		assertEquals("" + score, game.gameOverScreen.bestLabel.text);
		// The last score sent equals the run's score.
		assertEquals(score, reported.get(reported.size() - 1), 0);
		back();
		assertSame(game.startScreen, game.screen);

		restart();
		int count = reported.size();
		startRun();
		run(100);
		// A lower score after a restart keeps the old best and sends nothing new.
		GameScreen.score = score - 1;
		game.a(game.gameOverScreen);
		assertEquals("" + (score - 1), game.gameOverScreen.scoreLabel.text);
		assertEquals("" + score, game.gameOverScreen.bestLabel.text);
		assertEquals(count, reported.size());
		// Replay leads to the help screen; menu leads to the start screen.
		tap(REPLAY_X, BUTTON_Y);
		assertSame(game.helpScreen, game.screen);
		game.a(game.gameOverScreen);
		tap(MENU_X, BUTTON_Y);
		assertSame(game.startScreen, game.screen);
	}

	@Test
	public void bannerShowsOnMenusAndTheRaterAsksAfterGameOvers() {
		SharedPreferences rater = activity.getSharedPreferences("apprater", 0);
		assertEquals(View.VISIBLE, activity.banner.getVisibility());
		startRun();
		assertEquals(View.GONE, activity.banner.getVisibility());
		// Each game over adds one to key_playCount, and the dialog shows from the RATE_AFTER-th
		// on: 3 of the 5.
		for (int count = 1; count <= 5; count++) {
			game.a(game.gameOverScreen);
			assertEquals(count, rater.getLong("key_playCount", 0));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(count >= GameActivity.RATE_AFTER, dialog != null && dialog.isShowing());
		}
		// The game-over screen counts as a menu, so the banner shows again.
		assertEquals(View.VISIBLE, activity.banner.getVisibility());

		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run(0);
		// Never sets the flag; the next game over neither counts nor asks, leaving the count at 5.
		assertTrue(rater.getBoolean("key_neverShow", false));
		ShadowAlertDialog.reset();
		game.a(game.gameOverScreen);
		assertEquals(5, rater.getLong("key_playCount", 0));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		rater.edit().putBoolean("key_neverShow", false).commit();
		game.a(game.gameOverScreen);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(0);
		// Rate opens the store page named by the package and sets the flag as well.
		assertEquals("market://details?id=com.midavel.killbox",
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(rater.getBoolean("key_neverShow", false));
	}
}
