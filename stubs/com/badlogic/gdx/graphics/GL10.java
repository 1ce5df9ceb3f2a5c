// Stand-in for the libGDX engine: OpenGL; the GPU is not rebuilt, so clearing shows nothing.
package com.badlogic.gdx.graphics;

public class GL10 {
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;

	public void glClear(int mask) {
	}
}
