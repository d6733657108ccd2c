/*
 * Holds every image and frame list of the game as static fields, so any screen or sprite can reach
 * the art without passing it around. Nothing here sets them, so each field is null until the
 * loader has run, and code that reads one earlier gets null.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.e;

import java.util.List;

/** The art: AssetLoader fills each field from the atlas entry of its name, '_' read as '.'. */
public final class Assets {
	/**
	 * Single images: ButtonSprite reads the e and f of its up image as its own size, and each
	 * _up/_down pair gives a button its two faces.
	 */
	public static e blood;
	public static e blood_bar_boss;
	public static e blood_boss;
	public static e small_boss;
	public static e boss_bullet;
	public static e road_block;
	public static e road;
	public static e bullet;
	public static e bullet_img;
	public static e m;
	public static e lose_blood_effect;
	public static e minion_drop;
	public static e role_jump;
	public static e paused;
	public static e filling;
	public static e power_bar;
	public static e power_gray;
	public static e power_slot;
	public static e score_slot;
	public static e game_scene_bg;
	public static e game_scene_front_bg;
	public static e gameover_scene_bg;
	public static e help_scene_bg;
	public static e start_scene_bg;
	public static e btn_attack_up;
	public static e btn_attack_down;
	public static e btn_bigfire_up;
	public static e btn_bigfire_down;
	public static e btn_jump_up;
	public static e btn_jump_down;
	public static e btn_menu_up;
	public static e btn_menu_down;
	public static e btn_play_up;
	public static e btn_play_down;
	public static e btn_replay_up;
	public static e btn_replay_down;
	public static e btn_paused;
	public static e btn_resume;
	public static e btn_sound_on;
	public static e btn_sound_off;

	/**
	 * Raw lists, so callers cast each element to e themselves; Pickup indexes item by its type 0
	 * to 3.
	 */
	public static List boss;
	public static List boss_bullet_broken;
	public static List road_block_broken;
	public static List fly_fire;
	public static List hit_light;
	public static List item;
	public static List minion_fly;
	public static List minion_run;
	public static List minion_disappear_fly;
	public static List minion_disappear_run;
	/**
	 * A list handed to NumberLabel must hold the regions for 0 to 9 in that order, since it
	 * indexes them by character minus '0'.
	 */
	public static List num;
	public static List white_num;
	public static List role_attack;
	public static List role_bang;
	public static List role_bigfire;
	public static List role_die_drop;
	public static List role_die_tomb;
	public static List role_fly;
	public static List role_run;
	public static List ultra_fire;
	public static List ultra_fire_add;
}
