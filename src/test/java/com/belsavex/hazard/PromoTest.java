/*
 * Runs the game against a small HTTP server on the loopback address and checks how the main menu's
 * cross-promotion follows what that server sends. setUp points the "promo.url" system property at
 * the server, which answers every request with the bytes in body and, unless disposition is null,
 * a Content-Disposition header. startToMainMenu launches the game, goes on to the main menu and
 * plays frames until the download reaches the stage a test names. Each test then checks
 * preferences, analytics, the last frame's draw lines and started intents. setUp and tearDown
 * clear the promo statics and restore the property.
 */
package com.belsavex.hazard;

import static com.belsavex.hazard.Play.H;
import static com.belsavex.hazard.Play.MID;
import static com.belsavex.hazard.Play.prefs;
import static com.belsavex.hazard.Play.analytics;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.core.GameUtils;
import app.core.PromoDownloader;
import app.core.Themes;
import app.game.EndlessGame;
import app.game.TimedGame;

@RunWith(RobolectricTestRunner.class)
public class PromoTest {
	/**
	 * The link each test expects: its id is the file name in the default disposition without its
	 * ".png".
	 */
	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.other";
	/**
	 * Synchronized, since the server's handler thread adds to it while the test thread reads it.
	 */
	private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
	/**
	 * Volatile, since a test sets these on its own thread before the server's thread reads them; a
	 * null disposition leaves the header out.
	 */
	private volatile String disposition = "attachment; filename=com.example.other.png";
	private volatile byte[] body;
	private HttpServer server;
	/**
	 * The property's value before the test, put back in tearDown; null means it was unset.
	 */
	private String savedUrl;

	@Before
	public void setUp() throws IOException {
		clearPromo();
		// A 360x480 PNG is the default body; the scaling asserted in
		// downloadsPromoAndShowsItOnMainMenu starts from this size.
		BufferedImage image = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		body = png.toByteArray();
		// Port 0 lets the system pick a free port, read back when the property is set.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
			if (disposition != null) exchange.getResponseHeaders().add("Content-Disposition", disposition);
			// A length known up front sends the whole array as one fixed-length response.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		savedUrl = System.getProperty("promo.url");
		// The game fetches this URL as it stands: the first test expects exactly one GET of its
		// path.
		System.setProperty("promo.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/com.example.game");
	}

	@After
	public void tearDown() {
		server.stop(0);
		clearPromo();
		if (savedUrl == null) System.clearProperty("promo.url");
		else System.setProperty("promo.url", savedUrl);
	}

	/** Statics outlive a test in Robolectric's sandbox: no other test may meet this one's promo. */
	private static void clearPromo() {
		Themes.promoSprite = null;
		Themes.promoBounds = Themes.promoCloseArea = null;
	}

	/** Starts, goes on to the main menu and plays frames until the download has got as far as answered says. */
	private Play startToMainMenu(BooleanSupplier answered) {
		Play play = new Play().start();
		play.steps("wait 4; back; wait 1");
		// Real time rather than looper time, since the download runs on its own thread; after 10 s
		// the loop stops and the test's assertions report what was reached.
		long end = System.currentTimeMillis() + 10000;
		while (!answered.getAsBoolean() && System.currentTimeMillis() < end) play.wait(0.1f);
		// One more second of frames, so the menu has drawn whatever the download brought.
		play.wait(1f);
		return play;
	}

	private boolean drawsPromo() {
		// The promo is drawn as a pixmap region, so any such line in the last frame counts.
		for (String line : AndroidApplication.lastFrame) if (line.startsWith("region pixmap")) return true;
		return false;
	}

	@Test
	public void downloadsPromoAndShowsItOnMainMenu() {
		Play play = startToMainMenu(() -> Themes.promoBounds != null);
		assertEquals(List.of("GET /com.example.game"), requests);
		assertEquals(STORE_LINK, prefs().getString("promoURL", null));
		assertTrue(prefs().getBoolean("crossPromotion", false));
		assertTrue(play.screen() instanceof TimedGame);
		// 360x480 scaled to 540 wide, centred on the 640xH screen; the close corner is its top-left.
		float bottom = H / 2f - 360;
		// Width 360 * 1.5 = 540 and height 480 * 1.5 = 720; x = (640 - 540) / 2 = 50; H = 1137, so
		// bottom = 568.5 - 360 = 208.5, drawn at 209.
		assertTrue(AndroidApplication.lastFrame.contains("region pixmap 50," + Math.round(bottom) + " 540x720"));
		assertEquals(1, Themes.promoSprite.i.M, 0.001f);
		assertEquals("50.0 " + bottom + " 540.0 720.0", rect(Themes.promoBounds));
		// The close area's top, 208.5 + 570 + 150 = 928.5, meets the promo's top edge.
		assertEquals("50.0 " + (bottom + 570) + " 150.0 150.0", rect(Themes.promoCloseArea));
	}

	private static String rect(d.b.a.e.h r) {
		return r.a + " " + r.b + " " + r.c + " " + r.d_4;
	}

	@Test
	public void tapOnPromoOpensPromotedGame() {
		Play play = startToMainMenu(() -> Themes.promoBounds != null);
		// The screen's centre (320, 568) lies inside the promo's bounds, so the tap lands on the
		// promo.
		play.step("tap 320 " + MID);
		assertTrue(play.events.contains("intent: android.intent.action.VIEW " + STORE_LINK));
		assertTrue(analytics().contains("select_content {content_type=Cross Promotion, item_id=" + STORE_LINK + "}"));
		assertFalse(prefs().getBoolean("crossPromotion", true));
		play.wait(1f);
		// The Play button under the promo took no part in the tap.
		assertTrue(play.screen() instanceof TimedGame);
		assertEquals(0, Themes.promoSprite.i.M, 0.001f);
	}

	@Test
	public void promoClosesByCornerTapOutsideOrBack() {
		Play play = startToMainMenu(() -> Themes.promoBounds != null);
		// (100, 853) lies inside the close area, x 50 to 200 and y 778.5 to 928.5.
		play.steps("tap 100 " + (MID + 285) + "; wait 1");
		assertFalse(prefs().getBoolean("crossPromotion", true));
		assertEquals(0, Themes.promoSprite.i.M, 0.001f);

		// Reopened by hand: a new promo needs a new start.
		GameUtils.setBoolean("crossPromotion", true);
		// y = 80 is below the promo's bottom at 208.5, so this tap is outside it.
		play.step("tap 80 80");
		assertFalse(prefs().getBoolean("crossPromotion", true));

		GameUtils.setBoolean("crossPromotion", true);
		play.step("back");
		assertFalse(prefs().getBoolean("crossPromotion", true));
		// Back closes the promo instead of leaving the app.
		assertFalse(play.activity.isFinishing());
		// Neither the corner nor the Facebook button behind the promo opened anything.
		assertTrue(play.events.isEmpty());
	}

	@Test
	public void startsWithoutPromoWhenNoServerAnswers() {
		// Stopped before the game starts, so the download finds no listener; the supplier is true
		// at once and only the extra second of frames runs.
		server.stop(0);
		Play play = startToMainMenu(() -> true);
		assertFalse(prefs().getBoolean("crossPromotion", true));
		assertFalse(prefs().contains("promoURL"));
		assertNull(Themes.promoSprite);
		assertFalse(drawsPromo());
		// With no promo in the way, the centre tap reaches the Play button and a round starts.
		play.step("tap 320 " + MID);
		assertTrue(play.screen() instanceof EndlessGame);
	}

	@Test
	public void promoWithoutFileNameOpensNothing() {
		// With no header there is no file name, so there is no link to open.
		disposition = null;
		Play play = startToMainMenu(() -> Themes.promoBounds != null);
		assertTrue(prefs().getBoolean("crossPromotion", false));
		play.step("tap 320 " + MID);
		assertTrue(play.events.isEmpty());
		assertFalse(prefs().getBoolean("crossPromotion", true));
		assertTrue(play.screen() instanceof TimedGame);
	}

	@Test
	public void bodyThatIsNoImageShowsNoPromo() {
		body = "<html>not found</html>".getBytes();
		List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		// Collects anything uncaught on the download's thread instead of letting it end the run;
		// the old handler is put back after.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
		// Waits until the server saw a request and no thread runs PromoDownloader code.
		startToMainMenu(() -> !requests.isEmpty() && !downloading());
		Thread.setDefaultUncaughtExceptionHandler(handler);
		// On a device, an exception left uncaught on the download's thread ends the app.
		assertEquals(List.of(), uncaught);
		assertEquals(1, requests.size());
		assertFalse(prefs().getBoolean("crossPromotion", true));
		assertFalse(drawsPromo());
	}

	@Test
	public void imageLargerThanTheBufferShowsNoPromoAndEndsTheDownload() {
		// 3 << 20 = 3,145,728 bytes: the PNG padded with zeros to 3 MiB.
		body = Arrays.copyOf(body, 3 << 20);
		startToMainMenu(() -> !requests.isEmpty() && !downloading());
		assertFalse(downloading());
		assertFalse(prefs().getBoolean("crossPromotion", true));
		assertFalse(drawsPromo());
	}

	private static boolean downloading() {
		// A snapshot of every live thread's stack; any frame in PromoDownloader means the download
		// is still running.
		return Thread.getAllStackTraces().values().stream().anyMatch(trace -> Arrays.stream(trace)
				.anyMatch(frame -> frame.getClassName().equals(PromoDownloader.class.getName())));
	}
}
