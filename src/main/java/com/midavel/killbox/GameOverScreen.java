/*
 * Shows the final and best score after a round, with menu and replay buttons. Each time the screen
 * is shown, b() loads the stored best score, raises it and reports it when this round's score
 * beats it. a() writes it back under the same key. b() also counts game overs in the apprater
 * preferences and calls the activity's onGameOver. The fifth showing is the exception: there it
 * first tries Promotion.tryShow(), and if that returns true both steps are skipped.
 */
package com.midavel.killbox;

import android.content.SharedPreferences;

import com.midavel.ag.d.a.b.c;

public final class GameOverScreen extends BaseScreen {

	public GameOverScreen(KillboxGame g) {
		super(g);
		setBackground(Assets.gameover_scene_bg);
		c menu_up = new c(Assets.btn_menu_up, Assets.btn_menu_down);
		menu_up.d_3 = 7;
		menu_up.e = 7;
		menu_up.q = new MenuButtonListener(this);
		c replay_up = new c(Assets.btn_replay_up, Assets.btn_replay_down);
		// Places the replay button 3 units past the right end of the menu button.
		replay_up.d_3 = menu_up.d_3 + menu_up.f_2 + 3;
		replay_up.e = 7;
		replay_up.q = new HelpButtonListener(this);

		bestLabel = new NumberLabel(Assets.white_num, TextAlign.LEFT);
		scoreLabel = new NumberLabel(Assets.white_num, TextAlign.LEFT);

		bestLabel.d_3 = scoreLabel.d_3 = screenWidth * 0.48f;
		bestLabel.e = 102;
		scoreLabel.e = 145;
		stage.a(bestLabel);
		stage.a(scoreLabel);
		stage.a(menu_up);
		stage.a(replay_up);
	}

	NumberLabel bestLabel;
	NumberLabel scoreLabel;
	int bestScore = 0;

	@Override
	public final void b() {
		super.b();
		
		bestScore = game.settings.b("KEY_BEST_SCORE");
		
		// The score is a float; it is cut to an int for both the label and the comparison.
		scoreLabel.setNumber((int) GameScreen.score);
		if (bestScore < (int) GameScreen.score) {
			bestScore = (int) GameScreen.score;
			ScoreReporter.reportScore(bestScore);
		}
		bestLabel.setNumber(bestScore);
		
		((GameActivity) com.midavel.ag.l.a).onMenuShown();
		// playCount belongs to this screen object, so it passes 5 once and the promotion is tried
		// only on that showing.
		playCount++;
		boolean countForRater = playCount == 5 ? !com.midavel.union.android.Promotion.tryShow() : true;
		if (countForRater) {
			SharedPreferences prefs = activity.getSharedPreferences(
					"apprater", 0);
			boolean neverShow = prefs.getBoolean("key_neverShow", false);
			// After key_neverShow is set, the counter stops growing, but onGameOver is still
			// called.
			if (!neverShow) {
				SharedPreferences.Editor editor = prefs.edit();
				long count = prefs.getLong("key_playCount", 0);
				count++;
				editor.putLong("key_playCount", count);
				editor.commit();
			}
			activity.onGameOver();
		}
	}

	private int playCount = 0;

	@Override
	public final void a() {
		super.a();
		// Saves whatever b() last settled on as the best score.
		game.settings.a("KEY_BEST_SCORE", bestScore);
	}

}
