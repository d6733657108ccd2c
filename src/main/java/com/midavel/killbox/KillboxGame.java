/*
 * Builds the game when h() runs. It sets e to 480 and d to 480 scaled by the ratio c() / d(),
 * loads the image pack, reads the stored settings and initialises sound. It then creates the four
 * screens and returns the start screen as the first one. The screens come last because their
 * constructors use Assets, the settings and these sizes.
 */
package com.midavel.killbox;

public final class KillboxGame extends com.midavel.ag.g {

	StartScreen startScreen;
	HelpScreen helpScreen;
	GameScreen gameScreen;
	public boolean soundOn = true;
	public GameActivity activity;
	public com.midavel.ag.v settings;
	public GameOverScreen gameOverScreen;

	@Override
	public final com.midavel.ag.w h() {
		g();

		e = 480;
		// For example, c() 1280 and d() 720 give d = 1280 / 720 * 480, about 853.3.
		d = (float) com.midavel.ag.l.b.c() / com.midavel.ag.l.b.d() * e;

		AssetLoader.loadAssets(Assets.class, "image/pack");

		activity = (GameActivity) com.midavel.ag.l.a;
		settings = activity.a("com.midavel.mashroomer");
		soundOn = settings.a("SOUND");
		SoundManager.init(this);

		startScreen = new StartScreen(this);
		helpScreen = new HelpScreen(this);
		gameScreen = new GameScreen(this);
		gameOverScreen = new GameOverScreen(this);
		
		return startScreen;
	}
}
