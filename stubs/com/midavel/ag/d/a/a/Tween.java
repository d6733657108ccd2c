package com.midavel.ag.d.a.a;

import com.midavel.ag.d.a.Actor;

/**
 * Stand-in for the engine's timed actions: takes the actor's position, scale or alpha from where
 * it is at the start to (x, y) in even steps over the duration.
 */
final class Tween implements Action {
	static final int MOVE = 0;
	static final int SCALE = 1;
	static final int ALPHA = 2;

	private final int what;
	private final float x;
	private final float y;
	private final float duration;
	private float startX;
	private float startY;
	private float time = -1;

	Tween(int what, float x, float y, float duration) {
		this.what = what;
		this.x = x;
		this.y = y;
		this.duration = duration;
	}

	@Override
	public boolean act(Actor actor, float delta) {
		if (time < 0) {
			time = 0;
			startX = what == MOVE ? actor.d_3 : what == SCALE ? actor.j_2 : actor.color.i;
			startY = what == MOVE ? actor.e : actor.k;
		}
		time += delta;
		float done = time >= duration ? 1 : time / duration;
		float nowX = startX + (x - startX) * done;
		float nowY = startY + (y - startY) * done;
		if (what == MOVE) {
			actor.d_3 = nowX;
			actor.e = nowY;
		} else if (what == SCALE) {
			actor.j_2 = nowX;
			actor.k = nowY;
		} else {
			actor.color.i = nowX;
		}
		return done == 1;
	}
}
