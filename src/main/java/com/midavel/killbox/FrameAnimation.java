/*
 * Picks which frame of a list to show for an elapsed time, looping a range or playing it once and
 * holding the last frame; frameIndex and finished report the last call, so read them right after
 * it.
 */
package com.midavel.killbox;

import com.midavel.ag.graphics.g2d.e;

import java.util.List;

/** Frames shown a fixed time each. */
public final class FrameAnimation {
	public final int frameCount;
	/** The index in the whole list of the frame last given. */
	public int frameIndex;
	/** Set when a play-once run has passed its last frame. */
	public boolean finished;

	private final float frameDuration;
	private final List frames;

	public FrameAnimation(float frameDuration, List frames) {
		this.frameDuration = frameDuration;
		this.frames = frames;
		frameCount = frames.size();
	}

	/** The frame at that time among frames first to last: mode 0 loops them, 1 plays them once. */
	public e getKeyFrame(float time, int first, int last, int mode) {
		// Example, 0.1 s per frame: time 0.15 over frames 4 to 5 looped gives count 2 and n 1, so
		// index 5; time 0.41 over 6 to 9 once gives n 4, which is at least count 4, so finished is
		// set and the index clamps to 9.
		int count = last - first + 1;
		int n = (int) (time / frameDuration);
		finished = mode == 1 && n >= count;
		// Any mode other than 0 clamps like mode 1, but only mode 1 ever sets finished.
		frameIndex = first + (mode == 0 ? n % count : Math.min(n, count - 1));
		return (e) frames.get(frameIndex);
	}
}
