/*
 * Fetches a pop-up page address from the SDK server and opens it in FNWebActivity. showPopPage
 * checks the listener and the gameId, shows a loading dialog, and starts GetPopPageConfigTask only
 * when no task is running. The task's background GET sorts the response into a WebConfig. On the
 * UI thread, onPostExecute hides the dialog on failure, reports to the listener, and on success
 * opens the returned text as the URL. The popPageConfigTask field marks a request in progress; it
 * is cleared when the task finishes or when back on the dialog cancels it.
 */
package com.lanvelor.fnsdk.tool.fnpopweb;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvelor.fnsdk.core.FNInfo;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNException;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.lanvelor.fnsdk.core.entity.SsjjFNParameters;
import com.lanvelor.fnsdk.platform.FNConfig;

public class FNPopPage {

	/** 获取网页状态：成功 */
	private static final int STATE_SUCCESS   = 0;
	/** 获取网页状态：失败 */
	private static final int STATE_FAILURE   = 1;
	/** 获取网页状态：异常 */
	private static final int STATE_EXCEPTION = 2;

	/** 获取网页接口，服务器地址见 FNConfig.fn_sdkServer */
	private static final String URL_PopPage_CONFIG = "/sdk/api/inlinepage.php";

	private static FNPopPage instance;

	/** 加载中等待框 */
	private FNLoadingDialog loadingDialog;
	/** 加载中等待框标志 */
	private boolean isShowingLoading = false;
	/** 获取网页配置 */
	private GetPopPageConfigTask popPageConfigTask;

	/**
	 * 单例模式
	 */
	public static FNPopPage getInstance() {
		if(instance == null){
			synchronized (FNPopPage.class) {
				if (instance == null) {
					instance = new FNPopPage();
				}
			}
		}
		return instance;
	}

	/** 显示pop网页 */
	public void showPopPage(final Activity activity, final SsjjFNListener listener){
		// The instanceof test also rejects a null activity; with no listener the call returns
		// without any callback.
		if(listener == null || !(activity instanceof Activity)){
			return;
		}

		final String gameId = FNConfig.fn_gameId;
		if (TextUtils.isEmpty(gameId)) {
			// The error callback is posted to the UI thread with code 1 and empty params.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onCallback(1, "gameId为空", new SsjjFNParams());
				}
			});
			return;
		}

		// A second call while a task is still running is ignored and gets no callback.
		if(popPageConfigTask == null){
			showLoading(activity);
			popPageConfigTask = new GetPopPageConfigTask(activity, gameId, listener);
			popPageConfigTask.execute();
		}
	}

	/** 显示加载中等待框 */
	private void showLoading(Activity activity) {
		if (loadingDialog == null) {
			// This subclass replaces the back-blocking override: back hides the dialog and cancels
			// the task. Nulling the field lets the next showPopPage start a new request.
			loadingDialog = new FNLoadingDialog(activity) {
				@Override
				protected void onBackPressed() {
					hideLoding();
					if (popPageConfigTask != null) {
						popPageConfigTask.cancel(true);
						popPageConfigTask = null;
					}
				}
			};
		}
		// The flag keeps a second showLoading from showing the same dialog again.
		if (!isShowingLoading) {
			loadingDialog.show();
			isShowingLoading = true;
		}
	}

	/** 隐藏加载中等待框 */
	public void hideLoding() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			isShowingLoading = false;
			// The dialog is dropped so the next showLoading builds a new one for the activity
			// passed in then.
			loadingDialog = null;
		}
	}

	/** 获取网页配置 */
	private class GetPopPageConfigTask extends AsyncTask<Void, String, WebConfig> {

		private Activity activity;
		private String gameId;
		private SsjjFNListener listener;
		private SsjjFNParameters getParams;

		public GetPopPageConfigTask(Activity activity, String gameId, SsjjFNListener listener){
			super();
			this.activity = activity;
			this.gameId = gameId;
			this.listener = listener;

			// The request parameters are built once, on the thread that creates the task.
			getParams = new SsjjFNParameters();
			getParams.add("client_id", gameId);
			getParams.add("fnpid",     FNInfo.getFNPid());
			getParams.add("fnpidraw",  FNInfo.getRawFNPid());
			getParams.add("did",       FNInfo.getDeviceId(activity));
			getParams.add("device",    FNInfo.getDeviceName());
		}

		@Override
		protected WebConfig doInBackground(Void... params) {
			WebConfig webConfig = new WebConfig();
			try {
				// A blank body counts as failure; a thrown SsjjFNException counts as an exception
				// and keeps its message, or a default message when it has none.
				String ret = SsjjFNUtility.openUrl(activity, FNConfig.fn_sdkServer + URL_PopPage_CONFIG, "GET", getParams);
				LogUtil.i("onPostExecut result is " + ret);
				if (TextUtils.isEmpty(ret)) {
					webConfig.state = STATE_FAILURE;
					webConfig.result = "";
				} else {
					webConfig.state = STATE_SUCCESS;
					webConfig.result = ret;
				}
			} catch (SsjjFNException e) {
				e.printStackTrace();
				String msg = e.getMessage();
				if (TextUtils.isEmpty(msg)) {
					msg = "获取网页失败";
				}
				webConfig.state = STATE_EXCEPTION;
				webConfig.result = msg;
			}
			return webConfig;
		}

		protected void onPostExecute(WebConfig webConfig) {
			if (isCancelled()) {
				activity = null;
				popPageConfigTask = null;
				return;
			}

			// Code 1 is sent for failures and code 0 for success, always with empty params.
			if (webConfig.state == STATE_FAILURE) {
				hideLoding();
				if(listener != null){
					listener.onCallback(1, "获取网页为空", new SsjjFNParams());
				}
			} else if (webConfig.state == STATE_EXCEPTION) {
				hideLoding();
				if(listener != null){
					String failMsg = webConfig.result;
					listener.onCallback(1, failMsg, new SsjjFNParams());
				}
			} else if (webConfig.state == STATE_SUCCESS) {
				if (listener != null) {
					listener.onCallback(0, "获取网页成功，正在打开网页", new SsjjFNParams());
				}
				// The response body is used directly as the page URL and opened with the current
				// activity's orientation.
				String webUrl = webConfig.result;
				int orientation = activity.getResources().getConfiguration().orientation;
				FNWebActivity.startActivity(activity, webUrl, orientation);
			}
			// Clearing the field allows the next showPopPage to start another task.
			activity = null;
			popPageConfigTask = null;
		}

	}

	/** 网页配置，内部类 */
	private static class WebConfig {
		/** 获取网页状态 */
		public int state = STATE_FAILURE;
		/** 网页结果信息 */
		public String result = "";
	}

}
