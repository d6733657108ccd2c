/*
 * Adds the scroll after the actions run, so the layer keeps pace with the view.
 */
package com.midavel.killbox;

/** A bar on the view: it moves on with the scroll, so it stays where it was put on the screen. */
public final class ScrollingLayer extends Effect {
	public ScrollingLayer(com.midavel.ag.graphics.g2d.e region) {
		super(region);
	}

	@Override
	protected void update(float delta) {
		super.update(delta);
		// At scrollSpeed 250 and a 0.016 s frame it moves 4 units right.
		posX += GameScreen.scrollSpeed * delta;
	}
}
