// Stand-in for the libGDX engine: an image of the game's files (PNG or JPEG) and its size, counted as the
// engine counts its managed textures until they are disposed.
package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Texture {
	private static final Set<Texture> managedTextures = new HashSet<Texture>();
	private final int width, height;

	public Texture(String path) {
		this(Gdx.files.internal(path));
	}

	public Texture(FileHandle file) {
		try (InputStream in = file.read()) {
			BufferedImage image = ImageIO.read(in);
			if (image == null) {
				throw new RuntimeException("Not an image: " + file);
			}
			width = image.getWidth();
			height = image.getHeight();
			managedTextures.add(this);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture: " + file, e);
		}
	}

	public static int getNumManagedTextures() {
		return managedTextures.size();
	}

	public void dispose() {
		managedTextures.remove(this);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
