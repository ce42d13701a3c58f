/*
 * Forces a horizontal orientation and widens only the third child added to it, to a width fixed
 * from the screen width when the view is built.
 */
package com.sollevia.wybx.module.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class LinearLayoutEx extends LinearLayout {

    private int itemWidth;

    public LinearLayoutEx(Context context) {
        super(context);
        init();

    }

    public LinearLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinearLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * itemWidth is fixed at construction from that moment's screen width, less SizeUtils.dp2px(30).
     */
    private void init() {
        this.setOrientation(HORIZONTAL);
        int screenWidth = ScreenUtils.getScreenWidth();
        itemWidth = screenWidth - SizeUtils.dp2px(30);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // A child count of 2 means the view being added is the third. Only that child is resized;
        // earlier and later children keep their own widths. The passed params object is changed in
        // place.
        if (getChildCount() == 2) {
            params.width = itemWidth;
        }
        super.addView(child, params);

    }
}
