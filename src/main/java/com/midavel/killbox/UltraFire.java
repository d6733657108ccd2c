/*
 * Big-fire beam in three states sharing one animation of at least ten frames. READY plays frames 0
 * to 3 once and then switches to FIRE, FIRE loops frames 4 and 5, and OUT plays frames 6 to 9
 * once. In FIRE and OUT, one of the add effects is placed at the beam frame's right edge and drawn
 * after it. setState always resets stateTime, even for the same state.
 */
package com.midavel.killbox;

import java.util.ArrayList;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

public final class UltraFire extends GameObject {
	
	public final static int STATE_OUT = 2;
	public final static int STATE_READY = 0;
	public final static int STATE_FIRE = 1;
	
	private int state = STATE_READY;
	
	private Effect addEffect;
	
	public float fireWidth = 135;
	public float fireHeight = 177;
	public float offsetX = 0;
	public float offsetY = 72;
	
	private ArrayList<Effect> addEffects = new ArrayList<Effect>();
	private FrameAnimation anim;
	private float frameTime = 0.1f;
	
	private e frame;
	private float stateTime = 0;
	
	
	public UltraFire(){
		init();
	}
	
	private void init(){
		anim = new FrameAnimation(frameTime, Assets.ultra_fire);
		for(int i = 0; i < Assets.ultra_fire_add.size(); i++){
			addEffects.add(new Effect((com.midavel.ag.graphics.g2d.i) Assets.ultra_fire_add.get(i)));
		}
		
		frame = (e) Assets.ultra_fire.get(0);
		
	}
	
	public void setState(int state){
		this.state = state;
		stateTime = 0;
	}
	
	public void setWidth(float w){
		for(int i = 0; i < addEffects.size(); i++){
			addEffects.get(i).width = w;
		}
	}
	
	@Override
	protected void update(float delta) {
		super.update(delta);
		
		stateTime += delta;
		
		switch(state){
		case STATE_OUT:
			frame = anim.getKeyFrame(stateTime, 6, 9, 1);
			// The index is frameIndex - 4, capped at the last effect: frame 7 with three effects
			// picks 2.
			addEffect = addEffects.get(Math.min(anim.frameIndex - 4, addEffects.size() - 1));
			addEffect.posX = frame.c + posX + frame.e;
			addEffect.posY = ((e) Assets.ultra_fire_add.get(Math.min(anim.frameIndex - 4, addEffects.size() - 1))).d + posY;
			break;
		case STATE_READY:
			frame = anim.getKeyFrame(stateTime, 0, 3, 1);
			if(anim.finished){
				setState(STATE_FIRE);
			}
			
			break;
		case STATE_FIRE:
			frame = anim.getKeyFrame(stateTime, 4, 5, 0);
			// Frames 4 and 5 pick effects 0 and 1, so ultra_fire_add needs at least two entries.
			addEffect = addEffects.get(anim.frameIndex - 4);
			addEffect.posX = frame.c + posX + frame.e;
			addEffect.posY = ((e) Assets.ultra_fire_add.get(anim.frameIndex - 4)).d + posY;
			break;
		}
	}

	@Override
	protected void render(b batch, float delta) {
		super.render(batch, delta);
		
		batch.a(color);
		batch.a(frame, posX + frame.c, posY + frame.d);
		
		// In READY, any add effect left from an earlier firing is not drawn.
		if(state != STATE_READY){
			if(addEffect != null)
				addEffect.render(batch, delta);
		}
	}
	
}
