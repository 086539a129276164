/*
 * Robolectric tests of the splash and home screens. Each test starts from a freshly set-up home
 * activity with empty app lists, drives it by clicking views and pressing back, and then checks
 * the shown fragment, the started activity or link, the rating dialog and the ad containers. The
 * static helpers here are reused by the other test classes.
 */
package com.video.musicartist;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;
import com.google.android.gms.ads.*;
import com.video.musicartist.AriaGenaelle.*;
import com.video.musicartist.Larissa.*;
import com.video.musicartist.Lysenerree.GloriaCoeil.*;
import com.video.musicartist.aigre.*;
import com.video.musicartist.aliemery.*;
import com.video.musicartist.janviere.*;
import com.video.musicartist.lyndajovianni.*;
import com.video.musicartist.micka.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.time.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	guelda home;

	/**
	 * Runs queued main-looper tasks so that posted work and fragment transactions finish before
	 * the assertions.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the class name for explicit intents and the data URI for view intents, so one
	 * assertion covers both screens and links. It throws if nothing was started.
	 */
	static String started(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
	}

	/**
	 * Runs the home activity through its full start lifecycle and then drains the looper.
	 */
	static guelda home() {
		guelda home = Robolectric.setupActivity(guelda.class);
		idle();
		return home;
	}

	Fragment shown() {
		return home.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
	}

	void click(int id) {
		home.findViewById(id).performClick();
		idle();
	}

	/**
	 * Presses back and returns the latest dialog. If back opened no dialog, that can be one left
	 * from an earlier step.
	 */
	Dialog back() {
		home.onBackPressed();
		return ShadowDialog.getLatestDialog();
	}

	@Before
	public void setUp() {
		// The lists are static, so they are emptied before each test to keep data from leaking
		// between tests.
		emptyLists();
		home = home();
	}

	static void emptyLists() {
		jean.allAppsArrayList.clear();
		jean.withBannersArrayList.clear();
		jean.withoutBannersArrayList.clear();
		jean.commonAllAppsArrayList.clear();
	}

	@Test
	public void splashResetsListsStartsAnithaAndOpensHomeAfterOneSecond() {
		jean.allAppsArrayList.add(new JSONObject());
		Ella splash = Robolectric.setupActivity(Ella.class);
		assertTrue(jean.allAppsArrayList.isEmpty());
		assertEquals(Anitha.class.getName(), shadowOf(splash.getApplication()).getNextStartedService().getComponent().getClassName());
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(guelda.class.getName(), started(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeMenuOpensEachScreen() {
		click(R.id.img_start);
		assertTrue(shown() instanceof yasmina);
		home.onBackPressed();
		idle();
		assertTrue(shown() instanceof Liesse);
		click(R.id.img_privacy);
		assertTrue(shown() instanceof cathie);
		home.onBackPressed();
		idle();
		click(R.id.img_ad);
		assertEquals(CheriaKella.DEVELOPER_PAGE, started(home));
		click(R.id.img_mywork);
		assertEquals(Yvette.class.getName(), started(home));
		assertTrue(home.isFinishing());
	}

	@Test
	public void privacyShowsThePolicy() {
		click(R.id.img_privacy);
		assertEquals(home.getString(R.string.privacy_policy), ((TextView) shown().getView()).getText().toString());
	}

	@Test
	public void backOnHomeAsksForRatingWhileTheFlagAllows() {
		cynthia pref = new cynthia(home);
		back().findViewById(R.id.btnnaver).performClick();
		assertEquals("false", pref.getisRatingDialog());
		assertTrue(home.isFinishing());

		home = home();
		// With the flag false no new dialog opens, so the latest dialog is the dismissed one from
		// the step before.
		assertFalse(back().isShowing());
		assertTrue(home.isFinishing());

		home = home();
		pref.setisRatingDialog("true");
		back().findViewById(R.id.btnsubmit).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.video.musicartist", started(home));
		assertEquals("false", pref.getisRatingDialog());
		assertFalse(home.isFinishing());

		home = home();
		pref.setisRatingDialog(" ");
		Dialog dialog = back();
		((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(3);
		dialog.findViewById(R.id.btnsubmit).performClick();
		assertEquals("Your Rating Submitted Successfully...", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());

		home = home();
		pref.setisRatingDialog("true");
		back().findViewById(R.id.btncancel).performClick();
		assertEquals("true", pref.getisRatingDialog());
		assertTrue(home.isFinishing());
	}

	@Test
	public void toolPickerSendsThePickedVideoToItsTool() {
		int[] buttons = {R.id.imgAddAudio, R.id.imgMute, R.id.imgWaterMark};
		Class<?>[] tools = {Thalia.class, zebunissa.class, Micheline.class};
		for (int i = 0; i < 3; i++) {
			home = home();
			click(R.id.img_start);
			click(buttons[i]);
			ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
			assertEquals("video/*", ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
			// A different URI in each round shows that the stored value is the latest pick, not
			// one left over.
			Uri video = Uri.parse("file:///video" + i);
			shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(video));
			assertEquals(tools[i].getName(), started(home));
			assertEquals(video, CheriaKella.selectedVideoUri);
		}
	}

	@Test
	public void adsFillTheirContainers() {
		assertEquals(android.view.View.GONE, home.findViewById(R.id.imgAdd).getVisibility());
		assertEquals(2, ((ViewGroup) home.findViewById(R.id.template_Container)).getChildCount());
		assertTrue(((ViewGroup) home.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof AdView);
		click(R.id.img_start);
		assertTrue(((ViewGroup) home.findViewById(R.id.adViewContainer)).getChildAt(0) instanceof AdView);

		// First the test leaves home before ads load, with the native key set and then with it
		// empty. A fresh home with the empty key then shows a single native express view.
		leaveBeforeAdsLoad();
		String key = CheriaKella.BG_Native_KEY;
		CheriaKella.BG_Native_KEY = "";
		leaveBeforeAdsLoad();
		home = home();
		// The key is restored once home is created, so later tests see the original value.
		CheriaKella.BG_Native_KEY = key;
		ViewGroup template = home.findViewById(R.id.template_Container);
		assertEquals(1, template.getChildCount());
		assertTrue(template.getChildAt(0) instanceof NativeExpressAdView);
	}

	void leaveBeforeAdsLoad() {
		// A controller is used so that the activity can be destroyed explicitly while ad loads are
		// still pending.
		org.robolectric.android.controller.ActivityController<guelda> controller = Robolectric.buildActivity(guelda.class).setup();
		home = controller.get();
		click(R.id.img_start);
		home.onBackPressed();
		// This makes the back-stack pop run before destroy.
		home.getSupportFragmentManager().executePendingTransactions();
		controller.destroy();
		idle();
	}
}
