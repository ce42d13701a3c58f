/*
 * Tab bar that builds one equal-width text tab per title, with the first highlighted and an
 * indicator view beneath. A tap only reports the tab's index to the listener. updateTabState then
 * recolours the tabs and moves the indicator to that tab, using the width and start offset
 * computed in initTab.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.sign.R;
import com.sollevia.view.utils.DensityUtils;

import java.util.List;

/**
 * 标签选择器
 */
public class SignTabView extends FrameLayout {


    private LinearLayout tabContainer;
    private View indicator;

    /**
     * Starts at 1 so the division in initTab cannot divide by zero; a null or empty title list
     * keeps the previous count.
     */
    private int tabCount = 1;
    private int tabWidth;
    private int indicatorStartX;

    private OnIndicatorSelectListener indicatorSelectListener;

    public SignTabView(Context context) {
        this(context, null);
    }

    public SignTabView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SignTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.sign_view_mian_tab, this);
        tabContainer = view.findViewById(R.id.ll_sign_main_tab);
        indicator = view.findViewById(R.id.indicator_sign_main_tab);
    }

    private void onTabClick(int index, View view) {
        if (indicatorSelectListener != null) {
            indicatorSelectListener.onIndicatorSelect(index);
        }
    }

    public void initTab(List<String> tabTitle) {
        tabContainer.removeAllViews();
        if (tabTitle != null && tabTitle.size() > 0) {
            tabCount = tabTitle.size();
            for (int i = 0; i < tabTitle.size(); i++) {
                TextView tvTab = new TextView(getContext());
                tvTab.setText(tabTitle.get(i));
                tvTab.setTextSize(14);
                tvTab.setGravity(Gravity.CENTER);
                tvTab.setTextColor(getResources().getColor(i == 0 ? R.color.color_FF5000 : R.color.bxs_color_text_primary_dark));
                // Effectively final copy of i for the lambda to capture.
                int fi = i;
                tvTab.setOnClickListener(v -> onTabClick(fi, v));
                // Width 0 with weight 1 shares the container width equally among the tabs.
                tvTab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                tabContainer.addView(tvTab);
            }
        }
        // Based on screen width, not this view's width: a 1080 px screen with 3 tabs gives 360 px
        // per tab.
        tabWidth = DensityUtils.getScreenWidth(getContext()) / tabCount;
        // Half a tab less 10 dp: with 360 px tabs and 10 dp = 20 px, the indicator starts at 160
        // px.
        indicatorStartX = tabWidth / 2 - SizeUtils.dp2px(10);
        indicator.setTranslationX(indicatorStartX);
    }

    public void setOnIndicatorSelectListener(OnIndicatorSelectListener listener) {
        indicatorSelectListener = listener;
    }

    public void updateTabState(int curTab) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tvTab = (TextView) tabContainer.getChildAt(i);
            tvTab.setTextColor(getResources().getColor(i == curTab ? R.color.color_FF5000 : R.color.bxs_color_text_primary_dark));
        }
        // Example: tab 2 with those values puts it at 160 + 720 = 880 px; an index outside the
        // tabs highlights none but still moves the indicator.
        indicator.setTranslationX(indicatorStartX + tabWidth * curTab);
    }

    public interface OnIndicatorSelectListener {
        void onIndicatorSelect(int tabIndex);
    }
}
