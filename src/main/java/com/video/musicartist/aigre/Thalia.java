/*
 * Replaces a video's soundtrack. The picked video is copied to cache and played, and an audio file
 * is picked through the system chooser and also copied to cache. Save then runs FFmpeg with both
 * copies. Until an audio has been picked, Save only shows a toast.
 */
package com.video.musicartist.aigre;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import com.video.musicartist.R;
import com.video.musicartist.aliemery.CheriaKella;

/**
 * Add Audio: shows the picked video; Audio picks an audio file and Save writes the video with
 * that audio in place of its own.
 */
public class Thalia extends Activity implements View.OnClickListener {
	/**
	 * This request code lets onActivityResult recognise the audio pick.
	 */
	private static final int REQUEST_TAKE_AUDIO = 101;
	/**
	 * These are paths of the cache copies. audioPath stays null until an audio is picked, and it
	 * is also null if that copy fails.
	 */
	String videoPath, audioPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_audio);
		videoPath = CheriaKella.showVideo(this, (VideoView) findViewById(R.id.videoView));
		findViewById(R.id.btnAudio).setOnClickListener(this);
		findViewById(R.id.btnSave).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnAudio) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("audio/*");
			startActivityForResult(Intent.createChooser(intent, "Select Audio"), REQUEST_TAKE_AUDIO);
		} else if (audioPath == null) {
			Toast.makeText(this, "Select an audio first", Toast.LENGTH_SHORT).show();
		} else {
			// Input 0 supplies the video, copied without re-encoding, and input 1 supplies the
			// audio. -shortest ends the output when the shorter input ends.
			CheriaKella.save(this, "AddAudio", "-i", videoPath, "-i", audioPath,
					"-map", "0:v", "-map", "1:a", "-c:v", "copy", "-shortest");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_AUDIO) {
			// The copy always goes to the same cache name, so a second pick overwrites the first.
			audioPath = CheriaKella.copyToCache(this, data.getData(), "audio");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		CheriaKella.home(this);
	}
}
