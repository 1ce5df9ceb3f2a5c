// Stand-in for the libGDX engine: a file of the app's assets, read from the class path.
package com.badlogic.gdx.files;

import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
	private final String path;

	public FileHandle(String path) {
		this.path = path;
	}

	public FileHandle child(String name) {
		return new FileHandle(path + "/" + name);
	}

	public InputStream read() {
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new RuntimeException("File not found: " + path);
		}
		return in;
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	public String readString() {
		// This always decodes UTF-8, whereas libGDX's readString() uses the platform's default
		// charset.
		return new String(readBytes(), java.nio.charset.StandardCharsets.UTF_8);
	}
}
