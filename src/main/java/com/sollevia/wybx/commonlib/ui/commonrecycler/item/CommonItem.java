/*
 * Plain LinearLayout subtype that the adapters use as the container for header and footer views.
 */
package com.sollevia.wybx.commonlib.ui.commonrecycler.item;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 只用做头,底脚,
 */
public class CommonItem extends LinearLayout{
    public CommonItem(Context context) {
        super(context);
    }
}
