/*
 * Renders one row of a listen-course ranking list from a BXStudyCourseRankDetail. The list base
 * class takes the layout from onAttachView and passes row data to onAttachData. After inflation,
 * onFinishInflate binds the annotated views. bindRankDetail then picks either the current-user
 * layout or the other-user layout and sets visibility, texts, images and background.
 */
package com.sollevia.course.listenranking;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXStudyCourseRankDetail;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import java.util.Locale;

public class ListenCourseListItem extends ListItem{

    @BindView(R2.id.tv_ranking_number) TextView tvRankingNumber;
    @BindView(R2.id.imv_ranking_icon) ImageView imvRankingIcon;
    @BindView(R2.id.imv_header) ImageView imvHeader;
    @BindView(R2.id.tv_name) TextView tvName;
    @BindView(R2.id.tv_self_rank) TextView tvSelfRank;
    @BindView(R2.id.tv_time) TextView tvTime;
    @BindView(R2.id.tv_me) TextView tvMe;
    @BindView(R2.id.imv_vip_tag) ImageView imvVipTag;

    private Context context;

    public ListenCourseListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    @Override
    protected void onAttachData(Object data) {
        // Casts without checking, so any other data type throws ClassCastException.
        bindRankDetail((BXStudyCourseRankDetail) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_listen_course_ranking;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to follow inflation; otherwise the annotated fields stay null when
        // bindRankDetail uses them.
        ButterKnife.bind(this);
    }

    protected void bindRankDetail(BXStudyCourseRankDetail detail) {
        String medalUrl = detail.getMedalImgUrl();
        boolean isCurrentUser = detail.getIsCurrentUser();
        boolean isVip = detail.getIsVipMember();
        String headerUrl = detail.getLogoImgUrl();
        String name = detail.getName();
        int ranking = detail.getRank();
        String rankingNumber = String.valueOf(detail.getRank());
        String time = detail.getStudyDurationStr();

        int bgColor;
        // Each branch sets the visibility of every view it toggles, so binding the same view again
        // with a different detail leaves no state from the earlier one.
        if (isCurrentUser) {

            tvMe.setVisibility(View.VISIBLE);
            tvRankingNumber.setVisibility(View.GONE);
            imvRankingIcon.setVisibility(View.GONE);

            tvSelfRank.setVisibility(View.VISIBLE);
            // A rank of 0 shows the listen_course_rank_0 string in the secondary text colour. Any
            // other value, for example 3, is formatted as 第3名 in the color_FF5000 colour.
            if (ranking == 0) {
                tvSelfRank.setText(R.string.listen_course_rank_0);
                tvSelfRank.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            } else {
                tvSelfRank.setText(String.format(Locale.getDefault(), "第%d名", ranking));
                tvSelfRank.setTextColor(getResources().getColor(R.color.color_FF5000));
            }

            bgColor = getResources().getColor(R.color.color_F8F8F8);
        } else {

            tvMe.setVisibility(View.GONE);
            tvSelfRank.setVisibility(View.GONE);

            // Other users show their medal image when a medal URL is present, and the plain rank
            // number when it is empty or null.
            if (TextUtils.isEmpty(medalUrl)) {

                tvRankingNumber.setText(rankingNumber);
                tvRankingNumber.setVisibility(View.VISIBLE);
                imvRankingIcon.setVisibility(View.GONE);
            } else {

                tvRankingNumber.setVisibility(View.GONE);
                imvRankingIcon.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, medalUrl, imvRankingIcon, WYImageOptions.NONE);
            }

            bgColor = getResources().getColor(R.color.bxs_color_white);
        }

        setBackgroundColor(bgColor);

        // Avatar, name, study time and VIP tag are set the same way for both kinds of row.
        WYImageLoader.getInstance().display(context, headerUrl, imvHeader, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvName.setText(name);
        tvTime.setText(time);
        imvVipTag.setVisibility(isVip ? View.VISIBLE : View.GONE);
    }
}
