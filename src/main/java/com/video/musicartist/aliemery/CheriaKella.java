package com.video.musicartist.aliemery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;
import android.widget.VideoView;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.video.musicartist.AriaGenaelle.guelda;
import com.video.musicartist.Lyse.Joselyne;
import com.video.musicartist.micka.Yvette;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Shared values and links, and the steps that the three tools share.
 */
public class CheriaKella {
	public static Uri selectedVideoUri;
	public static Uri selectedVideoUri1;
	// Placeholders for the ad ids and the developer page, to be set to the real ones.
	public static String TestDeviceFB = "TEST_DEVICE_FB";
	public static String TestDeviceID = "TEST_DEVICE_ID";
	public static String BG_Native_KEY = "BG_NATIVE_KEY";
	public static String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
	public static String AM_BANNER_ON_HOME = "AM_BANNER_ON_HOME";
	public static String FB_INTERSTITIAL = "FB_INTERSTITIAL";
	public static String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=DEVELOPER_ID";
	/** Where Anitha fetches the more-apps reply. */
	public static String MORE_APPS_URL = "http://localhost:8080/moreapps.json";

	/** Opens this app's store page. */
	public static void rateApp(Activity activity) {
		open(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
	}

	/** Opens the developer's page in the store. */
	public static void moreApps(Activity activity) {
		open(activity, DEVELOPER_PAGE);
	}

	public static void open(Context context, String link) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}

	/** Reopens the home screen in place of activity. */
	public static void home(Activity activity) {
		activity.startActivity(new Intent(activity, guelda.class));
		activity.finish();
	}

	/** Copies uri into the cache as name and returns the copy's path, or null when it can't. */
	public static String copyToCache(Context context, Uri uri, String name) {
		try {
			File file = new File(context.getCacheDir(), name);
			InputStream in = context.getContentResolver().openInputStream(uri);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
			in.close();
			out.close();
			return file.getPath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Plays a cache copy of the picked video in videoView and returns the copy's path. */
	public static String showVideo(Activity activity, VideoView videoView) {
		String path = copyToCache(activity, selectedVideoUri, "video");
		videoView.setVideoPath(path);
		videoView.start();
		return path;
	}

	/** Runs FFmpeg on arguments and a new file; on success records it and opens My Work. */
	public static void save(final Activity activity, String tool, String... arguments) {
		File folder = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		folder.mkdirs();
		final String path = new File(folder, tool + "_" + System.currentTimeMillis() + ".mp4").getPath();
		final String[] command = Arrays.copyOf(arguments, arguments.length + 1);
		command[arguments.length] = path;
		new AsyncTask<Void, Void, Integer>() {
			@Override
			protected Integer doInBackground(Void... params) {
				return FFmpeg.execute(command);
			}

			@Override
			protected void onPostExecute(Integer code) {
				if (code == 0) {
					new Joselyne(activity).addWork(path);
					activity.startActivity(new Intent(activity, Yvette.class));
					activity.finish();
				} else {
					Toast.makeText(activity, "The video could not be saved", Toast.LENGTH_SHORT).show();
				}
			}
		}.execute();
	}
}
