// Stand-in for the libGDX engine: a particle effect read from a particle file and the images it names;
// the renderer is not rebuilt, so drawing shows nothing.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class ParticleEffect {
	private final List<Texture> textures = new ArrayList<Texture>();

	public void load(FileHandle effectFile, FileHandle imagesDir) {
		String[] lines = effectFile.readString().split("\n");
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].trim().equals("- Image Paths -")) {
				for (i++; i < lines.length && !lines[i].trim().isEmpty(); i++) {
					textures.add(new Texture(imagesDir.child(lines[i].trim())));
				}
			}
		}
		if (textures.isEmpty()) {
			throw new RuntimeException("No image in particle file: " + effectFile);
		}
	}

	public void setPosition(float x, float y) {
	}

	public void start() {
	}

	public void draw(SpriteBatch batch, float delta) {
	}

	public void dispose() {
		for (Texture texture : textures) {
			texture.dispose();
		}
	}
}
