/*
 * Draws a non-negative integer as a row of digit images, working out the start from the alignment
 * before drawing left to right.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

import java.util.List;

/** A number drawn with digit regions 0 to 9, starting (LEFT) or ending (RIGHT) at its x. */
public final class NumberLabel extends com.midavel.ag.d.a.Actor {
	private final List digits;
	private final TextAlign align;
	String text = "0";

	public NumberLabel(List digits, TextAlign align) {
		this.digits = digits;
		this.align = align;
		// The height comes from digit 0, so all digits are taken to be as tall.
		g = ((e) digits.get(0)).f;
	}

	public void setNumber(int number) {
		text = Integer.toString(number);
	}

	@Override
	public void draw(b batch, float delta) {
		float x = d_3;
		// For RIGHT, the digit widths are summed first so the number ends at d_3: "42" with digits
		// 20 wide at x 100 starts at 60.
		if (align == TextAlign.RIGHT) {
			for (int n = 0; n < text.length(); n++) {
				x -= digit(n).e;
			}
		}
		batch.a(color);
		for (int n = 0; n < text.length(); n++) {
			batch.a(digit(n), x, e);
			x += digit(n).e;
		}
	}

	private e digit(int n) {
		// Only digit characters map into 0 to 9, so the number must not be negative.
		return (e) digits.get(text.charAt(n) - '0');
	}
}
