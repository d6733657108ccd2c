package com.midavel.ag.d.a.a;

import com.midavel.ag.d.a.Actor;

/** Stand-in for the engine's action: a change that runs on an actor as it acts. */
public interface Action {
	/** Runs for delta seconds; true once done. */
	boolean act(Actor actor, float delta);
}
