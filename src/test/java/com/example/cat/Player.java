package com.example.cat;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/** Plays the game as a player does: preferences before the start, taps on the screen, frames. */
class Player {
	static final String[] COUNTS = { "jiangluos", "dunpai", "xjin", "huojian", "fuhuo" };

	final GameMain main;

	/** Starts GameMain with coins, a best distance and the bag counts in COUNTS' order. */
	Player(int coins, int distance, int... counts) {
		SharedPreferences.Editor editor = prefs().edit().putInt("coin", coins).putInt("distance0", distance);
		for (int i = 0; i < counts.length; i++) {
			editor.putInt(COUNTS[i], counts[i]);
		}
		editor.commit();
		main = Robolectric.setupActivity(GameMain.class);
		frames(100);
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("cat", Context.MODE_PRIVATE);
	}

	LibgdxCatGame game() {
		return (LibgdxCatGame) main.getApplicationListener();
	}

	void frames(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A field of the current screen, or of owner. */
	@SuppressWarnings("unchecked")
	<T> T get(String name) {
		return (T) get(game().getScreen(), name);
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	String text(String label) {
		return this.<Label>get(label).getText().toString();
	}

	/** Whether an actor of the screen is on the shop's stage. */
	boolean shows(String name) {
		List<Actor> actors = get(get("shop"), "actors");
		return actors.contains(get(name));
	}

	/** Taps the middle of the screen's control name, then lets two seconds of frames run. */
	void tap(String name) {
		tap((Actor) get(name));
	}

	void tap(Actor actor) {
		View view = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		float x = (actor.x + actor.width / 2) * view.getWidth() / 480;
		float y = (800 - actor.y - actor.height / 2) * view.getHeight() / 800;
		long now = SystemClock.uptimeMillis();
		main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		frames(2000);
	}

	/** The last message that the analytics stand-in of tag logged. */
	static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
	}
}
