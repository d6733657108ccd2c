/*
 * Static sound holder. init must run first, since playSound and playMusic read game.soundOn, and
 * it loads the music and effects from the internal sound/ folder. Both play methods do nothing
 * when sound is off or the sound is null.
 */
package com.midavel.killbox;

import com.midavel.ag.b.a;
import com.midavel.ag.b.b;

public final class SoundManager {
	private static KillboxGame game;
	
	private static b loadSound(String s){
		return com.midavel.ag.l.c.a(com.midavel.ag.l.e.a("sound/" + s, com.midavel.ag.k.Internal));
	}
	
	public static b shootSound;
	public static b bigFireSound;
	public static b heroDiedSound;
	public static b hurtSound;
	public static b diedSound;
	public static b hitSound;
	
	public static a music;
	
	public static void init(KillboxGame game){
		SoundManager.game = game;
		
		music = com.midavel.ag.l.c.b(com.midavel.ag.l.e.a("sound/music.ogg", com.midavel.ag.k.Internal));
		music.e();
		
		diedSound = loadSound("minion.died.ogg");
		shootSound = loadSound("role.shoot.ogg");
		hitSound = loadSound("hero.hit.ogg");
		hurtSound = loadSound("hero.hurt.ogg");
		bigFireSound = loadSound("big.fire.ogg");
	}
	
	public static void playSound(b sound){
		if(game.soundOn){
			if(sound != null){
				sound.a();
			}
		}
	}
	
	public static void playMusic(a music){
		if(game.soundOn){
			if(music != null){
				if(music.d()){
					music.c();
				}
				music.a();
			}
		}
	}
}
