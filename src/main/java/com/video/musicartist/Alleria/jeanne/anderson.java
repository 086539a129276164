/*
 * Declares one no-argument callback, onVideoPrepared, with no result.
 */
package com.video.musicartist.Alleria.jeanne;

public interface anderson {
	void onVideoPrepared();
}
