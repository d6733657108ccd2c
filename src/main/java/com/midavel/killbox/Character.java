/*
 * Shared base for characters: hp, the state code with its stateTime, the current frame, and a
 * frameSpeed of 0.08 s per frame. onDamage and onHeal do nothing unless overridden.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.e;

public class Character extends GameObject {

	/**
	 * Hero uses this as the gap between life icons, and uses the tomb offsets to shift its tomb
	 * and bang frames.
	 */
	public static final int REPEAT_LIFEPOS_OFFSET = 5;
	public static final float TOMB_OFFSET_X = 60;
	public static final float TOMB_OFFSET_Y = 50;

	protected boolean visible = true;
	protected boolean frozen = false;
	protected int hp;

	protected int state;

	protected e frame;

	protected float speedX = 0;
	protected float speedY = 0;

	public final static int STATE_FLY = 1;
	public final static int STATE_RUN = 0;
	public final static int STATE_JUMP = 2;

	public final static int STATE_ATTACK = 4;
	public final static int STATE_DIE = 3;
	public final static int STATE_DIE_DROP = 5;
	public final static int STATE_BIG_FIRE = 6;

	protected float stateTime = 0;
	protected float frameSpeed = 0.08f;

	protected KillboxGame game;

	public Character(KillboxGame game) {
		this.game = game;
	}

	public void onDamage(){}
	
	public void onHeal(){}
}
