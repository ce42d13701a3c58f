/*
 * A text view that serves as the search box; the shorter constructors chain to the three-argument
 * one, which defaults the style attribute to R.attr.WYSearchViewStyle.
 */
package com.sollevia.module.search.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import com.sollevia.module.R;


/**
 * 搜索框
 */
public class WYSearchView extends AppCompatTextView {

    public WYSearchView(Context context) {
        this(context, null);
    }

    public WYSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.WYSearchViewStyle);
    }

    public WYSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
}
