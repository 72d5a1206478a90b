/*
 * Checks a plain launch: the scene starts on BoxLayer1, reaches IndexLayer within the wait, and
 * the menu's background music is s1_score_bg and playing. The Robolectric activity is destroyed
 * after each test.
 */
package com.ralbetec.babybus.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wiyun.engine.sound.AudioManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {

	@After
	public void tearDown() {
		Launch.controller.pause().stop().destroy();
	}

	@Test
	public void plainLaunchShowsLogosThenMenuWithItsMusic() {
		Launch.start(false, false);
		assertEquals("BoxLayer1", Launch.scene());
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 30));
		assertEquals(R.raw.s1_score_bg, AudioManager.getBackgroundMusic());
		assertTrue(AudioManager.isBackgroundMusicPlaying());
	}
}
