/*
 * Tests the more-apps path end to end. It covers the fetch service against a local HTTP server,
 * the home screen's app list, and the more-apps screen opened from the ad button or from back. The
 * fetch helper points the shared address at the local server and polls until the service stops
 * itself.
 */
package com.video.musicartist;

import android.content.*;
import android.os.*;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.*;
import com.sun.net.httpserver.*;
import com.video.musicartist.AriaGenaelle.*;
import com.video.musicartist.Lysenerree.*;
import com.video.musicartist.Lysenerree.GloriaCoeil.*;
import com.video.musicartist.aliemery.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import java.net.*;
import java.time.*;

import static com.video.musicartist.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	@Before
	public void setUp() {
		emptyLists();
	}

	/**
	 * A single app record; the tests parse or repeat it to build lists and replies.
	 */
	static final String APP = "{\"name\":\"Cutter\",\"link\":\"https://example.com/cutter\"}";

	/** Runs Anitha against a reply served on 127.0.0.1 until it stops itself. */
	static void fetch(int status, String reply) throws Exception {
		// Port 0 lets the system choose a free port, which is read back below to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The content length comes from the string length, which equals the byte count only
			// because the reply is ASCII.
			exchange.sendResponseHeaders(status, reply.length());
			exchange.getResponseBody().write(reply.getBytes());
			exchange.close();
		});
		server.start();
		// The static address stays changed after this call until another fetch overwrites it.
		CheriaKella.MORE_APPS_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		Anitha anitha = Robolectric.buildService(Anitha.class).create().get();
		// Volley answers on another thread and posts to the main looper, so the loop sleeps and
		// drains it. It gives up after 500 rounds of 10 ms, about five seconds.
		anitha.onStartCommand(null, 0, 1);
		for (int i = 0; i < 500 && !shadowOf(anitha).isStoppedBySelf(); i++) {
			Thread.sleep(10);
			idle();
		}
		server.stop(0);
		// This fails if neither listener ran within the wait.
		assertTrue(shadowOf(anitha).isStoppedBySelf());
	}

	@Test
	public void anithaFillsTheListsFromTheReplyAndAnErrorLeavesThemEmpty() throws Exception {
		// The list is seeded so the test shows that a key missing from the reply empties its list.
		jean.withoutBannersArrayList.add(new JSONObject());
		fetch(200, "{\"allApps\":[" + APP + "," + APP + "],\"withBanners\":[" + APP + "],\"commonAllApps\":[" + APP + "]}");
		assertEquals(2, jean.allAppsArrayList.size());
		assertEquals("Cutter", jean.withBannersArrayList.get(0).getString("name"));
		assertEquals(1, jean.commonAllAppsArrayList.size());
		assertTrue(jean.withoutBannersArrayList.isEmpty());

		// Clearing this list separates the error case from the earlier success. A 500 reply
		// reaches the error listener, which leaves the lists untouched.
		jean.allAppsArrayList.clear();
		fetch(500, "{}");
		assertTrue(jean.allAppsArrayList.isEmpty());
	}

	@Test
	@Config(qualifiers = "h740dp")
	public void homeListsTheAppsAndARowOpensItsLink() throws Exception {
		jean.allAppsArrayList.add(new JSONObject(APP));
		guelda home = home();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View row = ((RecyclerView) home.findViewById(R.id.MoreAppRecyclerView)).getChildAt(0);
		assertEquals("Cutter", ((TextView) row).getText().toString());
		row.performClick();
		assertEquals("https://example.com/cutter", started(home));
	}

	@Test
	public void filledListsLeadToChadiaPapyonne() throws Exception {
		jean.commonAllAppsArrayList.add(new JSONObject(APP));
		guelda home = home();
		home.findViewById(R.id.img_ad).performClick();
		Intent more = shadowOf(home).getNextStartedActivity();
		assertEquals("OnClick", more.getStringExtra("Exit Dialog"));
		assertTrue(home.isFinishing());

		home = home();
		new cynthia(home).setisRatingDialog("false");
		home.onBackPressed();
		Intent exit = shadowOf(home).getNextStartedActivity();
		assertEquals("Exit", exit.getStringExtra("Exit Dialog"));

		ChadiaPapyonne screen = Robolectric.buildActivity(ChadiaPapyonne.class, exit).setup().get();
		idle();
		assertEquals("Cutter", ((TextView) ((RecyclerView) screen.findViewById(R.id.MoreAppRecyclerView)).getChildAt(0)).getText().toString());
		// In the Exit case the button closes the screen without starting anything.
		screen.findViewById(R.id.btnExit).performClick();
		assertTrue(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());

		screen = Robolectric.buildActivity(ChadiaPapyonne.class, more).setup().get();
		// In the OnClick case the Exit button is hidden, and Back returns home.
		assertEquals(View.GONE, screen.findViewById(R.id.btnExit).getVisibility());
		screen.findViewById(R.id.btnBack).performClick();
		assertEquals(guelda.class.getName(), started(screen));
		assertTrue(screen.isFinishing());
	}
}
