/*
 * Renders one fan row. BaseAttachView passes the row data to onAttachData, which casts it to
 * BXCommunityUserInfo and fills the name, the round avatar, the community title icon, the member
 * icon and a subtitle line. Views are bound in onFinishInflate, so data can be bound only after
 * inflation. Taps on the title icon are passed up as message 0 through notifyHandler.
 */
package com.sollevia.wybx.module.homepage.homepagefans;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class HomePageFansListItem extends BaseAttachView implements View.OnClickListener {
    @BindView(R.id.img_homepage_fans_item_head)
    ImageView imgHomepageFansItemHead;
    @BindView(R.id.tv_homepage_fans_item_name)
    TextView tvHomepageFansItemName;
    @BindView(R.id.img_homepage_fans_item_logo)
    ImageView imgHomepageFansItemLogo;
    @BindView(R.id.img_homepage_fans_item_vip)
    ImageView imgHomepageFansItemVip;
    @BindView(R.id.tv_homepage_fans_item_content)
    TextView tvHomepageFansItemContent;

    public HomePageFansListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindUserInfo(BXCommunityUserInfo item) {
        // A null item returns early and leaves every view unchanged.
        if (item == null)
            return;
        String strNickName = item.getName();
        if (!TextUtils.isEmpty(strNickName)) {
            tvHomepageFansItemName.setText(strNickName);
        } else {
            tvHomepageFansItemName.setText(strNickName);
        }

        String strHeadImg = item.getLogoImg();
        // The Glide transformation crops the avatar to a circle, on top of the head image option.
        WYImageLoader.getInstance().display(getContext(), strHeadImg, imgHomepageFansItemHead,
                WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());

        String strGainCommunityTitleUrl = item.getCommunityUserTitleImgUrl();
        // The icon is visible and clickable only with a non-empty URL; clearing the listener
        // otherwise keeps a view that was bound to another user from forwarding taps.
        if (!TextUtils.isEmpty(strGainCommunityTitleUrl)) {
            imgHomepageFansItemLogo.setOnClickListener(this);
            imgHomepageFansItemLogo.setVisibility(VISIBLE);
        } else {
            imgHomepageFansItemLogo.setVisibility(GONE);
            imgHomepageFansItemLogo.setOnClickListener(null);
        }
        // Runs for every item, even when the URL is empty and the icon is hidden.
        WYImageLoader.getInstance().display(getContext(), strGainCommunityTitleUrl,
                imgHomepageFansItemLogo, WYImageOptions.NONE);

        String strVipImg = item.getMemberIconUrl();
        if (!TextUtils.isEmpty(strVipImg)) {
            imgHomepageFansItemVip.setVisibility(VISIBLE);
            WYImageLoader.getInstance().display(getContext(), strVipImg, imgHomepageFansItemVip,
                    WYImageOptions.NONE);
        } else {
            imgHomepageFansItemVip.setVisibility(GONE);
        }

        // User type 1 shows the resume; any other type shows the company name, or an empty string
        // when it is missing, so earlier text does not remain.
        if (item.getUserType() == 1) {
            tvHomepageFansItemContent.setText(item.getResume());
        } else {
            String strCompany = "";
            if (!TextUtils.isEmpty(item.getCompanyName()))
                strCompany = item.getCompanyName();
            tvHomepageFansItemContent.setText(strCompany);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException for any other data type; null passes the cast and
        // bindUserInfo then ignores it.
        bindUserInfo((BXCommunityUserInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_fans_list_item;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            // Only the title icon gets this listener, and the 0 sent here matches case 0 in the
            // fragment's handleFragmentMessage.
            case R.id.img_homepage_fans_item_logo:
                //跳转至社群
                notifyHandler(0);
                break;
            default:
                break;
        }
    }
}
