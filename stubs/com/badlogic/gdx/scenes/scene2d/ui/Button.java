// Stand-in for the libGDX engine (old scene2d): a button with an up and a down image, at the size of up.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Button extends Actor {
	public Button(TextureRegion up, TextureRegion down) {
		width = up.getRegionWidth();
		height = up.getRegionHeight();
	}
}
