package com.midavel.killbox;

import android.content.res.Configuration;

import com.midavel.ag.d.a.b.c;

public final class HelpScreen extends BaseScreen {
	public HelpScreen(KillboxGame g) {
		super(g);
		setBackground(Assets.help_scene_bg);
		c up = new c(Assets.btn_play_up, Assets.btn_play_down);
		// Base offset 320, or 468 on xlarge screen layouts. It is scaled by b.g(), then by
		// unitsPerPixel = g.d / b.c() into world units.
		int padding = 320;
		final int screenSize =
				(activity.getResources()
						.getConfiguration().screenLayout
						& Configuration.SCREENLAYOUT_SIZE_MASK);

		if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			padding = 468;
		}
		
		float unitsPerPixel = g.d / com.midavel.ag.l.b.c();
		float offset = com.midavel.ag.l.b.g() * padding;
		// The button's right edge sits that offset plus 5 from the right side.
		up.d_3 = g.d - up.f_2 - offset * unitsPerPixel - 5;
		up.e = 7;
		up.q = new PlayButtonListener(this);
		stage.a(up);
	}

	@Override
	public final void d() {
		// Back from help starts a run.
		game.a(game.gameScreen);
	}

	@Override
	public final void b() {
		super.b();
		((GameActivity) com.midavel.ag.l.a).onMenuShown();
	}
}
