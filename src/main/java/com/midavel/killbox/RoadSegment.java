/*
 * Places a road piece at (x, height); place moves it again, so a segment can be reused further
 * along.
 */
package com.midavel.killbox;

/** A piece of road: the road art, standing on the segment's height e. */
public final class RoadSegment extends com.midavel.ag.d.a.b.d {
	public RoadSegment(float x, float height, KillboxGame game) {
		super(Assets.road);
		place(x, height);
	}

	public void place(float x, float height) {
		d_3 = x;
		e = height;
	}
}
