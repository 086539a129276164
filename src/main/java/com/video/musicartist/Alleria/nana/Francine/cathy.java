/*
 * Declares one progress callback taking a time, a maximum and a float scale.
 */
package com.video.musicartist.Alleria.nana.Francine;

public interface cathy {
	void updateProgress(int time, int max, float scale);
}
