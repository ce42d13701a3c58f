/*
 * Saves a bitmap as a JPEG in a per-app folder on a background thread, then shows a toast and asks
 * the media scanner to index the file. The constructor resolves the folder once, and file names
 * are an MD5 of the image URL, so saving one URL twice overwrites one file.
 */
package com.sollevia.view.ubrowser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sollevia.view.R;
import com.sollevia.view.ubrowser.util.Md5Util;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

	private Context context;
	private String saveDirectory;
	
	/**
	 * Static, so all instances share one main-thread handler, which the worker thread uses to show
	 * toasts.
	 */
	private static Handler mainHandler = new Handler(Looper.getMainLooper());
	
	public ImageSaver(Context context) {
		this.context = context;
		// Computed once, so later storage changes don't move the save location.
		saveDirectory = getSaveDirectory();
	}
	
	private String getAppName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo= null;
        try {
        	packageManager = context.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {}
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }
	
	private void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			
		}
	}
	
	/**
	 * The broadcast lets gallery apps see the new image without a full rescan.
	 */
	private void scanFile(File file) {
		Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		scanIntent.setData(Uri.fromFile(file));
		context.sendBroadcast(scanIntent);
	}
	
	private String getSaveDirectory() {
		// "mounted" means external storage is available; otherwise the app's private cache
		// directory is used.
		String root = "mounted".equals(Environment.getExternalStorageState()) ? 
				Environment.getExternalStorageDirectory().getAbsolutePath() :
					context.getCacheDir().getPath();
		File dir = new File(root + File.separator + getAppName(context));
		if (!dir.exists()) {
			dir.mkdir();
		}
		return dir.getAbsolutePath();
	}
	
	public void saveImage(final String url, final Bitmap bitmap) {
		// An empty URL or null bitmap does nothing, with no toast.
		if (!TextUtils.isEmpty(url) && bitmap != null) {
			new Thread() {
				@Override
				public void run() {
					FileOutputStream out = null;
					try {
						String md5 = Md5Util.toMD5(url);
						File file = new File(saveDirectory + File.separator + md5 + ".jpg");
						out = new FileOutputStream(file);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
						out.flush();
						// Posted before the scan request; any exception from hashing, opening or
						// compressing instead posts the failure toast.
						mainHandler.post(this::showSaveSuccessToast);
						scanFile(file);
					} catch (Exception e) {
						mainHandler.post(this::showSaveFailToast);
						e.printStackTrace();
					} finally {
						// Runs on both paths, so the stream is closed even when writing fails.
						closeQuietly(out);
					}
				}
				
				private void showSaveFailToast() {
					Toast.makeText(context, R.string.ubrowser_save_image_fail, Toast.LENGTH_SHORT).show();
				}
				
				private void showSaveSuccessToast() {
					Toast.makeText(context, R.string.ubrowser_save_image_success, Toast.LENGTH_SHORT).show();
				}
				
			}.start();
		}
	}
	
	
}
