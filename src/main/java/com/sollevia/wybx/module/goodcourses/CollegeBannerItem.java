/*
 * Draws one course-ad banner in a list: the ad image with rounded corners, spacer views at the
 * ends of the list, and a click that opens the ad's jump url in GeneralWebViewActivity and records
 * a click statistic. ButterKnife binds the fields in onFinishInflate, and onAttachData hands each
 * ad to bindAdv.
 */
package com.sollevia.wybx.module.goodcourses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseAdv;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CollegeBannerItem  extends ListItem<BXExcellentCourseAdv>{

    @BindView(R.id.imv_banner_card)
    ImageView imvBannerCard;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    @BindView(R.id.view_blank_head)
    View viewBlankHead;
    @BindView(R.id.view_blank_end)
    View viewBlankEnd;


    public CollegeBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_college_banner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    /**
     * Passes the ad to ListItem's own onAttachData first and then reads its fields. The click
     * listener captures the url and id, and each bind replaces it, so a click always uses the ad
     * bound last.
     */
    protected void bindAdv(BXExcellentCourseAdv adv){
        super.onAttachData(adv);
        String imgUrl = adv.getImageUrl();
        String jumpUrl =  adv.getJumpUrl();
        Long id = adv.getId();
        WYImageLoader.getInstance().display(getContext(), imgUrl, imvBannerCard, WYImageOptions.SMALL_IMAGE,
                new RoundedCornersTransformation(getContext(), (int) getContext().getResources().getDimension(R.dimen.radius_4), 0));
        imvBannerCard.setOnClickListener(v -> {
            GeneralWebViewActivity.jumpTo(getContext(),jumpUrl);
            // String.valueOf records a null id as the text "null".
            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment","ggw",String.valueOf(id));
        });
        // First is checked before last, so a one-item list shows only the head spacer, and middle
        // items show neither spacer.
        if (getIsFirst()){
            viewBlankHead.setVisibility(VISIBLE);
            viewBlankEnd.setVisibility(GONE);
        }else if (getIsLast()){
            viewBlankHead.setVisibility(GONE);
            viewBlankEnd.setVisibility(VISIBLE);
        }else {
            viewBlankHead.setVisibility(GONE);
            viewBlankEnd.setVisibility(GONE);
        }

    }

    @Override
    protected void onAttachData(BXExcellentCourseAdv adv) {
        bindAdv(adv);
    }
}
