/*
 * Declares four callbacks for create, seek, seek start and seek stop; each receives the
 * Princiachrisse view, an index and a float value.
 */
package com.video.musicartist.Alleria.nana.Francine;

import com.video.musicartist.Alleria.nana.Alida.Princiachrisse;

public interface constance {
	void onCreate(Princiachrisse rangeSeekBarView, int index, float value);

	void onSeek(Princiachrisse rangeSeekBarView, int index, float value);

	void onSeekStart(Princiachrisse rangeSeekBarView, int index, float value);

	void onSeekStop(Princiachrisse rangeSeekBarView, int index, float value);
}
