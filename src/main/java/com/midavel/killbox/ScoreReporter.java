/*
 * Hands a score to the UI thread. The score is stored in the static field and ScoreTask reads it
 * when it runs, so a newer report made before then replaces it.
 */
package com.midavel.killbox;

import android.app.Activity;

public final class ScoreReporter {
	private static final Runnable reportTask;
	public static double score;
	
	static{
		reportTask = new ScoreTask();
	}
	
	public static void reportScore(int value){
		score = value;
		Activity activity = (Activity) com.midavel.ag.l.a;
		activity.runOnUiThread(reportTask);
	}
}
