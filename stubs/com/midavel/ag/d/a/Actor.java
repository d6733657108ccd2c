package com.midavel.ag.d.a;

import com.midavel.ag.d.a.a.Action;
import com.midavel.ag.graphics.Color;
import com.midavel.ag.graphics.g2d.b;

import java.util.ArrayList;

/**
 * Stand-in for the engine's actor: position d_3, e; size f_2, g; origin h_2, i; scale j_2, k;
 * a colour; actions that run as it acts.
 */
public class Actor {
	public float d_3;
	public float e;
	public float f_2;
	public float g;
	public float h_2;
	public float i;
	public float j_2 = 1;
	public float k = 1;
	public final Color color = new Color();
	private final ArrayList<Action> actions = new ArrayList<>();

	/** Clears the actions. */
	public void a() {
		actions.clear();
	}

	public void a(Action action) {
		actions.add(action);
	}

	public boolean acting() {
		return !actions.isEmpty();
	}

	/** Acts: runs the actions, each until it is done. */
	protected void a(float delta) {
		for (int n = 0; n < actions.size(); n++) {
			if (actions.get(n).act(this, delta)) {
				actions.remove(n--);
			}
		}
	}

	public void draw(b batch, float delta) {
	}

	/** This actor if it takes a touch at (x, y), in its parent's units. */
	Actor hit(float x, float y) {
		x -= d_3;
		y -= e;
		return touchable() && x >= 0 && y >= 0 && x < f_2 && y < g ? this : null;
	}

	protected boolean touchable() {
		return false;
	}

	protected void touchDown() {
	}

	/** The touch that came down on this actor is up, over it or not. */
	protected void touchUp(boolean over) {
	}
}
