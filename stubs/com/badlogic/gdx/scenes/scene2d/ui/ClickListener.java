// Stand-in for the libGDX engine (old scene2d): told when its actor is clicked, at a point local to it.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ClickListener {
	void click(Actor actor, float x, float y);
}
