/*
 * List item that shows one entrance icon. After inflation it binds its child views and attaches a
 * badge to the red-point frame. Each data object handed to onAttachData is shown by loading its
 * icon URL into the image and its title into the text.
 */
package com.sollevia.crm.fragment.customerfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXClientBannerIcon;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.ListItem;

public class EntranceIconView extends ListItem {

    @BindView(R2.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_name)
    TextView tvName;

    private Badge badgeView;

    public EntranceIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a non-null BXClientBannerIcon; an object of another type throws
        // ClassCastException here.
        bindIcon((BXClientBannerIcon) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_icon_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before the badge setup, since flRedPoint is null until binding.
        ButterKnife.bind(this);
        badgeView = new WyBadgeView(getContext()).bindTarget(flRedPoint);
    }

    protected void bindIcon(BXClientBannerIcon data) {
        WYImageLoader.getInstance().display(getContext(), data.getIconUrl(), ivIcon, WYImageOptions.OPTION_ENTRANCE_ICON);
        tvName.setText(data.getTitle());
    }
}
