/*
 * Stores saved output paths in a one-column SQLite table and reads them back. Each helper method
 * opens the database, does one insert or query and then closes the helper again, so callers hold
 * no open connection between calls.
 */
package com.video.musicartist.Lyse;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * musicartist.db: the paths of the saved works.
 */
public class Joselyne extends SQLiteOpenHelper {
	public Joselyne(Context context) {
		super(context, "musicartist.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// There is only a path column; the implicit SQLite rowid supplies the insertion order that
		// getWorks sorts on.
		db.execSQL("CREATE TABLE work (path TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDatabase() {
		getWritableDatabase();
	}

	public void addWork(String path) {
		ContentValues values = new ContentValues();
		values.put("path", path);
		getWritableDatabase().insert("work", null, values);
		close();
	}

	/** The saved paths, newest first. */
	public ArrayList<String> getWorks() {
		ArrayList<String> works = new ArrayList<>();
		// Descending rowid puts the last added path first: adding a then b yields [b, a].
		Cursor cursor = getReadableDatabase().query("work", new String[]{"path"}, null, null, null, null, "rowid DESC");
		while (cursor.moveToNext()) {
			works.add(cursor.getString(0));
		}
		cursor.close();
		close();
		return works;
	}
}
