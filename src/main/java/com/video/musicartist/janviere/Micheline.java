/*
 * Adds a text watermark to the picked video. The video is copied to cache and played, and Save
 * passes FFmpeg a drawtext filter built from the entered text. Empty text only shows a toast.
 */
package com.video.musicartist.janviere;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.VideoView;

import com.video.musicartist.R;
import com.video.musicartist.aliemery.CheriaKella;

/**
 * Watermark: shows the picked video; Save writes it with the entered text drawn on it.
 */
public class Micheline extends Activity {
	String videoPath;
	EditText edtText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_watermark);
		videoPath = CheriaKella.showVideo(this, (VideoView) findViewById(R.id.videoView));
		edtText = (EditText) findViewById(R.id.edtText);
		findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = edtText.getText().toString();
				// The check is only for empty text; whitespace alone passes.
				if (text.isEmpty()) {
					Toast.makeText(Micheline.this, "Enter the watermark text", Toast.LENGTH_SHORT).show();
				} else {
					// The text goes inside single quotes in the filter and is drawn in white at
					// size 32 at offset 10,10. Because a filter is applied, the video is
					// re-encoded rather than copied.
					CheriaKella.save(Micheline.this, "Watermark", "-i", videoPath, "-vf",
							"drawtext=text='" + text + "':x=10:y=10:fontsize=32:fontcolor=white");
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		CheriaKella.home(this);
	}
}
