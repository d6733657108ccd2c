/*
 * Keeps each moving thing's place and size in its own fields and copies them into the actor fields
 * once per act, after its update has run. Subclasses that move posX after super.update therefore
 * show the move in the same frame, since the copy comes last.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;

/**
 * Base of the game's moving things. They keep posX, posY, width and height, which the actor's
 * d_3, e, f_2 and g take each time it acts on the stage.
 */
public class GameObject extends com.midavel.ag.d.a.Actor {
	public float posX;
	public float posY;
	public float width;
	public float height;

	@Override
	protected void a(float delta) {
		update(delta);
		// The copy runs after update so a subclass's moves are seen by drawing and hit tests this
		// frame.
		d_3 = posX;
		e = posY;
		f_2 = width;
		g = height;
	}

	/** Runs the actions, which move posX and posY. */
	protected void update(float delta) {
		// Seeds the actor's place from posX and posY so actions start from the object's own place,
		// then reads their result back.
		d_3 = posX;
		e = posY;
		super.a(delta);
		posX = d_3;
		posY = e;
	}

	@Override
	public void draw(b batch, float delta) {
		render(batch, delta);
	}

	/** Sets the batch to this object's colour; subclasses then draw. */
	protected void render(b batch, float delta) {
		batch.a(color);
	}
}
