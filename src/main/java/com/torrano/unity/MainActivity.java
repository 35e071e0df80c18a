/*
 * Unity player activity that keeps the most recently created instance in a static field. Plugins
 * can reach it through getInstance and send messages to the Unity object named by
 * UNITY_GAME_OBJECT.
 */
package com.torrano.unity;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * 游戏启动界面：Unity播放器界面，插件通过它把消息发给游戏
 */
public class MainActivity extends UnityPlayerActivity {

	/** 接收插件消息的Unity游戏对象名 */
	public static final String UNITY_GAME_OBJECT = "Main Camera";

	private static MainActivity instance;

	public static MainActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getInstance returns null until onCreate has run; a recreated activity replaces the
		// reference.
		instance = this;
	}

	/**
	 * 调用Unity游戏对象的方法
	 * @param method 方法名
	 * @param msg 参数
	 */
	public void callUnity(String method, String msg) {
		// Unity delivers the call only to a scene object with exactly this name, including the
		// space.
		UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, method, msg);
	}

}
