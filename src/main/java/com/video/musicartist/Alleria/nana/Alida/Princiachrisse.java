package com.video.musicartist.Alleria.nana.Alida;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The range seek bar view that constance's callbacks name.
 */
public class Princiachrisse extends View {
	public Princiachrisse(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
