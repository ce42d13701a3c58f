package com.sollevia.wybx.commonlib.utils.ACache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Small disk cache under the app's cache folder: one file per key.
 */
public class ACache {

	private static final String CACHE_NAME = "ACache";

	private final File cacheDir;

	private ACache(File cacheDir) {
		this.cacheDir = cacheDir;
	}

	public static ACache get(Context context) {
		File dir = new File(context.getCacheDir(), CACHE_NAME);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new ACache(dir);
	}

	/**
	 * @return the bitmap kept under key, or null when none is kept or it can't be decoded
	 */
	public Bitmap getAsBitmap(String key) {
		File file = new File(cacheDir, String.valueOf(key.hashCode()));
		if (!file.exists()) {
			return null;
		}
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}
}
