/*
 * Fills a row with a community user's circular avatar, name, optional title logo, and either a
 * resume or a company name. Taps on the logo go to the item's handler as message 0. Views come
 * from homepage_fans_list_item and are bound once inflation finishes, and data arrives through
 * onAttachData.
 */
package com.sollevia.wybx.module.homepage.homepageclassicalcourse;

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

public class HomePageClassicalCourseListItem extends BaseAttachView implements View.OnClickListener {
    @BindView(R.id.img_homepage_fans_item_head)
    ImageView imgHomepageFansItemHead;
    @BindView(R.id.tv_homepage_fans_item_name)
    TextView tvHomepageFansItemName;
    @BindView(R.id.img_homepage_fans_item_logo)
    ImageView imgHomepageFansItemLogo;
    @BindView(R.id.tv_homepage_fans_item_content)
    TextView tvHomepageFansItemContent;

    /**
     * @param context Context
     * @param attrs   AttributeSet
     */
    public HomePageClassicalCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Null data leaves the row untouched, so it keeps whatever a previous bind showed.
     */
    protected void bindUserInfo(BXCommunityUserInfo data) {
        if (data != null) {
            String name = data.getName();
            if (!TextUtils.isEmpty(name)) {
                tvHomepageFansItemName.setText(name);
            } else {
                tvHomepageFansItemName.setText(name);
            }
            String logoImg = data.getLogoImg();
            // The avatar is cropped to a circle by the Glide transformation.
            WYImageLoader.getInstance().display(getContext(), logoImg, imgHomepageFansItemHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());

            String url = data.getCommunityUserTitleImgUrl();
            // Only a non-empty title URL makes the logo visible and clickable. Otherwise the logo
            // is hidden and its listener removed, so a reused row keeps no stale click.
            if (!TextUtils.isEmpty(url)) {
                imgHomepageFansItemLogo.setOnClickListener(this);
                imgHomepageFansItemLogo.setVisibility(View.VISIBLE);
            } else {
                imgHomepageFansItemLogo.setVisibility(View.GONE);
                imgHomepageFansItemLogo.setOnClickListener(null);
            }
            // The loader is called even with an empty URL, in which case the logo is already GONE.
            WYImageLoader.getInstance().display(getContext(), url, imgHomepageFansItemLogo, WYImageOptions.NONE);
            // 简介/公司
            if (data.getUserType() == 1) {
                // userType 1 shows the resume. Any other value shows the company name, with a null
                // or empty name becoming "".
                tvHomepageFansItemContent.setText(data.getResume());
            } else {
                String company;
                if (TextUtils.isEmpty(data.getCompanyName())) {
                    company = "";
                } else {
                    company = data.getCompanyName();
                }
                tvHomepageFansItemContent.setText(company);
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a BXCommunityUserInfo throws ClassCastException here; null passes the
        // cast and bindUserInfo ignores it.
        bindUserInfo((BXCommunityUserInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.homepage_fans_list_item;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_homepage_fans_item_logo:
                // Sends what 0, the value the list fragment's handleFragmentMessage acts on.
                notifyHandler(0);
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation has finished, when the child views exist.
        ButterKnife.bind(this);
    }
}
