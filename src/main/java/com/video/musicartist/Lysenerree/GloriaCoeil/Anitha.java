/*
 * Fetches a JSON reply from the more-apps address once per start, copies its four arrays into the
 * static lists in jean, and then stops itself. It stops on success and on failure. The request
 * goes on the shared Volley queue, and the listeners run on the main thread, so the lists are
 * filled there.
 */
package com.video.musicartist.Lysenerree.GloriaCoeil;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.video.musicartist.Belange;
import com.video.musicartist.aliemery.CheriaKella;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fetches the more-apps reply and fills jean's four lists from it, then stops.
 */
public class Anitha extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Belange.getInstance().getRequestQueue().add(new JsonObjectRequest(CheriaKella.MORE_APPS_URL, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// Each list is replaced, not appended to. A key missing from the reply
						// leaves its list empty rather than stale.
						fill(jean.allAppsArrayList, response.optJSONArray("allApps"));
						fill(jean.withBannersArrayList, response.optJSONArray("withBanners"));
						fill(jean.withoutBannersArrayList, response.optJSONArray("withoutBanners"));
						fill(jean.commonAllAppsArrayList, response.optJSONArray("commonAllApps"));
						stopSelf();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On error the lists keep whatever they held before.
						stopSelf();
					}
				}));
		// The service is not sticky, so the system does not restart it to retry after killing it.
		return START_NOT_STICKY;
	}

	/** Replaces list's content with the objects of apps, which may be missing. */
	static void fill(ArrayList<JSONObject> list, JSONArray apps) {
		list.clear();
		// The null check in the loop condition turns a missing array into a plain clear.
		// optJSONObject adds null for any element that is not an object.
		for (int i = 0; apps != null && i < apps.length(); i++) {
			list.add(apps.optJSONObject(i));
		}
	}
}
