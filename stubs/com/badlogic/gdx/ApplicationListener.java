// Stand-in for the libGDX engine: what the backend creates and renders every frame.
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void render();
}
