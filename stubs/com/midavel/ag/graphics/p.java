package com.midavel.ag.graphics;

/** Stand-in for the engine's texture filters. */
public enum p {
	Nearest, Linear
}
