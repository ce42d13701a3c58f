/*
 * Static helpers for sizing views from aspect ratios, colouring parts of text, limiting decimal
 * places in an EditText and running frame animations held in a view's background. Ratios are width
 * over height throughout: heights divide by them and widths multiply. The animation helpers cast
 * the background to AnimationDrawable, so any other background throws ClassCastException.
 */
package com.sollevia.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

public class ViewUtils {

    /**
     * Uses the full screen width in pixels less the clamped paddings, e.g. 1080 px with 32 px each
     * side and ratio 16/9 gives 1016 / 1.778, truncated to 571.
     */
    public static int adjustHeight(Context context, int paddingLeft, int paddingRight, float targetRatio) {

        paddingLeft = paddingLeft < 0 ? 0 : paddingLeft;
        paddingRight = paddingRight < 0 ? 0 : paddingRight;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        return (int) ((width - paddingLeft - paddingRight) / targetRatio);
    }

    /**
     * A non-positive width or ratio throws IllegalArgumentException; the result is truncated
     * toward zero.
     */
    public static int adjustHeight4specificWidth(int width, float targetRatio) {
        if (width <= 0) throw new IllegalArgumentException("指定的宽度不正确，请检查宽度是否大于0");
        if (targetRatio <= 0) throw new IllegalArgumentException("目标比例错误，请传入大于0的比例");
        return (int) (width / targetRatio);
    }

    public static int adjustWidth4specificHeight(int height, float targetRatio) {
        if (height <= 0) throw new IllegalArgumentException("指定的宽度不正确，请检查宽度是否大于0");
        if (targetRatio <= 0) throw new IllegalArgumentException("目标比例错误，请传入大于0的比例");
        return (int) (height * targetRatio);
    }

    /**
     * 高亮字体
     * @param sourceText    需要改变部分的文字
     * @param changeText    改变的文字
     * @param fontColor     颜色 Color.xxx
     */
    public static Spanned convertHighLightSpanned(String sourceText, String changeText, int fontColor) {
        // With no keyword the source is parsed as HTML; the containment check is case-sensitive,
        // so only an exact-case occurrence reaches the case-insensitive highlighter.
        if (sourceText == null || TextUtils.isEmpty(sourceText)) return new SpannableString("");
        Spanned span;
        if (TextUtils.isEmpty(changeText)) {
            span = Html.fromHtml(sourceText);
        } else {
            if (!sourceText.contains(changeText)) {
                span = new SpannableString(sourceText);
            } else {
                span = getHighLightSpannableStringByKeyWord(sourceText, changeText, fontColor);
            }
        }
        return span;
    }

    /**
     * 根据 @{start} 截取内容高亮显示
     * @param start 需要变色开始的位置(包含)
     * @param length 需要变色的长度
     * @param color 需要变色的Color
     */
    public static SpannableString getHighLightSpannableStringByExtract(String text, int start, int length, int color) {
        SpannableString spannableString = new SpannableString(text);
        // start plus length must lie within the text, otherwise setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取高亮的文字(替换的文字end指定为 @{key} 的长度)
     *
     * @param key   需要变换的内容
     */
    public static SpannableString getHighLightSpannableStringByKeyWord(String text, String key, int color) {
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(key)) return spannableString;
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // 关键词高亮忽略大小写
        int start = text.toUpperCase().indexOf(key.toUpperCase());
        if (-1 == start) return spannableString;
        spannableString.setSpan(span, start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取view在屏幕上的绝对位置, 代码中需要使用view.post(()->()//has measured) view有可能还没渲染完毕
     */
    public static int[] getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * 设置EditText输入小数位
     */
    public static void limitEditTextDotNum(EditText editText, int dotCount) {
        // Replaces any filters already set on the field, such as a length limit, with this one.
        editText.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> filterDecimalInput(dotCount, source, start, end, dest, dstart, dend)});
    }

    /**
     * 开始帧动画
     *
     * @return 动画总时长
     */
    public static int startViewAnimation(final View view) {
        final AnimationDrawable animation = (AnimationDrawable) view.getBackground();
        // start is posted to run later on the view's queue, while the duration is returned at once
        // as the sum of every frame's duration.
        view.post(animation::start);
        return getAnimationDuration(animation);
    }

    /**
     * 关闭帧动画
     */
    public static void stopViewAnimation(View view) {
        AnimationDrawable animation = (AnimationDrawable) view.getBackground();
        // Stops and shows the first frame again, so a later start begins from it.
        animation.stop();
        animation.selectDrawable(0);
    }

    /**
     * 获得当前Drawable的动画持续时间（毫秒）
     */
    private static int getAnimationDuration(AnimationDrawable mAnimationDrawable) {
        int duration = 0;

        if (mAnimationDrawable == null) return duration;

        int n = mAnimationDrawable.getNumberOfFrames();
        if (n == 0) return duration;

        for (int i = 0; i < n; i++) {
            duration += mAnimationDrawable.getDuration(i);
        }
        return duration;
    }

    /**
     * 限制小数点位数
     * @param dotCount 自定义小数点个数
     */
    private static CharSequence filterDecimalInput(int dotCount, CharSequence source, int start, int end, Spanned dest, int dstart, int dend){

        // Returning null keeps the typed text; an empty source, as in a deletion, passes straight
        // through.
        if("".equals(source.toString())){
            return null;
        }
        String[] splitArray =dest.toString().split("\\.");
        if(splitArray.length>1){
            String dotValue = splitArray[1];
            // diff tells how far the fraction would exceed dotCount after this input; e.g.
            // dotCount 2 and text "3.14" give diff 1, so typing at the end trims the source to
            // nothing, while inserting before the last two characters is allowed. For "3." split
            // yields one piece, so the first fractional digit always passes.
            int diff=dotValue.length()+1-dotCount;
            if(diff>0){
                if(dstart<dest.toString().length()-dotCount){
                    return null;
                }
                return source.subSequence(start, end-diff);
            }
        }
        return null;

    }
}
