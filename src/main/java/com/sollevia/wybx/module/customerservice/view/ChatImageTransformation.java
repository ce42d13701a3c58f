/*
 * Glide bitmap transformation that scales a chat image and clips it to a speech-bubble outline:
 * rounded corners plus a small triangular arrow on the right or left edge. transform scales the
 * source with a Matrix and uses the result as a clamped BitmapShader. It then fills the bubble
 * path on a width × height bitmap from Glide's pool. The output size is therefore fixed by the
 * constructor and not by the size Glide requests.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class ChatImageTransformation implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private int width;
    private int height;

    /**
     * Corner radius and twice its value, in pixels; each corner arc is drawn inside a
     * diameter-sized square.
     */
    private int radius;
    private int diameter;

    /**
     * Arrow geometry in pixels: the arrow starts arrowOffset below the bubble top, is arrowHeight
     * tall, sticks out arrowWidth past the body, and has its tip at half its height.
     */
    private int arrowOffset;
    private int arrowWidth;
    private int arrowHeight;

    private boolean arrowOnRight;
    private boolean centerCrop;

    public ChatImageTransformation(Context context, int width, int height, boolean arrowOnRight, boolean centerCrop) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.width = width;
        this.height = height;
        this.centerCrop = centerCrop;

        radius = ConvertUtils.dp2px(4);
        diameter = radius * 2;

        arrowOffset = ConvertUtils.dp2px(13);
        arrowWidth = ConvertUtils.dp2px(4);
        arrowHeight = ConvertUtils.dp2px(8);

        this.arrowOnRight = arrowOnRight;
    }

    @Override
    public String getId() {
        return "ChatImageTransformation(width=" + width + ", height=" + height
                + ", arrowOnRight=" + arrowOnRight + ", centerCrop=" + centerCrop + ")";
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap orginBitmap = resource.get();

        Matrix matrix = new Matrix();
        float scaleX, scaleY;

        // With centerCrop, each axis is scaled on its own to fill the target exactly, which can
        // change the aspect ratio. Otherwise a single scale fits the larger target side, and the
        // CLAMP shader smears edge pixels over any area left over. Example: a 400×400 source into
        // a 200×100 target scales by 0.25 on both axes to 100×100, and its right column fills the
        // remaining 100 px.
        if (centerCrop) {
            scaleX = width / (float) orginBitmap.getWidth();
            scaleY = height / (float) orginBitmap.getHeight();
        } else if (width > height) {
            scaleY = height / (float) orginBitmap.getHeight();
            scaleX = scaleY;
        } else {
            scaleX = width / (float) orginBitmap.getWidth();
            scaleY = scaleX;
        }
        matrix.postScale(scaleX, scaleY);

        // Reuses a pooled bitmap of this exact size and config when one exists, and otherwise
        // allocates a new one.
        Bitmap output = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        BitmapShader bitmapShader = new BitmapShader(Bitmap.createBitmap(orginBitmap, 0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), matrix, true),
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);

        if (arrowOnRight) {
            drawRightBubble(canvas, paint, width, height);
        } else {
            drawLeftBubble(canvas, paint, width, height);
        }

        return BitmapResource.obtain(output, bitmapPool);
    }

    /**
     * Traces the outline clockwise from the top-left corner. The body runs from x 0 to width −
     * arrowWidth, and the arrow tip is at (width, arrowOffset + arrowHeight / 2). Each arcTo
     * continues from the previous point, so the corner squares must meet the straight segments.
     */
    private void drawRightBubble(Canvas canvas, Paint paint, int width, int height) {
        Path path = new Path();

        path.moveTo(0, radius);
        path.arcTo(new RectF(0, 0, diameter, diameter), 180, 90);
        path.lineTo(width - arrowWidth - radius, 0);
        path.arcTo(new RectF(width - arrowWidth - diameter, 0, width - arrowWidth, diameter), -90, 90);
        path.lineTo(width - arrowWidth, arrowOffset);
        path.lineTo(width, arrowOffset + arrowHeight / 2);
        path.lineTo(width - arrowWidth, arrowOffset + arrowHeight);
        path.lineTo(width - arrowWidth, height - radius);
        path.arcTo(new RectF(width - arrowWidth - diameter, height - diameter, width - arrowWidth, height), 0, 90);
        path.lineTo(radius, height);
        path.arcTo(new RectF(0, height - diameter, diameter, height), 90, 90);
        path.lineTo(0, radius);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Mirror of drawRightBubble: the body runs from x arrowWidth to width, and the arrow, with its
     * tip at x 0, is drawn on the way back up the left edge.
     */
    private void drawLeftBubble(Canvas canvas, Paint paint, int width, int height) {
        Path path = new Path();

        path.moveTo(arrowWidth, radius);
        path.arcTo(new RectF(arrowWidth, 0, arrowWidth + diameter, diameter), 180, 90);
        path.lineTo(width - radius, 0);
        path.arcTo(new RectF(width - diameter, 0, width, diameter), -90, 90);
        path.lineTo(width, height - radius);
        path.arcTo(new RectF(width - diameter, height - diameter, width, height), 0, 90);
        path.lineTo(arrowWidth + radius, height);
        path.arcTo(new RectF(arrowWidth, height - diameter, arrowWidth + diameter, height), 90, 90);
        path.lineTo(arrowWidth, arrowOffset + arrowHeight);
        path.lineTo(0, arrowOffset + arrowHeight / 2);
        path.lineTo(arrowWidth, arrowOffset);
        path.lineTo(arrowWidth, radius);
        path.close();

        canvas.drawPath(path, paint);
    }
}
