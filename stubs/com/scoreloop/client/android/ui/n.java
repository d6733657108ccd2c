package com.scoreloop.client.android.ui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the leaderboard client: there is no server, so it keeps the scores it is given. */
public final class n {
	private static final n instance = new n();
	public final List<Double> scores = new ArrayList<>();

	public static n a() {
		return instance;
	}

	/** Submits a score. */
	public void a(Double score) {
		scores.add(score);
	}
}
