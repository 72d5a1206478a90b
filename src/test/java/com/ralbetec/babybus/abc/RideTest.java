/*
 * Robolectric tests of the ride page and its score page, driven through Launch. Each test reaches
 * a ride whose countdown has ended, drives it by touches or by calling its bo methods directly,
 * and checks the layer tree, the static CommonConst flags and counters, and the exact lines
 * printed. capture copies every byte written to System.out into log, and count matches whole lines
 * of it. tearDown always destroys the activity because every test starts one.
 */
package com.ralbetec.babybus.abc;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.abc.bo.FirstSceneLayerBo;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.layer.Dialog_Letter;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.abc.sprite.*;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RideTest {
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private PrintStream out;

	@Before
	public void capture() {
		out = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public synchronized void write(int b) {
				out.write(b);
				log.write(b);
			}
		}, true));
	}

	@After
	public void tearDown() {
		Launch.controller.pause().stop().destroy();
		System.setOut(out);
	}

	private int count(String line) {
		// Counts whole-line matches, so "[sound] effect a" does not also count "[sound] effect
		// s1_car_start".
		return (int) log.toString().lines().filter(line::equals).count();
	}

	private static Node first() {
		return Director.getInstance().getRunningScene().getChildren().get(0);
	}

	private static <T> List<T> kids(Node n, Class<T> k) {
		return n.getChildren().stream().filter(k::isInstance).map(k::cast).toList();
	}

	/** From the start command to the ride, its countdown over (its thread would print on). */
	private static FirstSceneLayer ride() throws Exception {
		Launch.start(false, false);
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 30));
		Launch.step("tap 400 240");
		assertTrue(Launch.waitFor(() -> "FirstSceneLayer".equals(Launch.scene()), 30));
		FirstSceneLayer l = (FirstSceneLayer) first();
		// canRun and an enabled home button together mark the end of the countdown.
		assertTrue(Launch.waitFor(() -> l.canRun && l.bo.btnHome.isEnabled(), 300));
		return l;
	}

	/** Holds the car and drags it; then steers under the first letter until it is hit. */
	private static Letter hitFirstLetter(FirstSceneLayer l) {
		// (400, 68) is the car. A 10-pixel move starts the drag, and with it the road.
		Launch.touch(ACTION_DOWN, 400, 68);
		Launch.touch(ACTION_MOVE, 390, 68);
		assertTrue(Launch.waitFor(() -> l.bo.road.tempLetter != null, 10));
		Letter a = l.bo.road.tempLetter;
		assertTrue(Launch.waitFor(() -> {
			// Each poll moves the car under the letter's current x, following it until isHited
			// reports the hit.
			Launch.touch(ACTION_MOVE, a.getPositionX(), 68);
			return a.isHited();
		}, 5));
		return a;
	}

	@Test
	public void menuPageLoadsRideAndCountdownStartsIt() throws Exception {
		FirstSceneLayer l = ride();
		String s = log.toString();
		// The loading label must reach 100% before the ride scene is announced.
		int loaded = s.indexOf("[label] loading...100%");
		assertTrue(loaded > 0 && loaded < s.indexOf("[scene] FirstSceneLayer"));
		// The ride page holds 3 clouds, 2 trees and 1 road.
		assertEquals(List.of(3, 2, 1), List.of(kids(l, Clound.class).size(), kids(l, Tree.class).size(),
				kids(l, Road.class).size()));
		assertEquals(400, l.bo.car.getPositionX(), 0);
		assertEquals(68, l.bo.car.getPositionY(), 0);
		assertTrue(kids(l, MyButton.class).containsAll(List.of(l.bo.btnHome, l.bo.btnBook)));
		// The countdown plays s1_321 four times, then readygo once.
		assertEquals(4, count("[sound] effect s1_321"));
		assertEquals(1, count("[sound] effect s1_readygo"));
		assertEquals(R.raw.s1_bg, AudioManager.getBackgroundMusic());
		assertTrue(kids(l, ReallyGo.class).isEmpty());
	}

	@Test
	public void dragRunsRoadLettersMeetOrMissCarAndReleaseStopsIt() throws Exception {
		FirstSceneLayer l = ride();
		Letter a = hitFirstLetter(l);
		float x = l.bo.car.getPositionX();
		Launch.touch(ACTION_MOVE, 50, 68); // outside 100..700: the car stays
		assertEquals(x, l.bo.car.getPositionX(), 0);
		int u = CommonConst.UNIT_TIMES;
		Launch.run(1); // top speed: 7000 / 300 road ticks a second
		// At 7000 speed with 300 per road tick, a second gives 7000 / 300 ≈ 23.3 ticks, checked
		// within ±2.
		assertEquals(23, CommonConst.UNIT_TIMES - u, 2);
		assertTrue(CommonConst.A_HITED);
		assertTrue(Launch.waitFor(() -> count("[sound] effect disappear") == 1, 5));
		assertEquals(1, count("[sound] effect s1_car_hit"));
		assertEquals(1, count("[sound] effect a"));
		assertFalse(l.getChildren().contains(a));
		// the next letter: the car waits on the other side
		assertTrue(Launch.waitFor(() -> l.bo.road.tempLetter != a, 5));
		Letter b = l.bo.road.tempLetter;
		// A showSide of 3 or less sends the car to x 650, and any other value to x 150, which the
		// letter-lost sound then confirms is away from the letter.
		Launch.touch(ACTION_MOVE, b.getShowSide() <= 3 ? 650 : 150, 68);
		assertTrue(Launch.waitFor(() -> count("[sound] effect s1_letter_lost") == 1, 5));
		assertFalse(CommonConst.B_HITED);
		// Lifting and pressing again at once must start a new drag; the second start sound comes
		// from here.
		Launch.touch(ACTION_UP, 150, 68);
		Launch.touch(ACTION_DOWN, 150, 68); // a new drag at once
		Launch.touch(ACTION_MOVE, 160, 68);
		Launch.run(1);
		Launch.touch(ACTION_UP, 160, 68);
		Launch.run(2);
		u = CommonConst.UNIT_TIMES;
		// Two seconds after release the road is stopped, UNIT_TIMES no longer grows, and the
		// wheels stay on s1_car1 at every sample.
		for (int i = 0; i < 10; i++) { // stopped: the road and the wheels
			Launch.run(0.05);
			assertSame(Textures.s1_car1, l.bo.car.getTexture());
		}
		assertEquals(u, CommonConst.UNIT_TIMES);
		for (String step : new String[] { "down 160 68", "move 170 68", "wait 1" })
			Launch.step(step);
		assertTrue(CommonConst.UNIT_TIMES > u);
		// Three starts: the drag in hitFirstLetter, the new drag at once, and this one.
		assertEquals(3, count("[sound] effect s1_car_start"));
	}

	@Test
	public void bookShowsHitCardsSaysLetterAndGivesRideBack() throws Exception {
		FirstSceneLayer l = ride();
		// Only C is marked hit, so only the card at index 2 gets the hit background.
		CommonConst.C_HITED = true;
		Launch.step("tap 740 430");
		Launch.run(1);
		Dialog_Letter d = kids(l, Dialog_Letter.class).get(0);
		List<LetterCard> cards = d.bo.letterTab.letterCards;
		assertEquals(26, cards.size());
		for (LetterCard c : cards)
			assertSame(cards.indexOf(c) == 2 ? Textures.s1_score_hbg : Textures.s1_score_abg, c.getTexture());
		// While the book dialog is open, the layer's touch and both buttons are disabled.
		assertFalse(l.isTouchEnabled() || l.bo.btnHome.isEnabled() || l.bo.btnBook.isEnabled());
		Launch.step("tap 325 385"); // card C, in the tab grown to 0.9
		assertEquals(1, count("[sound] effect c"));
		Launch.step("tap 740 430");
		Launch.run(0.5);
		assertTrue(kids(l, Dialog_Letter.class).isEmpty());
		assertTrue(l.isTouchEnabled() && l.bo.btnHome.isEnabled() && l.bo.btnBook.isEnabled());
	}

	@Test
	public void homeInRideGoesToMenuAndStopsMusic() throws Exception {
		ride();
		for (String step : new String[] { "down 400 68", "move 410 68", "wait 2", "up 410 68" })
			Launch.step(step);
		int from = log.size();
		// (60, 430) is home. Leaving must first play the touch sound and stop the music, and after
		// the menu appears nothing of the ride may sound.
		Launch.step("tap 60 430");
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 10));
		Launch.run(3);
		String after = log.toString().substring(from);
		assertTrue(after, after.startsWith("[sound] effect touch\n[music] stop\n"));
		after = after.substring(after.indexOf("[scene] IndexLayer")); // then nothing of the ride
		assertFalse(after, after.contains("effect s1_") || after.contains("s1_bg"));
		assertEquals(R.raw.s1_score_bg, AudioManager.getBackgroundMusic());
	}

	@Test
	public void rideEndShowsScoreWithHitsThenHomeAndPlayAgain() throws Exception {
		FirstSceneLayer l = ride();
		hitFirstLetter(l);
		while (CommonConst.UNIT_TIMES < 1878)
			l.bo.road.cycleRunSelector4Road(0);
		Launch.touch(ACTION_MOVE, l.bo.road.tempLetter.getShowSide() <= 3 ? 650 : 150, 68); // Z misses
		// Music number 0 means the ride's background music has stopped at the end.
		assertEquals(0, AudioManager.getBackgroundMusic());
		assertEquals(1, count("[sound] effect s1_letterall_happy"));
		assertTrue(Launch.waitFor(() -> !kids(l, End.class).isEmpty(), 5));
		assertTrue(Launch.waitFor(() -> "ScoreLayer".equals(Launch.scene()), 5));
		List<LetterCard> cards = kids(kids(first(), LetterTab.class).get(0), LetterCard.class);
		for (LetterCard c : cards)
			assertSame(cards.indexOf(c) == 0 ? Textures.s1_score_hbg : Textures.s1_score_abg, c.getTexture());
		Launch.step("tap 166 365");
		assertEquals(2, count("[sound] effect a")); // the hit, then the card
		Launch.step("tap 720 408"); // play again
		assertTrue(Launch.waitFor(() -> "FirstSceneLayer".equals(Launch.scene()), 5));
		// Playing again clears the hit flags; a score page opened at once from the new ride shows
		// no hit card.
		assertFalse(CommonConst.A_HITED);
		FirstSceneLayer l2 = (FirstSceneLayer) first();
		assertTrue(Launch.waitFor(() -> l2.canRun && l2.bo.btnHome.isEnabled(), 300));
		l2.bo.go2ScoreScene(0);
		assertTrue(Launch.waitFor(() -> "ScoreLayer".equals(Launch.scene()), 5));
		for (LetterCard c : kids(kids(first(), LetterTab.class).get(0), LetterCard.class))
			assertSame(Textures.s1_score_abg, c.getTexture());
		Launch.step("tap 80 408"); // home
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 5));
	}

	@Test
	public void runSpeedModesAndWhenTheRideEnds() throws Exception {
		FirstSceneLayerBo bo = ride().bo;
		// velocity is private, so it is read through reflection.
		Field v = FirstSceneLayerBo.class.getDeclaredField("velocity");
		v.setAccessible(true);
		bo.plusSpeed(1); // accelerate by 100 a tick
		for (int k = 1; k <= 70; k++) {
			bo.cycleRunSelector(0);
			// After k ticks the speed is exactly 100·k, reaching 7000 at tick 70.
			assertEquals(100f * k, v.getFloat(bo), 0);
		}
		for (int k = 0; k < 3; k++)
			bo.cycleRunSelector(0);
		assertEquals(7000, v.getFloat(bo), 0); // cruise
		// A second plusSpeed during the same drag does not restart the climb from 0.
		bo.plusSpeed(1); // the same drag: no new start
		bo.cycleRunSelector(0);
		assertEquals(7000, v.getFloat(bo), 0);
		bo.slowDownSpeed(-1); // slow down by 100 a tick
		for (int k = 1; k <= 70; k++) {
			bo.cycleRunSelector(0);
			assertEquals(7000 - 100f * k, v.getFloat(bo), 0);
		}
		// {UNIT_TIMES, past the road's last piece, End shown so far}: stuck short of 1881 ends too
		int[][] cases = { { 1880, 0, 0 }, { 1879, 1, 1 }, { 1881, 0, 2 } };
		// c[2] counts End sprites on the same layer across all cases, so it grows by one each time
		// an end is shown.
		for (int[] c : cases) {
			CommonConst.UNIT_TIMES = c[0];
			CommonConst.end = c[1] == 1;
			bo.slowDownSpeed(-1);
			bo.cycleRunSelector(0); // stopped
			bo.cycleRunSelector(0);
			assertEquals(c[2], kids(first(), End.class).size());
		}
	}

	@Test
	public void letterHitRuleSetsItsOwnFlagForGood() throws Exception {
		FirstSceneLayer l = ride();
		// For each letter A to Z, a fresh sprite at (400, 100) is probed around its scaled width
		// w.
		for (int t = 'A'; t <= 'Z'; t++) {
			Letter x = Letter.make(l, t);
			x.setPosition(400, 100);
			float w = x.getWidth() * x.getScaleX();
			// Half a pixel past the right edge is a miss, and so is a point 10 above.
			assertFalse(x.isHited(400 + w + 0.5f, 100)); // beside it
			assertFalse(x.isHited(400, 110)); // 10 above it
			assertTrue(x.isHited(400.5f - w, 90.5f));
			// After a hit, isHited stays true even at (0, 0).
			assertTrue(x.isHited(0, 0)); // once hit, hit
			for (char c = 'A'; c <= 'Z'; c++) {
				Field f = CommonConst.class.getField(c + "_HITED");
				assertEquals(c + " after " + (char) t, c == t, f.getBoolean(null));
				// Clearing every flag leaves the next letter's check starting from none set.
				f.setBoolean(null, false);
			}
		}
	}

	@Test
	public void cardHitTestWorksInTheScaledTab() throws Exception {
		ride().bo.go2ScoreScene(0);
		assertTrue(Launch.waitFor(() -> "ScoreLayer".equals(Launch.scene()), 5));
		LetterTab tab = kids(first(), LetterTab.class).get(0);
		// h is half a card's width in window pixels; at scale 0.83, h = 40 × 0.83 = 33.2.
		float s = tab.getScaleX(), h = 40 * s; // a card is 80 wide, in the tab scaled by 0.83
		for (LetterCard c : tab.letterCards) {
			// Maps the card from tab-local coordinates, centred at (400, 240), to window
			// coordinates through the tab's position and scale.
			float x = tab.getPositionX() + (c.getPositionX() - 400) * s;
			float y = tab.getPositionY() + (c.getPositionY() - 240) * s;
			String name = "[sound] effect " + (char) ('a' + tab.letterCards.indexOf(c));
			int before = count(name);
			// One pixel inside the card's lower-right corner must play that card's letter once.
			Launch.step("tap " + (x + h - 1) + " " + (y - h + 1));
			assertEquals(name, before + 1, count(name));
			// One pixel past the right edge falls between cards, so the count must not change.
			Launch.step("tap " + (x + h + 1) + " " + y); // between two cards
			assertEquals(before + 1, count(name));
		}
	}
}
