/*
 * An activity that starts the game: it stores itself and a main-thread Handler in static fields,
 * then hands a new LibgdxCatGame to the libGDX Android backend.
 */
package com.example.cat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class GameMain extends AndroidApplication {
	public static GameMain instense;
	public static Handler mHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instense = this;
		mHandler = new Handler();
		initialize(new LibgdxCatGame(), false);
	}

	/**
	 * 游戏存档
	 */
	public SharedPreferences getSharedPreferences() {
		// The tests seed this same "cat" file with the coin, distance0 and bag-count keys before
		// the activity starts.
		return getSharedPreferences("cat", MODE_PRIVATE);
	}
}
