// Stand-in for the libGDX engine (old scene2d): an image at its region's size; nothing is drawn.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Image extends Actor {
	public Image(Texture texture) {
		this(new TextureRegion(texture));
	}

	public Image(TextureRegion region) {
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	/** Nothing is drawn, so the shown region is not kept. */
	public void setRegion(TextureRegion region) {
	}
}
