/*
 * Draws one line of text at a time from a list and scrolls it upward through the view, pausing
 * when each line is centered. onDraw drives the whole cycle. While scrolling it moves the baseline
 * up by scrollSpeed pixels and posts the next frame after 2 ms. Once the text has left the top it
 * starts the next item, and when the text reaches the center it calls the listener and schedules
 * resumeScroll after a fixed or random delay. addList resets this state and starts from a random
 * item, onMeasure supplies the width used to shorten long text with "...", and a touch release
 * reports the item at currentIndex.
 */
package com.sollevia.bigcontent.study.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 类说明： 循环滚动的广告标题
 *
 */
public class ADTextView extends View {

    /**
     * Width from the most recent onMeasure, used by onDraw as the limit when shortening each
     * item's text with ellipsize.
     */
    private int maxTextWidth;

    /**
     * Holder for one line: the text to draw, a url, and an object the caller can attach; within
     * this view only getContent is read.
     */
    public static class TextItem {
        public TextItem(String content, String url) {
            this.content = content;
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public Object getObject() {
            return object;
        }

        public String getUrl() {
            return url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setObject(Object object) {
            this.object = object;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String content;
        private String url;
        private Object object;//用于和相应的列表数据对象对应
    }

    /**
     * onChangeText is called from onDraw once per item as it reaches the vertical center, with the
     * number of completed passes over the list; onClick is called on every touch release.
     */
    public interface OnTextChangeListener {
        public void onChangeText(int cycleIndex, int itemSize, int position, TextItem item);

        public void onClick(int position, TextItem item);
    }

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private boolean initialized = false;//初始化标记
    /**
     * Set once onChangeText has gone out for the current item and cleared when the next item
     * starts, so the center check fires at most once per item.
     */
    private boolean callbackSent = false;
    private boolean scrolling = true;//是否正在停靠位置，true则是行进中
    private boolean randomDelay = false;
    private int cycleCount = 0;
    private String currentText;//当前滚动的文本
    /**
     * Baseline y of the text in pixels; 0 together with initialized false means the start position
     * is still to be computed.
     */
    private int textY = 0;
    private List<TextItem> items;
    private Random random;

    private int currentIndex = 0;
    private int minRandom = 2000;
    private int maxRandom = 12000;

    private Paint paint;

    private OnTextChangeListener listener;

    private int scrollSpeed;
    private int interval;
    private int textSize;
    private int textColor;

    Rect textBounds = new Rect();

    public void setOnTextListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Pixels the baseline moves up per frame; frames are posted about every 2 ms while scrolling.
     */
    @Deprecated
    public void setSpeed(int speed) {
        this.scrollSpeed = speed;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setRandom(boolean enabled) {
        this.randomDelay = enabled;
    }

    /**
     * Bounds of the random pause in ms; the pause is drawn from [minRandom, maxRandom), so
     * maxRandom must be greater than minRandom or Random.nextInt throws.
     */
    public void setMinRandom(int min) {
        this.minRandom = min;
    }

    public void setMaxRandom(int max) {
        this.maxRandom = max;
    }

    public void setTextColor(int color) {
        this.textColor = color;
        this.paint.setColor(color);
    }

    /**
     * Size is in pixels, as Paint expects; the default from init is 15sp converted by sp2Px.
     */
    public void setTextSize(int size) {
        this.textSize = size;
        this.paint.setTextSize(size);
    }

    private void init() {
        this.random = new Random();
        this.scrollSpeed = 1;
        this.interval = 2000;
        this.textColor = Color.BLACK;
        this.textSize = sp2Px(getContext(), 15);
        this.currentIndex = 0;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setTextSize(this.textSize);
        this.paint.setColor(this.textColor);
    }

    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact size, the width is that of a fixed ten-character sample string in the
        // current paint, and AT_MOST then caps it at the offered size.
        if (mode != MeasureSpec.EXACTLY) {
            Rect textBounds = new Rect();
            String text = "十个字十个字十个字字";
            this.paint.getTextBounds(text, 0, 10, textBounds);
            size = textBounds.right - textBounds.left;
            if (mode == MeasureSpec.AT_MOST) {
                size = Math.min(size, MeasureSpec.getSize(widthMeasureSpec));
            }
        }
        return size;
    }

    /**
     * True for characters 0x20 to 0x7e and for CR and LF; ellipsize uses it to decide how many
     * characters to drop before the dots.
     */
    public static boolean isPrintableAscii(final char c) {
        final int asciiFirst = 0x20;
        final int asciiLast = 0x7e;  // included
        return (asciiFirst <= c && c <= asciiLast) || c == '\r' || c == '\n';
    }

    /**
     * Sums the per-character widths, each rounded up, and stops at the first index i whose running
     * total exceeds maxWidth. Example with 10 px per character and maxWidth 45: the total passes
     * 45 at i = 4, so an ASCII character there keeps 2 characters plus "...", and any other
     * character keeps 3. Text that fits is returned unchanged; null or empty text gives an empty
     * string.
     */
    private String ellipsize(String text, int maxWidth) {
        if(TextUtils.isEmpty(text)){
            return "";
        }

        int realWidth = 0;
        int length = text.length();
        float widthArr[] = new float[length];
        paint.getTextWidths(text, widthArr);
        int i = 0;
        for (i = 0; i < length; i++) {
            realWidth += (int) Math.ceil(widthArr[i]);
            if(realWidth > maxWidth){
                break;
            }
        }

        if (i < length) {
            if (isPrintableAscii(text.charAt(i))) {
                text = text.substring(0, Math.max(0, i - 2));
                text = text + "...";
            } else {
                text = text.substring(0, Math.max(0, i - 1));
                text = text + "...";
            }
        }
        return text;
    }

    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Twice the line height, truncated before doubling: ascent -14.5 and descent 4 give
            // (int) 18.5 * 2 = 36.
            int height = (int) (this.paint.descent() - this.paint.ascent()) * 2;
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, size);
            }
            size = height;
        }
        return size;
    }

    /**
     * Restarts the frame loop that onDraw stopped by clearing scrolling; the invalidate is only
     * posted, so the flag is already true when the next onDraw runs on the UI thread.
     */
    private void resumeScroll() {
        this.postInvalidate();
        this.scrolling = true;
    }

    /**
     * Appends data, after clearing when isClear, and restarts from a random index across the whole
     * list, which replaces the 0 set on clear. The resulting list must be non-empty, since nextInt
     * rejects a bound of 0. Resetting textY, initialized and currentText makes the next onDraw
     * place the chosen item just below the bottom edge.
     */
    public void addList(List<TextItem> data, boolean isClear) {
        cycleCount = 0;
        if (this.items == null) {
            this.items = new ArrayList<TextItem>();
        }
        if (isClear) {
            currentIndex = 0;
            this.items.clear();
        }
        this.items.addAll(data);
        currentIndex = random.nextInt(this.items.size());
        this.initialized = false;
        this.scrolling = true;
        this.callbackSent = false;
        this.textY = 0;
        this.currentText = null;
        this.postInvalidateDelayed(2l);
    }

    public int getSize() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.items == null) {
            return;
        }
        TextItem curTextItem = items.get(currentIndex);
        String text = this.currentText;
        if (text == null) {
            text = ellipsize(curTextItem.getContent(), maxTextWidth);
            this.currentText = text;
        }
        this.textBounds.setEmpty();
        this.paint.getTextBounds(text, 0, text.length(), this.textBounds);
        // First frame: put the baseline where the top of the text sits exactly on the bottom edge,
        // since bounds.top is negative, above the baseline.
        if (this.textY == 0 && !this.initialized) {
            this.textY = this.getMeasuredHeight() - this.textBounds.top;
            this.initialized = true;
        }
        // Once the bottom of the text has passed above y = 0, the next item starts from the bottom
        // edge. An index equal to the list size is read as item 0 here, and below it is reset to 0
        // while cycleCount counts the finished pass. This frame still draws the previous text.
        if (this.textY <= 0 - this.textBounds.bottom) {
            this.textY = this.getMeasuredHeight() - this.textBounds.top;
            this.currentIndex++;
            this.callbackSent = false;
            this.currentText = ellipsize(currentIndex == items.size() ? items.get(0).getContent() : items.get(currentIndex).getContent(), maxTextWidth);
        }
        canvas.drawText(text, 0, text.length(), 10, this.textY, this.paint);
        // Pauses when the vertical center of the text reaches the center of the view. Example:
        // height 80 with bounds top -30 and bottom 6 gives 40 - (-24 / 2) = 52, so the stop
        // happens once textY is 52 or less.
        if (!this.callbackSent && this.textY <= this.getMeasuredHeight() / 2 - (this.textBounds.top + this.textBounds.bottom) / 2) {
            if (this.listener != null) {
                this.listener.onChangeText(cycleCount, items.size(), currentIndex, curTextItem);
            }
            // Clearing scrolling ends the self-posting loop at the bottom of onDraw until
            // resumeScroll runs after the delay.
            this.scrolling = false;
            this.callbackSent = true;
            int delayDuration = this.interval;
            if (this.randomDelay) {
                delayDuration = this.minRandom + this.random.nextInt(this.maxRandom - this.minRandom);
            }
            this.postDelayed(() -> ADTextView.this.resumeScroll(), delayDuration);
        }
        if (currentIndex == items.size()) {
            currentIndex = 0;
            cycleCount++;
        }
        if (this.scrolling) {
            this.textY = this.textY - this.scrollSpeed;
            this.postInvalidateDelayed(2l);
        }
    }

    /**
     * Converts sp to pixels with the display's scaled density and truncates the fraction.
     */
    public static int sp2Px(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        maxTextWidth = width;
        this.setMeasuredDimension(width, measureHeight(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (this.listener != null) {
                this.listener.onClick(this.currentIndex, this.items.get(this.currentIndex));
            }
        }
        return true;
    }

}
