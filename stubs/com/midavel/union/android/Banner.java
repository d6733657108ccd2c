package com.midavel.union.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the ad library's banner view: a plain grey strip that shows no ad. */
public final class Banner extends View {
	public Banner(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
	}
}
