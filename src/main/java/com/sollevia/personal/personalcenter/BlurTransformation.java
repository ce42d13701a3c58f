/*
 * Glide bitmap transformation that shrinks the source by the sampling factor, draws it with the
 * given alpha, and blurs the result with FastBlur at the given radius. Equality, hashing and the
 * disk cache key all derive from radius, sampling and alpha, so Glide treats two instances with
 * the same three values as interchangeable.
 */
package com.sollevia.personal.personalcenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

public class BlurTransformation extends BitmapTransformation {
    private static int DEFAULT_RADIUS = 25;
    private static int DEFAULT_SAMPLING = 1;

    private int radius;
    private int sampling;
    private int alpha;

    public BlurTransformation( ) {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING, 255);
    }

    /**
     * @param radius  the blur radius
     */
    public BlurTransformation( int radius) {
        this(radius, DEFAULT_SAMPLING, 255);
    }

    /**
     * @param radius   the blur radius
     * @param sampling the sampling size
     */
    public BlurTransformation(int radius, int sampling, int alpha) {
        this.radius = radius;
        this.sampling = sampling;
        this.alpha = alpha;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: a 1080x720 source with sampling 4 gives a 270x180 bitmap, which makes
        // the blur cheaper. Sampling 0 throws ArithmeticException here.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source, drawn at the origin, fit
        // the smaller bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        // Alpha runs from 0 to 255. The shorter constructors pass 255, which draws the source
        // fully opaque.
        paint.setAlpha(alpha);
        canvas.drawBitmap(toTransform, 0, 0, paint);


        return FastBlur.blur(bitmap, radius, true);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlurTransformation)) {
            return false;
        }

        BlurTransformation other = (BlurTransformation) o;
        // Equality, the hash and the disk cache key all use radius, sampling and alpha. Keep the
        // three in step so cached results match.
        return other.radius == radius && other.sampling == sampling && other.alpha == alpha;
    }

    @Override
    public int hashCode() {
        // With the defaults, 25*1000 + 1*10 + 255*31 = 32915 is added to the string's hash.
        return "jp.wasabeef.glide.transformations.BlurTransformation.1".hashCode() + radius * 1000 + sampling * 10 + alpha * 31;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + radius + "," + sampling + "," + alpha).getBytes(CHARSET));
    }
}
