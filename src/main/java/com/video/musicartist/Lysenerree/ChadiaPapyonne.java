/*
 * Shows the common app list from the shared static store and offers two ways out. The Exit button
 * closes only this screen, while the Back button and the system back key restart the home
 * activity.
 */
package com.video.musicartist.Lysenerree;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.video.musicartist.Lysenerree.AmieSantiana.daphrose;
import com.video.musicartist.Lysenerree.GloriaCoeil.jean;
import com.video.musicartist.R;
import com.video.musicartist.aliemery.CheriaKella;

/**
 * More apps screen: the common apps, an Exit button for the "Exit" extra, and Back to home.
 */
public class ChadiaPapyonne extends Activity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		RecyclerView list = (RecyclerView) findViewById(R.id.MoreAppRecyclerView);
		list.setLayoutManager(new LinearLayoutManager(this));
		list.setAdapter(new daphrose(jean.commonAllAppsArrayList, this));
		View exit = findViewById(R.id.btnExit);
		// Exit is visible only when the Exit Dialog extra equals Exit. A missing extra or another
		// value, such as OnClick, hides it.
		exit.setVisibility("Exit".equals(getIntent().getStringExtra("Exit Dialog")) ? View.VISIBLE : View.GONE);
		exit.setOnClickListener(this);
		findViewById(R.id.btnBack).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Every other click, which here can only come from the back button, goes home.
		if (v.getId() == R.id.btnExit) {
			finish();
		} else {
			CheriaKella.home(this);
		}
	}

	@Override
	public void onBackPressed() {
		// Back starts home instead of doing the default finish.
		CheriaKella.home(this);
	}
}
