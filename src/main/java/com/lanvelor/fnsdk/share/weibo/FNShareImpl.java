/*
 * Exposes Sina Weibo as the only share target through the FNShareApi interface and hands the
 * actual share to the WeiboShare singleton. init stores the activity, rebuilds the target list and
 * the name and icon maps with one entry, and records in WeiboConfig.isInstall whether the Weibo
 * app is installed. share checks the target and the item, reporting problems through the listener,
 * then doShare passes the item and listener to WeiboShare and opens its share screen. init must
 * run before share; until then the list is empty and every share fails as unsupported.
 */
package com.lanvelor.fnsdk.share.weibo;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.lanvelor.fnsdk.core.share.FNShareApi;
import com.lanvelor.fnsdk.core.share.FNShareItem;
import com.lanvelor.fnsdk.core.share.FNShareListener;
import com.lanvelor.fnsdk.core.share.ShareUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FNShareImpl implements FNShareApi {

	/** 新浪微博目标 */
	public static String TO_weibo = "sina_weibo";

	/** 支持分享目标列表 */
	private final List<String> mSurportList = new ArrayList<String>();
	/** 名称映射：分享目标 <----> 目标名称 */
	private final Map<String, String> mNames = new HashMap<String, String>();
	/** 图标映射：分享目标 <----> 目标图标 */
	private final Map<String, Bitmap> mIcons = new HashMap<String, Bitmap>();
	/** 分享上下文界面 */
	private Activity mActivity = null;

	/**
	 * Called by init before the target is added again, so repeated init calls leave one entry
	 * instead of duplicates.
	 */
	private void reset() {
		mIcons.clear();
		mNames.clear();
		mSurportList.clear();
	}

	private void addSurportList(String shareTo, String name) {
		mSurportList.add(shareTo);
		mNames.put(shareTo, name);
		// The icon lookup uses mActivity, so init sets mActivity before calling this.
		mIcons.put(shareTo, ShareUtil.getShareIcon(mActivity, shareTo));
	}

	@Override
	public boolean isSurport(String shareTo) {
		return mSurportList.contains(shareTo);
	}

	@Override
	public List<String> getSurportList() {
		// Hands out the live list, not a copy; a caller that changes it also changes what
		// isSurport accepts.
		return mSurportList;
	}

	@Override
	public Bitmap getIcon(String shareTo) {
		return mIcons.get(shareTo);
	}

	@Override
	public String getName(String shareTo) {
		return mNames.get(shareTo);
	}

	@Override
	public boolean checkShare(String shareTo) {
		return true;
	}

	private boolean hasInstallApp(Activity activity) {
		PackageManager packageManager = activity.getPackageManager();
		try {
			// getPackageInfo throws when the package is absent; the catch turns that into false.
			PackageInfo pkgInfo = packageManager.getPackageInfo("com.sina.weibo", PackageManager.GET_PERMISSIONS);
			if (pkgInfo != null) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public void init(Activity activity) {
		mActivity = activity;
		reset();

		// 初始化列表
		addSurportList(TO_weibo, "新浪微博");

		WeiboConfig.isInstall = hasInstallApp(activity);
	}

	@Override
	public void release(Activity activity) {

	}

	@Override
	public void share(Activity activity, String shareTo, FNShareItem item, FNShareListener listener) {
		mActivity = activity;
		// The target is checked before the item, so an unsupported target with a null item reports
		// the target message.
		if (!isSurport(shareTo)) {
			if (listener != null) {
				listener.onFail(item, "不支持分享到 " + shareTo);
			}
			return;
		}
		if (item == null) {
			if (listener != null) {
				listener.onFail(item, "参数有误 item = " + item);
			}
			return;
		}

		doShare(activity, shareTo, item, listener);
	}

	private void doShare(final Activity activity, String shareTo, FNShareItem item, FNShareListener listener) {
		// Content and listener are stored on the shared WeiboShare instance before the share
		// screen starts, so a later share overwrites both.
		WeiboShare.getInstance().setShareContent(item);
		WeiboShare.getInstance().setShareListener(listener);
		WeiboShare.getInstance().startToWBShareActivity(activity);// 启动分享流程
	}

}
