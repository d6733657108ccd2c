package com.midavel.ag;

/** Stand-in for the engine's file types: Internal is the app's assets. */
public enum k {
	Internal
}
