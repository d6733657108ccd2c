package com.midavel.ag.d.a.b;

/** Stand-in for the engine's click listener: a() runs on a click. */
public interface b {
	void a();
}
