/*
 * Scales a Glide bitmap uniformly so that it covers a target size fixed at construction, using the
 * larger of the width and height ratios. The result may exceed the target in one dimension and is
 * not cropped.
 */
package com.sollevia.course.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class ImageScaleTransformation implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;
    private int targetWidth;
    private int targetHeight;

    public ImageScaleTransformation(Context context, int targetWidth, int targetHeight) {
        // The pool is fetched once here and later passed to the BitmapResource that wraps the
        // scaled result.
        bitmapPool = Glide.get(context).getBitmapPool();
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int i, int i1) {
        Bitmap source = resource.get();
        // 对图片高宽进行对于自己定义的宽高而言，等比例的放大或者缩小
        float scaleX = targetWidth / (float) source.getWidth();
        float scaleY = targetHeight / (float) source.getHeight();
        // Taking the larger ratio makes both sides reach the target: a 400x300 source with a
        // 200x200 target gives ratios 0.5 and 0.667, so scale 0.667 and a 266x200 bitmap after
        // truncation.
        float scale = Math.max(scaleX, scaleY);
        int newWidth = (int)(source.getWidth() * scale);
        int newHeight = (int)(source.getHeight() * scale);
        // Filtering is enabled for smoother scaling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
        return BitmapResource.obtain(scaledBitmap, bitmapPool);
    }

    public String getId() {
        return "ImageScaleTransformation";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
