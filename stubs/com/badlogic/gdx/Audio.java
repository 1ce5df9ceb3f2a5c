// Stand-in for the libGDX engine: makes sounds from the game's files.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class Audio {
	public Sound newSound(FileHandle file) {
		file.readBytes();
		return new Sound();
	}
}
