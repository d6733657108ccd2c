/*
 * Background strip that moves left at half the scroll speed while unpaused and wraps forward, so
 * two strips of equal width tile endlessly.
 */
package com.midavel.killbox;

public final class ScrollingSprite extends com.midavel.ag.d.a.b.d {

	protected float speed = 1.0f;

	public ScrollingSprite(com.midavel.ag.graphics.g2d.e region, float posX, float posY, float width) {
		super(region);
		super.d_3 = posX;
		super.e = posY;
		this.speed = 0.5f;
		super.f_2 = width;	
	}

	@Override
	protected final void a(float delta) {
		super.a(delta);
		
		if (!GameScreen.paused) {
			// Once the strip is fully off the left edge it jumps 2 * width right; width 800 at
			// -800 goes to 800.
			if (super.d_3 <= -super.f_2) {
				super.d_3 += 2 * super.f_2;
			}
			super.d_3 -= (GameScreen.scrollSpeed * this.speed * delta);
		}
	}

}
