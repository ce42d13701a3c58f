/*
 * Fills a list row from a BXCommunityUserInfo: the name, a circular head image, an optional title
 * badge and one line of text. The layout named by onAttachView is bound to the fields in
 * onFinishInflate. onAttachData casts its argument and passes it to bindInfo, so data of any other
 * type throws a ClassCastException, while null is simply skipped. Tapping the badge sends event 0.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class HomePageClassicalCourseListItem extends ListItem implements View.OnClickListener {

    @BindView(R.id.img_homepage_fans_item_head) ImageView imgHomepageFansItemHead;
    @BindView(R.id.tv_homepage_fans_item_name) TextView tvHomepageFansItemName;
    @BindView(R.id.img_homepage_fans_item_logo) ImageView imgHomepageFansItemLogo;
    @BindView(R.id.tv_homepage_fans_item_content) TextView tvHomepageFansItemContent;

    public HomePageClassicalCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_fans_list_item;
    }

    @Override
    protected void onAttachData(Object data) {
        bindInfo((BXCommunityUserInfo) data);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.img_homepage_fans_item_logo){
            obtainEvent(0).sendToTarget();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindInfo(BXCommunityUserInfo item) {
        if (null == item) {
            return;
        }
        String name = item.getName();
        TextUtils.isEmpty(name);
        tvHomepageFansItemName.setText(name);
        String logoImg = item.getLogoImg();
        WYImageLoader.getInstance().display(getContext(),logoImg,imgHomepageFansItemHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        String communityUserTitleImgUrl = item.getCommunityUserTitleImgUrl();
        // The badge is shown and clickable only when the title image URL is non-empty; otherwise
        // it is hidden and its listener is removed, so a reused row does not keep an earlier
        // listener.
        if(!TextUtils.isEmpty(communityUserTitleImgUrl)){
            imgHomepageFansItemLogo.setOnClickListener(this);
            imgHomepageFansItemLogo.setVisibility(VISIBLE);
        }else{
            imgHomepageFansItemLogo.setVisibility(GONE);
            imgHomepageFansItemLogo.setOnClickListener(null);
        }
        WYImageLoader.getInstance().display(getContext(),communityUserTitleImgUrl,imgHomepageFansItemLogo, WYImageOptions.NONE);

        // User type 1 shows the resume; any other type shows the company name, or an empty string
        // when it is missing.
        if(item.getUserType() == 1){
            tvHomepageFansItemContent.setText(item.getResume());
        }else {
            String companyName = TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName();
            tvHomepageFansItemContent.setText(companyName);
        }
    }
}
