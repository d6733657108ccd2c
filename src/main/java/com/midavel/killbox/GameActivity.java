/*
 * Hosts the game and lays a fixed-size ad banner over the top middle of its view; the game calls
 * onMenuShown and onGameShown to show or hide it, and onGameOver to perhaps ask for a rating. The
 * rating prompt reads its count and flag from the "apprater" preferences; key_playCount is only
 * read here, while key_neverShow is also written here.
 */
package com.midavel.killbox;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.midavel.union.android.Banner;

/** Runs KillboxGame; shows a banner ad on the menus and asks for a rating after game overs. */
public class GameActivity extends com.midavel.ag.AndroidApplication {
	/** Game overs counted in "apprater" before the player is asked to rate the app. */
	static final long RATE_AFTER = 3;

	KillboxGame game;
	View banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		banner = new Banner(this);
		start(game = new KillboxGame());
		float density = getResources().getDisplayMetrics().density;
		// The banner is 320 by 50 density-independent pixels: at density 2 that is 640 by 100
		// pixels.
		addContentView(banner, new FrameLayout.LayoutParams((int) (320 * density), (int) (50 * density),
				Gravity.TOP | Gravity.CENTER_HORIZONTAL));
	}

	public void onMenuShown() {
		// View visibility must change on the UI thread, so the change is posted there.
		runOnUiThread(() -> banner.setVisibility(View.VISIBLE));
	}

	public void onGameShown() {
		runOnUiThread(() -> banner.setVisibility(View.GONE));
	}

	public void onGameOver() {
		SharedPreferences prefs = getSharedPreferences("apprater", 0);
		// Asks only while key_neverShow is false and at least RATE_AFTER game overs have been
		// counted: with counts 1, 2, 3 the dialog first shows at 3.
		if (prefs.getBoolean("key_neverShow", false) || prefs.getLong("key_playCount", 0) < RATE_AFTER) {
			return;
		}
		runOnUiThread(() -> new AlertDialog.Builder(this)
				.setMessage("Enjoying the game? Please rate it.")
				.setPositiveButton("Rate", (dialog, which) -> {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName())));
					// Both buttons set the flag, but closing the dialog without a button leaves it
					// unset, so the player is asked again after the next game over.
					neverShow(prefs);
				})
				.setNegativeButton("Never", (dialog, which) -> neverShow(prefs))
				.show());
	}

	private static void neverShow(SharedPreferences prefs) {
		// commit writes at once and its result is ignored.
		prefs.edit().putBoolean("key_neverShow", true).commit();
	}
}
