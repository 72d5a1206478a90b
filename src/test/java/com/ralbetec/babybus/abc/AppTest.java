/*
 * End-to-end Robolectric tests of the app, driven through Launch. Each test starts Main, waits for
 * the running scene's first layer by class name, feeds taps, keys and lifecycle steps, then checks
 * engine state, printed lines, preferences, toasts and wake locks. setUp tees System.out into a
 * buffer so printed() sees what the engine and Launch printed since the last call. tearDown
 * restores stdout and destroys the activity unless a test already did. Coordinates are in the
 * 800x480 window with y pointing up.
 */
package com.ralbetec.babybus.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.abc.common.DeviceConst;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.abc.layer.IndexLayer;
import com.ralbetec.babybus.abc.sprite.Clound;
import com.ralbetec.babybus.base.SoundBtn;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.output.TeeOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AppTest {
	/**
	 * Collects everything printed during the test; printed() reads and empties it.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void setUp() {
		// soundOn is static, so an earlier test may have left it off; each test starts with sound
		// on.
		SoundBtn.soundOn = true;
		stdout = System.out;
		// Autoflush makes each println reach the buffer at once, and the tee still shows it on the
		// console.
		System.setOut(new PrintStream(new TeeOutputStream(stdout, out), true));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
		// A test that ran the "destroy" step has already finished the activity, and destroying it
		// again is not allowed.
		if (!Launch.controller.get().isDestroyed()) {
			Launch.controller.pause().stop().destroy();
		}
	}

	/** What the run printed since the last call. */
	private String printed() {
		String s = out.toString();
		out.reset();
		return s;
	}

	private static IndexLayer menu() {
		// Waits up to 30 s of looper time, enough for the logo screen to load the menu.
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 30));
		return (IndexLayer) layer();
	}

	private static Node layer() {
		// The page layer is the running scene's first child, the same node whose name Launch.scene
		// returns.
		return Director.getInstance().getRunningScene().getChildren().get(0);
	}

	/** Waits for the car ride and the end of its countdown, whose thread would outlive the test. */
	private static FirstSceneLayer ride() {
		assertTrue(Launch.waitFor(() -> "FirstSceneLayer".equals(Launch.scene()), 30));
		FirstSceneLayer ride = (FirstSceneLayer) layer();
		// The home button becomes enabled only when the ride's countdown ends. Waiting up to 300 s
		// for it keeps the countdown thread from printing into the next test.
		assertTrue(Launch.waitFor(() -> ride.bo.btnHome.isEnabled(), 300));
		return ride;
	}

	private static <T> T child(Node parent, Class<T> type) {
		for (Node n : parent.getChildren()) {
			if (type.isInstance(n)) {
				return type.cast(n);
			}
		}
		// Returns null when no child has that type.
		return null;
	}

	private static List<AdViewLayout> ads() {
		// Advancing 0.05 s first lets ad views that were added or removed through the UI thread
		// settle before the content view is read.
		Launch.run(0.05);
		ViewGroup content = Launch.controller.get().findViewById(android.R.id.content);
		List<AdViewLayout> ads = new ArrayList<>();
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdViewLayout) {
				ads.add((AdViewLayout) content.getChildAt(i));
			}
		}
		return ads;
	}

	private static void setNoAd(boolean noAd) {
		// commit writes synchronously, so the next isAdShowed call already sees the new value.
		RuntimeEnvironment.getApplication().getSharedPreferences(ShareNoAdBo.PREFS, Context.MODE_PRIVATE)
				.edit().putBoolean(ShareNoAdBo.NO_AD, noAd).commit();
	}

	@Test
	public void soundButtonTurnsTheMusicOffAndOnAndStaysOffInTheRide() throws Exception {
		Launch.start(false, false);
		SoundBtn btn = child(menu(), SoundBtn.class);
		printed();
		// (750, 430) is the sound button. The first tap mutes the music and swaps in the
		// closed-sound texture.
		Launch.step("tap 750 430");
		assertTrue(printed().contains("[sound] effect touch"));
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0);
		// assertSame works because Texture2D.make returns the same cached texture for the same
		// path.
		assertSame(Texture2D.make("index/closeSound.png"), btn.getTexture());
		Launch.step("tap 750 430");
		assertEquals(1f, AudioManager.getBackgroundVolume(), 0);
		assertSame(Texture2D.make("index/openSound.png"), btn.getTexture());
		// The third tap mutes again before the start tap at (400, 240), so the ride must switch to
		// s1_bg at volume 0.
		Launch.step("tap 750 430");
		Launch.step("tap 400 240");
		ride();
		assertEquals(R.raw.s1_bg, AudioManager.getBackgroundMusic());
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0);
	}

	@Test
	public void returnButtonGoesBackToTheLogoScreenWhichLoadsTheMenuWithTheSoundStillOff() throws Exception {
		Launch.start(false, false);
		IndexLayer first = menu();
		Launch.step("tap 750 430");
		// (60, 430) is the menu's return button. It leads back to BoxLayer1, which loads a new
		// IndexLayer that still shows the muted state.
		Launch.step("tap 60 430");
		assertTrue(Launch.waitFor(() -> "BoxLayer1".equals(Launch.scene()), 5));
		IndexLayer second = menu();
		assertNotSame(first, second);
		assertSame(Texture2D.make("index/closeSound.png"), child(second, SoundBtn.class).getTexture());
		assertEquals(0f, AudioManager.getBackgroundVolume(), 0);
		assertTrue(AudioManager.isBackgroundMusicPlaying());
	}

	@Test
	public void launchFlagShowsTheLoadingScreenWhichLoadsTheMenu() {
		// Clearing index1 makes the final assertNotNull prove that the loading path itself loaded
		// the menu's textures.
		Textures.index1 = null;
		Launch.start(true, false);
		assertEquals("LoadingLayer", Launch.scene());
		menu();
		assertNotNull(Textures.index1);
	}

	@Test
	public void adsShowAtTheTopOfMenuAndSongUnlessTheNoAdFlagIsSet() throws Exception {
		setNoAd(true);
		Launch.start(false, false);
		menu();
		assertTrue(ads().isEmpty());
		setNoAd(false);
		// A swipe from x 600 to 300 followed by a tap in the middle leads to SecondSceneLayer,
		// whose ad should appear now that the flag is off.
		for (String s : new String[] { "down 600 240", "move 300 240", "up 300 240", "tap 400 240" }) {
			Launch.step(s);
		}
		assertTrue(Launch.waitFor(() -> "SecondSceneLayer".equals(Launch.scene()), 30));
		List<AdViewLayout> ads = ads();
		assertEquals(1, ads.size());
		assertEquals(480, ads.get(0).getMaxWidth());
		// Masking with TOP accepts any gravity that includes top, such as TOP combined with a
		// horizontal setting.
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) ads.get(0).getLayoutParams()).gravity & Gravity.TOP);
	}

	@Test
	public void leavingTheMenuRemovesItsAdAndTheRidesAddViewTakesTheRidesAway() throws Exception {
		setNoAd(false);
		Launch.start(false, false);
		menu();
		AdViewLayout menuAd = ads().get(0);
		Launch.step("tap 400 240");
		FirstSceneLayer ride = ride();
		List<AdViewLayout> ads = ads();
		assertEquals(1, ads.size());
		// A different AdViewLayout instance shows the menu's ad was removed and the ride added its
		// own.
		assertNotSame(menuAd, ads.get(0));
		setNoAd(true);
		ShareNoAdBo bo = new ShareNoAdBo();
		bo.checkUpdate();
		bo.addView(ride);
		assertTrue(ads().isEmpty());
	}

	@Test
	public void volumeKeysStepTheMusicStreamAndMenuPrintsFreeMemory() throws Exception {
		Main main = Launch.start(false, false);
		android.media.AudioManager am = main.getSystemService(android.media.AudioManager.class);
		int music = android.media.AudioManager.STREAM_MUSIC;
		// From 3, one volume-up step gives 4, and two volume-down steps give 2.
		am.setStreamVolume(music, 3, 0);
		Launch.step("key volume_up");
		assertEquals(4, am.getStreamVolume(music));
		Launch.step("key volume_down");
		Launch.step("key volume_down");
		assertEquals(2, am.getStreamVolume(music));
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// 52,428,800 bytes / 1024 = 51,200 KB, so the menu key must print "51200k".
		info.availMem = 52428800;
		shadowOf(main.getSystemService(ActivityManager.class)).setMemoryInfo(info);
		printed();
		Launch.step("key menu");
		assertTrue(printed().contains("51200k"));
	}

	@Test
	public void pauseAndResumeStopAndGoOnAndDestroyReleasesEverything() throws Exception {
		Launch.start(false, false);
		Clound cloud = child(menu(), Clound.class);
		Launch.touch(MotionEvent.ACTION_DOWN, 400, 240);
		Launch.touch(MotionEvent.ACTION_UP, 400, 240); // the ride page: its loading waits for a frame
		Launch.step("pause");
		float x = cloud.getPositionX();
		printed();
		// During a one-second pause the cloud does not move, and the tap made just before the
		// pause has not played its touch effect yet.
		Launch.run(1);
		assertEquals(x, cloud.getPositionX(), 0);
		assertFalse(printed().contains("[sound] effect touch"));
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		Launch.step("resume");
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		Launch.run(0.5);
		assertTrue(cloud.getPositionX() != x);
		// After resume the cloud moves again, and the deferred touch effect is heard.
		assertTrue(printed().contains("[sound] effect touch"));
		ride();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		Launch.step("destroy");
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(printed().contains("[share] sdk stopped"));
		assertNull(Director.getInstance().getRunningScene());
	}

	@Test
	public void restReminderShowsAfterEachPlayLimitAndTheDisplaySizeIsRecorded() {
		// Zeroing the fields makes the next asserts prove that start-up recorded the display size.
		DeviceConst.SCREEN_WIDTH = DeviceConst.SCREEN_HEIGHT = 0;
		Main main = Launch.start(false, false);
		assertEquals(800, DeviceConst.SCREEN_WIDTH);
		assertEquals(480, DeviceConst.SCREEN_HEIGHT);
		menu();
		// Pausing the activity leaves only the main looper, which the loop below advances by hand.
		Launch.controller.pause();
		String rest = main.getString(R.string.rest);
		for (int round = 0; round < 2; round++) {
			ShadowToast.reset();
			// In each round, 30 s before the limit there is no toast and 30 s later there is one.
			// The 30 s margin also covers looper time already spent launching. Two rounds show the
			// reminder repeats.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RestBo.PLAY_LIMIT - 30000));
			assertNull(ShadowToast.getLatestToast());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30000));
			assertEquals(rest, ShadowToast.getTextOfLatestToast());
		}
	}
}
