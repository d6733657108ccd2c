/*
 * Draws a fixed region stretched to the object's width and height, starting at the region's own
 * size.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.i;

/** A region drawn at the object's place and size in its colour; actions move and fade it. */
public class Effect extends GameObject {
	private final i region;

	public Effect(i region) {
		this.region = region;
		width = region.width;
		height = region.height;
	}

	@Override
	protected void render(b batch, float delta) {
		super.render(batch, delta);
		batch.draw(region, posX, posY, width, height);
	}
}
