// Plain Java stand-in for WiEngine (a native engine no registry serves); it draws nothing.
package com.wiyun.engine.sound;

import android.content.Context;

import com.wiyun.engine.nodes.Director;

/**
 * Speakers are a device, so this keeps the player's state (current music, paused, volume) and
 * prints one line for each thing a player would hear change, naming the raw resource.
 */
public final class AudioManager {
	private static int music;
	private static boolean paused;
	private static float volume = 1f;

	private AudioManager() {
	}

	public static void preloadEffect(int resId) {
	}

	public static void preloadBackgroundMusic(int resId) {
	}

	public static synchronized void playEffect(int resId) {
		System.out.println("[sound] effect " + name(resId));
	}

	public static void playBackgroundMusic(int resId) {
		playBackgroundMusic(resId, 0, -1);
	}

	public static synchronized void playBackgroundMusic(int resId, int format, int loopCount) {
		music = resId;
		paused = false;
		System.out.println("[music] play " + name(resId));
	}

	public static synchronized void stopBackgroundMusic() {
		if (music == 0)
			return;
		music = 0;
		paused = false;
		System.out.println("[music] stop");
	}

	public static synchronized void pauseBackgroundMusic() {
		if (music == 0 || paused)
			return;
		paused = true;
		System.out.println("[music] pause");
	}

	public static synchronized void resumeBackgroundMusic() {
		if (music == 0 || !paused)
			return;
		paused = false;
		System.out.println("[music] resume");
	}

	public static synchronized void setBackgroundVolume(float v) {
		if (v == volume)
			return;
		volume = v;
		System.out.println("[music] volume " + v);
	}

	/** The music resource id now loaded (playing or paused), or 0. */
	public static synchronized int getBackgroundMusic() {
		return music;
	}

	public static synchronized boolean isBackgroundMusicPlaying() {
		return music != 0 && !paused;
	}

	public static synchronized float getBackgroundVolume() {
		return volume;
	}

	/** Silently back to no music at full volume (used by Director.end). */
	public static synchronized void reset() {
		music = 0;
		paused = false;
		volume = 1f;
	}

	private static String name(int resId) {
		Context c = Director.getInstance().getContext();
		if (c == null)
			return String.valueOf(resId);
		try {
			return c.getResources().getResourceEntryName(resId);
		} catch (RuntimeException e) {
			return String.valueOf(resId);
		}
	}
}
