// Stand-in for the libGDX engine: a bitmap font read from its .fnt file and page image.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class BitmapFont {
	private float lineHeight;
	private final Texture texture;

	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		for (String line : fontFile.readString().split("\n")) {
			if (line.startsWith("common ")) {
				lineHeight = Float.parseFloat(line.replaceAll(".*lineHeight=(\\d+).*", "$1").trim());
			}
		}
		if (lineHeight == 0) {
			throw new RuntimeException("Invalid font file: " + fontFile);
		}
		texture = new Texture(imageFile);
	}

	public void dispose() {
		texture.dispose();
	}

	public float getLineHeight() {
		return lineHeight;
	}
}
