package com.midavel.ag.graphics.g2d;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** Stand-in for the engine's texture region: a rectangle of an atlas page. */
public class i {
	final Bitmap page;
	final Rect source;
	final boolean linear;
	public final int width;
	public final int height;

	i(Bitmap page, int x, int y, int width, int height, boolean linear) {
		this.page = page;
		this.linear = linear;
		this.width = width;
		this.height = height;
		source = new Rect(x, y, x + width, y + height);
	}
}
