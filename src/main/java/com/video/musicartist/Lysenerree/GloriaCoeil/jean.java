package com.video.musicartist.Lysenerree.GloriaCoeil;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The four app lists of the more-apps reply; Ella empties them and Anitha fills them.
 */
public class jean {
	public static ArrayList<JSONObject> allAppsArrayList = new ArrayList<>();
	public static ArrayList<JSONObject> withBannersArrayList = new ArrayList<>();
	public static ArrayList<JSONObject> withoutBannersArrayList = new ArrayList<>();
	public static ArrayList<JSONObject> commonAllAppsArrayList = new ArrayList<>();
}
