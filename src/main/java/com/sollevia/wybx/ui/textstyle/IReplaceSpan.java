/*
 * Lets spans report the length of the original text they replace.
 */
package com.sollevia.wybx.ui.textstyle;

/**
 * 1.ReplacementSpan标签等目标对象的原字符串长度小于replace字符串长度的时候，需要实现该接口
 * 2.getTextContentLength()为目标对象的原字符串长度
 */
public interface IReplaceSpan {
    int getTextContentLength();
}
