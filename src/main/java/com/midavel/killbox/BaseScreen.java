/*
 * Base for screens that draw and take input through one stage sized to the game's d by e. The
 * constructor copies the game, its activity and that size. setBackground adds a full-screen
 * picture, which sits under later actors only if it is called before they are added. Each pointer
 * handler converts x and y through the inherited a into the shared tmpVector, then hands the
 * result to the stage cut to int.
 */
package com.midavel.killbox;

public class BaseScreen extends com.midavel.ag.w {

	protected float screenWidth;
	protected float screenHeight;
	protected KillboxGame game;
	protected GameActivity activity;

	protected com.midavel.ag.d.a.h stage;

	protected com.midavel.ag.math.g tmpVector = new com.midavel.ag.math.g();

	public BaseScreen(KillboxGame game) {
		super(game);
		this.game = game;
		activity = game.activity;

		screenWidth = game.d;
		screenHeight = game.e;

		stage = new com.midavel.ag.d.a.h(screenWidth, screenHeight);
	}
	
	/** A picture that fills the screen, under what is added after it. */
	protected void setBackground(com.midavel.ag.graphics.g2d.e region) {
		com.midavel.ag.d.a.b.d background = new com.midavel.ag.d.a.b.d(region);
		background.f_2 = screenWidth;
		background.g = screenHeight;
		stage.a(background);
	}

	@Override
	public void d() {
		// Back from any screen except startScreen returns to startScreen; on startScreen it calls
		// v.b instead.
		if (this != game.startScreen)
			game.a(game.startScreen);
		else
			com.midavel.union.android.v.b();
	}

	@Override
	public final void c() {
		stage.a();
	}

	@Override
	public void b(float delta) {
		stage.a(delta);
	}

	@Override
	public final boolean a(float x, float y, int pointer, int button) {
		a(x, y, this, tmpVector);
		return stage.a((int) tmpVector.a, (int) tmpVector.b, pointer, button);
	}

	@Override
	public final boolean b(float x, float y, int pointer, int button) {
		a(x, y, this, tmpVector);
		return stage.b((int) tmpVector.a, (int) tmpVector.b, pointer, button);
	}

	@Override
	public final boolean a(float x, float y, int pointer) {
		a(x, y, this, tmpVector);
		return stage.a((int) tmpVector.a, (int) tmpVector.b, pointer);
	}
}
