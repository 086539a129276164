/*
 * Hosts the home screen and the video-picking flow. onCreate stores this instance in the static
 * activity field and puts a Liesse fragment in MainContainer. Fragments set Cat and then call the
 * static SelectVideo, and onActivityResult uses Cat to choose which editing screen opens with the
 * picked video. Back presses never pop the fragment back stack. From any other fragment they
 * return to a new Liesse; from Liesse they either exit or show the rating dialog, depending on the
 * stored rating flag.
 */
package com.video.musicartist.AriaGenaelle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.video.musicartist.Larissa.Liesse;
import com.video.musicartist.Lysenerree.ChadiaPapyonne;
import com.video.musicartist.Lysenerree.GloriaCoeil.jean;
import com.video.musicartist.R;
import com.video.musicartist.aigre.Thalia;
import com.video.musicartist.aliemery.Audrey;
import com.video.musicartist.aliemery.CheriaKella;
import com.video.musicartist.aliemery.cynthia;
import com.video.musicartist.janviere.Micheline;
import com.video.musicartist.lyndajovianni.zebunissa;

public class guelda extends AppCompatActivity {
    /**
     * Chooses what onActivityResult opens for a picked video: 1 opens Thalia, 2 opens zebunissa, 3
     * opens Micheline, and any other value opens nothing.
     */
    public static int Cat = 0;
    /**
     * Set in every onCreate, so it refers to the last guelda created; SelectVideo and the
     * low-rating toast both use it.
     */
    public static AppCompatActivity activity;
    static cynthia objPref;
    private static final int REQUEST_TAKE_GALLERY_VIDEO = 100;
    boolean flag = false;
    /**
     * Starts at 5 and holds the last rating-bar value. As a field it keeps that value if the
     * dialog is shown again on the same activity, and submitting without touching the bar counts
     * as 5.
     */
    float finalratings = 5;

    @Override
    public void onBackPressed() {
        Fragment frag = getSupportFragmentManager().findFragmentById(
                R.id.MainContainer);
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            if (frag instanceof Liesse) {
                // Exits without the dialog only when the flag is not "true" and not empty or
                // blank. The flag is "false" after Submit or Never and "true" after Cancel, so
                // after a Cancel the dialog comes up again.
                if (!objPref.getisRatingDialog().equalsIgnoreCase("true") && !objPref.getisRatingDialog().equalsIgnoreCase("")
                        && !objPref.getisRatingDialog().equalsIgnoreCase(" ") && objPref.getisRatingDialog() != null) {
                    // With all four jean lists empty the app simply closes; otherwise
                    // ChadiaPapyonne opens with the "Exit Dialog" extra set to "Exit" and this
                    // activity finishes.
                    if (jean.allAppsArrayList.size() == 0
                            && jean.withBannersArrayList.size() == 0
                            && jean.commonAllAppsArrayList.size() == 0
                            && jean.withoutBannersArrayList.size() == 0) {
                        finish();
                    } else {
                        Intent mainIntent = new Intent(guelda.this, ChadiaPapyonne.class);
                        mainIntent.putExtra("Exit Dialog", "Exit");
                        startActivity(mainIntent);
                        overridePendingTransition(R.anim.right_in,
                                R.anim.left_out);
                        finish();
                    }
                } else {
                    showRatingDialog();
                }
            } else {
                // Any other fragment is replaced by a new Liesse. Because super is not called,
                // entries that fragments added to the back stack are never popped.
                Liesse MainFragment = new Liesse();

                fragmentManager.beginTransaction()
                        .replace(R.id.MainContainer, MainFragment).commit();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Builds a title-less rating dialog that only its three buttons can close. Cancel stores
     * "true" and closes the activity, Never stores "false" and closes it, and Submit stores
     * "false" and leaves it open.
     */
    public void showRatingDialog() {
        final Dialog ratingDialog = new Dialog(this);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.rating_dialog);
        TextView btncancel = (TextView) ratingDialog.findViewById(R.id.btncancel);
        TextView btnnaver = (TextView) ratingDialog.findViewById(R.id.btnnaver);
        TextView btnsubmit = (TextView) ratingDialog.findViewById(R.id.btnsubmit);
        RatingBar ratingbar = (RatingBar) ratingDialog.findViewById(R.id.ratingbar);
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                // Stored on every change. For example, moving the bar to 3.5 makes Submit show the
                // toast instead of calling rateApp.
                finalratings = rating;
            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                ratingDialog.cancel();
                objPref.setisRatingDialog("true");
                finish();
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                objPref.setisRatingDialog("false");
                // A rating of 4 or more goes to CheriaKella.rateApp; lower ratings only get a
                // toast. The activity stays open either way.
                if (finalratings >= 4.0) {
                    CheriaKella.rateApp(guelda.this);
                } else {
                    Toast.makeText(activity,
                            "Your Rating Submitted Successfully...", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });
        btnnaver.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
                objPref.setisRatingDialog("false");
                finish();
            }
        });
        // Back presses and outside touches do not close the dialog; only the buttons do.
        ratingDialog.setCancelable(false);
        ratingDialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must happen before any SelectVideo call, which starts the chooser from this static
        // reference.
        activity = guelda.this;
        new Audrey(guelda.this);
        Liesse mainFragment = new Liesse();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.MainContainer, mainFragment).commit();
        objPref = new cynthia(guelda.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 100, from SelectVideo, is handled; a cancelled
        // pick leaves this screen as it was.
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_TAKE_GALLERY_VIDEO) {
            // The same picked Uri is stored in both static fields of CheriaKella.
            CheriaKella.selectedVideoUri = data.getData();
            CheriaKella.selectedVideoUri1 = data.getData();
            String selectedPath = CheriaKella.selectedVideoUri.toString();
            if (selectedPath != null) {
                // This screen finishes before the next one starts. With Cat outside 1 to 3 it just
                // closes and nothing else opens.
                finish();
                // Cat was set by the fragment before the pick. Each target receives the extra
                // "Audionname" with the value "VIDEO".
                switch (Cat) {
                    case 1:
                        Intent intenAddAudio = new Intent(guelda.this, Thalia.class);
                        intenAddAudio.putExtra("Audionname", "VIDEO");
                        startActivity(intenAddAudio);
                        overridePendingTransition(R.anim.right_in,
                                R.anim.left_out);
                        break;
                    case 2:
                        Intent intenMuteVideo = new Intent(guelda.this, zebunissa.class);
                        intenMuteVideo.putExtra("Audionname", "VIDEO");
                        startActivity(intenMuteVideo);
                        overridePendingTransition(R.anim.right_in,
                                R.anim.left_out);
                        break;

                    case 3:
                        Intent intentWaterMark = new Intent(guelda.this, Micheline.class);
                        intentWaterMark.putExtra("Audionname", "VIDEO");
                        startActivity(intentWaterMark);
                        overridePendingTransition(R.anim.right_in,
                                R.anim.left_out);
                        break;
                }
            } else {
                Toast.makeText(this, "InValid Video", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static so that fragments can call it. It needs activity to be set and Cat to be set first,
     * because the result returns to that activity's onActivityResult with request code 100.
     */
    public static void SelectVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(
                Intent.createChooser(intent, "Select Video"),
                REQUEST_TAKE_GALLERY_VIDEO);
    }
}
