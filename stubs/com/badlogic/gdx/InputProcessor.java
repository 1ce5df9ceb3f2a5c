// Stand-in for the libGDX engine: takes the touches of the screen, in screen coordinates (y down).
package com.badlogic.gdx;

public interface InputProcessor {
	boolean touchDown(int x, int y, int pointer, int button);

	boolean touchUp(int x, int y, int pointer, int button);
}
