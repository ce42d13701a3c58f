/*
 * Renders one live or course entry in a list. onAttachData casts the bound object to
 * LiveCourseItemModel, and bindLiveData fills the section header. buildViewData then flattens
 * whichever source object the model's type number selects (room info, course info or interaction
 * info) into a private CourseViewData holder, and that holder drives the image, the texts and the
 * live badge. The view fields stay null until onFinishInflate runs ButterKnife.bind, so data can
 * only be bound after inflation. An unknown type number or a missing source object leaves every
 * holder field null and living false.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.constant.InteractionLiveStatus;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.model.LiveCourseItemModel;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.Date;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 直播课程item
 */
public class LiveAndCourseItem extends ListItem {
    /**
     * Header text shown only when the model has a section name; every other bound view is filled
     * from CourseViewData.
     */
    @BindView(R.id.tv_section_name)
    TextView tvSectionName;
    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    /**
     * Indicator whose drawable is started as an animation while the item is living, and only if
     * that drawable implements Animatable.
     */
    @BindView(R.id.iv_living_flash_point)
    ImageView ivLivingFlashPoint;
    /**
     * Switched between VISIBLE and GONE by the living flag on every bind.
     */
    @BindView(R.id.cl_status_container)
    ConstraintLayout clStatusContainer;

    public LiveAndCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Layout resource id handed to ListItem through this hook; that layout must contain a view for
     * each id bound by the fields above.
     */
    @Override
    protected int onAttachView() {
        return R.layout.item_live_and_course;
    }

    /**
     * A null model passes the cast and is ignored by bindLiveData; an object of any other class
     * throws ClassCastException here.
     */
    @Override
    protected void onAttachData(Object data) {
        bindLiveData((LiveCourseItemModel) data);
    }

    /**
     * Binds the annotated fields once the layout's children exist; calling bindLiveData before
     * this would hit null views.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(LiveAndCourseItem.this);
    }

    /**
     * Visibility is set on both branches, both for the header and for the badge, so a reused item
     * never keeps them from earlier data.
     */
    protected void bindLiveData(LiveCourseItemModel data) {
        if (data == null) return;
        // 小节名称
        if (TextUtils.isEmpty(data.getSectionName())) {
            tvSectionName.setVisibility(GONE);
        } else {
            tvSectionName.setVisibility(VISIBLE);
            tvSectionName.setText(data.getSectionName());
        }
        // 获取数据
        CourseViewData viewData = buildViewData(data);
        if (viewData == null) return;
        // 图片
        WYImageLoader.getInstance().display(getContext(), viewData.imageUrl, ivHeadIcon, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation((int) getContext().getResources().getDimension(R.dimen.space_1), 0));
        // 标题
        tvTitle.setText(viewData.title);
        // 作者
        tvAuthorName.setText(viewData.authorName);
        // 子标题
        tvSubTitle.setText(viewData.subTitle);
        // 描述（开播时间/观看人数等）
        tvDescription.setText(viewData.timeText);
        // 是否直播中
        if (viewData.living) {
            clStatusContainer.setVisibility(VISIBLE);
            // The animation is started only when the drawable supports it; a plain drawable is
            // simply shown.
            if (ivLivingFlashPoint.getDrawable() instanceof Animatable) {
                ((Animatable) ivLivingFlashPoint.getDrawable()).start();
            }
        } else {
            clStatusContainer.setVisibility(GONE);
        }
    }

    /**
     * Maps the type number to display fields. Types 1 and 2 read room info: 1 uses the room title
     * and marks the item living, while 2 uses the room subtitle and does not. Types 3 and 4 read
     * course info: 3 shows the start time and 4 the actual viewer count. Types 5 and 6 read
     * interaction info: 5 shows its ready-made start string and 6 the audience count, and both
     * take living from the interaction status. Returns null only for a null model.
     */
    private CourseViewData buildViewData(LiveCourseItemModel data) {
        CourseViewData viewData = null;
        if (data != null) {
            viewData = new CourseViewData();
            if (1 == data.getLivingCourseType()) {
                BXVideoLiveRoomInfo roomInfo = data.getRoomInfo();
                if (roomInfo != null) {
                    viewData.imageUrl = roomInfo.getImgUrl();
                    viewData.title = roomInfo.getRoomTitle();
                    // Uses an empty author name when the room has no host info instead of
                    // dereferencing null.
                    viewData.authorName = roomInfo.getHostInfo() != null ? roomInfo.getHostInfo().getHostName() : "";
                    viewData.subTitle = roomInfo.getSubHead();
                    // Without a start time the description stays null; otherwise the millisecond
                    // value becomes a Date formatted with the pattern MM月dd日 HH:mm after the 开播时间
                    // prefix.
                    if (roomInfo.getStartTime() != null) {
                        viewData.timeText = String.format("开播时间：%s", TimeUtils.date2String(new Date(roomInfo.getStartTime()), "MM月dd日 HH:mm"));
                    }
                    viewData.living = true;
                }
            } else if (2 == data.getLivingCourseType()) {
                BXVideoLiveRoomInfo roomInfo = data.getRoomInfo();
                if (roomInfo != null) {
                    viewData.imageUrl = roomInfo.getImgUrl();
                    viewData.title = roomInfo.getSubTitle();
                    viewData.authorName = roomInfo.getHostInfo() != null ? roomInfo.getHostInfo().getHostName() : "";
                    viewData.subTitle = roomInfo.getSubHead();
                    if (roomInfo.getStartTime() != null) {
                        viewData.timeText = String.format("开播时间：%s", TimeUtils.date2String(new Date(roomInfo.getStartTime()), "MM月dd日 HH:mm"));
                    }
                    viewData.living = false;
                }
            } else if (3 == data.getLivingCourseType()) {
                BXVideoLiveCourseInfo courseInfo = data.getCourseInfo();
                if (courseInfo != null) {
                    viewData.imageUrl = courseInfo.getImgUrl();
                    viewData.title = courseInfo.getCourseName();
                    viewData.authorName = courseInfo.getHostNames();
                    viewData.subTitle = courseInfo.getSubHead();
                    if (courseInfo.getStartTime() != null) {
                        viewData.timeText = String.format("开播时间：%s", TimeUtils.date2String(new Date(courseInfo.getStartTime()), "MM月dd日 HH:mm"));
                    }
                    viewData.living = false;
                }
            } else if (4 == data.getLivingCourseType()) {
                BXVideoLiveCourseInfo courseInfo = data.getCourseInfo();
                if (courseInfo != null) {
                    viewData.imageUrl = courseInfo.getImgUrl();
                    viewData.title = courseInfo.getCourseName();
                    viewData.authorName = courseInfo.getHostNames();
                    viewData.subTitle = courseInfo.getSubHead();
                    // A null count leaves the description null rather than printing a placeholder.
                    if (courseInfo.getActualCount() != null) {
                        viewData.timeText = String.format("观看人数：%s", courseInfo.getActualCount());
                    }
                    viewData.living = false;
                }
            } else if (5 == data.getLivingCourseType()) {
                BXVideoLiveInfoInteractionInfo interactionInfo = data.getInteractionInfo();
                if (interactionInfo != null) {
                    viewData.imageUrl = interactionInfo.getHostLogoImg();
                    viewData.title = interactionInfo.getTitle();
                    viewData.authorName = interactionInfo.getHostName();
                    viewData.subTitle = interactionInfo.getSubTitle();
                    viewData.timeText = interactionInfo.getStartTimeStr();
                    // Compares unboxed int values, so equal statuses match even as distinct boxed
                    // objects; a null status means not living.
                    viewData.living = interactionInfo.getStatus() != null && interactionInfo.getStatus().intValue() == InteractionLiveStatus.LIVING.intValue();
                }
            } else if (6 == data.getLivingCourseType()) {
                BXVideoLiveInfoInteractionInfo interactionInfo = data.getInteractionInfo();
                if (interactionInfo != null) {
                    viewData.imageUrl = interactionInfo.getHostLogoImg();
                    viewData.title = interactionInfo.getTitle();
                    viewData.authorName = interactionInfo.getHostName();
                    viewData.subTitle = interactionInfo.getSubTitle();
                    // A null audience amount prints as 0, giving 观看人数：0, whereas type 4 leaves the
                    // text null for a missing count.
                    viewData.timeText = String.format("观看人数：%s", interactionInfo.getRealAudienceAmount() != null ? interactionInfo.getRealAudienceAmount().longValue() : 0L);
                    viewData.living = interactionInfo.getStatus() != null && interactionInfo.getStatus().intValue() == InteractionLiveStatus.LIVING.intValue();
                }
            }
        }
        return viewData;
    }

    /**
     * Holder for one item's display values; fields default to null and living to false until a
     * type branch fills them.
     */
    private static class CourseViewData {
        String imageUrl, title, authorName, subTitle, timeText;
        boolean living;
    }
}
