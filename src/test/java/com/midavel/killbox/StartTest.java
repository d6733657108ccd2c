/*
 * Checks that the game opens on its start screen with every public Assets field set, then that
 * after startRun and run(1000) the game screen shows and the hero's posX is within 10 of 450.
 */
package com.midavel.killbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.lang.reflect.Field;

public class StartTest extends GameTest {
	@Test
	public void startsOnTheStartScreenWithAllArtAndRunsFrames() throws Exception {
		assertSame(game.startScreen, game.screen);
		for (Field field : Assets.class.getFields()) {
			// get(null) reads static fields, and the field's name is the failure message, so a
			// failure names the field that is null.
			assertNotNull(field.getName(), field.get(null));
		}
		Hero hero = startRun();
		assertSame(game.gameScreen, game.screen);
		run(1000);
		assertEquals(200 + 250, hero.posX, 10);
	}
}
