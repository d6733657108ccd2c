package com.midavel.ag.d.a;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.l;

/**
 * Stand-in for the engine's stage, width by height units seen through its camera. Each frame its
 * actors act, then draw in the order they were added. A touch, in stage units, goes to the topmost
 * actor under it that takes touches; its release goes to the same actor.
 */
public class h {
	private final float width;
	private final float height;
	private final com.midavel.ag.graphics.a camera = new com.midavel.ag.graphics.a();
	private final e root = new e();
	private final b batch = new b();
	private final Actor[] touched = new Actor[20];

	public h(float width, float height) {
		this.width = width;
		this.height = height;
		camera.a.a = width * 0.5f;
		camera.a.b = height * 0.5f;
	}

	public void a(Actor actor) {
		root.a(actor);
	}

	public void a(float delta) {
		root.a(delta);
		batch.begin(camera.a.a - width * 0.5f, camera.a.b - height * 0.5f, l.b.c() / width);
		root.draw(batch, delta);
	}

	public com.midavel.ag.graphics.a c() {
		return camera;
	}

	/** Disposes: drops its actors. */
	public void a() {
		root.actors.clear();
	}

	public boolean a(int x, int y, int pointer, int button) {
		touched[pointer] = hit(x, y);
		if (touched[pointer] == null) {
			return false;
		}
		touched[pointer].touchDown();
		return true;
	}

	public boolean b(int x, int y, int pointer, int button) {
		Actor actor = touched[pointer];
		touched[pointer] = null;
		if (actor == null) {
			return false;
		}
		actor.touchUp(hit(x, y) == actor);
		return true;
	}

	public boolean a(int x, int y, int pointer) {
		return touched[pointer] != null;
	}

	private Actor hit(int x, int y) {
		return root.hit(x + camera.a.a - width * 0.5f, y + camera.a.b - height * 0.5f);
	}
}
