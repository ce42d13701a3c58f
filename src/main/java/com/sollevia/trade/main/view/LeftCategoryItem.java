/*
 * Draws one entry of the left category column from a LeftCategoryBean as either an image tab or a
 * text tab. When the bean has both a normal and a selected icon, only the image tab shows, and
 * backgroundState picks which icon loads. Otherwise the text tab shows the name, a selection
 * indicator and a background color. Views are bound after inflation, and onAttachData casts the
 * attached data to the bean.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.R2;
import com.sollevia.trade.model.LeftCategoryBean;
import com.sollevia.view.listitem.ListItem;

/**
 * 保险分类左侧条目
 */

public class LeftCategoryItem extends ListItem {
    @BindView(R2.id.content)
    TextView content;
    @BindView(R2.id.leftIndicator)
    View leftIndicator;
    @BindView(R2.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R2.id.rl_text_navigation_tab)
    RelativeLayout rlTextNavigationTab;
    @BindView(R2.id.iv_image_navigation_tab)
    ImageView ivImageNavigationTab;

    public LeftCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Non-bean data throws ClassCastException; null reaches the null branch of bindCategory.
        bindCategory((LeftCategoryBean) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCategory(LeftCategoryBean category) {
        if (category == null) {
            // A null category only hides the indicator and clears the text; the tab visibilities
            // and the background stay as last set.
            leftIndicator.setVisibility(GONE);
            content.setText(null);
        } else {
            String icon = category.getIcon();
            String selectedIcon = category.getSelectedIcon();
            //如果图片icon不为空并且图片selectedIcon也不为空，显示图片
            if(!TextUtils.isEmpty(icon) && !TextUtils.isEmpty(selectedIcon)){
                ivImageNavigationTab.setVisibility(VISIBLE);
                rlTextNavigationTab.setVisibility(GONE);
                // A backgroundState of 1 counts as selected for the icon choice, while the text
                // tab below uses the separate selected flag for its indicator.
                if (category.backgroundState == 1) {
                    //选中状态显示selectedIcon
                    WYImageLoader.getInstance().display(getContext(), selectedIcon, ivImageNavigationTab);
                } else {
                    WYImageLoader.getInstance().display(getContext(), icon, ivImageNavigationTab);
                }
            }else{
                ivImageNavigationTab.setVisibility(GONE);
                rlTextNavigationTab.setVisibility(VISIBLE);
                // INVISIBLE rather than GONE keeps the indicator's space in the layout when the
                // row is not selected.
                leftIndicator.setVisibility(category.selected ? View.VISIBLE : View.INVISIBLE);
                content.setText(category.getName());
                // The selected flag also goes to the text view. The background below turns white
                // for backgroundState 1 and light grey otherwise, and the image branch never sets
                // it.
                content.setSelected(category.selected);
                //背景颜色
                setBackgroundColor(Color.parseColor(category.backgroundState == 1 ? "#FFFFFF" : "#F8F8F8"));
            }
        }
    }

}
