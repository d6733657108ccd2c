package com.midavel.ag.d.a.a;

import com.midavel.ag.d.a.Actor;

/** Stand-in for the engine's parallel action: runs both at once, done when both are. */
public final class h implements Action {
	private final Action first;
	private final Action second;
	private boolean firstDone;
	private boolean secondDone;

	private h(Action first, Action second) {
		this.first = first;
		this.second = second;
	}

	public static Action a(Action first, Action second) {
		return new h(first, second);
	}

	@Override
	public boolean act(Actor actor, float delta) {
		firstDone = firstDone || first.act(actor, delta);
		secondDone = secondDone || second.act(actor, delta);
		return firstDone && secondDone;
	}
}
