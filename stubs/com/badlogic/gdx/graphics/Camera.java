// Stand-in for the libGDX engine: the part of the stage that the screen shows, centred on position.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class Camera {
	public final Vector3 position = new Vector3();
	public float viewportWidth, viewportHeight;
}
