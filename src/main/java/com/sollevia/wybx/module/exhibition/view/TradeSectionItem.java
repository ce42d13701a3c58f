/*
 * Displays one trade-section entry in a list: once inflated, the item binds its image view, and
 * each time data is attached it loads the section's image URL into that view with the banner
 * display options.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXTradeSection;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 行业展会-板块item
 */

public class TradeSectionItem extends ListItem {

    @BindView(R.id.image_view)
    ImageView imageView;

    public TradeSectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object obj) {
        // The attached object must be a BXTradeSection; any other type fails this cast.
        loadSectionImage((BXTradeSection) obj);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children exist, fills imageView before onAttachData can use it.
        ButterKnife.bind(this);
    }

    /**
     * 加载图片
     *
     * @param section 板块数据
     */
    protected void loadSectionImage(BXTradeSection section) {
        WYImageLoader.getInstance().display(getContext(), section.getImgUrl(), imageView, WYImageOptions.OPTION_BANNER);
    }

}
