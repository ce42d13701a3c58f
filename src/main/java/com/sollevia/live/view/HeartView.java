/*
 * Builds a tinted heart image: a background resource with a foreground resource drawn centred on
 * top and recoloured to one colour, then set as the view's drawable. The decoded source bitmaps,
 * the drawing canvas and the paint are static, so every instance shares them, and the last decoded
 * pair is reused while the resource ids match. setColor and setColorAndDrawables both draw through
 * createHeart, while setDrawable skips the heart drawing and shows a plain resource.
 */
package com.sollevia.live.view;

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

import com.sollevia.live.resources.Drawable;

public class HeartView extends ImageView {

    /**
     * Shared by all instances. createHeart sets a colour filter on it only for the foreground draw
     * and clears it afterwards.
     */
    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private static final Canvas canvas = new Canvas();
    /**
     * Cache of the last decoded pair. cachedForegroundResId and cachedBackgroundResId record which
     * ids these bitmaps were decoded from.
     */
    private static Bitmap foregroundBitmap, backgroundBitmap;
    private static int cachedForegroundResId, cachedBackgroundResId;

    /**
     * Per-instance ids that createHeart checks against the cached ids before it reuses the shared
     * bitmaps.
     */
    private int foregroundResId = Drawable.lianzan1, backgroundResId = Drawable.lianzan2;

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
     * Returns null instead of throwing when the allocation runs out of memory, and createHeart
     * then returns null as well.
     */
    private static Bitmap createBitmap(int width, int height) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return result;
    }

    // Draws the background, then the foreground tinted with the given color centred on top of it.
    public Bitmap createHeart(int color) {
        Bitmap foregroundBitmap, backgroundBitmap;
        Bitmap backBuffer = null;
        // Decodes again when nothing is cached or the cached bitmap came from a different id.
        if (HeartView.foregroundBitmap == null || cachedForegroundResId != foregroundResId) {
            HeartView.foregroundBitmap = BitmapFactory.decodeResource(getResources(), foregroundResId);
            cachedForegroundResId = foregroundResId;
        }
        if (HeartView.backgroundBitmap == null || cachedBackgroundResId != backgroundResId) {
            HeartView.backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundResId);
            cachedBackgroundResId = backgroundResId;
        }
        foregroundBitmap = HeartView.foregroundBitmap;
        backgroundBitmap = HeartView.backgroundBitmap;
        // The output takes the background's size, so any part of a larger foreground that falls
        // outside it is cut off.
        backBuffer = createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
        if (backBuffer == null) return null;
        canvas.setBitmap(backBuffer);
        // Drawn before the filter is set, so the background keeps its own colours.
        canvas.drawBitmap(backgroundBitmap, 0, 0, paint);
        // SRC_ATOP replaces the foreground's colour with the given one but keeps the foreground's
        // alpha, so the shape stays and only its colour changes.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        // Centring example: with a 100x80 background and a 60x50 foreground the offsets are (20,
        // 15). Float division keeps the half pixel when a difference is odd.
        canvas.drawBitmap(foregroundBitmap, (backgroundBitmap.getWidth() - foregroundBitmap.getWidth()) / 2.0f, (backgroundBitmap.getHeight() - foregroundBitmap.getHeight()) / 2.0f, paint);
        // The paint is shared, so without this the next call would draw its background tinted.
        paint.setColorFilter(null);
        // Detaches backBuffer so the shared canvas holds no reference to the returned bitmap.
        canvas.setBitmap(null);
        return backBuffer;
    }

    public void setColor(int color) {
        Bitmap bitmap = createHeart(color);
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * The cached bitmaps are shared by all instances. They are dropped when this instance
     * switches to a different id, and are decoded again in createHeart whenever they were
     * decoded from other ids.
     */
    public void setColorAndDrawables(int color, int highlight, int background) {
        if (highlight != foregroundResId) foregroundBitmap = null;
        if (background != backgroundResId) backgroundBitmap = null;
        // The ids are stored before setColor runs, so createHeart compares the cache against the
        // new ids.
        foregroundResId = highlight;
        backgroundResId = background;
        setColor(color);
    }

    public void setDrawable(int drawableId) {
        // Shows the resource untinted and leaves the shared heart cache untouched.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }
}
