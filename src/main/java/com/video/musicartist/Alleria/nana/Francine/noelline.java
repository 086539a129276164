/*
 * Declares one no-argument callback, onVideoPrepared, with no result.
 */
package com.video.musicartist.Alleria.nana.Francine;

public interface noelline {
	void onVideoPrepared();
}
