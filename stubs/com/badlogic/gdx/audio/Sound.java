// Stand-in for the libGDX engine: a loaded sound; play() stands for the sound device and plays nothing.
package com.badlogic.gdx.audio;

public class Sound {
	public void play() {
	}
}
