/*
 * Declares one progress callback taking a time, a maximum and a scale.
 */
package com.video.musicartist.Alleria.jeanne;

public interface Asta {
	void updateProgress(int time, int max, float scale);
}
