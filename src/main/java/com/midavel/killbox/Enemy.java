/*
 * Base of the pooled enemies: subclasses decide hits, spawning and leaving, and the pool can sort
 * them by place.
 */
package com.midavel.killbox;

/** An enemy of the run's pool: inactive until spawned; its kind is STATE_RUN or STATE_FLY. Sorted by x. */
public abstract class Enemy extends Character implements Comparable<Enemy> {
	public boolean inactive = true;
	public int kind;

	public Enemy(KillboxGame game) {
		super(game);
	}

	/**
	 * Tests the box (left, bottom, right, top): true if it reaches this live enemy. An attack kills
	 * it; otherwise the touch costs the hero a life, once.
	 */
	public abstract boolean checkHit(float left, float bottom, float right, float top, boolean attack);

	/** Brings it in at x, with that velocity. */
	public abstract void spawn(float x, float velocity);

	/** Takes it out of the run. */
	public abstract void deactivate();

	@Override
	public int compareTo(Enemy other) {
		// Compares d_3, not posX, and the two agree only after GameObject.a has copied posX over,
		// so an enemy moved since its last act sorts by its old x.
		return Float.compare(d_3, other.d_3);
	}
}
