/*
 * Gives the HUD a two-image button that swaps its picture on touch and passes the press and
 * release to subclass hooks. left and top are copied into the actor's d_3 and e on every act, so
 * the button is moved by setting left and top; a direct change to d_3 or e is overwritten on the
 * next act.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

/**
 * A HUD button at (left, top), the corner nearest the origin. A touch shows the down image and
 * calls onPress(); its release shows the up image and calls onRelease(). Hidden, it takes none.
 */
public abstract class ButtonSprite extends com.midavel.ag.d.a.Actor {
	public float left;
	public float top;
	public boolean visible = true;
	protected e currentImage;
	protected e upImage;
	protected e downImage;

	public ButtonSprite(e upImage, e downImage) {
		this.upImage = upImage;
		this.downImage = downImage;
		currentImage = upImage;
		// The size comes from the up image only, so the down image is drawn at its own size from
		// the same corner.
		f_2 = upImage.e;
		g = upImage.f;
	}

	public abstract void onPress();

	protected abstract void onRelease();

	@Override
	protected void a(float delta) {
		super.a(delta);
		d_3 = left;
		e = top;
	}

	@Override
	public void draw(b batch, float delta) {
		if (visible) {
			batch.a(color);
			batch.a(currentImage, d_3, e);
		}
	}

	@Override
	protected boolean touchable() {
		return visible;
	}

	@Override
	protected void touchDown() {
		currentImage = downImage;
		onPress();
	}

	@Override
	protected void touchUp(boolean over) {
		// Set before onRelease so a subclass can replace it there, as StartScreen's sound button
		// does.
		currentImage = upImage;
		onRelease();
	}
}
