// Stand-in for the libGDX engine: a colour; nothing is drawn, so none of its parts is kept.
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1, 1);

	public Color(float r, float g, float b, float a) {
	}
}
