package com.midavel.ag.graphics.g2d;

import android.graphics.Paint;
import android.graphics.RectF;

import com.midavel.ag.graphics.Color;
import com.midavel.ag.l;

/**
 * Stand-in for the engine's sprite batch: draws regions in world units, with the alpha of the last
 * colour given, into the frame that the game view draws.
 */
public final class b {
	private final Paint paint = new Paint();
	private int alpha = 255;
	private float left;
	private float bottom;
	private float scale;

	/** Starts a stage's drawing: the world point at the frame's bottom left, and pixels a unit. */
	public void begin(float left, float bottom, float scale) {
		this.left = left;
		this.bottom = bottom;
		this.scale = scale;
	}

	/** Moves the origin by (x, y), as a group does for its actors. */
	public void translate(float x, float y) {
		left -= x;
		bottom -= y;
	}

	public void a(Color color) {
		alpha = (int) (255 * color.i);
	}

	public void a(i region, float x, float y) {
		draw(region, x, y, region.width, region.height);
	}

	public void draw(i region, float x, float y, float width, float height) {
		float top = l.b.d() - (y + height - bottom) * scale;
		RectF target = new RectF((x - left) * scale, top, (x + width - left) * scale, top + height * scale);
		int alpha = this.alpha;
		l.b.frame.add(canvas -> {
			paint.setAlpha(alpha);
			paint.setFilterBitmap(region.linear);
			canvas.drawBitmap(region.page, region.source, target, paint);
		});
	}
}
