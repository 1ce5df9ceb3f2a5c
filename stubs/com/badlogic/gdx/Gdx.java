// Stand-in for the libGDX engine: the engine's globals, set by the Android backend.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class Gdx {
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static GL10 gl;
	public static Audio audio;
}
