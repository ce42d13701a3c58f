/*
 * Pairs a sticker bitmap with the matrix that maps its pixel coordinates into the view. From the
 * two it derives mapped corners, a bounding box, the center, and a touch's angle and distance from
 * a center point. The view changes the matrix in place through getMatrix.
 */
package com.sollevia.sign.poster.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

class StickerItem {

    private Bitmap bitmap;
    private Matrix matrix;

    StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
        matrix = new Matrix();
    }

    /**
     * 获取贴图的宽度
     */
    private int getBitmapWidth() {
        // A null bitmap yields zero size, so getMappedBounds returns an empty rectangle.
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    /**
     * 获取贴图的高度
     */
    private int getBitmapHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    /**
     * 以贴图中心点为旋转中心,以水平向右为x轴,以竖直向下为Y轴建立坐标系.
     * 获取事件的坐标点和贴图中心点坐标之间连线与x轴之间的夹角
     */
    float getAngle(MotionEvent event, PointF midPoint) {
        // 触点相对中心点的横坐标
        float x = event.getX(0) - midPoint.x;
        // 触点相对中心点的纵坐标
        float y = event.getY(0) - midPoint.y;
        // 连线与x轴的夹角(弧度)
        double radians = Math.atan2(y, x);
        // 转换为角度
        return (float) Math.toDegrees(radians);
    }

    /**
     * 变换之后的中心点
     */
    PointF getMidPoint(Matrix matrix) {
        PointF point = new PointF();
        float[] t = getMappedCorners(bitmap, matrix);
        // Averaging the top-left and bottom-right corners gives the center under any rotation or
        // scale, since they are opposite corners of the mapped shape.
        point.set(((t[0] + t[6]) / 2), ((t[1] + t[7]) / 2));
        return point;
    }

    /**
     * 经过操作之后图片的位置
     */
    RectF getMappedBounds() {
        RectF dst = new RectF();
        // Axis-aligned box around the mapped rectangle; under rotation it is larger than the
        // sticker itself.
        matrix.mapRect(dst, new RectF(0, 0, getBitmapWidth(), getBitmapHeight()));
        return dst;
    }

    /**
     * 对图像进行旋转、缩放、移动变换后的 4 个点坐标
     */
    float[] getMappedCorners(Bitmap bitmap, Matrix matrix) {
        // 顺序： left-top  right-top  left-bottom  right-bottom
        float[] src = {0, 0, bitmap.getWidth(), 0, 0, bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight()};
        // Output pairs follow the source order: indices 0–1 top-left, 2–3 top-right, 4–5
        // bottom-left, 6–7 bottom-right.
        float[] dst = new float[src.length];
        matrix.mapPoints(dst, src);
        return dst;
    }

    /**
     * 触点与中心点之间的距离
     */
    float getDistance(MotionEvent event, PointF midPoint) {
        // Uses the first pointer, matching getAngle.
        float x = event.getX(0) - midPoint.x;
        float y = event.getY(0) - midPoint.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    Matrix getMatrix() {
        return matrix;
    }
}
