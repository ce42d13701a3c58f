/*
 * Renders one row of the focused-group list from a BXCommunityGroup: a circular icon loaded by
 * URL, the group name and the description. Data arrives through onAttachData and is passed on to
 * bindGroup. The row's views are bound once inflation has finished.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagegroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class HomePageGroupListItem extends ListItem {

    @BindView(R2.id.img_homepage_group_logo) ImageView imgHomepageGroupLogo;
    @BindView(R2.id.tv_homepage_group_title) TextView tvHomepageGroupTitle;
    @BindView(R2.id.tv_homepage_group_content) TextView tvHomepageGroupContent;

    public HomePageGroupListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXCommunityGroup, or the cast throws.
        bindGroup((BXCommunityGroup) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_attention_group_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation, so binding waits until here.
        ButterKnife.bind(this);
    }

    protected void bindGroup(BXCommunityGroup item){
        // A null item leaves the views showing whatever they held before.
        if (item != null){
            String iconUrl = item.getIconUrl();
            WYImageLoader.getInstance().display(getContext(), iconUrl, imgHomepageGroupLogo, WYImageOptions.OPTION_HEAD_CIRCLE);

            String groupName = item.getGroupName();
            // Empty or null text is set to "" so a reused row does not keep the previous group's
            // name.
            if (!TextUtils.isEmpty(groupName)) {
                tvHomepageGroupTitle.setText(groupName);
            } else {
                tvHomepageGroupTitle.setText("");
            }

            String groupDesc = item.getGroupDesc();
            if (!TextUtils.isEmpty(groupDesc)) {
                tvHomepageGroupContent.setText(groupDesc);
            } else {
                tvHomepageGroupContent.setText("");
            }
        }
    }
}
