/*
 * Prints the screen's class name after 3 s of frames and again 0.5 s after the play tap, so
 * start-up can be looked at by hand; it asserts nothing.
 */
package com.midavel.killbox;

import org.junit.Test;

/**
 * Starts GameActivity in Robolectric, its host here, runs three seconds of frames, taps the play
 * button and says which screen shows. The plain test run leaves it out: mvn -q test -Dtest=Launcher
 */
public class Launcher extends GameTest {
	@Test
	public void launch() {
		run(3000);
		System.out.println("GameActivity started; showing " + game.screen.getClass().getSimpleName());
		tap(400, 90);
		run(500);
		System.out.println("play tapped; showing " + game.screen.getClass().getSimpleName());
	}
}
