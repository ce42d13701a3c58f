/*
 * A list row that shows one insurance type: a logo loaded through the image loader, a name, a
 * description, and four badges shown or hidden from boolean flags. The views are bound once the
 * layout finishes inflating, and bindData fills them for each item it is given.
 */
package com.sollevia.wybx.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

/**
 * 规划新建-险种列表
 */
public class PlanBookListItem extends ListItem<BXInsuranceType> {

    @InjectView(R.id.image_icon) ImageView icon;
    @InjectView(R.id.image_title) TextView title;
    @InjectView(R.id.image_description) TextView description;
    @InjectView(R.id.new_product_icon) ImageView new_icon;
    @InjectView(R.id.hot_product_icon) ImageView hot_icon;
    @InjectView(R.id.on_sale_product_icon) ImageView on_sale_icon;
    @InjectView(R.id.free_product_icon) ImageView free_product_icon;

    public PlanBookListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();
        // Binds the views here because the child views only exist once inflation has finished, and
        // bindData depends on them.
        ButterKnife.inject(this);
    }

    @Override
    protected void bindData(BXInsuranceType data) {
        // FIT_XY stretches the logo to fill the icon's bounds.
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        WYImageLoader.getInstance().display(getContext(), data.getLogoUrl(), icon, WYImageOptions.PLAN_BOOK);
        // A null name or description is shown as empty text.
        title.setText(data.getName() != null ? data.getName() : "");
        description.setText(data.getDescription() != null ? data.getDescription() : "");

        // GONE rather than INVISIBLE, so hidden badges take up no space.
        free_product_icon.setVisibility(data.getIsFreeProduct() ? View.VISIBLE : View.GONE);
        on_sale_icon.setVisibility(data.getIsOnlineSales() ? View.VISIBLE : View.GONE);
        hot_icon.setVisibility(data.getIsHot() ? View.VISIBLE : View.GONE);
        new_icon.setVisibility(data.getIsNew() ? View.VISIBLE : View.GONE);
    }
}
