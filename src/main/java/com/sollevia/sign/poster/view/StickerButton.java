/*
 * Holds one control icon drawn on a sticker, together with its hit rectangle in view coordinates.
 * Call setBitmapResource before anything else, then setPosition with the icon's center. After
 * that, isInside tests the first pointer against that rectangle, grown on each side by a quarter
 * of the icon's size.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class StickerButton {
    private Bitmap bitmap;
    private Rect bounds;
    private Context context;

    StickerButton(Context context) {
        this.context = context;
        bounds = new Rect();
    }

    /**
     * 以(dx, dy)为中心、按scaleFactor缩放后的按钮图片绘制区域
     */
    public void getDrawRect(int dx, int dy, float scaleFactor, RectF rectF) {
        rectF.left = dx - bitmap.getWidth() * scaleFactor / 2;
        rectF.right = dx + bitmap.getWidth() * scaleFactor / 2;
        rectF.top = dy - bitmap.getHeight() * scaleFactor / 2;
        rectF.bottom = dy + bitmap.getHeight() * scaleFactor / 2;
    }

    /**
     * 设置按钮中心点的位置
     */
    public void setPosition(float dx, float dy) {
        // The rectangle uses the icon's natural size; only drawing uses a scale factor.
        bounds.left = (int) (dx - bitmap.getWidth() / 2);
        bounds.right = (int) (dx + bitmap.getWidth() / 2);
        bounds.top = (int) (dy - bitmap.getHeight() / 2);
        bounds.bottom = (int) (dy + bitmap.getHeight() / 2);
    }

    /**
     * 判断是否点击到了按钮
     */
    boolean isInside(MotionEvent event) {
        RectF rectF = new RectF(bounds);
        // Example: a 40×40 icon centered at (100,100) has bounds 80..120, which grow by 10 to
        // 70..130.
        rectF.inset(-bitmap.getWidth() / 4, -bitmap.getHeight() / 4);
        return rectF.contains(event.getX(0), event.getY(0));
    }

    void setBitmapResource(int resource) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), resource);
    }

    int getBitmapWidth() {
        // Returns 0 when no resource has been set, so bounds checks still work without an icon.
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
