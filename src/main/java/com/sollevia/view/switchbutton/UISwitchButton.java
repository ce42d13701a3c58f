/*
 * Draws an on/off switch as a CheckBox subclass that keeps its own checked flag and paints scaled
 * bitmaps instead of the standard button. init scales the track and thumb bitmaps once and derives
 * the fixed view size and the two thumb end positions, which onMeasure and onDraw then use. Touch
 * input either drags the thumb or, for a quick tap, goes through performClick. Both paths end in
 * startAnimation, which moves thumbPosition every frame through Handler messages until it reaches
 * an end. That last step posts setChecked, and updateChecked then commits the flag, snaps the
 * thumb and notifies both listeners.
 */
package com.sollevia.view.switchbutton;

import android.annotation.SuppressLint;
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
import android.widget.CompoundButton;

import com.sollevia.view.R;

public class UISwitchButton extends CheckBox {
    public UISwitchButton(Context context) {
        this(context, null);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public UISwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private final class AnimationRunnable implements Runnable {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            animateStep();
            requestAnimationFrame(this);
        }
    }

    /**
     * Multiplied by screen density in init to give animationSpeed in pixels per second; no timer
     * reads it directly.
     */
    private static final int THUMB_ANIMATION_DURATION = 350;

    /**
     * Delay between animation frames and the time slice used for each step; integer division makes
     * it 16 ms.
     */
    private static final int ANIMATION_FRAME_DURATION = 1000 / 60;

    private final int enabledAlpha = 0XFF;

    /**
     * Default switch size in pixels; the 51:31 ratio is also forced on any size given through
     * attributes. These initializers call dp2px, which needs getResources, so they depend on
     * running after the superclass constructor.
     */
    private final int defaultWidth = dp2px(51);
    private final int defaultHeight = dp2px(31);

    /**
     * The view's own checked state; isChecked and setChecked read and write it, and no method here
     * passes it on to the superclass.
     */
    private boolean checked;



    private Bitmap trackBitmap;
    private float viewWidth;
    private float viewHeight;
    private float thumbWidth;
    /**
     * Layer alpha used by onDraw; setEnabled switches it between fully opaque and 0x55 so a
     * disabled switch looks faded.
     */
    private int currentAlpha = enabledAlpha;


    /**
     * State the switch will settle on when a drag ends; set to the current state at touch down and
     * updated on each move by which half of the track the thumb is in.
     */
    private boolean willBeChecked;

    private float touchDownX;

    private float touchDownY;

    /**
     * Thumb position at touch down, the end matching the current state; moves are measured from
     * here rather than from the thumb's drawn position.
     */
    private float thumbStartPosition;

    /**
     * A touch released sooner than this many milliseconds, and within touchSlop on both axes,
     * counts as a tap.
     */
    private int pressedDuration;
    private int touchSlop;

    private Bitmap backgroundBitmap;
    private Bitmap thumbBitmap;
    private Bitmap normalThumbBitmap;
    private Bitmap pressedThumbBitmap;
    private Paint backgroundPaint;
    private Paint bitmapPaint;
    private RectF switchRect;

    private float thumbPosition;


    private float uncheckedPosition;
    private float checkedPosition;
    /**
     * Always positive pixels per second; animationVelocity carries the direction.
     */
    private float animationSpeed;
    private float animationPosition;
    private boolean animating;
    /**
     * Positive moves the thumb toward checkedPosition, negative toward uncheckedPosition.
     */
    private float animationVelocity;

    /**
     * Set while listeners run, so a setChecked call made from inside a listener changes the state
     * without notifying again.
     */
    private boolean notifying;
    private PerformClickRunnable clickRunnable;

    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private CompoundButton.OnCheckedChangeListener widgetCheckedChangeListener;


    /**
     * Runs animation frames: requestAnimationFrame sends what-1000 messages carrying a Runnable,
     * and the static callback runs it.
     */
    private Handler handler = new Handler(UISwitchButton::handleMessage);

    /**
     * Commits the state 10 ms later on the view's message queue rather than inside the animation
     * step; going through setChecked means listeners are notified.
     */
    private void setCheckedDelayed(final boolean checked) {
        postDelayed(() -> UISwitchButton.this.applyChecked(checked), 10);
    }

    /**
     * Only clears the flag; a frame already queued still runs but returns at once when it sees the
     * flag.
     */
    private void stopAnimation() {
        animating = false;
    }

    /**
     * Runs once from the constructor and derives every geometry field the other methods use;
     * nothing here recomputes them if padding changes later.
     */
    private void init(Context context,AttributeSet attrs) {
        bitmapPaint = new Paint();
        bitmapPaint.setColor(Color.WHITE);
        /**
         * 初始化画笔
         */
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        Resources resources = context.getResources();
        int width;
        int height;
        int tint;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UISwitchButton);
        width = a.getDimensionPixelSize(R.styleable.UISwitchButton_bmWidth, 0);
        height = a.getDimensionPixelSize(R.styleable.UISwitchButton_bmHeight, 0);
        tint = a.getColor(R.styleable.UISwitchButton_switch_selectColor, Color.parseColor("#508cee"));
        a.recycle();

        // Keeps the 51:31 aspect ratio by shrinking the longer side. For example, at density 1 a
        // 200x100 request has a ratio of 2, which is above 1.645, so width becomes (int)(1.645 *
        // 100) = 164 and height stays 100. A missing or zero dimension falls back to the default
        // size.
        if (width > 0 && height > 0) {
            float actualSize = (float) defaultWidth / defaultHeight;
            float expectSize = (float) width / height;
            if (expectSize > actualSize) {
                width = (int) (actualSize * height);
            } else if (expectSize < actualSize) {
                height = (int) (width / actualSize);
            }
        } else {
            width = defaultWidth;
            height = defaultHeight;
        }
        pressedDuration = ViewConfiguration.getPressedStateDuration() + ViewConfiguration.getTapTimeout();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.switch_btn_bg_white);
        normalThumbBitmap = BitmapFactory.decodeResource(resources, R.drawable.switch_btn_normal);
        pressedThumbBitmap = BitmapFactory.decodeResource(resources, R.drawable.switch_btn_pressed);
        backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, width, height, true);
        // Thumbs are scaled to a square as tall as the track.
        normalThumbBitmap = Bitmap.createScaledBitmap(normalThumbBitmap, height, height, true);
        pressedThumbBitmap = Bitmap.createScaledBitmap(pressedThumbBitmap, height, height, true);
        backgroundPaint.setColor(tint);
        thumbBitmap = normalThumbBitmap;
        trackBitmap = backgroundBitmap;

        viewWidth = backgroundBitmap.getWidth() + getPaddingLeft() + getPaddingRight();
        viewHeight = backgroundBitmap.getHeight() + getPaddingTop() + getPaddingBottom();
        thumbWidth = normalThumbBitmap.getWidth() + getPaddingLeft() + getPaddingRight();
        // With a 164 px track and a 100 px thumb, checkedPosition is 64 whatever the padding,
        // because the padding counted in viewWidth and thumbWidth cancels; thumbPosition then
        // stays within 0..64, measured from the left padding.
        uncheckedPosition = 0;
        checkedPosition = viewWidth - thumbWidth;
        thumbPosition = checked ? checkedPosition : uncheckedPosition;
        // Rounded to a whole number; at density 3 it is 1050 px/s, so each 16 ms step moves the
        // thumb 16.8 px.
        animationSpeed = (int) (THUMB_ANIMATION_DURATION * resources.getDisplayMetrics().density + 0.5f);
        switchRect = new RectF(
                getPaddingLeft(),
                getPaddingTop(),
                viewWidth - getPaddingRight(),
                viewHeight - getPaddingBottom());
    }

    /**
     * Runs the first step synchronously, after which the runnable keeps queueing itself until
     * animateStep reaches an end. The animation starts from wherever the thumb is, so a release
     * mid-drag animates on from the drag position.
     */
    private void startAnimation(boolean newChecked) {
        animating = true;
        animationVelocity = (newChecked ? animationSpeed : -animationSpeed);
        animationPosition = thumbPosition;
        new AnimationRunnable().run();
    }

    private void applyChecked(boolean checked) {
        setChecked(checked);
    }

    /**
     * Snaps the thumb to the end for the new state and redraws; a call with the current state does
     * nothing. The animated flag does not animate anything: it only decides whether listeners hear
     * the change, so setChecked(value, false) changes the state silently.
     */
    private void updateChecked(boolean newChecked, boolean animated) {
        if (checked != newChecked) {
            checked = newChecked;
            thumbPosition = checked ? checkedPosition : uncheckedPosition;
            invalidate();
            if (notifying) {
                return;
            }
            if (animated) {
                notifying = true;
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(this, checked);
                }
                if (widgetCheckedChangeListener != null) {
                    widgetCheckedChangeListener.onCheckedChanged(this, checked);
                }
                notifying = false;
            }
        }
    }

    /**
     * Messages with any other what value are ignored; returning false lets the Handler fall
     * through to its own handleMessage.
     */
    private static boolean handleMessage(Message message) {
        if (message.what == 1000) {
            if (message.obj != null) {
                Runnable r = (Runnable) message.obj;
                r.run();
            }
        }
        return false;
    }


    /**
     * Advances by one frame's distance and clamps at an end. Reaching either end stops the
     * animation and schedules setChecked for that side. For example, at 1050 px/s a thumb at 50 of
     * 64 moves to 66.8, is clamped to 64, and the switch becomes checked.
     */
    private void animateStep() {
        float step = animationVelocity * ANIMATION_FRAME_DURATION / 1000;
        animationPosition = animationPosition + step;
        if (animationPosition <= uncheckedPosition) {
            stopAnimation();
            animationPosition = uncheckedPosition;
            setCheckedDelayed(false);
        } else if (animationPosition >= checkedPosition) {
            stopAnimation();
            animationPosition = checkedPosition;
            setCheckedDelayed(true);
        }
        thumbPosition = animationPosition;
        invalidate();
    }

    /**
     * Rounds to the nearest pixel: 51 dp at density 2.75 is 140.25, plus 0.5 gives 140.75, which
     * truncates to 140.
     */
    public int dp2px(float dp) {
        final float ratio = getResources().getDisplayMetrics().density;
        return (int) (dp * ratio + 0.5f);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into a layer with currentAlpha fades the track and thumb together when the
        // switch is disabled.
        canvas.saveLayerAlpha(switchRect, currentAlpha, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        {
            // Tint opacity follows the thumb: 0 at the unchecked end and 255 at the checked end,
            // since the divisor equals checkedPosition; a thumb at 32 of 64 gives 127.
            backgroundPaint.setAlpha((int) (thumbPosition /
                    (backgroundBitmap.getWidth() - normalThumbBitmap.getWidth()) * 255));
            // Exactly at the unchecked end the plain track bitmap is drawn; anywhere else a
            // rounded rectangle in the tint color replaces it.
            if (thumbPosition == 0) {
                canvas.drawBitmap(trackBitmap, getPaddingLeft(), getPaddingTop(), bitmapPaint);
            } else {
                canvas.drawRoundRect(switchRect, viewHeight / 2, viewHeight / 2,
                        backgroundPaint);
            }
            canvas.drawBitmap(thumbBitmap, thumbPosition + getPaddingLeft(), getPaddingTop(), bitmapPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and always reports the size fixed in init.
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        // On ACTION_DOWN these distances use the previous gesture's start point and are not read;
        // only ACTION_UP uses them.
        float dx = Math.abs(x - touchDownX);
        float dy = Math.abs(y - touchDownY);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent;
                if ((parent = getParent()) != null) {
                    // 使父控件ScrollView不要拦截MoveEvent,不然一旦父控件上下滑动的话,子控件没有Move事件.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                touchDownX = x;
                touchDownY = y;
                // The pressed thumb is shown only when enabled; a disabled view still records the
                // start but returns false below, so it receives no further events of this gesture.
                if (isEnabled()) {
                    thumbBitmap = pressedThumbBitmap;
                }
                thumbStartPosition = checked ? checkedPosition : uncheckedPosition;
                willBeChecked = checked;
                break;
            case MotionEvent.ACTION_MOVE:
                // Follows the finger from the start end and clamps to the track.
                thumbPosition = thumbStartPosition + event.getX() - touchDownX;
                if (thumbPosition >= checkedPosition) {
                    thumbPosition = checkedPosition;
                }
                if (thumbPosition <= uncheckedPosition) {
                    thumbPosition = uncheckedPosition;
                }
                // Decides by the midpoint: with viewWidth 164 and thumbWidth 100 the threshold is
                // 32, so a thumb at 33 settles checked.
                willBeChecked = thumbPosition > (viewWidth / 2 - thumbWidth / 2);
                break;
            case MotionEvent.ACTION_UP:
                thumbBitmap = normalThumbBitmap;
                // A short tap within touchSlop goes through performClick, while anything else
                // settles by animating to willBeChecked. Posting queues the click after this
                // event; if posting fails, the click runs at once.
                float time = event.getEventTime() - event.getDownTime();
                // 振动误差忽略
                if (dy < touchSlop && dx < touchSlop && time < pressedDuration) {
                    if (clickRunnable == null) {
                        clickRunnable = new PerformClickRunnable();
                    }
                    if (!post(clickRunnable)) {
                        performClick();
                    }
                } else {
                    startAnimation(willBeChecked);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                thumbBitmap = normalThumbBitmap;
                // A cancelled gesture still settles the thumb on the side it was dragged to.
                startAnimation(willBeChecked);
                break;
        }
        invalidate();
        // Returning isEnabled means a disabled switch does not consume the gesture.
        return isEnabled();
    }

    @Override
    public boolean performClick() {
        // Starts the animation toward the opposite state instead of toggling right away; the state
        // changes only when the thumb reaches the end.
        startAnimation(!checked);
        return true;
    }

    private class PerformClickRunnable implements Runnable {
        @Override
        public void run() {
            performClick();
        }
    }

    /**
     * Queues r on this view's handler one frame later as a what-1000 message.
     */
    public void requestAnimationFrame(Runnable r) {
        Message message = new Message();
        message.what = 1000;
        message.obj = r;
        handler.sendMessageDelayed(message, ANIMATION_FRAME_DURATION);
    }


    /**
     * Notifies listeners whenever the state changes; the thumb jumps to its end without animating.
     */
    @Override
    public void setChecked(boolean newChecked) {
        updateChecked(newChecked, true);
    }

    /**
     * Passing false changes the state without calling either listener.
     */
    public void setChecked(boolean newChecked, boolean animated) {
        updateChecked(newChecked, animated);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Disabled switches are drawn at 0x55 out of 0xFF opacity through the layer in onDraw.
        final int disabledAlpha = 0x55;
        int alpha;
        if (isEnabled) {
            alpha = enabledAlpha;
        } else {
            alpha = disabledAlpha;
        }
        currentAlpha = alpha;
        super.setEnabled(isEnabled);
    }

    /**
     * Stored here rather than handed to CompoundButton, so only updateChecked calls it.
     */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }


    /**
     * Second listener, called after the public one on each notified change.
     */
    void setOnCheckedChangeWidgetListener(CompoundButton.OnCheckedChangeListener listener) {
        widgetCheckedChangeListener = listener;
    }

    @Override
    public void toggle() {
        // Flips the state immediately and notifies listeners, unlike performClick, which animates.
        setChecked(!checked);
    }
}
