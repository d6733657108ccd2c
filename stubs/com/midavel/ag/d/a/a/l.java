package com.midavel.ag.d.a.a;

import com.midavel.ag.d.a.Actor;

/** Stand-in for the engine's sequence action: runs the first, then the second. */
public final class l implements Action {
	private final Action first;
	private final Action second;
	private boolean firstDone;

	private l(Action first, Action second) {
		this.first = first;
		this.second = second;
	}

	public static Action a(Action first, Action second) {
		return new l(first, second);
	}

	@Override
	public boolean act(Actor actor, float delta) {
		if (!firstDone) {
			firstDone = first.act(actor, delta);
			return false;
		}
		return second.act(actor, delta);
	}
}
