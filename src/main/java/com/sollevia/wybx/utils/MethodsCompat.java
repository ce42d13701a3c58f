/*
 * Wraps framework calls tied to specific API levels behind static helpers annotated with their
 * target level. Some helpers check the running SDK and silently do nothing on older devices; the
 * others call straight through.
 */
package com.sollevia.wybx.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import java.io.File;

/**
 * Wrappers for APIs that require a minimum SDK level.
 */
public class MethodsCompat {

	/**
	 * No runtime version check here, unlike setLayerType, setUiOptions and recreate.
	 */
	@TargetApi(5)
	public static void overridePendingTransition(Activity activity,
			int enterAnim, int exitAnim) {
		activity.overridePendingTransition(enterAnim, exitAnim);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void setLayerType(View view, int layerType, Paint paint) {
		// Below Honeycomb the call is skipped, leaving the view's layer type unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			view.setLayerType(layerType, paint);
	}


	@TargetApi(8)
	public static File getExternalCacheDir(Context context) {
		return context.getExternalCacheDir();
	}

	@TargetApi(14)
	public static void setUiOptions(Window window, int uiOptions) {
		if (Build.VERSION.SDK_INT >= 14)
			window.setUiOptions(uiOptions);
	}

	@TargetApi(7)
	public static Bitmap getThumbnail(ContentResolver resolver, long origId, int kind, BitmapFactory.Options options) {
		return MediaStore.Images.Thumbnails.getThumbnail(resolver, origId, kind, options);
	}

	@TargetApi(11)
	public static void recreate(Activity activity) {
		// On SDK below 11 the activity is not recreated and no error is raised.
		if (Build.VERSION.SDK_INT >= 11)
			activity.recreate();
	}
}
