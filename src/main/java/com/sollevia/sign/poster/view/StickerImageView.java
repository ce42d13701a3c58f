/*
 * Draws one sticker bitmap through its StickerItem matrix. In edit mode it also draws a border and
 * two icons: remove at the top-left corner and rotate at the bottom-right. On touch-down it
 * chooses a mode by testing the remove icon, then the rotate icon, then the sticker body. Each
 * move rebuilds the matrix from the copy saved at touch-down, either dragging the sticker or
 * scaling and rotating it about its center. setParentWidth and setTextModel must come before
 * setImageBitmap, and the image and both icon resources must be set before layout or drawing.
 */
package com.sollevia.sign.poster.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.MotionEventCompat;

import com.blankj.utilcode.util.SizeUtils;

/**
 * StickerImageView, 继承自ImageView
 * 封装了贴图的旋转，缩放，移动，删除等功能
 */

public class StickerImageView extends AppCompatImageView {

    // 是否处于编辑模式
    private boolean edit = true;
    /**
     * Text stickers skip the half-parent-width scaling and are placed a fixed 39dp below the top
     * on first layout.
     */
    private boolean textModel = false;
    // 是否需要初始化贴图位置
    private boolean needsInitPosition = true;
    /**
     * Holds the bitmap and the matrix from bitmap to view coordinates; it is null until
     * setImageBitmap, which onDraw and onLayout require.
     */
    private StickerItem item;
    /**
     * Matrix as it was at touch-down; each move rebuilds from it using the total offset since
     * down, so per-event errors do not accumulate.
     */
    private Matrix savedMatrix = new Matrix();
    /**
     * Scratch matrix for a candidate transform; it is copied into the item only when accepted.
     */
    private Matrix currentMatrix = new Matrix();

    // 手指刚触摸屏幕时,手指的坐标
    private float downX, downY;
    // 刚触摸旋转按钮时,触点与贴图中心点之间的距离
    private float startSpacing;
    // 刚触摸旋转按钮时,触点与贴图中心点连线和水平方向上的角度
    private float startRotation;
    // 贴图变换参考的中心点坐标
    private PointF midPoint = new PointF();

    private StickerActionListener actionListener;
    /**
     * Zero means the width was unknown, and setImageBitmap then applies no initial scale.
     */
    private int parentWidth;
    /**
     * 0 is idle, 1 is dragging the body, 2 is scaling and rotating from the rotate icon; release
     * resets it to 0.
     */
    private int touchMode;
    private StickerButton removeButton, rotateButton;
    private Paint borderPaint;
    /**
     * viewRect is the view's own area, filled on first layout and read only by isWithinBounds.
     */
    private RectF viewRect, stickerBounds;
    /**
     * stickerPath is shared scratch for the bounds test and the hit test; borderPath is the bitmap
     * outline in bitmap coordinates.
     */
    private Path stickerPath, borderPath;
    /**
     * Reused for each icon's destination rectangle, so onDraw allocates nothing.
     */
    private RectF drawRect;

    public StickerImageView(Context context) {
        this(context, null);
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setScaleType(ScaleType.MATRIX);
        // 初始化删除按钮相关参数
        removeButton = new StickerButton(context);
        // 初始化旋转按钮相关参数
        rotateButton = new StickerButton(context);
        // 初始化border画笔
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(SizeUtils.dp2px(1f));
        viewRect = new RectF();
        stickerBounds = new RectF();
        stickerPath = new Path();
        borderPath = new Path();
        drawRect = new RectF();
        needsInitPosition = true;
    }

    /**
     * 判断贴图旋转缩放移动之后是否在显示区域之内
     */
    private boolean isWithinBounds(Bitmap bitmap, Matrix matrix) {
        // 计算贴图旋转缩放移动操作后四个角的坐标
        float[] point = item.getMappedCorners(bitmap, matrix);
        float x0 = point[0], y0 = point[1], x1 = point[2], y1 = point[3], x2 = point[4], y2 = point[5], x3 = point[6], y3 = point[7];
        stickerPath.reset();
        stickerPath.moveTo(x0, y0);
        stickerPath.lineTo(x1, y1);
        stickerPath.lineTo(x2, y2);
        stickerPath.lineTo(x3, y3);
        stickerPath.close();
        // Only the axis-aligned box is taken, so the order in which the corners were joined does
        // not change it.
        stickerPath.computeBounds(stickerBounds, false);
        // 最左侧坐标
        float offsetLeft = -(stickerBounds.width() - rotateButton.getBitmapWidth());
        // 最右侧坐标
        float offsetRight = viewRect.width() + stickerBounds.width() - rotateButton.getBitmapWidth();
        // 最上侧坐标
        float offsetTop = -(stickerBounds.height() - rotateButton.getBitmapWidth());
        // 最下侧坐标
        float offsetBottom = viewRect.height() + stickerBounds.height() - rotateButton.getBitmapWidth();
        // The sticker may leave the view until only a strip as wide as the rotate icon remains
        // inside. Example: a 300px-wide box with a 60px icon needs left ≥ -240, so at least 60px
        // stays on screen; the right, top and bottom follow the same rule.
        if (stickerBounds.left < offsetLeft) {
            return false;
        } else if (stickerBounds.right > offsetRight) {
            return false;
        } else if (stickerBounds.top < offsetTop) {
            return false;
        } else if (stickerBounds.bottom > offsetBottom) {
            return false;
        }
        return true;
    }

    /**
     * 判断MotionEvent是否是在贴图区域内
     */
    private boolean isTouchingSticker(StickerItem item, MotionEvent event) {
        float[] point = item.getMappedCorners(item.getBitmap(), item.getMatrix());
        float x0 = point[0], y0 = point[1], x1 = point[2], y1 = point[3], x2 = point[4], y2 = point[5], x3 = point[6], y3 = point[7];
        stickerPath.reset();
        stickerPath.moveTo(x0, y0);
        stickerPath.lineTo(x1, y1);
        // 按左上、右上、右下、左下的顺序连接四个角
        stickerPath.lineTo(x3, y3);
        stickerPath.lineTo(x2, y2);
        stickerPath.close();
        RectF rect = item.getMappedBounds();
        // The clip is the quad's own bounding box, so the region is exactly the rotated quad; the
        // touch point is truncated to ints before testing.
        Region region = new Region();
        region.setPath(stickerPath, new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom));
        return region.contains((int) event.getX(), (int) event.getY());
    }

    public boolean getEdit() {
        return edit;
    }

    public boolean isTextModel() {
        return textModel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The top-left to top-right distance is the bitmap's on-screen width, so scaleFactor is
        // the current uniform scale. Example: a 400px bitmap shown 200px wide gives 0.5, and an
        // inverse of 2.
        float[] point = item.getMappedCorners(item.getBitmap(), item.getMatrix());
        float x0 = point[0], y0 = point[1], x1 = point[2], y1 = point[3], x3 = point[6], y3 = point[7];

        float distance = (float) Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0));
        Bitmap bitmap = item.getBitmap();
        float scaleFactor = distance / bitmap.getWidth();
        float inverseScaleFactor = 1 / scaleFactor;
        // Updates the icons' hit rectangles to the mapped top-left and bottom-right corners, ready
        // for the next touch.
        removeButton.setPosition(x0, y0);
        rotateButton.setPosition(x3, y3);

        // 保存画布状态
        int sc = canvas.save();
        // After concat the canvas works in bitmap coordinates, so the stroke and icons are sized
        // by the inverse scale to keep a constant size on screen.
        canvas.concat(item.getMatrix());
        // The superclass drawing is never invoked; the item's bitmap is the only image drawn.
        canvas.drawBitmap(item.getBitmap(), 0, 0, null);
        // 绘制贴图边框和按钮
        if (edit) {
            borderPaint.setStrokeWidth(SizeUtils.dp2px(1 * inverseScaleFactor));
            canvas.drawPath(borderPath, borderPaint);
            // Icons are centered on bitmap corners (0,0) and (width,height), the same points their
            // hit rectangles were placed on.
            removeButton.getDrawRect(0, 0, inverseScaleFactor, drawRect);
            canvas.drawBitmap(removeButton.getBitmap(), null, drawRect, null);
            rotateButton.getDrawRect(item.getBitmap().getWidth(), item.getBitmap().getHeight(), inverseScaleFactor, drawRect);
            canvas.drawBitmap(rotateButton.getBitmap(), null, drawRect, null);
        }
        // 保证上面操作中的canvas操作不会影响到父类View中的canvas
        canvas.restoreToCount(sc);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 控制贴图初始显示位置
        if (changed && needsInitPosition) {
            boolean isTextMode = isTextModel();
            if (isTextMode) {
                item.getMatrix().postTranslate((getWidth() - item.getMappedBounds().width()) / 2, SizeUtils.dp2px(39f));
            } else {
                item.getMatrix().postTranslate((getWidth() - item.getMappedBounds().width()) / 2, (getHeight() - item.getMappedBounds().height()) / 2);

            }

            viewRect.top = 0;
            viewRect.left = 0;
            viewRect.right = getWidth();
            viewRect.bottom = getHeight();
            needsInitPosition = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMask = MotionEventCompat.getActionMasked(event);
        switch (actionMask) {
            // 手指触摸屏幕
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // 判断是否点击了删除按钮
                if (removeButton.isInside(event)) {
                    // Pressing the remove icon only reports an edit here; deletion waits for
                    // release, and touchMode stays idle so moves are ignored.
                    if (actionListener != null) {
                        actionListener.onEdit(this);
                    }
                }
                // 判断是否点击了旋转按钮
                else if (rotateButton.isInside(event)) {
                    if (actionListener != null) {
                        actionListener.onEdit(this);
                    }
                    // midPoint is the sticker's center under the saved matrix, and the starting
                    // angle and distance of the first pointer are measured from it.
                    touchMode = 2;
                    // 备份一份item.getMatrix()
                    savedMatrix.set(item.getMatrix());
                    midPoint = item.getMidPoint(savedMatrix);
                    startRotation = item.getAngle(event, midPoint);
                    startSpacing = item.getDistance(event, midPoint);
                } else if (isTouchingSticker(item, event)) {
                    if (actionListener != null) {
                        actionListener.onEdit(this);
                    }
                    touchMode = 1;
                    savedMatrix.set(item.getMatrix());
                } else {
                    // Returning false declines the gesture, so touches outside this sticker can
                    // reach views beneath it.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Deletion depends only on where the first pointer is at release; a second finger
                // lifting also ends the gesture.
                if (removeButton.isInside(event)) {
                    if (actionListener != null) {
                        actionListener.onDelete();
                    }
                }
                touchMode = 0;
                // midPoint is needed only while touchMode is 2, which has just been cleared.
                midPoint = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 2) {
                    currentMatrix.set(savedMatrix);
                    // 触点到中心点的当前距离/起始距离 得到缩放比例
                    float scale = item.getDistance(event, midPoint) / startSpacing;
                    // 控制图片变换参考的中心坐标(midPoint)为图片中心点坐标
                    currentMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                    // Example: a start spacing of 100 and a current one of 150 give scale 1.5; a
                    // start angle of 45° and a current one of 90° give a 45° clockwise turn, since
                    // y points down.
                    float rotation = item.getAngle(event, midPoint) - startRotation;
                    currentMatrix.postRotate(rotation, this.midPoint.x, this.midPoint.y);
                } else if (touchMode == 1) {
                    currentMatrix.set(savedMatrix);
                    // The offset is measured from touch-down and applied to savedMatrix, so it is
                    // the total drag, not the last step.
                    currentMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    // 判断移动过后贴图是否还在显示区域之内
                    if (!isWithinBounds(item.getBitmap(), currentMatrix)) {
                        // A rejected move leaves the item matrix at its last accepted position.
                        break;
                    }
                } else {
                    // With no active mode, for example after pressing the remove icon, the move is
                    // consumed without change.
                    return true;
                }
                item.getMatrix().set(currentMatrix);
                invalidate();
                break;
        }
        return true;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Each call replaces the item and its matrix, discarding any earlier transform.
        item = new StickerItem(bitmap);
        // 非文本贴图缩放到父布局宽度的一半
        if (parentWidth != 0 && !isTextModel()) {
            // Example: a parent 1080 wide and a bitmap 540 wide give scale 1.0, while a 1080-wide
            // bitmap gives 0.5; the sticker always starts at half the parent width.
            float scaleValue = parentWidth / (bitmap.getWidth() * 2f);
            item.getMatrix().postScale(scaleValue, scaleValue);
        }
        // Outline in bitmap coordinates; onDraw strokes it after applying the item matrix.
        borderPath.reset();
        borderPath.moveTo(0, 0);
        borderPath.lineTo(bitmap.getWidth(), 0);
        borderPath.lineTo(bitmap.getWidth(), bitmap.getHeight());
        borderPath.lineTo(0, bitmap.getHeight());
        borderPath.close();
    }

    public void setOnStickerActionListener(StickerActionListener listener) {
        this.actionListener = listener;
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    /**
     * Both icons must be set before the first draw or touch, since drawing and hit tests read
     * their bitmaps.
     */
    public void setRemoveRes(int removeRes) {
        removeButton.setBitmapResource(removeRes);
    }

    public void setRotateRes(int rotateRes) {
        rotateButton.setBitmapResource(rotateRes);
    }

    public void setTextModel(boolean textModel) {
        this.textModel = textModel;
    }
}
