/*
 * Tests call the static helpers directly, and run() is the entry for a scripted session. All state
 * is static: controller is the activity of the latest start, and lastDialog, lastToast and
 * lastStarted let report print each new item only once. Every step, run and waitFor advances the
 * main looper in 16 ms ticks, so time in a run is engine time, not wall time.
 */
package com.ralbetec.babybus.abc;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of a run: starts Main under Robolectric, keeps the main looper going, plays the
 * steps file given by -Dsteps and prints what Android shows (dialogs, toasts, started
 * activities, the music volume). The tests use the same driver, with the looper run faster than
 * real time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Launch {
	/**
	 * Replaced by each start; step, touch and key act on the activity it holds.
	 */
	static ActivityController<Main> controller;
	/**
	 * Set only by run(): it makes each tick sleep a full 16 ms of wall time instead of 1 ms.
	 */
	static boolean realTime;
	private static AlertDialog lastDialog;
	private static Toast lastToast;
	private static Intent lastStarted;
	/**
	 * Time of the last ACTION_DOWN, so MOVE and UP events carry their gesture's down time.
	 */
	private static long downTime;

	@Test
	public void run() throws Exception {
		realTime = true;
		start(Boolean.getBoolean("launch.flag"), Boolean.getBoolean("wifi"));
		String steps = System.getProperty("steps", "");
		// With no steps file, the run just waits for the menu and lets it play for 3 s.
		if (steps.isEmpty()) {
			waitFor(() -> "IndexLayer".equals(scene()), 60);
			run(3);
		} else {
			for (String line : Files.readAllLines(Paths.get(steps))) {
				// Text after # is a comment. Lines left empty are skipped by step.
				step(line.replaceAll("#.*", "").trim());
			}
		}
		if (!controller.get().isDestroyed()) {
			controller.pause().stop().destroy();
		}
		// what the run left in the download folder of the external storage
		File[] downloads = new File(SDCardUtil.getSDPATH() + GameConst.DOWNLOAD_PATH).listFiles();
		// listFiles returns null when the folder does not exist, and that is printed as "[]".
		System.out.println("[storage] " + GameConst.DOWNLOAD_PATH + ": "
				+ (downloads == null ? "[]" : Arrays.toString(downloads)));
	}

	/** Starts Main, with the launchFlag extra and Wi-Fi as asked. */
	static Main start(boolean launchFlag, boolean wifi) {
		Context app = RuntimeEnvironment.getApplication();
		// The Wi-Fi network info set here is what NetUtil.isWiFiActive reads.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
						wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true,
						wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
		Intent intent = new Intent(app, Main.class);
		if (launchFlag) {
			intent.putExtra("launchFlag", true);
		}
		// Reset so the new run's first dialog and toast are reported even if they equal the
		// previous run's objects.
		lastDialog = null;
		lastToast = null;
		// setup() takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(Main.class, intent).setup();
		// 0.1 s of ticks lets the engine show its first frames before the caller goes on.
		run(0.1);
		return controller.get();
	}

	/**
	 * Step syntax is a command word followed by arguments, for example "tap 400 240", "wait 1.5",
	 * "key volume_up" or "dialog positive". Any unknown command throws.
	 */
	static void step(String line) throws Exception {
		if (line.isEmpty()) {
			return;
		}
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "wait":
			run(Double.parseDouble(w[1]));
			break;
		case "tap":
			// A tap is a down, 0.05 s of ticks, then an up at the same point.
			touch(MotionEvent.ACTION_DOWN, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			run(0.05);
			touch(MotionEvent.ACTION_UP, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			break;
		case "down":
		case "move":
		case "up":
			touch(w[0].equals("down") ? MotionEvent.ACTION_DOWN
					: w[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
					Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			break;
		case "key":
			key(w[1].equals("volume_up") ? KeyEvent.KEYCODE_VOLUME_UP
					: w[1].equals("volume_down") ? KeyEvent.KEYCODE_VOLUME_DOWN : KeyEvent.KEYCODE_MENU);
			break;
		case "dialog":
			// This needs a dialog already reported by a tick; any word other than "positive"
			// presses the negative button.
			lastDialog.getButton(w[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE
					: AlertDialog.BUTTON_NEGATIVE).performClick();
			break;
		case "pause":
			controller.pause();
			break;
		case "resume":
			controller.resume();
			break;
		case "destroy":
			controller.pause().stop().destroy();
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + line);
		}
		// Every step ends with 0.02 s of ticks, so its effects are visible to the next line.
		run(0.02);
	}

	/** A touch at window coordinates (800x480, y up), sent to the engine's surface as pixels. */
	static void touch(int action, float x, float y) {
		Main main = controller.get();
		// Maps window coordinates with y up onto surface pixels with y down. On an 800x480
		// surface, (750, 430) becomes px 750, py 50.
		float px = x * main.mGLSurfaceView.getWidth() / 800f;
		float py = (480 - y) * main.mGLSurfaceView.getHeight() / 480f;
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		// metaState 0; the event is recycled after dispatch, since obtain takes it from a pool.
		MotionEvent event = MotionEvent.obtain(downTime, now, action, px, py, 0);
		main.mGLSurfaceView.dispatchTouchEvent(event);
		event.recycle();
	}

	static void key(int keyCode) {
		Main main = controller.get();
		main.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		// Volume keys print the resulting music stream volume; the menu key prints nothing here.
		if (keyCode != KeyEvent.KEYCODE_MENU) {
			AudioManager am = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
			System.out.println("[volume] music " + am.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
	}

	/** The simple class name of the running scene's first layer. */
	static String scene() {
		Scene scene = Director.getInstance().getRunningScene();
		// Returns null before any scene runs, or while the scene has no children.
		if (scene == null || scene.getChildren().isEmpty()) {
			return null;
		}
		Node first = scene.getChildren().get(0);
		return first.getClass().getSimpleName();
	}

	/** Runs the main looper for that many seconds of engine time. */
	static void run(double seconds) {
		long end = SystemClock.uptimeMillis() + (long) (seconds * 1000);
		// Each tick idles the looper for 16 ms, which advances the clock read here, so run(1)
		// takes about 63 ticks.
		while (SystemClock.uptimeMillis() < end) {
			tick();
		}
	}

	/** Runs the main looper until the condition holds; false when it did not within the time. */
	static boolean waitFor(BooleanSupplier condition, double seconds) {
		long end = SystemClock.uptimeMillis() + (long) (seconds * 1000);
		while (!condition.getAsBoolean()) {
			if (SystemClock.uptimeMillis() >= end) {
				return false;
			}
			tick();
		}
		return true;
	}

	private static void tick() {
		// 16 ms is about one frame at 60 fps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		try {
			// The sleep gives engine and loader threads wall time to work between ticks.
			Thread.sleep(realTime ? 16 : 1);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		report();
	}

	/** Prints each new dialog, toast and started activity. */
	private static void report() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The identity check prints each new dialog object once, however many ticks see it as
		// latest.
		if (dialog != null && dialog != lastDialog) {
			lastDialog = dialog;
			System.out.println("[dialog] " + shadowOf(dialog).getMessage());
		}
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != lastToast) {
			lastToast = toast;
			System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
		}
		// peek does not consume the intent, so the same one is seen every tick until a new one is
		// started; lastStarted keeps it from being printed again.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		if (started != null && started != lastStarted) {
			lastStarted = started;
			System.out.println("[activity] " + started.getAction() + " " + started.getData() + " "
					+ started.getType());
		}
	}
}
