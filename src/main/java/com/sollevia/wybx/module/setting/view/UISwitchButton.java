/*
 * Draws a two-state switch from bitmaps and keeps its own checked flag in place of the CheckBox
 * state. Construction scales a background and a square thumb to one size and works out how far the
 * thumb can travel. Touch events drag the thumb, and a release or tap starts an animation that
 * slides it to one end. The animation steps through a Handler every 16 ms. Reaching an end posts
 * setChecked, which updates the flag and background and notifies both listeners. onDraw reads the
 * thumb position and background these paths set, faded by the alpha that setEnabled picks.
 */
package com.sollevia.wybx.module.setting.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.R;

/**
 * Android CheckBox style switch button
 */
public class UISwitchButton extends CheckBox {
    private final int maxAlpha = 255;
    /**
     * Layer alpha used by onDraw: 255 when enabled, 85 when disabled.
     */
    private int currentAlpha = 255;

    /**
     * Side the thumb animates to after a drag. Set on down to the current state, then on each move
     * to the half the thumb is in.
     */
    private boolean shouldCheck;

    private Bitmap checkedBackgroundBitmap;
    private Bitmap uncheckedBackgroundBitmap;
    private Bitmap thumbNormalBitmap;
    private Bitmap thumbPressedBitmap;
    private Bitmap thumbBitmap;
    private Bitmap backgroundBitmap;
    /**
     * No initializer, so the state set by the CheckBox constructor from the checked attribute is
     * kept. isChecked reads this field, not the CheckBox state.
     */
    private boolean checked;
    /**
     * True while animation frames keep re-queuing; cleared once the thumb reaches either end.
     */
    private boolean isAnimating;
    /**
     * Guards the listener callbacks, so a setChecked made from inside a listener changes state
     * without notifying again.
     */
    private boolean isNotifying;

    private ClickRunnable clickRunnable;

    /**
     * Thumb position when a drag starts, taken from the checked state rather than from the current
     * thumbX.
     */
    private float startThumbX;

    private float bitmapWidth;
    private float bitmapHeight;

    /**
     * The thumb travels from 0 to the background width minus the thumb width, in pixels.
     */
    private float minPosition;
    private float maxPosition;

    private float animationPosition;
    /**
     * Pixels per second, positive towards checked and negative towards unchecked.
     */
    private float animationVelocity;
    private float thumbX;
    private float thumbWidth;
    private float swipeSpeed;

    private float downX;
    private float downY;
    /**
     * A touch counts as a tap only if it ends within this time: the pressed-state duration plus
     * the tap timeout.
     */
    private int tapTimeout;
    private int touchSlop;
    private RectF rect;
    private Paint paint;
    private final float swipeDistanceDp = 350;

    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * Second listener, called after the public one on each notified change.
     */
    private OnCheckedChangeListener onCheckedChangeWidgetListener;

    /**
     * The 51 x 31 dp default is used when no custom size is given, and it also fixes the aspect
     * ratio of a custom size.
     */
    private final int defaultWidth = SizeUtils.dp2px(51f);
    private final int defaultHeight = SizeUtils.dp2px(31f);

    public UISwitchButton(Context context) {
        this(context, null);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public UISwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void stopAnimating() {
        isAnimating = false;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(Color.WHITE);

        Resources mResource = context.getResources();

        TypedArray dim = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        // Width and height are read by index from the SwitchButton styleable. Either is 0 when
        // absent, which selects the default size.
        int customSizeWidth = dim.getDimensionPixelSize(0, 0);
        int customSizeHeight = dim.getDimensionPixelSize(1, 0);
        dim.recycle();

        if (customSizeWidth > 0 && customSizeHeight > 0) {
            float defultRatio = (float) defaultWidth / defaultHeight;
            float ratio = (float) customSizeWidth / customSizeHeight;

            // A custom size is shrunk along one axis to keep the default ratio of about 1.645. For
            // 100 x 40 px the ratio is 2.5, so the width becomes (int)(40 * 1.645) = 65, giving 65
            // x 40.
            if (ratio > defultRatio) {
                customSizeWidth = (int) (customSizeHeight * defultRatio);
            } else if (ratio < defultRatio) {
                customSizeHeight = (int) (customSizeWidth / defultRatio);
            }

        } else {
            customSizeWidth = defaultWidth;
            customSizeHeight = defaultHeight;
        }

        tapTimeout = ViewConfiguration.getPressedStateDuration()
                + ViewConfiguration.getTapTimeout();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        checkedBackgroundBitmap = BitmapFactory.decodeResource(mResource, R.drawable.switch_btn_bg_green);
        uncheckedBackgroundBitmap = BitmapFactory.decodeResource(mResource, R.drawable.switch_btn_bg_white);

        thumbNormalBitmap = BitmapFactory.decodeResource(mResource, R.drawable.switch_btn_normal);
        thumbPressedBitmap = BitmapFactory.decodeResource(mResource, R.drawable.switch_btn_pressed);

        // Both backgrounds take the final size. Both thumbs become squares as tall as the track.
        checkedBackgroundBitmap = Bitmap.createScaledBitmap(checkedBackgroundBitmap, customSizeWidth, customSizeHeight, true);
        uncheckedBackgroundBitmap = Bitmap.createScaledBitmap(uncheckedBackgroundBitmap, customSizeWidth, customSizeHeight, true);
        thumbNormalBitmap = Bitmap.createScaledBitmap(thumbNormalBitmap, customSizeHeight, customSizeHeight, true);
        thumbPressedBitmap = Bitmap.createScaledBitmap(thumbPressedBitmap, customSizeHeight, customSizeHeight, true);

        thumbBitmap = thumbNormalBitmap;
        // The CheckBox constructor runs setChecked before this method, while bitmaps and positions
        // are unset. So the background and thumb position are chosen again here from checked.
        backgroundBitmap = checked ? checkedBackgroundBitmap : uncheckedBackgroundBitmap;


        bitmapWidth = checkedBackgroundBitmap.getWidth();
        bitmapHeight = checkedBackgroundBitmap.getHeight();

        thumbWidth = thumbNormalBitmap.getWidth();
        minPosition = 0f;
        // With a 102 x 62 px background the thumb is 62 px wide, so maxPosition is 40.
        maxPosition = bitmapWidth - thumbWidth;
        thumbX = checked ? maxPosition : minPosition;

        float density = mResource.getDisplayMetrics().density;
        // At density 2 this gives (int)700.5 = 700 px per second.
        swipeSpeed = (int) (swipeDistanceDp * density + 0.5f);
        rect = new RectF(0, 0, bitmapWidth, bitmapHeight);
    }

    /**
     * Runs the first step at once. AnimationRunnable then re-queues itself while isAnimating
     * holds. The start point is the current thumbX, so a drag released midway continues from where
     * it stopped.
     */
    private void startAnimation(boolean newState) {
        isAnimating = true;
        animationVelocity = (newState ? swipeSpeed : -swipeSpeed);
        animationPosition = thumbX;
        AnimationRunnable animationRunnable = new AnimationRunnable();
        animationRunnable.run();
    }

    /**
     * Does nothing when the state is unchanged, so no listener fires. Otherwise the thumb jumps to
     * the matching end and the background swaps. Listeners fire only when animation is true and no
     * notification is already running, the public one first.
     */
    private void updateChecked(boolean checked, boolean animation) {

        if (this.checked != checked) {
            this.checked = checked;
            thumbX = checked ? maxPosition : minPosition;
            backgroundBitmap = checked ? checkedBackgroundBitmap : uncheckedBackgroundBitmap;
            invalidate();

            if (!isNotifying && animation) {
                isNotifying = true;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(UISwitchButton.this,
                            this.checked);
                }

                if (onCheckedChangeWidgetListener != null) {
                    onCheckedChangeWidgetListener.onCheckedChanged(UISwitchButton.this,
                            this.checked);
                }

                isNotifying = false;
            }
        }

    }

    private void stepAnimation() {

        // Moves by velocity times the 16 ms frame delay. At 700 px/s each step is 11.2 px, so
        // going from 0 to 40 takes four steps, with 44.8 clamped to 40.
        animationPosition += animationVelocity * 16 / 1000;

        // Reaching either end stops the loop and commits that side. If the state already matches,
        // updateChecked ignores it.
        if (animationPosition <= minPosition) {
            stopAnimating();
            animationPosition = minPosition;
            setCheckedDelayed(false);
        } else if (animationPosition >= maxPosition) {
            stopAnimating();
            animationPosition = maxPosition;
            setCheckedDelayed(true);
        }

        thumbX = animationPosition;
        invalidate();
    }

    private void setCheckedDelayed(final boolean checked) {
        // Commits the end state 10 ms after the final step, through the view's message queue.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setChecked(checked);
            }
        }, 10);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The switch is drawn into an offscreen layer at currentAlpha, so a disabled switch fades
        // background and thumb together.
        canvas.saveLayerAlpha(rect, currentAlpha, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        canvas.drawBitmap(backgroundBitmap, 0, 0, paint);
        canvas.drawBitmap(thumbBitmap, thumbX, 0, paint);

        canvas.restore();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure specs are ignored; the view always asks for exactly the bitmap size.
        setMeasuredDimension((int) bitmapWidth, (int) bitmapHeight);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drag the thumb while moving; a short tap toggles, otherwise it snaps to the nearer side.
        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();
        final float dx = Math.abs(x - downX);
        final float dy = Math.abs(y - downY);

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps scrolling parents from taking over the gesture while the thumb is
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                downX = x;
                downY = y;
                if (isEnabled()) {
                    this.thumbBitmap = this.thumbPressedBitmap;
                }
                this.startThumbX = this.checked ? this.maxPosition : this.minPosition;
                // A down followed by no move keeps the current state when it animates.
                this.shouldCheck = this.checked;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                long diffTime = event.getEventTime() - event.getDownTime();
                // The thumb follows the finger's horizontal offset from the resting end, clamped
                // to the travel range.
                this.thumbX = this.startThumbX + event.getX() - downX;
                if (this.thumbX >= this.maxPosition) {
                    this.thumbX = this.maxPosition;
                }

                if (this.thumbX <= this.minPosition) {
                    this.thumbX = this.minPosition;
                }
                // The target flips once the thumb passes half its travel. For 102 x 62 the
                // threshold is 51 - 31 = 20.
                boolean isToCheck = this.thumbX > this.bitmapWidth / 2.0f - this.thumbWidth / 2.0f;
                this.shouldCheck = isToCheck;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                this.thumbBitmap = this.thumbNormalBitmap;
                startAnimation(this.shouldCheck);
                break;
            }
            case MotionEvent.ACTION_UP: {
                this.thumbBitmap = this.thumbNormalBitmap;
                long diffTime = event.getEventTime() - event.getDownTime();
                // A tap stays within touch slop on both axes and ends within tapTimeout. It
                // toggles through performClick, posted to run after this event, or run directly if
                // posting fails.
                if (dy < touchSlop && dx < touchSlop && diffTime < tapTimeout) {
                    if (clickRunnable == null) {
                        clickRunnable = new ClickRunnable();
                    }
                    if (!post(clickRunnable)) {
                        performClick();
                    }
                } else {
                    startAnimation(this.shouldCheck);
                }
                break;
            }
        }
        invalidate();

        // Reports the event as unhandled when disabled, though the steps above still run.
        return isEnabled();
    }

    @Override
    public boolean performClick() {
        // Animates to the opposite state. The flag changes only when the animation reaches an end.
        startAnimation(!this.checked);
        return true;
    }

    public void requestAnimationFrame(Runnable r) {
        // Delivers r on the handler after 16 ms, as message 1000.
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = r;
        handler.sendMessageDelayed(msg, 16);
    }

    @Override
    public void setChecked(boolean checked) {
        // Unlike setChecked(checked, false), this notifies listeners when the state changes.
        updateChecked(checked, true);
    }

    public void setChecked(boolean checked, boolean animation) {
        updateChecked(checked, animation);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // 85 of 255 draws a disabled switch at one third opacity.
        currentAlpha = enabled ? maxAlpha : 85;
        super.setEnabled(enabled);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Stored here rather than on CheckBox, so only updateChecked reports changes.
        onCheckedChangeListener = listener;
    }

    void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        onCheckedChangeWidgetListener = listener;
    }

    @Override
    public void toggle() {
        // Jumps straight to the other state without animating, and notifies.
        setChecked(!checked);
    }

    private class ClickRunnable implements Runnable {
        @Override
        public void run() {
            performClick();
        }
    }

    /**
     * Each run steps once and queues the next frame. Once isAnimating is false it stops without
     * re-queuing.
     */
    private final class AnimationRunnable implements Runnable {
        @Override
        public void run() {
            if (isAnimating) {
                stepAnimation();
                requestAnimationFrame(this);
            }
        }
    }

    /**
     * Built without a Looper argument, so it is tied to the thread that constructs the view. Only
     * message 1000 carrying a Runnable is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    if (msg.obj != null) {
                        ((Runnable) msg.obj).run();
                    }
                    break;
                default:
                    break;
            }
        }

    };
}
