/*
 * Drives the app the way a device would, with native graphics on a 360 by 740 dp screen. The
 * splash starts and its fetch service runs against the configured more-apps address. After the
 * splash's delay, home is built from the intent the splash started. Each screen's visible ids and
 * texts are printed, and a PNG is written under target.
 */
package com.video.musicartist;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.video.musicartist.AriaGenaelle.*;
import com.video.musicartist.Lysenerree.GloriaCoeil.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import java.io.*;
import java.time.*;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as its host would; prints each screen's views and saves its picture in target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class Start {
	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.setupActivity(Ella.class);
		show(splash);
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// The recorded service intent is replayed by hand, because Robolectric records service
		// starts without running them.
		Robolectric.buildService(Anitha.class, service).create().startCommand(0, 1);
		// The host's network answers during the splash's second.
		for (int i = 0; i < 300 && jean.allAppsArrayList.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// 1100 ms passes the splash's one-second delay with a margin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		Intent home = shadowOf(splash).getNextStartedActivity();
		Activity activity = Robolectric.buildActivity(guelda.class, home).setup().get();
		// Idling again lets home's delayed work run before the screen is drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		show(activity);
	}

	static void show(Activity activity) throws Exception {
		String name = activity.getClass().getSimpleName();
		System.out.println("== " + name);
		View root = activity.getWindow().getDecorView();
		print(root);
		// The bitmap takes the decor view's laid-out size; a zero size would make createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/" + name + ".png"));
	}

	static void print(View view) {
		// Hidden or zero-width views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) {
			return;
		}
		// Views with no id get an empty id. Text views always print, other views print only when
		// they have an id, and groups are walked depth first.
		String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		if (view instanceof TextView) {
			System.out.println(id + " \"" + ((TextView) view).getText() + "\"");
		} else if (!id.isEmpty()) {
			System.out.println(id + " (" + view.getClass().getSimpleName() + ")");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
