package com.midavel.ag;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the engine's global services, set by the Android backend when a game starts: the
 * running activity (a), the display (b), audio (c) and files (e).
 */
public final class l {
	public static Activity a;
	public static Graphics b;
	public static Audio c;
	public static Files e;

	/** The display, and the frame: what the sprite batches drew, which the game view draws. */
	public static final class Graphics {
		private final DisplayMetrics metrics;
		public final ArrayList<Consumer<Canvas>> frame = new ArrayList<>();

		Graphics(DisplayMetrics metrics) {
			this.metrics = metrics;
		}

		public int c() {
			return metrics.widthPixels;
		}

		public int d() {
			return metrics.heightPixels;
		}

		public float g() {
			return metrics.density;
		}
	}

	/** There is no audio device here: sounds and music open no file and play nothing. */
	public static final class Audio {
		public com.midavel.ag.b.b a(FileHandle file) {
			return new com.midavel.ag.b.b();
		}

		public com.midavel.ag.b.a b(FileHandle file) {
			return new com.midavel.ag.b.a();
		}
	}

	/** Files; the only type is k.Internal, the app's assets. */
	public static final class Files {
		private final AssetManager assets;

		Files(AssetManager assets) {
			this.assets = assets;
		}

		public FileHandle a(String path) {
			return a(path, k.Internal);
		}

		public FileHandle a(String path, k type) {
			return new FileHandle(assets, path);
		}
	}

	/** A file of the app's assets. */
	public static final class FileHandle {
		private final AssetManager assets;
		private final String path;

		FileHandle(AssetManager assets, String path) {
			this.assets = assets;
			this.path = path;
		}

		public InputStream read() throws IOException {
			return assets.open(path);
		}

		/** The file of that name in the same folder. */
		public FileHandle sibling(String name) {
			return new FileHandle(assets, path.substring(0, path.lastIndexOf('/') + 1) + name);
		}
	}
}
