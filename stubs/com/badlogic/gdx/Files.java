// Stand-in for the libGDX engine: the game's files, read from the app's assets on the class path.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
	public FileHandle internal(String path) {
		return new FileHandle(path);
	}
}
