// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.opengl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Caches textures by asset path. */
public class TextureManager {
	private static final TextureManager INSTANCE = new TextureManager();
	private final Map<String, Texture2D> textures = new ConcurrentHashMap<>();

	public static TextureManager getInstance() {
		return INSTANCE;
	}

	public void removeTexture(String path) {
		if (path != null)
			textures.remove(path);
	}

	Texture2D texture(String path) {
		return textures.computeIfAbsent(path, Texture2D::load);
	}
}
