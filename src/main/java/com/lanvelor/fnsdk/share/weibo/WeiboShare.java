/*
 * Drives one Sina Weibo share through the Weibo SDK, using a process-wide singleton that holds the
 * pending item, the listener and a weak reference to the activity that gets the result. Callers
 * set content and listener, then startToWBShareActivity opens WBShareActivity. share sets up the
 * SDK API on first use, decides which text, image and webpage parts the item has, and
 * sendMultiMessage builds the request and sends it with the stored token. Results arrive through
 * onNewIntent and onResponse or through the auth listener. The success, fail and cancel paths each
 * finish the held activity and then notify the listener. Only one share is tracked at a time,
 * since each setter replaces the previous state.
 */
package com.lanvelor.fnsdk.share.weibo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;
import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.share.FNShareItem;
import com.lanvelor.fnsdk.core.share.FNShareListener;
import com.lanvelor.fnsdk.core.share.ShareUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 描述: 新浪微博分享。
 * 
 */
public class WeiboShare {

	/** 新浪微博分享api */
	private IWeiboShareAPI mWeiboShareAPI;
	/** 分享内容 */
	private FNShareItem mShareItem = null;
	/** 结果监听器 */
	private FNShareListener mListener = null;
	/** 使用WeakReference弱引用持有Activity实例 */
	private WeakReference<Activity> mResponseActivityWr;

	/**
	 * 构造函数
	 */
	private WeiboShare() {

	}
	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static WeiboShare instance = new WeiboShare();
	public static WeiboShare getInstance() {
		return instance;
	}

	/**
	 * 启动分享流程
	 * @param activity 分享上下文
	 */
	public void startToWBShareActivity(Activity activity) {
		Intent intent = new Intent(activity, WBShareActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * 初始化sdk
	 * @param activity 上下文Activity
	 */
	public void init(Activity activity) {
		// share calls this only while mWeiboShareAPI is null, so registration happens once per
		// process.
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(activity, FNShareConfig.weiboAppKey);
		mWeiboShareAPI.registerApp();
	}

	/**
	 * 设置分享监听器
	 * @param listener
	 */
	public void setShareListener(FNShareListener listener) {
		mListener = listener;
	}

	/**
	 * 设置分享内容
	 * @param item 分享内容
	 */
	public void setShareContent(FNShareItem item) {
		this.mShareItem = item;
	}

	/**
	 * 执行分享操作
	 * @param activity 上下文Activity
	 */
	public void share(Activity activity) {
		// A weak reference keeps the long-lived singleton from holding the activity alive;
		// finishShareActivity closes it later if it still exists.
		mResponseActivityWr = new WeakReference<Activity>(activity);
		if (mWeiboShareAPI == null) {
			init(activity);
		}

		// 检查分享内容中文本、图片、链接的情况
		boolean hasLink = false;
		boolean hasTitle = false;
		boolean hasDesc = false;
		boolean hasImage = false;
		boolean hasThumb = false;
		// isNotEmpty trims first, so a field holding only spaces counts as missing.
		if (isNotEmpty(mShareItem.link)) {
			hasLink = true;
		}
		if (isNotEmpty(mShareItem.imagePath)) {
			hasImage = true;
		}
		if (isNotEmpty(mShareItem.thumbPath)) {
			hasThumb = true;
		}
		if (isNotEmpty(mShareItem.desc)) {
			hasDesc = true;
		}
		if (isNotEmpty(mShareItem.title)) {
			hasTitle = true;
		}

		// Example: an item with only a title and a link sends a text part and a webpage part and
		// no image. An item with only imageUrl fails, because imageUrl is not one of the checked
		// fields.
		if (hasLink || hasTitle || hasDesc || hasImage || hasThumb) {
			// Title or description produces the text part; either the large image or the thumbnail
			// produces the image part.
			sendMultiMessage(activity, hasTitle || hasDesc, hasImage || hasThumb, hasLink);
		} else if (isNotEmpty(mShareItem.imageUrl)) {
			onShareFail("微博分享：不支持分享url图片");
		} else {
			onShareFail("参数值不完整：" + mShareItem);
		}
	}

	/**
	 * 第三方应用发送请求消息到微博，唤起微博分享界面。
	 */
	private void sendMultiMessage(final Activity activity, boolean hasText, boolean hasImage, boolean hasWebpage) {
		// 1. 初始化微博的分享消息
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		if (hasText) {
			weiboMessage.textObject = getTextObj();
		}
		if (hasImage) {
			weiboMessage.imageObject = getImageObj(activity);
		}
		if (hasWebpage) {
			weiboMessage.mediaObject = getWebpageObj(activity);
		}

		// 2. 初始化从第三方到微博的消息请求
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		
		// 用transaction唯一标识一个请求
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;

		// 3. 发送请求消息到微博，唤起微博分享界面
		AuthInfo authInfo = new AuthInfo(activity, FNShareConfig.weiboAppKey, "https://api.weibo.com/oauth2/default.html", WeiboConfig.SCOPE);
		// The token saved from an earlier login goes with the request; if the SDK has to authorise
		// again, onComplete stores the new token.
		String token = WeiboAuth.getInstance().getToken();
		LogUtil.i("share token:" + token);
		mWeiboShareAPI.sendRequest(activity, request, authInfo, token, new WeiboAuthListener() {
			@Override
			public void onWeiboException(WeiboException e) {
				onShareFail(e.getMessage());
			}
			@Override
			public void onComplete(Bundle bundle) {
				// Only the new token is saved here; no listener is called, and the share result
				// still comes through onResponse.
				Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
				AccessTokenKeeper.writeAccessToken(activity.getApplicationContext(), newToken);
			}
			@Override
			public void onCancel() {
				onShareCancel();
			}
		});
	}

	/** 获取文本消息对象 */
	private TextObject getTextObj() {
		TextObject textObject = new TextObject();
		// Example: title "Hi" and desc null give "Hi\n", because a null part becomes an empty
		// string.
		textObject.text = (mShareItem.title==null ? "" : mShareItem.title) + "\n" + (mShareItem.desc==null ? "" : mShareItem.desc);
		return textObject;
	}

	/** 获取图片消息对象 */
	private ImageObject getImageObj(Activity activity) {
		String imagePath;
		// 图片为空，则尝试拿小图
		if (isNotEmpty(mShareItem.imagePath)) {
			imagePath = mShareItem.imagePath;
			if (imagePath == null || "".equals(imagePath)) {
				imagePath = mShareItem.thumbPath;
			}
		} else {
			imagePath = mShareItem.thumbPath;
			if (imagePath == null || "".equals(imagePath)) {
				imagePath = mShareItem.imagePath;
			}
		}

		ImageObject imageObject = new ImageObject();
		// BitmapFactory.decodeFile returns null when the file cannot be decoded, so the image
		// object may carry no bitmap.
		imageObject.setImageObject(BitmapFactory.decodeFile(imagePath));
		return imageObject;
	}

	/** 初始化媒体（网页）消息对象 */
	private WebpageObject getWebpageObj(Activity activity) {
		WebpageObject mediaObject = new WebpageObject();
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = mShareItem.title==null ? "" : mShareItem.title;
		mediaObject.description = mShareItem.desc==null ? "" : mShareItem.desc;

		Bitmap bmp = null;
		
		// 小图为空，则尝试拿大图
		String imagePath = mShareItem.thumbPath;
		if (imagePath == null || "".equals(imagePath)) {
			imagePath = mShareItem.imagePath;
		}
		
		// 设置 Bitmap 类型的缩略图到网页对象里
		File img = imagePath == null ? null : new File(imagePath);
		if (img != null && img.exists()) {
			// The image is scaled to at most 180 by 180 by ShareUtil; bmp stays null when the path
			// is missing or the file does not exist.
			bmp = ShareUtil.extractThumbNail(activity, imagePath, 180, 180, false);
		}
		mediaObject.setThumbImage(bmp);
		
		mediaObject.actionUrl = mShareItem.link;
		mediaObject.defaultText = mediaObject.title + "\n" + mediaObject.description;
		return mediaObject;
	}

	/**
	 * The SDK reads the result from the returned intent and passes it to the given handler.
	 */
	public void onNewIntent(Intent intent, IWeiboHandler.Response response) {
		// 由第三方应用处理微博客户端返回的结果
		mWeiboShareAPI.handleWeiboResponse(intent, response);
	}

	public void onResponse(BaseResponse baseResp) {
		if (baseResp != null) {
			// Only codes 0, 1 and 2 are handled; any other code calls no listener and leaves the
			// activity open.
			switch (baseResp.errCode) {
			case 0: // 成功
				onShareSuccess();
				break;
			case 1: // 取消
				onShareCancel();
				break;
			case 2: // 失败
				onShareFail(baseResp.errMsg);
				break;
			}
		} else {
			// A missing response is treated as a failure, with a generic message.
			onShareFail("分享失败");
		}
	}

	public void onLoginCancel() {
		onShareCancel();
	}

	private void onShareSuccess() {
		finishShareActivity();
		if (mListener != null) {
			mListener.onSucceed(mShareItem);
		}
	}

	private void onShareFail(String msg) {
		finishShareActivity();
		if (mListener != null) {
			mListener.onFail(mShareItem, msg);
		}
	}

	private void onShareCancel() {
		finishShareActivity();
		if (mListener != null) {
			mListener.onCancel(mShareItem);
		}
	}

	// 结束微博分享界面，避免空白界面
	private void finishShareActivity() {
		// The activity may already be collected or gone, so it is finished only while the
		// reference still holds it.
		if (mResponseActivityWr != null && mResponseActivityWr.get() != null) {
			mResponseActivityWr.get().finish();
		}
	}

	/** 是否有效字符串（不为null，去除空白后长度>0） */
	private boolean isNotEmpty(String str) {
		return str != null && str.trim().length() > 0;
	}

}
