/*
 * Builds a heart image by drawing the second resource bitmap, then the first one tinted with a
 * color and centered on top, into a new bitmap that becomes this view's drawable. Both source
 * bitmaps and the ids they came from sit in static fields shared by every instance, and
 * createHeart decodes again only when the calling view's ids differ from the cached ones. One
 * static Paint and Canvas do all the drawing, so the color filter and the canvas target are reset
 * after each use.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sollevia.wybx.R;

public class HeartView extends ImageView{
    /**
     * Decoded lazily in createHeart and decoded again when the drawing view's resource id differs
     * from the one the cached bitmap was decoded from.
     */
    private static Bitmap firstBitmap;
    private static Bitmap secondBitmap;
    private static int firstBitmapResId;
    private static int secondBitmapResId;

    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Canvas canvas = new Canvas();
    /**
     * These ids belong to each view while the decoded bitmaps are shared, so views with different
     * ids that take turns force a fresh decode on every call.
     */
    private int firstResId = R.mipmap.lianzan1;
    private int secondResId = R.mipmap.lianzan2;
    public HeartView(Context context) {
        super(context);
    }

    public HeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Returns null instead of throwing when the ARGB_8888 allocation runs out of memory;
     * createHeart then skips drawing and returns null.
     */
    private static Bitmap createEmptyBitmap(int w, int h) {
        Bitmap b = null;
        try {
            b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return b;
    }
    /**
     * The result is sized to the second bitmap, so any part of a larger first bitmap that falls
     * outside it is clipped.
     */
    public Bitmap createHeart(int color) {
        if (firstBitmap == null || firstBitmapResId != firstResId) {
            firstBitmap = BitmapFactory.decodeResource(getResources(), firstResId);
            firstBitmapResId = firstResId;
        }
        if (secondBitmap == null || secondBitmapResId != secondResId) {
            secondBitmap = BitmapFactory.decodeResource(getResources(), secondResId);
            secondBitmapResId = secondResId;
        }
        Bitmap mBitmap = firstBitmap;
        Bitmap mSecondBitmap = secondBitmap;
        Bitmap tintBitmap = null;
        tintBitmap = createEmptyBitmap(mSecondBitmap.getWidth(), mSecondBitmap.getHeight());
        if (tintBitmap != null) {
            canvas.setBitmap(tintBitmap);
            final Paint paint = HeartView.paint;
            canvas.drawBitmap(mSecondBitmap, 0, 0, paint);
            // tint the first bitmap with the color and center it over the second one
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            // Example: a 100x100 second bitmap and a 60x60 first bitmap give an offset of 20.0 on
            // each axis.
            canvas.drawBitmap(mBitmap, (mSecondBitmap.getWidth() - mBitmap.getWidth()) / 2.0F, (mSecondBitmap.getHeight() - mBitmap.getHeight()) / 2.0F, paint);
            // The paint is static and shared, so the filter must be cleared or the next call's
            // base draw would be tinted too.
            paint.setColorFilter(null);
            canvas.setBitmap(null);
        }
        return tintBitmap;

    }
    public void setColor(int color) {
        Bitmap bitmap = createHeart(color);
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }
    /**
     * Nulling a cached bitmap when its id changes forces createHeart to decode the new resource.
     */
    public void setColorAndDrawables(int color ,int firstResId, int secondResId) {
        if (firstResId != this.firstResId) {
            firstBitmap = null;
        }
        if (secondResId != this.secondResId) {
            secondBitmap = null;
        }
        this.firstResId = firstResId;
        this.secondResId = secondResId;
        setColor(color);
    }
    /**
     * Decodes and shows the resource as it is, bypassing both the shared cache and the tint.
     */
    public void setDrawable(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }
}
