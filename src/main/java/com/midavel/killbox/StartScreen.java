/*
 * Builds the title screen's two buttons and adds them to its stage. The sound button flips
 * game.soundOn, stores it under "SOUND" and starts or stops the music, and its face always follows
 * the setting, including when the screen is shown again.
 */
package com.midavel.killbox;

import com.midavel.ag.d.a.b.c;

/** The first screen: play opens the help screen; the sound button turns the sound on and off. */
public final class StartScreen extends BaseScreen {
	final ButtonSprite soundButton;

	public StartScreen(KillboxGame g) {
		super(g);
		setBackground(Assets.start_scene_bg);
		c play = new c(Assets.btn_play_up, Assets.btn_play_down);
		// Centres the play button across the screen width.
		play.d_3 = (screenWidth - play.f_2) * 0.5f;
		play.e = 60;
		play.q = () -> game.a(game.helpScreen);
		soundButton = new ButtonSprite(Assets.btn_sound_on, Assets.btn_sound_off) {
			@Override
			public void onPress() {
				game.soundOn = !game.soundOn;
				game.settings.a("SOUND", game.soundOn);
				if (game.soundOn) {
					SoundManager.playMusic(SoundManager.music);
				} else {
					SoundManager.music.c();
				}
			}

			@Override
			protected void onRelease() {
				// Replaces the image touchUp just set, so the button shows the on face while sound
				// is on and the off face while it is off.
				currentImage = game.soundOn ? upImage : downImage;
			}
		};
		// Keeps the sound button 10 units in from the right and 10 up from the bottom.
		soundButton.left = screenWidth - soundButton.f_2 - 10;
		soundButton.top = 10;
		stage.a(play);
		stage.a(soundButton);
	}

	@Override
	public void b() {
		super.b();
		// Called here so the face matches the stored setting each time the screen shows, without a
		// touch.
		soundButton.onRelease();
		activity.onMenuShown();
	}
}
