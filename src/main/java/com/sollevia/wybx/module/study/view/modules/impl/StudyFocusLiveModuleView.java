/*
 * Shows a followed author's live course: the shared author header, then the course title, a
 * preview image sized to the screen width and, when a start time is set, the formatted start.
 * Fields are bound in onFinishInflate. attachData fills the header from the user info and
 * everything else from the course info, and wires click listeners that post the author or the
 * course to the handler. With no course info, this call sets no click listener on the view itself.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.utils.DateUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

import java.util.Date;

import jp.wasabeef.glide.transformations.b;

public class StudyFocusLiveModuleView extends BaseDataView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_focus_header_name)
    TextView tvName;
    @BindView(R.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R.id.iv_study_focus_header_vip_label)
    ImageView ivVip;
    @BindView(R.id.tv_study_focus_header_time)
    TextView tvTime;
    @BindView(R.id.rl_study_focus_header_click)
    RelativeLayout rlClick;

    @BindView(R.id.tv_msg_sub_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg_show_msg)
    TextView tvLiveTime;
    @BindView(R.id.iv_preview_pic)
    ImageView ivPic;

    public StudyFocusLiveModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after inflation ensures the annotated fields exist before attachData touches
        // them.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        if (data != null) {
            if (data.getUserInfo() != null) {
                rlClick.setOnClickListener(v -> sendMessage(getHandler().obtainMessage(59, data.getUserInfo())));
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new b(getContext()));
                tvName.setText(data.getUserInfo().getName());
                if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    // An explicit GONE keeps a badge from an earlier attachData call from
                    // lingering.
                    ivLabel.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
            }

            if (data.getCourseInfo() != null) {
                // The header time is the course's publish time, written only when a course is
                // present.
                tvTime.setText(data.getCourseInfo().getPublishTimeStr());
                tvTitle.setText(data.getCourseInfo().getCourseName());

                // For a 720-pixel-wide screen at density 2, dp2px(15) = 30, so width = 690 pixels.
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0f);
                int height = ViewUtils.adjustHeight4specificWidth(width, 2.15625f);
                // Unlike the cover in the good-course view, this image's parent must be a
                // FrameLayout for the cast to succeed.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
                layoutParams.height = height;
                // Loads at the computed size with center crop, caching the source on disk and
                // showing the same mipmap while loading or on failure.
                Glide.with(getContext())
                        .load(data.getCourseInfo().getImgUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.mipmap.fengmian)
                        .error(R.mipmap.fengmian)
                        .override(width, height)
                        .centerCrop()
                        .into(ivPic);
                // Registered only inside this branch, so the whole-view click posts the course
                // only when one exists.
                setOnClickListener(v -> sendMessage(getHandler().obtainMessage(61, data.getCourseInfo())));

                Long startTime = data.getCourseInfo().getStartTime();
                // Both null and non-positive values hide the start label; for example, 0 gives
                // GONE.
                if (startTime != null && startTime > 0L) {
                    // The Long is read as milliseconds since the epoch and formatted as month,
                    // day, hour and minute.
                    String date = DateUtils.getDateString("MM月dd日 HH:mm", new Date(startTime));
                    tvLiveTime.setVisibility(View.VISIBLE);
                    tvLiveTime.setText(date);
                } else {
                    tvLiveTime.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

}
