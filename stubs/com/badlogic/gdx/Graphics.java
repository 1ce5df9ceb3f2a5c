// Stand-in for the libGDX engine: the view that the game shows in, and the time between frames.
package com.badlogic.gdx;

import android.os.SystemClock;
import android.view.View;

public class Graphics {
	private final View view;
	private long lastFrame = SystemClock.uptimeMillis();
	private float deltaTime;

	public Graphics(View view) {
		this.view = view;
	}

	/** Called by the backend before each frame: the delta time becomes the time since the last one. */
	public void frame() {
		long now = SystemClock.uptimeMillis();
		deltaTime = (now - lastFrame) / 1000f;
		lastFrame = now;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public int getWidth() {
		return view.getWidth();
	}

	public int getHeight() {
		return view.getHeight();
	}
}
