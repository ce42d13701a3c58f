/*
 * Lets a replacement span report a character count through getTextContentLength.
 */
package com.sollevia.wybx.ui.widget;

public interface IReplaceSpan {
    int getTextContentLength();
}
