/*
 * Loads images for share plugins from assets or files. getShareIcon decodes a bundled PNG named
 * after the share target and returns null when the PNG is missing. extractThumbNail first reads
 * only the image size. It then decodes with a coarse sample size and scales exactly, either to fit
 * inside the box or, with crop, to cover it before cutting out the centre.
 */
package com.lanvelor.fnsdk.core.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanvelor.fnsdk.core.LogUtil;

import java.io.InputStream;

/**
 * 分享工具
 */
public class ShareUtil {

	/** 分享目标图标在assets中的目录，文件名为“目标.png” */
	private static final String ICON_DIR = "fnsdk_share/";

	/**
	 * 读取分享目标的图标
	 * @return 图标，没有时为null
	 */
	public static Bitmap getShareIcon(Context context, String shareTo) {
		InputStream in = null;
		try {
			in = context.getAssets().open(ICON_DIR + shareTo + ".png");
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			LogUtil.i("no share icon for " + shareTo + ": " + e.getMessage());
			// A missing or unreadable icon is logged and gives null; the finally block still
			// closes the stream when it was opened.
			return null;
		} finally {
			if (in != null) {
				try {
					// Close failures are ignored because the bitmap is already decoded or the
					// method is already failing.
					in.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * 读取图片并缩小到宽高之内；crop时缩放到填满宽高，再居中裁剪
	 * @return 缩略图，图片无法解码时为null
	 */
	public static Bitmap extractThumbNail(Context context, String path, int width, int height, boolean crop) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// A size of zero or less means the file is missing or is not a decodable image.
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		double scaleX = (double) width / options.outWidth;
		double scaleY = (double) height / options.outHeight;
		// The scale is capped at 1 so small images are never enlarged; for example, 400x200 into
		// 100x100 gives 0.25 to fit, or 0.5 with crop.
		double scale = Math.min(1, crop ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY));
		int outWidth = Math.max(1, (int) Math.round(options.outWidth * scale));
		int outHeight = Math.max(1, (int) Math.round(options.outHeight * scale));

		options.inJustDecodeBounds = false;
		// The integer subsampling cuts memory before the exact resize; a scale of 0.25 gives a
		// sample size of 4, and a scale of 1 gives 1.
		options.inSampleSize = Math.max(1, (int) (1 / scale));
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		Bitmap thumb = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
		// Only crop mode can overshoot the box; for example, 200x100 is cut to 100x100 starting at
		// x 50, y 0.
		if (crop && (outWidth > width || outHeight > height)) {
			int cropWidth = Math.min(outWidth, width);
			int cropHeight = Math.min(outHeight, height);
			thumb = Bitmap.createBitmap(thumb, (outWidth - cropWidth) / 2, (outHeight - cropHeight) / 2, cropWidth, cropHeight);
		}
		return thumb;
	}

}
