package com.midavel.ag.d.a;

import com.midavel.ag.graphics.g2d.b;

import java.util.ArrayList;

/** Stand-in for the engine's group: actors that act, draw and take touches relative to it. */
public class e extends Actor {
	final ArrayList<Actor> actors = new ArrayList<>();

	public void a(Actor actor) {
		actors.add(actor);
	}

	@Override
	protected void a(float delta) {
		super.a(delta);
		for (int n = 0; n < actors.size(); n++) {
			actors.get(n).a(delta);
		}
	}

	@Override
	public void draw(b batch, float delta) {
		batch.translate(d_3, e);
		for (int n = 0; n < actors.size(); n++) {
			actors.get(n).draw(batch, delta);
		}
		batch.translate(-d_3, -e);
	}

	/** The topmost of its actors that takes a touch there. */
	@Override
	Actor hit(float x, float y) {
		for (int n = actors.size() - 1; n >= 0; n--) {
			Actor actor = actors.get(n).hit(x - d_3, y - e);
			if (actor != null) {
				return actor;
			}
		}
		return null;
	}
}
