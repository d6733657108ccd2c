/*
 * Runs the single floor item through its life: spawn places it with the image of its type,
 * checkCollision grants the effect and starts the fly-away, and each act ends it once its action
 * stops. While inactive it neither draws nor takes touches; while attracting it cannot be taken
 * again. Flight and life have no HUD target, so no action starts and the item goes on its next
 * act.
 */
package com.midavel.killbox;

import com.midavel.ag.d.a.Actor;
import com.midavel.ag.graphics.g2d.b;
import com.midavel.ag.graphics.g2d.e;

/**
 * The floor item, drawn with icon. Its type gives the hero the flight (0), a life (1), energy (2)
 * or ammo (3) when the hero touches it. Taken, it is attracting: energy and ammo fly to their HUD
 * icon, and the item goes once it is still.
 */
public class Pickup extends Actor {
	private static final int AMMO = 10;
	private static final float ENERGY = 25;
	private static final float FLIGHT_SECONDS = 0.5f;

	public boolean inactive = true;
	public boolean attracting;
	public e icon;
	/** How far inside its edges a touch must come. */
	public float hitMargin = 5;
	public final KillboxGame game;
	private int type;

	public Pickup(KillboxGame game) {
		this.game = game;
	}

	public void spawn(float x, float y, int type) {
		a();
		this.type = type;
		// type indexes Assets.item, so it must lie within that list.
		icon = (e) Assets.item.get(type);
		d_3 = x;
		e = y;
		f_2 = icon.e;
		g = icon.f;
		inactive = false;
		attracting = false;
	}

	/** Takes the item if the box (left, bottom, right, top) reaches it. */
	public void checkCollision(float left, float bottom, float right, float top) {
		// Each edge is pulled in by hitMargin: an item at x 100 and 40 wide counts only if the
		// box's left is below 135 and its right above 105.
		if (inactive || attracting || left >= d_3 + f_2 - hitMargin || right <= d_3 + hitMargin
				|| bottom >= e + g - hitMargin || top <= e + hitMargin) {
			return;
		}
		// Set before the effect so the same item cannot be taken twice.
		attracting = true;
		GameScreen screen = game.gameScreen;
		Actor target = null;
		switch (type) {
		case 0:
			screen.player.setState(Character.STATE_FLY);
			break;
		case 1:
			screen.player.onHeal();
			break;
		case 2:
			screen.player.addEnergy(ENERGY);
			target = screen.powerSlot;
			break;
		default:
			screen.player.addAmmo(AMMO);
			target = screen.bulletIcon;
			break;
		}
		if (target != null) {
			// The HUD moves on with the camera meanwhile, as far as the scroll goes.
			a(com.midavel.ag.d.a.a.f.a(screen.hudGroup.d_3 + target.d_3 + GameScreen.scrollSpeed * FLIGHT_SECONDS,
					screen.hudGroup.e + target.e, FLIGHT_SECONDS));
		}
	}

	@Override
	protected void a(float delta) {
		super.a(delta);
		// An item with no running action, such as a taken life or flight, goes inactive here on
		// its next act.
		if (attracting && !acting()) {
			inactive = true;
		}
	}

	@Override
	public void draw(b batch, float delta) {
		if (!inactive) {
			batch.a(color);
			batch.a(icon, d_3, e);
		}
	}
}
