/*
 * A loading dialog built in code: inflate centres a ViewLoading inside a RelativeLayout, show
 * opens the dialog and then starts the indicator with a waiting message, and dismiss stops the
 * indicator before the dialog closes. Back presses are ignored, so the dialog closes only through
 * dismiss or through a subclass that overrides onBackPressed.
 */
package com.lanvelor.fnsdk.tool.fnpopweb;

import android.content.Context;
import android.widget.RelativeLayout;

/** 加载进度界面 */
public class FNLoadingDialog extends FNDialog {
	
	private ViewLoading mLoadingView;
	
	public FNLoadingDialog(Context context) {
		super(context);
	}
	
	@Override
	protected void release() {
		this.mLoadingView = null;
		super.release();
	}

	@Override
	protected int getResId() {
		return 0;
	}

	@Override
	protected void inflate(){
		RelativeLayout view = new RelativeLayout(context);
		mLoadingView = new ViewLoading(context);
		RelativeLayout.LayoutParams rParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		rParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		view.addView(mLoadingView.getView(), rParam);
		this.view = view;
	}
	
	
	/** 重要方法：禁用返回键，阻塞了back键 */
	@Override
	protected void onBackPressed() {}

	@Override
	public void show() {
		super.show();
		mLoadingView.show("加载中，请稍候...");
	}

	@Override
	public void dismiss() {
		mLoadingView.hide();
		super.dismiss();
	}

}
