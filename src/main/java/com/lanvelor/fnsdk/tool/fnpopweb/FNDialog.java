/*
 * Base for dialogs whose subclass supplies a layout id or builds the view itself. show inflates
 * the view lazily and creates one untitled, non-cancelable Dialog. dismiss closes the dialog and
 * drops both the view and the Dialog, so the next show rebuilds them. The back key goes to
 * onBackPressed, which closes the dialog by default.
 */
package com.lanvelor.fnsdk.tool.fnpopweb;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/** 对话框基类：子类提供界面，返回键交给onBackPressed处理 */
public abstract class FNDialog {

	protected Context context;
	/** 对话框界面 */
	protected View view;

	private Dialog mDialog;

	public FNDialog(Context context) {
		this.context = context;
	}

	/** 界面布局id，界面在代码中创建时为0 */
	protected abstract int getResId();

	/** 创建界面 */
	protected void inflate() {
		if (getResId() != 0) {
			// When getResId returns 0, the subclass must assign view itself before show.
			view = LayoutInflater.from(context).inflate(getResId(), null);
		}
	}

	/** 释放界面 */
	protected void release() {
		view = null;
		mDialog = null;
	}

	/** 返回键：默认关闭 */
	protected void onBackPressed() {
		dismiss();
	}

	public void show() {
		if (view == null) {
			inflate();
		}
		if (mDialog == null) {
			mDialog = new Dialog(context);
			mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mDialog.setContentView(view);
			// Non-cancelable, so neither outside touches nor the default back handling close it;
			// back is handled by the key listener instead.
			mDialog.setCancelable(false);
			mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (keyCode != KeyEvent.KEYCODE_BACK) {
						return false;
					}
					// Acts only on key release, so one press calls onBackPressed once; returning
					// true also consumes the DOWN event.
					if (event.getAction() == KeyEvent.ACTION_UP) {
						onBackPressed();
					}
					return true;
				}
			});
		}
		mDialog.show();
	}

	public void dismiss() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
		// release runs even when no Dialog exists, resetting the view as well.
		release();
	}

}
