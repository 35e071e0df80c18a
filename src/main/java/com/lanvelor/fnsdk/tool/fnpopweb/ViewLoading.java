/*
 * Builds, in code, a horizontal row of a spinner and a text. The row starts hidden. show sets the
 * text and makes the row visible, and hide takes it out of the layout again. Callers add getView
 * to their own layout.
 */
package com.lanvelor.fnsdk.tool.fnpopweb;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** 加载中界面：转圈加提示文字 */
public class ViewLoading {

	private LinearLayout mView;
	private TextView mTextView;

	public ViewLoading(Context context) {
		mView = new LinearLayout(context);
		mView.setOrientation(LinearLayout.HORIZONTAL);
		mView.setGravity(Gravity.CENTER_VERTICAL);
		// Padding and margins are raw pixels, not dp, so they look smaller on dense screens.
		mView.setPadding(30, 30, 30, 30);
		mView.addView(new ProgressBar(context), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mTextView = new TextView(context);
		LinearLayout.LayoutParams tParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		tParam.leftMargin = 20;
		mView.addView(mTextView, tParam);
		// GONE rather than INVISIBLE, so the hidden row takes no layout space.
		mView.setVisibility(View.GONE);
	}

	public View getView() {
		return mView;
	}

	public void show(String msg) {
		mTextView.setText(msg);
		mView.setVisibility(View.VISIBLE);
	}

	public void hide() {
		mView.setVisibility(View.GONE);
	}

}
