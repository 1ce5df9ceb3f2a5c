// Stand-in for the libGDX engine (old scene2d): a thing on a stage, with its place, size, scale and actions.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

public class Actor {
	public float x, y, width, height;
	public float scaleX = 1, scaleY = 1;
	protected ClickListener clickListener;
	private final List<Action> actions = new ArrayList<Action>();

	public void action(Action action) {
		action.setTarget(this);
		actions.add(action);
	}

	public void act(float delta) {
		for (Iterator<Action> it = actions.iterator(); it.hasNext();) {
			if (it.next().act(delta)) {
				it.remove();
			}
		}
	}

	/** The renderer is not rebuilt: draws nothing. */
	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
