// Stand-in for mobile-ffmpeg, which no registry serves: runs this machine's ffmpeg.
package com.arthenica.mobileffmpeg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
	/** Runs `ffmpeg -y` with arguments and returns its exit code; 1 when it can't be run. */
	public static int execute(String[] arguments) {
		List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
		command.addAll(Arrays.asList(arguments));
		try {
			return new ProcessBuilder(command).redirectErrorStream(true)
					.redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
		} catch (Exception e) {
			e.printStackTrace();
			return 1;
		}
	}
}
