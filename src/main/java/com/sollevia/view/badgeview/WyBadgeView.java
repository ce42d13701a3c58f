/*
 * Draws a dot, count or short text badge over the top-right corner of a target view. bindTarget
 * replaces the target in its parent with a BadgeContainer that holds the target and this view, and
 * sizes the badge to the target's measured size. setBadgeNumber and setBadgeText set text,
 * textSize, oversized and drawableMode, then updateTextBounds measures the text and rebuilds the
 * mask bitmap. On each onDraw, applyPaintColors, getBadgeCircleRadius and updatePosition run
 * before drawBadge paints the background and text. Nothing is drawn while text is null, which is
 * the state before any number is set and after a number of zero.
 */
package com.sollevia.view.badgeview;

import com.sollevia.view.utils.DensityUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示红点view：可以在任意控件右上角动态设置数字，文本，以及显示一个可扩展伸缩的背景
 * <p>
 * 默认依附于targetView(必须要有父容器)右上角
 */
public class WyBadgeView extends View implements Badge {

    /**
     * Target view to bind badge.
     */
    protected View targetView;
    /**
     * Gravity offset in view`s width.
     */
    protected float gravityOffsetX;
    /**
     * Gravity offset in view`s height.
     */
    protected float gravityOffsetY;
    /**
     * Target view`s width.
     */
    protected int viewWidth;
    /**
     * Target view`s height.
     */
    protected int viewHeight;
    /**
     * Padding of content.
     */
    protected float padding;
    /**
     * Paint to draw background.
     */
    protected Paint backgroundPaint;
    /**
     * Paint to draw text.
     */
    protected TextPaint textPaint;
    /**
     * Paint to draw border.
     */
    protected Paint strokePaint;
    /**
     * Badge background color.
     */
    protected int backgroundColor;
    /**
     * Badge text color.
     */
    protected int textColor;
    /**
     * Badge stroke color.
     */
    protected int strokeColor;
    /**
     * Badge stroke width.
     */
    protected float strokeWidth;
    /**
     * Rectangle box in which to draw the text.
     */
    protected RectF textBounds;
    /**
     * Rectangle box in which to draw the badge.
     */
    protected RectF badgeBounds;
    /**
     * Text to display.
     */
    protected String text;
    /**
     * Text size.
     */
    protected float textSize;
    /**
     * Badge`s center point.
     */
    protected PointF badgePosition;
    /**
     * Anchor point.
     */
    protected PointF anchorPoint;
    /**
     * Points list.
     */
    protected List<PointF> points;
    /**
     * Whether exact mode is enabled.
     */
    protected boolean exactMode;
    /**
     * Max draw-able number.
     */
    private static final int MAX_BADGE_NUMBER = 99;
    /**
     * Badge view root.
     */
    protected ViewGroup rootView;
    /**
     * Show number saving.
     */
    protected int badgeNumber;
    /**
     * Background drawable.
     */
    protected Drawable backgroundDrawable;
    /**
     * Mask bitmap used with the background drawable.
     */
    protected Bitmap backgroundBitmap;
    /**
     * Use the background mask layer to show number.
     */
    protected boolean useBackgroundMask;
    /**
     * Font metrics.
     */
    protected Paint.FontMetrics fontMetrics;

    /**
     * Set only by setBadgeNumber(-10000), which setBadgeText calls. While true, drawBadge always
     * draws the pill shape, and updatePosition puts the pill to the right of the target's first
     * child.
     */
    protected boolean drawableMode;

    /**
     * Default gravity offset in px.
     */
    protected final float defaultGravityOffsetX = -DensityUtils.dp2px(getContext(), 8);
    protected final float defaultGravityOffsetY = 0;
    /**
     * Becomes true on any setGravityOffset call and is never cleared. After that, setBadgeNumber
     * keeps the caller's offsets instead of loading the defaults: -8dp on X in drawable mode, 0
     * otherwise.
     */
    private boolean gravityOffsetSet = false;

    /**
     * Default padding.
     */
    protected final float defaultPaddingX = 0;
    protected final float defaultPaddingY = 0;

    /**
     * Wrapper that bindTarget places where the target used to be. Its measure pass gives the badge
     * exactly the target's size, and its layout pass puts every child at the origin, so the badge
     * canvas lines up with the target's bounds.
     */
    private class BadgeContainer extends ViewGroup {
        public BadgeContainer(Context context) {
            super(context);
        }

        @Override
        protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
            // In a RelativeLayout the container carries the target's id (see bindTarget). In that
            // case saved state is not passed down to the children.
            if (!(getParent() instanceof RelativeLayout))
                super.dispatchRestoreInstanceState(container);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < this.getChildCount(); ++i) {
                View v = getChildAt(i);
                // Each child is laid out at 0,0 with its measured size, so the target and the
                // badge overlap exactly.
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = this.getChildCount();
            View targeView = null;
            View badgeView = null;
            for (int i = 0; i < count; ++i) {
                View child = this.getChildAt(i);
                // The last child that is not a badge counts as the target and the last badge child
                // as the badge. Only those two children are measured.
                if (!(child instanceof WyBadgeView)) {
                    targeView = child;
                } else {
                    badgeView = child;
                }
            }

            // With no target child, the default ViewGroup measurement applies.
            if (targeView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                targeView.measure(widthMeasureSpec, heightMeasureSpec);
                if (badgeView != null) {
                    // The badge is measured EXACTLY at the target's size, so onSizeChanged stores
                    // the target's width and height in viewWidth and viewHeight.
                    badgeView.measure(View.MeasureSpec.makeMeasureSpec(targeView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(targeView.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
                }
                // The container takes the target's size, so wrapping leaves the layout slot the
                // same size.
                this.setMeasuredDimension(targeView.getMeasuredWidth(), targeView.getMeasuredHeight());
            }
        }
    }

    /**
     * This is the only public constructor, so badges are created in code rather than inflated from
     * XML.
     */
    public WyBadgeView(Context context) {
        this(context, null);
    }

    private WyBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private WyBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Calculate the area of the background that needs to be drawn
     * 画背景的时候，会使用计算出来的圆圈半径
     */
    private float getBadgeCircleRadius() {
        float res;
        // An empty text gives a dot of radius padding. One character gives half of the larger text
        // dimension plus half the padding: text 6x12 with padding 3 gives 6 + 1.5 = 7.5. Longer
        // text reads badgeBounds as drawBadge last set it. Callers must make sure text is not
        // null.
        if (text.isEmpty()) {
            res = padding;
        } else if (text.length() == 1) {
            float size = textBounds.height() > textBounds.width() ? textBounds.height() : textBounds.width();
            res = size / 2.0f + padding * 0.5f;
        } else {
            res = badgeBounds.height() / 2.0f;
        }
        return res;
    }

    private void init() {
        // Software rendering gives the badge its own bitmap to draw into. That way the SRC_IN text
        // mode and the DST_IN mask blend only with the badge's own pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        textBounds = new RectF();
        badgeBounds = new RectF();
        badgePosition = new PointF();
        anchorPoint = new PointF();
        points = new ArrayList<>();

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setFakeBoldText(true);
        // SRC_IN keeps text pixels only where the badge background has already drawn, so the text
        // is clipped to the badge shape. setBadgeBackgroundColor removes this mode for a
        // transparent background, because the text would otherwise not show.
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        backgroundColor = getResources().getColor(R.color.bxs_color_accent_dark);
        textColor = getResources().getColor(R.color.bxs_color_white);
        // The defaults are 10dp text and 3dp padding, both converted to px, and every size used in
        // drawing is in px.
        textSize = DensityUtils.dp2px(getContext(), 10);
        padding = DensityUtils.dp2px(getContext(), 3);

        badgeNumber = 0;
        gravityOffsetY = 0;

        showShadow = false;
        useBackgroundMask = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A large Z value raises the badge above sibling views in drawing order on versions
            // that support elevation.
            setTranslationZ(1000);
        }
    }

    /**
     * Draw a background picture
     */
    private void drawBackgroundDrawable(Canvas canvas) {
        // Clears any shadow layer so the mask bitmap below is drawn without one.
        backgroundPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);

        int left = (int) badgeBounds.left;
        int top = (int) badgeBounds.top;
        int right = (int) badgeBounds.right;
        int bottom = (int) badgeBounds.bottom;

        if (useBackgroundMask) {
            // In mask mode the drawable takes the mask bitmap's size, measured from the badge's
            // left and top corner. For example, left 40 and top 2 with an 18x17 mask give bounds
            // 40,2 to 58,19.
            right = backgroundBitmap.getWidth() + left;
            bottom = backgroundBitmap.getHeight() + top;

            // The separate layer confines the DST_IN step below to the drawable's pixels. restore
            // then blends the result onto the canvas.
            canvas.saveLayer(left, top, right, bottom, null, Canvas.ALL_SAVE_FLAG);
        }
        backgroundDrawable.setBounds(left, top, right, bottom);
        backgroundDrawable.draw(canvas);
        if (useBackgroundMask) {
            // DST_IN keeps drawable pixels only where the mask is opaque, which cuts the drawable
            // to a circle or a pill.
            backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(backgroundBitmap, left, top, backgroundPaint);

            canvas.restore();
            // The xfermode is cleared so later drawing with this paint blends normally again.
            backgroundPaint.setXfermode(null);

            //stroke
            if (text.isEmpty() || text.length() == 1) {
                float radius = badgeBounds.width() / 2.0f;
                canvas.drawCircle(badgeBounds.centerX(), badgeBounds.centerY(), radius, strokePaint);
            } else {
                float radius = badgeBounds.height() / 2.0f;
                canvas.drawRoundRect(badgeBounds, radius, radius, strokePaint);
            }
        } else {
            // Without a mask, the outline is a plain rectangle around badgeBounds, drawn with the
            // color and width set by stroke().
            canvas.drawRect(badgeBounds, strokePaint);
        }

    }

    /**
     * Draw displayed numbers
     */
    private void drawBadge(Canvas canvas, PointF center, float radius) {
        //根据不同个数画对应的背景
        if (drawableMode || (!text.isEmpty() && text.length() != 1)) {
            // + padding to badgeBounds
            float leftPadding = oversized ? padding * 1.65f : padding;
            // Oversized badges (10 to 99, above 99, or drawable mode) widen each side by 1.65
            // times the padding. Padding 3 gives 4.95 per side.
            float rightPadding = oversized ? padding * 1.65f : padding;

            //left
            float left = center.x - (textBounds.width() / 2.0f + leftPadding);
            //top
            float top = center.y - (textBounds.height() / 2.0f + padding * 0.5f);
            // right
            float right = center.x + (textBounds.width() / 2.0f + rightPadding);
            // bottom
            float bottom = center.y + (textBounds.height() / 2.0f + padding * 0.5f);

            // The pill spans half the text width plus the side padding on each side of the center,
            // and half the text height plus half the padding above and below it. For text 12x14,
            // padding 3, not oversized, center (50,10), that gives 41 to 59 across and 1.5 to 18.5
            // down.
            badgeBounds.left = left;
            badgeBounds.top = top;
            badgeBounds.right = right;
            badgeBounds.bottom = bottom;

            // A corner radius of half the height makes both ends fully round.
            float backgroundRadius = badgeBounds.height() / 2.0f;

            // A stroke is drawn only when stroke() has set a nonzero color and a positive width.
            // Both start at zero.
            if (backgroundDrawable == null) {
                canvas.drawRoundRect(badgeBounds, backgroundRadius, backgroundRadius, backgroundPaint);
                if (strokeColor != 0 && strokeWidth > 0) {
                    canvas.drawRoundRect(badgeBounds, backgroundRadius, backgroundRadius, strokePaint);
                }
            } else {
                drawBackgroundDrawable(canvas);
            }
        } else {
            // Square bounds use the radius cut to an int, so a radius of 7.5 gives ±7 around the
            // center. drawBackgroundDrawable and the text baseline both read these bounds.
            badgeBounds.left = center.x - (int) radius;
            badgeBounds.top = center.y - (int) radius;

            badgeBounds.right = center.x + (int) radius;
            badgeBounds.bottom = center.y + (int) radius;

            if (backgroundDrawable == null) {
                canvas.drawCircle(center.x, center.y, radius, backgroundPaint);
                //stroke
                if (strokeColor != 0 && strokeWidth > 0) {
                    canvas.drawCircle(center.x, center.y, radius, strokePaint);
                }
            } else {
                drawBackgroundDrawable(canvas);
            }
        }

        //画数字
        if (!text.isEmpty()) {
            // Puts the text's vertical center at the middle of the bounds. Bounds 1.5 to 18.5 with
            // fontMetrics top -11 and bottom 3 give (20 - 3 + 11) / 2 = 14. The x coordinate is
            // the center because applyPaintColors sets CENTER alignment. fontMetrics is set only
            // for non-empty text, and this guard matches that.
            float textY = (badgeBounds.bottom + badgeBounds.top - fontMetrics.bottom - fontMetrics.top) / 2.0f;
            canvas.drawText(text, center.x, textY, textPaint);
        }
    }

    /**
     * findRootView
     */
    private void findRootView(View target) {
        // Takes the root of the target's view hierarchy. attachToRoot(true) later adds the badge
        // to that root.
        rootView = (ViewGroup) target.getRootView();
        if (rootView == null) {
            findRootViewGroup(target);
        }
    }

    /**
     * Runs on every onDraw, so the color and stroke setters only need to store fields and call
     * invalidate.
     */
    private void applyPaintColors() {
        backgroundPaint.setColor(backgroundColor);

        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * findRootViewGroup
     */
    private void findRootViewGroup(View target) {
        // Climbs through parents that are Views. The topmost one becomes rootView if it is a
        // ViewGroup; otherwise rootView is left as it was.
        if (target.getParent() != null && target.getParent() instanceof View) {
            findRootViewGroup((View) target.getParent());
        } else if (target instanceof ViewGroup) {
            rootView = (ViewGroup) target;
        }
    }

    /**
     * 构建背景
     */
    private void rebuildBackgroundBitmap() {
        // Only mask mode uses the bitmap, and there is nothing to size while text is null.
        if (text == null) {
            return;
        }
        if (!useBackgroundMask) return;
        // Frees the old mask's pixels before a new bitmap replaces it.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled())
            backgroundBitmap.recycle();
        // + padding
        float size = getBadgeCircleRadius();
        if (text.isEmpty() || text.length() == 1) {
            // The cast binds before the multiplication, so a radius of 7.5 gives a 14x14 bitmap.
            // Only the alpha drawn here matters, because DST_IN uses it as the mask.
            backgroundBitmap = Bitmap.createBitmap((int) size * 2, (int) size * 2, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(backgroundBitmap);
            canvas.drawCircle(canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f, canvas.getWidth() / 2.0f, backgroundPaint);
        } else {
            // The pill is the text width plus the side padding (1.65 times padding when oversized)
            // on both sides, and the text height plus one padding. For text 12x14 and padding 3,
            // not oversized, that is 18x17.
            backgroundBitmap = Bitmap.createBitmap((int) (textBounds.width() + (oversized ? padding * 1.65f : padding) * 2.0f), (int) (textBounds.height() + padding), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(backgroundBitmap);
            // Both branches draw the same pill. The overload with float coordinates is used only
            // from Lollipop on.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                canvas.drawRoundRect(0,0,canvas.getWidth(),canvas.getHeight(),canvas.getHeight() / 2.0f,canvas.getHeight() / 2.0f,backgroundPaint);
            }else{
                RectF mRect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
                canvas.drawRoundRect(mRect, canvas.getHeight() / 2.0f, canvas.getHeight() / 2.0f, backgroundPaint);
            }
        }
    }

    /**
     * 计算控件位置
     */
    private void updatePosition() {
        //根据实际text计算中心点
        float halfWidth = textBounds.height() > textBounds.width() ? textBounds.height() : textBounds.width();
        //center
        badgePosition.x = viewWidth - (gravityOffsetX + padding + halfWidth / 2.0f);
        // The default center sits in from the right edge and down from the top edge. With
        // viewWidth 100, zero offsets, padding 3 and text 12x14, half of max(12,14) is 7, so x =
        // 100 - (3 + 7) = 90 and y = 3 + 7 = 10.
        badgePosition.y = gravityOffsetY + padding + textBounds.height() / 2.0f;

        // The same side padding that drawBadge adds to the pill.
        float oversizedWidthOffset = oversized ? padding * 1.65f : padding;

        // When the target is a non-empty ViewGroup, the badge is anchored to its first child's
        // right and top edges instead, replacing the default center.
        if (targetView instanceof ViewGroup && ((ViewGroup) targetView).getChildCount() > 0) {
            View target = ((ViewGroup) targetView).getChildAt(0);
            if (target != null) {
                // The extra shift means that when the text is wider than tall, the pill's left
                // edge lands at the child's right edge plus offsetX. With the default -8dp offset,
                // the pill overlaps the child by 8dp.
                if (drawableMode) {
                    badgePosition.x = target.getRight() + halfWidth / 2.0f + gravityOffsetX + oversizedWidthOffset;
                } else {
                    // Centers the circle or pill on the child's top-right corner, moved by the
                    // offsets.
                    badgePosition.x = target.getRight() + gravityOffsetX;
                }
                badgePosition.y = target.getTop() + gravityOffsetY;
            }
        }
    }

    /**
     * 更新text 信息position信息
     */
    private void updateTextBounds() {
        // Only the width and height of textBounds are used, so it is anchored at the origin.
        textBounds.left = 0;
        textBounds.top = 0;
        // Null or empty text measures as zero, and fontMetrics keeps its earlier value.
        if (TextUtils.isEmpty(text)) {
            textBounds.right = 0;
            textBounds.bottom = 0;
        } else {
            textPaint.setTextSize(textSize);
            textBounds.right = textPaint.measureText(text);
            fontMetrics = textPaint.getFontMetrics();
            // ascent is negative, so this gives the full line height. Ascent -9.3 and descent 2.4
            // give 11.7.
            textBounds.bottom = fontMetrics.descent - fontMetrics.ascent;
        }
        // The mask's size depends on the text bounds, so it is rebuilt after every measurement.
        rebuildBackgroundBitmap();
    }

    /**
     * True for counts of 10 or more and in drawable mode. It widens the side padding in drawBadge,
     * updatePosition and the mask.
     */
    protected boolean oversized;

    @Override
    public Badge bindTarget(final View target) {
        if (target == null) {
            throw new IllegalStateException("targetView can not be null");
        }

        // Removes the badge from any earlier parent so it can be bound again.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }

        ViewParent parent = target.getParent();
        // Wrapping needs to replace the target inside a ViewGroup parent.
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new IllegalStateException("targetView must have a parent");
        } else {
            targetView = target;

            // If the target is already wrapped, the existing container is reused.
            if (parent instanceof BadgeContainer) {
                ((BadgeContainer) parent).addView(this);
            } else {
                // The target's index and layout params are read before it is removed. A view can
                // have only one parent, so it must leave its parent before the container can take
                // it.
                ViewGroup grandFather = (ViewGroup) parent;
                int index = grandFather.indexOfChild(target);
                ViewGroup.LayoutParams params = target.getLayoutParams();

                grandFather.removeView(target);
                BadgeContainer container = new BadgeContainer(getContext());
                if (grandFather instanceof RelativeLayout) {
                    // The container takes the target's id so that RelativeLayout rules pointing at
                    // that id now place the container.
                    container.setId(target.getId());
                }

                // Same index and params as the target, so the container fills the target's old
                // slot.
                grandFather.addView(container, index, params);
                container.addView(target);
                container.addView(this);
            }
        }

        return this;
    }

    @Override
    public Drawable getBadgeBackground() {
        return backgroundDrawable;
    }

    @Override
    public int getBadgeBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public float getBadgePadding(boolean isDpValue) {
        // padding is stored in px, so a dp result is converted back through px2dp.
        return isDpValue ? DensityUtils.px2dp(getContext(), padding) : padding;
    }

    @Override
    public String getBadgeText() {
        return text;
    }

    @Override
    public int getBadgeTextColor() {
        return textColor;
    }

    @Override
    public float getBadgeTextSize(boolean isDpValue) {
        return isDpValue ? DensityUtils.px2dp(getContext(), textSize) : textSize;
    }

    @Override
    public float getGravityOffsetX(boolean isDpValue) {
        return isDpValue ? DensityUtils.px2dp(getContext(), gravityOffsetX) : gravityOffsetX;
    }

    @Override
    public float getGravityOffsetY(boolean isDpValue) {
        return isDpValue ? DensityUtils.px2dp(getContext(), gravityOffsetY) : gravityOffsetY;
    }

    @Override
    public View getTargetView() {
        return targetView;
    }

    @Override
    public void hide() {
        // A count of zero sets text to null, so onDraw paints nothing while the view stays
        // attached.
        setBadgeNumber(0);
    }

    @Override
    public boolean isExactMode() {
        return exactMode;
    }

    protected boolean showShadow;

    @Override
    public boolean isShowShadow() {
        return showShadow;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // bindTarget sets targetView before adding the badge to a container, so targetView is set
        // by the time this runs on that path.
        if (rootView == null) {
            findRootView(targetView);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: paint colors, then radius, then position, then drawing.
        if (text != null) {
            applyPaintColors();
            float radius = getBadgeCircleRadius();
            updatePosition();
            drawBadge(canvas, badgePosition, radius);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // These hold the badge's own size, which BadgeContainer makes equal to the target's
        // measured size.
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Reset properties.
     */
    public void reset() {
        // attachToRoot(false) binds the badge to targetView again, so getParent on the next line
        // returns the container.
        attachToRoot(false);
        getParent().requestDisallowInterceptTouchEvent(false);
        invalidate();
    }

    @Override
    public Badge setBadgeBackground(Drawable background) {
        return setBadgeBackground(background, false);
    }

    @Override
    public Badge setBadgeBackground(Drawable background, boolean useMask) {
        // With useMask, drawBackgroundDrawable cuts the drawable to a mask sized from the current
        // text bounds.
        this.useBackgroundMask = useMask;
        this.backgroundDrawable = background;
        rebuildBackgroundBitmap();
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int badgeColor) {
        this.backgroundColor = badgeColor;
        // With a transparent background SRC_IN would leave no text pixels, so the mode is dropped.
        textPaint.setXfermode(backgroundColor == Color.TRANSPARENT ? null : new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        // setBadgeText passes -10000. The check runs before the negative branch, and this path
        // switches to the wy_badge drawable while leaving text and badgeNumber untouched.
        if (number == -10000) {
            //status drawable
            oversized = true;
            textSize = DensityUtils.dp2px(getContext(), 10);
            // Keeps the caller's offsets if setGravityOffset was ever called; otherwise loads the
            // defaults.
            gravityOffsetX = gravityOffsetSet ? gravityOffsetX : defaultGravityOffsetX;
            gravityOffsetY = gravityOffsetSet ? gravityOffsetY : defaultGravityOffsetY;
            drawableMode = true;
            backgroundDrawable = getResources().getDrawable(R.drawable.wy_badge);
        } else {
            // Leaving drawable mode drops whatever drawable is set. Outside drawable mode, a
            // drawable from setBadgeBackground is kept.
            if (drawableMode) {
                backgroundDrawable = null;
            }
            drawableMode = false;
            badgeNumber = number;

            gravityOffsetX = gravityOffsetSet ? gravityOffsetX : 0;
            gravityOffsetY = gravityOffsetSet ? gravityOffsetY : 0;

            // Numbers map as follows: negative gives an empty dot, 1-9 one digit, 10-99 oversized,
            // above 99 "99+" (the exact number in exact mode) oversized. Zero gives null text,
            // which onDraw skips.
            if (badgeNumber < 0) {
                text = "";
                textSize = DensityUtils.dp2px(getContext(), 10);
                oversized = false;
            } else if (badgeNumber > MAX_BADGE_NUMBER) {
                // In exact mode 150 shows as "150"; otherwise any count above 99 shows as "99+".
                text = exactMode ? String.valueOf(badgeNumber) : MAX_BADGE_NUMBER + "+";
                textSize = DensityUtils.dp2px(getContext(), 10);
                oversized = true;
            } else if (badgeNumber > 0 && badgeNumber <= 9) {
                text = String.valueOf(badgeNumber);
                textSize = DensityUtils.dp2px(getContext(), 10);
                oversized = false;
            } else if (badgeNumber > 9 && badgeNumber <= MAX_BADGE_NUMBER) {
                text = String.valueOf(badgeNumber);
                textSize = DensityUtils.dp2px(getContext(), 10);
                oversized = true;
            } else if (badgeNumber == 0) {
                oversized = false;
                text = null;
                textSize = DensityUtils.dp2px(getContext(), 10);
            }
        }
        // Every path measures the text again and rebuilds the mask before the redraw.
        updateTextBounds();
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        // Padding does not change textBounds, so only the mask needs rebuilding.
        this.padding = isDpValue ? DensityUtils.dp2px(getContext(), padding) : padding;
        rebuildBackgroundBitmap();
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String text) {
        // Stored first because setBadgeNumber(-10000) never assigns text.
        this.text = text;
        setBadgeNumber(-10000);
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        this.textColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float textSize, boolean isDpValue) {
        this.textSize = isDpValue ? DensityUtils.dp2px(getContext(), textSize) : textSize;
        updateTextBounds();
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean exactMode) {
        this.exactMode = exactMode;
        // Only counts above 99 look different in exact mode, so the text is rebuilt only for
        // those.
        if (badgeNumber > MAX_BADGE_NUMBER) {
            setBadgeNumber(badgeNumber);
        }
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        // Marks the offsets as chosen by the caller so that later setBadgeNumber calls keep them.
        gravityOffsetSet = true;
        this.gravityOffsetX = isDpValue ? DensityUtils.dp2px(getContext(), offsetX) : offsetX;
        this.gravityOffsetY = isDpValue ? DensityUtils.dp2px(getContext(), offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @Override
    public Badge setShowShadow(boolean enable) {
        this.showShadow = enable;
        invalidate();
        return this;
    }

    @Override
    public Badge stroke(int color, float width, boolean isDpValue) {
        // A color of 0 or a width of 0 turns off the outline in drawBadge.
        this.strokeColor = color;
        this.strokeWidth = isDpValue ? DensityUtils.dp2px(getContext(), width) : width;
        invalidate();
        return this;
    }

    protected void attachToRoot(boolean attach) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }

        if (attach) {
            // Moves the badge to rootView at full size. rootView is found in onAttachedToWindow,
            // so the badge must have been attached once before.
            rootView.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Without attach, the badge is wrapped back into the container beside targetView.
            bindTarget(targetView);
        }
    }
}
