/*
 * A screen whose render only clears the colour buffer and whose other lifecycle methods do
 * nothing; ShopTest expects it after closing a shop opened with type 1.
 */
package com.example.cat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;

public class LibgdxBeginScreen implements Screen {
	public LibgdxBeginScreen(LibgdxCatGame game) {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
