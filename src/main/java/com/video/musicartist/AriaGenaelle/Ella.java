/*
 * Shows the splash layout, starts the Anitha service and after one second hands over to guelda. On
 * creation it runs SplashTask, empties the four static app lists on jean, starts the service, then
 * calls callHome. The delayed runnable in callHome opens guelda and finishes this activity. Later
 * screens test the sizes of these lists, so each launch starts them from empty.
 */
package com.video.musicartist.AriaGenaelle;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.video.musicartist.Lysenerree.GloriaCoeil.Anitha;
import com.video.musicartist.Lysenerree.GloriaCoeil.jean;
import com.video.musicartist.R;
import com.video.musicartist.aliemery.cynthia;

import java.util.ArrayList;

public class Ella extends Activity {
    public static String name = "";
    public static String email = "";
    cynthia objPref;
    AsyncTask<Void, Void, Void> mRegisterTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        objPref = new cynthia(Ella.this);
        new SplashTask().execute();
        try {
            // Fresh empty lists replace any left in the static fields from earlier in the process.
            // Any exception here is ignored, so the launch goes on.
            jean.allAppsArrayList = new ArrayList<>();
            jean.withBannersArrayList = new ArrayList<>();
            jean.withoutBannersArrayList = new ArrayList<>();
            jean.commonAllAppsArrayList = new ArrayList<>();
        } catch (Exception e) {
        }
        startService(new Intent(this, Anitha.class));
        try {
            callHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void callHome() {
        // opens the home screen after a short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                Intent home = new Intent(Ella.this, guelda.class);
                startActivity(home);
                // Finishing takes the splash off the back stack, so back from guelda does not
                // return here.
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        }, 1000);
    }
    public class SplashTask extends AsyncTask<Void, Integer, String> {
        @Override
        protected String doInBackground(Void... params) {
            return null;
        }
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }
}
