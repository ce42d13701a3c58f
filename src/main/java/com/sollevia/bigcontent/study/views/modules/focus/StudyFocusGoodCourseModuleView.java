/*
 * Binds a paid-course feed item: the author header, the course update time, a cover image sized to
 * the screen width and a member tag. The cover height is set from the width before Glide loads the
 * image. The load is resized to that same width and height and center-cropped so it fills the
 * slot. The header sends code 59 with the user info, and the whole card sends code 60 with the
 * course object, through notifyHandler.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.content.Context;
import android.os.Message;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.bumptech.glide.Glide;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.bigcontent.R;

public class StudyFocusGoodCourseModuleView extends RelativeLayoutModuleView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R2.id.iv_study_focus_header_head)
    ImageView      ivHead;
    @BindView(R2.id.tv_study_focus_header_name)
    TextView       tvName;
    @BindView(R2.id.iv_study_focus_header_label)
    ImageView      ivLabel;
    @BindView(R2.id.iv_study_focus_header_vip_label)
    ImageView      ivVip;
    @BindView(R2.id.tv_study_focus_header_time)
    TextView       tvTime;
    @BindView(R2.id.iv_study_focus_good_course_cover)
    ImageView      ivCover;
    @BindView(R2.id.rl_study_focus_header_click)
    RelativeLayout rlClick;
    @BindView(R2.id.iv_study_focus_good_course_tag)
    ImageView      ivVipTag;

    public StudyFocusGoodCourseModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(final BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        if (data == null) return;
        // With no user info, the header views and their listener are left untouched.
        if (data.getUserInfo() != null) {
            rlClick.setOnClickListener(view -> onUserClick(data, view));
            WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(data.getUserInfo().getName());
            if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                ivLabel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
            } else {
                ivLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                ivVip.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
            } else {
                ivVip.setVisibility(View.GONE);
            }

        }

        // Time, cover and tag are updated only when the course exists; otherwise only the tag is
        // hidden and the rest keeps its old content.
        if (data.getExcellentCoursePayLesson() != null) {
            tvTime.setText(data.getExcellentCoursePayLesson().getUpadteTime());
            //调整封面图片高度
            int specificWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0F);
            int height = ViewUtils.adjustHeight4specificWidth(specificWidth, 2.15625F);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            // The height is written into the existing LayoutParams object rather than into a new
            // one.
            layoutParams.height = height;
            Glide.with(getContext())
                    .asBitmap()
                    .load(data.getExcellentCoursePayLesson().getLessonCover())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.base_bg_live_cover)
                    .error(R.drawable.base_bg_live_cover)
                    .override(specificWidth, height)
                    .centerCrop()
                    .into(ivCover);
            // The tag image is set on every bind, and only its visibility depends on the member
            // flag.
            ivVipTag.setImageResource(R.drawable.icon_excellent_course_vip);
            boolean isVipMember = data.getExcellentCoursePayLesson().getIsVipMember();
            ivVipTag.setVisibility(isVipMember ? View.VISIBLE : View.GONE);
        } else {
            ivVipTag.setVisibility(View.GONE);
        }
        // Set on every bind, even with no course; a click then sends code 60 with a null obj.
        setOnClickListener(view -> onCourseClick(data, view));
    }

    private void onUserClick(final BXBigContentFocusNewsInfo35 data, View view) {
        Message message = getHandler().obtainMessage(59);
        message.obj = data.getUserInfo();
        notifyHandler(message);
    }

    private void onCourseClick(final BXBigContentFocusNewsInfo35 data, View view) {
        Message message = getHandler().obtainMessage(60);
        message.obj = data.getExcellentCoursePayLesson();
        notifyHandler(message);
    }

    /**
     * Empty; clicks use the listeners from attachData.
     */
    @Override
    public void onClick(View view) {
    }
}
