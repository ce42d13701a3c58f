/*
 * Supplies banner pages; position is already reduced to 0..itemSize-1.
 */
package com.sollevia.view.convenientbanner;

import android.view.ViewGroup;

/**
 * ConvenientBanner的页面来源：返回第position页的View（不要自己加到container里）
 */
public interface PageItemUpdateListener {
    Object pageItemUpdate(ViewGroup container, int position);
}
