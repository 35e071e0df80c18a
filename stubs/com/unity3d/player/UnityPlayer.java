package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player (the engine is not rebuilt here):
 * UnitySendMessage logs what would reach the game, under the tag "UnityPlayer".
 */
public class UnityPlayer {

	public static final String TAG = "UnityPlayer";

	public static void UnitySendMessage(String gameObject, String method, String msg) {
		Log.i(TAG, gameObject + "." + method + ": " + msg);
	}
}
