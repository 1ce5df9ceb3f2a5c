// Stand-in for the libGDX engine: something that an actor does over time.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	protected Actor target;

	public void setTarget(Actor actor) {
		target = actor;
	}

	/** Runs the action for delta seconds; returns true once it is done. */
	public abstract boolean act(float delta);
}
