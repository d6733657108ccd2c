package com.midavel.ag.d.a.b;

import com.midavel.ag.graphics.g2d.e;

/** Stand-in for the engine's button: shows its down region while pressed; a release over it runs q. */
public class c extends d {
	private final e up;
	private final e down;
	public b q;

	public c(e up, e down) {
		super(up);
		this.up = up;
		this.down = down;
	}

	@Override
	protected boolean touchable() {
		return true;
	}

	@Override
	protected void touchDown() {
		region = down;
	}

	@Override
	protected void touchUp(boolean over) {
		region = up;
		if (over && q != null) {
			q.a();
		}
	}
}
