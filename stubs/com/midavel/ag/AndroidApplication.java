package com.midavel.ag;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.function.Consumer;

/**
 * Stand-in for the engine's Android backend: the activity that runs a game. It sets l's services,
 * shows the game's first screen, renders a frame every 16 ms on the main looper with the real
 * delta, draws what the batches drew in its view, and hands touches and the back key to
 * the screen that shows.
 */
public class AndroidApplication extends Activity {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private g game;
	private View view;
	private long last;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			l.b.frame.clear();
			game.screen.b((now - last) / 1000f);
			last = now;
			view.invalidate();
			handler.postDelayed(this, 16);
		}
	};

	/** Starts the game: its first screen shows and frames begin. */
	protected void start(g game) {
		this.game = game;
		l.a = this;
		l.b = new l.Graphics(getResources().getDisplayMetrics());
		l.c = new l.Audio();
		l.e = new l.Files(getAssets());
		view = new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				canvas.drawColor(Color.BLACK);
				for (Consumer<Canvas> draw : l.b.frame) {
					draw.accept(canvas);
				}
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				int index = event.getActionIndex();
				int pointer = event.getPointerId(index);
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					game.screen.a(event.getX(index), event.getY(index), pointer, 0);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					game.screen.b(event.getX(index), event.getY(index), pointer, 0);
					break;
				case MotionEvent.ACTION_MOVE:
					for (int n = 0; n < event.getPointerCount(); n++) {
						game.screen.a(event.getX(n), event.getY(n), event.getPointerId(n));
					}
					break;
				}
				return true;
			}
		};
		setContentView(view);
		game.a(game.h());
		last = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	/** The preferences of that name. */
	public v a(String name) {
		return new v(getSharedPreferences(name, MODE_PRIVATE));
	}

	@Override
	public void onBackPressed() {
		if (game.takesBackKey) {
			game.screen.d();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(frame);
		super.onDestroy();
	}
}
