// Stand-in for the libGDX engine: loads the textures queued with load() when finishLoading() is called.
package com.badlogic.gdx.assets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.graphics.Texture;

public class AssetManager {
	private final List<String> queue = new ArrayList<String>();
	private final Map<String, Object> assets = new HashMap<String, Object>();

	public void load(String fileName, Class<Texture> type) {
		queue.add(fileName);
	}

	public void finishLoading() {
		for (String fileName : queue) {
			// Loading an already loaded name makes a second Texture here; libGDX only counts
			// another reference.
			assets.put(fileName, new Texture(fileName));
		}
		queue.clear();
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (asset == null) {
			throw new RuntimeException("Asset not loaded: " + fileName);
		}
		return type.cast(asset);
	}
}
