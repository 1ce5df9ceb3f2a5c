// Stand-in for the libGDX engine's Android backend: shows the game in a plain view, hands its touches to
// Gdx.input and renders a frame about every 16 ms on the main thread.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL10;

public class AndroidApplication extends Activity {
	private ApplicationListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			Gdx.graphics.frame();
			listener.render();
			handler.postDelayed(this, 16);
		}
	};

	public void initialize(ApplicationListener listener, boolean useGL20) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = new View(this);
		setContentView(view);
		Gdx.input = new Input();
		view.setOnTouchListener(Gdx.input);
		Gdx.graphics = new Graphics(view);
		Gdx.files = new Files();
		Gdx.gl = new GL10();
		Gdx.audio = new Audio();
		this.listener = listener;
		listener.create();
		handler.postDelayed(frame, 16);
	}

	public ApplicationListener getApplicationListener() {
		return listener;
	}
}
