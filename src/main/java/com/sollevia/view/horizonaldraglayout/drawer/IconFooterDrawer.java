/*
 * Subclass of FooterDrawer that adds no fields or behavior, only a protected constructor.
 */
package com.sollevia.view.horizonaldraglayout.drawer;

import android.content.Context;

/**
 * 带图标的底部（FooterDrawer的另一个名字，IconFooterDrawer.Builder即FooterDrawer.Builder）
 */
public class IconFooterDrawer extends FooterDrawer {
    protected IconFooterDrawer(Context context) {
        super(context);
    }
}
