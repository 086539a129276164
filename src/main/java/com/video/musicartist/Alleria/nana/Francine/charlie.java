/*
 * Declares callbacks for an error message, a cancel, a trim start and a resulting Uri.
 */
package com.video.musicartist.Alleria.nana.Francine;

import android.net.Uri;

public interface charlie {
	void onError(String message);

	void cancelAction();

	void onTrimStarted();

	void getResult(Uri uri);
}
