package com.midavel.ag.graphics.g2d;

import android.graphics.Bitmap;

/** Stand-in for the engine's atlas region: offsets c and d (none in these pages), size e by f. */
public class e extends i {
	public float c;
	public float d;
	public float e;
	public float f;

	e(Bitmap page, int x, int y, int width, int height, boolean linear) {
		super(page, x, y, width, height, linear);
		e = width;
		f = height;
	}
}
