/*
 * Adapts a list of JSON app records into plain text rows for a RecyclerView. Each row shows the
 * record's name and, when tapped, passes the record's link to the shared open helper. The list is
 * held by reference, not copied.
 */
package com.video.musicartist.Lysenerree.AmieSantiana;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.musicartist.aliemery.CheriaKella;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists apps by "name"; a tap opens the app's "link".
 */
public class daphrose extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	ArrayList<JSONObject> apps;
	Context context;

	public daphrose(ArrayList<JSONObject> apps, Context context) {
		this.apps = apps;
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Rows are built in code as bare TextViews, so onBindViewHolder can cast itemView
		// directly. Padding is in raw pixels and text size is in sp.
		TextView row = new TextView(context);
		row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		row.setPadding(32, 32, 32, 32);
		row.setTextSize(18);
		// This is an anonymous subclass because RecyclerView.ViewHolder is abstract.
		return new RecyclerView.ViewHolder(row) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final JSONObject app = apps.get(position);
		((TextView) holder.itemView).setText(app.optString("name"));
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// optString returns an empty string when the record has no link, and that empty
				// string is what gets opened.
				CheriaKella.open(context, app.optString("link"));
			}
		});
	}

	@Override
	public int getItemCount() {
		return apps.size();
	}
}
