/*
 * Inflates the privacy layout for the home screen's container, passing false so that the fragment
 * manager, not the inflater, attaches the view.
 */
package com.video.musicartist.Larissa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.musicartist.R;

/**
 * Privacy fragment: shows the privacy policy text.
 */
public class cathie extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_privacy, container, false);
	}
}
