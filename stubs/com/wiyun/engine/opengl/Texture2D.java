// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.opengl;

import android.content.Context;

import com.wiyun.engine.BaseObject;
import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image from the app's assets. Only its size is read, from the PNG header (big-endian width
 * and height at bytes 16 and 20). A missing asset is an error, as on a device.
 */
public class Texture2D extends BaseObject {
	private final int width, height;

	private Texture2D(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static Texture2D make(String assetPath) {
		return TextureManager.getInstance().texture(assetPath);
	}

	public static Texture2D makePNG(String assetPath) {
		return make(assetPath);
	}

	static Texture2D load(String path) {
		Context context = Director.getInstance().getContext();
		if (context == null)
			throw new IllegalStateException("no WYGLSurfaceView yet, cannot load " + path);
		try (InputStream in = context.getAssets().open(path)) {
			byte[] b = in.readNBytes(24);
			boolean png = b.length == 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
			return new Texture2D(png ? intAt(b, 16) : 0, png ? intAt(b, 20) : 0);
		} catch (IOException e) {
			throw new RuntimeException("texture asset not found: " + path, e);
		}
	}

	private static int intAt(byte[] b, int i) {
		return (b[i] & 0xff) << 24 | (b[i + 1] & 0xff) << 16 | (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
	}

	/** The size is already known; nothing is uploaded. */
	public void loadTexture() {
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
