/*
 * Draws a row of equal-width text tabs with one indicator view that slides under the selected tab.
 * initTab rebuilds the tabs from a title list, marks the first one selected, and works out the tab
 * width and the indicator's starting offset from the screen width. A tab click only reports its
 * index to the listener. The caller must then call updateTabState to recolour the tabs and move
 * the indicator. A new selected colour takes effect only the next time initTab or updateTabState
 * colours the tabs.
 */
package com.sollevia.module.ui.anchortab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.sollevia.module.R;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class AnchorTabView extends FrameLayout {
    private OnIndicatorSelectListener indicatorListener;
    private LinearLayout tabLayout;
    private View indicatorView;
    private int tabWidth;
    private int indicatorStartX;
    /**
     * Starts at 1 so the width division in initTab never divides by zero. With a null or empty
     * list on the first call, one tab spans the whole screen.
     */
    private int tabCount = 1;
    /**
     * Holds a colour resource id, not a colour value, because it is passed to
     * getResources().getColor. setIndicatorSelectTextColor must therefore be given a resource id
     * too.
     */
    private int selectTextColor = R.color.color_FF5000;

    public AnchorTabView(Context context) {
        this(context, null);
    }

    public AnchorTabView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AnchorTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the parent attaches the layout's children directly to this
        // FrameLayout, so both lookups below search inside it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_anchor_tab, this);
        tabLayout = (LinearLayout) rootView.findViewById(R.id.ll_anchor_main_tab);
        indicatorView = rootView.findViewById(R.id.indicator_anchor_main_tab);
    }

    public void initTab(List<String> titles) {
        tabLayout.removeAllViews();
        if (titles != null && titles.size() > 0) {
            // The count changes only for a non-empty list. An empty list clears the tabs but keeps
            // the previous count, and so the previous width.
            tabCount = titles.size();
            for (int i = 0; i< titles.size(); i++) {
                TextView tab = new TextView(getContext());
                tab.setText(titles.get(i));
                tab.setTextSize(14);
                tab.setGravity(Gravity.CENTER);
                tab.setTextColor(getResources().getColor(i == 0 ? selectTextColor : R.color.bxs_color_text_primary_dark));
                final int index = i;
                tab.setOnClickListener(v -> dispatchTabClick(index, v));
                // Zero width with weight 1 splits the row evenly among all tabs.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                tab.setLayoutParams(layoutParams);
                tabLayout.addView(tab);
            }
        }

        // Example: a screen 1080 px wide with 3 tabs gives tabWidth 360, and indicatorStartX is
        // 180 minus 10dp in pixels, which sits left of the first tab's centre. This assumes the
        // row spans the full screen width.
        tabWidth = ScreenUtils.getScreenWidth() / tabCount;
        indicatorStartX = tabWidth / 2 - ConvertUtils.dp2px(10);
        indicatorView.setTranslationX(indicatorStartX);
    }

    /**
     * The view argument is not used. The tab's own colour and the indicator are not changed here.
     */
    private void dispatchTabClick(int index, View view) {
        if (indicatorListener != null) {
            indicatorListener.onIndicatorSelect(index);
        }
    }

    /**
     * The argument is a drawable resource id, which is set as the indicator's background.
     */
    public void setIndicatorColor(int drawableRes) {
        indicatorView.setBackground(getResources().getDrawable(drawableRes));
    }

    public void setIndicatorSelectTextColor(int color) {
        this.selectTextColor = color;
    }


    public void setOnIndicatorSelectListener(OnIndicatorSelectListener listener) {
        this.indicatorListener = listener;
    }

    /**
     * Example: with tabWidth 360, index 2 moves the indicator to indicatorStartX + 720. If the
     * index matches no child, every tab gets the normal colour but the indicator still moves.
     */
    public void updateTabState(int index) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tab = (TextView)tabLayout.getChildAt(i);
            tab.setTextColor(getResources().getColor(i == index ? selectTextColor : R.color.bxs_color_text_primary_dark));
        }
        indicatorView.setTranslationX(indicatorStartX + tabWidth * index);
    }

    public interface OnIndicatorSelectListener {
        void onIndicatorSelect(int position);
    }
}
