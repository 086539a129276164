/*
 * Removes the audio from the picked video. The video is copied to cache and played, and Save runs
 * FFmpeg on that copy.
 */
package com.video.musicartist.lyndajovianni;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.video.musicartist.R;
import com.video.musicartist.aliemery.CheriaKella;

/**
 * Mute: shows the picked video; Save writes it without its audio.
 */
public class zebunissa extends Activity {
	String videoPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mute);
		videoPath = CheriaKella.showVideo(this, (VideoView) findViewById(R.id.videoView));
		findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// -an drops every audio stream and -c:v copy keeps the video stream unchanged, so
				// nothing is re-encoded.
				CheriaKella.save(zebunissa.this, "Mute", "-i", videoPath, "-an", "-c:v", "copy");
			}
		});
	}

	@Override
	public void onBackPressed() {
		CheriaKella.home(this);
	}
}
