/*
 * Renders one fan row. bindInfo fills in the name, a round avatar, an optional title badge, an
 * optional member icon, and a second line that shows the resume when user type is 1 and the
 * company name otherwise. The badge is clickable only when it has a URL, and a tap sends event 0
 * to the row's owner instead of acting here. Fields are bound in onFinishInflate, so bindInfo
 * needs inflation to have finished.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class HomePageFansListItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.img_homepage_fans_item_head)
    ImageView imgHomepageFansItemHead;
    @BindView(R2.id.tv_homepage_fans_item_name)
    TextView tvHomepageFansItemName;
    @BindView(R2.id.img_homepage_fans_item_logo)
    ImageView imgHomepageFansItemLogo;
    @BindView(R2.id.img_homepage_fans_item_vip)
    ImageView imgHomepageFansItemVip;
    @BindView(R2.id.tv_homepage_fans_item_content)
    TextView tvHomepageFansItemContent;

    public HomePageFansListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast throws ClassCastException for any other type. A null value passes the cast and
        // is ignored by bindInfo.
        bindInfo((BXCommunityUserInfo) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_fans_list_item;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        //点击头衔图标，交给列表处理
        if (i == R.id.img_homepage_fans_item_logo) {
            // Sends event code 0 with no payload of its own. The list side reads the row's data
            // from the message object.
            obtainEvent(0).sendToTarget();

        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindInfo(BXCommunityUserInfo info) {
        // With null info the row keeps whatever it showed before.
        if (info != null) {
            String title = info.getName();
            if (!TextUtils.isEmpty(title)) {
                tvHomepageFansItemName.setText(title);
            }else {
                tvHomepageFansItemName.setText(title);
            }
            String headUrl = info.getLogoImg();
            // The avatar loads even when headUrl is empty, leaving what happens to the image
            // loader.
            WYImageLoader.getInstance().display(getContext(), headUrl, imgHomepageFansItemHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            String logoUrl = info.getCommunityUserTitleImgUrl();
            // Setting or clearing the listener together with visibility keeps a reused row from
            // staying clickable after showing a fan without a badge.
            if (!TextUtils.isEmpty(logoUrl)) {
                imgHomepageFansItemLogo.setOnClickListener(this);
                imgHomepageFansItemLogo.setVisibility(VISIBLE);
            } else {
                imgHomepageFansItemLogo.setVisibility(GONE);
                imgHomepageFansItemLogo.setOnClickListener(null);
            }
            WYImageLoader.getInstance().display(getContext(), logoUrl, imgHomepageFansItemLogo, WYImageOptions.NONE);

            String vipUrl = info.getMemberIconUrl();
            // The member icon loads only when its URL is non-empty. Otherwise it is hidden.
            if (!TextUtils.isEmpty(vipUrl)) {
                imgHomepageFansItemVip.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), vipUrl, imgHomepageFansItemVip, WYImageOptions.NONE);
            } else {
                imgHomepageFansItemVip.setVisibility(GONE);
            }
            // User type 1 shows the resume. Every other value, including 0, shows the company
            // name.
            if (info.getUserType() == 1) {
                tvHomepageFansItemContent.setText(info.getResume());
            } else {
                //否则显示公司名称。
                String companyName = TextUtils.isEmpty(info.getCompanyName()) ? "" : info.getCompanyName();
                tvHomepageFansItemContent.setText(companyName);
            }
        }
    }
}
