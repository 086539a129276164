// Stand-in for Facebook Audience Network's settings: does nothing.
package com.facebook.ads;

public class AdSettings {
	public static void addTestDevice(String id) {
	}
}
