/*
 * Lists the saved outputs recorded in the works database by file name, newest first, and plays the
 * tapped one in the screen's video view. Back returns home.
 */
package com.video.musicartist.micka;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.VideoView;

import com.video.musicartist.Lyse.Joselyne;
import com.video.musicartist.R;
import com.video.musicartist.aliemery.CheriaKella;

import java.io.File;
import java.util.ArrayList;

/**
 * My Work: the saved videos by file name, newest first; a tap plays one.
 */
public class Yvette extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_work);
		// works keeps the full paths and names is built in the same order, so one list position
		// indexes both.
		final ArrayList<String> works = new Joselyne(this).getWorks();
		ArrayList<String> names = new ArrayList<>();
		for (String path : works) {
			names.add(new File(path).getName());
		}
		final VideoView videoView = (VideoView) findViewById(R.id.videoView);
		ListView listWorks = (ListView) findViewById(R.id.listWorks);
		listWorks.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
		listWorks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping another row replaces whatever video is playing.
				videoView.setVideoPath(works.get(position));
				videoView.start();
			}
		});
	}

	@Override
	public void onBackPressed() {
		CheriaKella.home(this);
	}
}
