/*
 * Draws a vertical ticker of one-line texts. Each text enters from below, climbs speed pixels per
 * frame with a redraw queued every 2 ms, stops once it is vertically centred, and then climbs out
 * of the top, after which the next text enters. addList loads the items, picks a random starting
 * item and resets the animation state. onMeasure records the width used to ellipsize each text.
 * The pause lasts interval milliseconds, or a random time in [minRandom, maxRandom) when random
 * mode is on. The listener hears of each stop through onChangeText and of each tap through
 * onClick.
 */
package com.sollevia.wybx.module.study.view;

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
 * @class描述 广告文字view
 */
public class ADTextView extends View {
    private List<TextItem> texts;// 文字集合
    private Paint paint;// 画笔
    private OnTextListener listener;//点击事件

    /**
     * Baseline y of the current text; 0 together with measured false means the starting position
     * has not yet been placed.
     */
    private int textY = 0;// 文本位于Y轴的位置
    private boolean measured = false;
    /**
     * Set once the current text has stopped at the centre, so that it stops only once per pass.
     */
    private boolean switched = false;//当前文本内容是否消失，让新的下一条内容出现
    /**
     * While false, onDraw queues no further frames; the delayed runnable turns it back on.
     */
    private boolean scrolling = true;//当前文本是否正在滚动中
    /**
     * Incremented each time index wraps past the last item back to 0; reset by addList.
     */
    private int loopCount = 0;//循环到的次数

    /**
     * The ellipsized form of the text being drawn, computed once per item rather than every frame;
     * addList clears it.
     */
    private String currentText;//当前滚动的内容
    /**
     * width is the measured view width and is the limit for ellipsize.
     */
    private int width, textColor, textSize;
    private int speed, interval, index, minRandom, maxRandom;//速度，文字间隔时间,文本位置,随机阀值下限,随机阀值上限
    private boolean randomEnabled = false;
    private Random random;

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default random pause range in milliseconds, used only when random mode is on.
        minRandom = 2000;
        maxRandom = 12000;
        init();
    }

    /**
     * Without an exact size the height is twice one line's height; e.g. a descent-minus-ascent of
     * 17.6 truncates to 17 and gives 34, capped by an AT_MOST limit.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == MeasureSpec.EXACTLY) {// match_parent , accurate
            result = specSize;
        } else {
            result = (int) (paint.descent() - paint.ascent()) * 2;
            if (specMode == MeasureSpec.AT_MOST) {// wrap_content
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * 按可用宽度截断文本，超出部分以"..."结尾
     */
    private String ellipsize(String text, int maxWidth) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        int length = text.length();
        float[] widths = new float[length];
        paint.getTextWidths(text, widths);
        int end = 0;
        int totalWidth = 0;
        for (; end < length; end++) {
            totalWidth += (int) Math.ceil(widths[end]);
            if (totalWidth > maxWidth) {
                break;
            }
        }
        if (end < length) {
            if (isPrintableAscii(text.charAt(end))) {
                return text.substring(0, Math.max(0, end - 2)) + "...";
            }
            return text.substring(0, Math.max(0, end - 1)) + "...";
        }
        return text;
    }

    /**
     * Without an exact size the width is the pixel width of a fixed ten-character sample string at
     * the current text size, capped by an AT_MOST limit.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == MeasureSpec.EXACTLY) {// match_parent , accurate
            result = specSize;
        } else {
            String pkgDesc = "十个字十个字十个字字";
            Rect rect = new Rect();
            paint.getTextBounds(pkgDesc, 0, pkgDesc.length(), rect);
            result = rect.right - rect.left;
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private void init() {
        random = new Random();
        speed = 1;
        interval = 2000;
        textColor = Color.BLACK;
        // A default of 15 sp, converted to pixels for the device density.
        textSize = sp2Px(getContext(), 15);
        index = 0;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    /**
     * True for space through tilde, plus carriage return and line feed.
     */
    public static boolean isPrintableAscii(final char c) {
        final int asciiFirst = 0x20;
        final int asciiLast = 0x7E;
        return (asciiFirst <= c && c <= asciiLast) || c == '\r' || c == '\n';
    }

    public static int sp2Px(Context ctx, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, ctx.getResources().getDisplayMetrics());
    }

    /**
     * 设置文字集合
     *
     * @param data  文字集合
     * @param clear 是否清空list
     */
    public void addList(List<TextItem> data, boolean clear) {
        loopCount = 0;
        if (texts == null) {
            texts = new ArrayList<>();
        }
        if (clear) {
            index = 0;
            texts.clear();
        }
        texts.addAll(data);
        int size = texts.size();
        // The starting item is picked at random. An empty list starts at 0 and draws nothing.
        index = size > 0 ? random.nextInt(size) : 0;

        measured = false;//第一次需要计算，让item刚好从最低部开始划
        scrolling = true;
        switched = false;
        textY = 0;
        currentText = null;

        // Starts the onDraw frame chain; each frame queues the next one while scrolling is true.
        postInvalidateDelayed(2);
    }

    public int getSize() {
        return texts == null ? 0 : texts.size();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (texts == null || texts.isEmpty()) return;//需要之前，设置content
        TextItem item = texts.get(index);// 获取当前文本
        // The ellipsized text of the current item is computed only when currentText is null, then
        // reused every frame.
        String text = currentText == null ? ellipsize(item.getContent(), width) : currentText;// 获取处理后的可显示文本
        currentText = text;
        textBounds.setEmpty();
        paint.getTextBounds(text, 0, text.length(), textBounds);// 获取文本显示范围
        // Places the baseline so the text's top edge sits on the bottom edge: e.g. height 60 and
        // bounds top -30 give textY 90.
        if (textY == 0 && !measured) {
            textY = getMeasuredHeight() - textBounds.top;// 文字总是从最底部进入
            measured = true;
        }
        // Once the baseline is at or above minus the bounds bottom, the whole text is above the
        // view. textY then returns to the bottom start and the next item's text is prepared, with
        // the item after the last being item 0.
        if (textY <= 0 - textBounds.bottom) {// 当文字超过上边界后切换下一条文字
            textY = getMeasuredHeight() - textBounds.top;// 重置Y轴
            index++;//下一个
            switched = false;

            if (index == texts.size()) {
                currentText = ellipsize(texts.get(0).getContent(), width);
            } else {
                currentText = ellipsize(texts.get(index).getContent(), width);
            }
        }
        canvas.drawText(text, 0, text.length(), 10, textY, paint);
        // The centred baseline is height/2 minus the midpoint of the bounds; e.g. height 60, top
        // -30 and bottom 6 give 30 - (-12) = 42, so the text stops once textY is 42 or less.
        if (!switched && textY <= getMeasuredHeight() / 2 - (textBounds.top + textBounds.bottom) / 2) {
            if (listener != null) {
                // The listener is told of the item shown at the stop, along with the loop count,
                // list size and index.
                listener.onChangeText(loopCount, texts.size(), index, item);
            }
            scrolling = false;
            switched = true;
            // The upper limit is exclusive and needs maxRandom above minRandom; with the defaults
            // the pause is 2000 to 11999 ms.
            final int random1 = randomEnabled ? minRandom + random.nextInt(maxRandom - minRandom) : interval;// 当前文本停滞时间
            //让文字晚上阿正好在中间处停中下来
            postDelayed(new Runnable() {
                public void run() {
                    postInvalidate();// 在此时间内重复绘制当前View
                    scrolling = true;
                }
            }, random1);
        }
        // The index is wrapped after the listener call and after drawing, so the wrapped value is
        // used from the next frame on.
        if (index == texts.size()) {
            index = 0;// 超出集合边界归零
            loopCount++;//循环到的次数
        }
        if (scrolling) {
            textY -= speed;// 重置Y轴
            postInvalidateDelayed(2);// 实时绘制
        }
    }

    /**
     * The recorded width takes effect for texts ellipsized after the next measure.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wid = measureWidth(widthMeasureSpec);
        setMeasuredDimension(wid, measureHeight(heightMeasureSpec));// 设置宽高
        width = wid;//记录宽度
    }

    /**
     * One Rect refilled every frame instead of allocating one per onDraw.
     */
    Rect textBounds = new Rect();

    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null && texts != null && !texts.isEmpty()) {
                    listener.onClick(index, texts.get(index));
                }
                break;
        }
        return true;
    }

    /**
     * 设置速度
     *
     * @param speed 文字速度
     */
    @Deprecated
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * 设置时间间隔
     *
     * @param interval 时间间隔，单位：毫秒
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 设置随机阀值上限
     *
     * @param maxRandom 阀值上限
     */
    public void setMaxRandom(int maxRandom) {
        this.maxRandom = maxRandom;
    }

    /**
     * 设置随机阀值下限
     *
     * @param minRandom 阀值下限
     */
    public void setMinRandom(int minRandom) {
        this.minRandom = minRandom;
    }

    /**
     * 设置滚动事件监听
     *
     * @param listener 滚动事件监听
     */
    public void setOnTextListener(OnTextListener listener) {
        this.listener = listener;
    }

    /**
     * 设置时间间隔是否随机
     *
     * @param random 是否开启，true：开启
     */
    public void setRandom(boolean random) {
        // When on, each pause is drawn afresh from [minRandom, maxRandom).
        this.randomEnabled = random;
    }

    /**
     * 设置字体颜色
     *
     * @param textColor 字色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // The paint is updated at once, so the next frame uses the new colour.
        paint.setColor(textColor);
    }

    /**
     * 设置字体大小
     *
     * @param textSize 字体大小
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        // The value goes straight to the paint as pixels; sizes in sp need sp2Px first.
        paint.setTextSize(textSize);
    }

    /**
     * 滚动事件监听器
     */
    public interface OnTextListener {
        /**
         * 当文本点击事件
         *
         * @param index    当前下标
         * @param textItem 当前文本条目
         */
        void onClick(int index, TextItem textItem);

        /**
         * 当文本变化时调用事件
         *
         * @param loopCount   循环到第几次了
         * @param size        当前集合大小
         * @param index       文本下标
         * @param currentText 当前文本
         */
        void onChangeText(int loopCount, int size, int index, TextItem currentText);
    }

    /**
     * One ticker entry. Only content is drawn; url and object travel with the item to the listener
     * callbacks.
     */
    public static class TextItem {
        private String content;
        private String url;
        private Object object;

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
    }
}
