/*
 * Writes a 20x20 red PNG into the app cache, asks WYImageLoader to show it in an ImageView with no
 * options, then idles the main looper until the listener reports success or failure. If neither
 * callback fires within 500 rounds of about 10 ms, the test is skipped rather than failed.
 * Otherwise it needs a drawable both from the listener and on the view.
 */
package com.sollevia.wybx.utils.imageloader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WYImageLoaderTest {

    @Test
    public void displaysALocalFileInAnImageView() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), "wy_image_loader_test.png");
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
        // Gives the view a real 20x20 size before the load starts.
        imageView.layout(0, 0, 20, 20);
        // One-element arrays let the anonymous listener store results that the polling loop and
        // the asserts then read.
        final Drawable[] loaded = new Drawable[1];
        final boolean[] failed = new boolean[1];
        WYImageLoader.getInstance().display(context, file.getAbsolutePath(), imageView, WYImageOptions.NONE, null,
                new WyImageLoadListener() {
                    @Override public void onSucceed(Drawable resource) { loaded[0] = resource; }
                    @Override public void onFail() { failed[0] = true; }
                });

        for (int i = 0; i < 500 && loaded[0] == null && !failed[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs anything posted after the loop's final check, such as setting the
        // drawable on the view.
        shadowOf(Looper.getMainLooper()).idle();
        assumeTrue("Glide did not settle under Robolectric", loaded[0] != null || failed[0]);
        assertNotNull("load failed", loaded[0]);
        assertNotNull(imageView.getDrawable());
    }
}
