// Stand-in for the libGDX engine: an action that goes from where its actor is to its end in a given time.
package com.badlogic.gdx.scenes.scene2d;

public abstract class AnimationAction extends Action {
	protected final float duration;
	private float taken = -1;

	protected AnimationAction(float duration) {
		this.duration = duration;
	}

	@Override
	public boolean act(float delta) {
		if (taken < 0) {
			taken = 0;
			begin();
		}
		taken = Math.min(taken + delta, duration);
		update(taken >= duration ? 1 : taken / duration);
		return taken >= duration;
	}

	/** Takes the actor's values at the start. */
	protected abstract void begin();

	/** Sets the actor's values at percent (0 to 1) of the way; at 1 they are exactly the end. */
	protected abstract void update(float percent);

	protected static float lerp(float start, float end, float percent) {
		return end * percent + start * (1 - percent);
	}
}
