/*
 * Shows a followed author's course recommendation: the shared author header plus a cover image
 * sized to the screen width. Fields are bound when inflation ends. attachData then fills the
 * header from the user info, takes the time and cover from the paid lesson, and makes the whole
 * view post the lesson on click while the header region posts the author.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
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
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.b;

public class StudyFocusGoodCourseModuleView extends BaseDataView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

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

    @BindView(R.id.iv_study_focus_good_course_cover)
    ImageView ivCover;

    public StudyFocusGoodCourseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before attachData, which dereferences the bound fields.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        // A null item changes nothing.
        if (data != null) {
            if (data.getUserInfo() != null) {
                rlClick.setOnClickListener(v -> sendMessage(getHandler().obtainMessage(59, data.getUserInfo())));
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new b(getContext()));
                tvName.setText(data.getUserInfo().getName());
                if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    // Reset to GONE so a view given other data does not keep a stale badge.
                    ivLabel.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }
            }

            if (data.getExcellentCoursePayLesson() != null) {
                // The header time comes from the lesson, not the author, and stays unchanged when
                // there is no lesson.
                tvTime.setText(data.getExcellentCoursePayLesson().getUpadteTime());

                // Example: a 1080-pixel-wide screen at density 3 gives dp2px(15) = 45, so width =
                // 1035 pixels.
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0f);
                // The height is derived by ViewUtils from that width and the factor 2.15625.
                int height = ViewUtils.adjustHeight4specificWidth(width, 2.15625f);
                // The cast holds only while ivCover sits in a RelativeLayout; any other parent
                // type makes it throw ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                // The params object is changed in place, so the new height takes effect on the
                // cover's next layout pass.
                layoutParams.height = height;
                // Decodes at exactly the computed size and center-crops, caching the original
                // download on disk; the same mipmap shows while loading and on failure.
                Glide.with(getContext())
                        .load(data.getExcellentCoursePayLesson().getLessonCover())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.mipmap.fengmian)
                        .error(R.mipmap.fengmian)
                        .override(width, height)
                        .centerCrop()
                        .into(ivCover);
            }

            // Set even without a lesson, in which case the message carries null.
            setOnClickListener(v -> sendMessage(getHandler().obtainMessage(60, data.getExcellentCoursePayLesson())));
        }
    }

    @Override
    public void onClick(View v) {

    }

}
