package com.midavel.ag.d.a.b;

import com.midavel.ag.d.a.Actor;

/** Stand-in for the engine's image: draws its region at its size, scaled about its origin. */
public class d extends Actor {
	protected com.midavel.ag.graphics.g2d.i region;

	public d(com.midavel.ag.graphics.g2d.i region) {
		this.region = region;
		f_2 = region.width;
		g = region.height;
	}

	@Override
	public void draw(com.midavel.ag.graphics.g2d.b batch, float delta) {
		batch.a(color);
		batch.draw(region, d_3 + h_2 * (1 - j_2), e + i * (1 - k), f_2 * j_2, g * k);
	}
}
