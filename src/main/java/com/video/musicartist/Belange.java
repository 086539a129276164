/*
 * Application class that, at startup, keeps the application context and its own instance in
 * statics and creates the Joselyne database through createDatabase, printing any failure.
 * getInstance returns that instance. getRequestQueue builds one Volley queue on first use and
 * reuses it after that.
 */
package com.video.musicartist;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.video.musicartist.Lyse.Joselyne;

public class Belange extends Application {
    private RequestQueue mRequestQueue;
	private static Belange mInstance;
	private static Context mContext;
	Joselyne objDb;
	@Override
	public void onCreate() {
		super.onCreate();
		try{
			mContext = getApplicationContext();
			mInstance = this;
			objDb=new Joselyne(getApplicationContext());
			objDb.createDatabase(); 
		}catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	public static synchronized Belange getInstance() {
		return mInstance;
	}

	public RequestQueue getRequestQueue() {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(mContext);
		}
		return mRequestQueue;
	}
}
