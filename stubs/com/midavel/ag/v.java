package com.midavel.ag;

import android.content.SharedPreferences;

/** Stand-in for the engine's preferences, kept in Android's SharedPreferences. */
public final class v {
	private final SharedPreferences preferences;

	v(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public boolean a(String key) {
		return preferences.getBoolean(key, false);
	}

	public int b(String key) {
		return preferences.getInt(key, 0);
	}

	public void a(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public void a(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}
