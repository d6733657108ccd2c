/*
 * Runs on the UI thread and submits ScoreReporter.score through the Scoreloop client's n.a().a.
 */
package com.midavel.killbox;

final class ScoreTask implements Runnable {

	@Override
	public void run() {
		com.scoreloop.client.android.ui.n.a().a(ScoreReporter.score);
	}

}
