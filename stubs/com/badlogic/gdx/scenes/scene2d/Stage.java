// Stand-in for the libGDX engine (old scene2d): the actors of a screen, bottom to top, and the input
// processor that clicks the topmost actor under a touch.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage implements InputProcessor {
	private final List<Actor> actors = new ArrayList<Actor>();
	private final Camera camera = new Camera();
	private final SpriteBatch batch = new SpriteBatch();
	private float pointX, pointY;
	private Actor touched;

	public Stage(float width, float height, boolean stretch) {
		camera.viewportWidth = width;
		camera.viewportHeight = height;
		camera.position.set(width / 2, height / 2, 0);
	}

	public void addActor(Actor actor) {
		actors.remove(actor);
		actors.add(actor);
	}

	public void removeActor(Actor actor) {
		actors.remove(actor);
	}

	public void act(float delta) {
		for (Actor actor : actors) {
			actor.act(delta);
		}
	}

	public void draw() {
		for (Actor actor : actors) {
			actor.draw(batch, 1);
		}
	}

	/** The renderer is not rebuilt: there is nothing to free. */
	public void dispose() {
	}

	public Camera getCamera() {
		return camera;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		touched = hit(x, y);
		return touched != null;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		Actor actor = hit(x, y);
		boolean click = actor != null && actor == touched && actor.clickListener != null;
		touched = null;
		if (click) {
			actor.clickListener.click(actor, pointX - actor.x, pointY - actor.y);
		}
		return click;
	}

	/** The topmost actor under a screen point, which is kept in stage coordinates (y up). */
	private Actor hit(int x, int y) {
		pointX = camera.position.x + (x / (float) Gdx.graphics.getWidth() - 0.5f) * camera.viewportWidth;
		pointY = camera.position.y + (0.5f - y / (float) Gdx.graphics.getHeight()) * camera.viewportHeight;
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor actor = actors.get(i);
			if (pointX >= actor.x && pointX < actor.x + actor.width && pointY >= actor.y
					&& pointY < actor.y + actor.height) {
				return actor;
			}
		}
		return null;
	}
}
