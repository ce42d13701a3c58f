/*
 * Watches the shared MediaStore image collection and emits the file path of each new image that
 * looks like a screenshot. Subscribing to the Observable returned by start registers a
 * ContentObserver. Each change queries the newest image and passes its path on only if the path
 * mentions a screenshot, the image was added within ten seconds of now, one dimension equals the
 * screen's, and the path differs from the last one emitted. The singleton holds that last path and
 * the current observer, which stop unregisters.
 */
package com.sollevia.feedback.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import rx.Observable;
import rx.Subscriber;

public class ScreenshotDetector {

    private static final String externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
    private static ScreenshotDetector instance;
    private String lastPath;
    private ContentObserver observer;

    /**
     * Columns read for the newest image; DATE_ADDED also orders the query.
     */
    private static final String[] projection = {
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT
    };

    private ScreenshotDetector() {

    }

    public static ScreenshotDetector getInstance() {
        if (instance == null) {
            instance = new ScreenshotDetector();
        }
        return instance;
    }

    /**
     * Nothing is registered until the returned Observable is subscribed; each subscription
     * overwrites observer, so stop unregisters only the most recent one.
     */
    public static Observable<String> start(final Activity activity) {
        return getInstance().createObservable(activity);
    }

    public static void stop(Activity activity) {
        getInstance().stopScreenshotDetect(activity);
    }

    private Observable<String> createObservable(final Context context) {

        final ContentResolver resolver = context.getContentResolver();

        // create the observable
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // With a null Handler, onChange runs on a binder thread, so subscriber.onNext is
                // called on that thread, not the main thread.
                observer = new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        Log.d("RxScreenshotDetector", "onChange: " + selfChange + ", " + uri.toString());
                        // check if starts with EXTERNAL_CONTENT_URI
                        if (uri.toString().startsWith(externalContentUri)) {
                            Cursor cursor = null;
                            try {
                                // open the cursor
                                cursor = resolver.query(uri, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
                                if (cursor != null && cursor.moveToFirst()) {

                                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                                    int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH));
                                    int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT));
                                    // DATE_ADDED is in seconds, so the millisecond clock is
                                    // divided by 1000 before comparing.
                                    long currentTime = System.currentTimeMillis() / 1000;
                                    Log.d("RxScreenshotDetector", "path: " + path + ", dateAdded: " + dateAdded + ", currentTime: " + currentTime +  " width: " + width + " height: " + height + "lastPath: " + lastPath);
                                    // Example: dateAdded 1000 and currentTime 1008 differ by 8,
                                    // which is within 10 and passes; at 1011 the check fails. The
                                    // lastPath check drops repeat notifications for the same file.
                                    if(isScreenshotPath(path) && isCloseInTime(currentTime, dateAdded) && matchesScreenSize(context, width, height) && isNewPath(path, lastPath)){
                                        subscriber.onNext(path);
                                        lastPath = path;
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure, such as a missing column making getColumnIndex
                                // return -1, is only logged; the subscriber gets no error and
                                // keeps listening.
                                Log.d("RxScreenshotDetector", "open cursor fail");
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        super.onChange(selfChange, uri);
                    }
                };

                resolver.registerContentObserver(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            }
        });
    }

    private static boolean isCloseInTime(long currentTime, long dateAdded) {
        // Inclusive and symmetric: an image dated up to 10 seconds before or after now passes.
        return Math.abs(currentTime - dateAdded) <= 10;
    }

    private static boolean matchesScreenSize(Context context, int width, int height) {
        // One matching dimension is enough: on a 1080x2400 screen, a 1080x1920 image passes on
        // width alone.
        return width == FileUtils.getScreenWidth(context) || height == FileUtils.getScreenHeight(context);
    }

    private static boolean isScreenshotPath(String path) {
        // The English word is matched case-insensitively; the two Chinese terms are matched
        // exactly.
        return path.toLowerCase().contains("screenshot") || path.contains("截图") || path.contains("截屏");
    }

    private static boolean isNewPath(String path,String lastPath) {
        // TextUtils.equals treats two nulls as equal; on the first event lastPath is null, so any
        // non-null path counts as new.
        return !TextUtils.equals(path, lastPath);
    }

    public void stopScreenshotDetect(Context context) {
        // Returns early when detection never started or was already stopped; clearing observer
        // makes a repeated stop a no-op.
        if (observer == null) {
            return;
        }
        context.getContentResolver().unregisterContentObserver(observer);
        observer = null;
    }
}
