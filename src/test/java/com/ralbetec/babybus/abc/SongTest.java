/*
 * Drives the app's second menu page, the ABC song scene, through Robolectric and checks its
 * behaviour as seen by a user. Each test first calls openSong, which launches, swipes and taps
 * into the scene, and keeps the layer, its source layer and the panda object. Tests then advance
 * engine time with Launch.run and send touches with Launch.step. They read printed sound and music
 * lines through the tee that setUp puts on System.out, and lines() clears it after each read. They
 * compare node state and looks() snapshots.
 */
package com.ralbetec.babybus.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.abc.bo.PandaBo;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.layer.SecondSceneLayer;
import com.ralbetec.babybus.abc.sprite.Flower;
import com.ralbetec.babybus.abc.sprite.LetterABC;
import com.ralbetec.babybus.abc.sprite.SrcLayer;
import com.ralbetec.babybus.abc.sprite.Stars;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SongTest {
	private final ByteArrayOutputStream heard = new ByteArrayOutputStream();
	private PrintStream stdout;
	private SecondSceneLayer layer;
	private SrcLayer src;
	private PandaBo panda;

	@Before
	public void setUp() {
		// Saved before System.setOut so the tee writes to the real console; read after the swap,
		// write would call itself without end.
		stdout = System.out;
		// Each byte goes both to the console and to heard, and autoflush is on, so later lines()
		// calls see every printed line.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				stdout.write(b);
				heard.write(b);
			}
		}, true));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
		// Destroys the activity that Launch started, so the next test launches afresh.
		Launch.controller.pause().stop().destroy();
	}

	/** Starts the app, swipes the menu to its second page and taps it. */
	private void openSong() throws Exception {
		CommonConst.LOADING_SCENE2 = false;
		Launch.start(false, false);
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 30));
		// The drag runs from x 600 to 250 on one row, which moves the menu left to its next page;
		// the tap at the centre then opens that page.
		for (String s : new String[] { "down 600 240", "move 450 240", "move 300 240", "up 250 240", "tap 400 240" })
			Launch.step(s);
		assertTrue(Launch.waitFor(() -> "SecondSceneLayer".equals(Launch.scene()), 30));
		// The scene's first child is taken as the song layer; the source layer and panda are
		// reached through its bo.
		layer = (SecondSceneLayer) Director.getInstance().getRunningScene().getChildren().get(0);
		src = layer.bo.srcLayer;
		panda = layer.bo.pandaLayer.bo;
	}

	/** The lines printed since the last call that start with the prefix. */
	private List<String> lines(String prefix) {
		List<String> r = new ArrayList<>();
		// Splits all output captured since the last reset and keeps the trimmed lines with the
		// prefix. An empty prefix matches every line, so lines("") only clears the buffer.
		for (String l : heard.toString().split("\n"))
			if (l.startsWith(prefix))
				r.add(l.trim());
		// Reset after reading, so each call sees only output printed after the previous call.
		heard.reset();
		return r;
	}

	/**
	 * Only direct children of the source layer, kept in child order, which the letter layout check
	 * depends on.
	 */
	private List<Node> of(Class<?> k) {
		List<Node> r = new ArrayList<>();
		for (Node n : src.getChildren())
			if (k.isInstance(n))
				r.add(n);
		return r;
	}

	private String looks() {
		// Throws when the source layer has no children, because the index would be -1.
		Node last = src.getChildren().get(src.getChildren().size() - 1);
		// One string holding the panda textures, the tree sound's height, the child count and the
		// last child's position; two equal snapshots mean none of these changed in between.
		return panda.panda.getTexture() + " " + panda.hand.getTexture() + " " + panda.guitarLine.getTexture() + " "
				+ layer.bo.soundLayer.bo.treeSound.getPositionY() + " " + src.getChildren().size() + " "
				+ last.getPositionX() + "," + last.getPositionY();
	}

	private void assertState(boolean stop, int end, Object texture) {
		assertEquals(stop, layer.bo.isStop);
		assertEquals(end, panda.isEND);
		// Compares the button texture by identity with the expected texture object.
		assertSame(texture, layer.bo.button.getTexture());
	}

	private void strum() throws Exception {
		// A downward drag from y 120 to 190 near x 640, then a release and a 0.9 wait, so the next
		// strum starts with a fresh touch.
		for (String s : new String[] { "down 640 120", "move 640 170", "move 650 190", "up 650 190", "wait 0.9" })
			Launch.step(s);
	}

	@Test
	public void secondPageLoadsTheSongAndPlaysItsRound() throws Exception {
		openSong();
		assertTrue(lines("[label]").contains("[label] loading...100%"));
		assertEquals(R.raw.s2_bg, AudioManager.getBackgroundMusic());
		assertTrue(AudioManager.isBackgroundMusicPlaying());
		Set<Object> seen = new HashSet<>();
		Node flower = null, star = null;
		// Keeps the last Flower and the last Stars among the layer's children; the sampling loop
		// below needs both to be non-null.
		for (Node n : layer.getChildren()) {
			flower = n instanceof Flower ? n : flower;
			star = n instanceof Stars ? n : star;
		}
		Set<Integer> letterCounts = new HashSet<>();
		// Samples every 0.1 for at most 300 steps, stopping once letterZ exists.
		for (int t = 0; t < 300 && src.letterZ == null; t++) {
			Launch.run(0.1);
			letterCounts.add(of(LetterABC.class).size());
			seen.add("panda" + panda.panda.getTexture());
			seen.add("hand" + panda.hand.getTexture());
			seen.add("line" + panda.guitarLine.getTexture());
			seen.add("tree" + layer.bo.soundLayer.bo.treeSound.getPositionY());
			seen.add("flower" + flower.getRotation());
			seen.add("star" + star.getScaleX());
		}
		// Each animated part must have shown at least two different values while the letters came
		// in.
		for (String k : new String[] { "panda", "hand", "line", "tree", "flower", "star" })
			assertTrue(k, seen.stream().filter(s -> s.toString().startsWith(k)).count() > 1);
		// Every count from 1 to 26 must have been seen, so no sample saw two letters arrive at
		// once.
		for (int i = 1; i <= 26; i++)
			assertTrue("letters come one by one", letterCounts.contains(i));
		assertTrue(Launch.waitFor(() -> of(AtlasLabel.class).size() == 9, 10));
		// The round must not end within the first wait but must end within the next one, which
		// bounds its length from both sides.
		assertFalse(Launch.waitFor(() -> panda.isEND == 1, 70));
		assertTrue(Launch.waitFor(() -> panda.isEND == 1, 15));
		assertState(true, 1, Textures.btn_play);
		assertEquals(0, panda.guitarLine.getAlpha());
		assertEquals(255, panda.guitarLine1.getAlpha());
		// Once ended, nothing in the snapshot may change over two more seconds.
		String still = looks();
		Launch.run(2);
		assertEquals(still, looks());
	}

	@Test
	public void pauseFreezesTheSongAndPlayResumesOrReplaysIt() throws Exception {
		openSong();
		Launch.run(12);
		// The button at 740,430 toggles between pause and play.
		Launch.step("tap 740 430");
		assertFalse(AudioManager.isBackgroundMusicPlaying());
		String frozen = looks();
		Launch.run(3);
		assertEquals(frozen, looks());
		Launch.step("tap 740 430");
		Launch.run(1);
		assertTrue(AudioManager.isBackgroundMusicPlaying());
		// After resuming, at least one part of the snapshot has moved on.
		assertFalse(frozen.equals(looks()));
		assertTrue(Launch.waitFor(() -> panda.isEND == 1, 100));
		LetterABC oldA = src.letterA;
		lines("");
		// A tap after the end replays: the source layer is emptied at once and rebuilt, with a new
		// letterA and one play line for the music.
		Launch.step("tap 740 430");
		assertTrue(src.getChildren().isEmpty());
		Launch.run(1);
		assertEquals(List.of("[music] play s2_bg"), lines("[music]"));
		assertTrue(Launch.waitFor(() -> src.letterA != oldA && src.getChildren().contains(src.letterA), 8));
	}

	@Test
	public void strummingWhileStoppedPlaysTheGuitar() throws Exception {
		openSong();
		Launch.step("tap 740 430");
		// 1.1 s passes the one second that touch stays off after a tap, so the drag is heard.
		Launch.run(1.1);
		List<Node> before = new ArrayList<>(layer.getChildren());
		lines("");
		Launch.step("down 640 120");
		Launch.step("move 640 170");
		// down plus one move is enough to play exactly one guitar effect.
		assertEquals(List.of("[sound] effect s2_guitar_1"), lines("[sound]"));
		List<Node> added = new ArrayList<>(layer.getChildren());
		added.removeAll(before);
		assertEquals(1, added.size());
		Node icon = added.get(0);
		Set<Object> strings = new HashSet<>(), path = new HashSet<>();
		// 30 frames of 0.02 s: the strings must change texture and the icon must pass more than 10
		// distinct points.
		for (int i = 0; i < 30; i++) {
			Launch.run(0.02);
			strings.add(panda.guitarLine1.getTexture());
			path.add(icon.getPositionX() + "," + icon.getPositionY());
		}
		assertTrue(strings.size() > 1);
		assertTrue(path.size() > 10);
		Launch.run(1.2);
		// After 1.2 s more the icon is gone and the children are back to their earlier list.
		assertEquals(before, layer.getChildren());
	}

	@Test
	public void homeButtonGoesBackToTheMenu() throws Exception {
		openSong();
		Launch.run(2);
		lines("");
		// The home button at 60,430 goes back to the menu; the first music line after that must be
		// the stop.
		Launch.step("tap 60 430");
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 5));
		assertEquals("[music] stop", lines("[music]").get(0));
		assertEquals(R.raw.s1_score_bg, AudioManager.getBackgroundMusic());
	}

	@Test
	public void letterChainReachesItsLastStepInEveryRound() throws Exception {
		openSong();
		for (int round = 0; round < 2; round++) {
			// The old Z is held so the second round waits for a replaced letter, not the previous
			// round's one.
			LetterABC oldZ = src.letterZ;
			assertTrue(Launch.waitFor(() -> src.letterZ != oldZ && src.letterZ != null
					&& src.letterZ.getColor().b == 0, 100));
			Launch.run(0.5);
			List<Node> letters = of(LetterABC.class);
			assertEquals(26, letters.size());
			assertEquals(9, of(AtlasLabel.class).size());
			for (int i = 0; i < 26; i++) {
				Node l = letters.get(i);
				// A grid of seven columns: i = 8 gives x = 250 + 50 × 1 = 300 and y = 210 - 70 × 1
				// = 140; i = 25 gives x = 450 and y = 0.
				assertEquals(250 + 50 * (i % 7), l.getPositionX(), 0.01);
				assertEquals(210 - 70 * (i / 7), l.getPositionY(), 0.01);
				assertEquals(1, l.getScaleX(), 0.01);
				assertEquals("255,255,0", l.getColor().r + "," + l.getColor().g + "," + l.getColor().b);
			}
			assertTrue(Launch.waitFor(() -> panda.isEND == 1, 20));
			// Replay, which starts the next round.
			Launch.step("tap 740 430");
		}
	}

	@Test
	public void pausePlayAndReplayKeepTheirStates() throws Exception {
		openSong();
		Launch.run(1);
		assertState(false, 0, Textures.btn_pause);
		Launch.step("tap 740 430");
		assertState(true, 0, Textures.btn_play);
		Launch.step("tap 740 430"); // touch is off for 1 s after a tap
		assertState(true, 0, Textures.btn_play);
		Launch.run(1);
		Launch.step("tap 740 430");
		assertState(false, 0, Textures.btn_pause);
		Launch.run(1.3);
		panda.panda.endJudge(0); // the panda's last step ends the round
		assertState(true, 1, Textures.btn_play);
		// Replaying clears isStop at once, but the button texture and guitarLine alpha are checked
		// only after 0.6 s.
		Launch.step("tap 740 430");
		assertEquals(false, layer.bo.isStop);
		Launch.run(0.6);
		assertState(false, 0, Textures.btn_pause);
		assertEquals(255, panda.guitarLine.getAlpha());
		Launch.run(1);
		Launch.step("tap 740 430");
		assertState(true, 0, Textures.btn_play);
	}

	@Test
	public void strumsFollowTheirOrderOnePerTouch() throws Exception {
		openSong();
		Launch.run(1);
		lines("");
		strum(); // no strum while the song plays
		assertEquals(List.of(), lines("[sound]"));
		// Stop, then wait past the touch lock before strumming.
		Launch.step("tap 740 430");
		Launch.run(1.1);
		lines("");
		for (int i = 0; i < 6; i++)
			strum();
		List<String> want = new ArrayList<>();
		// Six strums give effects 1, 1, 2, 3, 4, 1 in this order, one per touch.
		for (String n : new String[] { "1", "1", "2", "3", "4", "1" })
			want.add("[sound] effect s2_guitar_" + n);
		assertEquals(want, lines("[sound]"));
	}
}
