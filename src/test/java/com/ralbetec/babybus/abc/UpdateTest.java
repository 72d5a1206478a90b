/*
 * Runs the menu's update check against a local HTTP server that is set as the JVM's HTTP proxy, so
 * requests to hosts like apps.example reach it. serve() starts it on a release list,
 * menuShowsTip() launches with Wi-Fi and waits for the tip button, and tapTip() opens the dialog.
 * update() presses its positive button and waits for the download to settle. Results are read
 * through Robolectric shadows: the dialog message, toasts, the started installer intent, and the
 * file in the download folder.
 */
package com.ralbetec.babybus.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.ralbetec.babybus.abc.bo.VersionBo;
import com.ralbetec.babybus.abc.common.CommonConst;
import com.ralbetec.babybus.abc.common.GameConst;
import com.ralbetec.babybus.abc.layer.IndexLayer;
import com.ralbetec.babybus.base.util.App;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.sun.net.httpserver.HttpServer;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;

import java.io.File;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The update check of the menu against the update server's stand-in, reached as a proxy. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class UpdateTest {
	/**
	 * Query the release list is asked with when loadApp is called directly.
	 */
	private static final String QUERY = "?packgeName=com.ralbetec.babybus.abc&language=en";
	private HttpServer updateServer;

	@Before
	public void setUp() {
		// Static flag, set to false before each test so every test starts with checks allowed.
		CommonConst.CANCEL_UPDATE = false;
	}

	@After
	public void tearDown() {
		// Some tests destroy the controller themselves, and it may never have been made; the check
		// avoids a second destroy.
		if (Launch.controller != null && !Launch.controller.get().isDestroyed()) {
			Launch.controller.pause().stop().destroy();
		}
		stopServer();
		// Cleared with the server, so no later code sends requests to a closed port.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private void serve(Path data) throws Exception {
		stopServer();
		// Port 0 lets the system pick a free port, which is read back for the proxy setting.
		updateServer = server.UpdateServer.start(0, data);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(updateServer.getAddress().getPort()));
	}

	private void stopServer() {
		if (updateServer != null) {
			updateServer.stop(0);
			updateServer = null;
		}
	}

	private static Node child(Class<?> type, String text) {
		// Looks only at direct children of the running scene's first child, and matches the class
		// exactly, not subclasses. The Label cast happens only when a text is given; the result is
		// null when nothing matches.
		for (Node n : Director.getInstance().getRunningScene().getChildren().get(0).getChildren()) {
			if (n.getClass() == type && (text == null || ((Label) n).getText().startsWith(text))) {
				return n;
			}
		}
		return null;
	}

	/** Starts on the menu with Wi-Fi and waits for the tip; false when none came. */
	private static boolean menuShowsTip() {
		Launch.start(false, true);
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 30));
		// The tip is the scene's only Button child this code looks for; false after 8 without one.
		return Launch.waitFor(() -> child(Button.class, null) != null, 8);
	}

	private static AlertDialog tapTip() {
		// The dialog shown before is kept so the wait below needs a new dialog object, not one
		// left from earlier.
		Object before = ShadowAlertDialog.getLatestAlertDialog();
		Launch.touch(android.view.MotionEvent.ACTION_DOWN, 40, 295);
		Launch.touch(android.view.MotionEvent.ACTION_UP, 40, 295);
		assertTrue(Launch.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before, 5));
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses update; the progress label may show for no frame at all when the download is quick. */
	private static void update(AlertDialog dialog) throws InterruptedException {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Launch.run(0.1);
		// Real time for the download thread, which engine steps alone do not advance.
		Thread.sleep(1500);
		assertTrue(Launch.waitFor(() -> child(Label.class, "updating") == null, 60));
	}

	private static File download(String name) {
		// Where a downloaded APK with this name is saved.
		return new File(SDCardUtil.getSDPATH() + GameConst.DOWNLOAD_PATH + name);
	}

	@Test
	public void newerVersionShowsTipDialogAndUpdateOpensInstaller() throws Exception {
		serve(Paths.get("stubs/server/releases.tsv"));
		assertTrue(menuShowsTip());
		AlertDialog dialog = tapTip();
		// Tapping the tip removes its button.
		assertNull(child(Button.class, null));
		assertEquals("Version 2: new letters and songs.", shadowOf(dialog).getMessage());

		update(dialog);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.isdownload),
				ShadowToast.getTextOfLatestToast());
		assertTrue(Launch.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication())
				.peekNextStartedActivity() != null, 5));
		// getNextStartedActivity consumes the intent, so each later null check sees only
		// activities started afterwards.
		Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());
		File apk = download("babyabc-2.apk");
		assertEquals(apk.getAbsolutePath(), installer.getData().getPath());
		// 595 bytes, the size of the APK the server gives out.
		assertEquals(595, apk.length());
	}

	@Test
	public void downloadWithoutLengthOpensAndAFailedOneEndsAndATipComesOnTheEngineLoop() throws Exception {
		Path data = Files.createTempFile("releases", ".tsv");
		Files.writeString(data, "com.ralbetec.babybus.abc\t2\thttp://apps.example/nolength/babyabc-2.apk\ten\tv2\n");
		serve(data);
		byte[] apk = Files.readAllBytes(Paths.get("stubs/server/files/babyabc-2.apk"));
		// The release row points to /nolength/, which this handler serves in place of the server's
		// own file route.
		updateServer.createContext("/nolength/", ex -> {
			ex.sendResponseHeaders(200, 0); // chunked, so no Content-Length
			ex.getResponseBody().write(apk);
			ex.close();
		});
		assertTrue(menuShowsTip());
		update(tapTip());
		assertTrue(Launch.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity() != null, 5));
		// The whole file is saved even with no length given.
		assertEquals(595, download("babyabc-2.apk").length());

		// a file the server doesn't have, offered by a check whose thread must not touch the scene
		Files.writeString(data, "com.ralbetec.babybus.abc\t2\thttp://apps.example/files/gone-2.apk\ten\tv2\n");
		new VersionBo((IndexLayer) Director.getInstance().getRunningScene().getChildren().get(0)).checkVersion();
		// After 2 s of real time the tip is still absent: it appears only once the engine loop
		// runs.
		Thread.sleep(2000);
		assertNull(child(Button.class, null));
		assertTrue(Launch.waitFor(() -> child(Button.class, null) != null, 5));
		update(tapTip());
		// The failed download opens no installer.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void downloadOfAnotherPackageIsDeletedAndNotOpened() throws Exception {
		serve(Paths.get("stubs/server/releases-foreign.tsv"));
		assertTrue(menuShowsTip());
		update(tapTip());
		// The APK of the other package must be deleted within the wait.
		assertTrue(Launch.waitFor(() -> !download("other-2.apk").exists(), 5));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void cancelStopsFurtherChecksWhileTheAppRuns() throws Exception {
		serve(Paths.get("stubs/server/releases.tsv"));
		assertTrue(menuShowsTip());
		// Cancel on the dialog, then the home button.
		tapTip().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Launch.run(0.1);
		// back to the logo screen and into a new menu, which would check again
		Launch.step("tap 60 430");
		assertTrue(Launch.waitFor(() -> "BoxLayer1".equals(Launch.scene()), 10));
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 30));
		// Five seconds on the new menu, with the server still offering version 2, and still no
		// tip.
		Launch.run(5);
		assertNull(child(Button.class, null));
	}

	@Test
	public void noWifiNoServerOrNoNewerVersionShowNothing() throws Exception {
		Path older = Files.createTempFile("releases", ".tsv");
		// Version 1 only, which is not newer, so no tip comes.
		Files.writeString(older, "com.ralbetec.babybus.abc\t1\thttp://apps.example/files/babyabc-2.apk\ten\tv1\n");
		serve(older);
		assertFalse(menuShowsTip());
		Launch.controller.pause().stop().destroy();

		serve(Paths.get("stubs/server/releases.tsv"));
		// The second flag off, which menuShowsTip turns on for Wi-Fi: no check, so no tip even
		// with version 2 offered.
		Launch.start(false, false);
		assertTrue(Launch.waitFor(() -> "IndexLayer".equals(Launch.scene()), 30));
		Launch.run(5);
		assertNull(child(Button.class, null));
		Launch.controller.pause().stop().destroy();

		// Proxy settings stay, so the check meets a closed port and no tip comes.
		stopServer();
		assertFalse(menuShowsTip());
	}

	@Test
	public void loadAppParsesTheListAndKeepsUnknownHostForItsCaller() throws Exception {
		serve(Paths.get("stubs/server/releases.tsv"));
		List<App> apps = NetUtil.loadApp(GameConst.UPDATE_URL + QUERY);
		assertEquals(1, apps.size());
		assertEquals("2", apps.get(0).getAppVersion());
		assertEquals("http://apps.example/files/babyabc-2.apk", apps.get(0).getAppUrl());
		// a file that is no JSON list
		assertTrue(NetUtil.loadApp("http://apps.example/files/babyabc-2.apk").isEmpty());
		stopServer();
		// Without the proxy host the request goes straight to apps.example, whose name does not
		// resolve, so loadApp throws UnknownHostException to its caller.
		System.clearProperty("http.proxyHost");
		try {
			NetUtil.loadApp(GameConst.UPDATE_URL + QUERY);
			fail("apps.example can't be reached without the proxy");
		} catch (UnknownHostException expected) {
		}
	}
}
