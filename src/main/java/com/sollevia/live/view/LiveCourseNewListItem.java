/*
 * Renders one live-course row: a cover image, a status label, a start date, a hot or new tag, a
 * visit count, a points price, and the host's avatar, name and course title. ButterKnife binds the
 * views once in onFinishInflate. After that, every attachData call reaches bindCourseInfo, which
 * sets each view's text and visibility from a BXVideoLiveCourseInfo. The courseMode flag must be
 * set through setCourse before data is attached. It decides whether the host level and VIP icons
 * and the header click listener are set up.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.utils.LiveCourseUtils;
import com.sollevia.live.utils.LiveUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.DateUtils;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.tag.WyTag;

import java.util.Date;

public class LiveCourseNewListItem extends BaseAttachView {

    @BindView(R2.id.iv_preview_pic)
    ImageView ivPreviewPic;

    @BindView(R2.id.iv_user_lv)
    ImageView ivUserLv;

    @BindView(R2.id.tv_msg_sub_title)
    TextView tvMsgSubTitle;

    @BindView(R2.id.tv_user_name)
    TextView tvUserName;

    @BindView(R2.id.tv_msg_show_msg)
    TextView tvMsgShowMsg;

    @BindView(R2.id.tv_preview_status)
    TextView tvPreviewStatus;

    @BindView(R2.id.tv_extra_msg)
    TextView tvExtraMsg;

    @BindView(R2.id.ll_watch)
    WatchView llWatch;

    @BindView(R2.id.iv_user_icon)
    ImageView ivUserIcon;

    @BindView(R2.id.tv_course_tag)
    WyTag tvCourseTag;

    @BindView(R2.id.tv_tag_1)
    TextView tvTag1;

    @BindView(R2.id.tv_tag_2)
    TextView tvTag2;

    @BindView(R2.id.ll_live_header)
    LinearLayout llHeaderClickArea;

    @BindView(R2.id.iv_user_vip_label)
    ImageView ivVip;

    @BindView(R2.id.tv_live_price)
    TextView tvLivePrice;

    /**
     * Defaults to course mode. bindCourseInfo reads it on every bind, so a change only takes
     * effect at the next attachData.
     */
    private boolean courseMode = true;

    public void setCourse(boolean courseMode) {
        this.courseMode = courseMode;
    }

    public LiveCourseNewListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_live_course_new;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must run before any field use below, because the bound fields are null until
        // ButterKnife.bind assigns them.
        ButterKnife.bind(this);
        // The preview height is computed once, from LiveUtils.adjustHeight with a fixed ratio
        // argument, and replaces the height the layout declared.
        int adjustHeightAspectRatio = LiveUtils.adjustHeight(getContext(), 0, 0, 2.34375F);
        ViewGroup.LayoutParams layoutParams = ivPreviewPic.getLayoutParams();
        layoutParams.height = adjustHeightAspectRatio;
        ivPreviewPic.setLayoutParams(layoutParams);

        // The level and VIP icons start hidden; only non-course binds with matching host data show
        // them. Nothing in this class shows the two tag views or the watch view again.
        ivUserLv.setVisibility(GONE);
        ivVip.setVisibility(GONE);

        tvTag1.setVisibility(GONE);
        tvTag2.setVisibility(GONE);
        llWatch.setVisibility(GONE);
    }

    @Override
    protected void onAttachData(Object object) {
        // The cast is unchecked, so any other data type throws ClassCastException. A null passes
        // the cast, and bindCourseInfo then leaves every view as it was.
        bindCourseInfo((BXVideoLiveCourseInfo) object);
    }

    protected void bindCourseInfo(BXVideoLiveCourseInfo bxVideoLiveCourseInfo) {
        if (bxVideoLiveCourseInfo != null) {

            // 加载封面
            WYImageLoader.getInstance().display(getContext(), bxVideoLiveCourseInfo.getSeriesBgImgUrl(),
                    ivPreviewPic, WYImageOptions.LIVE_BG);

            String courseStatusName = LiveCourseUtils.getCourseStatusName(getContext(), bxVideoLiveCourseInfo.getCourseStatus(), bxVideoLiveCourseInfo.getPrice());
            tvPreviewStatus.setText(courseStatusName);
            // INVISIBLE rather than GONE keeps the label's space in the layout when the status
            // text is empty.
            tvPreviewStatus.setVisibility(TextUtils.isEmpty(courseStatusName) ? INVISIBLE : VISIBLE);

            //日期
            Long startTime = bxVideoLiveCourseInfo.getStartTime();
            // The value is used as epoch milliseconds. Null, zero or negative hides the date view;
            // a positive time is formatted as month, day, hour and minute.
            if (startTime != null && startTime > 0) {
                String dateString = DateUtils.getDateString("MM月dd日 HH:mm", new Date(startTime));
                tvMsgShowMsg.setVisibility(VISIBLE);
                tvMsgShowMsg.setText(dateString);
            } else {
                tvMsgShowMsg.setVisibility(GONE);
            }

            //标签设置
            Integer courseTagType = LiveCourseUtils.getCourseTagType(bxVideoLiveCourseInfo.getTagType(), bxVideoLiveCourseInfo.getIsHot());
            // equals compares the boxed Integer codes by value, which == would not guarantee. A
            // null type or TAG_TYPE_NONE hides the tag, hot shows red label text and new shows
            // green.
            if (courseTagType != null) {
                if (BXVideoLiveCourseInfo.TAG_TYPE_NONE.equals(courseTagType)) {
                    tvCourseTag.setVisibility(GONE);
                } else if (BXVideoLiveCourseInfo.TAG_TYPE_HOT.equals(courseTagType)) {
                    tvCourseTag.setVisibility(VISIBLE);
                    tvCourseTag.setTagColor(WyTag.DefaultTagColor.RED);
                    tvCourseTag.setTagText("热门");
                } else if (BXVideoLiveCourseInfo.TAG_TYPE_NEW.equals(courseTagType)) {
                    tvCourseTag.setVisibility(VISIBLE);
                    tvCourseTag.setTagColor(WyTag.DefaultTagColor.GREEN);
                    tvCourseTag.setTagText("最新");
                }
            } else {
                tvCourseTag.setVisibility(GONE);
            }

            //访问量显示
            String actualCount = bxVideoLiveCourseInfo.getActualCount();
            // A null or empty count clears the text and removes the view with GONE, so no blank
            // space remains.
            tvExtraMsg.setText(TextUtils.isEmpty(actualCount) ? "" : actualCount);
            tvExtraMsg.setVisibility(TextUtils.isEmpty(actualCount) ? GONE : VISIBLE);
            String needPoints = bxVideoLiveCourseInfo.getNeedPoints();//积分价格
            tvLivePrice.setText(TextUtils.isEmpty(needPoints) ? "" : needPoints);

            //userInfo
            BXVideoLiveHostInfo bxVideoLiveHostInfo = bxVideoLiveCourseInfo.getBxVideoLiveHostInfo();
            // The URL starts as an empty string rather than null. It is replaced only when host
            // info exists and has a non-empty logo, so the loader always receives a string.
            String hostLogoUrl = "";
            if (bxVideoLiveHostInfo != null && !TextUtils.isEmpty(bxVideoLiveHostInfo.getLogoImg())) {
                hostLogoUrl = bxVideoLiveHostInfo.getLogoImg();
            }

            WYImageLoader.getInstance().display(getContext(), hostLogoUrl,
                    ivUserIcon, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());

            // Both branches fill host names and course name the same way, falling back to empty
            // strings. Course mode also hides the level and VIP icons, since an earlier bind in
            // the other mode may have shown them.
            if (courseMode) {
                String userName = TextUtils.isEmpty(bxVideoLiveCourseInfo.getHostNames()) ? "" : bxVideoLiveCourseInfo.getHostNames();
                tvUserName.setText(userName);

                //副标题
                String courseTitle = TextUtils.isEmpty(bxVideoLiveCourseInfo.getCourseName()) ? "" : bxVideoLiveCourseInfo.getCourseName();
                tvMsgSubTitle.setText(courseTitle);
                ivUserLv.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            } else {
                String userName = TextUtils.isEmpty(bxVideoLiveCourseInfo.getHostNames()) ? "" : bxVideoLiveCourseInfo.getHostNames();
                tvUserName.setText(userName);

                //副标题
                String courseTitle = TextUtils.isEmpty(bxVideoLiveCourseInfo.getCourseName()) ? "" : bxVideoLiveCourseInfo.getCourseName();
                tvMsgSubTitle.setText(courseTitle);

                // 点击主播信息区域
                llHeaderClickArea.setOnClickListener(view -> notifyHandler(28677));

                //等级
                if (bxVideoLiveHostInfo != null && bxVideoLiveHostInfo.getLv() != null) {
                    ivUserLv.setVisibility(VISIBLE);
                    String memberIconImg = bxVideoLiveHostInfo.getMemberIconImg();
                    WYImageLoader.getInstance().display(getContext(), memberIconImg, ivUserLv);
                } else {
                    ivUserLv.setVisibility(GONE);
                }

                // The VIP icon follows the same pattern, but it is keyed on a non-null member icon
                // URL instead of the level.
                if (bxVideoLiveHostInfo != null && bxVideoLiveHostInfo.getMemberIconUrl() != null) {
                    ivVip.setVisibility(VISIBLE);
                    String memberIconImg = bxVideoLiveHostInfo.getMemberIconUrl();
                    WYImageLoader.getInstance().display(getContext(), memberIconImg, ivVip);
                } else {
                    ivVip.setVisibility(GONE);
                }
            }
            // Reports clicks with the fixed code 2 and the position plus one, so position 0 passes
            // 1.
            setClickEvent(2, getPosition() + 1);
        }
    }

}
