/*
 * A list row that shows one community group: its icon cropped to a circle, its name and its
 * description. The row's layout is homepage_attention_group_item, its child views are bound once
 * inflation finishes, and each data object attached to it is cast to BXCommunityGroup and drawn by
 * bindGroup.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagegroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class HomePageGroupListItem extends ListItem {

    @BindView(R.id.img_homepage_group_logo)
    ImageView imgHomepageGroupLogo;
    @BindView(R.id.tv_homepage_group_title)
    TextView tvHomepageGroupTitle;
    @BindView(R.id.tv_homepage_group_content)
    TextView tvHomepageGroupContent;

    public HomePageGroupListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null item leaves the row as it was. An empty or missing name or description clears its
     * text view rather than keeping the text shown there before.
     */
    protected void bindGroup(BXCommunityGroup item) {
        if (item != null) {
            String img = item.getIconUrl();
            // The icon is cropped to a circle, with the circle-head display options passed along.
            WYImageLoader.getInstance().display(getContext(), img, imgHomepageGroupLogo, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());

            String name = item.getGroupName();
            if (!TextUtils.isEmpty(name)) {
                tvHomepageGroupTitle.setText(name);
            } else {
                tvHomepageGroupTitle.setText("");
            }

            String descripte = item.getGroupDesc();
            if (!TextUtils.isEmpty(descripte)) {
                tvHomepageGroupContent.setText(descripte);
            } else {
                tvHomepageGroupContent.setText("");
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a BXCommunityGroup fails this cast with ClassCastException; null passes
        // the cast and bindGroup ignores it.
        bindGroup((BXCommunityGroup) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_attention_group_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the three child views once inflation has finished; before that the fields are null
        // and bindGroup would fail.
        ButterKnife.bind(this);
    }
}
