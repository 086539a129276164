/*
 * Runs the three video tools and My Work against real media. Desktop ffmpeg makes a silent clip, a
 * clip with sound and a short audio file once per class. Each test opens a tool on one of them,
 * clicks Save and checks the saved file with ffprobe. The helpers poll the main looper until the
 * tool finishes or shows a toast.
 */
package com.video.musicartist;

import android.app.*;
import android.content.*;
import android.database.sqlite.*;
import android.net.*;
import android.widget.*;
import com.video.musicartist.AriaGenaelle.*;
import com.video.musicartist.Lyse.*;
import com.video.musicartist.aigre.*;
import com.video.musicartist.aliemery.*;
import com.video.musicartist.janviere.*;
import com.video.musicartist.lyndajovianni.*;
import com.video.musicartist.micka.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.util.*;

import static com.video.musicartist.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	/**
	 * Shared inputs under target, written once before all tests.
	 */
	static File silent = new File("target/silent.mp4"), sound = new File("target/sound.mp4"), audio = new File("target/audio.wav");

	static String run(String... command) throws Exception {
		// stderr is merged into stdout so the whole output is read. The \A delimiter makes Scanner
		// return all of it as one token.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		return new Scanner(process.getInputStream()).useDelimiter("\\A").next().trim();
	}

	@BeforeClass
	public static void makeMedia() throws Exception {
		// Two seconds of test pattern at 160 by 120 and 10 frames per second. The sine source
		// supplies a matching two-second tone.
		String video = "testsrc=d=2:s=160x120:r=10";
		run("ffmpeg", "-y", "-f", "lavfi", "-i", video, "-c:v", "mpeg4", silent.getPath());
		run("ffmpeg", "-y", "-f", "lavfi", "-i", video, "-f", "lavfi", "-i", "sine=d=2", "-c:v", "mpeg4", sound.getPath());
		run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=d=1", audio.getPath());
	}

	static String streams(String path) throws Exception {
		// Prints one codec type per line, so a clip with sound yields video and audio on two
		// lines.
		return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path);
	}

	static <T extends Activity> T open(Class<T> tool, File video) {
		// The tools read the picked video from this static field, so it must be set before the
		// activity starts.
		CheriaKella.selectedVideoUri = Uri.fromFile(video);
		T activity = Robolectric.setupActivity(tool);
		String shown = shadowOf((VideoView) activity.findViewById(R.id.videoView)).getVideoPath();
		// Equal lengths show that the video view was given a full cache copy of the input.
		assertEquals(video.length(), new File(shown).length());
		return activity;
	}

	/** Clicks Save and waits until the tool finishes or shows a toast. */
	static void save(Activity tool) throws Exception {
		tool.findViewById(R.id.btnSave).performClick();
		// Waits up to 3000 rounds of 10 ms for the FFmpeg task. A toast left from an earlier step
		// would end the wait at once, which is why callers reset toasts first.
		for (int i = 0; i < 3000 && !tool.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(10);
			idle();
		}
	}

	/** The saved work, which My Work lists first. */
	static String saved(Activity tool) throws Exception {
		save(tool);
		assertEquals(Yvette.class.getName(), started(tool));
		// Index 0 is the newest work, the one just saved.
		String path = new Joselyne(tool).getWorks().get(0);
		Yvette yvette = Robolectric.setupActivity(Yvette.class);
		assertEquals(new File(path).getName(), ((ListView) yvette.findViewById(R.id.listWorks)).getItemAtPosition(0));
		return path;
	}

	@Test
	public void startCreatesTheDatabase() {
		File db = RuntimeEnvironment.getApplication().getDatabasePath("musicartist.db");
		// The query throws unless the app's database file exists with a work table holding a path
		// column.
		SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY).rawQuery("SELECT path FROM work", null).close();
	}

	@Test
	public void addAudioPutsThePickedAudioUnderTheVideo() throws Exception {
		Thalia tool = open(Thalia.class, silent);
		// Saving before an audio is picked only shows a toast.
		save(tool);
		assertEquals("Select an audio first", ShadowToast.getTextOfLatestToast());
		tool.findViewById(R.id.btnAudio).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(tool).getNextStartedActivityForResult();
		assertEquals("audio/*", ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		shadowOf(tool).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
		// Resetting makes the wait in save end on finishing, not on the earlier toast.
		ShadowToast.reset();
		assertEquals("video\naudio", streams(saved(tool)));
	}

	@Test
	public void muteDropsTheAudioAndAFailureOnlyTellsOfIt() throws Exception {
		// Muting the clip with sound leaves only a video stream.
		assertEquals("video", streams(saved(open(zebunissa.class, sound))));

		// An audio-only input makes the save fail. The toast appears, the earlier work stays the
		// only one, and back returns home.
		zebunissa tool = open(zebunissa.class, audio);
		save(tool);
		assertEquals("The video could not be saved", ShadowToast.getTextOfLatestToast());
		assertEquals(1, new Joselyne(tool).getWorks().size());
		tool.onBackPressed();
		assertEquals(guelda.class.getName(), started(tool));
	}

	@Test
	public void watermarkDrawsTheText() throws Exception {
		Micheline tool = open(Micheline.class, silent);
		save(tool);
		assertEquals("Enter the watermark text", ShadowToast.getTextOfLatestToast());
		((EditText) tool.findViewById(R.id.edtText)).setText("Music");
		ShadowToast.reset();
		String path = saved(tool);
		assertEquals("video", streams(path));
		// Different checksums of the decoded output show that the watermark changed the picture.
		assertNotEquals(run("ffmpeg", "-i", silent.getPath(), "-f", "md5", "-"), run("ffmpeg", "-i", path, "-f", "md5", "-"));
	}

	@Test
	public void myWorkListsNewestFirstAndPlaysATappedOne() {
		Joselyne works = new Joselyne(RuntimeEnvironment.getApplication());
		works.addWork("/w/a.mp4");
		// b is added second, so it gets the higher rowid and heads the list.
		works.addWork("/w/b.mp4");
		Yvette yvette = Robolectric.setupActivity(Yvette.class);
		ListView list = yvette.findViewById(R.id.listWorks);
		assertEquals("b.mp4", list.getItemAtPosition(0));
		// Position 1 holds the older path, a.mp4.
		list.performItemClick(null, 1, 1);
		ShadowVideoView video = shadowOf((VideoView) yvette.findViewById(R.id.videoView));
		assertEquals("/w/a.mp4", video.getVideoPath());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		yvette.onBackPressed();
		assertEquals(guelda.class.getName(), started(yvette));
	}
}
