package com.ssjjsy.sdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the sign-in SDK's WeChat reply handler (a sign-in service, not rebuilt here):
 * when created or given a new intent it takes WeChat's reply from the intent, logs the reply's
 * extras under the tag "WXEventHandler", and finishes.
 */
public class WXEventHandlerActivity extends Activity {

	public static final String TAG = "WXEventHandler";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleReply(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleReply(intent);
	}

	private void handleReply(Intent intent) {
		Bundle extras = intent == null ? null : intent.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				Log.i(TAG, key + " = " + extras.get(key));
			}
		}
		finish();
	}
}
