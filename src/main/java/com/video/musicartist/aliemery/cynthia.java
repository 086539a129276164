/*
 * Wraps a private preferences file that holds one string flag for the rating dialog. The getter
 * returns an empty string until a value is set, and the setter writes with apply, asynchronously.
 */
package com.video.musicartist.aliemery;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings: the rating dialog flag, "" until something is stored.
 */
public class cynthia {
	SharedPreferences pref;

	public cynthia(Context context) {
		pref = context.getSharedPreferences("musicartist", Context.MODE_PRIVATE);
	}

	public String getisRatingDialog() {
		return pref.getString("isRatingDialog", "");
	}

	public void setisRatingDialog(String value) {
		pref.edit().putString("isRatingDialog", value).apply();
	}
}
