/*
 * One-shot animation placed by its owner. While active and unpaused, update advances time, scrolls
 * with the view and picks the frame, then deactivates once the sequence finishes. Restarting needs
 * active set to true and time set to 0.
 */
package com.midavel.killbox;

import java.util.List;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

public final class Explosion extends GameObject {

	public boolean active = false;

	public float frameWidth;
	public float frameHeight;
	public float time;

	public int frameIndex = 0;
	public float frameDuration = 0.08f;
	
	public FrameAnimation anim;

	public e frame;

	public Explosion(List<e> list) {
		anim = new FrameAnimation(frameDuration, list);
	}

	@Override
	protected void render(b batch, float delta) {
		if(!active) return;
		
		batch.a(color);
		batch.a(frame, posX + frame.c, posY + frame.d);
	}

	@Override
	protected void update(float delta) {
		if(!active) return;
		if(GameScreen.paused) return;
		
		super.update(delta);
		time += delta;

		posX += GameScreen.scrollSpeed * delta;
		
		frame = anim.getKeyFrame(time, 0, anim.frameCount - 1, 1);

		// Size includes the frame offsets c and d, which render also adds to the position.
		width = frameWidth = frame.c + frame.e;
		height = frameHeight = frame.d + frame.f;

		if (anim.finished) {
			active = false;
		}
	}

}
