/*
 * Holds what a share plugin sends: text fields, local image and thumbnail paths, and a remote
 * image URL. All fields are public and any of them may be null. toString prints every field, for
 * logs and for test output.
 */
package com.lanvelor.fnsdk.core.share;

/**
 * 分享内容
 */
public class FNShareItem {

	/** 标题 */
	public String title;
	/** 描述 */
	public String desc;
	/** 链接 */
	public String link;
	/** 本地图片路径 */
	public String imagePath;
	/** 本地缩略图路径 */
	public String thumbPath;
	/** 网络图片地址 */
	public String imageUrl;

	@Override
	public String toString() {
		return "FNShareItem{title=" + title + ", desc=" + desc + ", link=" + link + ", imagePath=" + imagePath
				+ ", thumbPath=" + thumbPath + ", imageUrl=" + imageUrl + "}";
	}

}
